/*
 * Walks the year overview: the month label, German month name plus year, opens the year view, and
 * the arrow at 610,37 moves it on to the next year. In that year the holiday filter must list
 * "Neujahr". Then January's two buttons are tried: the first opens the results screen, and after
 * coming back the second opens the month view at January of that year.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The year overview, its arrows, a filter and the per-month buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class YearViewTest {
    @Test
    public void yearOverviewWithFilter() throws Exception {
        Calendar now = AppTest.fixDay();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        int year = now.get(Calendar.YEAR), next = year + 1;
        // The month header is found by its visible text, the current German month name, a space,
        // then the year.
        app.step("tap:" + new DateFormatSymbols(Locale.GERMAN).getMonths()[now.get(Calendar.MONTH)] + " " + year);
        app.step("tap:Jahresansicht");
        assertTrue(app.texts().contains(String.valueOf(year)));
        app.step("tapxy:610,37");
        assertTrue(app.texts().contains(String.valueOf(next)));
        assertTrue(app.texts().contains("Januar " + next));

        app.step("tap:" + next);
        app.step("tap:Filter wählen");
        app.step("tap:Feiertage");
        assertTrue(app.texts().toString(), app.texts().contains("Neujahr"));

        // the coins button of January opens the results screen, its edit button the month view
        app.step("tapxy:580,120");
        assertEquals(oresults.class, app.current().getClass());
        app.step("back");
        app.step("tapxy:670,120");
        assertEquals("Januar " + next, main.mostCurrent._cls._labelmonth.getText());
        // After the edit button the calendar is in view mode 1, showing January of the next year.
        assertEquals(1, main.mostCurrent._cls._viewmode);
    }
}
