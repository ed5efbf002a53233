// Stand-in for the B4A runtime's CompoundButtonWrapper, written from this app's calls: the check box
// and radio button wrappers, raising <event>_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper.TextViewWrapper<T> {
    @Override
    protected void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (hasSub("_checkedchange")) {
            final T v = getObject();
            final String e = this.eventName + "_checkedchange";
            v.setOnCheckedChangeListener((x, checked) -> ba.raiseEvent(v, e, checked));
        }
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        public void Initialize(BA ba, String eventName) {
            setObject(new CheckBox(ba.context));
            innerInitialize(ba, eventName);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        public void Initialize(BA ba, String eventName) {
            setObject(new RadioButton(ba.context));
            innerInitialize(ba, eventName);
        }
    }
}
