package com.ralsavex.uilib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;

/**
 * Text view clipped, background included, to a rounded rectangle: 5dp corners unless
 * setRoundLayoutRadius sets another radius.
 */
public class RoundTextView extends ZZTextView {

    private final Path roundPath = new Path();
    private final RectF rectF = new RectF();
    private float roundLayoutRadius;

    public RoundTextView(@NonNull Context context) {
        this(context, null);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundLayoutRadius = isInEditMode() ? 5f * getResources().getDisplayMetrics().density
                : UtilRegistry.getMathUtil().dp2px(5f);
    }

    public void setRoundLayoutRadius(float roundLayoutRadius) {
        this.roundLayoutRadius = roundLayoutRadius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        rectF.set(0f, 0f, getWidth(), getHeight());
        roundPath.reset();
        roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(roundPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
