package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velveto.VerdienstplanerTrail.DayRulesTest.euro;
import static velveto.VerdienstplanerTrail.HolidaysTest.menu;
import static velveto.VerdienstplanerTrail.DayRulesTest.results;
import static velveto.VerdienstplanerTrail.DayRulesTest.startWithShift;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Overtime account: switched on with its defaults, the month result counts the hours above target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class OvertimeTest {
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
