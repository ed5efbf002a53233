// Stand-in for the B4A Phone library's Phone (with PhoneWakeState, Email and ContentChooser), written from this
// app's calls: volumes through AudioManager, the wake lock through PowerManager, the mail intent, and the content
// chooser whose answer comes back through the activity's result.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.util.ArrayList;

public class Phone {
    private static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int GetMaxVolume(int stream) {
        return audio().getStreamMaxVolume(stream);
    }

    public static int GetVolume(int stream) {
        return audio().getStreamVolume(stream);
    }

    public static void SetVolume(int stream, int volume, boolean showUI) {
        audio().setStreamVolume(stream, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Keeps the screen on (bright or dim) and wakes it up, until ReleaseKeepAlive. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock lock;

        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            if (lock != null && lock.isHeld()) return;
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            lock = pm.newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            lock.acquire();
        }

        public static void ReleaseKeepAlive() {
            if (lock != null && lock.isHeld()) lock.release();
            lock = null;
        }
    }

    /** A mail to send through the mail app of the user's choice. */
    public static class Email {
        public String Subject = "";
        public List To = newList();
        public List Attachments = newList();

        private static List newList() {
            List l = new List();
            l.Initialize();
            return l;
        }

        public Object GetIntent() {
            Intent in = new Intent(Attachments.getSize() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            in.setType("message/rfc822");
            String[] to = new String[To.getSize()];
            for (int i = 0; i < to.length; i++) to[i] = String.valueOf(To.Get(i));
            in.putExtra(Intent.EXTRA_EMAIL, to);
            in.putExtra(Intent.EXTRA_SUBJECT, Subject);
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (int i = 0; i < Attachments.getSize(); i++) {
                Object a = Attachments.Get(i);
                uris.add(a instanceof Uri ? (Uri) a : String.valueOf(a).contains(":") ? Uri.parse(String.valueOf(a))
                        : Uri.fromFile(new File(String.valueOf(a))));
            }
            if (uris.size() == 1) in.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            else if (uris.size() > 1) in.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return in;
        }
    }

    /** Lets the user pick a file in another app; raises <event>_result(success, dir, fileName) with dir "ContentDir". */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent in = new Intent(Intent.ACTION_GET_CONTENT);
            in.setType(mimeType);
            in.addCategory(Intent.CATEGORY_OPENABLE);
            final ContentChooser self = this;
            ba.startActivityForResult(new BA.ActivityResultListener() {
                public void onResult(int resultCode, Intent data) {
                    boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
                    Object[] args = ok ? new Object[]{true, "ContentDir", data.getData().toString()} : new Object[]{false, "", ""};
                    ba.raiseEventFromDifferentThread(self, null, 0, eventName + "_result", false, args);
                }
            }, Intent.createChooser(in, title));
        }
    }
}
