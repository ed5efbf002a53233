package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quick-plan tutorial; the help book: menu "?" → topics → pages, page links, links to screens; a screen's help button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class HelpBookTest {
    @Test
    public void quickPlanTutorialAndHelpBookWithPagesAndLinks() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        // the quick-plan tutorial comes up the first time the quick plan is opened
        app.step("tapxy:700,36"); // the menu
        app.step("tapxy:668,262"); // quick plan in the menu's side bar
        assertTrue(app.texts().contains("Seite 1/5"));
        for (int page = 2; page <= 5; page++)
            app.step("tapxy:628,1192"); // next
        assertTrue(app.texts().contains("Seite 5/5"));
        app.step("tapxy:90,1192"); // close
        assertFalse(app.texts().contains("Seite 5/5"));
        assertTrue(global._mysql(main.mostCurrent.activityBA)._getshowsettings().TutFastPlan);
        app.step("tapxy:670,36"); // leave the quick plan

        app.step("tapxy:700,36"); // the menu
        app.step("tapxy:668,790"); // "?" in the menu's side bar
        assertEquals(ohelp.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("Schichtkalender", "Einstellungen", "Verdienst", "Zeitkonto")));

        app.step("tap:Schichtkalender");
        app.step("tap:Schichten planen");
        List<String> page = app.texts();
        assertTrue(page.toString(), page.contains("Intervallplanung"));
        assertTrue(page.contains("Mit der Intervallplanung trägst du eine feste Schichtfolge für einen ganzen Zeitraum auf einmal ein."));

        app.step("tap:Schichten anlegen"); // the link at the end of the page
        assertTrue(app.texts().contains("Unter Hauptmenü > Schichtkalender > Schichten verwalten legst du deine Schichten an: Name, Farbe, Beginn, Ende und Pausen."));

        app.step("tap:. . ."); // back to the page that linked
        app.step("tap:. . ."); // closes it
        app.step("tap:. . ."); // up to the topics
        app.step("tap:Einstellungen");
        app.step("tap:Feiertage und Ferien");
        app.step("tap:Feiertage öffnen");
        assertEquals(ofeiertage.class, app.current().getClass());
        assertEquals("0", global._viewmode); // public holidays, not school holidays

        app.step("tapxy:595,55"); // the screen's "?" help button
        assertEquals(xhelp.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Feste Feiertage"));
        float text = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, xhelp.mostCurrent._helpview._font_menu_small, app.current().getResources().getDisplayMetrics()); // the help's text
        assertTrue(MonthMoreTest.shown(app.current().getWindow().getDecorView(), "In diesem Menü kannst du die gespeicherten Feiertage anschauen und deine eigenen Feiertage erstellen").getTextSize() >= text);
    }
}
