// Stand-in for the B4A runtime's ConcreteViewWrapper, written from this app's calls: wraps any View
// (the code uses it to treat child views generically).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
