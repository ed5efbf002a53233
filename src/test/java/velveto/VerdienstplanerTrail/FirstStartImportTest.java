/*
 * Checks that a file in the VP backup folder that is not a database still lets the app come up.
 * The test writes plain text under the backup's file name on external storage before the app
 * starts, clicks through the start dialogs, and expects the month view rather than a crash or an
 * error screen.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first start looks for a backup in the VP folder of the external storage once storage access is granted (main). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class FirstStartImportTest {
    @Test
    public void aBackupThatCannotBeOpenedLeavesANewDatabase() throws Exception {
        File vp = new File(Environment.getExternalStorageDirectory(), "VP");
        vp.mkdirs();
        // The bytes are plain UTF-8 text, not a database, so opening them as a backup has to fail.
        // The file must exist before start(), because the first start looks for it.
        Files.write(new File(vp, "backupSchichtkalender.db").toPath(), "kein Datenbankinhalt".getBytes("UTF-8"));
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        assertEquals(main.class, app.current().getClass());
        // The weekday headers and a day number show that the month calendar was actually drawn.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Mo", "So", "31")));
    }
}
