/*
 * Plans the early shift on the 17th, sets an hourly wage of 20 € in the basic pay settings and
 * reads the month result: 7.5 h and 150,00 € gross. The bonus under special payments is then
 * switched on for the current month with 100, and the gross must rise to 250,00 €. Both settings
 * are stored by the app and picked up by the results screen on its next opening.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Basic pay settings and special payments, checked through the month result the app calculates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class PaySettingsTest {
    // indexOf gives -1 for a missing label, so the first text is returned and the assert fails on
    // a wrong value; an empty list throws instead.
    static String after(List<String> texts, String label) {
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void hourlyWageAndBonusChangeTheMonthResult() throws Exception {
        // Only the month of this calendar is used, to pick the bonus month by its German name.
        Calendar now = AppTest.fixDay();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        app.step("tap:17");
        app.step("tap:Neue Schicht");
        app.step("tap:Speichern"); // Frühschicht 06-14, half an hour break
        app.step("tapxy:700,36");
        app.step("tap:Verdienst");
        app.step("tapxy:300,278"); // Grundeinstellungen under Verdienst
        assertEquals(ofinanzeinstellungen.class, app.current().getClass());
        app.step("tapxy:530,268"); // hourly wage
        app.step("type:20");
        app.step("tapxy:675,55");
        app.step("tapxy:675,55");
        // After the second tap the wage must already be in storage, read back as the string "20".
        assertEquals("20", global._mysql(main.mostCurrent.activityBA)._getlohngehaltwert());
        app.step("tapxy:700,36"); // saving refreshed the month view and closed the menu
        app.step("tapxy:668,130");
        assertEquals(oresults.class, app.current().getClass());
        List<String> t = app.texts();
        // 7.5 h at 20 € gives the 150,00 € below; hours are printed with a point, money with a
        // comma.
        assertEquals("7.5 h", after(t, "Stunden geschafft"));
        assertEquals("150,00 €", after(t, "Brutto"));
        app.step("back");

        // getMonths is zero-based like Calendar.MONTH, so the index gives the current month's
        // name.
        String month = new DateFormatSymbols(Locale.GERMAN).getMonths()[now.get(Calendar.MONTH)];
        app.step("tapxy:700,36");
        app.step("tap:Verdienst");
        app.step("tap:Sonderzahlungen");
        app.step("tapxy:36,687"); // Prämie: Aktiv
        app.step("tapxy:250,771");
        app.step("tap:" + month);
        app.step("tapxy:590,771");
        app.step("type:100");
        app.step("tapxy:675,55");
        app.step("tapxy:675,55");
        app.step("tapxy:668,130");
        // 150 € for the hours plus the 100 € bonus gives 250,00 €.
        assertEquals("250,00 €", after(app.texts(), "Brutto"));
    }
}
