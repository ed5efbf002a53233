// Stand-in for the B4A runtime's Gravity keyword, written from this app's calls: Android's gravity values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT,
            CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
            FILL = android.view.Gravity.FILL;
}
