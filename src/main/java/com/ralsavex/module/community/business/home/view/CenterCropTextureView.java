/*
 * Makes the video in a TextureView fill the whole view while keeping its aspect ratio, cropping
 * whatever overflows on the longer side. applyCenterCrop builds one Matrix from the view and video
 * sizes, keeps it in transformMatrix and passes it to setTransform.
 */
package com.ralsavex.module.community.business.home.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CenterCropTextureView extends TextureView {

    public Matrix transformMatrix;

    public CenterCropTextureView(Context context) {
        super(context);
    }

    public CenterCropTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCropTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public void applyCenterCrop(int videoWidth, int videoHeight) {
        if (PatchProxy.proxy(new Object[]{videoWidth, videoHeight}, this, changeQuickRedirect, false, 53887, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before layout the sizes are zero, so the call does nothing and must be repeated once the
        // view has been measured.
        if (getHeight() == 0 || getWidth() == 0) {
            return;
        }
        // Uniform scale that lets the video cover the whole view
        final float contentScale = Math.max((float) getWidth() / videoWidth, (float) getHeight() / videoHeight);

        // The matrix is reused across calls, and reset clears the previous transform so successive
        // calls don't stack.
        if (transformMatrix == null) {
            transformMatrix = new Matrix();
        } else {
            transformMatrix.reset();
        }

        // Center the video, undo the stretch to the view size, then scale it up around the view center
        transformMatrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
        transformMatrix.preScale((float) videoWidth / getWidth(), (float) videoHeight / getHeight());
        // E.g. a 1080x1920 view showing a 1920x1080 video: contentScale = max(0.5625, 1.78) =
        // 1.78, so the video becomes about 3413x1920, filling the height exactly and cropped
        // equally on the left and right.
        transformMatrix.postScale(contentScale, contentScale, getWidth() / 2, getHeight() / 2);

        setTransform(transformMatrix);
        postInvalidate();
    }
}
