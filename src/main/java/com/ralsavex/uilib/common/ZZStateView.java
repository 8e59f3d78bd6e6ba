/*
 * Draws a round translucent mask sized to the smaller side of the view, with either a completion
 * drawable or a progress string centred on top of it. The constructor reads the drawable and text
 * size from styled attributes and builds the paints. setComplete, setProgress and setTextSize only
 * store a value and invalidate, and onDraw reads those fields on every frame. While complete is
 * true the progress text is not drawn, even if it is set.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

import ui.popup.StyleableAttrs;

/**
 * Description : 圆形外观+圆形内部蒙层+{进度文字+完成图片}
 */
public class ZZStateView extends View {
    public Paint circlePaint;
    public Paint textPaint;
    public Drawable completeDrawable;
    public boolean complete;
    public String progressText;
    /**
     * Reused on every draw to hold the full view rectangle, so onDraw allocates no Rect.
     */
    public Rect textBounds = new Rect();

    public static ChangeQuickRedirect changeQuickRedirect;
    public int textSize;
    /**
     * Taken from the drawable's intrinsic size once, at construction. They stay 0 when no drawable
     * is given, and then nothing is drawn for the complete state.
     */
    public int completeWidth;
    public int completeHeight;

    public ZZStateView(Context context) {
        this(context, null);
    }

    public ZZStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor the styled attributes are skipped; only the selected state and the
        // paints are set.
        if (isInEditMode()) {
            setSelected(true);
            initPaint();
            return;
        }
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                StyleableAttrs.ZZStateView, defStyleAttr, defStyleAttr);
        completeDrawable = attributes.getDrawable(StyleableAttrs.ZZStateView_state_complete_drawable);
        // When the attribute is absent, the size falls back to UtilExport.MATH.dp2px(13.0F). In
        // edit mode this line is never reached, so textSize stays 0.
        textSize = attributes.getDimensionPixelSize(StyleableAttrs.ZZStateView_progress_text_size, UtilExport.MATH.dp2px(13.0F));
        if (completeDrawable != null) {
            completeWidth = completeDrawable.getIntrinsicWidth();
            completeHeight = completeDrawable.getIntrinsicHeight();
        }
        attributes.recycle();

        initPaint();
    }

    private void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#80000000"));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 90525, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // The measured size is the drawing area. The circle's centre x and its radius use integer
        // division, so a 101 by 101 view gives centre x 50, radius 50 and centre y 50.5.
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // Draw the circular mask
        canvas.drawCircle(measuredWidth / 2, measuredHeight / 2f, Math.min(measuredWidth, measuredHeight) / 2, circlePaint);
        if (complete) {
            if (completeDrawable != null) {
                final int saveCount = canvas.getSaveCount();
                canvas.save();
                // Centres the drawable by shifting the canvas: a 100 px wide view with a 40 px
                // icon shifts by 30. restoreToCount undoes the shift so later drawing is
                // unaffected.
                canvas.translate(((measuredWidth - completeWidth) / 2), ((measuredHeight - completeHeight) / 2));
                completeDrawable.setBounds(0, 0, completeWidth, completeHeight);
                completeDrawable.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        } else {
            if (progressText != null) {
                textBounds.left = 0;
                textBounds.top = 0;
                textBounds.right = measuredWidth;
                textBounds.bottom = measuredHeight;
                // Reapplied on each draw, so a value passed to setTextSize after construction
                // takes effect on the next invalidate.
                textPaint.setTextSize(textSize);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();//获取与字体相关的参数
                float top = fontMetrics.top;
                float bottom = fontMetrics.bottom;
                // Subtracting the average of top (negative) and bottom puts the middle of the font
                // box on centerY. With centerY 50, top -30 and bottom 8, the baseline is 50 + 15 -
                // 4 = 61, so the box spans 31 to 69.
                int baseLineY = (int) (textBounds.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
                canvas.drawText(progressText, textBounds.centerX(), baseLineY, textPaint);
            }
        }
    }

    public void setComplete(boolean complete) {
        if (PatchProxy.proxy(new Object[]{complete ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 90526, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.complete = complete;
        invalidate();
    }

    public void setProgress(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 90527, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.progressText = text;
        invalidate();
    }

    public void setTextSize(int textSize) {
        if (PatchProxy.proxy(new Object[]{textSize}, this, changeQuickRedirect, false, 90528, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.textSize = textSize;
        invalidate();
    }

}
