package com.ralsavex.base.share.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView for share posters whose image is clipped to a rounded rectangle; the corner radius
 * (in px, 0 = square) is set with {@link #setRectAdius}.
 */
public class PosterShareRoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float rectRadius;

    public PosterShareRoundImageView(Context context) {
        this(context, null);
    }

    public PosterShareRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PosterShareRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the corner radius in px and redraws. */
    public void setRectAdius(float radius) {
        rectRadius = Math.max(0f, radius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rectRadius <= 0f) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, rectRadius, rectRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
