package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's start from a fresh install, through the app's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class AppTest {
    static final String SCREEN = "de-rDE-w360dp-h640dp-xhdpi";

    /** Wednesday 16 December 2026, 10:00: the device's day in the tests that instrument the app's packages. */
    static Calendar day() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.DECEMBER, 16, 10, 0);
        return c;
    }

    /**
     * Sets the device clock to day(). With the app's packages instrumented it is the app's clock (DateTime.Now), moved
     * on by waitFor only: the app and the test read the same day however fast the steps run, also at midnight.
     */
    static Calendar fixDay() {
        SystemClock.setCurrentTimeMillis(day().getTimeInMillis());
        return day();
    }

    @Test
    public void freshInstallRunsTheWizardThenShowsTheCurrentMonth() {
        Calendar now = fixDay();
        AppDriver app = new AppDriver().start();
        app.waitFor(1000); // the wizard opens a second after the start
        assertEquals(owizard.class, app.current().getClass());
        app.step("tap:OK");
        app.step("tap:Beenden");
        assertEquals(main.class, app.current().getClass());
        String title = new DateFormatSymbols(Locale.GERMAN).getMonths()[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR);
        List<String> texts = app.texts();
        assertTrue(title + " in " + texts, texts.contains(title));
        assertTrue(texts.containsAll(List.of("Mo", "So", "1", "28")));
    }
}
