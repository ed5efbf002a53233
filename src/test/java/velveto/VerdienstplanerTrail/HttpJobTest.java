package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Requests of httpjob / httputils2service answered by the stand-in (stubs/servers): the wish list (clstodo in oupdatelog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class HttpJobTest {
    @Test
    public void wishListShowsTheStandInsWishesAndAVoteCountsThere() throws Exception {
        System.setProperty("servers", servers.StandIns.start(0));
        AppDriver app = new AppDriver().start();
        for (String s : ("tap:OK;tap:Beenden;" + ResultsTest.MENU + ";tap:Hilfe;tap:Wunschliste").split(";"))
            app.step(s);
        assertEquals(oupdatelog.class, app.current().getClass());
        app.requestsEnd();
        List<String> t = app.texts();
        // categories sorted, hidden wishes (visibility 2) left out
        assertTrue(t.toString(), t.indexOf("Export") < t.indexOf("CSV-Export") && t.indexOf("CSV-Export") < t.indexOf("Kalender")
                && t.indexOf("Kalender") < t.indexOf("Wochenansicht") && t.indexOf("Wochenansicht") < t.indexOf("Jahresdiagramm"));
        assertNotEquals(0, android.graphics.Color.alpha(MonthMoreTest.shown(app.current().getWindow().getDecorView(), "CSV-Export").getCurrentTextColor()));
        assertTrue(t.toString(), !t.contains("Mailversand") && !t.contains("3") && t.containsAll(List.of("Die Schichten eines Monats als CSV-Datei", "7")));

        // a vote for the first wish (CSV-Export, 2 votes) counts at the stand-in: the list shown next time has 3
        app.step("tap:2");
        app.requestsEnd();
        assertTrue(read(new File(servers.StandIns.dir, "todo.txt")).contains("CSV-Datei|3|"));
        app.step("back"); // the menu is still open
        app.step("tap:Wunschliste");
        app.requestsEnd();
        t = app.texts();
        assertEquals(t.toString(), "3", t.get(t.indexOf("CSV-Export") + 2));

        // without a connection the wish list opens empty
        String servers = System.getProperty("servers");
        System.setProperty("servers", "http://127.0.0.1:1");
        try {
            app.step("back");
            app.step("tap:Wunschliste");
            app.requestsEnd();
        } finally {
            System.setProperty("servers", servers);
        }
        assertEquals(oupdatelog.class, app.current().getClass());
        assertTrue(app.texts().toString(), !app.texts().contains("CSV-Export"));
    }

    static String read(File f) {
        try {
            return Files.readString(f.toPath());
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
