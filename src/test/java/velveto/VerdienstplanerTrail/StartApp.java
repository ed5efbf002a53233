package velveto.VerdienstplanerTrail;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: runs the app under Robolectric and performs the steps given in the system property "steps"
 * (separated by ';': tap:TEXT, tapxy:X,Y, type:TEXT, pick:URI, back, wait:MS). After the start and after
 * each step it prints the texts on screen and saves a screenshot to the folder in "shots".
 * Not part of the test run; see README for the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class StartApp {
    @Test
    public void run() throws Exception {
        File shots = new File(System.getProperty("shots", "target/screens"));
        AppDriver app = new AppDriver().start();
        report(app, 0, "start", shots);
        String steps = System.getProperty("steps", "").trim();
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            app.step(step.trim());
            report(app, ++n, step.trim(), shots);
        }
    }

    private static void report(AppDriver app, int n, String step, File shots) throws Exception {
        File png = new File(shots, String.format("step-%02d.png", n));
        app.screenshot(png);
        System.out.println("== " + n + ": " + step + " (" + app.current().getClass().getSimpleName() + ", " + png + ")");
        for (String t : app.texts())
            System.out.println("   " + t);
    }
}
