/*
 * Plans an early shift and a shift-alarm template 30 minutes before it, using the same taps as
 * AlarmTest. It then unticks the active box in the alarm settings, checks that this was stored,
 * and lets the device clock run past the alarm time.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The alarm settings (wweckersettings): with "Schichtwecker aktiv" off, a shift alarm set up as in AlarmTest does not ring. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class AlarmSettingsTest {
    @Test
    public void switchingAlarmsOffStopsTheNextShiftAlarm() throws Exception {
        // 05:00 leaves the alarm at 05:30 half an hour ahead, and April 2021 keeps the install
        // inside the menu's date limit and the trial month.
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2021, 4, 12, 5, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // The ringtone picker steps tap Music/wecker.mp3, so the file must exist first.
        AlarmTest.ownSong();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        for (String s : ("tap:12;tap:Neue Schicht;tap:Speichern;" // Frühschicht 06:00-14:00 today
                + "tapxy:700,37;tap:Schichtwecker;tap:Wecker für Schichten einstellen;tapxy:30,55;" // new template
                + "tap:Kein Klingelton;tapxy:30,55;tap:Standard-Alarmton;tap:Music;tap:wecker.mp3;tapxy:675,55;"
                + "tapxy:360,200;type:Wecker;tapxy:675,55;tapxy:675,55;tap:Wecker;" // ringtone "Wecker"
                + "tapxy:30,487;tap:0 Min;type:30;tapxy:675,55;tapxy:675,55;back;" // 30 min before: 05:30
                + "tap:Weckereinstellungen;tapxy:620,222;tapxy:675,55").split(";")) // the menu is still open; box "Schichtwecker aktiv"
            app.step(s);
        assertEquals(main.class, app.current().getClass());
        // Reads the stored settings rather than the screen, so the untick must have been saved.
        assertFalse(global._mysql(main.processBA)._getweckersettings().Aktiv);
        // Waits from the current app time until 05:45, fifteen minutes after the planned alarm.
        app.waitFor(LocalDateTime.of(2021, 4, 12, 5, 45).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                - anywheresoftware.b4a.keywords.DateTime.getNow());
        assertTrue("the alarm screen was shown", wscreenwecker.isFirst);
    }
}
