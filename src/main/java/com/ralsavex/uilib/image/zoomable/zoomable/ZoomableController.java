package com.ralsavex.uilib.image.zoomable.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * 变换控制器类型接口
 * Provides a transformation according to gestures.
 */
public interface ZoomableController {

    /**
     * 设置是否允许变换
     * Sets whether zooming is enabled.
     */
    void setEnabled(boolean enabled);

    /**
     * 是否允许变换
     * Returns whether zooming is enabled.
     */
    boolean isEnabled();

    /**
     * 声明变换接口
     * Listener interface for transform change events.
     */
    interface Listener {

        /**
         * 变换发生时回调
         * Called whenever transform changes.
         */
        void onTransformChanged(Matrix transform);
    }

    /**
     * 设置变换控制器监听
     * Sets the transform listener.
     */
    void setListener(Listener listener);

    /**
     * 设置图片边框大小
     * Sets the image bounds (in view's absolute coordinates).
     */
    void setImageBounds(RectF imageBounds);

    /**
     * 设置视图大小
     * Sets the view bounds (in view's absolute coordinates).
     */
    void setViewBounds(RectF viewBounds);

    /**
     * 获取变换矩阵
     * Gets the transform that should be applied to the view.
     */
    Matrix getTransform();

    /**
     * Gets the scale factor.
     */
    float getScaleFactor();

    /**
     * Process gestures.
     *
     * @return whether touch should be intercepted.
     */
    boolean onTouchEvent(MotionEvent event);
}
