/*
 * Drives the bubble's slide-out animation. The container stays visible while the animation runs.
 * When the animation ends or is cancelled, the container is hidden and the hidden state is
 * recorded in RedPacketManager's shared activity info. Because end and cancel both call hideView,
 * an interrupted slide still leaves the bubble hidden. RedpacketNotificationView.bindView checks
 * this hidden flag, so later binds keep the container gone.
 */
package app.redpacket.control;

import android.animation.Animator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;

/**
 * 红包浮层收起动画回调
 */
public class HideAnimatorListener implements Animator.AnimatorListener {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bubble whose container this listener shows and hides; it is set once, at construction.
     */
    public final RedpacketNotificationView owner;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public HideAnimatorListener(RedpacketNotificationView view) {
        owner = view;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 隐藏自身，并标记隐藏状态
     */
    public final void hideView() {
        // When the PatchProxy dispatch reports isSupported, the dispatch has handled the call and
        // nothing below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88752, new Class[0], Void.TYPE).isSupported) return;
        owner.container.setVisibility(View.GONE);
        // 标记活动信息为已隐藏
        if (!PatchProxy.proxy(new Object[0], null, RedPacketManager.changeQuickRedirect, true, 88808, new Class[0], Void.TYPE).isSupported) {
            RespGetActivityInfo activityInfo = RedPacketManager.activityInfo;
            // The response or its first activity entry is null when no activity is loaded; then
            // only the view is hidden and no layouts are notified.
            if (activityInfo != null && activityInfo.getActivityInfo0() != null) {
                RedPacketManager.activityInfo.getActivityInfo0().setHidden(true);
                RedPacketManager.notifyLayouts();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onAnimationStart(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88749, new Class[]{Animator.class}, Void.TYPE).isSupported)
            return;
        // Forcing VISIBLE at the start makes the slide visible even if the container was gone;
        // hideView hides it again at the end.
        owner.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88750, new Class[]{Animator.class}, Void.TYPE).isSupported)
            return;
        hideView();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88751, new Class[]{Animator.class}, Void.TYPE).isSupported)
            return;
        hideView();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
