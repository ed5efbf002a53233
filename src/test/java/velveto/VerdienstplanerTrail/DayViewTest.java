/*
 * Plans, changes and deletes a shift and an appointment on the fixed current day through the day
 * view. Each step is checked against what clssqlex and clssql have stored, and the first shift
 * also against the text of a bound home-screen widget. Every change reopens the day by tapping its
 * number and waiting a second. The steps build on each other: the shift is deleted before the
 * appointment part, so the later two-shift check starts from an empty day. A last part stores an
 * entry through _tageseintrag_addset without the UI.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The day view inside the month view: shifts and appointments of today planned, changed and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class DayViewTest {
    private static final String OK = "tapxy:675,55"; // the tick of the value dialog

    @Test
    public void planEditDeleteShiftAndAppointmentOfADay() throws Exception {
        Calendar now = AppTest.fixDay();
        String day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, so 1 is added to get the month number passed to
        // clssqlex; e.g. March is 2 and becomes "3".
        String month = String.valueOf(now.get(Calendar.MONTH) + 1), year = String.valueOf(now.get(Calendar.YEAR));
        AppWidgetManager awm = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // Binding widget id 7 to the app's widget receiver lets the shadow manager render its
        // views, which getViewFor(7) reads later.
        shadowOf(awm).bindAppWidgetId(7, new ComponentName(RuntimeEnvironment.getApplication(), widgetservice.widgetservice_BR.class));
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");

        // the day opens with its weekday and date
        app.step("tap:" + day);
        app.step("wait:1000");
        // %tA with the German locale gives the full weekday name, e.g. Montag.
        String weekday = String.format(java.util.Locale.GERMAN, "%tA", now);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of(weekday, "Neue Schicht", "Neuer Termin")));

        // plan the early shift starting 07:15; it is stored and the widget shows it (modafterevent)
        for (String s : new String[] {"tap:Neue Schicht", "tap:06:00 Uhr", "type:07:15", OK, "tap:Speichern"})
            app.step(s);
        clssqlex ex = global._mysqlex(null);
        // The ids are copied into a list so they can be read by index and counted.
        List<Object> ids = new ArrayList<>(ex._tageseintrag_getuniqueids(month, year, Integer.parseInt(day)).getObject());
        assertEquals(1, ids.size());
        clssqlex._strucdayentry shift = ex._tageseintrag_get(month, year, (String) ids.get(0));
        assertEquals("Frühschicht", shift.Schichtname);
        assertTrue(shift.Arbeitszeit, shift.Arbeitszeit.startsWith("07:15"));
        assertTrue(texts(shadowOf(awm).getViewFor(7)).toString(), texts(shadowOf(awm).getViewFor(7)).contains("Frühschicht"));

        // the shift's end changed to 15:30 replaces the entry
        app.step("tap:" + day);
        app.step("wait:1000");
        for (String s : new String[] {"tap:07:15-14:00", "tap:14:00 Uhr", "type:15:30", OK, "tap:Speichern"})
            app.step(s);
        ids = new ArrayList<>(ex._tageseintrag_getuniqueids(month, year, Integer.parseInt(day)).getObject());
        // Still one id: the changed time replaced the entry rather than adding another.
        assertEquals(1, ids.size());
        assertTrue(ex._tageseintrag_get(month, year, (String) ids.get(0)).Arbeitszeit.contains("15:30"));

        // the delete button of the shift row removes it
        app.step("tap:" + day);
        app.step("wait:1000");
        assertTrue(app.texts().contains("07:15-15:30"));
        // Tapped by screen position; the shift is gone at once, with no confirmation step.
        app.step("tapxy:675,225");
        assertEquals(0, ex._tageseintrag_getuniqueids(month, year, Integer.parseInt(day)).getSize());

        // an appointment named on the day is stored and listed, then deleted
        app.step("tap:" + day);
        app.step("wait:1000");
        // with a reminder one day before at 00:00, which stays there when the appointment is opened and saved again
        Calendar before = (Calendar) now.clone();
        before.add(Calendar.DAY_OF_MONTH, -1);
        before.set(Calendar.HOUR_OF_DAY, 0);
        before.set(Calendar.MINUTE, 0);
        before.set(Calendar.SECOND, 0);
        before.set(Calendar.MILLISECOND, 0);
        String reminderOk = "tapxy:595,430";
        for (String s : new String[] {"tap:Neuer Termin", "tap:Name", "type:Zahnarzt", OK, "tap:Erinnerung", "tap:Keine Erinnerung",
                "tap:-1", "tap:12:00 Uhr", "type:00:00", OK, reminderOk, "tap:Speichern"})
            app.step(s);
        assertTrue(app.texts().contains("Zahnarzt"));
        clssql sql = global._mysql(null);
        int d = Integer.parseInt(day), m = Integer.parseInt(month), y = Integer.parseInt(year);
        assertEquals("Zahnarzt", ((clssql._structerminvorlage) sql._terminegetamtagex(d, m, y).Get(0)).Name);
        // The reminder row shows dd.MM.yyyy, two spaces and 00:00 Uhr; opening it and confirming
        // without a change must keep the reminder.
        for (String s : new String[] {"tap:Zahnarzt", String.format("tap:%1$td.%1$tm.%1$tY  00:00 Uhr", before), reminderOk, "tap:Speichern"})
            app.step(s);
        assertEquals(1, sql._terminegetamtagex(d, m, y).getSize());
        // lngAlarm holds the reminder time as a string of epoch milliseconds.
        assertEquals(before.getTimeInMillis(), Long.parseLong(((clssql._structerminvorlage) sql._terminegetamtagex(d, m, y).Get(0)).lngAlarm));
        app.step("wait:1000");
        app.step("tapxy:675,225");
        // Deleting an appointment asks first, unlike deleting the shift.
        assertTrue(app.texts().contains("Möchtest du den Termin wirklich löschen ?"));
        app.step("tap:OK");
        assertEquals(0, sql._terminegetamtagex(d, m, y).getSize());

        // an apostrophe in the name is shown and read back as typed
        app.step("tap:" + day);
        app.step("wait:1000");
        // The name contains a single quote, which must come back from clssql unchanged.
        for (String s : new String[] {"tap:Neuer Termin", "tap:Name", "type:Anna's Feier", OK, "tap:Speichern"})
            app.step(s);
        assertTrue(app.texts().toString(), app.texts().contains("Anna's Feier"));
        assertEquals("Anna's Feier", ((clssql._structerminvorlage) sql._terminegetamtagex(d, m, y).Get(0)).Name);
        // two shifts of the day: the first opened and cancelled, then the second changed; only the second changes
        for (String s : new String[] {"tap:" + day, "wait:1000", "tap:Neue Schicht", "tap:Speichern",
                "tap:" + day, "wait:1000", "tap:Neue Schicht", "tap:06:00 Uhr", "type:07:15", OK, "tap:Speichern",
                "tap:" + day, "wait:1000", "tap:06:00-14:00", "tap:Abbrechen", "tap:07:15-14:00", "tap:14:00 Uhr", "type:15:30", OK, "tap:Speichern"})
            app.step(s);
        // Three groups of steps ran: a default 06:00-14:00 shift, then a 07:15-14:00 shift, then
        // the first was opened and cancelled and the second's end moved to 15:30. The day was
        // empty before, so exactly these two remain, in getuniqueids order.
        List<String> times = new ArrayList<>();
        for (Object id : ex._tageseintrag_getuniqueids(month, year, d).getObject())
            times.add(ex._tageseintrag_get(month, year, (String) id).Arbeitszeit);
        assertEquals(List.of("06:00-14:00", "07:15-15:30"), times);

        // a new entry filled in without Initialize is stored with its values and a new id
        int other = d % 28 + 1;
        // other = d % 28 + 1 lies in 1..28, so it exists in every month and never equals d; e.g.
        // day 28 gives 1, day 5 gives 6.
        clssqlex._strucdayentry filled = new clssqlex._strucdayentry();
        filled.Tag = other;
        filled.SchichtID = "2";
        filled.Schichtname = "Spätschicht";
        filled.Arbeitszeit = "14:00-22:00";
        ex._tageseintrag_addset(month, year, filled);
        ids = new ArrayList<>(ex._tageseintrag_getuniqueids(month, year, other).getObject());
        assertEquals(1, ids.size());
        clssqlex._strucdayentry stored = ex._tageseintrag_get(month, year, (String) ids.get(0));
        assertEquals("Spätschicht", stored.Schichtname);
        assertEquals("14:00-22:00", stored.Arbeitszeit);
        // A non-empty UniqueID shows that addset gave the entry its own id.
        assertTrue(!stored.UniqueID.isEmpty());
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Every TextView's text is taken, empty or hidden ones included; groups are walked
        // depth-first in child order.
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
