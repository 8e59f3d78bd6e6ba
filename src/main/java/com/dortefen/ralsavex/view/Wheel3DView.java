/*
 * Draws the items of a WheelView as if printed on a drum turning about the horizontal axis, and
 * sizes the view to fit that drum. drawItem turns each item's vertical distance from the center
 * into an angle and skips items beyond a quarter turn. It hands the angle, with its height and
 * depth offsets, to drawText, which builds a rotation matrix with a Camera and applies it to the
 * canvas. Items in or next to the center band are drawn twice under different clips, so the band
 * shows the selected color while the rest shows the faded unselected color. The size methods use
 * the same drum geometry, with the visible items spread over half the circumference.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 3D滚轮View
 */
public class Wheel3DView extends WheelView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reused across draws; drawText saves and restores the camera each time so rotations do not
     * build up between items.
     */
    private Camera mCamera = new Camera();
    private Matrix mMatrix = new Matrix();

    public Wheel3DView(Context context) {
        this(context, null);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawItem(Canvas canvas, int index, int offset) {
        if (!(PatchProxy.proxy(new Object[]{canvas, new Integer(index), new Integer(offset)}, this, changeQuickRedirect, false, 30602, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)).isSupported) {
            CharSequence text = getCharSequence(index);
            if (text == null) return;

            // The drum's radius is half the content height; top is the item's signed pixel
            // distance from the center item after the scroll offset.
            int height = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
            int top = itemHeight * (index - mScroller.getItemIndex()) - offset;

            // An item whose arc distance exceeds a quarter of the circumference, π × radius / 2,
            // would lie on the back of the drum, so it is not drawn.
            if (Math.abs(top) > Math.PI * height / 2) {
                return;
            }

            // Arc length over radius gives the angle. With radius 300, itemHeight 60, one item
            // below center and offset 0: top is 60, radian 0.2, degrees about -11.5, y about 59.6,
            // z about 6.0 and alpha (int) 74.97 = 74.
            double radian = top / (double) height;
            float degrees = (float) Math.toDegrees(-radian);
            float y = (float) (Math.sin(radian) * height);
            float z = (float) ((1 - Math.cos(radian)) * height);

            // 根据余弦值获得透明度
            int alpha = (int) (Math.cos(radian) * 255 * 0.3);

            int xPadding = getPaddingLeft();
            int leftToWheel = getWidth() - getPaddingRight();
            int topToWheel = getPaddingTop();
            int bottomToWheel = getHeight() - getPaddingBottom();

            // top is an int, so this holds only when top is 0; the centered item is drawn once,
            // clipped to the upperLimit..lowerLimit band.
            if (Math.abs(top) <= 0) {  // 中间选中的item
                mPaint.setColor(getSelectedColor());
                canvas.save();
                canvas.translate(0, 0);
                canvas.clipRect(xPadding, upperLimit, leftToWheel, lowerLimit);
                drawText(canvas, text, 0, y, z, degrees);
                canvas.restore();
            } else if (top > 0 && top < itemHeight) { // 即将进入中间的item
                mPaint.setColor(getSelectedColor());
                canvas.save();
                canvas.translate(0, 0);
                canvas.clipRect(xPadding, upperLimit, leftToWheel, lowerLimit);
                drawText(canvas, text, 0, y, z, degrees);
                canvas.restore();

                mPaint.setColor(getUnselectedColor());
                // setColor also replaces the paint's alpha, so the fade has to be applied after
                // it.
                mPaint.setAlpha(alpha);

                canvas.save();
                canvas.clipRect(xPadding, lowerLimit, leftToWheel, bottomToWheel);
                drawText(canvas, text, 0, y, z, degrees);
                canvas.restore();
            } else if (top < 0 && top > -itemHeight) { // 即将离开中间的item
                mPaint.setColor(getSelectedColor());
                canvas.save();
                canvas.translate(0, 0);
                canvas.clipRect(xPadding, upperLimit, leftToWheel, lowerLimit);
                drawText(canvas, text, 0, y, z, degrees);
                canvas.restore();

                mPaint.setColor(getUnselectedColor());
                mPaint.setAlpha(alpha);

                canvas.save();
                canvas.clipRect(xPadding, topToWheel, leftToWheel, upperLimit);
                drawText(canvas, text, 0, y, z, degrees);
                canvas.restore();
            } else {
                mPaint.setColor(getUnselectedColor());
                mPaint.setAlpha(alpha);

                // 其它项以未选中颜色绘制
                canvas.save();
                canvas.clipRect(xPadding, topToWheel, leftToWheel, bottomToWheel);
                drawText(canvas, text, 0, y, z, degrees);
                canvas.restore();
            }
        }
    }

    /**
     * Rotates the text about the line through centerX and centerY + y: the camera gives a rotation
     * and push-back about the origin, and the pre and post translations move that origin to the
     * pivot.
     */
    private void drawText(Canvas canvas, CharSequence text, float x, float y, float z, float degrees) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Float(x), new Float(y), new Float(z), new Float(degrees)}, this, changeQuickRedirect, false, 30603, new Class[]{Canvas.class, CharSequence.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mCamera.save();
        mCamera.translate(x, 0, z);
        mCamera.rotateX(degrees);
        mCamera.getMatrix(mMatrix);
        mCamera.restore();

        float pivotX = centerX;
        float pivotY = centerY + y;
        mMatrix.preTranslate(-pivotX, -pivotY);
        mMatrix.postTranslate(pivotX, pivotY);
        // concat changes the canvas state, so every call to this method in drawItem is wrapped in
        // canvas.save() and canvas.restore().
        canvas.concat(mMatrix);

        // Draws at the pivot x and at the pivot y less the inherited baseline, with the paint's
        // current color and alpha.
        canvas.drawText(text, 0, text.length(), pivotX, pivotY - baseline, mPaint);
    }

    @Override
    public int getPrefWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30599, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Widens the parent's preferred width by the drum diameter times sin(π/48), the sine of
        // 3.75°; a 190 px diameter adds (int) 12.4 = 12 px.
        int width = super.getPrefWidth();
        int height = (int) (itemHeight * getVisibleItems() * 2 / Math.PI);
        int padding = (int) (height * Math.sin(Math.PI / 48));
        return (width + padding);
    }

    @Override
    public int getPrefHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30600, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int pad = getPaddingTop() + getPaddingBottom();
        // Visible items fill half the circumference, so itemHeight × visible = π × radius and the
        // diameter is 2 × itemHeight × visible / π; five items of 60 px give (int) 190.99 = 190
        // px, plus the vertical padding.
        return (int) (itemHeight * getVisibleItems() * 2 / Math.PI) + pad;
    }

    @Override
    public int getPrefVisibleItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30601, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Inverse of getPrefHeight using the measured content height, truncated: a 190 px content
        // height with 60 px items gives π × 190 / 60 / 2 ≈ 4.97, which becomes 4.
        return (int) (Math.PI * (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / itemHeight / 2);
    }
}
