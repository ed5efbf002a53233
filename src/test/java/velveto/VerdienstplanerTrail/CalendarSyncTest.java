/*
 * Drives the app through its calendar sync screens, first with no calendar provider registered and
 * then with a Robolectric CalendarProvider, and checks the provider's events table after each
 * step. The helper at builds expected event times in milliseconds, and events reads the table back
 * as "title start-end" lines in start order, so each assertion compares whole lists. The order
 * matters: the provider is set up only after the error case has been seen, and rows changed
 * directly in SQL reach the app only through its import.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.CalendarContract;
import com.android.providers.calendar.CalendarProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Calendar sync with the device calendar (osynchronisation, svcgcal, clscalendar). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class CalendarSyncTest {
    private static long at(int day, int hour) {
        java.util.Calendar c = AppTest.day();
        c.set(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), day, hour, 0, 0);
        // Calendar.set with six fields leaves the millisecond field as it was, so dividing and
        // multiplying by 1000 drops it; e.g. 1234567 ms becomes 1234000, a whole second like the
        // stored times.
        return c.getTimeInMillis() / 1000 * 1000;
    }

    private static List<String> events(CalendarProvider cal) {
        List<String> out = new ArrayList<>();
        // The cursor is closed by try-with-resources; an empty table gives an empty list.
        try (Cursor c = cal.db.rawQuery("SELECT title, dtstart, dtend FROM events ORDER BY dtstart", null)) {
            while (c.moveToNext())
                out.add(c.getString(0) + " " + c.getLong(1) + "-" + c.getLong(2));
        }
        return out;
    }

    @Test
    public void shiftsGoToTheCalendarProviderAndComeBack() {
        AppTest.fixDay();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        for (String s : new String[]{"tapxy:700,36", "tap:Synchronisation", "tap:Kalender-Synchronisation"})
            app.step(s);
        // without the system's calendar the app says so (once per read) and keeps sync off
        assertTrue(app.texts().contains("Der Zugriff auf den Kalender ist nicht möglich. Fehlt vielleicht die Berechtigung ?"));
        // Each failed calendar read raises its own error dialog, so OK is tapped until no text
        // reads Fehler, however many there are.
        while (app.texts().contains("Fehler"))
            app.step("tap:OK");
        app.step("tap:Synchronisation aktivieren");
        while (app.texts().contains("Fehler"))
            app.step("tap:OK");
        // The missing label shows that sync stayed off.
        assertFalse(app.texts().contains("Schichten übertragen"));

        // Registering the provider under the calendar authority lets the app's queries reach cal
        // and its db.
        CalendarProvider cal = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        for (String s : new String[]{"tap:Synchronisation aktivieren", "tapxy:675,55", "tapxy:672,42", "tap:16", "tap:Neue Schicht", "tap:Speichern"})
            app.step(s);
        // the saved shift reaches the calendar through svcgcal
        assertEquals(List.of("Frühschicht " + at(16, 6) + "-" + at(16, 14)), events(cal));

        // someone moves the shift in the calendar and adds an appointment: import, delete the shifts, export
        cal.db.execSQL("UPDATE events SET dtstart=?", new Object[]{at(16, 7)});
        // The UPDATE above has no WHERE, so it moves every row, and only the saved shift exists
        // then; the new row is a 10:00-11:00 appointment on the 18th in calendar 1.
        cal.db.execSQL("INSERT INTO events (calendar_id, title, description, dtstart, dtend, allDay) VALUES (1, 'Zahnarzt', '', ?, ?, 0)",
                new Object[]{at(18, 10), at(18, 11)});
        for (String s : new String[]{"tapxy:700,36", "tap:Synchronisation", "tap:Kalender-Synchronisation",
                "tap:Termine aus dem Kalender importieren", "tap:Exportierte Schichten aus dem Kalender löschen"})
            app.step(s);
        // After the import and the deletion of exported shifts, only the appointment is left in
        // the provider.
        assertEquals(List.of("Zahnarzt " + at(18, 10) + "-" + at(18, 11)), events(cal));
        app.step("tap:Schichten in den Kalender exportieren");
        // the imported appointment keeps its end time when written back
        assertEquals(List.of("Frühschicht " + at(16, 7) + "-" + at(16, 14), "Zahnarzt " + at(18, 10) + "-" + at(18, 11)), events(cal));
        app.step("tapxy:675,55");
        app.step("tap:18");
        // Opening the 18th shows the imported appointment with its times.
        assertTrue(app.texts().containsAll(List.of("Termin", "Zahnarzt", "10:00-11:00")));
    }
}
