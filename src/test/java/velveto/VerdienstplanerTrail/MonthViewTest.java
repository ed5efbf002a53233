package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The month calendar: moving between months, opening a day, quick planning, the info panel and the views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class MonthViewTest {
    private static final String LEFT = "tapxy:525,37", RIGHT = "tapxy:610,37", TODAY = "tapxy:435,37";
    private static final String MENU = "tapxy:700,37", QUICKPLAN = "tapxy:668,262", TUTORIAL_CLOSE = "tapxy:90,1190", QUICK_OK = "tapxy:670,37";

    private static String title(Calendar c) {
        return new DateFormatSymbols(Locale.GERMAN).getMonths()[c.get(Calendar.MONTH)] + " " + c.get(Calendar.YEAR);
    }

    @Test
    public void monthCalendarJobs() throws Exception {
        Calendar now = AppTest.fixDay(), next = AppTest.day(), prev = AppTest.day();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        clsmain cls = main.mostCurrent._cls;
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        prev.set(Calendar.DAY_OF_MONTH, 1);
        prev.add(Calendar.MONTH, -1);

        // arrows and today button
        app.step(RIGHT);
        assertEquals(title(next), cls._labelmonth.getText());
        app.step(LEFT);
        app.step(LEFT);
        assertEquals(title(prev), cls._labelmonth.getText());
        app.step(TODAY);
        assertEquals(title(now), cls._labelmonth.getText());

        // a tapped day opens the day view; back closes it and the top bar buttons come back
        app.step("tap:17");
        assertTrue(app.texts().contains("Neue Schicht"));
        assertFalse(cls._butright.getVisible() || cls._buttoday.getVisible());
        app.step("back");
        assertFalse(app.texts().contains("Neue Schicht"));
        assertTrue(cls._butright.getVisible() && cls._butleft.getVisible() && cls._buttoday.getVisible());

        // quick plan the first shift on the 17th and 18th, stored and shown in the cells
        app.step(MENU);
        app.step(QUICKPLAN);
        app.step(TUTORIAL_CLOSE);
        app.step("tap:17");
        app.step("tap:18");
        app.step(QUICK_OK);
        assertEquals(List.of("Frühschicht"), global._getschichtfromday(main.processBA, 16).getObject());
        assertEquals(List.of("Frühschicht"), global._getschichtfromday(main.processBA, 17).getObject());
        assertEquals(2, app.texts().stream().filter(t -> t.startsWith("Frühs")).count());

        // the info panel counts the planned shifts
        app.step("tap:" + title(now));
        app.step("tap:Infofenster");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Frühschicht : 2 Tage", "Arbeitstage: 2 Tage", "Arbeitsstunden:  15 h")));

        // the list view is chosen and remembered; an appointment stored with the default colours "0" is drawn in the note colours
        clssql._structerminvorlage t = new clssql._structerminvorlage();
        t.Initialize();
        t.Name = "Zahnarzt";
        t.Tag = "17";
        t.Textfarbe = "0";
        t.Hintergrundfarbe = "0";
        t.Uhrzeit = "00:00";
        global._mysql(main.processBA)._terminaddchange(t, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
        app.step("tap:" + title(now));
        app.step("tap:Liste");
        assertTrue(app.texts().contains("Donnerstag") || app.texts().contains("Montag"));
        assertEquals("0", global._mysql(main.processBA)._getappsettings().LastListviewMode);
        TextView name = MonthMoreTest.shown(app.current().getWindow().getDecorView(), "Zahnarzt");
        assertEquals(Color.rgb(0, 7, 0), name.getCurrentTextColor());
    }
}
