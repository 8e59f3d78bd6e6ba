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
import com.ralsavex.home.util.HomeDisplayUtils;

/**
 * Description：ZPlus分页小圆圈
 * 1、当前页绘制为圆角矩形
 * 2、灰色的是其他页
 */
public class ZPlusPageCircleView extends View {

    /**
     * Draws mTotalNum dots centred horizontally: the current one as a 12dp pill, the others as 4dp
     * circles, with 5dp gaps.
     */
    private Paint mPaint;

    // 显示几个圆
    private int mTotalNum;
    // 当前下标
    private int mIndex;

    private int dotHeight = HomeDisplayUtils.dp2px(4);
    // 当前点的宽度
    private int currentDotWidth = HomeDisplayUtils.dp2px(12);
    // 其他点的宽度。注意：这里其他点的高等于宽
    private int dotWidth = HomeDisplayUtils.dp2px(4);
    // 点之间间距
    private int dotSpacing = HomeDisplayUtils.dp2px(5);

    // 当前圆点
    private Paint mCurrentPaint;

    /**
     * Half the height, so the pill has fully round ends and the circles fill the dot height.
     */
    private float radius = dotHeight / 2f;

    // 总宽度
    private int totalWidth;
    // 视图宽度
    private int viewWidth = 0;

    public ZPlusPageCircleView(Context context) {
        super(context);
    }

    public ZPlusPageCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 画普通的圆
        mPaint = new Paint();
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        //设置画笔的颜色
        mPaint.setColor(Color.parseColor("#D8D8D8"));

        mCurrentPaint = new Paint();
        // 设置抗锯齿
        mCurrentPaint.setAntiAlias(true);
        //设置画笔的颜色
        mCurrentPaint.setColor(getResources().getColor(R.color.e3));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.d("ZPlusPageCircleView", "onLayout() left = [" + l + "], top = [" + t + "], right = [" + r + "], bottom = [" + b + "]");
    }

    RectF rectF = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width is taken once, on the first draw with a nonzero measured width; later size
        // changes keep the first value.
        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
        }

        // Example: 3 dots give totalWidth 12 + 2*(4+5) = 30dp. In a 100dp view the first dot
        // starts at 35dp.
        if (viewWidth != 0) {
            // 需要保存一下状态。重要
            canvas.save();

            // 画布平移
            canvas.translate(viewWidth / 2f - totalWidth/2f, 0);
            for (int i = 0; i < mTotalNum; i++) {
                // An index outside 0..mTotalNum-1 highlights no dot.
                if (i == mIndex) {
                    // 圆角矩形
                    rectF.set(0, 0, currentDotWidth, dotHeight);
                    canvas.drawRoundRect(rectF, radius, radius, mCurrentPaint);
                    // 画布向右平移
                    canvas.translate(currentDotWidth + dotSpacing, 0);

                } else {
                    canvas.drawCircle(dotWidth/2f, dotHeight/2f, radius, mPaint);
                    // 画布向右平移
                    canvas.translate(dotWidth + dotSpacing, 0);
                }
            }

            // 恢复之前的状态
            canvas.restore();
        }

    }

    /**
     * totalWidth is recomputed only for more than one dot. With one or none the view is hidden but
     * keeps its layout space.
     */
    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
        // 宽度是变化的
        if (totalNum > 1) {
            setVisibility(VISIBLE);
            // 总宽度
            totalWidth = currentDotWidth + (totalNum - 1) * (dotWidth + dotSpacing);
        } else {
            setVisibility(INVISIBLE);
        }
        invalidate();
    }

    public void setCurNum(int num) {
        // -1 maps to the first dot.
        if (num == -1) {
            mIndex = 0;
        } else {
            mIndex = num;
        }
        invalidate();
    }
}
