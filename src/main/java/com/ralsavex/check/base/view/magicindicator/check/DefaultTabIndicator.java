/*
 * Draws one fixed-size drawable as a tab indicator that slides between tabs while a pager scrolls.
 * setDataList supplies the per-tab position data, onPageScrolled works out the drawable's top-left
 * point from that data, and onDraw translates the canvas to that point before drawing.
 * setIndicatorDrawable must be called before the first draw, because onDraw uses the drawable
 * directly.
 */
package com.ralsavex.check.base.view.magicindicator.check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ralsavex.check.base.view.magicindicator.PositionDataUtil;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.base.PagerNavigator;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 绘制固定宽高的下标线
 */
public class DefaultTabIndicator extends View implements PagerNavigator {
    private List<PositionData> dataList;
    private Paint mPaint;
    private Drawable indicatorDrawable;
    // 坐标
    private float mLeft;
    private float mTop;
    // 宽(固定)
    private float indicatorWidth;
    // 高(固定)
    private float indicatorHeight;
    // 底边间距
    private float bottomMargin;
    /**
     * A linear interpolator moves the indicator in direct proportion to the scroll offset.
     */
    private Interpolator interpolator = new LinearInterpolator();

    public DefaultTabIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
        // The indicator's size comes from the drawable's intrinsic size. Bounds start at the
        // origin so that the canvas translation in onDraw alone positions it.
        indicatorHeight = this.indicatorDrawable.getIntrinsicHeight();
        indicatorWidth = this.indicatorDrawable.getIntrinsicWidth();
        this.indicatorDrawable.setBounds(0, 0, (int) indicatorWidth, (int) indicatorHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the translation from affecting anything drawn afterwards.
        canvas.save();
        canvas.translate(mLeft, mTop);
        indicatorDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no position data the indicator keeps its last position.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // 计算锚点位置
        PositionData current = PositionDataUtil.getPositionData(dataList, position);
        PositionData next = PositionDataUtil.getPositionData(dataList, position + 1);
        // Blends the centered left of the current tab into that of the next. For example, with
        // tabs at 0 and 100, each 100 wide, and an indicator 20 wide, the lefts are 40 and 140, so
        // an offset of 0.5 gives 90.
        mLeft = current.mLeft + (current.width() - indicatorWidth) / 2
                + ((next.mLeft + (next.width() - indicatorWidth) / 2)
                - (current.mLeft + (current.width() - indicatorWidth) / 2)) *
                interpolator.getInterpolation(positionOffset);
        // Keeps the indicator's bottom edge bottomMargin above the view's bottom.
        mTop = getHeight() - indicatorHeight - bottomMargin;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setDataList(List<PositionData> dataList) {
        this.dataList = dataList;
    }
}
