// Stand-in for the B4A runtime's SpinnerWrapper, written from this app's calls: a Spinner raising
// <event>_itemclick(position, value) when an item is selected.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    public void Initialize(final BA ba, String eventName) {
        final Spinner v = new Spinner(ba.context);
        setObject(v);
        innerInitialize(ba, eventName);
        if (hasSub("_itemclick")) {
            final String e = this.eventName + "_itemclick";
            v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(v, e, position, parent.getItemAtPosition(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }
}
