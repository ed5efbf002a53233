/*
 * Opens the backup screen through the settings and checks that each tab of the switch bar shows
 * only its own page: every tap makes one page's text appear and the previous page's text
 * disappear.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The backup screen xbackup: its three sliding pages (slidingpanels) chosen from the switch bar. (Sharing: BackupTest.) */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class BackupPagesTest {
    @Test
    public void switchBarShowsOnePageAtATime() throws Exception {
        AppDriver app = new AppDriver().start();
        // The first two steps close the wizard that a fresh install opens, as in AppTest; each
        // step then lets up to a second pass.
        for (String s : new String[] {"tap:OK", "tap:Beenden", ResultsTest.MENU, "tap:Grundeinstellungen", "tap:Datensicherung"})
            app.step(s);
        assertTrue(app.texts().contains("Absenden"));
        app.step("tap:Wiederherstellen");
        assertTrue(app.texts().contains("Datei auswählen"));
        assertFalse(app.texts().contains("Absenden"));
        app.step("tap:Auto Backup");
        // The Auto Backup page is matched by a text prefix, and the message lists all texts on
        // screen if none matches.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("Autobackup")));
        assertFalse(app.texts().contains("Datei auswählen"));
        // Going back to the first tab shows that the bar can also return to an earlier page.
        app.step("tap:Sichern");
        assertTrue(app.texts().contains("Absenden"));
    }
}
