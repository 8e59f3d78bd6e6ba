/*
 * Draws one icon as a crossfade between a white bitmap and a black bitmap of the same size, both
 * centered in the view. setResId must be called first to decode and scale both bitmaps; until then
 * onDraw draws nothing. setBlackIconAlpha then moves the blend and triggers a redraw, with the
 * white bitmap drawn at the complementary alpha.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class HomeCategoryView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;
    public PaintFlagsDrawFilter drawFilter;
    private Bitmap mCategoryWhiteBitmap;
    private Bitmap mCategoryBlackBitmap;
    private Paint mPaint;
    /**
     * Blend weight of the black bitmap on Paint's 0–255 alpha scale; 0 shows only white, 255 only
     * black.
     */
    private int mBlackIconAlpha = 0;

    public HomeCategoryView(Context context) {
        this(context, null);
    }

    public HomeCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31971,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // Reused on every onDraw so that the scaled bitmaps are drawn with antialiasing and bitmap
        // filtering.
        drawFilter =
                new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public void setResId(@DrawableRes int whiteResId, @DrawableRes int blackResId, int width,
            int height) {

        if (PatchProxy.proxy(new Object[]{whiteResId, blackResId, width, height}, this,
                changeQuickRedirect, false, 31972,
                new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // Each resource is decoded at its own size and then rescaled to width x height, so both
        // bitmaps share dimensions and onDraw can place them at one position.
        mCategoryWhiteBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), whiteResId);
        mCategoryWhiteBitmap = Bitmap.createScaledBitmap(mCategoryWhiteBitmap, width, height, true);
        mCategoryBlackBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), blackResId);
        mCategoryBlackBitmap = Bitmap.createScaledBitmap(mCategoryBlackBitmap, width, height, true);
    }

    public int getBlackIconAlpha() {
        return mBlackIconAlpha;
    }

    public void setBlackIconAlpha(int blackIconAlpha) {

        if (PatchProxy.proxy(new Object[]{blackIconAlpha}, this, changeQuickRedirect, false, 31973,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        mBlackIconAlpha = blackIconAlpha;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 31974,
                new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        if (mCategoryWhiteBitmap != null && mCategoryBlackBitmap != null) {
            canvas.setDrawFilter(drawFilter);

            // The position is taken from the white bitmap only, which works because setResId gives
            // both bitmaps the same size; a 200-wide view with 60-wide bitmaps puts left at 70.
            float left = (getWidth() - mCategoryWhiteBitmap.getWidth()) / 2f;
            float top = (getHeight() - mCategoryWhiteBitmap.getHeight()) / 2;

            // A layer is skipped when it is fully transparent; at alpha 100 the white layer draws
            // at 155 and the black at 100 on top, so the two weights sum to 255.
            if (mBlackIconAlpha != 255) {
                mPaint.setAlpha(255 - mBlackIconAlpha);
                canvas.drawBitmap(mCategoryWhiteBitmap, left, top, mPaint);
            }

            if (mBlackIconAlpha != 0) {
                mPaint.setAlpha(mBlackIconAlpha);
                canvas.drawBitmap(mCategoryBlackBitmap, left, top, mPaint);
            }

        }
    }
}
