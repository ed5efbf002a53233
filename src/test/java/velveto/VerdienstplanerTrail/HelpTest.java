/*
 * Opens the overtime screen's help and checks it against the help strings the app itself supplies
 * for the id "oUberstunden". It then opens one part and closes it again with back. The child count
 * of the help background is taken before and after, so the part's header must be removed along
 * with its page.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help screen (xhelp) that the "?" of a settings screen opens with its help id. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class HelpTest {
    @Test
    public void theOvertimeHelpListsItsPartsAndShowsThePartsText() throws Exception {
        AppDriver app = new AppDriver().start();
        // Dismisses the start dialogs, opens the menu, goes to Verdienst > Überstunden and taps
        // that screen's "?" button.
        for (String s : "tap:OK;tap:Beenden;tapxy:700,36;tap:Verdienst;tap:Überstunden;tapxy:595,55".split(";"))
            app.step(s);
        assertEquals(xhelp.class, app.current().getClass());
        // A fresh clshelpstrings, initialised with the help activity's BA, gives the expected
        // texts independently of what the screen shows.
        clshelpstrings strings = new clshelpstrings();
        strings._initialize(xhelp.mostCurrent.activityBA);
        clshelpstrings._helptextitem help = strings._gethelptext("oUberstunden");
        List<String> t = app.texts();
        assertEquals(help.Headertext, t.get(1)); // below the title
        // The part titles must follow the header in order, starting at index 2 and covering
        // exactly HelpParts.getSize() entries.
        assertEquals(help.HelpParts.getObject(), t.subList(2, 2 + help.HelpParts.getSize()));
        android.view.ViewGroup bg = (android.view.ViewGroup) xhelp.mostCurrent._helpview._mybg.getObject();
        // Child count with no part open, the baseline for the check after closing.
        int views = bg.getChildCount();
        app.step("tap:" + help.HelpParts.Get(0));
        // Line breaks in the stored text are turned into spaces and the ends trimmed before it is
        // compared with the shown texts.
        assertTrue(app.texts().contains(((String) help.HelpStrings.Get(0)).replace('\n', ' ').trim()));
        app.step("back");
        // Gives the closing page time to be taken off the background before its children are
        // counted.
        app.step("wait:1000");
        assertEquals(views, bg.getChildCount()); // the page's header leaves with the page
        app.step("back");
        assertEquals(ouberstunden.class, app.current().getClass());
    }
}
