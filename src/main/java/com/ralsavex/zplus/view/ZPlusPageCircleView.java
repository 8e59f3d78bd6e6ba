/*
 * Draws a centered row of page indicators, one per page, with the selected page as a wider rounded
 * bar and the others as grey circles. setTotalNum sets the count, hides the view for fewer than
 * two pages and precomputes the row width used for centering. setCurNum picks the highlighted
 * index. Both setters invalidate so onDraw repaints with the new state.
 */
package com.ralsavex.zplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DisplayUtils;

/**
 * 自定义圆点指示器
 *
 */
public class ZPlusPageCircleView extends View {
    /**
     * 底色
     */
    private Paint mPaint;
    /**
     * 选中颜色
     */
    private Paint mCurrentPaint;
    /**
     * 总共的页数
     */
    private int mTotalNum;
    /**
     * 当前的页
     */
    private int mIndex;

    public ZPlusPageCircleView(Context context) {
        this(context, null);
    }

    public ZPlusPageCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#D8D8D8"));
        mCurrentPaint = new Paint();
        mCurrentPaint.setAntiAlias(true);
        mCurrentPaint.setColor(getResources().getColor(R.color.zplus_indicator_selected));
    }

    /**
     * 圆点的直径
     */
    private int dotSize = DisplayUtils.dp2px(4.0f);

    /**
     * 选中的圆点宽度
     */
    private int currentDotWidth = DisplayUtils.dp2px(12.0f);

    /**
     * 未选中的圆点宽度
     */
    private int dotWidth = DisplayUtils.dp2px(4.0f);

    /**
     * 圆点之间的间距
     */
    private int spacing = DisplayUtils.dp2px(5.0f);

    /**
     * 半圆半径
     */
    private float radius = dotSize / 2.0f;

    /**
     * 圆点之间所有宽度
     */
    private int totalWidth;

    /**
     * onDraw 的 view 宽度
     */
    private int viewWidth = 0;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.d("ZPlusPageCircleView", "onLayout() left = [" + left + "], top = [" + top + "], right = [" + right + "], bottom = [" + bottom + "]");

    }

    /**
     * One rectangle is reused by every draw of the selected bar.
     */
    RectF rectF = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width is taken once from the first non-zero measurement and kept after that; with no
        // width yet nothing is drawn.
        if (viewWidth == 0 ) {
            viewWidth = getMeasuredWidth();
        }

        if (viewWidth == 0 ) {
            return;
        }

        canvas.save();
        //平移到第一个点。
        canvas.translate(viewWidth / 2f - totalWidth / 2f, 0);
        //依次绘制各个圆点
        for (int i = 0; i < mTotalNum; i++) {
            int width;
            if (i == mIndex) {
                rectF.set(0, 0, currentDotWidth, dotSize);
                width = currentDotWidth;
                canvas.drawRoundRect(rectF, radius, radius, mCurrentPaint);
            } else {
                width = dotWidth;
                // Each unselected circle is centered in its dotWidth slot, with radius half of
                // dotSize.
                canvas.drawCircle(width/2f,dotSize/2f,radius,mPaint);
            }
            // Each step moves past the current indicator plus the gap, so the selected bar pushes
            // later dots further right.
            canvas.translate(width + spacing, 0);
        }
        canvas.restore();
    }

    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
        if (mTotalNum > 1) {
            this.setVisibility(VISIBLE);
            // At 3x density three pages give 36 + 2 * (12 + 15) = 90 px, which equals the drawn
            // extent of one bar, two dots and two gaps.
            totalWidth = currentDotWidth + (mTotalNum - 1) * (dotWidth + spacing);
        } else {
            // INVISIBLE keeps the view's space in the layout, and totalWidth keeps its previous
            // value.
            this.setVisibility(INVISIBLE);
        }
        invalidate();
    }

    public void setCurNum(int curNum) {
        // -1 maps to the first dot; any index at or past mTotalNum matches no dot, so only circles
        // are drawn.
        if (curNum == -1) {
            mIndex = 0;
        } else {
            mIndex = curNum;
        }
        invalidate();
    }
}
