/*
 * Mirrors an animation's run into the shared static StringUtils2.isAnimating flag, true from start
 * to end. FadeDialogController.playCloseAnimation reads this flag and refuses to start a close
 * while it is set.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;

import app.util.common.text.StringUtils2;

/**
 * 动画开始结束时修改全局变量
 */
public class AnimEndFlagListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AnimEndFlagListener(FadeDialogController controller) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        StringUtils2.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        StringUtils2.isAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }



}
