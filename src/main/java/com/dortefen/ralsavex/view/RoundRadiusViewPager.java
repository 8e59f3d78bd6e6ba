/*
 * A ViewPager whose drawing is clipped to a rectangle with 2 dp rounded corners covering its
 * visible area. Both constructors switch the view to a software layer before any drawing. onDraw
 * rebuilds the rounded path on each pass, reusing one Path and one RectF.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.DisplayUtils;

public class RoundRadiusViewPager extends ViewPager {
    /**
     * 动态替换标志
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Path mPath;
    private RectF mRectF;

    public RoundRadiusViewPager(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public RoundRadiusViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30451, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mPath == null) {
            mPath = new Path();
        }

        if (mRectF == null) {
            mRectF = new RectF();
        }

        mPath.reset();
        // The rectangle is shifted by the scroll position because the canvas given to onDraw is
        // translated by the pager's scroll. Without the shift it would cover the first page rather
        // than the one on screen. With scrollX 720 and a 720 px width, it spans 720 to 1440.
        mRectF.set(getScrollX(), getScrollY(), getScrollX() + getMeasuredWidth(), getScrollY() + getMeasuredHeight());
        mPath.addRoundRect(mRectF, DisplayUtils.dpToPx(2.0f), DisplayUtils.dpToPx(2.0f), Path.Direction.CCW);
        // From API 28 only intersect and difference are accepted as clip ops, so newer devices use
        // the default intersect form.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(mPath);
        } else {
            canvas.clipPath(mPath, Region.Op.REPLACE);
        }
        super.onDraw(canvas);
    }
}
