// Stand-in for the B4A runtime's B4AMenuItem, written from this app's calls: an options-menu entry of an activity.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
