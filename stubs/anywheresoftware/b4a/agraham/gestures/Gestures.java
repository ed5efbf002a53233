// Stand-in for the Gestures library (agraham), written from this app's calls: a multi-touch listener that raises
// sub(viewTag, pointerId, action, x, y) per pointer and returns whether the touch is consumed.
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
    public final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;
    private MotionEvent last;

    public void SetOnTouchListener(final BA ba, Object view, String sub) {
        final String event = sub.toLowerCase(BA.cul);
        ((View) view).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                if (last != null) last.recycle();
                last = MotionEvent.obtain(e);
                int i = e.getActionIndex();
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        return raise(ba, event, v, e, i, ACTION_DOWN);
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        return raise(ba, event, v, e, i, ACTION_UP);
                    case MotionEvent.ACTION_MOVE:
                        boolean consumed = false;
                        for (int p = 0; p < e.getPointerCount(); p++) consumed |= raise(ba, event, v, e, p, ACTION_MOVE);
                        return consumed;
                    default:
                        return false;
                }
            }
        });
    }

    private boolean raise(BA ba, String event, View v, MotionEvent e, int index, int action) {
        Object r = ba.raiseEvent(v, event, v.getTag(), e.getPointerId(index), action, e.getX(index), e.getY(index));
        return Boolean.TRUE.equals(r);
    }

    /** X of the pointer with this id in the latest touch event (relative to the view). */
    public float GetX(int pointerId) {
        int i = last == null ? -1 : last.findPointerIndex(pointerId);
        return i < 0 ? 0 : last.getX(i);
    }
}
