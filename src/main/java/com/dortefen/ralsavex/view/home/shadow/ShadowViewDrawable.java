package com.dortefen.ralsavex.view.home.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded background of one colour with a blurred shadow around it, drawn as the
 * {@link ShadowProperty} says. The shadow uses Paint.setShadowLayer, so the view must draw in a
 * software layer (the callers set it).
 */
public class ShadowViewDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF drawRect = new RectF();
    private ShadowProperty shadowProperty = new ShadowProperty();
    private float rx;
    private float ry;

    public ShadowViewDrawable(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setShadowProperty(ShadowProperty shadowProperty, float rx, float ry) {
        this.shadowProperty = shadowProperty == null ? new ShadowProperty() : shadowProperty;
        this.rx = rx;
        this.ry = ry;
        updateShadow();
        computeRect(getBounds());
        invalidateSelf();
    }

    private void updateShadow() {
        ShadowProperty sp = shadowProperty;
        if (sp.getShadowRadius() > 0) {
            paint.setShadowLayer(sp.getShadowRadius(), sp.getShadowDx(), sp.getShadowDy(), sp.getShadowColor());
        } else {
            paint.clearShadowLayer();
        }
    }

    private void computeRect(Rect bounds) {
        int offset = shadowProperty.getShadowOffset();
        int side = shadowProperty.getShadowSide();
        drawRect.set(
                bounds.left + ((side & ShadowProperty.LEFT) != 0 ? offset : 0),
                bounds.top + ((side & ShadowProperty.TOP) != 0 ? offset : 0),
                bounds.right - ((side & ShadowProperty.RIGHT) != 0 ? offset : 0),
                bounds.bottom - ((side & ShadowProperty.BOTTOM) != 0 ? offset : 0));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        computeRect(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(drawRect, rx, ry, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
