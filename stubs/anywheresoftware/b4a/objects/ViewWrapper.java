// Stand-in for the B4A runtime's ViewWrapper, written from this app's calls: the base of every view
// wrapper (layout in pixels, tag, colours, visibility, background images, click/longclick events).
// The nested TextViewWrapper is the shared base of the label, button, edit text and check box wrappers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Reset to 0 by every activity before its views are made. */
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Keeps ba and the lower-case event name and wires click and long click where the module has the sub. */
    protected void innerInitialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        final T v = getObject();
        if (hasSub("_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, this.eventName + "_click"));
        if (hasSub("_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, this.eventName + "_longclick");
                return true;
            });
    }

    protected boolean hasSub(String suffix) {
        return eventName.length() > 0 && ba.subExists(eventName + suffix);
    }

    /** Adds a view at pixel position to an absolute layout (panels and the activity). */
    protected static void addViewTo(ViewGroup parent, View v, int left, int top, int width, int height) {
        parent.addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Width or height as set through the layout params; MATCH_PARENT resolves to the parent's size. */
    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        if (s >= 0)
            return s;
        int real = width ? v.getWidth() : v.getHeight();
        if (real == 0 && s == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View) {
            View p = (View) v.getParent();
            return size(p, width) - (width ? p.getPaddingLeft() + p.getPaddingRight() : p.getPaddingTop() + p.getPaddingBottom());
        }
        return real;
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, getObject().getWidth(), getObject().getHeight());
            getObject().setLayoutParams(lp);
        }
        return lp;
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) lp).left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) lp).top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) lp).left = left;
            ((BALayout.LayoutParams) lp).top = top;
        }
        lp.width = width;
        lp.height = height;
        getObject().requestLayout();
    }

    /** The move is applied at once; the end state is what callers rely on. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    /** The colour change is applied at once; the end state is what callers rely on. */
    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        setColor(toColor);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void SetBackgroundImage(Drawable d) {
        getObject().setBackground(d);
    }

    /** The bitmap stretched over the whole view. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The change is applied at once; the end state is what callers rely on. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View)
            ((View) getObject().getParent()).invalidate();
    }

    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup p = (ViewGroup) v.getParent();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            p.removeView(v);
            p.addView(v, 0, lp);
        }
    }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    /** Text, colour, size (in the scaled units the code uses), typeface and gravity of a TextView. */
    public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
        public String getText() {
            return getObject().getText().toString();
        }

        /** Takes a CharSequence or any object (shown as its string). */
        public void setText(Object text) {
            getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        }

        public int getTextColor() {
            return getObject().getCurrentTextColor();
        }

        public void setTextColor(int color) {
            getObject().setTextColor(color);
        }

        public float getTextSize() {
            return TypedValue.convertPixelsToDimension(TypedValue.COMPLEX_UNIT_SP, getObject().getTextSize(), getObject().getResources().getDisplayMetrics());
        }

        public void setTextSize(float size) {
            getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }

        public Typeface getTypeface() {
            return getObject().getTypeface();
        }

        public void setTypeface(Typeface tf) {
            getObject().setTypeface(tf);
        }

        public int getGravity() {
            return getObject().getGravity();
        }

        public void setGravity(int gravity) {
            getObject().setGravity(gravity);
        }

        public void setSingleLine(boolean single) {
            getObject().setSingleLine(single);
        }
    }
}
