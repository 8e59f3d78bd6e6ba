/*
 * Draws a horizontal step indicator: a row of totalStep circles joined by bars, with the first
 * currentStep steps filled in one colour and the remaining ones drawn as a larger circle with a
 * smaller circle of another colour on top. Counts and sizes come from styled attributes at
 * construction, and the counts can be changed later through setProgress. Measurement asks for room
 * for exactly the circles and the gaps between them, and onDraw centres everything vertically.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.AppStyleables;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class LanrotixProgressView extends View {

    /**
     * Steps with index below currentStep are drawn as done; a currentStep of 0 draws every step as
     * pending.
     */
    private int totalStep, currentStep;

    /**
     * maxRadius is each step circle's radius and minRadius the inner circle of pending steps,
     * while lineWidth and lineHeight size the connecting bar.
     */
    private float maxRadius, minRadius, lineWidth, lineHeight;

    private Paint stepPaint, unStepPaint;

    public LanrotixProgressView(Context context) {
        this(context, null);
    }

    public LanrotixProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LanrotixProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArgs(context, attrs);
        initPaint();
    }

    private void initArgs(Context context, AttributeSet attrs) {

        if (WormholeHelper.check(372076546)) {
            WormholeHelper.hook("7b14616c15929b18226ad1d77ac27233");
        }

        // Attribute indices 0 to 5 map in order to totalStep, currentStep, maxRadius, minRadius,
        // lineWidth and lineHeight, each defaulting to 0 when absent.
        TypedArray array = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.LanrotixProgressView);

        totalStep = array.getInt(0,0);
        currentStep = array.getInt(1,0);
        maxRadius = array.getDimension(2,0);
        minRadius = array.getDimension(3,0);
        lineWidth = array.getDimension(4,0);
        lineHeight = array.getDimension(5,0);

        array.recycle();
    }

    private void initPaint() {

        if (WormholeHelper.check(17368777)) {
            WormholeHelper.hook("06993bf6eb6f50817fe00e6b37506b96");
        }

        stepPaint = new Paint();
        stepPaint.setAntiAlias(true);
        stepPaint.setStyle(Paint.Style.FILL);
        stepPaint.setColor(ContextCompat.getColor(getContext(), R.color.pm));

        unStepPaint = new Paint();
        unStepPaint.setAntiAlias(true);
        // No colour is set here because onDraw sets it twice per pending step, once for the outer
        // circle and once for the inner one.
        unStepPaint.setStyle(Paint.Style.FILL);

    }

    private int measureHeight(int heightMeasureSpec)
    {

        if (WormholeHelper.check(1043804233)) {
            WormholeHelper.hook("43bc626900361699eb6a0dede2ba9400");
        }

        int result = 0;

        int specOde = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specOde == MeasureSpec.EXACTLY)
        {
            result = specSize;
        } else
        {
            // Without an exact size, the view wants one circle diameter, capped by the parent's
            // limit under AT_MOST.
            result = (int) (2 * maxRadius);

            if (specOde == MeasureSpec.AT_MOST)
            {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private int measureWidth(int widthMeasureSpec) {

        if (WormholeHelper.check(476284129)) {
            WormholeHelper.hook("2b33600b8283128dc4067a1bbb07f5fa");
        }

        int result = 0;

        int specOde = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specOde == MeasureSpec.EXACTLY)
        {
            result = specSize;
        } else
        {
            // With maxRadius 10, lineWidth 20, totalStep 3 and no padding this gives 60 + 40 = 100
            // pixels, matching circles spanning 0 to 20, 40 to 60 and 80 to 100.
            result = (int) (2 * maxRadius * totalStep + lineWidth * (totalStep - 1) + getPaddingLeft() + getPaddingRight());
            if (specOde == MeasureSpec.AT_MOST)
            {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // leftX is the centre x of the current circle, so the first circle touches the left edge.
        int leftX = (int) maxRadius;

        for (int i=0; i<totalStep; i++) {

            if (i < currentStep) {

                // The bar runs from this circle's centre to the next circle's left edge and is
                // drawn first, so the circle drawn afterwards covers its left half.
                canvas.drawRect(leftX, getHeight() / 2.0F - lineHeight / 2.0F, leftX + lineWidth + maxRadius, getHeight() / 2.0F + lineHeight / 2.0F, stepPaint);
                canvas.drawCircle(leftX ,getHeight() / 2.0F, maxRadius, stepPaint);

            } else {

                // The pending step uses one paint with two colours: co for the bar and outer
                // circle, then cp for the inner circle of radius minRadius.
                unStepPaint.setColor(ContextCompat.getColor(getContext(), R.color.co));
                canvas.drawRect(leftX, getHeight() / 2.0F - lineHeight / 2.0F, leftX + lineWidth + maxRadius, getHeight() / 2.0F + lineHeight / 2.0F, unStepPaint);

                canvas.drawCircle(leftX, getHeight() / 2.0F, maxRadius, unStepPaint);
                unStepPaint.setColor(ContextCompat.getColor(getContext(), R.color.cp));
                canvas.drawCircle(leftX, getHeight() / 2.0F, minRadius, unStepPaint);

            }

            // Advances by one diameter plus one gap, moving the centre from 10 to 50 to 90 in the
            // example above; the int cast drops any fraction on each step.
            leftX = (int) (leftX + (maxRadius * 2 + lineWidth));

        }

    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    public void setProgress(int totalStep, int currentStep) {

        if (WormholeHelper.check(-589737308)) {
            WormholeHelper.hook("aeccb7f4bdd441313eb91ad518e24ede");
        }

        // The values are not clamped, so a currentStep above totalStep simply draws every step as
        // done.
        this.totalStep = totalStep;
        this.currentStep = currentStep;

        invalidate();
    }
}
