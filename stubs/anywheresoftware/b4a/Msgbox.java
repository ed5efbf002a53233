// Stand-in for the B4A runtime's Msgbox, written from this app's calls: modal dialogs (nested message loop) and their dismissal.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> modal = new ArrayList<Dialog>();
    /** The host's part while a modal dialog waits and nothing is due: false when it has nothing to do (the dialog is then dismissed). */
    public static java.util.function.BooleanSupplier onIdle;

    /** Closes the modal dialogs that are waiting for an answer (their callers get the cancel answer). */
    public static void dismiss(boolean all) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(modal)) d.dismiss();
        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
    }

    /**
     * Shows the dialog and processes the main looper's messages until it is closed. The caller's
     * listeners record the answer. When no message is due and none can arrive (the Robolectric
     * main thread waiting on itself), onIdle acts on the dialog; without it, or when it has nothing
     * to do, the dialog is dismissed, which callers treat as cancel.
     */
    public static void runModal(Dialog dialog) {
        dialog.show();
        modal.add(dialog);
        try {
            MessageQueue q = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            boolean host = "robolectric".equals(Build.FINGERPRINT);
            while (dialog.isShowing()) {
                if (host && q.isIdle()) {
                    if (onIdle != null && onIdle.getAsBoolean()) continue;
                    dialog.dismiss();
                    break;
                }
                Message m = (Message) next.invoke(q);
                if (m == null) break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            BA.LogInfo("Modal dialog cannot wait here: " + e);
        } finally {
            modal.remove(dialog);
        }
    }

    /** Processes the messages that are due now (Common.DoEvents). */
    public static void processDueMessages() {
        try {
            MessageQueue q = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            for (int i = 0; i < 100 && !q.isIdle(); i++) {
                Message m = (Message) next.invoke(q);
                if (m == null) break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            BA.LogInfo("DoEvents: " + e);
        }
    }
}
