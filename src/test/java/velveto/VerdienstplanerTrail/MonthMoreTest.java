package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The month calendar: swiping between months, shift colours in the cells, and the bottom button bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class MonthMoreTest {
    private static final String EXIT = "tapxy:148,1218", COLOURS = "tapxy:490,1218", COINS = "tapxy:678,1218";

    static TextView shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text))
            return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) v).getChildAt(i), text);
            if (t != null)
                return t;
        }
        return null;
    }

    @Test
    public void swipeShiftColoursAndBottomBar() throws Exception {
        Calendar next = AppTest.fixDay(), prev = AppTest.day();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        clsmain cls = main.mostCurrent._cls;
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        prev.set(Calendar.DAY_OF_MONTH, 1);
        prev.add(Calendar.MONTH, -1);
        String[] months = new DateFormatSymbols(Locale.GERMAN).getMonths();

        // a finger drawn to the left shows the next month, to the right the month before
        app.step("swipe:left");
        assertEquals(months[next.get(Calendar.MONTH)] + " " + next.get(Calendar.YEAR), cls._labelmonth.getText());
        app.step("swipe:right");
        app.step("swipe:right");
        String title = months[prev.get(Calendar.MONTH)] + " " + prev.get(Calendar.YEAR);
        assertEquals(title, cls._labelmonth.getText());

        // with shift colours on, the planned day's cell takes the shift colour and its shift name stays readable
        app.step("tap:17");
        app.step("tap:Neue Schicht");
        app.step("tap:Speichern");
        app.step("tap:" + title);
        app.step("tap:Schichtfarben");
        assertTrue(global._mysql(main.processBA)._getappsettings().TageSchichtfarben);
        TextView name = shown(app.current().getWindow().getDecorView(), "Frühs..");
        int cell = ((ColorDrawable) ((View) name.getParent()).getBackground()).getColor();
        assertEquals(Integer.parseInt(global._getschichtinfo(main.processBA, global._getschichtidnachname(main.processBA, "Frühschicht")).Farbe), cell);
        assertNotEquals(cell, name.getCurrentTextColor());

        // the bottom button bar replaces the menu button once set in the app settings
        app.step("tapxy:700,37");
        app.step("tap:Grundeinstellungen");
        app.step("tap:App-Einstellungen");
        app.step("tap:Bedienleiste unten statt Menüknopf");
        app.step("back");
        assertTrue(main.mostCurrent._cls._moneybarpanel.getVisible());
        app.step(COLOURS);
        assertFalse(global._mysql(main.processBA)._getappsettings().TageSchichtfarben);

        // the coins open the month's earnings
        app.step(COINS);
        assertEquals(oresults.class, app.current().getClass());
        app.step("back");

        // the cross leaves the app for the home screen
        app.step(EXIT);
        Intent home = app.outside.get(app.outside.size() - 1);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(main.class, app.current().getClass());
    }
}
