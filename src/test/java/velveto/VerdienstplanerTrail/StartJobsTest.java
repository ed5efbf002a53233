package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Start, resume and background jobs of the main screen, through the app's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class StartJobsTest {

    @Test
    public void resumeBackgroundJobsBackKeyAndCrashScreen() throws Exception {
        ShadowLog.stream = System.out;
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        BA ba = main.mostCurrent.activityBA;

        // J4: the usage counter posts once; without a network it fails and is only logged
        for (int i = 0; i < 300 && !log().contains("SetInternetCounter_Start : Statistik senden erfolgreich"); i++) {
            Thread.sleep(100);
            app.settle();
        }
        System.out.println("LOG " + log());
        assertEquals(main.class, app.current().getClass());

        // J6: a finished web sync (svcwebsync) rebuilds the calendar under a fading screen and shows the badge
        Common.StartService(main.processBA, svcwebsync.getObject());
        app.settle();
        System.out.println("J6 " + app.texts());
        for (Object o : (java.util.List<?>) main.mostCurrent._mylogfile.getObject()) if (String.valueOf(o).contains("Websync") || String.valueOf(o).contains("websync")) System.out.println("J6LOG " + o);
        System.out.println("J6bar " + main.mostCurrent._pp.IsInitialized() + " " + main.processBA.htSubs.containsKey("refresh_me_websync") + " " + Common.LastException(ba));
        app.screenshot(new java.io.File("/tmp/shots-start/j6.png"));
        app.waitFor(2500);
        app.screenshot(new java.io.File("/tmp/shots-start/j6b.png"));

        // J7
        clsuser._struwebsyncsettings ws = global._getusercls(ba)._getsyncsettings();
        ws.Aktiviert = true;
        global._getusercls(ba)._setsyncsettings(ws);
        clssql._strusynchronisation st = global._mysql(ba)._getsynchsettings();
        st.WebSyncIsRequested = global._mysql(ba)._const_websync_registered;
        global._mysql(ba)._setsynchsettings(st);
        app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        app.step("back");
        app.step("back");
        System.out.println("J7 " + app.texts());
        app.screenshot(new java.io.File("/tmp/shots-start/j7.png"));
        app.step("tap:Auf diesem Gerät");
        app.waitFor(2000);
        System.out.println("J7b " + app.texts() + " " + svcwebsync._only_export);

        // J8
        main.processBA.raiseEvent(null, "filterclicked_changed_sender", (Object) null);
        app.settle();
        System.out.println("J8 " + app.current() + " " + starter._lasterrormessage);
    }

    private static String log() {
        return String.valueOf(main.mostCurrent._mylogfile.getObject());
    }
}
