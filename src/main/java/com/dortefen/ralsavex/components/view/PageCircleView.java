/*
 * Draws a row of page-indicator dots, centered horizontally, and paints the dot at the current
 * index in a second color. setData stores the dot count and current index, then requests a redraw.
 * onDraw derives every size from a fixed 20 dp height. Until setData is called the count is zero,
 * so nothing is drawn.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.util.DisplayUtils;

public class PageCircleView extends ZZLinearLayout {

    private Paint mPaint;

    private Paint mCurrentPaint;

    private int mIndex;

    private int mTotalNum;

    public PageCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.a2f));

        mCurrentPaint = new Paint();
        mCurrentPaint.setAntiAlias(true);
        mCurrentPaint.setColor(getResources().getColor(R.color.a2g));
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4954, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        int width = getWidth();
        // Dot size follows this fixed 20 dp height, not the view's height. The integer division
        // below truncates the radius.
        int MaxHeight = DisplayUtils.dpToPx(20.0F);

        //每个点的半径
        int mRadius = MaxHeight / 6;
        int mRadiusX2 = mRadius * 2;
        // The gap between neighboring dot edges is twice this value, so each center sits four
        // radii from the next.
        int pointDeasity = mRadius;

        //首尾两点圆心之间的距离
        int totalWidth = (mTotalNum - 1) * (mRadiusX2) + (mTotalNum - 1) * pointDeasity * 2;

        //x坐标从居中的第一个点开始
        int DistanceX = (width - totalWidth) / 2;

        //y坐标是最大高度的一半
        int y = MaxHeight / 2;

        // Example: if 20 dp is 60 px, the radius is 10 and each step is 40. For 3 dots totalWidth
        // is 80, so on a 400 px wide view the centers fall at 160, 200 and 240. A count of 0 or
        // less skips the loop.
        for (int i = 0; i < mTotalNum; i++) {
            // An index outside 0 to count minus 1 leaves every dot in the normal color.
            if (i == mIndex) {
                canvas.drawCircle(DistanceX, y, mRadius, mCurrentPaint);
            } else {
                canvas.drawCircle(DistanceX, y, mRadius, mPaint);
            }

            DistanceX += (mRadiusX2) + pointDeasity * 2;

        }

    }

    public PageCircleView(Context context) {
        this(context, null);
    }

    public void setData(int totalNum, int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(totalNum), new Integer(index)}, this, changeQuickRedirect, false, 4955, new Class[]{
                Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Neither value is range-checked. invalidate makes onDraw run again with the new values.
        this.mTotalNum = totalNum;
        this.mIndex = index;

        invalidate();
    }
}
