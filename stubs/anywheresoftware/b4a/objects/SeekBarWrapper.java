// Stand-in for the B4A runtime's SeekBarWrapper, written from this app's calls: a SeekBar raising
// <event>_valuechanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;
import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    public void Initialize(final BA ba, String eventName) {
        final SeekBar v = new SeekBar(ba.context);
        setObject(v);
        innerInitialize(ba, eventName);
        if (hasSub("_valuechanged")) {
            final String e = this.eventName + "_valuechanged";
            v.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    ba.raiseEvent(v, e, progress, fromUser);
                }

                public void onStartTrackingTouch(SeekBar s) {
                }

                public void onStopTrackingTouch(SeekBar s) {
                }
            });
        }
    }

    public int getValue() {
        return getObject().getProgress();
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }

    public void setMax(int max) {
        getObject().setMax(max);
    }
}
