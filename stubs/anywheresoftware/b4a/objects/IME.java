// Stand-in for the B4A IME library, written from this app's calls: hides the soft keyboard and reports changes of the
// height left to the activity as <event>_heightchanged(newHeight, oldHeight).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName = "";

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    static Activity activityOf(BA ba) {
        BA a = ba.getActivityBA();
        if (a != null && a.activity != null) return a.activity;
        return ba.activity != null ? ba.activity : BA.currentActivity();
    }

    public void HideKeyboard(BA ba) {
        Activity act = activityOf(ba);
        if (act == null) return;
        View v = act.getCurrentFocus();
        if (v == null) v = act.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void AddHeightChangedEvent(final BA ba) {
        Activity act = activityOf(ba);
        if (act == null) return;
        final View content = act.findViewById(android.R.id.content);
        final String event = eventName + "_heightchanged";
        final IME self = this;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int last = -1;

            public void onGlobalLayout() {
                Rect r = new Rect();
                content.getWindowVisibleDisplayFrame(r);
                int[] loc = new int[2];
                content.getLocationOnScreen(loc);
                int h = Math.min(content.getHeight(), r.bottom - loc[1]);
                if (last >= 0 && h != last) ba.raiseEvent(self, event, h, last);
                last = h;
            }
        });
    }
}
