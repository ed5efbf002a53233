/*
 * Plans an early shift from 06:00 to 14:00 on 12 April 2021 while the device clock shows 05:50.
 * The test then clocks in through the clock screen with quarter-hour rounding, and clocks out
 * after the clock has moved on to 14:10. After each press the day entry's work time is read from
 * the database.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Clocking in and out of a planned early shift (xshiftstart, the main menu's clock icon), rounded to the quarter hour. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class ShiftStartTest {
    // Gives the epoch milliseconds of a local time in April 2021 in the system zone; for example,
    // at(12, 5, 50) is 12.04.2021 05:50.
    private static long at(int day, int hour, int minute) {
        return LocalDateTime.of(2021, 4, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static void steps(AppDriver app, String steps) {
        for (String s : steps.split(";"))
            app.step(s);
    }

    private static String worktime(int day) throws Exception {
        clssqlex sql = global._mysqlex(main.processBA);
        return sql._tageseintrag_get("4", "2021", String.valueOf(sql._tageseintrag_getuniqueids("4", "2021", day).Get(0))).Arbeitszeit;
    }

    @Test
    public void startAndStopOverwriteThePlannedTimes() throws Exception {
        SystemClock.setCurrentTimeMillis(at(12, 5, 50));
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        steps(app, "tap:12;tap:Neue Schicht;tap:Speichern;tapxy:700,37;tapxy:669,658"); // Frühschicht 06:00-14:00, then the clock icon
        assertEquals(xshiftstart.class, app.current().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Nächste Schicht :", "Frühschicht", "06:00", "14:00")));
        // With rounding on, the start at 05:50 is stored as 05:45 in place of the planned 06:00,
        // and the end stays at 14:00.
        steps(app, "tap:Zeit auf/abrunden auf;tapxy:360,315"); // round to the quarter hour, Start
        assertEquals(main.class, app.current().getClass());
        assertEquals("05:45-14:00", worktime(12));

        // Waits from the app's current time up to 14:10, so time already spent in the steps is
        // counted.
        app.waitFor(at(12, 14, 10) - anywheresoftware.b4a.keywords.DateTime.getNow());
        steps(app, "tapxy:700,37;tapxy:669,658");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Geplante Schicht :", "05:45")));
        // With rounding on, the stop at 14:10 is stored as 14:15, and tapping 12 opens that day so
        // its entry shows.
        steps(app, "tapxy:360,315;tap:12"); // Stop, rounding still chosen
        assertEquals("05:45-14:15", worktime(12));
        assertTrue(app.texts().toString(), app.texts().contains("05:45-14:15"));
    }
}
