// Stand-in for the B4A runtime's Common keywords, written from this app's calls. Every member is static.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final String QUOTE = "\"";
    public static float Density = 1f;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final Bit Bit = new Bit();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    private static final Random random = new Random();
    private static ProgressDialog progress;

    // ---- logging and errors

    public static void Log(String text) {
        Log.i("B4A", text);
    }

    /**
     * The id and colour are ignored in this stub, so the text is logged plainly under the B4A tag;
     * in the B4A runtime the colour is used when the line is shown in the IDE's log.
     */
    public static void LogImpl(String id, String text, int color) {
        Log.i("B4A", text);
    }

    public static B4AException LastException(BA ba) {
        return BA.getLastException();
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- numbers and strings

    public static boolean Not(boolean b) {
        return !b;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Round2(double d, int digits) {
        double shift = Math.pow(10, digits);
        return Math.round(d * shift) / shift;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String s) {
        return s != null && s.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    }

    public static String NumberToString(double d) {
        return BA.NumberToString(d);
    }

    public static String NumberFormat(double number, int minInt, int maxFrac) {
        return NumberFormat2(number, minInt, maxFrac, 0, true);
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        nf.setMinimumFractionDigits(minFrac);
        nf.setGroupingUsed(grouping);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf.format(number);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List ArrayToList(Object[] array) {
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList(Arrays.asList(array)));
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return BA.getEnumFromString(cls, name);
    }

    // ---- screen scaling

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * activitySize(ba)[0]);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * activitySize(ba)[1]);
    }

    /** Width and height of the activity's content (the module's activity, else the one in front, else the display). */
    private static int[] activitySize(BA ba) {
        BA a = ba == null ? null : ba.getActivityBA();
        View v = a != null ? a.vg : null;
        Activity act = BA.currentActivity();
        if ((v == null || v.getWidth() == 0) && act != null) v = act.findViewById(android.R.id.content);
        if (v != null && v.getWidth() > 0) return new int[] {v.getWidth(), v.getHeight()};
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = (ba != null ? ba.context : BA.applicationContext).getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---- bitmaps

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try {
            b.Initialize(dir, fileName);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try {
            b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        return b;
    }

    // ---- resumable subs

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.addWaiter(event, rs, senderFilter);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        ba.sleep(rs, ms);
    }

    public static void DoEvents() {
        Msgbox.processDueMessages();
    }

    // ---- CallSub family

    private static Object senderOf(BA ba) {
        return ba == null ? null : ba.moduleBA().getOwner();
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        if ("".equals(target))
            return false;
        BA t = BA.targetBA(target);
        return t != null && t.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object target, String sub) {
        return callSub(ba, target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
        return callSub(ba, target, sub, arg);
    }

    /** Calls the sub now; a module that is not running (or a paused activity) is not called and "" is returned. */
    private static Object callSub(BA ba, Object target, String sub, Object... args) {
        BA t = BA.targetBA(target);
        if (t == null || (!(target instanceof B4AClass) && t.isActivityPaused() && Activity.class.isAssignableFrom(BA.moduleClass(target))))
            return "";
        return t.raiseEvent2(senderOf(ba), true, sub, false, args);
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        callSubDelayed(ba, target, sub);
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
        callSubDelayed(ba, target, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, target, sub, arg1, arg2);
    }

    /** Posts the call; an activity or service that is not running is started and gets the call once it runs. */
    private static void callSubDelayed(final BA ba, final Object target, final String sub, final Object... args) {
        final Object sender = senderOf(ba);
        BA.handler.post(new Runnable() {
            public void run() {
                final BA t = BA.targetBA(target);
                if (target instanceof B4AClass || target instanceof BA) {
                    if (t != null) t.raiseEvent2(sender, true, sub, false, args);
                    return;
                }
                if (t != null && !t.isActivityPaused()) {
                    t.raiseEvent2(sender, true, sub, false, args);
                    return;
                }
                Class<?> c = BA.moduleClass(target);
                BA.addPendingStart(c.getName(), new Runnable() {
                    public void run() {
                        BA now = BA.targetBA(target);
                        if (now != null) now.raiseEvent2(sender, true, sub, false, args);
                    }
                });
                if (Activity.class.isAssignableFrom(c)) {
                    // A paused activity that still lives is brought back, not made anew: it comes back by
                    // itself when the activity in front is closing.
                    Activity live = t == null || t.sharedProcessBA.activityBA == null ? null : t.sharedProcessBA.activityBA.get() == null ? null : t.sharedProcessBA.activityBA.get().activity;
                    boolean alive = live != null && !live.isFinishing() && !live.isDestroyed();
                    Activity front = BA.currentActivity();
                    if (alive && front != null && front != live && front.isFinishing()) return;
                    Intent i = new Intent(BA.applicationContext, c);
                    if (alive) i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    StartActivity(ba, i);
                }
                else ServiceHelper.startService(BA.applicationContext, new Intent(BA.applicationContext, c));
            }
        });
    }

    // ---- activities and services

    public static void StartActivity(BA ba, Object target) {
        Intent i;
        if (target instanceof Intent) i = (Intent) target;
        else if (target instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) target).getObjectOrNull() instanceof Intent)
            i = (Intent) ((AbsObjectWrapper<?>) target).getObject();
        else i = new Intent(BA.applicationContext, BA.moduleClass(target));
        Activity a = frontActivity(ba);
        if (a != null) {
            a.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void StartService(BA ba, Object target) {
        ServiceHelper.startService(BA.applicationContext, new Intent(BA.applicationContext, BA.moduleClass(target)));
    }

    public static void StopService(BA ba, Object target) {
        BA.applicationContext.stopService(new Intent(BA.applicationContext, BA.moduleClass(target)));
    }

    public static void StartServiceAtExact(BA ba, Object target, long time, boolean duringSleep) {
        ServiceHelper.scheduleAt(BA.moduleClass(target), time, duringSleep);
    }

    public static void CancelScheduledService(BA ba, Object target) {
        ServiceHelper.cancelScheduled(BA.moduleClass(target));
    }

    public static void ExitApplication() {
        Activity a = BA.currentActivity();
        if (a != null) a.finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // ---- dialogs

    /** The activity to show a dialog on: the one of ba's module if it is showing, else the one in front. */
    private static Activity frontActivity(BA ba) {
        BA a = ba == null ? null : ba.getActivityBA();
        if (a != null && a.activity != null && !a.activity.isFinishing()) return a.activity;
        return BA.currentActivity();
    }

    private static AlertDialog buildDialog(Activity a, CharSequence message, CharSequence title, String positive, String cancel,
                                           String negative, Bitmap icon, DialogInterface.OnClickListener l) {
        AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message);
        if (title != null && title.length() > 0) b.setTitle(title);
        if (positive != null && positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel != null && cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative != null && negative.length() > 0) b.setNegativeButton(negative, l);
        if (icon != null) b.setIcon(new BitmapDrawable(a.getResources(), icon));
        return b.create();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows a modal message box and returns the DialogResponse of the tapped button (CANCEL when closed otherwise). */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        Activity a = frontActivity(ba);
        if (a == null) return DialogResponse.CANCEL;
        final int[] answer = {DialogResponse.CANCEL};
        Dialog d = buildDialog(a, message, title, positive, cancel, negative, icon, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                answer[0] = which;
            }
        });
        Msgbox.runModal(d);
        return answer[0];
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Shows a message box and raises msgbox_result(DialogResponse) on ba when it is answered or cancelled. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity a = frontActivity(ba);
        if (a == null) {
            BA.handler.post(new Runnable() { public void run() { ba.raiseEvent2(null, true, "msgbox_result", false, DialogResponse.CANCEL); } });
            return null;
        }
        final boolean[] answered = {false};
        final AlertDialog[] d = new AlertDialog[1];
        d[0] = buildDialog(a, message, title, positive, cancel, negative,
                icon != null && icon.IsInitialized() ? (Bitmap) icon.getObject() : null, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        answered[0] = true;
                        ba.raiseEvent2(d[0], true, "msgbox_result", false, which);
                    }
                });
        d[0].setCancelable(cancelable);
        d[0].setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (!answered[0]) {
                    answered[0] = true;
                    ba.raiseEvent2(d[0], true, "msgbox_result", false, DialogResponse.CANCEL);
                }
            }
        });
        d[0].show();
        return d[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = frontActivity(ba);
        if (a == null) return;
        progress = new ProgressDialog(a);
        progress.setMessage(text);
        progress.setIndeterminate(true);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null) {
            if (progress.isShowing()) progress.dismiss();
            progress = null;
        }
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
