package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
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
    /** The system's calendar provider, which Robolectric leaves out: one calendar of an account, its events. */
    public static class DeviceCalendar extends ContentProvider {
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, calendar_access_level INTEGER)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
                    + " dtstart INTEGER, dtend INTEGER, eventLocation TEXT, allDay INTEGER, eventTimezone TEXT, hasAlarm INTEGER)");
            db.execSQL("INSERT INTO calendars VALUES (1, 'ich@example.com', 700)");
            return true;
        }

        private static String where(Uri uri, String sel) {
            return uri.getPathSegments().size() < 2 ? sel : "_id=" + Long.parseLong(uri.getLastPathSegment());
        }

        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), cols, where(uri, sel), args, null, null, order);
        }

        @Override public Uri insert(Uri uri, ContentValues v) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(uri.getPathSegments().get(0), null, v)));
        }

        @Override public int update(Uri uri, ContentValues v, String sel, String[] args) {
            return db.update(uri.getPathSegments().get(0), v, where(uri, sel), args);
        }

        @Override public int delete(Uri uri, String sel, String[] args) {
            return db.delete(uri.getPathSegments().get(0), where(uri, sel), args);
        }

        @Override public String getType(Uri uri) {
            return null;
        }
    }

    private static long at(int day, int hour) {
        java.util.Calendar c = AppTest.day();
        c.set(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), day, hour, 0, 0);
        return c.getTimeInMillis() / 1000 * 1000;
    }

    private static List<String> events(DeviceCalendar cal) {
        List<String> out = new ArrayList<>();
        try (Cursor c = cal.db.rawQuery("SELECT title, dtstart, dtend FROM events ORDER BY dtstart", null)) {
            while (c.moveToNext())
                out.add(c.getString(0) + " " + c.getLong(1) + "-" + c.getLong(2));
        }
        return out;
    }

    @Test
    public void shiftsGoToTheDeviceCalendarAndComeBack() {
        AppTest.fixDay();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        for (String s : new String[]{"tapxy:700,36", "tap:Synchronisation", "tap:Kalender-Synchronisation"})
            app.step(s);
        // without the system's calendar the app says so (once per read) and keeps sync off
        assertTrue(app.texts().contains("Der Zugriff auf den Kalender ist nicht möglich. Fehlt vielleicht die Berechtigung ?"));
        while (app.texts().contains("Fehler"))
            app.step("tap:OK");
        app.step("tap:Synchronisation aktivieren");
        while (app.texts().contains("Fehler"))
            app.step("tap:OK");
        assertFalse(app.texts().contains("Schichten übertragen"));

        DeviceCalendar cal = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        for (String s : new String[]{"tap:Synchronisation aktivieren", "tapxy:675,55", "tapxy:672,42", "tap:16", "tap:Neue Schicht", "tap:Speichern"})
            app.step(s);
        // the saved shift reaches the calendar through svcgcal
        assertEquals(List.of("Frühschicht " + at(16, 6) + "-" + at(16, 14)), events(cal));

        // someone moves the shift in the calendar and adds an appointment: import, delete the shifts, export
        cal.db.execSQL("UPDATE events SET dtstart=?", new Object[]{at(16, 7)});
        cal.db.execSQL("INSERT INTO events (calendar_id, title, description, dtstart, dtend, allDay) VALUES (1, 'Zahnarzt', '', ?, ?, 0)",
                new Object[]{at(18, 10), at(18, 11)});
        for (String s : new String[]{"tapxy:700,36", "tap:Synchronisation", "tap:Kalender-Synchronisation",
                "tap:Termine aus dem Kalender importieren", "tap:Exportierte Schichten aus dem Kalender löschen"})
            app.step(s);
        assertEquals(List.of("Zahnarzt " + at(18, 10) + "-" + at(18, 11)), events(cal));
        app.step("tap:Schichten in den Kalender exportieren");
        assertEquals("Frühschicht " + at(16, 7) + "-" + at(16, 14), events(cal).get(0));
        app.step("tapxy:675,55");
        app.step("tap:18");
        assertTrue(app.texts().containsAll(List.of("Termin", "Zahnarzt", "10:00")));
    }
}
