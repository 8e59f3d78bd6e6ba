/*
 * Draws a small page indicator: a gray rounded track with a narrower colored thumb. Each
 * constructor builds the paints and both rectangles at the origin through initDrawing. onDraw
 * centers the track horizontally below the top padding and shifts the thumb across it. The shift
 * is proportional to scrollPercent, which setScrollPercent stores before requesting a redraw.
 * Sizes come from ScreenUtils.designToPx: the track is 28 by 6, the thumb 14 by 6, and the corner
 * radius 3.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import app.home.util.ScreenUtils;

/**
 * app首页-指示器view
 */
public class HomeIconIndicatorView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;



    /**
     * 计算的view宽度
     */
    public int viewWidth = 0;

    /**
     * 背景画笔
     */
    public Paint backgroundPaint;

    /**
     * 指示条画笔
     */
    public Paint indicatorPaint;

    /**
     * 绘制的背景矩形
     */
    public RectF backgroundRect;

    /**
     * 指示条子矩形
     */
    public RectF indicatorRect;

    /**
     * 父view的滑动百分比
     */
    public float scrollPercent;

    /**
     * 圆角半径
     */
    public float cornerRadius;

    /**
     * Every constructor runs initDrawing, so the paints and rectangles are never null when onDraw
     * runs.
     */
    public HomeIconIndicatorView(Context context) {
        super(context);
        initDrawing();
    }

    public HomeIconIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing();
    }

    public HomeIconIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing();
    }

    /**
     * 初始化绘制所需变量
     */
    public final void initDrawing(){
        // A supported patch replaces the whole setup, paints and rectangles included.
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 45778, new Class[]{}, Void.TYPE).isSupported) {return;}
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#d8d8d8"));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(getContext().getResources().getColor(R.color.ed));

        // A radius of 3 against a height of 6 makes both ends of each bar fully round.
        int rectHeight = ScreenUtils.designToPx(6);
        cornerRadius = ScreenUtils.designToPx(3);

        int backgroundWith = ScreenUtils.designToPx(28);
        int indicatorWidth = ScreenUtils.designToPx(14);

        // Both rectangles start at the origin; onDraw positions them by translating the canvas,
        // not by moving the rectangles.
        backgroundRect = new RectF();
        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = backgroundWith;
        backgroundRect.bottom = rectHeight;

        indicatorRect = new RectF();
        indicatorRect.left = 0;
        indicatorRect.top = 0;
        indicatorRect.right = indicatorWidth;
        indicatorRect.bottom = rectHeight;
    }



    @Override
    public void onDraw(Canvas canvas) {
        if(PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 45779, new Class[]{Canvas.class}, Void.TYPE).isSupported) {return;}
        super.onDraw(canvas);
        // The width is captured once from the first draw that measures non-zero, and is not
        // refreshed afterwards.
        if(viewWidth == 0) {
            viewWidth = getMeasuredWidth();
        }
        // Before the view has a measured width, nothing is drawn.
        if(viewWidth != 0){
            canvas.save();
            // Centers the track. For example, a width of 200 with a track of 56 puts the track at
            // x 72, shifted down by the top padding.
            canvas.translate(viewWidth / 2f - backgroundRect.width() / 2f,getPaddingTop());
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            // Travel is the track's right edge minus the thumb's. With 56 and 28 and a percent of
            // 0.5, the thumb moves 14; the percent is not clamped.
            float indicatorTranslationX = (backgroundRect.right - indicatorRect.right ) * scrollPercent;
            canvas.translate(indicatorTranslationX, 0);
            canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, indicatorPaint);
            // Restoring undoes both translations, so later drawing in this canvas is unaffected.
            canvas.restore();
        }

    }

    /**
     * 滑动变化
     * @param scrollPercent 父类的滑动百分比
     */
    public void setScrollPercent(float scrollPercent) {
        // A supported patch skips both storing the value and the redraw.
        if(PatchProxy.proxy(new Object[]{scrollPercent}, this, changeQuickRedirect, false, 45777, new Class[]{float.class}, Void.TYPE).isSupported) {return;}
        this.scrollPercent = scrollPercent;
        // invalidate only schedules onDraw; the thumb moves on the next frame.
        invalidate();
    }
}
