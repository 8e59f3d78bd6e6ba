/*
 * Mirrors an animation's run into the shared static DialogState.isAnimaion flag, true from start
 * to end. PopupDialogController.playCloseAnimation reads this flag and refuses to start a close
 * while it is set.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.event.DialogState;

/**
 * 动画开始结束时修改全局变量
 */
public class PopupAnimEndFlagListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PopupAnimEndFlagListener(PopupDialogController controller) {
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
