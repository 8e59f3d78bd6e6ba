/*
 * Draws a translucent black circle sized to the view's shorter side. On top of it goes either a
 * centered completion drawable, when the complete flag is set, or otherwise a centered progress
 * string if one was given. Outside the layout editor, the constructor reads the drawable and the
 * text size from styled attributes. Each setter stores its value and invalidates, so the next
 * onDraw uses it.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralsavex.shortvideo.ShortVideoResIds;
import app.util.impl.UtilRegistry;

/**
 * 支持显示“完成”状态的自定义View
 */
public class ZZStateView extends View {
    /**
     * Reused on every draw instead of allocating in onDraw.
     */
    private Rect rect = new Rect();

    /**
     * 使用的画笔
     */
    private Paint backgroundPaint;
    private Paint textPaint;
    private int textSize;
    /**
     * Intrinsic size captured once in the constructor; both stay 0 when no drawable is set.
     */
    private int drawableWidth;
    private int drawableHeight;

    private boolean isComplete;
    private String progressText;

    private Drawable completeDrawable;

    public ZZStateView(Context context) {
        this(context, null);
    }

    public ZZStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor the styled attributes are skipped, and the view is only marked
        // selected and given its paints.
        if (isInEditMode()) {
            setSelected(true);
            init();
        } else {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    ShortVideoResIds.styleable.ZZStateView, defStyle,
                    defStyle);
            completeDrawable = ta.getDrawable(ShortVideoResIds.styleable.ZZStateView_state_complete_drawable);
            // Falls back to 13dp, converted to pixels, when the attribute is absent.
            textSize = ta.getDimensionPixelSize(ShortVideoResIds.styleable.ZZStateView_progress_text_size, UtilRegistry.dimen().dp2px(13.0F));
            if (completeDrawable != null) {
                drawableWidth = completeDrawable.getIntrinsicWidth();
                drawableHeight = completeDrawable.getIntrinsicHeight();
            }
            // Recycled only after every attribute has been read.
            ta.recycle();
            init();
        }
    }

    /**
     * 初始化
     */
    private void init() {
        backgroundPaint = new Paint();
        // 设置是否抗锯齿
        backgroundPaint.setAntiAlias(true);
        // 设置画笔颜色
        backgroundPaint.setColor(Color.parseColor("#80000000"));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // Radius is half the shorter side, using integer division. A 98x120 view gets a circle of
        // radius 49 centered at (49, 60).
        canvas.drawCircle(w / 2, h / 2.0F, Math.min(w, h) / 2, backgroundPaint);
        if (isComplete) {
            if (completeDrawable != null) {
                // The saved count lets restoreToCount undo the translate, so later drawing is not
                // shifted.
                int saveCount = canvas.getSaveCount();
                canvas.save();
                // Moves the origin so that bounds starting at 0,0 come out centered. A 98-wide
                // view with a 40-wide drawable is shifted by 29.
                canvas.translate((w - drawableWidth) / 2, (h - drawableHeight) / 2);
                completeDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
                completeDrawable.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        } else if (progressText != null) {
            rect.left = 0;
            rect.top = 0;
            rect.right = w;
            rect.bottom = h;
            // Reapplied on each draw because setTextSize only stores the field, while init used
            // the size that was current at construction.
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离
            float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
            // fontMetrics.top is negative, so with top -12, bottom 3 and centerY 60 the baseline
            // is 60 + 6 - 1.5 = 64.5, truncated to 64.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的 y轴计算公式
            canvas.drawText(progressText, rect.centerX(), baseLineY, textPaint);
        }
    }

    /**
     * The complete state takes precedence over any progress text in onDraw.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
        invalidate();
    }

    public void setProgress(String progressText) {
        this.progressText = progressText;
        invalidate();
    }

    /**
     * Size in pixels; it takes effect on the next draw.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }
}
