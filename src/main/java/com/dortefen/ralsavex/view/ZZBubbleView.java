package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A speech bubble: a rounded box with a small arrow at the middle of its bottom edge, drawn behind
 * its children (the text and icon of a pop-up tip). The bottom padding leaves room for the arrow.
 */
public class ZZBubbleView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float radius;
    private final float arrowHeight;

    public ZZBubbleView(Context context) {
        this(context, null);
    }

    public ZZBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        arrowHeight = 5 * density;
        paint.setColor(Color.parseColor("#CC000000"));
        setWillNotDraw(false);
        if (getPaddingBottom() < arrowHeight) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) arrowHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= arrowHeight) {
            return;
        }
        box.set(0, 0, w, h - arrowHeight);
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        path.moveTo(w / 2f - arrowHeight, box.bottom);
        path.lineTo(w / 2f, h);
        path.lineTo(w / 2f + arrowHeight, box.bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
