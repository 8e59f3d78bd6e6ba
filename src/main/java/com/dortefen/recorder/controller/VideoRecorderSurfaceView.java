package com.dortefen.recorder.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.dortefen.recorder.ui.CustomGLSurfaceView;

/**
 * <p/>
 * Surface view whose height is its measured width multiplied by a set ratio.
 * <p/>
 * Use setRatio to set the desired aspect ratio.
 */
public class VideoRecorderSurfaceView extends CustomGLSurfaceView {

    private float mRatio;

    public VideoRecorderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The default ratio 1.0 gives a square view.
        mRatio = 1.0f;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is derived from the width; both use the width's measure mode.

        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height comes from the width, truncated. For example, 1080 × 0.75 = 810.
        int calculatedHeight = (int) (originalWidth * mRatio);

        /**
         * EXACTLY  1073741824  // (0x40000000)  精确值模式，当我们将控件的layout_width或layout_height指定为具体数值时使用的是EXACTLY，或是FILL_PARENT，也就是填充父窗体(setContentView中指定的layout布局)
         * AT_MOST  -2147483648 // (0x80000000)  The child can be as large as it wants up to the specified size（view的大小不能大于父容器）
         * UNSPECIFIED 0         // (0x0)  子控件想什么时候有多大就有多大，宽高任意  Measure specification mode: The parent has not imposed any constraint on the child. It can be whatever size it wants
         */
        super.onMeasure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.getMode(widthMeasureSpec)));

    }

    /**
     * This does not remeasure; the new ratio applies on the next layout pass.
     */
    public void setRatio(float mRatio) {
        this.mRatio = mRatio;
    }

}
