// Stand-in for the B4A runtime's TypefaceWrapper keyword, written from this app's calls: holds a
// Typeface; DEFAULT and DEFAULT_BOLD are Android's.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
}
