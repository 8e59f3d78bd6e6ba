/*
 * A FrameLayout that paints a translucent black mask over its area, draws its children on top,
 * then cuts a rounded rectangle out of the result using DST_OUT blending. The work happens inside
 * an offscreen layer so the cut-out affects only this view's own pixels. setAlpha feeds the mask
 * strength that draw reads on the next pass.
 */
package com.ralsavex.uilib.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class ZZDialogFrameLayout extends FrameLayout {
    public static class Bounds {

    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public Paint clearPaint = new Paint(), maskPaint = new Paint();
    public PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    public Bounds bounds = new Bounds();
    private float getNoBgRectBottom() {
        return 0F;
    }

    private float getNoBgRectLeft() {
        return 0F;
    }

    private float getNoBgRectTop() {
        return 0F;
    }

    private float getNoBgRectRight() {
        return 0F;
    }

    public int alpha;

    public ZZDialogFrameLayout(Context context) {
        super(context);
    }

    public ZZDialogFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZDialogFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // When the patch proxy reports that a replacement implementation handled the call, the
        // original body is skipped.
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 90735, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // If bounds has been set to null, the children are drawn normally, with no mask and no
        // cut-out.
        if (!(bounds != null)) {
            super.draw(canvas);
            return;
        }
        // The offscreen layer keeps DST_OUT from clearing pixels of the window beneath;
        // restoreToCount composites the layer back in one step.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // maskPaint keeps Paint's default opaque black colour, so only this alpha sets how dark
        // the mask is. While alpha is still 0 the mask is invisible.
        maskPaint.setAlpha(alpha);
        canvas.drawPaint(maskPaint);
        super.draw(canvas);
        clearPaint.setXfermode(clearMode);

        // setColor replaces the alpha with RED's opaque alpha, so DST_OUT fully removes the
        // destination inside the rectangle.
        clearPaint.setAlpha(1);
        clearPaint.setColor(Color.RED);
        // The corner radius is 2dp on both axes.
        canvas.drawRoundRect(getNoBgRectLeft(), getNoBgRectTop(), getNoBgRectRight(), getNoBgRectBottom(), UtilExport.MATH.dp2px(2.0F), UtilExport.MATH.dp2px(2.0F), clearPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(float alpha) {
        if (PatchProxy.proxy(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 90736, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setAlpha(alpha);
        // Maps the view alpha from 0..1 onto a mask alpha of 0..200, for example 0.5 gives 100, so
        // the mask never becomes fully opaque at 255.
        this.alpha = (int) (alpha * 200);
        invalidate();
    }

}
