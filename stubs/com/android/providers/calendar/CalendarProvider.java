// Stand-in for the device's calendar provider (CalendarContract, authority com.android.calendar), which Robolectric
// leaves out: one calendar of an account and its events in SQLite, read and written through the app's content URIs.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class CalendarProvider extends ContentProvider {
    public SQLiteDatabase db;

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

    /**
     * No checks here, unlike Android's provider, which rejects events lacking calendar id, start
     * or time zone.
     */
    @Override public Uri insert(Uri uri, ContentValues v) {
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(uri.getPathSegments().get(0), null, v)));
    }

    @Override public int update(Uri uri, ContentValues v, String sel, String[] args) {
        return db.update(uri.getPathSegments().get(0), v, where(uri, sel), args);
    }

    @Override public int delete(Uri uri, String sel, String[] args) {
        return db.delete(uri.getPathSegments().get(0), where(uri, sel), args);
    }

    /**
     * Null for every URI here; Android's provider returns MIME types.
     */
    @Override public String getType(Uri uri) {
        return null;
    }
}
