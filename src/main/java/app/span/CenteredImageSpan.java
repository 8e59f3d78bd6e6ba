/*
 * ImageSpan that draws its drawable vertically centered on the text line rather than resting it on
 * the baseline.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Describe: 居中的ImageSpan
 *
 */
public class CenteredImageSpan extends ImageSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                               int bottom, Paint paint) {
        Object[] args = {canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top),
                new Integer(y), new Integer(bottom), paint};
        Class[] types = {Canvas.class, CharSequence.class, int.class, int.class, float.class, int.class, int.class,
                int.class, Paint.class};
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 92502, types, void.class).isSupported) {
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so the first half gives the text middle:
        // y=100, ascent=-40, descent=10 yields (110+60)/2=85, and bounds bottom 30 puts the
        // drawable at 70 to 100, centered on 85, when its bounds top is 0.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Save and restore keep the translation from leaking into later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
