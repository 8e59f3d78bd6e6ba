/*
 * Image span that centres its drawable vertically in the line. getSize reports the drawable width
 * and, when metrics are requested, sets ascent and descent around the drawable's middle. draw then
 * offsets the drawable by half the spare line height.
 */
package com.dortefen.ralsavex.components.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (Wormhole.check(-1670770758)) {
            Wormhole.hook("5f14f2ce39886254f7a9ab55a90fdf30");
        }
        Drawable drawable = getDrawable();
        canvas.save();
        // Moves down from the line top by half the gap between line height and drawable bottom;
        // e.g. top 0, bottom 60 and drawable bottom 40 give an offset of (60 - 40) / 2 = 10.
        canvas.translate(x, ((bottom - top) - drawable.getBounds().bottom) / 2 + top);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (Wormhole.check(1368598526)) {
            Wormhole.hook("ffd4583264e33701e111898f46534763");
        }
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;
            int top = centerY - fontHeight / 4;
            int bottom = centerY + fontHeight / 4;
            // Ascent and descent sit a quarter of the font height either side of the drawable
            // centre; e.g. drawable 40 tall and font 20 tall give centerY 20, top 15 and bottom
            // 25, so ascent -25 and descent 15.
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }
}
