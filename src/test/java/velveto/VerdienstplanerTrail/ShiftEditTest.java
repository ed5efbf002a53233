/*
 * Creates a shift type in the shift list's editor from a name, a start, an end and no break, then
 * checks the list row and the name list from global._getlistshowfast. A second save under an
 * existing name must keep the editor open and show its error text.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Defining a shift type through the menu's shift list (oschichtedit). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class ShiftEditTest {
    /**
     * Runs the semicolon-separated steps one after another, in script order.
     */
    private static void steps(AppDriver app, String steps) {
        for (String s : steps.split(";"))
            app.step(s);
    }

    @Test
    public void newShiftTypeIsListedAndADuplicateNameIsRejected() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        steps(app, "tapxy:700,37;tap:Schichtkalender;tap:Schichten verwalten;tapxy:40,55;"
                + "tapxy:360,220;type:Mittelschicht;tapxy:675,55;" // name
                + "tapxy:158,792;type:10:00;tapxy:675,55;tapxy:460,792;type:18:00;tapxy:675,55;" // start, end
                + "tap:Keine Pause;tapxy:675,55");
        assertEquals(mnuschichten.class, app.current().getClass());
        List<String> texts = app.texts();
        // The row's time range is the text right after the name; on failure every text on screen
        // is printed.
        assertEquals(texts.toString(), "10:00-18:00", texts.get(texts.indexOf("Mittelschicht") + 1));
        assertTrue(global._getlistshowfast(mnuschichten.processBA).IndexOf("Mittelschicht") > -1);

        steps(app, "tapxy:40,55;tapxy:360,220;type:Frühschicht;tapxy:675,55;tapxy:675,55");
        // Frühschicht already exists, so the editor refuses the save and stays the current screen.
        assertEquals(oschichtedit.class, app.current().getClass());
        assertTrue(app.texts().contains("Eine Schicht mit diesem Namen gibt es schon."));
    }
}
