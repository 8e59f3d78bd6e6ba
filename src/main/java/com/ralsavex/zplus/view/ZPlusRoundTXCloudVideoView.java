/*
 * Clips a Tencent TXCloudVideoView to a rounded rectangle with an 8 dp radius on all four corners.
 * init fills every corner radius and enables drawing, onLayout rebuilds the clip path at the new
 * size, and draw clips the canvas before the video view paints itself.
 */
package com.ralsavex.zplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dortefen.ralsavex.utils.DisplayUtils;

/**
 * ZPlus使用的自定义View，可以控制四个角的圆角
 */
public class ZPlusRoundTXCloudVideoView extends TXCloudVideoView {
    /**
     * 圆角半径
     */
    private float roundLayoutRadius = DisplayUtils.dp2px(8.0F);
    private Path roundPath;
    private RectF rectF;
    /**
     * The eight entries are x and y radius pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, as Path.addRoundRect expects.
     */
    float[] radiusArray = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

    public ZPlusRoundTXCloudVideoView(Context context) {
        super(context);
        init();
    }

    public ZPlusRoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Without this, a view group that does no drawing of its own can have the framework skip
        // draw and go straight to its children, so the clip below would never be applied.
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();

        for (int i = 0, len = radiusArray.length; i < len; i++) {
            radiusArray[i] = roundLayoutRadius;
        }
    }

    private void setRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(rectF, radiusArray, Path.Direction.CW);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The path is rebuilt on every layout so the clip always matches the current measured
        // size.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundLayoutRadius > 0) {
            // The clip is applied before super.draw, so the background, the video surface content
            // and any children are all cut to the rounded shape.
            canvas.clipPath(roundPath);
        }
        super.draw(canvas);

    }
}
