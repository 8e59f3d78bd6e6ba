/*
 * Shows the red packet bubble from RedPacketManager's shared activity info. bindView picks a
 * presentation: gone when the activity is marked hidden, otherwise the "get" or "open" layout for
 * status 0 or 1. The "open" layout can also shake the icon. slideOut animates the container off to
 * the left, and HideAnimatorListener then hides it and marks the activity hidden. The helper
 * listeners reach into this class's public view fields, so those views must be assigned before
 * bindView or the listeners run. register subscribes the instance to ApiRouter as controller
 * main/notification, so onLoginSuccess receives notificationLoginResult events until release is
 * called.
 */
package app.redpacket.control;

import android.animation.ObjectAnimator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.lang.ref.WeakReference;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.res2.DrawableIds;

/**
 * 红包气泡浮层
 */
@ApiController(module = "main", controller = "notification")
public class RedpacketNotificationView extends RedPacketBaseWidget {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 点击红包后显示登录页，登录成功后请求绑定使用
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * view
     */
    public View rootView;

    /**
     * 容器
     */
    public ZZRelativeLayout container;

    /**
     * icon
     */
    public ZZImageView iconView;

    /**
     * 标题
     */
    public ZZTextView titleView;

    /**
     * 提示语
     */
    public ZZTextView tipView;

    /**
     * 动作文字
     */
    public ZZTextView actionView;

    /**
     * 是否执行了抖动动画
     */
    public static boolean shakePlayed = false;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public RedpacketNotificationView(boolean sourceFlag) {
        super(sourceFlag);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 展示红包气泡浮层
     */
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88736, new Class[0], Void.TYPE).isSupported)
            return;
        RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
        // When the info is missing the method returns at once, leaving the views as they were last
        // bound.
        if (activityInfo == null || activityInfo.getActivityInfo0() == null) return;
        RespGetActivityInfo.ActivityInfo0 info0 = activityInfo.getActivityInfo0();
        // The hidden flag takes priority over the status, so a bubble hidden by
        // HideAnimatorListener stays gone whatever its status is.
        if (info0.isHidden()) hideRootView();
        else {
            // Status values other than 0 and 1 leave the views untouched.
            switch (info0.getStatus()) {
                case 0:
                    showGetRedpacket(info0);
                    break;
                case 1:
                    showOpenRedpacket(info0);
                    // 需要首次晃动时执行抖动动画
                    if (info0.isFirstShaking()) startShake();
                    break;
            }
        }
    }

    /**
     * register
     */
    public void register() {
        // Must run before a login result is broadcast, or onLoginSuccess never fires for this
        // bubble.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88737, new Class[0], Void.TYPE).isSupported)
            return;
        // 注册登录事件
        ApiRouter.getInstance().register(this);
    }

    /**
     * Releases the bubble when its layout drops it: the login-result registration made by
     * register() is undone, so a discarded bubble no longer requests the red packet.
     */
    public void release() {
        ApiRouter.getInstance().unregister(this);
    }

    /**
     * 展示获取红包
     */
    private void showGetRedpacket(RespGetActivityInfo.ActivityInfo0 activityInfo0) {
        if (PatchProxy.proxy(new Object[]{activityInfo0}, this, changeQuickRedirect, false, 88739, new Class[]{RespGetActivityInfo.ActivityInfo0.class}, Void.TYPE).isSupported)
            return;
        iconView.setImageResource(DrawableIds.img_64_red_package_get);
        container.setVisibility(View.VISIBLE);
        // slideOut leaves translationX at minus the width; without this reset a re-bound bubble
        // would stay off screen to the left.
        container.setTranslationX(0f);
        // 填充文字
        titleView.setText(activityInfo0.getTitle());
        tipView.setText(activityInfo0.getTip());
        // 隐藏动作文字
        actionView.setVisibility(View.GONE);
    }

    /**
     * 展示打开红包
     */
    private void showOpenRedpacket(RespGetActivityInfo.ActivityInfo0 activityInfo0) {
        if (PatchProxy.proxy(new Object[]{activityInfo0}, this, changeQuickRedirect, false, 88738, new Class[]{RespGetActivityInfo.ActivityInfo0.class}, Void.TYPE).isSupported)
            return;
        iconView.setImageResource(DrawableIds.img_64_red_package);
        container.setVisibility(View.VISIBLE);
        // Same translation reset as in showGetRedpacket, for the same reason.
        container.setTranslationX(0f);
        // 填充文字
        titleView.setText(activityInfo0.getTitle());
        tipView.setText(activityInfo0.getTip());
        // 可点击领取
        actionView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏根布局
     */
    private void hideRootView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88740, new Class[0], Void.TYPE).isSupported)
            return;
        // Only the container is hidden; rootView itself stays visible.
        container.setVisibility(View.GONE);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 动画
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 利用动画，隐藏自己
     */
    public static void slideOut(RedpacketNotificationView view) {
        // Static entry point used by the pack-up listener; it runs two dispatch checks, one for
        // this static form and one for the instance form.
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 88744, new Class[]{RedpacketNotificationView.class}, Void.TYPE).isSupported)
            return;
        if (PatchProxy.proxy(new Object[0], view, changeQuickRedirect, false, 88741, new Class[0], Void.TYPE).isSupported)
            return;
        // Example: a measured width of 300 px animates translationX from 0 to -300, moving the
        // container fully past its left edge with the default duration. An unmeasured width of 0
        // gives no movement, and the container is simply hidden at the end.
        float width = view.container.getMeasuredWidth();
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(view.container, "translationX", 0, -width);
        // A new listener is made for each call; it shows the container at the start, then hides it
        // and marks the activity hidden on end or cancel.
        HideAnimatorListener listener = new HideAnimatorListener(view);
        slideOut.addListener(listener);
        slideOut.start();
    }

    /**
     * 第一次显示时候，抖动动画
     */
    private void startShake() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88742, new Class[0], Void.TYPE).isSupported)
            return;
        // The flag is static and shared by every bubble instance, so the shake plays at most once
        // per process.
        if (shakePlayed) return;
        shakePlayed = true;
        // Keyframes are in degrees: 0, 20, 0, -20, 0, which is a swing to each side and back.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(iconView, "rotation", 0, 20, 0, -20, 0f);
        translationY.setDuration(800);
        // A repeat count of 2 gives three plays in total: 3 × 800 ms = 2400 ms of shaking.
        translationY.setRepeatCount(2);
        // Resets the rotation to 0 when the animation ends or is cancelled, so a swing stopped
        // midway does not leave the icon tilted.
        ResetRotationListener listener = new ResetRotationListener(this);
        translationY.addListener(listener);
        translationY.start();
    }

    /**
     * 登录成功回调
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 88743, new Class[]{EventMessage.class}, Void.TYPE).isSupported)
            return;
        // Events with no bundle carry no login result and are ignored.
        if (event == null || event.bundle == null) return;
        LoginResultParams loginResultParams = event.bundle.getParcelable("loginResultParams");
        // activityRef is the reference stored by RedpacketCashClickListener; it is null if the
        // bubble was never clicked from a BaseActivity.
        if (loginResultParams != null && loginResultParams.isLoginSuccess())
            RedPacketManager.requestRedPacket(sourceFlag, activityRef);
    }
}
