// Stand-in for the B4A runtime's LayoutBuilder, written from this app's calls (designer script scaling).
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Grows or shrinks every view by 1 + rate * (screen size in dip / 320x480 dip - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320.0 + 480.0) - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            View v = (View) a.vw.getObject();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp instanceof anywheresoftware.b4a.BALayout.LayoutParams) {
                anywheresoftware.b4a.BALayout.LayoutParams bl = (anywheresoftware.b4a.BALayout.LayoutParams) lp;
                bl.left = (int) (bl.left * f);
                bl.top = (int) (bl.top * f);
            }
            if (lp != null) {
                if (lp.width > 0) lp.width = (int) (lp.width * f);
                if (lp.height > 0) lp.height = (int) (lp.height * f);
                v.setLayoutParams(lp);
            }
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
        }
    }
}
