// Stand-in for the B4A runtime's StringUtils (anywheresoftware.b4a.objects.StringUtils), written from this app's calls.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    /**
     * The height in pixels that the TextView needs to show the whole text: the text laid out with the view's paint
     * (text size, typeface), line spacing and font padding at the view's inner width, plus its vertical padding.
     */
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        int width = lp != null && lp.width >= 0 ? lp.width : tv.getWidth();
        width = Math.max(0, width - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding())
                .build();
        return layout.getHeight() + tv.getCompoundPaddingTop() + tv.getCompoundPaddingBottom();
    }
}
