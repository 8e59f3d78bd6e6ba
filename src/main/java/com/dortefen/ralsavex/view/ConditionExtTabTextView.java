/*
 * Paints the background of a filter tab in one of three looks chosen by setState. State 1 gives an
 * outlined tab shape with rounded top corners, open to the bottom edge; state 2 gives a filled and
 * outlined rounded rectangle; any other value gives a plain filled rounded rectangle. init turns
 * density-independent insets into pixels once, onDraw hands off to dispatchDrawExt, and setState
 * redraws only when the state changes.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.text.StringUtils2;

public class ConditionExtTabTextView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint mPaint;
    private float mLeftStart;
    private float mTopStart;
    private float mCornerRadius;
    /**
     * Stroke width of half a dp, in pixels, used for the outlines.
     */
    private float mDp0_5;

    private RectF mRect;

    private int mState = TAB_STATE_NOR;
    private static final int TAB_STATE_NOR = 0;
    private static final int TAB_STATE_ENP = 1;
    private static final int TAB_STATE_NOR_HIGHLIGHT = 2;

    public ConditionExtTabTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ConditionExtTabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public ConditionExtTabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    @TargetApi(21)
    public ConditionExtTabTextView(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 29916, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        mPaint = new Paint();
        mRect = new RectF();
        // Insets scale with screen density: at density 2 the left inset is 10 px, the top inset 20
        // px and the hairline 1 px.
        float den = getResources().getDisplayMetrics().density;

        this.mLeftStart = 5.0f * den;
        this.mTopStart = 10.0f * den;
        this.mDp0_5 = 0.5f * den;

        float dpCornRadius = DisplayUtils.getDimensionById(R.dimen.gr);
        // The corner radius comes from the top inset and the R.dimen.gr dimension through
        // StringUtils2.affineFloatSub.
        this.mCornerRadius = StringUtils2.affineFloatSub(mTopStart, 2, dpCornRadius, 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29917, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        dispatchDrawExt(canvas);
    }

    private void dispatchDrawExt(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29918, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Measured size is read on each draw, so the shapes follow the latest layout.
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        if (mState == TAB_STATE_ENP) {
            // Each branch resets the paint first, since color, style and stroke from the last draw
            // would otherwise carry over.
            mPaint.reset();
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setStrokeWidth(10.0f);
            // A 10 px white line, 10 px above the bottom, is painted before the outline, with
            // anti-aliasing still off after the reset.
            canvas.drawLine(mLeftStart, height - 10, width - mLeftStart, height - 10, mPaint);
            mPaint.setAntiAlias(true);
            mPaint.setColor(AppHelper.getColor2(R.color.aht));
            mPaint.setStrokeWidth(mDp0_5);
            mPaint.setStyle(Paint.Style.STROKE);

            // The path runs from the bottom-left corner in to the left inset and up to where the
            // corner starts. It goes around the top-left arc (180° sweeping 90°), along the top
            // and around the top-right arc (270° sweeping 90°), then down to the bottom and out to
            // the right edge.
            Path path = new Path();
            path.moveTo(0, height);
            path.lineTo(mLeftStart, height);
            path.lineTo(mLeftStart, mTopStart + mCornerRadius);
            float left = (int) (mLeftStart);
            float top = (int) (mTopStart);
            float right = (int) (mLeftStart + mCornerRadius * 2);
            float bottom = (int) (mTopStart + mCornerRadius * 2);
            RectF rect = new RectF(left, top, right, bottom);
            path.arcTo(rect, 180, 90);
            path.lineTo(width - mCornerRadius - mLeftStart, mTopStart);
            left = width - mCornerRadius * 2 - mLeftStart;
            top = (int) mTopStart;
            right = width - mLeftStart;
            bottom = (int) (mTopStart + mCornerRadius * 2);
            rect = new RectF(left, top, right, bottom);
            path.arcTo(rect, 270, 90);
            path.lineTo(width - mLeftStart, height);
            path.lineTo(width, height);

            canvas.drawPath(path, mPaint);

        } else if (mState == TAB_STATE_NOR_HIGHLIGHT) {
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setColor(AppHelper.getColor2(R.color.ahm));
            mPaint.setStyle(Paint.Style.FILL);
            // The rectangle is inset by mLeftStart on both sides and by mTopStart at top and
            // bottom: a 200 by 80 px view at density 2 gets (10, 20, 190, 60).
            mRect.set(mLeftStart, mTopStart, width - mLeftStart, height - mTopStart);
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);

            mPaint.setColor(AppHelper.getColor2(R.color.ed));
            mPaint.setStrokeWidth(mDp0_5);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        } else {
            mPaint.reset();
            mPaint.setAntiAlias(true);
            // No style is set after the reset, so the rectangle is filled, which is the default
            // paint style.
            mPaint.setColor(AppHelper.getColor2(R.color.v_));
            mRect.set(mLeftStart, mTopStart, width - mLeftStart, height - mTopStart);
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        }

    }

    public void setState(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 29919, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Equal states skip the redraw; postInvalidate may be called off the UI thread.
        if (mState != state) {
            mState = state;
            postInvalidate();
        }
    }

}
