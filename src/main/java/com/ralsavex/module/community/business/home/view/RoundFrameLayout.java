/*
 * Frame layout that clips itself and its children to a rounded rectangle, with each corner rounded
 * or square. Styled attributes give the radius, defaulting to 0, and four corner flags, defaulting
 * to rounded. resetRadii turns these into the eight values Path.addRoundRect takes, updateClipPath
 * rebuilds the path over contentRect, and onLayout sizes that rect to the measured view. draw
 * clips to the path only while the radius is above 0, and both setters rerun these steps and
 * redraw.
 */
package com.ralsavex.module.community.business.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.common.ui.res.ImagePresenter;

import java.util.Arrays;

/**
 * 圈子-圆角FrameLayout
 */
public class RoundFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 圆角大小
     */
    public int roundRadius = 14;
    /**
     * 哪些角有圆角
     */
    public boolean[] roundCorners = new boolean[4];

    public Path clipPath;
    public RectF contentRect;
    /**
     * An x and a y radius for each corner, two entries per corner.
     */
    public float[] cornerRadii; // 圆角大小

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ImagePresenter.RoundFrameLayout);
        roundRadius = a.getDimensionPixelSize(ImagePresenter.RoundFrameLayout_roundRadius, 0);
        roundCorners[0] = a.getBoolean(ImagePresenter.RoundFrameLayout_roundTopLeft, true);
        roundCorners[1] = a.getBoolean(ImagePresenter.RoundFrameLayout_roundTopRight, true);
        roundCorners[2] = a.getBoolean(ImagePresenter.RoundFrameLayout_roundBottomRight, true);
        roundCorners[3] = a.getBoolean(ImagePresenter.RoundFrameLayout_roundBottomLeft, true);
        a.recycle();
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without this, a layout with no background can skip draw() and go straight to
        // dispatchDraw, so the clip would not apply.
        setWillNotDraw(false);
        clipPath = new Path();
        contentRect = new RectF();
        cornerRadii = new float[8];
        resetRadii();
    }

    public final void resetRadii() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53933, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: radius 14 with corners {true,false,true,true} gives {14,14,0,0,14,14,14,14}.
        Arrays.fill(cornerRadii, roundRadius);
        // The flags array must have at most four entries, since index i writes radii 2i and 2i+1.
        for (int i = 0; i < roundCorners.length; i++) {
            if (!roundCorners[i]) {
                cornerRadii[i * 2] = 0;
                cornerRadii[i * 2 + 1] = 0;
            }
        }
    }

    public final void updateClipPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        clipPath.reset();
        // The path matches contentRect, which stays empty until the first layout.
        clipPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CW);
    }

    /**
     * 设置圆角：上左、上右、下右、下左
     *
     * @param roundCorners 4个角是否圆角
     */
    public void setRoundCorners(boolean[] roundCorners) {
        if (PatchProxy.proxy(new Object[]{roundCorners}, this, changeQuickRedirect, false, 53935, new Class[]{boolean[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The array is kept by reference, so a caller's later edits to it apply at the next reset.
        this.roundCorners = roundCorners;
        resetRadii();
        updateClipPath();
        invalidate();
    }

    public void setRoundLayoutRadius(int radius) {
        if (PatchProxy.proxy(new Object[]{new Integer(radius)}, this, changeQuickRedirect, false, 53936, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike setRoundCorners, the redraw is posted rather than requested at once.
        roundRadius = radius;
        resetRadii();
        updateClipPath();
        postInvalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{changed ? (byte) 1 : (byte) 0, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 53937, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // The rect starts at the view's own origin because draw receives a canvas in local
        // coordinates.
        contentRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updateClipPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 53938, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // At radius 0 no clip is applied, even though clipPath then holds a plain rectangle.
        if (roundRadius > 0) {
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
    }
}
