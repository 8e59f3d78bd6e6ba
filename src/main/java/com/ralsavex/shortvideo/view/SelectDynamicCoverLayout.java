/*
 * Draws a horizontal strip with a frame one cell wide and dims the area on both sides of it, so
 * the user can drag the frame to pick a cover position. Touch events either place the frame under
 * the finger or add the finger's movement to dragDelta, and then request a redraw. onDraw folds
 * dragDelta into currentOffset, keeps the frame inside the view, stores the result and reports the
 * frame's left edge to the listener as a fraction of the width. onSizeChanged caches width and
 * height, which onDraw and setPercent read, so both see zero until the first size change.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.module.shortvideo.StyleableIds;

/**
 * 选择短视频动图封面的View
 */
public class SelectDynamicCoverLayout extends View {

    /**
     * Passed to each PatchProxy.proxy call in this class; a method runs its own body only when
     * that call does not report isSupported, and otherwise returns at once with the proxy's result
     * where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 按7等分算每块格子宽度（排除两侧的边距16dp）
    public int cellWidth = (UtilRegistry.getDeviceUtil().getDisplayWidth()
            - UtilRegistry.getMathUtil().dp2px(16.0F) * 2) / 7;
    // 真正的Offset像素值
    public float currentOffset = 0;
    // 前一次的offset
    public float previousOffset;
    // 手指每次滑动的位移
    public float dragDelta;
    // 框框颜色
    public @ColorInt int slideRectColor = Color.WHITE;

    public Paint strokePaint, fillPaint;
    /**
     * Cached from the measured size in onSizeChanged; width limits the frame's right edge and is
     * the divisor for the reported progress.
     */
    public int height, width;

    /**
     * Optional; every redraw reports progress to it, so it also hears about changes made through
     * setPercent, not only about touches.
     */
    public OnSlideSelectCoverListener listener;

    public SelectDynamicCoverLayout(Context context) {
        this(context, null);
    }

    public SelectDynamicCoverLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectDynamicCoverLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Reads the frame color from XML and falls back to white; the array is recycled right
            // after reading, as TypedArray requires.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SelectDynamicCoverLayout,
                    0, 0);
            slideRectColor = typedArray.getColor(StyleableIds.SelectDynamicCoverLayout_slideRectColor, Color.WHITE);
            typedArray.recycle();
        }
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(UtilRegistry.getMathUtil().dp2px(2.0F));
        strokePaint.setColor(slideRectColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#B3000000"));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 89400, new Class[]{Canvas.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // Applies the drag gathered since the last draw, then keeps the frame within 0 to width -
        // cellWidth. Example with width 980 and cellWidth 140: an offset of 800 plus a delta of
        // 100 gives 900 and an end of 1040, so the end becomes 980 and the start 840.
        float currentOffset_ = currentOffset + dragDelta;
        float currentEnd = currentOffset_ + cellWidth;

        if (currentOffset_ < 0) {
            currentOffset_ = 0;
            currentEnd = cellWidth;
        } else if (currentEnd > width) {
            currentEnd = width;
            currentOffset_ = currentEnd - cellWidth;
        }
        // Storing the clamped value and clearing dragDelta makes each movement count exactly once,
        // even when several invalidate calls lead to a single draw.
        currentOffset = currentOffset_;
        dragDelta = 0;
        // 先画左侧灰暗填充
        canvas.drawRect(0, 0, currentOffset_, height, fillPaint);
        // 在画中间的长方形框框
        canvas.drawRect(currentOffset_, 0, currentEnd, height, strokePaint);
        // 再用灰暗半透明的去填充右侧
        canvas.drawRect(currentEnd, 0, getMeasuredWidth(), height, fillPaint);

        // Progress is the left edge divided by the full width, so its highest value is (width -
        // cellWidth) / width, 840 / 980 ≈ 0.86 in the example above, and never 1.
        if (listener != null) {
            listener.onSlideSelectProgress(currentOffset_ / width);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 89398, new Class[]{int.class, int.class, int.class, int.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);

        height = getMeasuredHeight();
        width = getMeasuredWidth();

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89399, new Class[]{MotionEvent.class},
                Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        float dragOffset = event.getX();
        float startOffset = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragDelta = 0;
                // Centers the frame under the finger, with 0 as the lowest value: with cellWidth
                // 140, a touch at x 100 gives 30 and a touch at x 50 gives 0. onDraw handles the
                // right-side limit.
                startOffset = dragOffset - cellWidth / 2f > 0 ? dragOffset - cellWidth / 2f : 0;

                previousOffset = startOffset;
                currentOffset = startOffset;
                invalidate();
                if (listener != null) {
                    listener.onSlideStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果拖动的位置超出预期的范围
                startOffset = dragOffset - cellWidth / 2f > 0 ? dragOffset - cellWidth / 2f : 0;
                // Changes since the last draw accumulate. onDraw adds them to the stored
                // offset.
                dragDelta += startOffset - previousOffset;
                // Skips the redraw when the offset taken from the finger has not changed, for
                // example while it stays pinned at 0 on the left.
                if (startOffset != previousOffset) {
                    invalidate();
                    previousOffset = startOffset;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onSlideFinish();
                }
                // Resets the reference point, so the next gesture starts from its own ACTION_DOWN
                // position.
                previousOffset = 0;
                break;
            default:
                previousOffset = 0;
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the move and up events of the
        // gesture coming to this view.
        return true;
    }

    public interface OnSlideSelectCoverListener {

        void onSlideSelectProgress(float percent);

        void onSlideStart();

        void onSlideFinish();
    }

    public void setSlideSelectCoverListener(OnSlideSelectCoverListener listener) {
        this.listener = listener;
    }

    public void setSlideRectColor(int slideRectColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(slideRectColor)}, this, changeQuickRedirect, false, 89397, new Class[]{Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        this.slideRectColor = slideRectColor;
        // Only the frame outline changes color; the dimming fill stays as it is.
        strokePaint.setColor(slideRectColor);

        invalidate();
    }

    public void setPercent(float percent) {
        if (PatchProxy.proxy(new Object[]{new Float(percent)}, this, changeQuickRedirect, false, 89401, new Class[]{Float.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        // Values outside 0..1 reset to the start instead of being clamped; percent 1 gives an
        // offset equal to width, which onDraw pulls back to width - cellWidth.
        if (percent < 0 || percent > 1) {
            percent = 0;
        }
        currentOffset = width * percent;

        invalidate();
    }
}
