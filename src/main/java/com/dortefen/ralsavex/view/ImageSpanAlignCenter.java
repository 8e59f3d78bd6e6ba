/*
 * ImageSpan that centres its drawable vertically on the text line. When the span's characters
 * begin with an ellipsis character, which the text layout puts in place of truncated content, it
 * draws those characters as plain text instead.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Package: com.dortefen.ralsavex.view
 * @Description: 居中对齐ImageSpan
 */
public class ImageSpanAlignCenter extends ImageSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final char[] ELLIPSIS_NORMAL = {'\u2026'}; // this is "..."
    private static final char[] ELLIPSIS_TWO_DOTS = {'\u2025'}; // this is ".."

    public ImageSpanAlignCenter(Context context, int resourceId) {
        super(context, resourceId);
    }

    public ImageSpanAlignCenter(Drawable d) {
        super(d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 30149, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }

        final String line = text.toString().substring(start, end);
        // Only the first character of the range is checked. A range starting with U+2026 or U+2025
        // is drawn as text at the baseline with the given paint.
        if ((ELLIPSIS_NORMAL[0] == line.charAt(0)) || (ELLIPSIS_TWO_DOTS[0] == line.charAt(0))) {
            canvas.save();
            canvas.drawText(line, x, y, paint);
            canvas.restore();
        } else {
            Drawable b = getDrawable();
            canvas.save();

            // Example: y = 100, ascent = -30 and descent = 8 put the text centre at 89. Drawable
            // bounds 0..40 have centerY 20, so the canvas moves down 69 and the drawable spans
            // 69..109.
            final Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
            paint.getFontMetricsInt(fm);
            // The drawable's vertical centre sits on the centre of the text, halfway between
            // y + ascent and y + descent.
            canvas.translate(x, (y + fm.ascent + y + fm.descent) / 2 - b.getBounds().centerY());

            b.draw(canvas);
            canvas.restore();
        }
    }
}
