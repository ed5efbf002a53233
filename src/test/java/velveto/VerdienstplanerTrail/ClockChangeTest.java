package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A night shift over the October clock change, with the clock-change correction switched on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class ClockChangeTest {
    @Test
    public void nightShiftOverTheClockChangeGetsTheExtraHour() throws Exception {
        Calendar day = AppTest.day();
        day.set(2030, Calendar.OCTOBER, 16); // the clocks go back on Sunday 27 October 2030
        SystemClock.setCurrentTimeMillis(day.getTimeInMillis());
        AppDriver app = new AppDriver().start();
        PayRulesTest.steps(app, "tap:OK;tap:Beenden");
        clssql sql = global._mysql(main.mostCurrent.activityBA);
        clssql._strucalcsettings settings = sql._getcalcsettings();
        settings.Zeitumstellung = true;
        sql._setcalcsettings(settings);
        PayRulesTest.steps(app, "tap:26;tap:Neue Schicht;tap:Frühschicht;tap:Nachtschicht;tap:Speichern");
        // 22:00-06:00 lasts nine hours that night, less the half-hour break
        assertEquals("8.5 h", PayRulesTest.after(PayRulesTest.results(app), "Stunden geschafft"));
    }
}
