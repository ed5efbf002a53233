package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Web sync against a server that does not exist here, and sharing files through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class WebSyncTest {
    /** Lets the request's thread end in real time, then runs what it handed back. */
    private static void awaitNetwork(AppDriver app, String toast) throws InterruptedException {
        for (int i = 0; i < 300 && !toast.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            Thread.sleep(100);
            app.settle();
        }
    }

    @Test
    public void loginWithoutServerFailsQuietly() throws Exception {
        AppDriver app = new AppDriver().start();
        global._logwebsyncall = true;
        app.step("tap:OK");
        app.step("tap:Beenden");
        for (String s : new String[]{"tapxy:700,36", "tap:Synchronisation", "tap:Web-Synchronisation", "tap:Anmelden",
                "tapxy:360,225", "type:ich@example.com", "tapxy:675,55", "tapxy:360,380", "type:geheim", "tapxy:675,55", "tap:Anmelden"}) {
            app.step(s);
            System.out.println("== " + s + " " + app.current().getClass().getSimpleName() + " " + app.texts() + " toast " + ShadowToast.getTextOfLatestToast());
        }
        awaitNetwork(app, "x");
        System.out.println("== " + app.current().getClass().getSimpleName() + " " + app.texts() + " toast " + ShadowToast.getTextOfLatestToast());
        clsuser users = global._getusercls(main.processBA);
        System.out.println("SYNC " + users._getsyncsettings());
        clsuser._struwebsyncsettings sett = users._getsyncsettings();
        sett.Aktiviert = false;
        sett.UID = "4711";
        sett.pw = "geheim";
        users._setsyncsettings(sett);
        for (String s : new String[]{"tapxy:675,55", "tap:16", "tap:Neue Schicht", "tap:Speichern"}) {
            app.step(s);
            System.out.println("== " + s + " " + app.current().getClass().getSimpleName() + " " + app.texts() + " toast " + ShadowToast.getTextOfLatestToast());
        }
        awaitNetwork(app, "x");
        System.out.println("== " + app.current().getClass().getSimpleName() + " " + app.texts() + " toast " + ShadowToast.getTextOfLatestToast());
        app.screenshot(new java.io.File("/tmp/shots-data/ws-end.png"));
        System.out.println("SYNC " + users._getsyncsettings());
    }
}
