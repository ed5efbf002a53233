package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Public and own holidays and the month change at a year's end, as the holiday screens and the calendar show them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class DateutilsTest {
    // Easter Sunday (day, month) of the years the test may pick
    private static final Map<Integer, int[]> EASTER = Map.of(2026, new int[] {5, 4}, 2027, new int[] {28, 3},
            2028, new int[] {16, 4}, 2029, new int[] {1, 4}, 2030, new int[] {21, 4}, 2031, new int[] {13, 4}, 2032, new int[] {28, 3});

    @Test
    public void holidaysOfAStateAnOwnHolidayAndTheTurnOfTheYear() {
        Calendar now = AppTest.fixDay();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        int year = now.get(Calendar.YEAR);

        // an own holiday on 18 December of every year, through the holiday editor
        app.step("tapxy:700,36");
        app.step("tap:Schichtkalender");
        app.step("tap:Feiertage");
        app.step("tapxy:43,55");
        app.step("tapxy:360,225");
        app.step("type:Betriebsfest");
        app.step("tapxy:676,55");
        app.step("tap:Jedes Jahr");
        app.step("tap:Januar");
        app.step("tap:Dezember");
        app.step("tap:01");
        app.step("type:18");
        app.step("tapxy:676,55");
        app.step("tapxy:676,55");
        assertEquals(ofeiertage.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Betriebsfest"));

        // the public holidays of next year for the stored state (Bayern), the moving feasts from Easter
        app.step("tap:Eigene Feiertage");
        app.step("tap:Feste Feiertage");
        app.step("tap:" + year);
        app.step("tap:" + (year + 1));
        int[] e = EASTER.get(year + 1);
        Calendar easter = Calendar.getInstance();
        easter.set(year + 1, e[1] - 1, e[0]);
        List<String> all = allTexts(app.current().getWindow().getDecorView());
        assertTrue(all.toString(), all.containsAll(List.of("Neujahr", "01.01", "Heilige Drei Könige", "06.01",
                "Mariä Himmelfahrt", "15.08", "Allerheiligen", "01.11", "2. Weihnachtstag", "26.12")));
        String[] moving = {"Karfreitag", "-2", "Ostermontag", "1", "Christi Himmelfahrt", "39", "Pfingstmontag", "50", "Fronleichnam", "60"};
        for (int i = 0; i < moving.length; i += 2) {
            Calendar d = (Calendar) easter.clone();
            d.add(Calendar.DAY_OF_MONTH, Integer.parseInt(moving[i + 1]));
            String date = String.format("%02d.%02d", d.get(Calendar.DAY_OF_MONTH), d.get(Calendar.MONTH) + 1);
            assertEquals(moving[i] + " in " + all, date, all.get(all.indexOf(moving[i]) + 1));
        }
        assertFalse(all.contains("Reformationstag") || all.contains("Buß- und Bettag"));

        // the month view goes from December to January of the next year
        app.step("back");
        assertEquals(main.class, app.current().getClass());
        for (int m = now.get(Calendar.MONTH); m < Calendar.DECEMBER; m++)
            app.step("tapxy:610,36");
        assertTrue(app.texts().contains("Dezember " + year));
        app.step("tapxy:610,36");
        assertTrue(app.texts().toString(), app.texts().contains("Januar " + (year + 1)));
        assertEquals(1, global._date.MonthID);
        assertEquals(year + 1, global._date.Year);

        // the list view names the holidays: New Year, and back over the year's end the own holiday and Christmas
        app.step("tap:Januar " + (year + 1));
        app.step("tap:Liste");
        assertTrue(allTexts(app.current().getWindow().getDecorView()).contains("Neujahr"));
        app.step("tapxy:525,36");
        all = allTexts(app.current().getWindow().getDecorView());
        assertTrue(all.toString(), all.contains("Dezember " + year) && all.containsAll(List.of("Betriebsfest", "1. Weihnachtstag", "2. Weihnachtstag")));
    }

    /** The texts of all shown views, also those scrolled out of sight. */
    static List<String> allTexts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE)
            return out;
        if (v instanceof TextView && !((TextView) v).getText().toString().trim().isEmpty())
            out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(allTexts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
