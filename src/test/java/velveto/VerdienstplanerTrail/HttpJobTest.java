package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Requests of httpjob / httputils2service answered by a server on this machine: the to-do vote list (clstodo in oupdatelog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class HttpJobTest {
    @Test
    public void todoListIsShownFromTheServersAnswerAndAVoteIsPosted() throws Exception {
        List<String> posts = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            posts.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + body);
            byte[] out = (body.equals("modus=2")
                    ? "7|Kalender|Eine Wochenansicht|4|1|2|offen|1|Wochenansicht--!--9|Export|Versteckt|0|0|1|offen|2|Geheim--!--"
                    + "8|Export|Export als CSV|2|0|1|offen|1|CSV-Export--!--" : "ok").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        // the app's own server name for the to-do list stays on this machine: its https link is served here
        URL.setURLStreamHandlerFactory(p -> !p.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                if (!u.getHost().equals("todo-votes.example"))
                    throw new IOException("no network in this test: " + u);
                return new URL("http", "127.0.0.1", port, u.getFile()).openConnection();
            }
        });
        try {
            AppDriver app = new AppDriver().start();
            for (String s : new String[] {"tap:OK", "tap:Beenden", ResultsTest.MENU, "tap:Hilfe", "tap:Wunschliste"})
                app.step(s);
            assertEquals(oupdatelog.class, app.current().getClass());
            List<String> t = waitForText(app, "CSV-Export");
            assertTrue(posts.toString(), posts.get(0).startsWith("POST /todosrc/com.php modus=2"));
            // categories sorted, hidden entries (visibility 2) left out
            assertTrue(t.toString(), t.indexOf("Export") < t.indexOf("CSV-Export") && t.indexOf("CSV-Export") < t.indexOf("Kalender")
                    && t.indexOf("Kalender") < t.indexOf("Wochenansicht"));
            assertTrue(!t.contains("Geheim") && t.containsAll(List.of("Export als CSV", "Eine Wochenansicht", "4")));

            // a vote on the first entry (CSV-Export, id 8) goes to the link in the field
            oupdatelog.mostCurrent._todo._const_path_control_file = "http://127.0.0.1:" + port + "/vote";
            app.step("tap:2");
            for (int i = 0; i < 100 && posts.size() < 2; i++)
                Thread.sleep(50);
            assertTrue(posts.toString(), posts.get(1).startsWith("POST /vote ") && posts.get(1).endsWith("&newval=true&isdown=false&a=8"));
            assertTrue(app.texts().contains("3"));
        } finally {
            server.stop(0);
        }
    }

    private static List<String> waitForText(AppDriver app, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !app.texts().contains(text); i++) {
            Thread.sleep(50);
            app.settle();
        }
        return app.texts();
    }
}
