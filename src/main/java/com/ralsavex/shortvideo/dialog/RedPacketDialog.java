/*
 * Runs a red packet opening flow inside a dialog. initData shows the unopened packet from
 * RedPacketParams. Opening it checks the network and the login state, then either requests the
 * packet or routes the user to login. A login result that arrives through the router action
 * registered in start triggers the request again. Any response hides the packet view and shows the
 * result view, and redPacketSuccess records the outcome so that both close paths report 1 or 2.
 * Code 3 means the user closed before opening, 4 marks an open tap, and 5 marks data bound. end
 * unregisters the router action.
 */
package com.ralsavex.shortvideo.dialog;

import android.os.Build;
import android.view.View;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.router.api.annotation.ApiController;
import com.ralsavex.router.api.annotation.RouterAction;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.shortvideo.redpackage64.api.RequestRedPackage;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.redpackage64.api.RespGetRedPackage;
import com.ralsavex.shortvideo.utils.UserInfoHelper;
import com.ralsavex.shortvideo.view.detail.SVLuckyRedPacketResultView;
import com.ralsavex.shortvideo.view.detail.SVLuckyRedPacketView;
import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.uilib.crouton.Toaster;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.Async;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Description : 短视频拆红包的dialog
 */
@ApiController(module = "main", controller = "notification")
public class RedPacketDialog extends BaseDialog implements View.OnClickListener, SVLuckyRedPacketResultView.LuckyResultControllerListener, SVLuckyRedPacketView.OpenLuckyRedPacketListener {
    private SVLuckyRedPacketResultView luckyRedPacketResultView;
    private SVLuckyRedPacketView luckyRedPacketView;

    /**
     * Set from the context in initData. onLoginSuccess checks it so no request starts once the
     * activity is finishing or destroyed.
     */
    private BaseActivity baseActivity;

    /**
     * Written by each response callback and read by both close paths. It stays false until a
     * successful reply arrives.
     */
    private boolean redPacketSuccess = false;

    private String vid;

    private String from;

    @Override
    protected void initView(BaseDialog dialog, View contentView) {
        luckyRedPacketView = contentView.findViewById(ShortVideoResources.IdRes.lucky_red_packet);
        luckyRedPacketView.setOpenLuckyRedPacketListener(this);
        luckyRedPacketResultView = contentView.findViewById(ShortVideoResources.IdRes.lucky_red_packet_result);
        luckyRedPacketResultView.setLuckyResultControllerListener(this);
        contentView.findViewById(ShortVideoResources.IdRes.close_page).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return ShortVideoResources.LayoutRes.dialog_sv_activity_with_red_packet;
    }

    @Override
    protected void initData() {
        if (getParams() != null && getParams().getDataResource() instanceof RedPacketParams) {
            // The context must be a BaseActivity, because this cast is made without a check.
            baseActivity = (BaseActivity) getContext();
            RedPacketParams params = (RedPacketParams) getParams().getDataResource();
            vid = params.vid;
            from = params.from;
            luckyRedPacketView.setData(params.activityInfo);
            luckyRedPacketView.setVisibility(View.VISIBLE);
            // Code 5 is reported only when valid params were bound and the packet became visible.
            callBack(5);
        }
    }

    @Override
    public void start() {
        super.start();
        // Registration follows super.start so that onLoginSuccess can receive the login
        // notification while the dialog runs; end undoes it.
        RouterApi.getInstance().register(this);
    }

    private void requestRedPacket() {
        // The open button stays disabled during the request so repeated taps cannot send a second
        // one; showResult enables it again.
        luckyRedPacketView.startLoading();
        luckyRedPacketView.setOpenBtnEnable(false);
        RequestBuilder.newBuilder()
                .method(ReqMethod.GET)
                .withEntity(RequestRedPackage.class)
                .send(getCancellable(), new IReqWithEntityCaller<RespGetRedPackage>() {
                    @Async(isBlocking = true)
                    @Override
                    public void onSuccess(RespGetRedPackage o, RequestTask request2) {
                        handleRedPacket((RespGetRedPackage) o, request2);
                    }

                    @Async(isBlocking = true)
                    public void handleRedPacket(RespGetRedPackage respGetActivityInfo, RequestTask request2) {
                        // A null response counts as a failure but is still passed on, with a null
                        // message and code 0.
                        redPacketSuccess = (respGetActivityInfo != null && respGetActivityInfo.isSuccess());
                        showResult(respGetActivityInfo, null, 0);
                    }

                    @Async(isBlocking = true)
                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask request2) {
                        redPacketSuccess = false;
                        String msg;
                        int rsponseCode;
                        // A missing failure object or an empty server message both fall back to a
                        // generic text. Integer.MIN_VALUE is the code here, the same one onError
                        // uses.
                        if (requestFailure == null || ServiceRegistry.getTextHelper().isEmpty(requestFailure.respMsg, true)) {
                            msg = "服务端错误，请稍后重试";
                            rsponseCode = Integer.MIN_VALUE;
                        } else {
                            msg = requestFailure.respMsg;
                            rsponseCode = requestFailure.respCode;
                        }
                        showResult(null, msg, rsponseCode);
                    }

                    @Async(isBlocking = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask request2) {
                        redPacketSuccess = false;
                        showResult(null, "网络错误，请稍后重试", Integer.MIN_VALUE);
                    }
                });
    }

    private void showResult(RespGetRedPackage respGetActivityInfo, String msg, int responseCode) {
        // Swaps the loading packet view for the result view. The open button is enabled again so
        // the packet view is usable if it is shown again.
        if (luckyRedPacketView != null && luckyRedPacketResultView != null) {
            luckyRedPacketView.setOpenBtnEnable(true);
            luckyRedPacketView.pauseAnimation();
            luckyRedPacketView.setVisibility(View.GONE);
            luckyRedPacketResultView.showResult(respGetActivityInfo, msg, responseCode);
            luckyRedPacketResultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ShortVideoResources.IdRes.close_page) {
            // If the packet view is still visible, no result has been shown yet, so the close
            // reports 3 instead of a result code.
            if (luckyRedPacketView.getVisibility() == View.VISIBLE) {
                // 领取红包的初始下关闭页面返回3
                callBack(3);
            } else {
                callBack(redPacketSuccess ? 1 : 2);
            }
            closeDialog();
        }
    }

    @Override
    public void onResultClose() {
        // The result view's own close reports the same codes as the close button does after a
        // result.
        callBack(redPacketSuccess ? 1 : 2);
        closeDialog();
    }

    @Override
    public void onOpenRedPacket() {
        // Code 4 is reported on every open tap, including taps without a network, where no request
        // is made.
        callBack(4);
        if (!ServiceRegistry.getDeviceInfo().isNetworkAvailable()) {
            // 当前网络不可用
            Toaster.make(ServiceRegistry.getAppInfo().getApplicationContext(), "当前网络不可用", 3).showAsync();
        } else {
            UserInfoHelper.checkLogin(new UserInfoHelper.LoginStateCallback() {
                @Override
                public void onLoginState(boolean isLogin) {
                    // A user who is not logged in is routed to login. No request is sent here;
                    // onLoginSuccess sends it once a successful login result arrives.
                    if (isLogin) {
                        // 已经登录了
                        requestRedPacket();
                    } else {
                        // 没有登录,跳到登录页
                        RouterApi.getInstance().getRouterAction().module("main")
                                .action("publishModule")
                                .param("publishJumpToLogin")
                                .build().navigate(null);
                    }
                }
            });
        }
    }

    @Override
    public void end(int executeState) {
        super.end(executeState);
        RouterApi.getInstance().unregister(this);
    }

    @RouterAction(action = "notificationLoginResult", needLogin = false)
    public void onLoginSuccess(ApiReq apiReq) {
        if (apiReq == null || apiReq.getParams() == null) {
            return;
        }

        // The payload is expected under the key "loginResultParams". A missing value ends the
        // handler without requesting.
        LoginResultParams loginResultParams = (LoginResultParams) apiReq.getParams().getParcelable("loginResultParams");
        if (loginResultParams == null) {
            return;
        }

        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // alone.
        if (loginResultParams.isLoginSuccess() && baseActivity != null && !baseActivity.isFinishing() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && baseActivity.isDestroyed())) {
            requestRedPacket();
        }
    }

    /**
     * Payload that initData expects from the dialog params. activityInfo fills the packet view.
     */
    public static class RedPacketParams {
        public RespGetActivityInfo.ActivityInfo0 activityInfo;
        public String vid;
        public String from;
    }
}
