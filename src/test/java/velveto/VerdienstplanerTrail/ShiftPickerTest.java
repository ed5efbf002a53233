/*
 * Plans a shift for day 15 through the day view's shift editor. The picker first lists every
 * shift, the "Spät" filter narrows the list, and the chosen Spätschicht is saved with its times.
 * The stored day entry is then read back from the database to check its shift name and work time.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shift picker (clsshiftadministration with its filter bar) as the day view's shift editor uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class ShiftPickerTest {
    @Test
    public void pickTheLateShiftThroughTheFilterAndSaveIt() throws Exception {
        AppDriver app = new AppDriver().start();
        for (String s : new String[] {"tap:OK", "tap:Beenden", "tap:15", "wait:1000", "tap:Neue Schicht", "tap:Frühschicht"})
            app.step(s);
        assertTrue(app.texts().containsAll(List.of("Spätschicht", "14:00-22:00", "Nachtschicht", "Urlaub", "Krank")));

        app.step("tapxy:685,565"); // the filter "Spät"
        assertTrue(app.texts().contains("Spätschicht"));
        // Nachtschicht does not match the filter, so it must vanish from the list.
        assertFalse(app.texts().toString(), app.texts().contains("Nachtschicht"));

        app.step("tap:Spätschicht");
        assertTrue(app.texts().containsAll(List.of("Spätschicht", "14:00 Uhr", "22:00 Uhr", "Speichern")));
        app.step("tap:Speichern");
        clssqlex ex = global._mysqlex(null);
        String month = String.valueOf(global._date.MonthID), year = String.valueOf(global._date.Year);
        // Only the first entry id for day 15 is read, under the month and year held in
        // global._date.
        clssqlex._strucdayentry e = ex._tageseintrag_get(month, year, (String) ex._tageseintrag_getuniqueids(month, year, 15).Get(0));
        assertEquals("Spätschicht", e.Schichtname);
        assertEquals("14:00-22:00", e.Arbeitszeit);
    }
}
