/*
 * Draws a filled translucent black circle of settable radius at the centre of the view, optionally
 * clipped to a rounded rectangle with 8dp corners. Callers grow or shrink the circle through
 * setRadius, which redraws. getMaxRadius gives half the view's diagonal, the radius at which the
 * circle covers the whole view from its centre. Width and height live in mWidth and mHeight,
 * written by onMeasure, onSizeChanged and setDimensions; getMaxRadius caches its result until they
 * change. The clip path is built only in onSizeChanged, so setShowCorner must be called before
 * sizing for the clip to apply.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.home.util.ScreenUtils;

public class RippleView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int mWidth = 0;
    public int mHeight = 0;
    /**
     * 暗色
     */
    public int color = ColorUtils.setAlphaComponent(Color.BLACK, 128);

    private int radius;
    private Paint paint;
    private boolean isShowCorner; // 是否显示圆角
    private RectF clipRect;
    private Path clipPath;
    /**
     * Together with lastWidth, holds the size at which maxRadius was last computed, so
     * getMaxRadius can tell when to recompute.
     */
    private int lastHeight = 0;
    private int lastWidth = 0;
    /**
     * 8dp converted to pixels once, at construction.
     */
    private float roundLayoutRadius = ScreenUtils.dipToPx(8.0F);
    private static final String TAG = "RippleView";
    public int maxRadius = 0;

    public RippleView(Context context) {
        super(context);
        initData();
    }

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        radius = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 32133, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the spec sizes, which are only bounds under AT_MOST; onSizeChanged later replaces
        // them with the actual size.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 32134, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;

        // Enabling corners after the last size change leaves clipPath null or stale until the size
        // changes again. Disabling takes effect at once, because onDraw also checks the flag.
        if(isShowCorner){
            initCornerRect();
            clipRect.set(0, 0, mWidth, mHeight);
            clipPath.reset();
            clipPath.addRoundRect(clipRect,roundLayoutRadius,roundLayoutRadius, Path.Direction.CW);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 32135, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // The null check covers corners enabled before any size change has built the path.
        if(isShowCorner && clipPath != null){
            canvas.clipPath(clipPath);
        }
        // The centre is half of each side via a right shift. The radius starts at 0 from initData
        // until setRadius changes it.
        canvas.drawCircle(getWidth() >> 1, getHeight() >> 1, radius, paint);
    }



    public int getMaxRadius() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32137, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Recomputed when the cached value is 0 or the width or height has changed.
        if (maxRadius == 0 || lastHeight != mHeight || lastWidth != mWidth) {
            lastHeight = mHeight;
            lastWidth = mWidth;
            // Rounding is applied before halving. Example for 300 x 400: sqrt(90000 + 160000) =
            // 500, plus 0.5 gives 500.5, halved gives 250.25, which truncates to 250.
            maxRadius = (int) ((Math.sqrt(mWidth * mWidth + mHeight * mHeight) + 0.5) * 1.0 / 2);
        }
        return maxRadius;
    }

    public int getViewWidth() {
        return mWidth;
    }

    public void setRadius(int radius) {
        if (PatchProxy.proxy(new Object[]{new Integer(radius)}, this, changeQuickRedirect, false, 32136, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.radius = radius;
        invalidate();
    }

    /**
     * Lets getMaxRadius work before the view is measured. A later onMeasure or onSizeChanged
     * overwrites these values, and no redraw is requested.
     */
    public void setDimensions(int widthPx, int heightPx) {
        mWidth = widthPx;
        mHeight = heightPx;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Only stores the flag; the clip path itself is built on the next onSizeChanged.
     */
    public void setShowCorner(boolean showCorner) {
        isShowCorner = showCorner;
    }

    /**
     * Creates the rect and path on first use and reuses them on later size changes.
     */
    private void initCornerRect(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(clipRect == null){
            clipRect = new RectF();
        }

        if(clipPath == null){
            clipPath = new Path();
        }
    }
}
