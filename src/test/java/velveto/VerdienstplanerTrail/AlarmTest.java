package velveto.VerdienstplanerTrail;

import android.os.SystemClock;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class AlarmTest {
    @Test
    public void probe() throws Exception {
        SystemClock.setCurrentTimeMillis(java.time.LocalDateTime.of(2021, 4, 12, 6, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        System.out.println("PROBE " + System.currentTimeMillis() + " " + new java.util.Date(anywheresoftware.b4a.keywords.DateTime.getNow()));
        File shots = new File("/tmp/shots-alarm");
        File song = new File(android.os.Environment.getExternalStorageDirectory(), "Music/wecker.mp3");
        song.getParentFile().mkdirs();
        java.nio.file.Files.write(song.toPath(), new byte[1000]);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(song.getPath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(180_000, 0));
        AppDriver app = new AppDriver().start();
        String steps = System.getProperty("steps", "").trim();
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            app.step(step.trim());
            File png = new File(shots, String.format("p-%02d.png", ++n));
            app.screenshot(png);
            System.out.println("== " + n + ": " + step + " (" + app.current().getClass().getSimpleName() + ")");
            for (String t : app.texts())
                System.out.println("   " + t);
        }
        System.out.println("PROBE " + new java.util.Date(anywheresoftware.b4a.keywords.DateTime.getNow()));
    }
}
