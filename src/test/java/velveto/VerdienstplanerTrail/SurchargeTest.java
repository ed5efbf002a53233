package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Shift surcharges: a changed rate is stored and changes the month result. The "Schichtzuschläge" line is the
 * tax-free part (night: up to 25 % of the wage); what lies above it is paid as taxed pay inside the gross.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class SurchargeTest {
    static void menu(AppDriver app, String section, String item) {
        if (!app.texts().contains(item)) {
            if (!app.texts().contains(section))
                app.step("tapxy:700,36");
            app.step("tap:" + section);
        }
        app.step("tap:" + item);
    }

    static double euro(List<String> texts, String label) {
        return Double.parseDouble(texts.get(texts.indexOf(label) + 1).replace(" €", "").replace(".", "").replace(",", "."));
    }

    /** Starts the app, plans a shift on the 17th and sets an hourly wage of 20 €. */
    static AppDriver startWithShift(String shift) {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        app.step("tap:17");
        app.step("tap:Neue Schicht");
        if (!shift.equals("Frühschicht")) {
            app.step("tap:Frühschicht");
            app.step("tap:" + shift);
        }
        app.step("tap:Speichern");
        app.step("tapxy:700,36");
        app.step("tap:Verdienst");
        app.step("tapxy:300,278"); // Grundeinstellungen under Verdienst
        app.step("tapxy:530,268");
        app.step("type:20");
        app.step("tapxy:675,55");
        app.step("tapxy:675,55");
        return app;
    }

    static List<String> results(AppDriver app) {
        if (!app.texts().contains("Verdienst"))
            app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        assertEquals(oresults.class, app.current().getClass());
        List<String> t = app.texts();
        app.step("back");
        return t;
    }

    @Test
    public void nightSurchargeRateChangesTheResult() throws Exception {
        AppDriver app = startWithShift("Nachtschicht");
        List<String> before = results(app);
        assertEquals(150.0, euro(before, "Brutto"), 0.001);
        assertEquals(37.5, euro(before, "Schichtzuschläge"), 0.001); // 7.5 night hours * 20 € * 25 %
        menu(app, "Verdienst", "Schichtzuschläge");
        app.step("tap:25 %");
        app.step("type:50");
        app.step("tapxy:675,55");
        app.step("tapxy:675,55");
        assertEquals("50", global._mysql(main.mostCurrent.activityBA)._getschichtzuschlaege().ValueNachtschicht);
        List<String> after = results(app);
        assertEquals(37.5, euro(after, "Schichtzuschläge"), 0.001);
        assertEquals(187.5, euro(after, "Brutto"), 0.001); // the taxed other 25 %
    }
}
