/*
 * Shows a summary of an account whose login needs extra verification, then takes the user through
 * one verification path before the login completes. Route parameters supply the verification
 * result; init pulls account, login and register infos, the authentication channel and a
 * provisional ticket from it, and initView fills the summary views. The login button opens either
 * a verify-mode dialog (when a channel exists) or a confirmation dialog that logs in with the
 * provisional ticket; the register button exchanges the register ticket instead. The verify-mode
 * dialog offers WeChat authorization, a routed face check whose result is queried in onResume, or
 * the CnIdAuthManager flow. Successful paths end either in toBindWechat or in saving credentials
 * into the UserLoginInfo singleton and finishing the activity, with checkNeedBindWechat choosing
 * between the two when the server returns a user.
 */
package com.ralsavex.login.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.util.WechatAuthorizeUtil;
import com.ralsavex.cnauthapi.CnIdAuthManager;
import com.ralsavex.login.LoginHelper;
import com.ralsavex.login.vo.AuthenticationInfos;
import com.ralsavex.login.vo.CheckBindVo;
import com.ralsavex.login.vo.IdentityVerifyVo;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.VerifyCaptchaLoginResultVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.login.ResourceIds;
import app.login.LayoutIds;
import app.login.flow.LoginStats;
import app.login.flow.LoginFinishLogger;
import app.login.flow.LoginTrackLogger;
import app.captcha.ProvisionalPassTicketLoginRequest;
import app.captcha.WechatIdentityCheckRequest;
import app.captcha.NeedBindWechatRequest;
import app.captcha.FaceIdentityCheckRequest;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import browser.BrowserOpener;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

import java.io.Serializable;

/**
 *  @Desp 登录验证页面
 */
@NBSInstrumented
@RouteParam
public class IdentityVerifyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Compared with the alert code of the route data (not of any response) in riskGoBindWechat and
     * handleNoWxVerifyResult. When they match and provisional infos exist, the flow skips the
     * server bind check and goes straight to the bind-WeChat page with the provisional UID and
     * PPU.
     */
    private static final String NEED_BIND_WECHAT = "112";

    /**
     * 要做什么，2 代表踢号
     */
    @RouteParam(name = "OPERATE_TYPE")
    public int operatorType = 0;

    /**
     * 登录验证返回的数据
     */
    public @RouteParam(name = "identityVerifyData")
    VerifyCaptchaLoginResultVo verifyCaptchaLoginResultVo;

    /**
     * Passed through untouched, both into the bind-WeChat bundle under the same "TARGET" key and
     * into LoginTypeInfoVo in sendLoginResult.
     */
    @RouteParam(name = "TARGET")
    public Serializable remeberObjs;
    /**
     * Forwarded the same way as remeberObjs: under "LOGIN_TOKEN" to the bind-WeChat page and into
     * the login result.
     */
    @RouteParam(name = "LOGIN_TOKEN")
    public String loginToken;
    /**
     * Forwarded under "LOGIN_SOURCE" to the bind-WeChat page and into the login result.
     */
    @RouteParam(name = "LOGIN_SOURCE")
    public int loginSource;

    /**
     * Set only by init; when the route data is absent it stays null and initView leaves all
     * summary texts at their layout defaults.
     */
    private AuthenticationInfos.AccountInfo accountInfo;
    private AuthenticationInfos.LoginInfos loginInfos;
    /**
     * Holds the register provisional ticket; when it or its ticket is empty, the register button
     * does nothing.
     */
    private VerifyCaptchaLoginResultVo.RegisterInfos registerInfos;

    /**
     * A non-null channel makes the login button open the verify-mode dialog instead of the
     * confirmation dialog, and its mkv token is sent with every face and WeChat verification
     * request.
     */
    private AuthenticationInfos.AuthenticationChannel authenticationChannel;
    /**
     * Used only when authenticationChannel is null; it is then exchanged for a login through
     * ProvisionalPassTicketLoginRequest with action "1001".
     */
    private String provisionalTicket;

    private ZZSimpleDraweeView sdvUserIcon;
    private ZZTextView tvUserName;
    private ZZTextView tvRegisterTime;
    private ZZTextView tvLastLoginTime;
    private ZZTextView tvLastLoginDevice;
    private ZZTextView tvLastLoginLocation;
    private ZZTextView tvConfigMsg;
    private CommonStyleButton btnDirectLogin;
    private CommonStyleButton btnDirectRegister;

    /**
     * 是否从人脸核验页面返回，返回后在 onResume 中查询核验结果
     */
    private boolean restartFromFaceVerify = false;

    /**
     * Starts true and is set false only by toBindWechat, just before the activity is finished.
     */
    public boolean isWechatLoginSuccess = true;

    @Override
    public void onStart() {
        // The instrumentation begin/end calls bracket the superclass call so the measured span
        // covers exactly the lifecycle work.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        LoginTrackLogger.logLoginEvent("identityVerifyShow");
        View view = inflater.inflate(LayoutIds.fragment_identity_verify, container, false);
        // init must run before initView, because initView reads accountInfo, which only init
        // assigns.
        init();
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Derives every working field from the route data once per view creation.
     * getAuthenticationInfos() is dereferenced without a check, so route data that reaches here
     * must carry an authentication infos object.
     */
    private void init() {
        if (verifyCaptchaLoginResultVo == null) return;

        accountInfo = verifyCaptchaLoginResultVo.getAuthenticationInfos().getAccountInfo();
        loginInfos = verifyCaptchaLoginResultVo.getAuthenticationInfos().getLoginInfos();
        registerInfos = verifyCaptchaLoginResultVo.getRegisterInfos();

        // Channel and ticket both come from loginInfos; if it is null both stay null, and the
        // login button then only logs its click event.
        if (loginInfos != null) {
            authenticationChannel = loginInfos.getAuthenticationChannel();
            provisionalTicket = loginInfos.getProvisionalTicket();
        }
    }

    private void initView(@NonNull View view) {
        sdvUserIcon = view.findViewById(ResourceIds.sdv_user_icon);
        tvUserName = view.findViewById(ResourceIds.tv_user_name);
        tvRegisterTime = view.findViewById(ResourceIds.tv_register_time);
        tvLastLoginTime = view.findViewById(ResourceIds.tv_last_login_time);
        tvLastLoginDevice = view.findViewById(ResourceIds.tv_last_login_device);
        tvLastLoginLocation = view.findViewById(ResourceIds.tv_last_login_location);
        tvConfigMsg = view.findViewById(ResourceIds.tv_config_msg);
        btnDirectLogin = view.findViewById(ResourceIds.btn_direct_login);
        btnDirectRegister = view.findViewById(ResourceIds.btn_direct_register);

        // Listeners are attached whether or not data exists; each click handler guards on its own
        // fields.
        btnDirectLogin.setOnClickListener(this);
        btnDirectRegister.setOnClickListener(this);

        // Each optional line becomes visible only when its text is non-empty, so missing values
        // leave the layout's default visibility in place.
        if (accountInfo != null) {
            String registerTime = accountInfo.getRegisterTime();
            String lastLoginTime = accountInfo.getLatestLoginTime();
            String lastLoginDevice = accountInfo.getLatestLoginTerminal();
            String latestLocation = accountInfo.getLatestLocation();
            String configMsg = accountInfo.getConfigMsg();

            // 设置数据：
            sdvUserIcon.setImageURI(accountInfo.getHeadImg());
            tvUserName.setText(accountInfo.getNickname());

            // The register time may arrive as a number or as ready-made text. parseLong falls back
            // to -1, so "abc" gives -1 and is shown as received, while a positive value such as
            // "1600000000000" is passed to the date formatter with pattern yyyy-MM-dd. Zero or
            // negative numbers are also shown raw.
            if (!UtilRegistry.getStringUtil().isEmpty(registerTime)) {
                tvRegisterTime.setVisibility(View.VISIBLE);
                long registerTimeL = UtilRegistry.getParseUtil().parseLong(registerTime, -1L);
                if (registerTimeL <= 0) {
                    tvRegisterTime.setText("注册时间：" + registerTime);
                } else {
                    String registerTimeString = UtilRegistry.getDateUtil().getFormattedDate(registerTimeL, "yyyy-MM-dd");
                    tvRegisterTime.setText("注册时间：" + registerTimeString);
                }
            }

            // Unlike the register time, the last-login time is shown exactly as the server sent
            // it, with no parsing.
            if (!UtilRegistry.getStringUtil().isEmpty(lastLoginTime)) {
                tvLastLoginTime.setVisibility(View.VISIBLE);
                tvLastLoginTime.setText("上次登录时间：" + lastLoginTime);
            }

            if (!UtilRegistry.getStringUtil().isEmpty(lastLoginDevice)) {
                tvLastLoginDevice.setVisibility(View.VISIBLE);
                tvLastLoginDevice.setText("上次登录端：" + lastLoginDevice);
            }

            if (!UtilRegistry.getStringUtil().isEmpty(latestLocation)) {
                tvLastLoginLocation.setVisibility(View.VISIBLE);
                tvLastLoginLocation.setText("上次登录地点：" + latestLocation);
            }

            // The config message only replaces the text; visibility is left as the layout defines
            // it.
            if (!UtilRegistry.getStringUtil().isEmpty(configMsg)) {
                tvConfigMsg.setText(configMsg);
            }
        }
    }

    /**
     * getActivity() returns null once the fragment is detached, so a network callback that arrives
     * late ends here as a no-op instead of failing.
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Dispatches by view id to the two button handlers; the instrumentation enter and exit calls
     * wrap the whole dispatch, including clicks on other ids.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ResourceIds.btn_direct_login) {
            directLoginBtnClicked();
        } else if (v.getId() == ResourceIds.btn_direct_register) {
            directRegisterBtnClicked();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Exchanges the register provisional ticket for a login result using action "2001", in
     * contrast to "1001" used with the login ticket. On success the response goes to
     * riskGoBindWechat, which decides between binding WeChat and the server bind check.
     */
    private void directRegisterBtnClicked() {
        if (registerInfos == null
                || UtilRegistry.getStringUtil().isEmpty(registerInfos.getRegisterProvisionalTicket())) {
            return;
        }

        LoginTrackLogger.logLoginEvent("identityVerifyDirectRegisterClicked");
        // Loading stays shown until a callback ends it: onError and onFail hide it through
        // handleCheckBindFailed, and onSuccess hides it directly.
        showLoading();

        HttpRequestBuilder.create()
                .createDefiner(ProvisionalPassTicketLoginRequest.class)
                .setMkvAction("2001")
                .setProvisionalTicket(registerInfos.getRegisterProvisionalTicket())
                .send(getCancellable(), new IReqWithEntityCaller<VerifyCaptchaLoginResultVo>() {
                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        // 网络异常
                        handleCheckBindFailed("网络异常", true);
                        LoginTrackLogger.logLoginEvent("identityVerifyDirectRegisterFail", "failCause", "网络异常");
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        // A null response falls back to a generic server-error text; because
                        // isError is false, that text is shown in the alert style rather than the
                        // error style.
                        String failMsg = httpResponse2 != null ? httpResponse2.respMsg : "服务端错误";
                        handleCheckBindFailed(failMsg, false);
                        // 处理错误，不要移除
                        LoginTrackLogger.logLoginEvent("identityVerifyDirectRegisterFail", "failCause", failMsg);
                    }

                    @Override
                    public void onSuccess(@Nullable VerifyCaptchaLoginResultVo o, RequestTask requestTask) {
                        hideLoading();
                        // The logged alert code is read from the route data, not from the response
                        // o.
                        LoginTrackLogger.logLoginEvent("identityVerifyDirectRegisterSuccess", "alertCode", verifyCaptchaLoginResultVo.getAlertCode());
                        riskGoBindWechat(o);
                    }
                });
    }

    /**
     * Chooses one of two dialogs. A non-null authentication channel gives the verify-mode dialog
     * with its three methods; otherwise a non-null provisional ticket gives the confirmation
     * dialog. With neither, only the click event is logged.
     */
    private void directLoginBtnClicked() {
        // 登录
        LoginTrackLogger.logLoginEvent("identityVerifyDirectLoginClicked");
        if (authenticationChannel != null) {
            // The verify-mode dialog is resolved by its token and receives the channel as data. It
            // cannot be cancelled by touching outside and is shown without a mask.
            DialogLauncher verifyModeLauncher = DialogLauncher.create();
            verifyModeLauncher.token = "VerifyModeDialog";
            ArgsBuilder<AuthenticationInfos.AuthenticationChannel> verifyModeArgs = new ArgsBuilder<>();
            verifyModeArgs.data = authenticationChannel;
            verifyModeLauncher.params = verifyModeArgs;
            DialogConfig verifyModeConfig = new DialogConfig();
            verifyModeConfig.canceledOnTouch = false;
            verifyModeConfig.showMask = false;
            verifyModeConfig.type = 0;
            verifyModeLauncher.config = verifyModeConfig;
            verifyModeLauncher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    // Result codes 1000001, 1000002 and 1000003 select the WeChat, routed face and
                    // CnIdAuthManager branches respectively, as their logged events show; any
                    // other code is ignored.
                    switch (result.code) {
                        case 1000001:
                            LoginTrackLogger.logLoginEvent("identityVerifyDialogWechatClicked");
                            WechatAuthorizeUtil.getInstance().authorize(new WechatAuthorizeUtil.AuthorizeCallback() {
                                @Override
                                public void onAuthorize(SendAuth.Resp resp) {
                                    // errCode 0 is the SDK's success value, so a null response, a
                                    // cancel or a denial returns before any loading is shown or
                                    // credentials are written.
                                    if (resp == null || resp.errCode != 0) return;

                                    showLoading();

                                    // UID and PPU, when provisional infos exist, are written to
                                    // UserLoginInfo before the WeChat identity request. Every
                                    // callback of that request clears them with removeUserInfo, so
                                    // they are held only while the request runs.
                                    if (verifyCaptchaLoginResultVo.getProvisionalInfos() != null) {
                                        saveZZInfoTemp(verifyCaptchaLoginResultVo.getProvisionalInfos());
                                    }
                                    WechatIdentityCheckRequest request = HttpRequestBuilder.create()
                                            .createDefiner(WechatIdentityCheckRequest.class);
                                    // 逐个写入请求参数，请求实体为空时跳过
                                    String code = resp.code;
                                    if (request.entity != null) {
                                        // The authorization code from the SDK is sent under the
                                        // parameter name "accesCode", spelled as the request
                                        // expects it.
                                        request.entity.addParam("accesCode", code);
                                    }
                                    String mkvToken = authenticationChannel.getMkvToken();
                                    if (request.entity != null) {
                                        request.entity.addParam("mkvToken", mkvToken);
                                    }
                                    if (request.entity != null) {
                                        request.entity.addParam("successAction", "1001");
                                    }
                                    // The result is handled by handleWxVerifyResult, which saves
                                    // credentials and finishes directly, without the
                                    // NEED_BIND_WECHAT or server bind checks used by the other
                                    // methods.
                                    request.send(getCancellable(), new IReqWithEntityCaller<IdentityVerifyVo>() {
                                        @Override
                                        public void onError(ReqError reqError, RequestTask requestTask) {
                                            removeUserInfo();
                                            // 网络异常
                                            handleCheckBindFailed("网络异常", true);
                                            LoginTrackLogger.logLoginEvent("identityVerifyWechatFail", "failCause", "网络异常");
                                        }

                                        @Override
                                        public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                                            removeUserInfo();
                                            String failMsg = httpResponse2 != null ? httpResponse2.respMsg : "服务端错误";
                                            handleCheckBindFailed(failMsg, false);
                                            // 处理错误，不要移除
                                            LoginTrackLogger.logLoginEvent("identityVerifyWechatFail", "failCause", failMsg);
                                        }

                                        @Override
                                        public void onSuccess(@Nullable IdentityVerifyVo vo, RequestTask requestTask) {
                                            removeUserInfo();
                                            hideLoading();
                                            handleWxVerifyResult(vo);
                                        }
                                    });
                                }
                            });
                            break;
                        case 1000002:
                            // The tab's msg is a route string for the face check page; the branch
                            // needs an attached activity and an AuthTab in the result data.
                            if (getActivity() != null && result.data != null && result.data instanceof AuthenticationInfos.AuthTab) {
                                AuthenticationInfos.AuthTab authTab = (AuthenticationInfos.AuthTab) result.data;
                                LoginTrackLogger.logLoginEvent("identityVerifyDialogFaceClicked", "msg", authTab.getMsg());
                                // 点击人脸核验，跳转核验页面，返回后 restartFromFaceVerify = true
                                if (verifyCaptchaLoginResultVo != null && verifyCaptchaLoginResultVo.getProvisionalInfos() != null) {
                                    // The flag is set before navigating so that the next onResume,
                                    // after the user comes back, queries the face result. Without
                                    // provisional infos nothing happens beyond the logged click.
                                    restartFromFaceVerify = true;
                                    saveZZInfoTemp(verifyCaptchaLoginResultVo.getProvisionalInfos());
                                    RouteHelper.parseRouteBusFromString(authTab.getMsg())
                                            .navigate(getActivity());
                                }
                            }
                            break;
                        case 1000003:
                            if (getActivity() != null) {
                                // 点击国网认证
                                if (verifyCaptchaLoginResultVo != null && verifyCaptchaLoginResultVo.getProvisionalInfos() != null) {
                                    // 保存 UID，PPU
                                    saveZZInfoTemp(verifyCaptchaLoginResultVo.getProvisionalInfos());
                                }
                                // A confirmation dialog appears before the external identity flow
                                // starts. UID and PPU are saved first, so every exit from this
                                // dialog (cancel, install guide, failure, or any request callback)
                                // calls removeUserInfo.
                                DialogLauncher openAuthLauncher = DialogLauncher.create();
                                openAuthLauncher.token = "titleContentLeftAndRightTwoBtnType";
                                ArgsBuilder openAuthArgs = new ArgsBuilder<>();
                                openAuthArgs.title = "\"闲物\"想要打开\"国家网络身份认证\"";
                                openAuthArgs.content = "";
                                openAuthArgs.btnTexts = new String[]{"取消", "打开"};
                                openAuthLauncher.params = openAuthArgs;
                                DialogConfig openAuthConfig = new DialogConfig();
                                openAuthConfig.type = 0;
                                openAuthLauncher.config = openAuthConfig;
                                openAuthLauncher.callback = new DialogCallback() {
                                    @Override
                                    public void callback(DialogResult result) {
                                        switch (result.code) {
                                            case 1000:
                                            case 1001:
                                                // 点击取消或点击周边取消弹窗
                                                removeUserInfo();
                                                break;
                                            case 1002:
                                                // 点击打开认证
                                                CnIdAuthManager.INSTANCE.startAuth(getActivity(), new CnIdAuthManager.CnAuthResInterface() {
                                                    @Override
                                                    public void authResultCallback(@NonNull String code, @NonNull String msg, @NonNull String reqno) {
                                                        // Only this exact code and msg pair opens the
                                                        // install guide; any other "0" result falls through
                                                        // to the final else and shows the failure toast.
                                                        if (code.equals("0") && msg.equals("C0412002")) {
                                                            BrowserOpener.INSTANCE.openInstallGuide(getActivity());
                                                            removeUserInfo();
                                                        } else if (code.equals("1")) {
                                                            // 认证成功
                                                            showLoading();
                                                            // Same request as the one in onResume but with
                                                            // verify type "3"; the result goes through
                                                            // handleNoWxVerifyResult with its own success and
                                                            // failure event names.
                                                            HttpRequestBuilder.create()
                                                                    .createDefiner(FaceIdentityCheckRequest.class)
                                                                    .setMkvToken(authenticationChannel.getMkvToken())
                                                                    .setSuccessAction("1001")
                                                                    .setVerifyType("3")
                                                                    .send(getCancellable(), new IReqWithEntityCaller<IdentityVerifyVo>() {
                                                                        @Override
                                                                        public void onError(ReqError reqError, RequestTask requestTask) {
                                                                            removeUserInfo();
                                                                            // 网络异常
                                                                            handleCheckBindFailed("网络异常", true);
                                                                            LoginTrackLogger.logLoginEvent("cyberIdentityVerifyFaceFail", "failCause", "网络异常");
                                                                        }

                                                                        @Override
                                                                        public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                                                                            removeUserInfo();
                                                                            String failMsg = httpResponse2 != null ? httpResponse2.respMsg : "服务端错误";
                                                                            handleCheckBindFailed(failMsg, false);
                                                                            // 处理错误，不要移除
                                                                            LoginTrackLogger.logLoginEvent("cyberIdentityVerifyFaceFail", "failCause", failMsg);
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(@Nullable IdentityVerifyVo vo, RequestTask requestTask) {
                                                                            removeUserInfo();
                                                                            hideLoading();
                                                                            handleNoWxVerifyResult(vo, "cyberIdentityVerifyFaceSuccess", "cyberIdentityVerifyFaceFail");
                                                                        }
                                                                    });
                                                        } else {
                                                            // 认证失败等
                                                            removeUserInfo();
                                                            Toaster.makeWithStyle("授权失败", ToastStyle.ALERT).show();
                                                        }
                                                    }
                                                }, "zhzh_page");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                };
                                // This dialog is shown on the activity's fragment manager, while
                                // the verify-mode and confirmation dialogs use
                                // getParentFragmentManager().
                                openAuthLauncher.show(getActivity().getSupportFragmentManager());
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            verifyModeLauncher.show(getParentFragmentManager());

            // 埋点 code 输出
            String codes = null;
            // Builds the tracking value from at most the first two auth tabs. A null first code
            // becomes "", and a second tab adds "|" plus its code. For codes "a","b" the value is
            // "a|b"; for null,"b" it is "|b"; for "a",null string concatenation gives "a|null". An
            // empty list leaves codes null, and tabs after the second are ignored.
            if (!UtilRegistry.getCollectionUtil().isEmpty(authenticationChannel.getAuthTab())) {
                if (authenticationChannel.getAuthTab().get(0).getCode() != null) {
                    codes = authenticationChannel.getAuthTab().get(0).getCode();
                } else {
                    codes = "";
                }

                if (authenticationChannel.getAuthTab().size() > 1) {
                    codes = codes + "|" + authenticationChannel.getAuthTab().get(1).getCode();
                }
            }
            LoginTrackLogger.logLoginEvent("identityVerifyDialogShow", "codes", codes);
        } else if (provisionalTicket != null) {
            // Fallback when no channel exists: the user confirms the shown account before the
            // provisional ticket is used. Unlike the verify-mode paths, no provisional credentials
            // are written to UserLoginInfo here.
            DialogLauncher confirmLauncher = DialogLauncher.create();
            confirmLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder confirmArgs = new ArgsBuilder<>();
            confirmArgs.title = "重要提示";
            confirmArgs.content = "请确认当前账号信息是否正确。若为本人账号，请点击直接登录；若非本人账号，请点击取消";
            confirmArgs.btnTexts = new String[]{"取消", "直接登录"};
            confirmLauncher.params = confirmArgs;
            DialogConfig confirmConfig = new DialogConfig();
            confirmConfig.canceledOnTouch = false;
            confirmConfig.showMask = true;
            confirmConfig.type = 0;
            confirmLauncher.config = confirmConfig;
            confirmLauncher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    switch (result.code) {
                        case 1000:
                        case 1001:
                            LoginTrackLogger.logLoginEvent("identityVerifyDialogTwoCancel");
                            break;
                        case 1002:
                            showLoading();
                            LoginTrackLogger.logLoginEvent("identityVerifyDialogTwoClicked");

                            // Action "1001" together with the login provisional ticket; the
                            // register button uses "2001" with the register ticket.
                            HttpRequestBuilder.create()
                                    .createDefiner(ProvisionalPassTicketLoginRequest.class)
                                    .setMkvAction("1001")
                                    .setProvisionalTicket(provisionalTicket)
                                    .send(getCancellable(), new IReqWithEntityCaller<VerifyCaptchaLoginResultVo>() {
                                        @Override
                                        public void onError(ReqError reqError, RequestTask requestTask) {
                                            handleCheckBindFailed("网络异常", true);
                                            LoginTrackLogger.logLoginEvent("identityVerifyDialogTwoFail", "failCause", "网络异常");
                                        }

                                        @Override
                                        public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                                            String failMsg = httpResponse2 != null ? httpResponse2.respMsg : "服务端错误";
                                            handleCheckBindFailed(failMsg, false);
                                            LoginTrackLogger.logLoginEvent("identityVerifyDialogTwoFail", "failCause", failMsg);
                                        }

                                        @Override
                                        public void onSuccess(@Nullable VerifyCaptchaLoginResultVo o, RequestTask requestTask) {
                                            hideLoading();
                                            // As in the register flow, the logged alert code comes
                                            // from the route data, and the response is handed to
                                            // riskGoBindWechat.
                                            LoginTrackLogger.logLoginEvent("identityVerifyDialogTwoSuccess", "alertCode", verifyCaptchaLoginResultVo.getAlertCode());
                                            riskGoBindWechat(o);
                                        }
                                    });
                            break;
                        default:
                            break;
                    }
                }
            };
            confirmLauncher.show(getParentFragmentManager());
            LoginTrackLogger.logLoginEvent("identityVerifyDialogTwoShow");
        }
    }

    /**
     * The route data's alert code is checked first. A match with provisional infos binds WeChat
     * with those provisional credentials and ignores the response. Otherwise a response carrying a
     * user goes to checkNeedBindWechat. A null response or user ends the flow with loading already
     * hidden.
     */
    private void riskGoBindWechat(VerifyCaptchaLoginResultVo o) {
        // 如果是需要绑定微信的风险
        if (NEED_BIND_WECHAT.equals(verifyCaptchaLoginResultVo.getAlertCode()) && verifyCaptchaLoginResultVo.getProvisionalInfos() != null) {
            toBindWechat(verifyCaptchaLoginResultVo.getProvisionalInfos());
        } else if (o != null) {
            // 不是需要绑定微信的风险
            // 直接登录，检查当前账号是否需要绑定微信
            if (o.getUserInfo() != null) {
                checkNeedBindWechat(o.getUserInfo());
            }
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();

        // 从人脸核验页面返回后，查询人脸核验结果
        if (restartFromFaceVerify) {
            // The flag is cleared before the request is sent, so a later resume, for example after
            // the bind page or a dialog, does not query the face result a second time.
            restartFromFaceVerify = false;
            showLoading();
            // Verify type "2" marks the routed face check, while the CnIdAuthManager flow sends
            // "3". Both take the mkv token from the channel that was current when the dialog
            // opened.
            HttpRequestBuilder.create()
                    .createDefiner(FaceIdentityCheckRequest.class)
                    .setMkvToken(authenticationChannel.getMkvToken())
                    .setSuccessAction("1001")
                    .setVerifyType("2")
                    .send(getCancellable(), new IReqWithEntityCaller<IdentityVerifyVo>() {
                        @Override
                        public void onError(ReqError reqError, RequestTask requestTask) {
                            removeUserInfo();
                            // 网络异常
                            handleCheckBindFailed("网络异常", true);
                            LoginTrackLogger.logLoginEvent("identityVerifyFaceFail", "failCause", "网络异常");
                        }

                        @Override
                        public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                            removeUserInfo();
                            String failMsg = httpResponse2 != null ? httpResponse2.respMsg : "服务端错误";
                            handleCheckBindFailed(failMsg, false);
                            // 处理错误，不要移除
                            LoginTrackLogger.logLoginEvent("identityVerifyFaceFail", "failCause", failMsg);
                        }

                        @Override
                        public void onSuccess(@Nullable IdentityVerifyVo vo, RequestTask requestTask) {
                            removeUserInfo();
                            hideLoading();
                            handleNoWxVerifyResult(vo, "identityVerifyFaceSuccess", "identityVerifyFaceFail");
                        }
                    });
        }

        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 处理微信核验结果
     *
     * @param vo vo
     */
    private void handleWxVerifyResult(IdentityVerifyVo vo) {
        // Success requires login infos inside the success action: IM login is notified before the
        // credentials are saved and the activity finishes. Otherwise the failure cause is shown
        // for 4000 through the duration overload. If neither action is present, nothing visible
        // happens.
        if (vo != null) {
            IdentityVerifyVo.SuccessAction successAction = vo.getSuccessAction();
            if (successAction != null && successAction.getLoginInfos() != null) {
                notifyIMLogin();
                saveWXInfoAndZZInfo(successAction.getLoginInfos());
                LoginTrackLogger.logLoginEvent("identityVerifyWechatSuccess");
                LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess", "page", "idVerifyPage");
            } else {
                IdentityVerifyVo.FailedAction failedAction = vo.getFailedAction();
                if (failedAction != null) {
                    handleCheckBindFailed(failedAction.getFailCause(), false, 4000);
                    // 处理错误，不要移除
                    LoginTrackLogger.logLoginEvent("identityVerifyWechatFail", "failCause", failedAction.getFailCause());
                }
            }
        }
    }

    /**
     * 处理非微信方式的核验结果
     *
     * @param vo vo
     * @param identityVerifyResultToast 成功埋点
     * @param identityVerifyFailureToast 失败埋点
     */
    private void handleNoWxVerifyResult(IdentityVerifyVo vo, String identityVerifyResultToast, String identityVerifyFailureToast) {
        // Order of checks: the route alert code wins first (bind WeChat with provisional
        // credentials), then login infos trigger the server bind check. A success action that has
        // neither falls through to the failed-action check below, so both actions are consulted in
        // that case.
        if (vo != null) {
            IdentityVerifyVo.SuccessAction successAction = vo.getSuccessAction();
            if (successAction != null) {
                LoginTrackLogger.logLoginEvent(identityVerifyResultToast, "alertCode", verifyCaptchaLoginResultVo.getAlertCode());
                // 检查是否需要绑定微信
                if (NEED_BIND_WECHAT.equals(verifyCaptchaLoginResultVo.getAlertCode()) && verifyCaptchaLoginResultVo.getProvisionalInfos() != null) {
                    toBindWechat(verifyCaptchaLoginResultVo.getProvisionalInfos());
                    return;
                }
                if (successAction.getLoginInfos() != null) {
                    checkNeedBindWechat(successAction.getLoginInfos());
                    return;
                }
            }
            IdentityVerifyVo.FailedAction failedAction = vo.getFailedAction();
            if (failedAction != null) {
                handleCheckBindFailed(failedAction.getFailCause(), false, 4000);
                // 处理错误，不要移除
                LoginTrackLogger.logLoginEvent(identityVerifyFailureToast, "failCause", failedAction.getFailCause());
            }
        }
    }

    /**
     * Asks the server whether this UID must bind WeChat. A needBind of "1" goes to toBindWechat;
     * any other value, including null, counts as a finished login: IM is notified, credentials are
     * saved and the activity finishes. A null vo only hides loading.
     */
    private void checkNeedBindWechat(VerifyCaptchaLoginResultVo.UserInfoBean loginInfos) {
        showLoading();
        HttpRequestBuilder.create()
                .createDefiner(NeedBindWechatRequest.class)
                .setUserUid(loginInfos.getUid())
                .send(null, new IReqWithEntityCaller<CheckBindVo>() {
                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        handleCheckBindFailed("网络异常", true);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        String failMsg = httpResponse2 != null ? httpResponse2.respMsg : "服务端错误";
                        handleCheckBindFailed(failMsg, false);
                    }

                    @Override
                    public void onSuccess(@Nullable CheckBindVo vo, RequestTask requestTask) {
                        hideLoading();
                        if (vo != null) {
                            // The event name "112" matches the NEED_BIND_WECHAT value; the user
                            // info's toString() is logged as sent.
                            LoginTrackLogger.logLoginEvent("112", "needBind", vo.needBind, "page", "oneKeyPage", "userInfo", loginInfos.toString());
                            if ("1".equals(vo.needBind)) {
                                toBindWechat(loginInfos);
                            } else {
                                LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess", "page", "idVerifyPage");
                                notifyIMLogin();
                                saveWXInfoAndZZInfo(loginInfos);
                            }
                        }
                    }
                });
    }

    /**
     * 通知 IM 登录
     */
    private void notifyIMLogin() {
        // Fire-and-forget request routed by module, target and action; enqueue(null) passes no
        // callback, so its outcome is never observed here.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "mainApp";
        request.target = "loginInfo";
        request.action = "loginImRemote";
        request.putParam("type", "login_isRegister").enqueue(null);
    }

    /**
     * 移除缓存的用户数据 UserLoginInfo
     */
    private void removeUserInfo() {
        // Clears the provisional UID and PPU that saveZZInfoTemp wrote; the verification flows
        // call it as soon as each request or dialog ends.
        UserLoginInfo.getInstance().removeUserInfo(false);
    }

    /**
     * 将用户信息存入到 UserLoginInfo
     *
     * @param userInfoBean userInfo 的基本信息
     */
    private void saveWXInfoAndZZInfo(VerifyCaptchaLoginResultVo.UserInfoBean userInfoBean) {
        // Writes the final credentials and profile fields, then finishes the activity. Unlike
        // saveZZInfoTemp, the login data disk cache is not cleared here.
        UserLoginInfo.getInstance().setPPU(userInfoBean.getPpu());
        UserLoginInfo.getInstance().setUID(userInfoBean.getUid());

        UserLoginInfo.getInstance().setPortrait(userInfoBean.getHeadImg());
        UserLoginInfo.getInstance().setNickName(userInfoBean.getNickName());

        finish();
    }

    /**
     * 临时存储账号信息，并清除登录数据的磁盘缓存
     *
     * @param userInfoBean userInfo 的基本信息
     */
    private void saveZZInfoTemp(VerifyCaptchaLoginResultVo.UserInfoBean userInfoBean) {
        // Writes the same four fields as saveWXInfoAndZZInfo but also clears the login data disk
        // cache, and it does not finish the activity.
        UserLoginInfo.getInstance().setPPU(userInfoBean.getPpu());
        UserLoginInfo.getInstance().setUID(userInfoBean.getUid());
        UserLoginInfo.getInstance().setPortrait(userInfoBean.getHeadImg());
        UserLoginInfo.getInstance().setNickName(userInfoBean.getNickName());
        UserLoginInfo.getInstance().clearLoginDataDiskCache();
    }

    /**
     * 临时存储账号信息，并清除登录数据的磁盘缓存
     *
     * @param provisionalInfos provisionalInfos
     */
    private void saveZZInfoTemp(VerifyCaptchaLoginResultVo.ProvisionalInfos provisionalInfos) {
        // Provisional infos carry only UID and PPU, so portrait and nickname stay untouched before
        // the disk cache is cleared.
        UserLoginInfo.getInstance().setPPU(provisionalInfos.getPpu());
        UserLoginInfo.getInstance().setUID(provisionalInfos.getUid());
        UserLoginInfo.getInstance().clearLoginDataDiskCache();
    }

    /**
     * 跳转到绑定微信界面
     *
     * @param loginInfos 返回的身份验证数据
     */
    private void toBindWechat(VerifyCaptchaLoginResultVo.ProvisionalInfos loginInfos) {
        // Wraps the provisional UID and PPU into a UserInfoBean (constructor order uid, ppu) so
        // both kinds of input share one bind path.
        toBindWechat(new VerifyCaptchaLoginResultVo.UserInfoBean(loginInfos.getUid(), loginInfos.getPpu()));
    }

    /**
     * 跳转到绑定微信界面
     *
     * @param loginInfos 返回的身份验证数据
     */
    private void toBindWechat(VerifyCaptchaLoginResultVo.UserInfoBean loginInfos) {
        // Saves the credentials temporarily, then passes the user as "data" and re-sends the route
        // parameters under the same keys this fragment reads, so the bind page receives the same
        // context. The flag is cleared and the activity finished only after the jump is issued.
        saveZZInfoTemp(loginInfos);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", loginInfos);
        bundle.putSerializable("TARGET", remeberObjs);
        bundle.putInt("OPERATE_TYPE", operatorType);
        bundle.putString("LOGIN_TOKEN", loginToken);
        bundle.putInt("LOGIN_SOURCE", loginSource);
        RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("loginBindWechat")
                .putBundle(bundle)
                .setAction("jump")
                .jumpInternal(null);
        isWechatLoginSuccess = false;
        finish();
    }

    /**
     * 显示 loading
     */
    private void showLoading() {
        // Delegates to the BaseFragment busy state; every request path above calls this before
        // sending and reaches hideLoading or handleCheckBindFailed when it ends.
        setOnBusy(true);
    }

    /**
     * 隐藏 loading
     */
    private void hideLoading() {
        setOnBusy(false);
    }

    /**
     * 通知登录结果
     */
    public void sendLoginResult() {
        // Builds the result from shared state at the time of the call: login type from LoginStats,
        // kick when operatorType is 2, and success from whether UserLoginInfo reports a login. The
        // same object is dispatched through ApiRouter and emitted on LoginHelper.loginEvents. The
        // finish logger is then called and reset, in that order.
        LoginTypeInfoVo typeInfoVo = new LoginTypeInfoVo();

        typeInfoVo.setType(LoginStats.loginType);
        typeInfoVo.setKick(operatorType == 2);
        typeInfoVo.setIsLoginSuccess(UserLoginInfo.getInstance().haveLogged());
        typeInfoVo.setLoginToken(loginToken);
        typeInfoVo.setObjects(remeberObjs);
        typeInfoVo.setLoginSource(loginSource);

        Bundle bundle = new Bundle();
        bundle.putParcelable("vo", typeInfoVo);

        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "login";
        request.target = "state";
        request.action = "success";
        request.bundle = bundle;
        request.dispatch();

        LoginHelper.loginEvents.tryEmit(typeInfoVo);

        LoginFinishLogger.logLoginPageFinish();
        LoginFinishLogger.resetState();
    }

    /**
     * 处理弹窗提示
     *
     * @param message 内容
     * @param isError 是否是错误
     */
    private void handleCheckBindFailed(String message, boolean isError) {
        // Loading is hidden even when the message is empty; in that case no toast appears. Network
        // errors pass true for the error style, and server messages pass false for the alert
        // style.
        hideLoading();
        if (!TextUtils.isEmpty(message)) {
            Toaster.makeWithStyle(message, isError ? ToastStyle.ERROR : ToastStyle.ALERT).show();
        }
    }

    /**
     * 处理弹窗提示
     *
     * @param message 内容
     * @param isError 是否是错误
     * @param duration 显示时长
     */
    private void handleCheckBindFailed(String message, boolean isError, int duration) {
        // Same as the two-argument form but with an explicit duration; the verification result
        // handlers pass 4000 for failure causes.
        hideLoading();
        if (!TextUtils.isEmpty(message)) {
            Toaster.makeWithStyleAndDuration(message, isError ? ToastStyle.ERROR : ToastStyle.ALERT, duration).show();
        }
    }

}
