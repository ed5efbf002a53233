// Stand-in for the InputMenu library, written from this app's calls: a modal list of choices.
package com.tchart.inputmenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;

public class InputMenuWrapper {
    /** Returns the index of the chosen item, or DialogResponse.CANCEL (-3) when the menu was closed. */
    public int Show(List items, String title, BA ba) {
        BA a = ba.getActivityBA();
        Activity act = a != null && a.activity != null ? a.activity : BA.currentActivity();
        final int[] chosen = {DialogResponse.CANCEL};
        if (act == null) return chosen[0];
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.Get(i));
        AlertDialog.Builder b = new AlertDialog.Builder(act).setItems(texts, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                chosen[0] = which;
            }
        });
        if (title != null && title.length() > 0) b.setTitle(title);
        Msgbox.runModal(b.create());
        return chosen[0];
    }
}
