package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The shift alarm from its menu to the ringing screen. The menu is offered only to installs up to 01.05.2021
 * and the trial lasts a month from the install, so the device's date is April 2021. The app's packages are
 * instrumented so that the app's clock (System.currentTimeMillis there, DateTime.Now) is the device clock that
 * waitFor moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class AlarmTest {
    private static long at(int hour, int minute) {
        return LocalDateTime.of(2021, 4, 12, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A song of the person's own in Music/, which the device plays for three minutes. */
    static File ownSong() throws java.io.IOException {
        return ownSong("wecker.mp3", new byte[1000]);
    }

    static File ownSong(String name, byte[] content) throws java.io.IOException {
        File song = new File(Environment.getExternalStorageDirectory(), "Music/" + name);
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), content);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        return song;
    }

    @Test
    public void templateWithOwnRingtoneRingsBeforeThePlannedShift() throws Exception {
        SystemClock.setCurrentTimeMillis(at(5, 28)); // the steps below let seconds pass, not minutes: the alarm at 05:30 rings after them
        File song = ownSong();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        for (String s : ("tap:12;tap:Neue Schicht;tap:Speichern;" // Frühschicht 06:00-14:00 today
                + "tapxy:700,37;tap:Schichtwecker;tap:Wecker für Schichten einstellen;tapxy:30,55;" // new template
                + "tap:Kein Klingelton;tapxy:30,55;tap:Standard-Alarmton;tap:Music;tap:wecker.mp3;tapxy:675,55;" // own music
                + "tapxy:360,200;type:Wecker;tapxy:675,55;tapxy:675,55;tap:Wecker;" // name it, save, choose it
                + "tapxy:30,487;tap:0 Min;type:30;tapxy:675,55;tap:2 Min;type:0;tapxy:675,55").split(";")) // 30 minutes before the start; rings until answered
            app.step(s);
        assertEquals(wweckervorlage.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Wecker"));
        app.step("tapxy:675,55");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Frühschicht", "Minuten vor Schichtbeginn: 30 min")));
        app.step("back");

        app.waitFor(at(5, 29) - anywheresoftware.b4a.keywords.DateTime.getNow());
        assertEquals(main.class, app.current().getClass());
        app.waitFor(2 * 60_000);
        assertEquals(wscreenwecker.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Ausschalten", "Schlummern")));
        MediaPlayer mp = wscreenwecker._mp.getObject();
        assertTrue(mp.isPlaying());
        assertEquals(DataSource.toDataSource(song.getPath()), shadowOf(mp).getDataSource());

        app.press("Schlummern"); // snooze: the month view, and the alarm again after the default 8 minutes
        assertEquals(main.class, app.current().getClass());
        app.waitFor(7 * 60_000);
        assertEquals(main.class, app.current().getClass());
        app.waitFor(2 * 60_000);
        assertEquals(wscreenwecker.class, app.current().getClass());
        app.waitFor(4 * 60_000); // the song ends and starts again at the alarm's volume
        assertEquals(wscreenwecker.class, app.current().getClass());
        app.press("Ausschalten"); // stop ends the alarm
        assertEquals(main.class, app.current().getClass());
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC)); // the person's volume again
        app.waitFor(30 * 60_000);
        assertEquals(main.class, app.current().getClass());
    }
}
