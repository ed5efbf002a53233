package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** More day-view jobs: appointment templates, the expense picker, the tip, copy/paste of the note, the agenda switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class DayViewMoreTest {
    private static final String OK = "tapxy:675,55"; // the tick of the value dialog and of the screens

    private static void steps(AppDriver app, String steps) {
        for (String s : steps.split(";"))
            app.step(s);
    }

    @Test
    public void templatesExpensesTipAndNoteOfADay() throws Exception {
        AppDriver app = new AppDriver().start();
        app.waitFor(1000); // the wizard opens a second after the start and sets up the app's globals
        int m = global._date.MonthID, y = global._date.Year;
        clssql sql = global._mysql(null);
        clssqlex ex = global._mysqlex(null);

        // an appointment kept as template on the 15th (first tap shows the box, second ticks it), loaded on the 16th
        steps(app, "tap:OK;tap:Beenden;tap:15;wait:1000;tap:Neuer Termin;tap:Name;type:Zahnarzt;" + OK
                + ";tap:Als Vorlage speichern;tap:Als Vorlage speichern;tap:Abbrechen;back");
        assertEquals("Zahnarzt", ((clssql._structerminvorlage) sql._terminvorlagegetall().Get(0)).Name);
        assertEquals(0, sql._terminegetamtagex(15, m, y).getSize());
        steps(app, "tap:16;wait:1000;tap:Neuer Termin;tap:Vorlage laden;tap:Zahnarzt;tap:Speichern");
        assertEquals("Zahnarzt", ((clssql._structerminvorlage) sql._terminegetamtagex(16, m, y).Get(0)).Name);
        app.step("back");

        // no expense templates yet: one is made (Messe, 12,50 €), then picked for the early shift on the 17th
        steps(app, "tap:17;wait:1000;tap:Neue Schicht;tap:Spesen ändern;tapxy:685,520;tap:Ja, Vorlage anlegen;tap:Neue Vorlage;"
                + "tapxy:500,210;type:Messe;" + OK + ";tap:0  €;type:12,50;" + OK + ";" + OK + ";" + OK + ";tapxy:685,520");
        assertEquals(xtagesansicht.class, app.current().getClass());
        steps(app, "tap:Messe;tap:Speichern");
        clssqlex._strucdayentry e = ex._tageseintrag_get(String.valueOf(m), String.valueOf(y),
                (String) ex._tageseintrag_getuniqueids(String.valueOf(m), String.valueOf(y), 17).Get(0));
        assertEquals("Messe", e.Spesen.Name);
        assertEquals(12.5, Double.parseDouble(e.Spesen.Wert.replace(',', '.')), 0.001);
        app.step("back");

        // with the provision switched on, a tip of 40 € entered for the early shift on the 18th is kept at once
        steps(app, ResultsTest.MENU + ";tap:Verdienst;tap:Provision;tapxy:663,208;tap:100  %;type:50;" + OK + ";" + OK + ";" + ResultsTest.MENU
                + ";tap:18;wait:1000;tap:Neue Schicht;tap:Provision eingeben;tap:0 €;type:40;" + OK);
        clsprovision p = new clsprovision();
        p._initialize(main.processBA, m, y);
        assertEquals(40.0, Double.parseDouble(p._getentryvalue(17, "Frühschicht")), 0.001);

        // J49a: the shift's note copied on the 18th (Kopie) and pasted into the shift on the 19th (Einf)
        steps(app, "tap:Notiz;tap:Notiz;type:Schlüssel mitnehmen;" + OK + ";tapxy:566,617;tap:Speichern;back");
        assertEquals("Schlüssel mitnehmen", global._copytext);
        steps(app, "tap:19;wait:1000;tap:Neue Schicht;tap:Notiz;tapxy:657,617;tap:Speichern");
        String ms = String.valueOf(m), ys = String.valueOf(y);
        assertEquals("Schlüssel mitnehmen", ex._tageseintrag_get(ms, ys, (String) ex._tageseintrag_getuniqueids(ms, ys, 19).Get(0)).Notiz);

        // J49a: the "Liste" switch turns the day into the hour agenda and back; the choice is kept
        steps(app, "back;tap:20;wait:1000;tapxy:668,53;wait:1000");
        assertTrue(sql._getshowsettings().IsAgendaShown);
        assertTrue(app.texts().containsAll(List.of("00", "07", "12")));
        steps(app, "tapxy:668,53;wait:1000");
        assertEquals(false, sql._getshowsettings().IsAgendaShown);
        assertTrue(app.texts().contains("Neue Schicht"));

        // the tip counts at its share of 50 %, in the results and in the net pay
        steps(app, "back;" + ResultsTest.MENU + ";" + ResultsTest.COINS);
        List<String> t = app.texts();
        assertEquals("20,00 €", t.get(t.indexOf("Provision") + 1));
        assertEquals("20,00 €", t.get(t.indexOf("Netto") + 1));
    }
}
