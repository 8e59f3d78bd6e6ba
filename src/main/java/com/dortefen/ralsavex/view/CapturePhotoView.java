/*
 * A tappable capture button that shows either a photo icon or the number of shots left, and
 * shrinks while pressed. init inflates the child layout and looks up the text and image views that
 * setCaptureCount and setCapturePhoto then toggle. setMaxShoot should come before setCaptureCount,
 * because the remaining count is computed from maxShoot, which stays 0 until it is set.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class CapturePhotoView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView tvCaptureCount;
    private ImageView ivCapturePhoto;
    private OvershootInterpolator interpolator;
    private int maxShoot;

    public CapturePhotoView(Context context) {
        this(context, null);
    }

    public CapturePhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapturePhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // When PatchProxy.proxy reports the call as supported, the body is skipped. Every method
        // here except setMaxShoot begins with this check, and onTouchEvent returns the proxy's
        // result in that case.
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29881, new Class[]{Context.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        inflate(context, R.layout.ai7, this);

        // A single interpolator is shared by every animation; its overshoot carries the scale
        // briefly past the target before it settles.
        interpolator = new OvershootInterpolator();
        tvCaptureCount = findViewById(R.id.uq);
        ivCapturePhoto = findViewById(R.id.ur);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29882, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press scales to 88% and a release or cancel restores 100%. Other actions leave
                // the scale as it is.
                touchAnimation(0.88f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchAnimation(1f);
                break;
        }
        // Scaling does not consume the event: super still decides the return value, and with it
        // whether the rest of the gesture is delivered here.
        return super.onTouchEvent(event);
    }

    private void touchAnimation(float size) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 29883, new Class[]{float.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        // Each call starts a 300 ms animation of both axes from the current scale to size.
        animate().scaleX(size).scaleY(size).setDuration(300).setInterpolator(interpolator).start();
    }

    public void setCapturePhoto() {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29884, new Class[]{}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        ivCapturePhoto.setVisibility(View.VISIBLE);
        tvCaptureCount.setVisibility(View.GONE);
    }

    public void setCaptureCount(int imageTotal) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{imageTotal}, this, changeQuickRedirect, false, 29885, new Class[]{int.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        // With zero photos taken, the icon is shown instead of a count.
        if (imageTotal == 0) {
            setCapturePhoto();
        } else {
            ivCapturePhoto.setVisibility(View.GONE);
            tvCaptureCount.setVisibility(View.VISIBLE);
            // Shows how many shots remain. With maxShoot 9, an imageTotal of 3 shows 6 and stays
            // enabled, while an imageTotal of 9 shows 0 and disables the text.
            tvCaptureCount.setText(String.valueOf(maxShoot - imageTotal));
            tvCaptureCount.setEnabled(imageTotal != maxShoot);
        }
    }

    public void setMaxShoot(int maxPhoto) {
        this.maxShoot = maxPhoto;
    }
}
