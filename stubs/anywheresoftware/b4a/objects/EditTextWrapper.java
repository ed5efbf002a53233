// Stand-in for the B4A runtime's EditTextWrapper, written from this app's calls: an EditText raising
// <event>_textchanged(old, new) and <event>_focuschanged(hasFocus).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
    public void Initialize(BA ba, String eventName) {
        setObject(new EditText(ba.context));
        innerInitialize(ba, eventName);
    }

    @Override
    protected void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        final EditText v = getObject();
        if (hasSub("_textchanged")) {
            final String e = this.eventName + "_textchanged";
            v.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, e, old, s.toString());
                }
            });
        }
        if (hasSub("_focuschanged")) {
            final String e = this.eventName + "_focuschanged";
            v.setOnFocusChangeListener((x, hasFocus) -> ba.raiseEvent(v, e, hasFocus));
        }
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
