package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** main restarts when a screen opened from a menu item asks for it; a shift planned afterwards still shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class RestartTest {
    @Test
    public void shiftPlannedAfterARestartFromTheMenuShowsInTheMonth() {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        // Web-Synchronisation → "Anmelden" asks main to restart; ✓ goes back to main
        for (String s : new String[]{"tapxy:700,36", "tap:Synchronisation", "tap:Web-Synchronisation", "tap:Anmelden", "tapxy:675,55",
                "tap:16", "tap:Neue Schicht", "tap:Speichern"})
            app.step(s);
        assertEquals(main.class, app.current().getClass());
        assertTrue(app.texts().contains("Frühs.."));
    }
}
