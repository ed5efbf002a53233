// Stand-in for the B4A runtime's ServiceHelper, written from this app's calls: service starts (foreground when
// needed), exact alarms through the service's receiver, and the starter-service ordering (StarterHelper).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private static final String FOREGROUND = "b4a_foreground";
    private static final String CHANNEL = "b4a_services";
    /** 1 = never stay in the foreground: a start that had to be a foreground start leaves it at once. */
    public int AutomaticForegroundMode = 2;
    private final Service service;
    private boolean inForeground;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Creates the notification channel used by foreground starts. */
    public static void init() {
        NotificationManager nm = BA.applicationContext.getSystemService(NotificationManager.class);
        if (nm != null) nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Service", NotificationManager.IMPORTANCE_LOW));
    }

    public void StopAutomaticForeground() {
        if (inForeground) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            inForeground = false;
        }
    }

    private void startForeground() {
        Context c = service.getApplicationContext();
        int icon = c.getApplicationInfo().icon;
        Notification n = new Notification.Builder(c, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_sync)
                .setContentTitle(c.getApplicationInfo().loadLabel(c.getPackageManager())).build();
        try {
            service.startForeground(service.getClass().getName().hashCode() & 0xffff | 1, n);
            inForeground = true;
        } catch (RuntimeException e) {
            BA.LogInfo("startForeground failed: " + e);
        }
        if (AutomaticForegroundMode == 1) StopAutomaticForeground();
    }

    /** Starts the service; when the system refuses a background start, starts it as a foreground service. */
    public static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            intent.putExtra(FOREGROUND, true);
            context.startForegroundService(intent);
        }
    }

    private static PendingIntent alarmIntent(Class<?> service) {
        Context c = BA.applicationContext;
        try {
            Class<?> receiver = Class.forName(service.getName() + "$" + service.getSimpleName() + "_BR");
            return PendingIntent.getBroadcast(c, service.getName().hashCode(), new Intent(c, receiver),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("No receiver for service " + service.getName(), e);
        }
    }

    /** Common.StartServiceAtExact: an exact alarm whose broadcast reaches the service's receiver, which starts it. */
    public static void scheduleAt(Class<?> service, long time, boolean wakeUp) {
        AlarmManager am = BA.applicationContext.getSystemService(AlarmManager.class);
        int type = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
        PendingIntent pi = alarmIntent(service);
        try {
            am.setExactAndAllowWhileIdle(type, time, pi);
        } catch (SecurityException e) {
            am.setAndAllowWhileIdle(type, time, pi);
        }
    }

    public static void cancelScheduled(Class<?> service) {
        BA.applicationContext.getSystemService(AlarmManager.class).cancel(alarmIntent(service));
    }

    /** Keeps activities and services waiting until the starter service has been created. */
    public static class StarterHelper {
        private static boolean starterRunning;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static boolean starterReady(Context context) {
            if (starterRunning) return true;
            try {
                Class<?> starter = Class.forName(BA.packageName() + ".starter");
                startService(context, new Intent(context, starter));
                return false;
            } catch (ClassNotFoundException e) {
                return true;
            }
        }

        /** True when the activity may go on now; otherwise waitForLayout runs once the starter has been created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
            if (starterReady(activity)) return true;
            waiting.add(waitForLayout);
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean unused) {
            return starterReady(processBA.context);
        }

        /** Called by the starter at the end of its onCreate. */
        public static void runWaitForLayouts() {
            starterRunning = true;
            for (Runnable r : waiting) BA.handler.post(r);
            waiting.clear();
        }

        /** Runs the start now if the starter runs and this service's create was raised; otherwise the caller defers it. */
        public static boolean onStartCommand(BA processBA, Runnable start) {
            if (!starterRunning || processBA.isActivityPaused()) return false;
            start.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            if (starterRunning) BA.handler.post(r);
            else waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /** The intent the service_start sub receives: the receiver's original broadcast if there was one. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            Intent original = intent;
            if (intent != null) {
                if (intent.getBooleanExtra(FOREGROUND, false)) helper.startForeground();
                Intent inner = intent.getParcelableExtra("b4a_internal_intent", Intent.class);
                if (inner != null) original = inner;
            }
            return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), original);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
            startService(context, intent);
        }
    }
}
