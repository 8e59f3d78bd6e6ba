/*
 * Spins a view one full turn around its vertical axis: initialize stores the view's center and
 * fixes the timing, then on each frame applyTransformation turns the Camera by a share of 360
 * degrees and writes it into the frame's matrix. initialize is what creates camera, so it must run
 * before any frame, as the framework's animation cycle does.
 */
package app.shortvideo.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 翻转动画
 */
public class FlipAnimation extends Animation {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Camera camera;
    public int centerX;
    public int centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(parentWidth), Integer.valueOf(parentHeight)}, this, changeQuickRedirect, false, 89224, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        centerX = width / 2;
        centerY = height / 2;
        // These are set here, so a duration or interpolator given before initialization is
        // replaced: 900 ms at constant speed.
        setDuration(900);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(interpolatedTime), t}, this, changeQuickRedirect, false, 89225, new Class[]{Float.TYPE, Transformation.class}, Void.TYPE).isSupported) {
            return;
        }
        Matrix matrix = t.getMatrix();

        // save and restore keep rotations from piling up across frames; at interpolatedTime 0.25
        // the angle is 90, edge-on to the viewer.
        camera.save();
        //y轴旋转角度，围绕y轴旋转
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();

        //这一句作用是调整动画中心为视图中心，可自行斟酌是否加入
        matrix.preTranslate(-centerX, -centerY);
        // Together with the shift applied before the camera matrix, this pivots the turn on the
        // view center instead of the top-left corner.
        matrix.postTranslate(centerX, centerY);
    }
}
