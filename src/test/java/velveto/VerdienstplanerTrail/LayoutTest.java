/*
 * Checks that a colour scheme chosen in the layout editor is stored and redraws the month view,
 * then that an expired trial blocks the editor's settings. Colours are judged from rendered pixels
 * through pixel(), which HolidaysTest also uses.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The layout editor: Grundeinstellungen → Layout → Layout >> → pick a colour scheme → the app is restyled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class LayoutTest {
    /** The colour a person sees at x, y. */
    static int pixel(AppDriver app, int x, int y) {
        // Draws the whole decor view into an ARGB_8888 bitmap and reads one pixel. x and y must
        // lie inside the view's width and height, or getPixel throws IllegalArgumentException.
        View root = app.current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void chosenColourSchemeIsStoredAndRestylesTheMonthView() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        // Sample of a day cell before the change, kept so the restyle can be shown by comparison.
        int dayBefore = pixel(app, 150, 250);
        app.step("tapxy:700,36"); // the menu
        app.step("tap:Grundeinstellungen");
        app.step("tap:Layout");
        assertEquals(ocolor.class, app.current().getClass());
        app.step("tapxy:660,527"); // "Layout >>"
        assertEquals(olayoutedit.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("Blau", "Grün", "Rot", "Nacht")));
        assertFalse(app.texts().contains("Layout übernehmen"));

        app.step("tap:Rot");
        app.step("tap:Layout übernehmen");
        // After "Rot" is applied, the stored layout id must be 4.
        assertEquals(4, modlayout._getlayoutid(olayoutedit.processBA));

        app.step("tapxy:675,55"); // tick: back to ocolor
        app.step("tapxy:675,55"); // tick: back to the month view
        assertEquals(main.class, app.current().getClass());
        int dayAfter = pixel(app, 150, 250);
        assertNotEquals(dayBefore, dayAfter);
        // The new cell colour must lean red: its red channel exceeds its blue channel by more than
        // 20.
        assertTrue(Integer.toHexString(dayAfter), Color.red(dayAfter) > Color.blue(dayAfter) + 20);

        // a month after the install the trial is over: the settings are covered by a notice
        BA ba = main.mostCurrent.activityBA;
        // Backdates the IDT_VP setting by 40 days. The L suffix keeps the product in long, since
        // 40 × 86400000 = 3,456,000,000 would overflow an int.
        global._mysql(ba)._savesetting("IDT_VP", BA.NumberToString(DateTime.getNow() - 40 * 86400000L));
        // Re-runs initialisation after the save, so the screens opened next see the backdated
        // value.
        global._initializeall(ba);
        app.step("tapxy:700,36");
        app.step("tap:Grundeinstellungen");
        app.step("tap:Layout");
        app.step("tapxy:660,527");
        app.step("tap:Einstellungen");
        assertTrue(app.texts().contains(global._gettranslate(ba, "Testversion", "TEXT_LAYOUT_ABGELAUFEN")));
    }
}
