package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Time account with a weekly working time: the month's target hours in the month result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class TimeAccountTest {
    @Test
    public void weeklyHoursGiveTheMonthTarget() throws Exception {
        AppTest.fixDay(); // December 2026
        AppDriver app = new AppDriver().start();
        // an own holiday on Monday 21 December, as in DateutilsTest
        PayRulesTest.steps(app, "tap:OK;tap:Beenden;tapxy:700,36;tap:Schichtkalender;tap:Feiertage;tapxy:43,55;tapxy:360,225;"
                + "type:Betriebsfest;tapxy:676,55;tap:Jedes Jahr;tap:Januar;tap:Dezember;tap:01;type:21;tapxy:676,55;tapxy:676,55;back");
        PayRulesTest.steps(app, "tap:17;tap:Neue Schicht;tap:Speichern");
        PayRulesTest.menu(app, "Zeitkonto");
        PayRulesTest.steps(app, "tapxy:52,52;tap:Feste Stunden pro Monat;tap:Wochenarbeitszeit;tapxy:655,302;type:38;tapxy:675,55;tapxy:675,55");
        PayRulesTest.results(app);
        // 21 working days (23 weekdays less the own holiday and Christmas Day) at 38 / 5 = 7.6 h each
        assertEquals("159.6", oresults.mostCurrent._calc._res.Zeitkonto_SOLLSTUNDEN);
    }
}
