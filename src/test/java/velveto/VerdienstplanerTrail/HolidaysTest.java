package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import anywheresoftware.b4a.BA;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** School holidays and birthdays, from the main menu (public and own holidays: DateutilsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class HolidaysTest {
    /** Picks a main menu item, opening the menu and its section unless they are still open. */
    static void menu(AppDriver app, String section, String item) {
        if (!app.texts().contains(item)) {
            if (!app.texts().contains(section))
                app.step("tapxy:700,36");
            app.step("tap:" + section);
        }
        app.step("tap:" + item);
    }

    @Test
    public void schoolHolidaysAndBirthdays() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        BA ba = main.mostCurrent.activityBA;
        menu(app, "Schichtkalender", "Schulferien");
        app.step("tap:In Kalender anzeigen");
        assertTrue(global._mysql(ba)._getappsettings().FerienAnzeigen);
        app.step("back");

        menu(app, "Schichtkalender", "Geburtstage");
        app.step("tapxy:42,55");
        app.step("tapxy:360,225");
        app.step("type:Anna");
        app.step("tapxy:675,55");
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        app.step("tap:Januar");
        app.step("tap:" + String.format(Locale.GERMAN, "%tB", first));
        app.step("tapxy:675,55");
        assertTrue(app.texts().toString(), app.texts().contains("Anna"));
        clssqlex._strucbirthday b = (clssqlex._strucbirthday) global._mysqlex(ba)._loadbirthdaylist().Get(0);
        assertEquals("Anna 1." + (first.get(Calendar.MONTH) + 1), b.Name + " " + b.Tag + "." + b.Monat);

        // back in the month view, the 1st shows the birthday's icon (upper right of its cell)
        app.step("back");
        int icon = LayoutTest.pixel(app, 103 * ((first.get(Calendar.DAY_OF_WEEK) + 5) % 7) + 82, 168);
        assertTrue(Integer.toHexString(icon), Color.red(icon) > 150 && Color.green(icon) < 100);
    }
}
