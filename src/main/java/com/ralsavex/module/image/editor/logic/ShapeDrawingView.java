package com.ralsavex.module.image.editor.logic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralsavex.module.image.editor.logic.shape.ShapeType;

import i.p0.m0.y.a.d.style.ShapeStyle;

/**
 * The layer of the photo editor that takes the strokes while brush drawing is on: it shows the
 * shape being drawn and, when the finger lifts, hands the finished shape on as a {@link ShapeView}.
 */
public class ShapeDrawingView extends View {

    /** Told of each stroke: its start, its end, and the finished shape (not for a mere tap). */
    public interface Callback {
        void onStrokeStart();

        void onStrokeEnd();

        void onShapeFinished(ShapeView shapeView);
    }

    private ShapeStyle shapeStyle = new ShapeStyle();
    private Callback callback;
    private final float touchSlop;

    private Path currentPath;
    private Paint currentPaint;
    private float startX;
    private float startY;
    private boolean moved;

    public ShapeDrawingView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShapeStyle(ShapeStyle shapeStyle) {
        this.shapeStyle = shapeStyle;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** A stroke paint of the style: its color, alpha (when set) and width. */
    static Paint paintOf(ShapeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(style.getColor());
        Integer alpha = style.getAlpha();
        if (alpha != null) {
            paint.setAlpha(alpha);
        }
        paint.setStrokeWidth(style.getStrokeWidth());
        return paint;
    }

    /** The outline of the style's shape from (x0, y0) to (x1, y1); the free brush keeps its path. */
    private Path shapePath(float x0, float y0, float x1, float y1, float strokeWidth) {
        ShapeType type = shapeStyle.shapeType;
        Path path = new Path();
        RectF rect = new RectF(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1));
        if (type instanceof ShapeType.Rectangle) {
            path.addRect(rect, Path.Direction.CW);
        } else if (type instanceof ShapeType.Oval) {
            path.addOval(rect, Path.Direction.CW);
        } else if (type instanceof ShapeType.Arrow) {
            // The head sits at the end of the stroke: two lines at 30 degrees either side of it.
            path.moveTo(x0, y0);
            path.lineTo(x1, y1);
            double angle = Math.atan2(y1 - y0, x1 - x0);
            float headLength = Math.max(strokeWidth * 4f, 20f);
            double spread = Math.PI / 6;
            path.moveTo(x1, y1);
            path.lineTo((float) (x1 - headLength * Math.cos(angle - spread)), (float) (y1 - headLength * Math.sin(angle - spread)));
            path.moveTo(x1, y1);
            path.lineTo((float) (x1 - headLength * Math.cos(angle + spread)), (float) (y1 - headLength * Math.sin(angle + spread)));
        }
        return path;
    }

    private boolean isFreeBrush() {
        ShapeType type = shapeStyle.shapeType;
        return !(type instanceof ShapeType.Rectangle || type instanceof ShapeType.Oval || type instanceof ShapeType.Arrow);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                moved = false;
                currentPaint = paintOf(shapeStyle);
                currentPath = new Path();
                currentPath.moveTo(x, y);
                if (callback != null) {
                    callback.onStrokeStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentPath == null) {
                    return false;
                }
                if (Math.abs(x - startX) > touchSlop || Math.abs(y - startY) > touchSlop) {
                    moved = true;
                }
                if (isFreeBrush()) {
                    currentPath.lineTo(x, y);
                } else {
                    currentPath = shapePath(startX, startY, x, y, currentPaint.getStrokeWidth());
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath == null) {
                    return false;
                }
                Path path = currentPath;
                Paint paint = currentPaint;
                if (!isFreeBrush()) {
                    path = shapePath(startX, startY, x, y, paint.getStrokeWidth());
                } else {
                    path.lineTo(x, y);
                }
                boolean finished = moved && event.getActionMasked() == MotionEvent.ACTION_UP;
                currentPath = null;
                currentPaint = null;
                invalidate();
                if (callback != null) {
                    // A tap (no move past the touch slop) draws nothing.
                    if (finished) {
                        callback.onShapeFinished(new ShapeView(getContext(), path, paint));
                    }
                    callback.onStrokeEnd();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentPath != null && currentPaint != null) {
            canvas.drawPath(currentPath, currentPaint);
        }
    }

    /** One finished shape, drawn over the picture as its own view (so undo and redo take it off or back). */
    public static class ShapeView extends View {
        private final Path path;
        private final Paint paint;

        public ShapeView(Context context, Path path, Paint paint) {
            super(context);
            this.path = path;
            this.paint = paint;
        }

        public Path getPath() {
            return path;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }
    }
}
