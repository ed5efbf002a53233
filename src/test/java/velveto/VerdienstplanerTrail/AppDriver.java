package velveto.VerdienstplanerTrail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the app under Robolectric as a person would use it, and plays the part of Android that Robolectric
 * leaves out: it creates the services that were started, starts the activities that were started, delivers
 * due alarms and answers requests to other apps. It adds nothing to the app itself.
 */
public class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private ShadowActivity.IntentForResult pendingOutside;
    private Activity outsideCaller;
    private int startId;
    /** What the app asked other apps to show (a mail app, a viewer, a browser), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private ShadowActivity.PermissionsRequest answered;
    /** Taps a view of a placed home-screen widget (step widget:SIZE:VIEW); set by the launcher that placed them. */
    public java.util.function.Consumer<String> widget;
    private long settleEnd; // the end of the one second that a step (or settle()) lets pass

    public AppDriver start() {
        show(Robolectric.buildActivity(main.class, new Intent(app, main.class)));
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs what is due now, with Android's part, and what falls due within a second, until nothing more happens. */
    public void settle() {
        settleEnd = SystemClock.uptimeMillis() + 1000;
        settleStep();
    }

    /** Like settle(), but only until the running step's second ends: animations and delayed posts, not minutes of the app's timers. */
    private void settleStep() {
        for (int round = 0; round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!androidsPart()) {
                Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
                long wait = next.toMillis() - SystemClock.uptimeMillis();
                if (next.isZero() || next.toMillis() > settleEnd)
                    return;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(wait, 1)));
            }
        }
    }

    /** Lets exactly ms pass, delivering what falls due on the way (alarms within a minute of their time). */
    public void waitFor(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end) {
            runDue();
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            long step = Math.min(end - SystemClock.uptimeMillis(), 60_000);
            if (!next.isZero())
                step = Math.max(1, Math.min(step, next.toMillis() - SystemClock.uptimeMillis()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        runDue();
    }

    private void runDue() {
        do
            shadowOf(Looper.getMainLooper()).idle();
        while (androidsPart());
    }

    /**
     * Waits until the app's HTTP requests (background threads of httputils2service, bounded by the app's timeouts) have
     * ended and what they posted has run, also the requests that starts. Each round gives the app a fresh pool and
     * waits for the old one to end, so that no request is missed however fast the threads run.
     */
    public void requestsEnd() throws InterruptedException {
        for (int round = 0; round < 100; round++) {
            ExecutorService was = httputils2service._executor;
            ThreadPoolExecutor next = (ThreadPoolExecutor) Executors.newCachedThreadPool();
            httputils2service._executor = next;
            if (was != null) {
                was.shutdown();
                if (!was.awaitTermination(3, TimeUnit.MINUTES))
                    throw new AssertionError("HTTP requests still running");
            }
            settleStep();
            if (httputils2service._executor == next && next.getLargestPoolSize() == 0)
                return;
        }
        throw new AssertionError("HTTP requests keep starting");
    }

    private boolean androidsPart() {
        boolean did = false;
        Intent stop;
        while ((stop = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> sc = services.remove(stop.getComponent().getClassName());
            if (sc != null)
                sc.destroy();
            did = true;
        }
        Intent svc;
        while ((svc = shadowOf(app).getNextStartedService()) != null) {
            startService(svc);
            did = true;
        }
        Activity cur = current();
        if (cur != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(cur).getNextStartedActivityForResult();
            if (forResult != null) {
                if (isOwn(forResult.intent)) {
                    shadowOf(app).getNextStartedActivity(); // the same start, also listed there
                    showIntent(forResult.intent);
                } else if (forResult.requestCode >= 0 && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(forResult.intent.getAction())) {
                    pendingOutside = forResult;
                    outsideCaller = cur;
                }
                did = true;
            }
        }
        if (cur != null) {
            ShadowActivity.PermissionsRequest req = shadowOf(cur).getLastRequestedPermission();
            if (req != null && req != answered) {
                // the person allows what the app asks for
                answered = req;
                shadowOf(app).grantPermissions(req.requestedPermissions);
                int[] granted = new int[req.requestedPermissions.length];
                cur.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
                did = true;
            }
        }
        Intent act;
        while ((act = shadowOf(app).getNextStartedActivity()) != null) {
            if (isOwn(act))
                showIntent(act);
            else
                outside.add(act);
            did = true;
        }
        if (cur != null && cur.isFinishing() && current() == cur) {
            closeCurrent();
            did = true;
        }
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager sam = shadowOf(am);
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(sam.getScheduledAlarms())) {
            if (alarm.getTriggerAtMs() <= triggerClock(alarm.getType())) {
                sam.fireAlarm(alarm);
                did = true;
            }
        }
        return did;
    }

    private static long triggerClock(int type) {
        return type == AlarmManager.ELAPSED_REALTIME || type == AlarmManager.ELAPSED_REALTIME_WAKEUP
                ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    private boolean isOwn(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> sc = services.get(name);
        if (sc == null) {
            try {
                sc = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            services.put(name, sc);
        } else
            sc.withIntent(intent);
        sc.startCommand(0, ++startId);
    }

    @SuppressWarnings("unchecked")
    private void showIntent(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
            for (ActivityController<? extends Activity> c : stack)
                if (c.get().getClass().getName().equals(intent.getComponent().getClassName()) && !c.get().isFinishing()) {
                    ActivityController<? extends Activity> prev = stack.get(stack.size() - 1);
                    if (prev == c)
                        return;
                    prev.pause();
                    stack.remove(c);
                    stack.add(c);
                    c.newIntent(intent).restart().start().resume().topActivityResumed(true);
                    prev.stop();
                    return;
                }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            show(Robolectric.buildActivity(cls, intent));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void show(ActivityController<? extends Activity> next) {
        ActivityController<? extends Activity> prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (prev != null && !prev.get().isFinishing())
            prev.pause();
        stack.add(next);
        next.setup();
        if (prev != null) {
            if (prev.get().isFinishing()) {
                stack.remove(prev);
                prev.pause().stop().destroy();
            } else
                prev.stop();
        }
    }

    private void closeCurrent() {
        ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
        top.pause();
        if (!stack.isEmpty())
            stack.get(stack.size() - 1).restart().start().resume().topActivityResumed(true);
        top.stop().destroy();
    }

    // ---- the person's steps ----

    private List<String> steps;
    private int done, reported;
    private java.util.function.BiConsumer<Integer, String> report;

    /**
     * Performs the steps in order and reports each (n from 1). While a modal dialog waits, the steps go on
     * in it: the step that brought it is reported with the dialog on screen, the next steps act on it.
     */
    public void run(List<String> steps, java.util.function.BiConsumer<Integer, String> report) throws InterruptedException {
        this.steps = steps;
        this.report = report;
        done = reported = 0;
        anywheresoftware.b4a.Msgbox.onIdle = this::modalStep;
        try {
            while (done < steps.size()) {
                step(steps.get(done++));
                requestsEnd(); // the network answers what the app asked
                reportDone();
            }
        } finally {
            anywheresoftware.b4a.Msgbox.onIdle = null;
        }
    }

    private void reportDone() {
        while (reported < done)
            report.accept(++reported, steps.get(reported - 1));
    }

    /** A modal dialog waits: the next step acts on it; with none left it closes as cancel. */
    private boolean modalStep() {
        reportDone();
        if (done == steps.size())
            return false;
        step(steps.get(done++));
        return true;
    }

    /** Runs one step: tap:TEXT, tapxy:X,Y, type:TEXT, pick:URI, back, wait:MS, press:TEXT, widget:SIZE:VIEW. */
    public void step(String step) {
        int c = step.indexOf(':');
        String verb = c < 0 ? step : step.substring(0, c), arg = c < 0 ? "" : step.substring(c + 1);
        settleEnd = SystemClock.uptimeMillis() + 1000;
        switch (verb) {
            case "tap": tap(arg); break;
            case "tapxy": {
                String[] xy = arg.split(",");
                View r = root(), screen = current().getWindow().getDecorView(); // a dialog sits in the middle, as in the screenshot
                touch(r, Float.parseFloat(xy[0].trim()) - (screen.getWidth() - r.getWidth()) / 2f, Float.parseFloat(xy[1].trim()) - (screen.getHeight() - r.getHeight()) / 2f);
                break;
            }
            case "swipe": swipe(root(), arg.trim().equals("left")); break;
            case "type": type(arg); break;
            case "pick": answerOutside(Activity.RESULT_OK, arg); break;
            case "back": back(); break;
            case "widget": widget.accept(arg); break;
            case "wait": waitFor(Long.parseLong(arg.trim())); return;
            case "press": press(arg); return;
            default: throw new IllegalArgumentException("unknown step: " + step);
        }
        settleStep();
    }

    public void tap(String text) {
        View root = root();
        View v = find(root, text, true);
        if (v == null)
            v = find(root, text, false);
        if (v == null)
            throw new AssertionError("no view shows \"" + text + "\"; on screen: " + texts());
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        runDue();
        int[] loc = new int[2], rootLoc = new int[2];
        v.getLocationInWindow(loc);
        root.getLocationInWindow(rootLoc);
        float x = loc[0] - rootLoc[0] + v.getWidth() / 2f, y = loc[1] - rootLoc[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight())
            v.performClick();
        else
            touch(root, x, y);
    }

    /** Touches the view showing TEXT and runs only what is due now: no time passes, also not in the rest of the step. */
    public void press(String text) {
        settleEnd = 0;
        View root = root();
        View v = find(root, text, true);
        if (v == null)
            throw new AssertionError("no view shows \"" + text + "\"; on screen: " + texts());
        int[] loc = new int[2], rootLoc = new int[2];
        v.getLocationInWindow(loc);
        root.getLocationInWindow(rootLoc);
        float x = loc[0] - rootLoc[0] + v.getWidth() / 2f, y = loc[1] - rootLoc[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        runDue();
    }

    private void touch(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger drawn across the middle of the screen from 80% to 20% of its width (left) or back (right). */
    private void swipe(View root, boolean left) {
        float w = root.getWidth(), y = root.getHeight() / 2f, from = w * (left ? 0.8f : 0.2f), to = w * (left ? 0.2f : 0.8f);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0));
    }

    public void type(String text) {
        View root = root();
        View focus = root.findFocus();
        EditText edit = focus instanceof EditText ? (EditText) focus : firstEditText(root);
        if (edit == null)
            throw new AssertionError("no text field on screen");
        edit.requestFocus();
        edit.setText(text);
        edit.setSelection(text.length());
    }

    public void back() {
        if (pendingOutside != null) {
            answerOutside(Activity.RESULT_CANCELED, null);
            return;
        }
        Dialog d = topDialog();
        if (d != null) {
            d.onBackPressed();
            return;
        }
        Activity a = current();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void answerOutside(int result, String uri) {
        if (pendingOutside == null)
            throw new AssertionError("no other app was asked for a result");
        Intent data = uri == null ? null : new Intent().setData(Uri.parse(uri));
        if (data != null && RingtoneManager.ACTION_RINGTONE_PICKER.equals(pendingOutside.intent.getAction())) {
            // Android's ringtone picker answers with the extra; the picked tone is one of the device's sounds (30 s here)
            data = new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse(uri));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        }
        shadowOf(outsideCaller).receiveResult(pendingOutside.intent, result, data);
        pendingOutside = null;
    }

    // ---- what is on screen ----

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing())
                return shown.get(i);
        return null;
    }

    private View root() {
        Dialog d = topDialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** The topmost view showing the text; with onScreen, only one that is now within the window. */
    private static View find(View v, String text, boolean onScreen) {
        if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect()))
            return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = find(g.getChildAt(i), text, onScreen);
                if (f != null)
                    return f;
            }
        } else if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text.trim()))
            return v;
        return null;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText && v.isShown())
            return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null)
                    return e;
            }
        return null;
    }

    /** The texts on screen, top to bottom and left to right (dialog texts last). */
    public List<String> texts() {
        List<int[]> pos = new ArrayList<>();
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), pos, out);
        Dialog d = topDialog();
        if (d != null)
            collect(d.getWindow().getDecorView(), pos, out);
        return out;
    }

    private static void collect(View v, List<int[]> pos, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect()))
            return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty())
                out.add(t.replace('\n', ' '));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), pos, out);
    }

    /** Saves what the screen shows, a dialog on top, as a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog d = topDialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
