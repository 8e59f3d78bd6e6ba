/*
 * A full-size dim overlay that can leave one rounded rectangle uncovered and let touches there
 * pass through. Callers set the public coverRect and cornerRadius. onDraw then fills the whole
 * view with translucent black and clears that rectangle, while dispatchTouchEvent refuses touches
 * inside it. With coverRect null the view draws nothing of its own and dispatches touches as a
 * plain FrameLayout.
 */
package com.ralsavex.searchresult.view;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFilterCoverView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;


    public Paint maskPaint;
    public Paint clearPaint;
    public RectF coverRect;
    public float cornerRadius;

    public ActivityFilterCoverView(@NonNull Context context) {
        super(context);
        initPaints();
    }

    public ActivityFilterCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ActivityFilterCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        // FrameLayout skips onDraw by default, so without this the mask would never be painted.
        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so the CLEAR paint erases to transparent
        // instead of to black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        maskPaint = new Paint();
        // Alpha 0x99 is 153 of 255, about 60 percent black.
        maskPaint.setColor(0x99000000);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // With no coverRect set, touches dispatch normally. A point inside it, edges included,
        // returns false, so the parent can offer the touch to views underneath.
        if (this.coverRect == null || !(y >= this.coverRect.top && y <= this.coverRect.bottom && x >= this.coverRect.left && x <= this.coverRect.right)) {
            return super.dispatchTouchEvent(event);
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverRect != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            // The mask is drawn first and then cleared inside coverRect, with corners rounded by
            // cornerRadius; the rectangle is in this view's coordinates.
            canvas.drawRoundRect(coverRect, cornerRadius, cornerRadius, clearPaint);
        }
    }
}
