// Stand-in for the B4A runtime's BA (the per-module state and event dispatcher), written from this app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static boolean debugMode = false;
    private static Exception lastException;
    private static String packageName = "velveto.VerdienstplanerTrail";
    private static WeakReference<Activity> current = new WeakReference<Activity>(null);
    private static Application callbacksApp;
    private static final HashMap<String, ArrayList<Runnable>> pendingStart = new HashMap<String, ArrayList<Runnable>>();
    private static final HashMap<Integer, ActivityResultListener> resultListeners = new HashMap<Integer, ActivityResultListener>();
    private static int nextRequestCode = 1;
    private static int depth;

    public Context context;
    public Activity activity;
    public BALayout vg;
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public Service service;
    public final String className;
    private final Object owner;
    private final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
    private Boolean activityModule;

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);
        int getSize();
    }

    public interface ActivityResultListener {
        void onResult(int resultCode, Intent data);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        final ArrayList<Runnable> whenResumed = new ArrayList<Runnable>();
    }

    private static class Waiter {
        final String event; final ResumableSub rs; final BA ba; final Object filter;
        Waiter(String event, ResumableSub rs, BA ba, Object filter) { this.event = event; this.rs = rs; this.ba = ba; this.filter = filter; }
    }

    /** A module's process BA (parent null) or an activity's BA (parent = its process BA, layout = its content). */
    public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
        this.context = context;
        this.vg = vg;
        this.className = className;
        this.owner = null;
        packageName = pkg;
        if (context instanceof Activity) activity = (Activity) context;
        if (context instanceof Service) service = (Service) context;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<String, Method>();
            setApplicationContext(context.getApplicationContext());
        } else {
            this.processBA = processBA;
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** A class instance's BA: events go to the owner's instance subs. */
    public BA(BA parent, Object owner, HashMap<String, Method> htSubs, String className) {
        this.owner = owner;
        this.className = className;
        this.htSubs = htSubs != null ? htSubs : new HashMap<String, Method>();
        context = parent.context;
        activity = parent.activity;
        vg = parent.vg;
        processBA = parent.processBA != null ? parent.processBA : parent;
        sharedProcessBA = parent.sharedProcessBA;
    }

    private static void setApplicationContext(Context app) {
        applicationContext = app;
        Common.Density = app.getResources().getDisplayMetrics().density;
        if (app instanceof Application && callbacksApp != app) {
            callbacksApp = (Application) app;
            callbacksApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity a) { current = new WeakReference<Activity>(a); }
                public void onActivityPaused(Activity a) { if (current.get() == a) current = new WeakReference<Activity>(null); }
                public void onActivityCreated(Activity a, Bundle b) {}
                public void onActivityStarted(Activity a) {}
                public void onActivityStopped(Activity a) {}
                public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                public void onActivityDestroyed(Activity a) {}
            });
        }
    }

    /** The activity now in front, or null. */
    public static Activity currentActivity() {
        return current.get();
    }

    public static String packageName() {
        return packageName;
    }

    /** The BA whose subs and waiters receive this BA's events: the process BA for an activity's BA. */
    public BA moduleBA() {
        return owner == null && processBA != null ? processBA : this;
    }

    public Object getOwner() {
        return owner;
    }

    public BA getActivityBA() {
        if (vg != null && owner == null) return this;
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                String key = n.substring(1).toLowerCase(cul);
                if (!htSubs.containsKey(key)) htSubs.put(key, m);
            }
        }
    }

    public boolean subExists(String sub) {
        return moduleBA().htSubs.containsKey(sub.toLowerCase(cul));
    }

    /**
     * Always false in this stub, unlike the B4A runtime, where it reports whether the app runs in
     * the debugger's shell mode. Code that branches on it therefore always takes the path for a
     * normal, non-shell run.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public boolean runHook(String hook, Object module, Object[] args) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (paused) return;
        ArrayList<Runnable> queued = new ArrayList<Runnable>(sharedProcessBA.whenResumed);
        sharedProcessBA.whenResumed.clear();
        synchronized (pendingStart) {
            ArrayList<Runnable> p = pendingStart.remove(className);
            if (p != null) queued.addAll(p);
        }
        for (Runnable r : queued) handler.post(r);
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** Runs r now if the module is running, otherwise once it runs again. */
    public void whenRunning(Runnable r) {
        if (sharedProcessBA.isActivityPaused) sharedProcessBA.whenResumed.add(r);
        else r.run();
    }

    public static void addPendingStart(String cls, Runnable r) {
        synchronized (pendingStart) {
            ArrayList<Runnable> l = pendingStart.get(cls);
            if (l == null) pendingStart.put(cls, l = new ArrayList<Runnable>());
            l.add(r);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() { public void run() { raiseEvent2(sender, false, event, false, params); } });
        return null;
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                                final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                moduleBA().whenRunning(new Runnable() { public void run() { raiseEvent2(sender, true, event, throwErrorIfMissingSub, params); } });
            }
        });
        return null;
    }

    /**
     * Raises an event on the owning module: a waiting resumable sub first, then callSub, then the sub table.
     * An exception that leaves the outermost event goes to the starter's application_error sub, if there is one.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        depth++;
        try {
            return dispatch(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        } catch (RuntimeException | Error e) {
            if (depth > 1) throw e;
            return reportError(e);
        } finally {
            depth--;
        }
    }

    private Object dispatch(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object[] params) {
        BA m = moduleBA();
        String name = event.toLowerCase(cul);
        if (params == null) params = new Object[0];
        Waiter w = m.takeWaiter(name, sender, params);
        if (w != null) {
            resumeSub(w.rs, w.ba, params);
            return null;
        }
        if (!allowDuringPause && m.activityModule() && m.sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + name + " (activity is paused)");
            return null;
        }
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (m.owner instanceof SubDelegator) {
                Object r = ((SubDelegator) m.owner).callSub(name, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
                senderHolder.set(sender);
            }
            Method sub = m.htSubs.get(name);
            if (sub == null) {
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            return sub.invoke(Modifier.isStatic(sub.getModifiers()) ? null : m.owner, adapt(sub, params));
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (Exception e) {
            throw unchecked(e);
        } finally {
            senderHolder.set(old);
        }
    }

    private boolean activityModule() {
        if (activityModule == null) {
            try {
                activityModule = owner == null && Activity.class.isAssignableFrom(Class.forName(className));
            } catch (ClassNotFoundException e) {
                activityModule = false;
            }
        }
        return activityModule;
    }

    static RuntimeException unchecked(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    private static Object[] adapt(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        if (types.length != params.length)
            throw new RuntimeException("Sub " + m.getName().substring(1) + " signature does not match expected signature.");
        Object[] a = params.clone();
        for (int i = 0; i < a.length; i++) {
            Class<?> t = types[i];
            if (!(a[i] instanceof Number) || !t.isPrimitive()) continue;
            Number n = (Number) a[i];
            if (t == int.class) a[i] = n.intValue();
            else if (t == long.class) a[i] = n.longValue();
            else if (t == float.class) a[i] = n.floatValue();
            else if (t == double.class) a[i] = n.doubleValue();
            else if (t == short.class) a[i] = n.shortValue();
            else if (t == byte.class) a[i] = n.byteValue();
        }
        return a;
    }

    // ---- resumable subs

    /** Common.WaitFor: the next matching event on ba's module resumes rs instead of reaching a sub. */
    public void addWaiter(String event, ResumableSub rs, Object senderFilter) {
        BA m = moduleBA();
        for (Iterator<Waiter> it = m.waiters.iterator(); it.hasNext(); )
            if (it.next().rs == rs) it.remove();
        m.waiters.add(new Waiter(event.toLowerCase(cul), rs, this, senderFilter));
    }

    private Waiter takeWaiter(String name, Object sender, Object[] params) {
        for (int i = 0; i < waiters.size(); i++) {
            Waiter w = waiters.get(i);
            if (w.event.equals(name) && (w.filter == null || w.filter == sender || (params.length > 0 && w.filter == params[0]))) {
                waiters.remove(i);
                return w;
            }
        }
        return null;
    }

    /** Common.Sleep: resumes rs after ms (once the module runs again if it is a paused activity). */
    public void sleep(final ResumableSub rs, int ms) {
        final BA self = this;
        handler.postDelayed(new Runnable() {
            public void run() {
                BA m = moduleBA();
                Runnable r = new Runnable() { public void run() { resumeSub(rs, self, new Object[0]); } };
                if (m.activityModule()) m.whenRunning(r); else r.run();
            }
        }, Math.max(0, ms));
    }

    public static void resumeSub(ResumableSub rs, BA ba, Object[] args) {
        depth++;
        try {
            rs.resume(ba, args);
        } catch (Exception | Error e) {
            if (depth > 1) throw unchecked(e);
            reportError(e);
        } finally {
            depth--;
        }
    }

    /** Hands an uncaught event error to the starter's application_error; it is rethrown if there is none or it returns true. */
    private static Object reportError(Throwable e) {
        Throwable cause = e.getClass() == RuntimeException.class && e.getCause() != null ? e.getCause() : e;
        BA starter;
        try {
            starter = moduleProcessBA(Class.forName(packageName + ".starter"));
        } catch (ClassNotFoundException x) {
            starter = null;
        }
        Method sub = starter == null ? null : starter.htSubs.get("application_error");
        if (sub == null) throw unchecked(e);
        B4AException ex = new B4AException();
        ex.setObject(cause instanceof Exception ? (Exception) cause : new RuntimeException(cause));
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        Object rethrow = starter.dispatch(null, true, "application_error", false, new Object[] {ex, trace.toString()});
        if (Boolean.TRUE.equals(rethrow)) throw unchecked(e);
        return null;
    }

    // ---- errors, activity results, log

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static B4AException getLastException() {
        B4AException ex = new B4AException();
        ex.setObject(lastException);
        return ex;
    }

    public void startActivityForResult(ActivityResultListener listener, Intent intent) {
        BA a = getActivityBA();
        Activity act = a != null && a.activity != null ? a.activity : currentActivity();
        int code;
        synchronized (resultListeners) {
            code = nextRequestCode;
            nextRequestCode = nextRequestCode % 65535 + 1;
            resultListeners.put(code, listener);
        }
        if (act == null) throw new RuntimeException("No activity is running to start " + intent);
        act.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener l;
        synchronized (resultListeners) {
            l = resultListeners.remove(requestCode);
        }
        if (l != null) l.onResult(resultCode, data);
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    // ---- conversions used by generated expressions

    public static String NumberToString(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
        return plain(new BigDecimal(Double.toString(d)));
    }

    public static String NumberToString(float f) {
        if (Float.isNaN(f) || Float.isInfinite(f)) return Float.toString(f);
        return plain(new BigDecimal(Float.toString(f)));
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    private static String plain(BigDecimal b) {
        return b.signum() == 0 ? "0" : b.stripTrailingZeros().toPlainString();
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double) return NumberToString((double) (Double) o);
        if (o instanceof Float) return NumberToString((float) (Float) o);
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o).trim());
    }

    /** Select Case support: the index of the first case equal to value, or -1. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) c).doubleValue()) return i;
            } else if (value == null ? c == null : value.equals(c) || (c != null && !(value instanceof Number) && String.valueOf(value).equals(String.valueOf(c)))) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** toString of the app's struct types: "[Field=value, ...]". */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            try {
                f.setAccessible(true);
                if (sb.length() > 1) sb.append(", ");
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    // ---- module lookup for CallSub, StartActivity and StartService

    /** A module class from a Class, a module instance or a module name (case-insensitive, in the app's package). */
    public static Class<?> moduleClass(Object target) {
        if (target instanceof Class) return (Class<?>) target;
        if (target instanceof String) {
            String n = ((String) target).trim();
            try {
                return Class.forName(packageName + "." + n.toLowerCase(cul));
            } catch (ClassNotFoundException e) {
                try {
                    return Class.forName(packageName + "." + n);
                } catch (ClassNotFoundException e2) {
                    throw new RuntimeException("Module not found: " + n);
                }
            }
        }
        return target == null ? null : target.getClass();
    }

    /** The process BA of a module class (null while the module has not run). */
    public static BA moduleProcessBA(Class<?> cls) {
        try {
            Field f = cls.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The BA that receives CallSub* for target: a class instance's ba, or a module's process BA. */
    public static BA targetBA(Object target) {
        if (target instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) target).ba;
        if (target instanceof BA) return ((BA) target).moduleBA();
        Class<?> c = moduleClass(target);
        return c == null ? null : moduleProcessBA(c);
    }
}
