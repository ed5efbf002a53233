// Stand-in for the B4A runtime's ActivityWrapper, written from this app's calls: the activity's content layout as a view container.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public final int ACTION_UP = MotionEvent.ACTION_UP;

    public ActivityWrapper() {
    }

    /** Wraps the activity's layout; raises <eventName>_click, _longclick and _touch(action, x, y) where the module has the sub. */
    public ActivityWrapper(final BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName);
        if (hasSub("_touch"))
            ba.vg.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent ev) {
                    ba.raiseEvent(ActivityWrapper.this, ActivityWrapper.this.eventName + "_touch", ev.getAction(), ev.getX(), ev.getY());
                    return true;
                }
            });
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addViewTo(getObject(), view, left, top, width, height);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }

    public void setTitle(CharSequence title) {
        ((Activity) getObject().getContext()).setTitle(title);
    }
}
