/*
 * Draws a live video view clipped to a rounded rectangle whose corners can each be turned on or
 * off. roundCorners and cornerRadius feed updateRadii, which fills the per-corner radii.
 * setRoundPath combines those radii with roundRect, which onLayout sizes, into roundPath. draw
 * clips the canvas to that path. The two setters redo the radii and path in that order and then
 * request a redraw.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;

import app.util.impl.UtilRegistry;

import java.util.Arrays;

/**
 * 可自定义圆角的视频组件
 *
 * @Description 基于 {@link ZZLiveVideoView}
 */
public class CyRoundLiveVideoView extends ZZLiveVideoView {

    public static ChangeQuickRedirect changeQuickRedirect;
    //  args 0 == top-left ,1 == top-right ,2 == bottom-right ,3 == bottom-left
    public boolean[] roundCorners = {true, true, true, true};
    /**
     * Clip outline rebuilt from roundRect and radii by setRoundPath.
     */
    public Path roundPath;
    public RectF roundRect;
    /**
     * Eight floats, an x and y radius for each corner, in the corner order that Path.addRoundRect
     * expects.
     */
    public float[] radii;
    /**
     * Default radius of 8dp in pixels; a value of 0 or less turns clipping off in draw.
     */
    public int cornerRadius = UtilRegistry.math().dp2px(8.0F);

    public CyRoundLiveVideoView(Context context) {
        this(context, null);
    }

    public CyRoundLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55175, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the will-not-draw flag so the framework does not skip this view's own drawing
        // pass, which is where the clip is applied.
        setWillNotDraw(false);
        roundPath = new Path();
        roundRect = new RectF();
        radii = new float[8];
        updateRadii();
    }

    public final void updateRadii() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55176, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Starts with every corner rounded, then zeroes both values of each disabled corner. For
        // example, with {true, false, true, true} and radius 16, radii becomes
        // [16,16,0,0,16,16,16,16]. roundCorners must hold at most four entries to fit the eight
        // slots.
        Arrays.fill(radii, cornerRadius);
        for (int i = 0; i < roundCorners.length; i++) {
            if (!roundCorners[i]) {
                radii[i * 2] = 0;
                radii[i * 2 + 1] = 0;
            }
        }
    }

    public final void setRoundPath() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55177, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Reset first so repeated calls replace the outline rather than adding a second rounded
        // rectangle to it.
        roundPath.reset();
        roundPath.addRoundRect(roundRect, radii, Path.Direction.CW);
    }

    /**
     * 设置是否需要圆弧
     */
    public void setRoundCorners(boolean[] roundCorners) {
        if (PatchProxy.proxy(new Object[]{roundCorners}, this, changeQuickRedirect, false, 55178, new Class[]{boolean[].class}, Void.TYPE).isSupported) {
            return;
        }
        this.roundCorners = roundCorners;
        updateRadii();
        setRoundPath();
        invalidate();
    }

    public void setRoundLayoutRadius(int radius) {
        if (PatchProxy.proxy(new Object[]{new Integer(radius)}, this, changeQuickRedirect, false, 55179, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.cornerRadius = radius;
        updateRadii();
        setRoundPath();
        postInvalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 55180, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Uses local coordinates from (0,0) because draw's canvas is already translated to this
        // view's origin.
        roundRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 55181, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // A radius of 0 skips clipping entirely, whatever roundCorners says.
        if (cornerRadius > 0) {
            canvas.clipPath(roundPath);
        }
        super.draw(canvas);
    }
}
