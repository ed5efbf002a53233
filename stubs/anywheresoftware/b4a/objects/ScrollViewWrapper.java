// Stand-in for the B4A runtime's ScrollViewWrapper, written from this app's calls: a vertical
// ScrollView holding one absolute-position panel whose height the code sets; raises
// <event>_scrollchanged(position).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        Initialize2(ba, innerHeight, "");
    }

    public void Initialize2(BA ba, int innerHeight, String eventName) {
        ScrollView sv = new ScrollView(ba.context);
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        setObject(sv);
        innerInitialize(ba, eventName);
    }

    @Override
    protected void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (hasSub("_scrollchanged")) {
            final ScrollView v = getObject();
            final String e = this.eventName + "_scrollchanged";
            v.setOnScrollChangeListener((View x, int sx, int sy, int ox, int oy) -> ba.raiseEvent(v, e, sy));
        }
    }

    /** The inner panel. */
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    /** Scrolls now, and again after the next layout when the content has not been measured yet. */
    public void setScrollPosition(final int position) {
        final ScrollView v = getObject();
        v.scrollTo(0, position);
        if (v.getScrollY() != position)
            v.post(() -> v.scrollTo(0, position));
    }

    /** Scrolls to the end now and once more after pending layout work. */
    public void FullScroll(boolean bottom) {
        final ScrollView v = getObject();
        final int dir = bottom ? View.FOCUS_DOWN : View.FOCUS_UP;
        v.fullScroll(dir);
        v.post(() -> v.fullScroll(dir));
    }
}
