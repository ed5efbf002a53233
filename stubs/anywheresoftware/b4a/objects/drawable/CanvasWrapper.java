// Stand-in for the B4A runtime's CanvasWrapper, written from this app's calls: draws into a mutable
// bitmap, either one of its own that becomes a view's background or one given by the code, and
// measures text the way a TextView with the same size (in sp) lays it out.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.InputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws on the view: a bitmap of the view's size, holding its old background, becomes its background. */
    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : view.getWidth(), h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
        Bitmap b = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(b);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, b.getWidth(), b.getHeight());
            old.draw(canvas);
        }
        view.setBackground(new BitmapDrawable(view.getResources(), b));
        target = view;
    }

    /** Draws into the given mutable bitmap. */
    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
        target = null;
    }

    /**
     * Every drawing call ends here and invalidates the target view, so drawing on a view set up
     * through Initialize shows at once. With the B4A Canvas, the drawing only appears after the
     * view's Invalidate is called. A bitmap given through Initialize2 has no view, so nothing is
     * invalidated.
     */
    private void done() {
        if (target != null)
            target.invalidate();
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    private void textPaint(Typeface tf, float textSize) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTypeface(tf);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, metrics()));
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface tf, float textSize, int color, Paint.Align align) {
        textPaint(tf, textSize);
        paint.setColor(color);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
        done();
    }

    public float MeasureStringWidth(String text, Typeface tf, float textSize) {
        textPaint(tf, textSize);
        return paint.measureText(text);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, paint);
        done();
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, paint);
        done();
    }

    /** src null means the whole bitmap. */
    public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
        paint.reset();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, src, dest, paint);
        done();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads the image file (File.getDirAssets() included). */
        public void Initialize(String dir, String fileName) throws java.io.IOException {
            try (InputStream in = (InputStream) Common.File.OpenInput(dir, fileName).getObject()) {
                setObject(decode(in, null, dir, fileName));
            }
        }

        /** Loads the image scaled down by a power of two, as long as it stays at least width x height. */
        public void InitializeSample(String dir, String fileName, int width, int height) throws java.io.IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = (InputStream) Common.File.OpenInput(dir, fileName).getObject()) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            try (InputStream in = (InputStream) Common.File.OpenInput(dir, fileName).getObject()) {
                setObject(decode(in, o, dir, fileName));
            }
        }

        private static Bitmap decode(InputStream in, BitmapFactory.Options o, String dir, String fileName) throws java.io.IOException {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null)
                throw new java.io.IOException("Error loading bitmap: " + dir + "/" + fileName);
            return b;
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public int getTop() {
            return getObject().top;
        }

        public int getRight() {
            return getObject().right;
        }

        public int getBottom() {
            return getObject().bottom;
        }
    }
}
