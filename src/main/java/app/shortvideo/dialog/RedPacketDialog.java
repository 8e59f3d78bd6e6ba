/*
 * Shows a lucky red-packet dialog and drives opening it. initData fills the packet view from the
 * RedPacketInfo passed as dialog data. Tapping open reports code 4, checks the network and asks
 * whether the user is logged in. If logged in, requestOpenPacket runs at once; otherwise a login
 * page is requested, and the login result comes back as the router action
 * "notificationLoginResult" to onLoginSuccess, which retries the open. The router registration
 * lasts from start to end. The open request spins the packet image and disables the button. Each
 * response path then calls showOpenResult, which restores the button, stops the spin and swaps to
 * the result view. Closing reports code 3 before any result is shown, and otherwise 1 or 2
 * depending on isOpened.
 */
package app.shortvideo.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.redpackage64.api.RespGetRedPackage;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.view.detail.SVLuckyRedPacketResultView;
import com.ralsavex.shortvideo.view.detail.SVLuckyRedPacketView;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.dialog.builder.BaseDialog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.redpacket.control.api.RedPackageRequest;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.util.FlipAnimation;
import app.toast.CustomToast;
import app.util.impl.UtilRegistry;

@ApiController(module = "main", controller = "notification")
@NBSInstrumented
public class RedPacketDialog extends BaseDialog implements View.OnClickListener,
        SVLuckyRedPacketResultView.OnLuckyResultControllerListener,
        SVLuckyRedPacketView.OnOpenLuckyRedPacketListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Becomes true only on a success response whose isSuccess() holds. It selects callback code 1
     * or 2 when the dialog is closed after a result.
     */
    public boolean isOpened = false;
    public SVLuckyRedPacketView luckyPacketView;
    public SVLuckyRedPacketResultView luckyResultView;
    /**
     * Set in initData from getContext(), so the cast requires the dialog's context to be a
     * BaseActivity. It stays null if initData returns early, which blocks retries in
     * onLoginSuccess.
     */
    public BaseActivity activity;

    /**
     * 登录成功后继续开红包
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 87195, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events without a bundle are dropped, and failed logins never trigger a request.
        if (message == null || message.bundle == null) {
            return;
        }
        Bundle bundle = message.bundle;
        LoginResultParams params = bundle.getParcelable("loginResultParams");
        if (params != null && params.isLoginSuccess()) {
            // Retries only while the hosting activity is alive, so a login that finishes after the
            // page is closed sends no request.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                requestOpenPacket();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_sv_activity_with_red_packet;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View dialogLayout) {
        if (PatchProxy.proxy(new Object[]{baseDialog, dialogLayout}, this, changeQuickRedirect, false, 87186, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        luckyPacketView = dialogLayout.findViewById(ResourceIds.lucky_red_packet);
        luckyPacketView.setOpenLuckyRedPacketListener(this);
        luckyResultView = dialogLayout.findViewById(ResourceIds.lucky_red_packet_result);
        luckyResultView.setLuckyResultControllerListener(this);
        View view = dialogLayout.findViewById(ResourceIds.close_page);
        view.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87187, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If the params are missing or the data is not a RedPacketInfo, the dialog keeps an empty,
        // unshown packet view and activity stays null.
        if (getParams() == null || !(getParams().data instanceof RedPacketInfo)) {
            return;
        }
        activity = (BaseActivity) getContext();
        RedPacketInfo info = (RedPacketInfo) getParams().data;
        // A missing activityInfo passes null to setData.
        luckyPacketView.setData(info.activityInfo == null ? null : info.activityInfo.activityInfo);
        luckyPacketView.setVisibility(View.VISIBLE);
        callBack(5);
    }

    @Override
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87188, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.start();
        // Registering after super.start and unregistering after super.end limits login-result
        // delivery to the time the dialog is open. Without the unregister, the router could call
        // onLoginSuccess on a closed dialog.
        ApiRouter.getInstance().register(this);
    }

    @Override
    public void end(int code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 87194, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.end(code);
        ApiRouter.getInstance().unregister(this);
    }

    /**
     * Reached either from the login check in onOpenLuckyRedPacket or from onLoginSuccess after a
     * successful login.
     */
    public final void requestOpenPacket() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87189, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //调用开启动画
        if (!PatchProxy.proxy(new Object[0], luckyPacketView, SVLuckyRedPacketView.changeQuickRedirect, false, 89469, new Class[0], Void.TYPE).isSupported) {
            Animation openAnimation = luckyPacketView.infoHolder;
            if (openAnimation == null || openAnimation.hasEnded()) {
                luckyPacketView.infoHolder = new FlipAnimation();
                luckyPacketView.infoHolder.setRepeatCount(-1);
                luckyPacketView.openRedPacketImage.startAnimation(luckyPacketView.infoHolder);
            }
        }
        // The open button stays disabled until showOpenResult re-enables it, which blocks a second
        // request while one is pending.
        luckyPacketView.setOpenBtnEnable(false);
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(RedPackageRequest.class).send(getCancellable(), new IReqWithEntityCaller<RespGetRedPackage>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(RespGetRedPackage redPacketResp, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{redPacketResp, task}, this, changeQuickRedirect, false, 87198, new Class[]{RespGetRedPackage.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body or a body whose isSuccess() is false still reaches the result view,
                // but with isOpened false.
                isOpened = redPacketResp != null && redPacketResp.isSuccess();
                showOpenResult(redPacketResp, null, 0);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 87199, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                isOpened = false;
                // The default message and Integer.MIN_VALUE code are replaced only when the server
                // message is non-blank. For example, a blank respMsg with respCode 500 still shows
                // the default text with code MIN_VALUE.
                String msg = "服务端错误，请稍后重试";
                int errorCode = Integer.MIN_VALUE;
                if (response != null && !UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, true)) {
                    msg = response.respMsg;
                    errorCode = response.respCode;
                }
                showOpenResult(null, msg, errorCode);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 87200, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                isOpened = false;
                // Transport errors always show the fixed network message with code
                // Integer.MIN_VALUE.
                showOpenResult(null, "网络错误，请稍后重试", Integer.MIN_VALUE);
            }
        });
    }

    private void showOpenResult(RespGetRedPackage respGetRedPackage, String msg, int code) {
        if (PatchProxy.proxy(new Object[]{respGetRedPackage, msg, code}, this, changeQuickRedirect, false, 87190, new Class[]{RespGetRedPackage.class, String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without both views this returns before re-enabling the button or stopping the spin.
        if (luckyPacketView == null || luckyResultView == null) {
            return;
        }
        luckyPacketView.setOpenBtnEnable(true);
        // 停止开启动画
        if (!PatchProxy.proxy(new Object[0], luckyPacketView, SVLuckyRedPacketView.changeQuickRedirect, false, 89470, new Class[0], Void.TYPE).isSupported) {
            Animation openAnimation = luckyPacketView.infoHolder;
            if (openAnimation != null && !openAnimation.hasEnded()) {
                luckyPacketView.infoHolder.cancel();
            }
        }
        // Hiding the packet view is what makes onClick treat later closes as after-result closes,
        // reporting 1 or 2 instead of 3.
        luckyPacketView.setVisibility(View.GONE);
        luckyResultView.setRedPacketOpenResultVo(respGetRedPackage, msg, code);
        luckyResultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87191, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit hooks pair around the click handling. The patch early return happens
        // before enter, so the pair is never left half-open.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view.getId() == ResourceIds.close_page) {
            // The packet view is still visible only when no result has been shown yet, and that
            // case reports code 3.
            if (luckyPacketView.getVisibility() == View.VISIBLE) {
                callBack(3);
            } else {
                callBack(isOpened ? 1 : 2);
            }
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onLuckyResultViewBtnClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87192, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports the same outcome codes as closing after a result, then dismisses the dialog.
        callBack(isOpened ? 1 : 2);
        closeDialog();
    }

    @Override
    public void onOpenLuckyRedPacket() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87193, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Code 4 is reported on every open tap, even when the device is offline and the flow stops
        // below.
        callBack(4);
        if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            // Offline taps show a toast and return before the login check, so no request is made.
            CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), "当前网络不可用",
                    3).showPosted();
            return;
        }
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (PatchProxy.proxy(new Object[]{isLogin ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 87202, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // When not logged in, only a login route request is enqueued, with no callback.
                // Opening resumes when the login-result action reaches onLoginSuccess.
                if (isLogin) {
                    requestOpenPacket();
                } else {
                    ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                    apiRequest.module = "main";
                    apiRequest.target = "publishModule";
                    apiRequest.action = "publishJumpToLogin";
                    apiRequest.enqueue(null);
                }
            }
        });
    }


    /**
     * 红包弹窗参数
     */
    public static class RedPacketInfo {

        /**
         * May be null, in which case initData passes null data to the packet view.
         */
        public RespGetActivityInfo.ActivityInfo0 activityInfo;
    }
}
