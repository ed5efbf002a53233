package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main menu: back closes it, the full-version offer, week start, the wizard and leaving the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class MenuMoreTest {
    private static final String MENU = "tapxy:700,37", EXIT = "tapxy:668,1208";

    @Test
    public void menuJobs() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");

        // back closes the open menu, not the app
        app.step(MENU);
        app.step("back");
        assertEquals(main.class, app.current().getClass());
        assertTrue(main.mostCurrent._cls._butright.getVisible());

        // "Zur Vollversion" offers the full version's store page; nothing is unlocked
        app.step(MENU);
        app.step("tap:Hilfe");
        app.step("tap:Zur Vollversion");
        app.step("tap:Zur Vollversion");
        assertEquals("market://details?id=velveto.Verdienstplaner", app.outside.get(app.outside.size() - 1).getDataString());
        assertTrue(global._testversion);

        // the week starts on Sunday once chosen under "Sprache", in the month view's header too
        app.step(MENU);
        app.step("tap:Grundeinstellungen");
        app.step("tap:Sprache");
        app.step("tap:Woche beginnt am Sonntag");
        app.step("tapxy:677,55");
        assertEquals(main.class, app.current().getClass());
        assertTrue(global._mysql(main.processBA)._getshowsettings().StartWithSunday);
        assertEquals(List.of("So", "Mo"), app.texts().subList(0, 2));

        // the setup wizard opens from the menu
        app.step(MENU);
        app.step("tap:Grundeinstellungen");
        app.step("tap:Einrichtungsassistent");
        assertEquals(owizard.class, app.current().getClass());
        assertTrue(app.texts().contains("Seite 1/4"));
        app.step("tap:Beenden");

        // English under "Sprache" (the menu is still open) also names the month in English
        app.step("tap:Sprache");
        app.step("tap:English");
        Calendar now = Calendar.getInstance();
        assertTrue(app.texts().toString(), app.texts().contains(String.format(Locale.ENGLISH, "%1$tB %1$tY", now)));

        // the menu's cross leaves the app for the home screen
        app.step(MENU);
        app.step(EXIT);
        assertTrue(app.outside.get(app.outside.size() - 1).hasCategory(Intent.CATEGORY_HOME));
        assertEquals(main.class, app.current().getClass());
    }
}
