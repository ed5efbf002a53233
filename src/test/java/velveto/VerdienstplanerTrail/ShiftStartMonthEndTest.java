package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Clocking out of last night's shift (xshiftstart) on the first day of a month: the night shift of 30.04 is
 * offered on 01.05, switching between yesterday's and today's shift repaints the screen, and a long click on
 * Stop records the end time in the April entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class ShiftStartMonthEndTest {
    private static void steps(AppDriver app, String steps) {
        for (String s : steps.split(";"))
            app.step(s);
    }

    private static String worktime(String month, int day) throws Exception {
        clssqlex sql = global._mysqlex(main.processBA);
        return sql._tageseintrag_get(month, "2021", String.valueOf(sql._tageseintrag_getuniqueids(month, "2021", day).Get(0))).Arbeitszeit;
    }

    @Test
    public void yesterdaysNightShiftEndsInTheMonthBefore() throws Exception {
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2021, 4, 30, 21, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        steps(app, "tap:30;tap:Neue Schicht;tap:Frühschicht;tap:Nachtschicht;tap:Speichern" // Nachtschicht 22:00-06:00 on 30.04
                + ";swipe:left;tap:1;tap:Neue Schicht;tap:Speichern"); // Frühschicht 06:00-14:00 on 01.05
        app.waitFor(7 * 3_600_000); // 01.05, 04:00
        steps(app, "tapxy:700,37;tapxy:669,658"); // the clock icon
        String yesterday = "Schicht von gestern : Nachtschicht (30.04.2021 22:00-06:00)";
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of(yesterday, "Nachtschicht", "22:00", "06:00")));

        steps(app, "tap:" + yesterday + ";tap:Schicht von heute : Frühschicht (01.05.2021 06:00-14:00)");
        steps(app, "tap:Schicht von heute : Frühschicht (01.05.2021 06:00-14:00);tap:" + yesterday);
        assertEquals(app.texts().toString(), 1, Collections.frequency(app.texts(), "Zeit auf/abrunden auf"));

        xshiftstart.mostCurrent._picstatusoff.getObject().performLongClick(); // a long click on Stop
        app.settle();
        assertEquals(main.class, app.current().getClass());
        assertEquals("22:00-04:00", worktime("4", 30));
        assertEquals("06:00-14:00", worktime("5", 1));
    }
}
