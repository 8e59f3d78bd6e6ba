/*
 * A bitmap drawable that also satisfies the sticker contract. At construction it extracts an
 * alpha-only copy of its bitmap through a paint carrying an outer blur mask. While drawing is
 * enabled, it paints that copy into its bounds before the superclass paints the bitmap on top. The
 * minimum size is only stored and compared against candidate bounds.
 */
package com.dortefen.watermask;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class StickerDrawable extends BitmapDrawable implements Sticker {
    private float minWidth = 0;
    private float minHeight = 0;
    public boolean drawEnabled = true;
    public Paint paint;
    public Bitmap alphaBitmap;
    public Bitmap sourceBitmap;
    public BlurMaskFilter blurFilter;
    public Rect drawRect = new Rect();

    public StickerDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        sourceBitmap = bitmap;

        blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setMaskFilter(blurFilter);

        // This must run after paint is created, because the extraction applies the paint's blur
        // mask filter.
        setBitmap(getBitmap());
    }

    @Override
    public boolean fitsBounds(RectF bounds) {
        bounds.width();
        // Both dimensions must reach the minimum; with the default minimums of zero, any bounds of
        // non-negative size fit.
        return (bounds.width() >= minWidth) && (bounds.height() >= minHeight);
    }

    @Override
    public void setMinSize(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }

    @Override
    public float getBaseWidth() {
        return getIntrinsicWidth();
    }

    @Override
    public float getBaseHeight() {
        return getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // The mask is drawn first so the bitmap drawn by super lands over it; disabling skips only
        // the mask, not the bitmap.
        if (drawEnabled) {
            copyBounds(drawRect);
            canvas.drawBitmap(alphaBitmap, null, drawRect, null);
        }
        super.draw(canvas);
    }

    /**
     * Invalidating makes a shown drawable repaint without or with the mask; drawHighlight in
     * StickerModel turns the mask off before rendering for save.
     */
    public void setDrawEnabled(boolean enabled) {
        drawEnabled = enabled;
        invalidateSelf();
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            int[] offset = new int[2];
            // The offset that extractAlpha reports for the blurred mask is discarded, so draw
            // stretches the mask over the same bounds as the bitmap.
            alphaBitmap = bitmap.extractAlpha(paint, offset);
        }
    }
}
