// Stand-in for the B4A runtime's PanelWrapper, written from this app's calls: an absolute-position
// layout (BALayout) holding child views at pixel positions, with click, longclick and touch events.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    public static final int TOUCH_ACTION_DOWN = 0, TOUCH_ACTION_UP = 1, TOUCH_ACTION_MOVE = 2;

    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Adds touch (action, x, y) to click and longclick; the touch is consumed unless the sub returns False. */
    @Override
    protected void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (hasSub("_touch")) {
            final ViewGroup v = getObject();
            final String e = this.eventName + "_touch";
            v.setOnTouchListener((x, ev) -> {
                Object r = ba.raiseEvent(v, e, ev.getAction(), ev.getX(), ev.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addViewTo(getObject(), view, left, top, width, height);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    /** All descendants, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<>();
        collect(getObject(), all);
        return new BA.IterableList() {
            public Object Get(int index) {
                return all.get(index);
            }

            public int getSize() {
                return all.size();
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            all.add(c);
            if (c instanceof ViewGroup)
                collect((ViewGroup) c, all);
        }
    }
}
