package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Web sync against the sync server, which does not exist here: the app must go on quietly. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class WebSyncTest {
    /** Lets the requests' threads end in real time and runs what they hand back. */
    private static void awaitNetwork(AppDriver app) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            Thread.sleep(50);
            app.settle();
            if (i > 20 && ((ThreadPoolExecutor) httputils2service._executor).getActiveCount() == 0)
                break;
        }
        app.settle();
    }

    @Test
    public void loginAndSyncWithoutServerFailQuietly() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        for (String s : new String[]{"tapxy:700,36", "tap:Synchronisation", "tap:Web-Synchronisation", "tap:Anmelden",
                "tapxy:360,225", "type:ich@example.com", "tapxy:675,55", "tapxy:360,380", "type:geheim", "tapxy:675,55", "tap:Anmelden"})
            app.step(s);
        awaitNetwork(app);
        // the login form stays, nothing is stored, no message
        assertEquals(ohelp.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("ich@example.com", "geheim", "Passwort vergessen?")));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        clsuser users = global._getusercls(main.processBA);
        assertFalse(users._getsyncsettings().Aktiviert);

        // with an account from before, saving a day sends the changes in the background: that fails, the day stays
        app.step("tapxy:675,55");
        clsuser._struwebsyncsettings sett = users._getsyncsettings();
        sett.Aktiviert = true;
        sett.UID = "4711";
        sett.pw = "geheim";
        users._setsyncsettings(sett);
        for (String s : new String[]{"tap:16", "tap:Neue Schicht", "tap:Speichern"})
            app.step(s);
        awaitNetwork(app);
        assertEquals(main.class, app.current().getClass());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        assertTrue(users._getsyncsettings().Aktiviert);
        Calendar now = Calendar.getInstance();
        assertEquals(1, global._mysqlex(main.processBA)._tageseintrag_getuniqueids(
                String.valueOf(now.get(Calendar.MONTH) + 1), String.valueOf(now.get(Calendar.YEAR)), 16).getSize());
    }
}
