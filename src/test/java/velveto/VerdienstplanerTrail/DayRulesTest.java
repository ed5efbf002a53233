/*
 * Checks that a planned wage raise changes the month's gross pay, using static helpers that other
 * tests in the package can call too. startWithShift plans one shift on the 17th and sets an hourly
 * wage of 20 €. results reads the results screen and returns to where it was. euro turns a shown
 * amount into a number. The test expects 150 €, which is 7.5 h at 20 €, then 187.5 € after a raise
 * to 25 €.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wage raises (planned in the basic settings) and day rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class DayRulesTest {
    static double euro(List<String> texts, String label) {
        // Takes the text right after the label, drops " €" and thousands dots and swaps the
        // decimal comma, so "1.187,50 €" gives 1187.5; a missing label makes indexOf return -1,
        // and the first text is parsed.
        return Double.parseDouble(texts.get(texts.indexOf(label) + 1).replace(" €", "").replace(".", "").replace(",", "."));
    }

    /** Starts the app, plans a shift on the 17th and sets an hourly wage of 20 €. */
    static AppDriver startWithShift(String shift) {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        app.step("tap:17");
        app.step("tap:Neue Schicht");
        // Frühschicht needs no choice; any other shift is picked by tapping Frühschicht and then
        // the wanted name.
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
        // The menu is tapped only when Verdienst isn't already shown.
        if (!app.texts().contains("Verdienst"))
            app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        assertEquals(oresults.class, app.current().getClass());
        // The texts are taken before going back, so the caller gets the results screen while the
        // app returns to the previous one.
        List<String> t = app.texts();
        app.step("back");
        return t;
    }

    @Test
    public void wageRaiseFromThisMonthChangesTheResult() throws Exception {
        AppDriver app = startWithShift("Frühschicht");
        // 7.5 h at 20 € gives 150 €.
        assertEquals(150.0, euro(results(app), "Brutto"), 0.001);
        app.step("tapxy:700,36");
        app.step("tap:Verdienst");
        app.step("tapxy:300,278"); // Grundeinstellungen under Verdienst
        app.step("tap:Lohnerhöhungen");
        app.step("tap:Neue Lohnerhöhung");
        app.step("tapxy:657,207"); // the month field's picker: each button has room for its whole label
        List<View> buttons = new ArrayList<>();
        FailureTest.collect(app.current().getWindow().getDecorView(), buttons);
        List<String> whole = new ArrayList<>();
        // A button counts only when its laid-out text height fits inside its height less the top
        // and bottom compound padding, so its label is not cut.
        for (View v : buttons)
            if (v instanceof Button b && b.getLayout().getHeight() <= b.getHeight() - b.getCompoundPaddingTop() - b.getCompoundPaddingBottom())
                whole.add(b.getText().toString());
        assertEquals(List.of("Januar", "Februar", "März", "April", "Mai", "Juni", "Juli", "August", "September", "Oktober", "November", "Dezember", "-1", "+1", "Abbrechen"), whole);
        app.step("tap:Abbrechen");
        app.step("tap:20 €"); // the amount starts at the current wage
        app.step("type:25");
        app.step("tapxy:675,55");
        app.step("tapxy:675,55");
        assertTrue(app.texts().toString(), app.texts().contains("Lohnerhöhung 1"));
        app.step("back");
        app.step("back");
        // The same hours at the raised 25 € give 187.5 €.
        assertEquals(187.5, euro(results(app), "Brutto"), 0.001);
    }
}
