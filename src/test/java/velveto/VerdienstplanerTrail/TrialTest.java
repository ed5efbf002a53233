package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The trial: running on a fresh install, over once its month has passed since the stored install time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class TrialTest {

    @Test
    public void trialRunsOnAFreshInstallAndEndsAMonthAfterTheInstallTime() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        BA ba = main.mostCurrent.activityBA;
        assertTrue(global._testversion);
        assertFalse(global._testversion_over);
        int left = dateutils._daysleft(ba);
        assertTrue("days left: " + left, left >= 28 && left <= 31);
        // the earnings of the month open from the main menu's coins icon
        app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        assertEquals(oresults.class, app.current().getClass());
        app.step("back");

        // installed 40 days ago, as the settings store it; every start of the app evaluates the trial again
        global._mysql(ba)._savesetting("IDT_VP", BA.NumberToString(DateTime.getNow() - 40 * 86400000L));
        global._initializeall(ba);
        assertTrue(global._testversion);
        assertTrue(global._testversion_over);
        assertEquals(0, dateutils._daysleft(ba));
        app.step("tapxy:700,36");
        app.step("tapxy:668,130");
        assertEquals(main.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains(global._text_abgelaufen));
        // the offer only opens the full version's store page; nothing is unlocked here
        app.tap(global._gettranslate(ba, "Setting", "SETT_ZUR_VOLLVERSION"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("market://details?id=velveto.Verdienstplaner", store.getDataString());
        app.settle();
        assertTrue(global._testversion_over);
    }
}
