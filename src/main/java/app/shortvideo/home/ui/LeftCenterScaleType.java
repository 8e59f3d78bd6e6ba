package app.shortvideo.home.ui;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Scales the image to cover the whole view, like center-crop, but keeps its left edge at the
 * view's left edge; the overflow is cut on the right, or evenly at top and bottom.
 */
public class LeftCenterScaleType extends ScalingUtils.AbstractScaleType {

    public static final ScalingUtils.ScaleType INSTANCE = new LeftCenterScaleType();

    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int childWidth, int childHeight,
                                 float focusX, float focusY, float scaleX, float scaleY) {
        float scale = Math.max(scaleX, scaleY);
        float dx = parentRect.left;
        float dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5f;
        outTransform.setScale(scale, scale);
        outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
    }

    @Override
    public String toString() {
        return "left_center";
    }
}
