package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Overtime account: switched on with its defaults, the month result counts the hours above target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class OvertimeTest {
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
    public void overtimeAccountShowsInTheResult() throws Exception {
        AppDriver app = startWithShift("Frühschicht");
        menu(app, "Verdienst", "Überstunden");
        app.step("tapxy:52,52"); // switch the account on
        assertTrue(app.texts().toString(), app.texts().contains("20  €")); // payout wage defaults to the hourly wage
        app.step("tapxy:675,55");
        List<String> t = results(app);
        assertEquals("7:30 h", t.get(t.indexOf("Überstunden") + 2)); // target 0 h: every hour is overtime
        assertEquals(150.0, euro(t, "Brutto"), 0.001); // paid directly at the payout wage
    }
}
