package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** An error that no sub catches reaches starter.Application_Error, which opens the error report screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class FailureTest {
    /** Taps the n-th button on screen where it is shown. */
    private static void tapButton(AppDriver app, int n) {
        List<View> buttons = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), buttons);
        int[] at = new int[2];
        View b = buttons.get(n);
        b.getLocationInWindow(at);
        app.step("tapxy:" + (at[0] + b.getWidth() / 2) + "," + (at[1] + b.getHeight() / 2));
    }

    static void collect(View v, List<View> out) {
        if (v instanceof Button)
            out.add(v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void uncaughtErrorOpensTheReportScreenWhichSendsToTheStandInAndThenEnds() throws Exception {
        System.setProperty("servers", servers.StandIns.start(0));
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        // an event whose sub fails (here: a key press event that carries a text instead of a key code)
        main.processBA.raiseEvent(null, "activity_keypress", "kaputt");
        app.settle();
        assertEquals(ofailure.class, app.current().getClass());
        assertTrue(starter._lasterrormessage, starter._lasterrormessage.contains("IllegalArgumentException"));
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains(global._gettranslate(ofailure.processBA, "Fehler", "TEXT_FEHLER")));
        assertTrue(texts.contains("eMail"));

        app.type("ich@example.org");
        tapButton(app, 0); // OK (the buttons show images, no text)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(global._gettranslate(ofailure.processBA, "Fehler", "TEXT_GESENDET")));
        // the report arrives at the stand-in in a folder of its own: the database file, then the text
        app.requestsEnd();
        assertTrue(ofailure._failurewassendet);
        File folder = new File(servers.StandIns.dir, "reports/1");
        assertArrayEquals(Files.readAllBytes(new File(app.current().getFilesDir(), "basic.db").toPath()),
                Files.readAllBytes(new File(folder, "basic.db").toPath()));
        String report = HttpJobTest.read(new File(folder, "report.txt"));
        assertTrue(report, report.contains("\nemail=ich@example.org\n") && report.startsWith("fehlertext=" + ofailure._convertumlaute(starter._lasterrormessage, true) + "\n"));
        tapButton(app, 0); // a second OK ends the app
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
