/*
 * Puts the bubble's icon back to zero rotation when the shake animation ends or is cancelled, so
 * an interrupted swing never leaves the icon tilted; the start and repeat callbacks need no
 * action.
 */
package app.redpacket.control;

import android.animation.Animator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 复位旋转角度
 */
public class ResetRotationListener implements Animator.AnimatorListener{
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    public static ChangeQuickRedirect changeQuickRedirect;

    public final RedpacketNotificationView owner;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public ResetRotationListener(RedpacketNotificationView view) {
        owner = view;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88753, new Class[]{Animator.class}, Void.TYPE).isSupported)
            return;
        // The keyframes already end at 0, so after a normal end this reset changes nothing
        // visible.
        owner.iconView.setRotation(0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88754, new Class[]{Animator.class}, Void.TYPE).isSupported)
            return;
        // A cancel can stop between keyframes, so this is the case where the reset matters.
        owner.iconView.setRotation(0);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
