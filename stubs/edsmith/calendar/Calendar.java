// Stand-in for the edsmith Calendar library, written from this app's calls: the device calendars and their events
// through Android's CalendarContract provider. Event lists hold 7 entries per event: title, description, start ticks,
// end ticks, location, all-day flag, event id.
package edsmith.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.TimeZone;

public class Calendar {
    private static final String[] EVENT_COLUMNS = {Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.DTEND,
            Events.EVENT_LOCATION, Events.ALL_DAY, Events._ID};
    private ContentResolver cr;

    public void Initialize(BA ba) {
        cr = BA.applicationContext.getContentResolver();
    }

    private static Cursor check(Cursor c) {
        if (c == null) throw new RuntimeException("The calendar provider cannot be read.");
        return c;
    }

    /** Calendar id to display name; writableOnly leaves out the calendars the app may not write to. */
    public Map GetListOfAllCalendars(boolean writableOnly) {
        Map m = new Map();
        m.Initialize();
        String sel = writableOnly ? Calendars.CALENDAR_ACCESS_LEVEL + ">=" + Calendars.CAL_ACCESS_CONTRIBUTOR : null;
        try (Cursor c = check(cr.query(Calendars.CONTENT_URI, new String[]{Calendars._ID, Calendars.CALENDAR_DISPLAY_NAME}, sel, null, Calendars._ID))) {
            while (c.moveToNext()) m.Put(c.getInt(0), c.getString(1));
        }
        return m;
    }

    public List GetListofAllEventsforCalendar(int calendarId) {
        return events(Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calendarId)});
    }

    public List ListofEventsWithTitleKeywordBetweenDates(int calendarId, String keyword, long start, long end) {
        return events(Events.CALENDAR_ID + "=? AND " + Events.TITLE + " LIKE ? AND " + Events.DTSTART + ">=? AND " + Events.DTSTART + "<=?",
                new String[]{String.valueOf(calendarId), "%" + keyword + "%", String.valueOf(start), String.valueOf(end)});
    }

    private List events(String selection, String[] args) {
        List l = new List();
        l.Initialize();
        try (Cursor c = check(cr.query(Events.CONTENT_URI, EVENT_COLUMNS, selection, args, Events.DTSTART))) {
            while (c.moveToNext()) {
                l.Add(c.getString(0));
                l.Add(c.getString(1));
                l.Add(c.isNull(2) ? null : (Object) c.getLong(2));
                l.Add(c.isNull(3) ? null : (Object) c.getLong(3));
                l.Add(c.getString(4));
                l.Add(c.getInt(5));
                l.Add(c.getInt(6));
            }
        }
        return l;
    }

    /** timeZone null, "" or "null" means the device's zone. */
    public void CreateEvent(int calendarId, String title, String description, String location, long start, long end,
                            String timeZone, boolean allDay) {
        ContentValues v = values(title, description, location, start, end);
        v.put(Events.CALENDAR_ID, calendarId);
        v.put(Events.EVENT_TIMEZONE, timeZone == null || timeZone.length() == 0 || timeZone.equals("null")
                ? TimeZone.getDefault().getID() : timeZone);
        v.put(Events.ALL_DAY, allDay ? 1 : 0);
        if (cr.insert(Events.CONTENT_URI, v) == null) throw new RuntimeException("The event could not be created.");
    }

    /** hasAlarm sets the event's alarm flag. */
    public void UpdateEvent(int eventId, String title, String description, String location, boolean hasAlarm, long start, long end) {
        ContentValues v = values(title, description, location, start, end);
        v.put(Events.HAS_ALARM, hasAlarm ? 1 : 0);
        if (cr.update(eventUri(eventId), v, null, null) < 1) throw new RuntimeException("Event " + eventId + " was not found.");
    }

    public void DeleteCalendarEntry(int eventId) {
        cr.delete(eventUri(eventId), null, null);
    }

    private static Uri eventUri(int eventId) {
        return ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
    }

    private static ContentValues values(String title, String description, String location, long start, long end) {
        ContentValues v = new ContentValues();
        v.put(Events.TITLE, title);
        v.put(Events.DESCRIPTION, description);
        v.put(Events.EVENT_LOCATION, location);
        v.put(Events.DTSTART, start);
        v.put(Events.DTEND, end);
        return v;
    }
}
