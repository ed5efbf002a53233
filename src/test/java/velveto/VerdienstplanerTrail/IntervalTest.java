/*
 * Fills a month from the day menu's interval planning with five early shifts and two days off,
 * repeated. The device clock is pinned so the count of planned cells is fixed.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Interval planning from the day menu: a 5-on, 2-off pattern fills the rest of the month (device date Mon 12.04.2021). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class IntervalTest {
    @Test
    public void patternOfFiveEarlyShiftsAndTwoDaysOffFillsTheMonth() {
        // Pins the clock to Monday 12 April 2021, 08:00 in the local zone, so the pattern starts
        // on a Monday and always yields the same number of cells.
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2021, 4, 12, 8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        // Tapping 12 opens that day's menu. The pattern gets Frühschicht with count 5, then Frei
        // with count 2; each count is typed after tapping its "0 x" field.
        for (String s : ("tap:12;tap:Intervallplanung;tap:Schicht wählen;tap:Frühschicht;tap:0 x;type:5;tapxy:675,55;"
                + "tapxy:672,443;tap:Schicht wählen;tap:Frei;tap:0 x;type:2;tapxy:675,55;tapxy:675,55").split(";"))
            app.step(s);
        assertEquals(main.class, app.current().getClass());
        // 12-16, 19-23 and 26-30 April
        assertEquals(app.texts().toString(), 15, Collections.frequency(app.texts(), "Frühs.."));
    }
}
