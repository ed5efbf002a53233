package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Expenses: the daily amount for every worked day, and a template (ospesenvorlage) assigned to one shift. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class ExpensesTest {
    @Test
    public void dailyExpensesAndShiftTemplate() throws Exception {
        AppDriver app = new AppDriver().start();
        PayRulesTest.steps(app, "tap:OK;tap:Beenden;tap:17;tap:Neue Schicht;tap:Speichern");
        PayRulesTest.menu(app, "Spesen");
        PayRulesTest.steps(app, "tapxy:672,213;type:12;tapxy:675,55;tapxy:675,55"); // 12 € a day
        assertEquals("1|12|00:00|false|0", global._mysql(main.processBA)._getsetting("Spesen"));
        assertEquals("12,00 €", PayRulesTest.after(PayRulesTest.results(app), "Spesen"));
        app.step("back");

        PayRulesTest.menu(app, "Spesen");
        PayRulesTest.steps(app, "tap:Neue Vorlage;tapxy:600,210;type:Montage;tapxy:675,55;tap:0  €;type:30;tapxy:675,55;tapxy:675,55");
        assertTrue(app.texts().containsAll(List.of("Montage", "30 €")));
        app.step("tapxy:675,55");
        PayRulesTest.menu(app, "Schichtregeln"); // Frühschicht is chosen
        PayRulesTest.steps(app, "tapxy:682,708;tapxy:30,193;back;back"); // its expenses: tick "Montage"
        assertEquals("30,00 €", PayRulesTest.after(PayRulesTest.results(app), "Spesen"));
        app.step("back");

        // a second template "Hotel" is ticked for the shift, which unticks "Montage"; ticking "Montage" again picks it
        PayRulesTest.menu(app, "Spesen");
        PayRulesTest.steps(app, "tap:Neue Vorlage;tapxy:600,210;type:Hotel;tapxy:675,55;tap:0  €;type:20;tapxy:675,55;tapxy:675,55;tapxy:675,55");
        PayRulesTest.menu(app, "Schichtregeln");
        PayRulesTest.steps(app, "tapxy:682,708;tapxy:30,323;tapxy:30,193;back;back");
        assertEquals("30,00 €", PayRulesTest.after(PayRulesTest.results(app), "Spesen"));
        app.step("back");

        PayRulesTest.menu(app, "Spesen");
        PayRulesTest.steps(app, "tapxy:50,55;tapxy:675,55"); // switch expenses off: they stay off
        assertTrue(global._mysql(main.processBA)._getsetting("Spesen").startsWith("-1|"));
        PayRulesTest.menu(app, "Spesen");
        assertFalse(app.texts().toString(), app.texts().contains("Neue Vorlage"));
    }
}
