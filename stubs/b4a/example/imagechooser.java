// Stand-in for the ImageChooser library class, written from this app's calls: colour, gradient and font-size choosers
// drawn inside the host panel given to _initialize. On OK they raise <prefix>_color("R,G,B"),
// <prefix>_gradient("R,G,B", "R,G,B") or <prefix>_fontsize(step) on the module that initialised them; where that
// module has a <prefix>_image sub, an image from another app can be chosen instead (<prefix>_image(path of a copy)).
package b4a.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class imagechooser {
    public String _tag = "";
    private BA ba;
    private Object module;
    private String prefix;
    private ViewGroup host;
    private String header = "";
    private int cardColor = Color.WHITE, accent = 0xff42a5f5, textColor = Color.BLACK, buttonTextColor = Color.WHITE;
    private View overlay;
    private Drawable hostBackground;
    private int hostVisibility, hostIndex;
    private static final int[] PALETTE = {0xffffffff, 0xff9e9e9e, 0xff000000, 0xfff44336, 0xffff9800, 0xffffeb3b,
            0xff4caf50, 0xff009688, 0xff2196f3, 0xff3f51b5, 0xff9c27b0, 0xff795548};

    public String _initialize(BA ba, Object module, String prefix, PanelWrapper host) {
        this.ba = ba;
        this.module = module;
        this.prefix = prefix.toLowerCase(BA.cul);
        this.host = host.getObject();
        return "";
    }

    /** Card and accent colours as "A,R,G,B", then the text colour and the button text colour. */
    public String _configcolordialog(String card, String accent, int textColor, int buttonTextColor) {
        this.cardColor = argb(card);
        this.accent = argb(accent);
        this.textColor = textColor;
        this.buttonTextColor = buttonTextColor;
        return "";
    }

    public String _settextheader(String header) {
        this.header = header;
        return "";
    }

    /** color is "R,G,B"; withPalette adds preset colours; the third flag is accepted and has no effect here. */
    public String _showcolordialog(String color, boolean withPalette, boolean unused, String tag) {
        _tag = tag;
        showColors(new String[]{color}, withPalette);
        return "";
    }

    public String _showgradientdialog(String from, String to, boolean withPalette, boolean unused, String tag) {
        _tag = tag;
        showColors(new String[]{from, to}, withPalette);
        return "";
    }

    /** Size steps 1 to 20; the preview shows step * factor / 10 as text size. */
    public String _showfontsizepicker(final int step, final int factor) {
        Context c = host.getContext();
        LinearLayout card = open();
        final TextView preview = label(c, "Aa 123");
        preview.setGravity(Gravity.CENTER);
        card.addView(preview);
        final SeekBar bar = new SeekBar(c);
        bar.setMax(19);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int v, boolean user) {
                preview.setTextSize((v + 1) * factor / 10f);
            }
            public void onStartTrackingTouch(SeekBar s) {}
            public void onStopTrackingTouch(SeekBar s) {}
        });
        bar.setProgress(Math.max(0, Math.min(19, step - 1)));
        preview.setTextSize(Math.max(1, step) * factor / 10f);
        card.addView(bar);
        buttons(card, new Runnable() {
            public void run() {
                raise("_fontsize", bar.getProgress() + 1);
            }
        }, false);
        return "";
    }

    public String _getfilename(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String _getpath(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : i == 0 ? "/" : path.substring(0, i);
    }

    private void showColors(String[] colors, boolean withPalette) {
        Context c = host.getContext();
        LinearLayout card = open();
        final int n = colors.length;
        final int[][] rgb = new int[n][];
        final LinearLayout[] pickers = new LinearLayout[n];
        final int[] active = {0};
        for (int i = 0; i < n; i++) {
            rgb[i] = new int[]{rgbOf(colors[i])};
            final int index = i;
            View preview = new View(c);
            preview.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    active[0] = index;
                }
            });
            pickers[i] = InputDialog.rgbPicker(c, rgb[i], preview);
            card.addView(pickers[i]);
        }
        if (withPalette) {
            LinearLayout row = new LinearLayout(c);
            for (final int p : PALETTE) {
                View swatch = new View(c);
                swatch.setBackgroundColor(p);
                swatch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        for (int k = 0; k < 3; k++)
                            ((SeekBar) pickers[active[0]].getChildAt(k + 1)).setProgress((p >> (16 - 8 * k)) & 0xff);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dip(32), 1);
                lp.setMargins(dip(2), dip(2), dip(2), dip(2));
                row.addView(swatch, lp);
            }
            card.addView(row);
        }
        buttons(card, new Runnable() {
            public void run() {
                if (n == 1) raise("_color", text(rgb[0][0]));
                else raise("_gradient", text(rgb[0][0]), text(rgb[1][0]));
            }
        }, BA.targetBA(module) != null && BA.targetBA(module).subExists(prefix + "_image"));
    }

    /** Shows the host panel in front with an empty card on it. */
    private LinearLayout open() {
        close();
        Context c = host.getContext();
        hostBackground = host.getBackground();
        hostVisibility = host.getVisibility();
        ViewGroup parent = (ViewGroup) host.getParent();
        hostIndex = parent == null ? -1 : parent.indexOfChild(host);
        host.setBackgroundColor(0x99000000);
        host.setVisibility(View.VISIBLE);
        host.bringToFront();
        FrameLayout frame = new FrameLayout(c);
        frame.setClickable(true);
        ScrollView scroll = new ScrollView(c);
        LinearLayout card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dip(12), dip(12), dip(12), dip(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(cardColor);
        bg.setCornerRadius(dip(8));
        card.setBackground(bg);
        if (header.length() > 0) card.addView(label(c, header));
        scroll.addView(card);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.setMargins(dip(16), dip(16), dip(16), dip(16));
        frame.addView(scroll, lp);
        host.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = frame;
        return card;
    }

    /** Removes the card and gives the host panel back its look and place. */
    private void close() {
        if (overlay == null) return;
        host.removeView(overlay);
        overlay = null;
        host.setBackground(hostBackground);
        host.setVisibility(hostVisibility);
        ViewGroup parent = (ViewGroup) host.getParent();
        if (parent != null && hostIndex >= 0 && parent.indexOfChild(host) != hostIndex) {
            parent.removeView(host);
            parent.addView(host, Math.min(hostIndex, parent.getChildCount()));
        }
    }

    private void buttons(LinearLayout card, final Runnable ok, boolean withImage) {
        Context c = card.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.END);
        if (withImage) {
            ImageButton img = new ImageButton(c);
            img.setImageResource(android.R.drawable.ic_menu_gallery);
            img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    close();
                    chooseImage();
                }
            });
            row.addView(img);
        }
        row.addView(button(c, android.R.string.cancel, new Runnable() {
            public void run() {
                close();
            }
        }));
        row.addView(button(c, android.R.string.ok, new Runnable() {
            public void run() {
                close();
                ok.run();
            }
        }));
        card.addView(row);
    }

    private Button button(Context c, int text, final Runnable r) {
        Button b = new Button(c);
        b.setText(text);
        b.setTextColor(buttonTextColor);
        b.setBackgroundColor(accent);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                r.run();
            }
        });
        return b;
    }

    /** Lets another app deliver an image; a copy in the cache folder is passed as a file path. */
    private void chooseImage() {
        Intent in = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        ba.startActivityForResult(new BA.ActivityResultListener() {
            public void onResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
                java.io.File f = new java.io.File(BA.applicationContext.getCacheDir(), "imagechooser_" + _tag + ".img");
                try (InputStream is = BA.applicationContext.getContentResolver().openInputStream(data.getData());
                     OutputStream os = new FileOutputStream(f)) {
                    byte[] buf = new byte[8192];
                    for (int r; (r = is.read(buf)) > 0; ) os.write(buf, 0, r);
                } catch (Exception e) {
                    BA.LogInfo("imagechooser: " + e);
                    return;
                }
                BA t = BA.targetBA(module);
                if (t != null) t.raiseEventFromDifferentThread(imagechooser.this, null, 0, prefix + "_image", false, new Object[]{f.getPath()});
            }
        }, in);
    }

    private void raise(String event, Object... args) {
        BA t = BA.targetBA(module);
        if (t != null) t.raiseEvent(this, prefix + event, args);
    }

    private TextView label(Context c, String s) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(textColor);
        t.setTextSize(18);
        return t;
    }

    private int dip(int v) {
        return (int) (v * host.getContext().getResources().getDisplayMetrics().density);
    }

    private static String text(int color) {
        return Color.red(color) + "," + Color.green(color) + "," + Color.blue(color);
    }

    private static int rgbOf(String s) {
        String[] p = s.split(",");
        if (p.length < 3) return Color.WHITE;
        return Color.rgb((int) Double.parseDouble(p[0].trim()), (int) Double.parseDouble(p[1].trim()), (int) Double.parseDouble(p[2].trim()));
    }

    private static int argb(String s) {
        String[] p = s.split(",");
        if (p.length < 4) return rgbOf(s);
        return Color.argb((int) Double.parseDouble(p[0].trim()), (int) Double.parseDouble(p[1].trim()),
                (int) Double.parseDouble(p[2].trim()), (int) Double.parseDouble(p[3].trim()));
    }
}
