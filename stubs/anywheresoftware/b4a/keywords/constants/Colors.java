// Stand-in for the B4A runtime's Colors keyword, written from this app's calls: colour constants and
// ARGB/RGB composition.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Green = Color.GREEN,
            Blue = Color.BLUE, Yellow = Color.YELLOW, Cyan = Color.CYAN, Magenta = Color.MAGENTA, Gray = Color.GRAY,
            LightGray = Color.LTGRAY, DarkGray = Color.DKGRAY, Transparent = Color.TRANSPARENT;

    public static int ARGB(int alpha, int red, int green, int blue) {
        return Color.argb(alpha, red, green, blue);
    }

    public static int RGB(int red, int green, int blue) {
        return Color.rgb(red, green, blue);
    }
}
