package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Resume, background jobs, back key and database repair of the main screen, through the app's own code. The app's
 * packages are instrumented so that the app's clock (DateTime.Now) is the device clock, set to a fixed day and moved
 * on by waitFor only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class StartJobsTest {

    @Test
    public void resumeBackgroundJobsBackKeyAndDatabaseRepair() throws Exception {
        AppTest.fixDay();
        System.setProperty("servers", servers.StandIns.start(0));
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        BA ba = main.mostCurrent.activityBA;

        // the usage counter posts once per process, to the stand-in
        app.requestsEnd();
        String counter = HttpJobTest.read(new File(servers.StandIns.dir, "counter.txt"));
        assertTrue(counter, counter.startsWith("counter.example/myphp/acc.php dbid=" + global._mysql(ba)._getappsettings().AppID + "&ver="));
        System.clearProperty("servers"); // the web sync server is unreachable
        assertFalse(main._isquitted);
        assertEquals(main.class, app.current().getClass());

        // the calendar keeps the month it showed after another screen (the month's earnings) closes
        app.step("tapxy:610,36");
        String month = "Januar 2027";
        app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        assertTrue(app.texts().toString(), app.texts().contains("Ergebnis " + month));
        app.step("back");
        assertEquals(main.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains(month));

        // the end of a web sync (svcwebsync) rebuilds the calendar under a fading screenshot and shows a sync badge for 2 s
        Robolectric.buildService(svcwebsync.class, new Intent()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        View badge = main.mostCurrent._clsbarb._showframe1.getObject();
        assertNotNull(badge.getParent());
        assertTrue(app.texts().contains(month));
        app.waitFor(2500);
        assertNull(badge.getParent());

        // after a registration the first sync asks where the newest data is; "on this device" exports it all,
        // and the unreachable server only ends the sync
        clsuser._struwebsyncsettings ws = global._getusercls(ba)._getsyncsettings();
        ws.Aktiviert = true;
        global._getusercls(ba)._setsyncsettings(ws);
        clssql._strusynchronisation st = global._mysql(ba)._getsynchsettings();
        st.WebSyncIsRequested = global._mysql(ba)._const_websync_registered;
        global._mysql(ba)._setsynchsettings(st);
        app.waitFor(1000); // global._startwebsyncprocess ignores a start within a second of the last (the resume above)
        app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        app.step("back");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Wo sind die aktuellsten Daten gespeichert ?", "WebSync")));
        app.step("tap:Auf diesem Gerät");
        app.requestsEnd();
        app.waitFor(2000);
        assertFalse(app.texts().contains("WebSync"));
        assertFalse(main._restart_sync_after_choose);
        assertEquals(0, global._mysql(ba)._getsynchsettings().WebSyncIsRequested);
        assertEquals(main.class, app.current().getClass());

        // back closes the open day view first, then goes to the home screen
        app.step("tap:15");
        assertTrue(app.texts().contains("Neue Schicht"));
        app.step("back");
        assertFalse(app.texts().contains("Neue Schicht"));
        app.back();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(String.valueOf(home), home != null && home.hasCategory(Intent.CATEGORY_HOME));
        app.settle();
        assertEquals(main.class, app.current().getClass());
        assertFalse(app.current().isFinishing());

        // a database that lost its default user name fails in clsuser._start; Application_Error puts the newest
        // autobackup back instead of opening the error screen
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "basic.db");
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            sql.execSQL("DELETE FROM User WHERE Setting='Defaultname'");
        }
        main.processBA.raiseEvent(null, "activity_create", false);
        app.settle();
        assertTrue(starter._laststacktrace, starter._laststacktrace.contains("Index 0 requested, with a size of 0"));
        assertEquals(main.class, app.current().getClass());
        assertTrue(main._restart_app);
        clsuser user = new clsuser();
        user._initialize(main.processBA);
        user._start();
        assertEquals("Default", user._initdefaultuser);
    }
}
