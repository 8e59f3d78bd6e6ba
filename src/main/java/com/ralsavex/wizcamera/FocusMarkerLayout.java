/*
 * Draws a tap-to-focus marker: an outline container that stays invisible until showMarker centres
 * it on a point, shrinks it into place and fades it out, while an inner fill view grows and fades
 * on its own timer.
 */
package com.ralsavex.wizcamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FocusMarkerLayout extends FrameLayout {

    private FrameLayout focusContainer;
    private ImageView fillView;

    public FocusMarkerLayout(Context context) {
        this(context, null);
    }

    public FocusMarkerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_focus_marker, this);
        focusContainer = (FrameLayout) findViewById(R.id.focusMarkerContainer);
        fillView = (ImageView) findViewById(R.id.fill);

        // Starts fully transparent so nothing shows before the first showMarker call.
        focusContainer.setAlpha(0);
    }

    public void showMarker(float centerX, float centerY) {
        // Translation moves the container's top-left corner, so subtracting half its size puts its
        // centre on the point.
        int left = (int) (centerX - focusContainer.getWidth() / 2);
        int top = (int) (centerY - focusContainer.getWidth() / 2);

        focusContainer.setTranslationX(left);
        focusContainer.setTranslationY(top);

        // The listener is cleared before cancel because cancelling fires onAnimationEnd, and the
        // old listener would start a fade on the marker being restarted.
        focusContainer.animate().setListener(null).cancel();
        fillView.animate().setListener(null).cancel();

        fillView.setScaleX(0);
        fillView.setScaleY(0);
        fillView.setAlpha(1f);

        focusContainer.setScaleX(1.36f);
        focusContainer.setScaleY(1.36f);
        focusContainer.setAlpha(1f);

        // The outline shrinks from 1.36 to 1 in 330 ms, waits 750 ms, then fades over 800 ms, so
        // one tap shows for about 1880 ms.
        focusContainer.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(330).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                focusContainer.animate().alpha(0f).setStartDelay(750).setDuration(800).setListener(null).start();
            }
        }).start();

        // The fill grows from 0 in the same 330 ms, then fades at once and disappears before the
        // outline.
        fillView.animate().scaleX(1f).scaleY(1f).setDuration(330).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fillView.animate().alpha(0f).setDuration(800).setListener(null).start();
            }
        }).start();
    }
}
