/*
 * Drives the app into the day view of the 8th, opens a new shift's start time in the value dialog
 * and checks how typed text is taken: "25:00" is refused with the translated input-error toast
 * while the dialog stays open, "705" is accepted and shown as "07:05 Uhr", and back after typing
 * "15:00" keeps the old end time. A value field is then built by hand on a panel in main and
 * switched to euro mode, which must keep its value and turn off the dialog's km/money switch.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The value dialog (xnumberdialog) behind the time fields of the day view's shift editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class NumberDialogTest {
    @Test
    public void aTypedTimeLandsInTheFieldAnInvalidOneIsRefusedAndBackKeepsTheValue() throws Exception {
        AppDriver app = new AppDriver().start();
        // The steps run in order, each waiting on the screen the one before it opened.
        for (String s : "tap:OK;tap:Beenden;tap:8;tap:Neue Schicht;tap:06:00 Uhr".split(";"))
            app.step(s);
        assertEquals(xnumberdialog.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("06:00", "Uhr")));
        app.step("type:25:00");
        // This tap submits the typed value; with an hour of 25 the dialog must stay in front.
        app.step("tapxy:677,55");
        assertEquals(xnumberdialog.class, app.current().getClass());
        // The expected text comes from the same translation lookup the app uses, so the check
        // follows whatever wording that lookup returns.
        assertEquals(global._gettranslate(xnumberdialog.mostCurrent.activityBA, "Setting", "SETT_EINGABEFEHLER"), ShadowToast.getTextOfLatestToast());
        // Digits without a colon are accepted: "705" ends up as "07:05", as the check below shows.
        app.step("type:705");
        app.step("tapxy:677,55");
        assertEquals(main.class, app.current().getClass());
        List<String> t = app.texts();
        // The two texts right after the shift name are its start and end times, so only the start
        // has changed.
        assertEquals(List.of("07:05 Uhr", "14:00 Uhr"), t.subList(t.indexOf("Frühschicht") + 1, t.indexOf("Frühschicht") + 3));
        app.step("tap:14:00 Uhr");
        app.step("type:15:00");
        // Back leaves the dialog without storing the typed "15:00", so the same two times are
        // expected again.
        app.step("back");
        t = app.texts();
        assertEquals(List.of("07:05 Uhr", "14:00 Uhr"), t.subList(t.indexOf("Frühschicht") + 1, t.indexOf("Frühschicht") + 3));

        // a value field switched from km to the euro mode shows euros, keeps its value and offers no km/money switch
        BA ba = main.mostCurrent.activityBA;
        // The field is tested apart from the shift editor, on a new panel added to main's
        // activity.
        PanelWrapper p = new PanelWrapper();
        p.Initialize(ba, "");
        main.mostCurrent._activity.AddView(p.getObject(), 0, 0, 300, 60);
        clsvaluefield field = new clsvaluefield();
        field._initialize(ba, p, 2, "12", "km");
        field._show("", "");
        field._changemode(field._mode_euro);
        assertEquals("€", field._getunit());
        assertEquals("12", field._getvalue());
        // This flag is static on the dialog and is read after the mode change, which is what sets
        // it.
        assertEquals(false, xnumberdialog._show_switch_euro_km);
    }
}
