/*
 * A LineHeightSpan that rescales each line's font ascent and descent so together they span a fixed
 * height, with the descent keeping its share of the line.
 */
package ui.popup;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/*
 * 把行高固定为指定高度
 */
public class FixedHeightSpan implements LineHeightSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Target line height, in the same pixel units as the font metrics.
     */
    public final int height;

    public FixedHeightSpan (int height) {
        this.height = height;
    }

    @Override
    public void chooseHeight (CharSequence text, int start, int end,
                              int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(end), new Integer(spanstartv), new Integer(lineHeight), fm}, this, changeQuickRedirect, false, 90287, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Void.TYPE).isSupported) {
            return;
        }
        int originHeight = fm.descent - fm.ascent;
        // Metrics with no positive height are left untouched, which also avoids dividing by zero.
        if (originHeight <= 0) {
            return;
        }
        // 按比例缩放 descent，再由固定高度推出 ascent
        float ratio = this.height * 1.0f / originHeight;
        // With ascent -40, descent 10 and height 60: ratio is 1.2, descent becomes 12, and ascent
        // becomes 12 - 60 = -48. Top and bottom are not changed.
        fm.descent = Math.round(fm.descent * ratio);
        fm.ascent = fm.descent - this.height;
    }
}
