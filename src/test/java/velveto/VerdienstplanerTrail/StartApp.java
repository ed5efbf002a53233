package velveto.VerdienstplanerTrail;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import com.android.providers.calendar.CalendarProvider;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start: runs the app under Robolectric and performs the steps given in the system property "steps"
 * (separated by ';': tap:TEXT, tapxy:X,Y, type:TEXT, pick:URI, back, wait:MS, widget:SIZE:VIEW). After the start
 * and after each step it prints the texts on screen and on the two home-screen widgets and saves a screenshot to
 * the folder in "shots". The device: its clock (the real time, or "now" as 2021-04-20T09:00) is the app's clock,
 * it has a calendar provider with one calendar (holding the appointments in "calendar", START/END TITLE;...),
 * the files in "files" (PATH;...) in its Music folder, each playing 3 minutes, and both widgets on its home screen.
 * Not part of the test run; see README for the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a.", "edsmith.", "com.tchart."})
public class StartApp {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(ctx));
    private final File shots = new File(System.getProperty("shots", "target/screens"));
    private AppDriver app;

    @Test
    public void run() throws Exception {
        String now = System.getProperty("now", "").trim();
        SystemClock.setCurrentTimeMillis(now.isEmpty() ? Instant.now().toEpochMilli() : millis(now));
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        for (String e : System.getProperty("calendar", "").trim().split("\\s*;\\s*"))
            if (!e.isEmpty()) { // an appointment the person made in the device's calendar: START/END TITLE
                String[] t = e.split(" ", 2), se = t[0].split("/");
                ContentValues v = new ContentValues();
                v.put(Events.CALENDAR_ID, 1);
                v.put(Events.TITLE, t[1]);
                v.put(Events.DESCRIPTION, "");
                v.put(Events.DTSTART, millis(se[0]));
                v.put(Events.DTEND, millis(se[1]));
                v.put(Events.ALL_DAY, 0);
                v.put(Events.EVENT_TIMEZONE, ZoneId.systemDefault().getId());
                ctx.getContentResolver().insert(Events.CONTENT_URI, v);
            }
        for (String f : System.getProperty("files", "").trim().split("\\s*;\\s*"))
            if (!f.isEmpty()) // a sound file of the person's in the device's Music folder, playable for 3 minutes
                AlarmTest.ownSong(new File(f).getName(), Files.readAllBytes(new File(f).toPath()));
        System.setProperty("servers", servers.StandIns.start(0)); // the app's servers: the stand-ins in stubs/servers
        System.out.println("stand-ins at " + System.getProperty("servers") + ", their data in " + servers.StandIns.dir);
        app = new AppDriver().start();
        app.widget = this::tapWidget;
        place(1, widgetservice.widgetservice_BR.class);
        place(2, widgetservice1.widgetservice1_BR.class);
        report(0, "start");
        String all = System.getProperty("steps", "").trim();
        List<String> steps = all.isEmpty() ? List.of() : Arrays.asList(all.split("\\s*;\\s*"));
        app.run(steps, this::report);
    }

    private static long millis(String localDateTime) {
        return LocalDateTime.parse(localDateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).toString();
    }

    /** The person places a widget on the home screen: Android binds it and asks its provider for an update. */
    private void place(int id, Class<?> receiver) {
        ComponentName provider = new ComponentName(ctx, receiver);
        home.bindAppWidgetId(id, provider);
        ctx.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        app.settle();
    }

    /** The person taps a view of a widget (5x2:pandown): the home screen sends the view's click intent. */
    private void tapWidget(String sizeView) {
        String[] t = sizeView.trim().split(":");
        boolean big = t[0].equals("5x2");
        int view = ctx.getResources().getIdentifier((big ? "widgetservice_" : "widgetservice1_") + t[1], "id", ctx.getPackageName());
        home.getViewFor(big ? 1 : 2).findViewById(view).performClick();
    }

    private void report(int n, String step) {
        File png = new File(shots, String.format("step-%02d.png", n));
        try {
            app.screenshot(png);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.out.println("== " + n + ": " + step + " (" + app.current().getClass().getSimpleName() + ", " + png + ")");
        for (String t : app.texts())
            System.out.println("   " + t);
        String[] names = {"", "widget 5x2", "widget 2x2"};
        for (int id = 1; id <= 2; id++) {
            System.out.println("-- " + names[id] + ": " + String.join(" | ", DateutilsTest.allTexts(home.getViewFor(id))).replace('\n', ' '));
        }
        List<String> events = new ArrayList<>();
        try (Cursor c = ctx.getContentResolver().query(Events.CONTENT_URI, new String[]{Events.TITLE, Events.DTSTART, Events.DTEND}, null, null, Events.DTSTART)) {
            while (c.moveToNext())
                events.add(c.getString(0) + " " + time(c.getLong(1)) + " - " + time(c.getLong(2)));
        }
        System.out.println("-- device calendar: " + String.join(" | ", events));
    }
}
