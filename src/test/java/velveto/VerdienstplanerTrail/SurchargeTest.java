package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static velveto.VerdienstplanerTrail.DayRulesTest.euro;
import static velveto.VerdienstplanerTrail.HolidaysTest.menu;
import static velveto.VerdienstplanerTrail.DayRulesTest.results;
import static velveto.VerdienstplanerTrail.DayRulesTest.startWithShift;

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

        // the deep-night rate, offered only in German, stays when the surcharges are saved in English
        menu(app, "Verdienst", "Schichtzuschläge");
        app.step("tap:0 %");
        app.step("type:10");
        app.step("tapxy:675,55");
        app.step("tapxy:675,55");
        menu(app, "Grundeinstellungen", "Sprache");
        app.step("tap:English");
        menu(app, "Earnings", "Shift allowances");
        app.step("tapxy:675,55");
        assertEquals("10", global._mysql(main.processBA)._getcalcsettings().ValTiefeNacht);
    }
}
