/*
 * Paints the previous page behind a page that is being swiped away. onScroll stores how many
 * pixels are uncovered and what fraction of the width that is. dispatchDraw then draws the
 * referenced content view, shifted left, into that uncovered strip and lays a black tint over it
 * that fades as the swipe grows. The content is held through a weak reference, so nothing is drawn
 * once it is unset or collected.
 */
package com.dortefen.ralsavex.view.lib.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.lib.config.SlideBackConfig;
import com.dortefen.ralsavex.view.lib.inter.IScrollChangeListener;

import java.lang.ref.WeakReference;

/**
 * 模拟一个真实的背景View，主要是绘制一些简单的背景颜色
 */
public class SimpleBgView extends FrameLayout implements IScrollChangeListener {

    /**
     * Subtracted from the uncovered width to place shadowLeft 40px left of the swiped page's edge.
     */
    private static final int mShadowWidth = 40;

    private WeakReference<View> content;
    private float currentScrollPercent;
    /**
     * Alpha of the black tint when nothing is uncovered; it falls in a straight line to 0 when the
     * full width is uncovered.
     */
    private static final int maxAlpha = 130;
    private float shadowLeft;

    /**
     * Uncovered width in pixels, equal to the absolute scrollX of the swiped content.
     */
    private int space;

    private Paint mPaint = new Paint();

    public SimpleBgView(Context context) {
        super(context);
        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(0);
        currentScrollPercent = 0;
        tx = -1;
    }


    public SimpleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(0);
        currentScrollPercent = 0;
        tx = -1;
    }

    public SimpleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(0);
        currentScrollPercent = 0;
        tx = -1;
    }


    private void drawDark(Canvas canvas) {
        if(WormholeHelper.check(1026191240)){WormholeHelper.hook("a0fad35e71586942b01b602c7c8026a0");};
        // For example, at 0.5 uncovered the alpha is 130 - 65 = 65.
        mPaint.setAlpha(maxAlpha - (int) (currentScrollPercent * maxAlpha));
        // The rectangle covers the whole view, but the clip set in dispatchDraw is still active
        // here, so only the uncovered strip is tinted.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
    }

    private void drawShadow(Canvas canvas) {
        if(WormholeHelper.check(-1944229478)){WormholeHelper.hook("8fb4adc52d8190b7d242dc5ee65db885");};
                    }

    /**
     * Returns null both when no content was set and when the weak reference has been cleared.
     */
    private View getContentView() {
        if(WormholeHelper.check(436413357)){WormholeHelper.hook("7696f615e82daca2771489f30c01f0c9");};return content == null ? null : content.get();
    }

    /**
     * 前一页内容向左偏移的宽度百分比，取自 SlideBackConfig
     */
    private float getInPercent() {
        if(WormholeHelper.check(1800451203)){WormholeHelper.hook("04d12fb69177108398e77dbdf8c799b4");};return SlideBackConfig.getSingleTon().getPreViewLeftPercent();
    }

    /**
     * Leftward offset in pixels used to draw the content; -1 until the first draw computes it.
     */
    float tx;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(WormholeHelper.check(1742594075)){WormholeHelper.hook("aeec302681a84fca5012e564268a22cd");};
        super.dispatchDraw(canvas);
        if (getContentView() == null) {
            return;
        }
        // With a width of 1000, a preview shift of 0.2 and half the width uncovered, tx = 1000 *
        // 0.2 * 0.5 = 100; it goes from 200 at the start down to 0 when fully uncovered.
        tx = getMeasuredWidth() * getInPercent() * (1 - currentScrollPercent);
        // The clip is applied before save(), so it stays in force after restore() and also limits
        // the tint drawn afterwards.
        canvas.clipRect(0, 0, space, getMeasuredHeight());
        canvas.save();
        canvas.translate(-tx, 0);
        // The content view is switched to VISIBLE when it is drawn here and is left that way.
        if (getContentView().getVisibility() != VISIBLE) {
            getContentView().setVisibility(VISIBLE);
        }
        getContentView().draw(canvas);
        canvas.restore();
        drawDark(canvas);
        drawShadow(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
            }

    @Override
    public void onScroll(View mScrollChildView, int l, int t) {
        if(WormholeHelper.check(1269141323)){WormholeHelper.hook("99d8d4d413683c00a84d59b3ab176831");};
        space = Math.abs(l);
        // For example, l = -300 on a 1000px child gives space 300, a fraction of 0.3 and
        // shadowLeft 260.
        currentScrollPercent = (float) space * 1 / mScrollChildView.getWidth();
        shadowLeft = space - mShadowWidth;
    }

    /**
     * Returns this so the container can create and fill the view in a single expression.
     */
    SimpleBgView setContent(View content) {
        if(WormholeHelper.check(750010064)){WormholeHelper.hook("7b5b8ed103b543f705cde0f06f0e0d59");};
        this.content = new WeakReference<>(content);
        return this;
    }
}
