/*
 * Draws an image view whose content can be clipped to rounded corners and scaled about its centre.
 * Each constructor calls init, which enables drawing and allocates the clip path and its bounds.
 * onLayout sizes the bounds to the measured view and rebuilds the path from radiusArray. draw then
 * clips to that path when the radius is positive, and onDraw scales the content when the zoom is
 * not 1.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import app.home.util.ScreenUtils;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 支持圆角和缩放
 */

public class ZZScaleSimpleDraweeView extends ZZSimpleDraweeView {
    private final Matrix mMatrix = new Matrix();
    /**
     * A zoom of 1 draws the content unscaled.
     */
    private float mZoom = 1F;

    private float mRoundRadius;
    /**
     * Eight values, an x/y radius pair for each corner, in the layout Path.addRoundRect expects.
     */
    private float[] radiusArray = {0, 0, 0, 0,
            0, 0, 0, 0};

    private RectF rectF;
    private Path roundPath;

    public ZZScaleSimpleDraweeView(Context context) {
        super(context);
        init();
    }

    public ZZScaleSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZZScaleSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ZZScaleSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    private void init() {
        // Without this, the view might skip its draw and onDraw passes.
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();
    }

    public void setImageUrl(String url) {
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(url, ScreenUtils.getStatusBarHeight()));
    }

    public void setZoom(float zoom) {
        this.mZoom = zoom;
    }

    /**
     * Every entry gets the same radius; the clip path picks it up the next time onLayout rebuilds
     * it.
     */
    public void setRoundRadius(int roundRadius) {
        if (mRoundRadius != roundRadius) {
            mRoundRadius = roundRadius;
            for (int i = 0; i < radiusArray.length; i++) {
                radiusArray[i] = mRoundRadius;
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    private void setRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(rectF, radiusArray, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRoundRadius > 0) {
            // Clipping here, before super.draw, applies the rounded shape to the whole view,
            // background included.
            canvas.clipPath(roundPath);
        }
        super.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mZoom == 1) {
            super.onDraw(canvas);
        } else {
            // The pivot uses integer division: with width 201 and zoom 2 the pivot x is 100, so
            // content at x 150 lands at 200.
            mMatrix.setScale(mZoom, mZoom, getWidth() / 2, getHeight() / 2);
            // Saving and restoring keeps the scale from affecting drawing after this view's
            // content.
            int count = canvas.save();
            canvas.concat(mMatrix);
            super.onDraw(canvas);
            canvas.restoreToCount(count);
        }
    }
}
