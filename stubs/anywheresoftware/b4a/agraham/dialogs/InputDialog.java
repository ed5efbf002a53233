// Stand-in for the Dialogs library (agraham), written from this app's calls: the modal colour dialog
// (InputDialog.ColorDialog) with red, green and blue sliders and a preview.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
    /** Sliders for red, green and blue under a preview; rgb[0] holds the colour and follows the sliders. */
    public static LinearLayout rgbPicker(Context c, final int[] rgb, final View preview) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        l.setPadding(pad, pad, pad, pad);
        preview.setBackgroundColor(rgb[0] | 0xff000000);
        l.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 4 * pad));
        final SeekBar[] bars = new SeekBar[3];
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(c);
            bars[i].setMax(255);
            bars[i].setProgress((rgb[0] >> (16 - 8 * i)) & 0xff);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar s, int v, boolean user) {
                    rgb[0] = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
                    preview.setBackgroundColor(rgb[0]);
                }
                public void onStartTrackingTouch(SeekBar s) {}
                public void onStopTrackingTouch(SeekBar s) {}
            });
            l.addView(bars[i]);
        }
        return l;
    }

    public static class ColorDialog {
        private final int[] rgb = {Color.BLACK};
        private int response = DialogResponse.CANCEL;

        public void setRGB(int color) {
            rgb[0] = color | 0xff000000;
        }

        public int getRGB() {
            return rgb[0];
        }

        public int getResponse() {
            return response;
        }

        /** Modal: returns when the user answered (CANCEL if the dialog was closed otherwise). */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            BA a = ba.getActivityBA();
            Activity act = a != null && a.activity != null ? a.activity : BA.currentActivity();
            response = DialogResponse.CANCEL;
            if (act == null) return response;
            final int start = rgb[0];
            DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    response = which;
                }
            };
            AlertDialog.Builder b = new AlertDialog.Builder(act).setView(rgbPicker(act, rgb, new View(act)));
            if (title != null && title.length() > 0) b.setTitle(title);
            if (positive != null && positive.length() > 0) b.setPositiveButton(positive, l);
            if (cancel != null && cancel.length() > 0) b.setNeutralButton(cancel, l);
            if (negative != null && negative.length() > 0) b.setNegativeButton(negative, l);
            if (icon != null) b.setIcon(new BitmapDrawable(act.getResources(), icon));
            Msgbox.runModal(b.create());
            if (response != DialogResponse.POSITIVE) rgb[0] = start;
            return response;
        }
    }
}
