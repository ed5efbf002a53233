package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Day rules, own and per-shift surcharges, commute, vacation pay and the time account, each through the month result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class PayRulesTest {
    static void steps(AppDriver app, String steps) {
        for (String s : steps.split(";"))
            app.step(s);
    }

    static void menu(AppDriver app, String item) {
        if (!app.texts().contains("Verdienst"))
            app.step("tapxy:700,36");
        if (!app.texts().contains("Arbeitsweg"))
            app.step("tap:Verdienst");
        app.step("tap:" + item);
    }

    static List<String> results(AppDriver app) {
        if (!app.texts().contains("Verdienst"))
            app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        assertEquals(oresults.class, app.current().getClass());
        return app.texts();
    }

    static String after(List<String> texts, String label) {
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void payRulesChangeTheMonthResult() throws Exception {
        AppDriver app = new AppDriver().start();
        steps(app, "tap:OK;tap:Beenden;tap:17;tap:Neue Schicht"); // Frühschicht 06-14, half an hour break
        // day rule: a new rule "Zulage" overrides the hourly wage with 25 €, picked for this day
        steps(app, "tap:Tagesregel ...;tap:Tagesregel ...;tap:Neue Regel;tapxy:360,212;type:Zulage;tapxy:675,55;"
                + "tap:0 €;type:25;tapxy:675,55;tapxy:675,55");
        assertEquals(odayrulesoverview.class, app.current().getClass());
        steps(app, "tap:Zulage;tap:Zulage;tap:Speichern");
        steps(app, "tapxy:700,36;tap:Verdienst;tapxy:300,278;tapxy:530,268;type:20;tapxy:675,55;tapxy:675,55"); // Grundeinstellungen: hourly wage 20 €
        assertEquals("187,50 €", after(results(app), "Brutto")); // 7.5 h at the rule's 25 €
        app.step("back");

        // own surcharge: "Frühzulage" 10 % from 06:00 to 14:00 on all weekdays
        menu(app, "Schichtzuschläge");
        steps(app, "tap:Eigene Zuschläge...;tapxy:42,55;tapxy:360,225;type:Frühzulage;tapxy:675,55;"
                + "tapxy:180,425;type:06:00;tapxy:675,55;tapxy:520,425;type:14:00;tapxy:675,55;"
                + "tap:Alle Wochentage;tapxy:220,305;" // choosing the days again repaints the form; the times stay
                + "tap:0 %;type:10;tapxy:675,55;tapxy:675,55");
        assertTrue(app.texts().containsAll(List.of("Frühzulage", "Zuschlag 10%", "06:00-14:00")));
        steps(app, "back;back");
        assertEquals("18,75 €", after(results(app), "Schichtzuschläge")); // 7.5 h * 25 € * 10 %
        app.step("back");

        // per-shift surcharges: the Frühschicht gets its own settings without the Frühzulage
        menu(app, "Schichtregeln");
        steps(app, "tapxy:682,610;tapxy:655,158;tap:Frühzulage;tapxy:35,1250;tapxy:675,55;back");
        assertEquals("[Frühzulage]", global._mysqlex(main.processBA)._schichtschichtzuschlag_get("Frühschicht").lstEigeneInaktiv.toString());
        assertEquals("0,00 €", after(results(app), "Schichtzuschläge"));

        // commute by car: 10 km each way at 6 l/100 km
        app.step("back");
        menu(app, "Arbeitsweg");
        steps(app, "tap:0 km;type:10;tapxy:675,55;tap:0 l/100km;type:6;tapxy:675,55;tapxy:675,55");
        assertEquals("1,2 l", after(results(app), "Kraftstoffverbrauch (Liter)")); // the results' "Arbeitsweg" section
        clscalculate._strresarbeitsweg w = oresults.mostCurrent._calc._resarbeitsweg;
        assertEquals(20.0, Double.parseDouble(w.gesEntfernung), 0.001); // there and back
        assertEquals(1.2, Double.parseDouble(w.gesKosten), 0.001); // litres
        app.step("back");

        // vacation: 100 € per vacation day, then a vacation day on the 18th
        menu(app, "Urlaub");
        steps(app, "tapxy:600,380;type:27,5;tapxy:675,55;tapxy:600,380"); // days a year: 27,5, then the field again
        assertEquals(xnumberdialog.class, app.current().getClass());
        assertTrue(app.texts().contains("27,5"));
        steps(app, "back;tap:0  €;type:100;tapxy:675,55;tapxy:675,55;tapxy:700,36;tap:18;tap:Neue Schicht;tap:Frühschicht;tap:Urlaub;tap:Speichern");
        assertEquals("287,50 €", after(results(app), "Brutto"));
        app.step("back");

        // time account: target 10 h a month
        menu(app, "Zeitkonto");
        steps(app, "tapxy:52,52;tapxy:655,302;type:10;tapxy:675,55;tapxy:675,55");
        List<String> t = results(app);
        int z = t.indexOf("Zeitkonto");
        assertEquals(List.of("Dieser Monat", "5:00 h", "Zeitkonto Stand", "5:00 h"), t.subList(z + 1, z + 5)); // 15 h worked
    }
}
