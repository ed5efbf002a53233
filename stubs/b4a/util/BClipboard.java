// Stand-in for the BClipboard library, written from this app's calls: plain text on the system clipboard.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
    private static ClipboardManager cm(BA ba) {
        return (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static boolean hasText(BA ba) {
        ClipData c = cm(ba).getPrimaryClip();
        return c != null && c.getItemCount() > 0 && c.getItemAt(0).getText() != null;
    }

    public static String getText(BA ba) {
        return hasText(ba) ? cm(ba).getPrimaryClip().getItemAt(0).getText().toString() : "";
    }

    public static void setText(BA ba, String text) {
        cm(ba).setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
