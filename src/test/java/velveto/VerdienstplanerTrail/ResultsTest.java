package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The month's earnings screen (oresults), reached from the menu's coin icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class ResultsTest {
    static final String MENU = "tapxy:700,36", COINS = "tapxy:668,130", OK = "tapxy:677,55";

    private static void steps(AppDriver app, String steps) {
        for (String s : steps.split(";"))
            app.step(s);
    }

    private static String after(List<String> texts, String label) {
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void resultsShowThePlannedShiftsEarningsAndFollowAPaidOvertimeDeduction() {
        AppDriver app = new AppDriver().start();
        // an early shift (06:00-14:00, 30 min break) on the 8th, an hourly wage of 20 € set from the results screen
        steps(app, "tap:OK;tap:Beenden;tap:8;tap:Neue Schicht;tap:Speichern;" + MENU + ";" + COINS);
        assertEquals(oresults.class, app.current().getClass());
        assertEquals("7.5 h", after(app.texts(), "Stunden geschafft"));
        assertEquals("0,00 €", after(app.texts(), "Brutto"));
        steps(app, "tap:Schichtzuschläge"); // the allowance button opens the global allowance settings
        assertTrue(app.texts().contains("Auszahlungsweise"));
        steps(app, OK);
        steps(app, "tap:Verdienst;tapxy:530,268;type:20;" + OK + ";" + OK);
        assertEquals(oresults.class, app.current().getClass());
        List<String> t = app.texts();
        assertEquals("150,00 €", after(t, "Brutto"));
        assertEquals("13,95 €", after(t, "Rentenversicherung"));
        assertEquals("119,36 €", after(t, "Netto"));

        // overtime from 0 h, paid by hand at 30 €/h: the month's 7.5 h become overtime; paying 2 h of it gives 60 €
        steps(app, OK + ";" + MENU + ";tap:Verdienst;tap:Überstunden;tapxy:52,52;tap:Manuell auszahlen;tap:Stundenlohn für die Auszahlung;type:30;" + OK + ";" + OK + ";" + COINS);
        t = app.texts();
        assertEquals("0,00 €", after(t, "Brutto"));
        assertEquals("7:30 h", t.get(t.indexOf("Überstunden") + 2));
        steps(app, "tap:0  h;type:2;" + OK);
        t = app.texts();
        assertEquals("2  h", after(t, "Überstunden ausgezahlt"));
        assertEquals("60,00 €", after(t, "Brutto"));
        assertEquals("47,74 €", after(t, "Netto"));
    }
}
