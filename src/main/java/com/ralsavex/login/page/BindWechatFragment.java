/*
 * Shows a screen with one bind button that starts WeChat authorization through
 * WechatAuthorizeUtil; when the SendAuth response succeeds, its code is wrapped in WXBindParam and
 * sent with BindThirdPartyRequest. The bind response either logs the user in directly from its
 * userInfo, or, when it carries a temporaryCard, asks in a two-button dialog whether to log in
 * with that card's ticket through ProvisionalPassTicketLoginRequest. Both login paths store the
 * user in the shared UserLoginInfo singleton, send an IM login request through ApiRouter and
 * finish the host activity; request failures log a tracking event tagged with PAGE_BIND_WECHAT and
 * show a toast when a message is present. Every method first offers its call to PatchProxy with
 * the static changeQuickRedirect and returns early when a patch reports it handled the call, while
 * showLoading and hideLoading toggle the fragment's busy state around each async step.
 */
package com.ralsavex.login.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.util.WechatAuthorizeUtil;
import com.ralsavex.login.vo.BindWechatResultVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.VerifyCaptchaLoginResultVo;
import com.ralsavex.login.vo.WXBindParam;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.login.ResourceIds;
import app.login.LayoutIds;
import app.login.flow.LoginTrackLogger;
import app.captcha.BindThirdPartyRequest;
import app.captcha.ProvisionalPassTicketLoginRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * The public fields marked with RouteParam carry the route parameters named "data" and
 * "LOGIN_SOURCE"; nothing in this class assigns them.
 */
@NBSInstrumented
@RouteParam
public class BindWechatFragment extends BaseFragment {

    /**
     * 绑定微信
     */
    private static final String PAGE_BIND_WECHAT = "pageBindWechat";

    /**
     * Read by every PatchProxy.proxy call on this fragment; when a patch handles a call,
     * isSupported is true and the method returns early or returns the patch's result. Each
     * anonymous callback declares its own field of the same name, which shadows this one inside
     * that callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in initView only when the host activity is a BaseActivity; otherwise it stays null and
     * finish does nothing.
     */
    private BaseActivity baseActivity;

    /**
     * Its click listener is the only place that starts the bind flow.
     */
    private CommonStyleButton btnBind;
    /**
     * Route parameter "data"; only its mobile number is read, in passTicketLogin, to build the
     * ticket login request.
     */
    @RouteParam(name = "data")
    public VerifyCaptchaLoginResultVo.UserInfoBean userInfo;
    /**
     * Route parameter "LOGIN_SOURCE"; written into success tracking events as a string, or as an
     * empty string when null.
     */
    @RouteParam(name = "LOGIN_SOURCE")
    public Integer loginSource;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A patch that handles this call supplies the view itself, so inflation, initView and the
        // NBS markers are all skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50321, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Inflated with attachToRoot false, as the fragment's view is returned to its host rather
        // than added to the container here.
        final View view = inflater.inflate(LayoutIds.fragment_bind_wechat, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Caches the host activity, hooks the bind button and logs the page-show event, once for each
     * view creation.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 50322, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        }
        btnBind = (CommonStyleButton) view.findViewById(ResourceIds.btn_bind_wechat);
        btnBind.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50346, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The NBS enter and exit calls bracket the click body; the tracking event is
                // logged before bindWechat starts authorization.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                LoginTrackLogger.logLoginEvent("bindWechatBtnClick");
                bindWechat();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        LoginTrackLogger.logLoginEvent("bindWechatPageShow");
    }

    /**
     * 绑定微信
     */
    private void bindWechat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The callback hides this loading state before anything else, so it is cleared whatever
        // the response; bindRequest shows it again for the network call.
        showLoading();
        // errCode 0 means the user granted authorization and code is the one-time code to bind
        // with; any other errCode is only logged and the flow stops.
        WechatAuthorizeUtil.getInstance().authorize(new WechatAuthorizeUtil.AuthorizeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAuthorize(SendAuth.Resp resp) {
                if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 50347, new Class[]{SendAuth.Resp.class}, Void.TYPE).isSupported) {
                    return;
                }
                hideLoading();
                // A null response ends the flow with only the loading state hidden and no tracking
                // event.
                if (resp == null) {
                    return;
                }

                final int errCode = resp.errCode;
                final String code = resp.code;

                // Logged before the errCode check, so failed or cancelled authorizations are
                // recorded too, along with whether the fragment still has a context.
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatAccessStartGetToken1", "activityIsNull", getContext() == null ? "1" : "0", "errCode", StringUtils2.concatIntAndString(errCode, ""));
                if (errCode == 0) {
                    // Any throwable from building or sending the bind request is caught and
                    // printed, so the second log line still runs; for example errCode 0 leads to
                    // bindRequest(code), then the wechatAccessStartGetToken2 entry with
                    // resp.toString().
                    try {
                        bindRequest(code);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatAccessStartGetToken2", "params", resp.toString());
                }
            }
        });
    }

    /**
     * 绑定微信请求
     *
     * @param code 微信code
     */
    private void bindRequest(String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 50324, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The authorization code travels only inside this object, serialized to JSON below and
        // sent as the single wxBindParam parameter; loading is shown again because the
        // authorization callback hid it.
        final WXBindParam wxBindVo = new WXBindParam(code);
        showLoading();
        BindThirdPartyRequest request = HttpRequestBuilder.create().createRequest(BindThirdPartyRequest.class);
        // 每个参数的写入都可被补丁接管，否则直接写入请求实体
        PatchProxyResult platIdResult = PatchProxy.proxy(new Object[]{"1"}, request, BindThirdPartyRequest.changeQuickRedirect, false, 50893, new Class[]{String.class}, BindThirdPartyRequest.class);
        if (platIdResult.isSupported) {
            request = (BindThirdPartyRequest) platIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("platId", "1");
            }
        }
        // Same redirect-or-write pattern as platId, applied to bindAction; a patch may hand back a
        // different request object, which replaces the local one.
        PatchProxyResult bindActionResult = PatchProxy.proxy(new Object[]{"3"}, request, BindThirdPartyRequest.changeQuickRedirect, false, 50891, new Class[]{String.class}, BindThirdPartyRequest.class);
        if (bindActionResult.isSupported) {
            request = (BindThirdPartyRequest) bindActionResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("bindAction", "3");
            }
        }
        // The whole WXBindParam goes out as one JSON string produced by the registry's JSON
        // utility, not as separate form fields.
        String wxBindParam = UtilRegistry.getGsonUtil().toJson(wxBindVo);
        PatchProxyResult wxBindParamResult = PatchProxy.proxy(new Object[]{wxBindParam}, request, BindThirdPartyRequest.changeQuickRedirect, false, 50892, new Class[]{String.class}, BindThirdPartyRequest.class);
        if (wxBindParamResult.isSupported) {
            request = (BindThirdPartyRequest) wxBindParamResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("wxBindParam", wxBindParam);
            }
        }
        // Each outcome ends in handleBindSuccess or handleBindFailed, and both hide the loading
        // state.
        request.send(getCancellable(), new IReqWithEntityCaller<BindWechatResultVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable BindWechatResultVo entity, RequestTask requestTask) {
                        // Two patch checks guard success, first with the erased Object parameter
                        // type and then with BindWechatResultVo; only when neither handles the
                        // call does handleBindSuccess run, with an entity that may be null.
                        if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 50351, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (!PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 50348, new Class[]{BindWechatResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            handleBindSuccess(entity);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 50349, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Falls back to the fixed server-error text when there is no response or
                        // its respMsg is empty, so the failure toast always has text; for example
                        // a respMsg of "" yields 服务端错误.
                        String msg = response == null || TextUtils.isEmpty(response.respMsg) ? "服务端错误" : response.respMsg;
                        handleBindFailed(msg, false);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50350, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport errors pass isNetError true, which selects the NET_ERROR toast
                        // style and the bindNET error code.
                        handleBindFailed("网络异常", true);
                    }
                });
    }

    /**
     * 绑定成功
     */
    private void handleBindSuccess(BindWechatResultVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 50325, new Class[]{BindWechatResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // A null entity and a detached fragment each end with their own failure code and no toast;
        // the activity check comes before the dialog, which needs the activity's fragment manager.
        if (data == null) {
            LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed", "page", PAGE_BIND_WECHAT, "errorCode", "bindNULL");
            return;
        }
        if (getActivity() == null) {
            LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed", "page", PAGE_BIND_WECHAT, "errorCode", "activityNULL");
            return;
        }
        // temporaryCard is checked before userInfo, so a response carrying both shows the dialog
        // instead of logging in directly.
        if (data.temporaryCard != null) {
            DialogLauncher launcher = DialogLauncher.create();
            // The token selects the dialog layout; the buttons array lists cancel first and direct
            // login second, with the response's alertMsg as the body.
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.content = data.alertMsg;
            args.buttons = new String[]{"取消", "直接登录"};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 50352, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.callback(result);
                    // 1002 为“直接登录”按钮
                    if (result.code != 1002) {
                        // Every code other than 1002 counts as cancel: the stored login info is
                        // cleared and the host activity finished, abandoning the bind.
                        LoginTrackLogger.logLoginEvent("wechatClashDialogCancelClick");
                        removeUserInfo();
                        finish();
                    } else {
                        LoginTrackLogger.logLoginEvent("wechatClashDialogConfirmClick");
                        // The card's ticket drives passTicketLogin, whose result goes to
                        // handleLoginSuccess or handleLoginFailed.
                        passTicketLogin(data.temporaryCard.temporaryTicket);
                    }
                }
            };
            // getActivity was checked non-null earlier in this same synchronous call.
            launcher.show(getActivity().getSupportFragmentManager());
            LoginTrackLogger.logLoginEvent("wechatClashDialogShow");
        } else if (data.userInfo != null) {
            // Direct login logs success, notifies IM, then stores the user; finish comes last so
            // the user is saved before the activity closes.
            LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess", "page", PAGE_BIND_WECHAT, "loginSource", loginSource != null ? ("" + loginSource) : "");
            notifyIMLogin();
            saveUserInfo(data.userInfo);

            finish();
        } else {
            // A response with neither card nor user is logged as bindDATA with no toast, and the
            // page stays open.
            LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed", "page", PAGE_BIND_WECHAT, "errorCode", "bindDATA");
        }
    }

    /**
     * 通知Im 登录
     */
    private void notifyIMLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends a request through ApiRouter addressed by module, target and action strings;
        // enqueue gets a null callback, so its outcome is never observed here.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "mainApp";
        request.target = "loginInfo";
        request.action = "loginImRemote";
        request.putParam("type", "login_isRegister")
                .enqueue(null);
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(VerifyCaptchaLoginResultVo.UserInfoBean userInfo) {
        if (PatchProxy.proxy(new Object[]{userInfo}, this, changeQuickRedirect, false, 50327, new Class[]{VerifyCaptchaLoginResultVo.UserInfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Copies four login fields into the UserLoginInfo singleton, state that outlives this
        // fragment; removeUserInfo clears it again.
        UserLoginInfo.getInstance().setPPU(userInfo.getPpu());
        UserLoginInfo.getInstance().setUID(userInfo.getUid());
        UserLoginInfo.getInstance().setPortrait(userInfo.getHeadImg());
        UserLoginInfo.getInstance().setNickName(userInfo.getNickName());
    }

    /**
     * 票据登录成功
     */
    private void handleLoginSuccess(VerifyCaptchaLoginResultVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 50329, new Class[]{VerifyCaptchaLoginResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // Unlike the bind path, a missing entity and a missing userInfo share one failure code,
        // reloginNULL, and no toast is shown.
        if (data != null && data.getUserInfo() != null) {
            LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess", "page", PAGE_BIND_WECHAT, "loginSource", loginSource != null ? ("" + loginSource) : "");
            notifyIMLogin();
            saveUserInfo(data.getUserInfo());
            finish();
        } else {
            LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed", "page", PAGE_BIND_WECHAT, "errorCode", "reloginNULL");
        }
    }

    /**
     * 票据登录失败
     */
    private void handleLoginFailed(String errorMsg, boolean isNetError) {
        if (PatchProxy.proxy(new Object[]{errorMsg, isNetError ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 50330, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // An empty message skips the toast but is still logged; user info is then cleared, which
        // the bind failure path does not do.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toaster.makeWithStyle(errorMsg, isNetError ? ToastStyle.NET_ERROR : ToastStyle.FAILURE).show();
        }
        LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed", "page", PAGE_BIND_WECHAT, "errorMsg", errorMsg, "errorCode", isNetError ? "reloginNET" : "reloginDATA");
        removeUserInfo();
    }

    /**
     * 绑定失败
     */
    private void handleBindFailed(String errorMsg, boolean isNetError) {
        if (PatchProxy.proxy(new Object[]{errorMsg, isNetError ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 50326, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // Logged before the toast; the page stays open, so the bind button can be pressed again.
        LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed", "page", PAGE_BIND_WECHAT, "errorMsg", errorMsg, "errorCode", isNetError ? "bindNET" : "bindDATA");
        if (!TextUtils.isEmpty(errorMsg)) {
            Toaster.makeWithStyle(errorMsg, isNetError ? ToastStyle.NET_ERROR : ToastStyle.FAILURE).show();
        }
    }

    /**
     * 微信登录弹框登录
     */
    private void passTicketLogin(String loginTicket) {
        if (PatchProxy.proxy(new Object[]{loginTicket}, this, changeQuickRedirect, false, 50328, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading shown here is cleared in handleLoginSuccess or handleLoginFailed.
        showLoading();
        ProvisionalPassTicketLoginRequest request = HttpRequestBuilder.create().createRequest(ProvisionalPassTicketLoginRequest.class)
                .setMkvAction("1001");
        // The mobile number comes from the userInfo route parameter, not from the bind response.
        String mobile = userInfo.getMobile();
        // 手机号的写入可被补丁接管，否则直接写入请求实体
        PatchProxyResult mobileResult = PatchProxy.proxy(new Object[]{mobile}, request, ProvisionalPassTicketLoginRequest.changeQuickRedirect, false, 50932, new Class[]{String.class}, ProvisionalPassTicketLoginRequest.class);
        if (mobileResult.isSupported) {
            request = (ProvisionalPassTicketLoginRequest) mobileResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("mobile", mobile);
            }
        }

        // The provisional ticket from the bind response's temporaryCard is set on the request just
        // before it is sent.
        request.setProvisionalTicket(loginTicket).send(getCancellable(), new IReqWithEntityCaller<VerifyCaptchaLoginResultVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable VerifyCaptchaLoginResultVo entity, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 50356, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                VerifyCaptchaLoginResultVo data = entity;
                // As on the bind path, the Object-typed and the VerifyCaptchaLoginResultVo-typed
                // patch checks must both decline before handleLoginSuccess runs.
                if (!PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 50353, new Class[]{VerifyCaptchaLoginResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    handleLoginSuccess(data);
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 50354, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a null response gets the fallback text; a response with an empty respMsg
                // passes it through, and handleLoginFailed then logs reloginDATA without a toast.
                handleLoginFailed(response != null ? response.respMsg : "服务端错误", false);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50355, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Network errors select the NET_ERROR toast style and the reloginNET error code.
                handleLoginFailed("网络错误", true);
            }
        });
    }

    private void removeUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50335, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called on dialog cancel and on ticket login failure, both of which abandon the login.
        UserLoginInfo.getInstance().removeUserInfo(false);
    }

    private void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Finishes the whole host activity, not just this fragment; when the host was not a
        // BaseActivity nothing happens.
        if (baseActivity != null) {
            baseActivity.finish();
        }
    }

    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the base fragment's busy flag; bindWechat, bindRequest and passTicketLogin
        // set it and their callbacks clear it.
        setOnBusy(true);
    }

    private void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The patch check comes before these markers, so a handled call skips both the markers and
        // super.onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onStart, using the resume markers around super.onResume.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
