/*
 * Animation listener that sets the shared DialogState.isAnimaion flag while an animation runs and
 * clears it when the animation ends, so code that checks the flag ignores input mid-animation.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import app.dialog.event.DialogState;

import com.meituan.robust.ChangeQuickRedirect;

public class AnimationFlagListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AnimationFlagListener(SlidePopupController popup) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        DialogState.isAnimaion = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DialogState.isAnimaion = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
