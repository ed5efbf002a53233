/*
 * Works backup and restore through the screens as a person would. It saves a shift, writes a
 * backup with a note and shares it with another app, then checks that the shared bytes equal
 * basic.db and that the copy holds the note. Next it saves a second shift, restores the shared
 * file that the person picks, and finally restores the automatic backup. After each restore, the
 * number of shifts shown on the month view tells which calendar was loaded.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Backup and restore (xbackup, clsuser): shared through the FileProvider, restored from a picked file or an autobackup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class BackupTest {
    /**
     * Runs the steps in order without reporting them, unlike AppDriver.run.
     */
    private static void run(AppDriver app, String... steps) {
        for (String s : steps)
            app.step(s);
    }

    /**
     * Counts exact "Frühs.." texts on screen; each shift saved unchanged in this test shows one.
     */
    private static int shiftsShown(AppDriver app) {
        return (int) app.texts().stream().filter("Frühs.."::equals).count();
    }

    @Test
    public void backupIsSharedAndRestored() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        // a shift on the 16th, then a backup with a note, shared with another app
        run(app, "tap:16", "tap:Neue Schicht", "tap:Speichern",
                "tapxy:700,36", "tap:Grundeinstellungen", "tap:Datensicherung", "tapxy:360,830", "type:Vor dem Umzug", "tapxy:675,55", "tap:Absenden");
        // The share is the last request the app sent to another app.
        Intent send = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://velveto.VerdienstplanerTrail.provider/shared/backupSchichtkalender.db", uri.toString());
        byte[] shared;
        // Reading through the content resolver goes through the app's provider, as the receiving
        // app would.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            shared = in.readAllBytes();
        }
        File internal = RuntimeEnvironment.getApplication().getFilesDir();
        // A byte-for-byte match with the live database shows the backup is a plain copy of
        // basic.db.
        assertArrayEquals(Files.readAllBytes(new File(internal, "basic.db").toPath()), shared);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(internal, "shared/backupSchichtkalender.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            String note = android.database.DatabaseUtils.stringForQuery(db, "SELECT Value FROM User WHERE Setting='BackupNotiz'", null);
            // The note is stored as note|version|…; only its first two fields are checked.
            assertTrue(note, note.startsWith("Vor dem Umzug|" + main._version + "|"));
        }

        // a second shift on the 18th; restoring the shared file (picked by the person) takes it away again
        run(app, "tapxy:672,42", "tap:18", "tap:Neue Schicht", "tap:Speichern");
        assertEquals(2, shiftsShown(app));
        // pick answers the app's pending request for a file with the shared URI as RESULT_OK.
        run(app, "tapxy:700,36", "tap:Grundeinstellungen", "tap:Datensicherung", "tap:Wiederherstellen", "tap:Datei auswählen", "pick:" + uri);
        assertEquals(main.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("16", "Frühs..")));
        // The shift on the 18th is gone, because the backup was written before it was saved.
        assertEquals(1, shiftsShown(app));

        // the automatic backup made at the start holds the empty calendar
        run(app, "tapxy:700,36", "tap:Grundeinstellungen", "tap:Datensicherung", "tap:Auto Backup", "tap:Autobackup 0", "tapxy:665,220", "tap:Ja");
        assertEquals(main.class, app.current().getClass());
        // The autobackup made at the start holds no shifts, so none show.
        assertEquals(0, shiftsShown(app));
    }
}
