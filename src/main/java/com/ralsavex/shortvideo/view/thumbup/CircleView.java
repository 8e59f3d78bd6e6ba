/*
 * Draws a ring of small dots in the app's main color around the view centre, for a burst effect.
 * onSizeChanged works out the dot geometry from the view width and allocates an offscreen bitmap,
 * which onDraw then repaints on every frame. As the progress value moves from 0 to 1, each dot
 * shrinks to nothing while the whole ring turns by one dot's angular width. Dots are painted only
 * while showDot is set, and the static Property lets an ObjectAnimator drive the progress.
 */
package com.ralsavex.shortvideo.view.thumbup;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.ralsavex.shortvideo.ShortVideoResources;
import app.util.impl.UtilRegistry;

public class CircleView extends View {
    private Paint dotPaint;
    /**
     * Number of dots spaced evenly around the orbit; with 8, they sit 45 degrees apart.
     */
    private int dotCount = 8;
    private int dotRadius;
    private int dotOrbitRadius;
    /**
     * Progress is expected to run from 0 to 1: at 0 the dots have full radius and no extra
     * rotation, and at 1 they have zero radius and are turned by dotAngle.
     */
    private float radiusProgress =0f;
    private int width = 0;
    private int height=0;
    private double dotAngle;
    private int radius;
    private ArgbEvaluator argbEvaluator =new ArgbEvaluator();
    private Bitmap dotBitmap;
    private Canvas dotCanvas;
    private boolean showDot;

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    private void init(){
        dotPaint =new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(UtilRegistry.resources().getColor(ShortVideoResources.Color2.colorMain));
    }

    public void setSize(int widthPx,int heightPx){
        width = widthPx;
        height =heightPx;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // While either requested size is zero, the size measured from the parent's spec stands.
        if(width !=0&& height !=0) {
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Geometry depends on the width only: w = 120 gives radius 60, dotRadius 6 (10 percent)
        // and an orbit of 54, so each dot's outer edge touches the half-width circle.
        radius = w /2;
        dotBitmap = Bitmap.createBitmap(getWidth(), getWidth(), Bitmap.Config.ARGB_8888);
        dotCanvas = new Canvas(dotBitmap);
        dotRadius =(int) (radius *.1f);
        dotOrbitRadius = radius - dotRadius;
        // Angle one dot radius spans when seen from the centre; for the example above, atan(6 /
        // 54) is about 0.11 radians.
        dotAngle = Math.atan(dotRadius * 1.0/dotOrbitRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // CLEAR mode wipes the bitmap to transparent whatever the color, so dots from earlier
        // frames don't pile up.
        dotCanvas.drawColor(Color.WHITE & 0xffffff,PorterDuff.Mode.CLEAR);
        if(showDot) {
            for (int i = 0; i < dotCount; i++) {
                // Integer division: with 8 dots this gives 0, 45, 90 and so on up to 315 degrees.
                int degress = 360 * i / dotCount;
                float rx = (float) (getWidth() / 2f + dotOrbitRadius * Math.cos(degress / 180f * Math.PI + dotAngle * radiusProgress));
                float ry = (float) (getHeight() / 2f + dotOrbitRadius * Math.sin(degress / 180f * Math.PI + dotAngle * radiusProgress));
                // Radius falls linearly with progress, so at 0.5 a dot of radius 6 is drawn at 3.
                dotCanvas.drawCircle(rx, ry, (1 - radiusProgress) * dotRadius, dotPaint);
            }
        }
        canvas.drawBitmap(dotBitmap,0,0, null);
    }

    public float getDotCircleRadiusProgress() {
        return radiusProgress;
    }

    public void setDotCircleRadiusProgress(float dotCircleRadiusProgress) {
        this.radiusProgress = dotCircleRadiusProgress;
        postInvalidate();
    }

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Animatable adapter for ObjectAnimator; each set goes through setDotCircleRadiusProgress,
     * which posts a redraw.
     */
    public static final Property<CircleView, Float> DOT_CIRCLE_RADIUS_PROGRESS = new Property<CircleView, Float>(Float.class, "dotCircleRadiusProgress") {
        @Override
        public Float get(CircleView object) {
            return object.getDotCircleRadiusProgress();
        }

        @Override
        public void set(CircleView object, Float value) {
            object.setDotCircleRadiusProgress(value);
        }
    };

}
