/*
 * FrameLayout that clips its background, content and children to a rounded rectangle with a
 * separate radius per corner. setRoundLayoutRadius supplies the radii, onLayout the rectangle, and
 * both rebuild one shared Path that draw applies as a clip. When all four radii are 0 nothing is
 * clipped.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@Deprecated
public class ZZRoundFrameLayout extends FrameLayout {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept to test whether any corner is rounded; the radii actually drawn are in radiusArray.
     */
    private int mTLRadius, mTRRadius, mBRRadius, mBLRadius;
    /**
     * Eight values in the order Path.addRoundRect expects: x then y radius for top-left,
     * top-right, bottom-right, bottom-left.
     */
    private float[] radiusArray = new float[8];
    private Path roundPath;
    private RectF rectF;

    public ZZRoundFrameLayout(Context context) {
        this(context, null);
    }

    public ZZRoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30704, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ViewGroups skip their own drawing by default; clearing that flag keeps the draw path
        // active.
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();
    }

    private void setRoundPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reset first so each rebuild replaces the rectangle instead of adding another.
        roundPath.reset();
        roundPath.addRoundRect(rectF, radiusArray, Path.Direction.CW);
    }

    /**
     * 设置ZZRoundFrameLayout的四个角的圆角半径
     *
     * @param leftTop     左上角 单位像素
     * @param rightTop    右上角 单位像素
     * @param rightBottom 右下角 单位像素
     * @param leftBottom  左下角 单位像素
     */
    public void setRoundLayoutRadius(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        if (PatchProxy.proxy(new Object[]{leftTop, rightTop, rightBottom, leftBottom}, this, changeQuickRedirect, false, 30706, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        mTLRadius = leftTop;
        // Each corner gets equal x and y radii, so corners are circular; bottom-right goes in
        // slots 4 and 5, before bottom-left in 6 and 7.
        radiusArray[0] = leftTop;
        radiusArray[1] = leftTop;
        mTRRadius = rightTop;
        radiusArray[2] = rightTop;
        radiusArray[3] = rightTop;
        mBLRadius = leftBottom;
        radiusArray[6] = leftBottom;
        radiusArray[7] = leftBottom;
        mBRRadius = rightBottom;
        radiusArray[4] = rightBottom;
        radiusArray[5] = rightBottom;
        // Before the first layout rectF is still empty; onLayout rebuilds the path once the size
        // is known.
        setRoundPath();
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{changed ? (byte) 1 : (byte) 0, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 30707, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Starts at 0,0 because draw's canvas is already in this view's local coordinates.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30708, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The clip is set before super.draw so it covers background, content and children alike.
        if (mTLRadius > 0 || mTRRadius > 0 || mBLRadius > 0 || mBRRadius > 0) {
            canvas.clipPath(roundPath);
        }
        super.draw(canvas);
    }
}
