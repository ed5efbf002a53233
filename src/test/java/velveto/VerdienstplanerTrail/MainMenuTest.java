package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main menu: opening it, opening a screen from it, searching, hiding entries and the factory reset. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class MainMenuTest {
    private static final String MENU = "tapxy:700,37", EYE = "tapxy:569,43", SEARCH = "tapxy:668,393";

    @Test
    public void mainMenuJobs() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");

        // the menu opens over the calendar and an entry opens its screen; back returns to the calendar
        app.step(MENU);
        assertTrue(app.texts().containsAll(List.of("Schichtkalender", "Verdienst", "Grundeinstellungen", "Hilfe", "Synchronisation")));
        assertFalse(main.mostCurrent._cls._butright.getVisible());
        app.step("tap:Schichtkalender");
        app.step("tap:Feiertage");
        assertEquals(ofeiertage.class, app.current().getClass());
        app.step("back");
        assertEquals(main.class, app.current().getClass());
        // back again closes the menu that stayed open, and the app stays
        app.step("back");
        assertFalse(app.texts().contains("Schichtkalender"));
        assertFalse(app.outside.stream().anyMatch(i -> i.hasCategory(Intent.CATEGORY_HOME)));

        // an appointment saved in the day view is found by its name
        Calendar now = Calendar.getInstance();
        for (String s : new String[] {"tap:" + now.get(Calendar.DAY_OF_MONTH), "wait:1000", "tap:Neuer Termin", "tap:Name", "type:Zahnarzt", "tapxy:675,55", "tap:Speichern", "back", MENU, SEARCH, "type:Zahnarzt"})
            app.step(s);
        assertTrue(app.texts().toString(), app.texts().contains(String.format("%1$td.%1$tm.%1$tY", now)));

        // a searched date is jumped to
        app.step("type:24.06.2030");
        app.step("tap:24.06.2030");
        assertEquals("Juni 2030", main.mostCurrent._cls._labelmonth.getText());

        // an entry hidden in edit mode is gone from the menu
        app.step(MENU);
        app.step(EYE);
        app.step("tap:Feiertage");
        app.step(EYE);
        app.step("tap:Schichtkalender");
        assertTrue(app.texts().contains("Geburtstage"));
        assertFalse(app.texts().contains("Feiertage"));

        // the factory reset asks first, then starts the whole wizard (also after the language page), and the hidden entry is back
        app.step("tap:Grundeinstellungen");
        app.step("tap:Sprache");
        app.step("tapxy:677,55");
        app.step("tap:Werkseinstellungen");
        app.step("tap:Ja");
        assertEquals(owizard.class, app.current().getClass());
        assertTrue(app.texts().contains("Seite 1/4"));
        app.step("tap:Beenden");
        app.step(MENU);
        app.step("tap:Schichtkalender");
        assertTrue(app.texts().toString(), app.texts().contains("Feiertage"));
    }
}
