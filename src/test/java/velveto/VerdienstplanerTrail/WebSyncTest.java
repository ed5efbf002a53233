package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Web sync through the stand-in for the sync server (stubs/servers/WebSync.java). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class WebSyncTest {
    private static final String WEB = "tapxy:700,36;tap:Synchronisation;tap:Web-Synchronisation;";

    /** Runs the steps, then lets the requests to the stand-in and what they start come back until none is left. */
    private static void run(AppDriver app, String steps) throws InterruptedException {
        for (String s : steps.split(";"))
            app.step(s);
        app.requestsEnd();
    }

    private static int shifts(int day) throws Exception {
        Calendar now = AppTest.day();
        return global._mysqlex(main.processBA)._tageseintrag_getuniqueids(String.valueOf(now.get(Calendar.MONTH) + 1),
                String.valueOf(now.get(Calendar.YEAR)), day).getSize();
    }

    @Test
    public void shiftsComeBackFromTheAccountAfterAFactoryReset() throws Exception {
        AppTest.fixDay();
        System.setProperty("servers", servers.StandIns.start(0));
        AppDriver app = new AppDriver().start();
        // a new account with e-mail and password
        run(app, "tap:OK;tap:Beenden;" + WEB + "tap:Neuen Zugang erstellen;tapxy:360,225;type:ich@example.com;tapxy:675,55;"
                + "tapxy:360,525;type:geheim;tapxy:675,55;tap:Neuer Zugang");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("ich@example.com", "geheim", "Abmelden")));
        // two shifts, each sent when it is saved, with the settings changed before them
        run(app, "tapxy:675,55");
        global._mysql(main.processBA)._savesetting("Steuerklasse", "3");
        global._mysql(main.processBA)._savesetting("\u00dcberstunden", "true|0|0");
        run(app, "wait:1000;tapxy:675,55;tap:16;tap:Neue Schicht;tap:Speichern");
        run(app, "wait:1000;tap:17;tap:Neue Schicht;tap:Speichern");
        run(app, "wait:1000;tapxy:700,36;tap:Grundeinstellungen;tap:Werkseinstellungen;tap:Ja;tap:Beenden");
        assertEquals(0, shifts(16) + shifts(17));

        // signing in: an empty e-mail is refused, a wrong password gets no data
        run(app, WEB + "tap:Anmelden;tapxy:360,380;type:geheim;tapxy:675,55;tap:Anmelden");
        assertEquals("Ungültige E-Mail-Adresse", ShadowToast.getTextOfLatestToast());
        run(app, "tapxy:360,225;type:ich@example.com;tapxy:675,55;tapxy:360,380;type:falsch;tapxy:675,55;tap:Anmelden");
        assertEquals("Zugangsdaten falsch", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts().contains("Passwort vergessen?"));
        assertFalse(global._getusercls(main.processBA)._getsyncsettings().Aktiviert);
        assertEquals(0, shifts(16) + shifts(17));
        // the right one: back on the calendar the app asks where the newest data is, and the account's shifts come back
        run(app, "tapxy:360,380;type:geheim;tapxy:675,55;tap:Anmelden");
        run(app, "wait:1000;tapxy:675,55;tap:WebSync");
        assertEquals(2, shifts(16) + shifts(17));
        assertEquals(2, app.texts().stream().filter("Frühs.."::equals).count());
        // settings come back under their own names, with or without umlauts
        assertEquals("3", global._mysql(main.processBA)._getsetting("Steuerklasse"));
        assertEquals("true|0|0", global._mysql(main.processBA)._getsetting("\u00dcberstunden"));

        // a settings request, with no month request before it, goes out with the user of its own data
        String[] sent = {""};
        com.sun.net.httpserver.HttpServer wire = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        wire.createContext("/", ex -> {
            sent[0] = new String(ex.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        wire.start();
        System.setProperty("servers", "http://127.0.0.1:" + wire.getAddress().getPort());
        clswebsync_webserver web = new clswebsync_webserver();
        web._initialize(main.processBA, new Object(), "myWeb", "1001", "geheim");
        clswebsync_webserver._authstatus auth = new clswebsync_webserver._authstatus();
        auth.Initialize();
        clswebsync_webserver._webdatasetting data = new clswebsync_webserver._webdatasetting();
        data.Initialize();
        data.Username = "Default";
        data.ListOfCol.Initialize();
        data.ListOfCol.Add("Steuerklasse");
        web._server_getsettingdata(auth, data);
        app.requestsEnd();
        wire.stop(0);
        assertTrue(sent[0], sent[0].contains("&Username=Default&") && sent[0].contains("&Steuerklasse=0"));
    }
}
