package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
@Config(qualifiers = AppTest.SCREEN)
public class AppTest {
    static final String SCREEN = "de-rDE-w360dp-h640dp-xhdpi";

    @Test
    public void freshInstallRunsTheWizardThenShowsTheCurrentMonth() {
        AppDriver app = new AppDriver().start();
        assertEquals(owizard.class, app.current().getClass());
        app.step("tap:OK");
        app.step("tap:Beenden");
        assertEquals(main.class, app.current().getClass());
        Calendar now = Calendar.getInstance();
        String title = new DateFormatSymbols(Locale.GERMAN).getMonths()[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR);
        List<String> texts = app.texts();
        assertTrue(title + " in " + texts, texts.contains(title));
        assertTrue(texts.containsAll(List.of("Mo", "So", "1", "28")));
    }
}
