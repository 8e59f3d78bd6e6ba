/*
 * Runs the one-key phone-number login flow opened by a route jump, with SMS verification and
 * WeChat as fallbacks. jump() reports the flow entry, then initialises OneKeyLoginManager,
 * pre-fetches the number, builds the authorization page in getToken() and opens it in
 * openOneKeyLoginPage(). A token goes to requestOneKeyLogin(), and then either to identity
 * verification or to the WeChat-binding check, which either routes to binding or completes the
 * login. Any init, pre-fetch or token failure sends the user to the verify page through
 * enterVerifyLoginPage(). The routed fields are copied into every onward bundle and into
 * sendLoginResult(), which also reads isRegister and the static LoginStats and UserLoginInfo
 * state.
 */
package com.ralsavex.login.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rich.oauth.callback.AuthLoginClickListener;
import com.rich.oauth.callback.CheckboxCheckedChangeListener;
import com.rich.oauth.callback.CheckboxUnCheckedClickListener;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.PressBackListener;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.ZZLoadingDialog;
import com.ralsavex.login.LoginHelper;
import com.ralsavex.login.dialog.AgreementDialog;
import com.ralsavex.login.util.OneKeyLoginManager;
import com.ralsavex.login.util.WechatLoginHelper;
import com.ralsavex.login.vo.CheckBindVo;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.VerifyCaptchaLoginResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteAuth;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.login.ResourceIds;
import app.login.LayoutIds;
import app.login.StringResourceIds;
import app.core.login.ColorIds;
import app.core.login.DrawableIds;
import app.core.login.StyleIds;
import app.login.PrivacyPolicyTextHelper;
import app.login.agreement.AgreementListeners;
import app.login.agreement.AgreementCheckListener;
import app.login.jump.JumpDialogCallback;
import app.login.flow.LoginStats;
import app.login.flow.LoginFinishLogger;
import app.login.flow.LoginTrackLogger;
import app.login.flow.NetworkUtils;
import app.captcha.OneClickLoginRequest;
import app.captcha.NeedBindWechatRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.track2.LegoTracker;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.abtest2.RemoteConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

@Route(action = "jump", pageType = "login", tradeLine = "core")
@RouteAuth(auth = 1L)
@RouteParam
public class LoginJumper implements IRouteJumper {
    
    /**
     * Prefix for ZLog messages written by this class.
     */
    private static final String TAG = "LoginJumpUtil ->";
    
    /**
     * Values written to LoginTrackLogger.loginEnterFrom: 101_1 when the one-key token is obtained,
     * 101_2 when the user leaves the one-key page for the verify page, and 102_1 when one-key is
     * skipped or fails before the page opens.
     */
    public static final String ONE_KEY_LOGIN_ENTER_1 = "101_1";
    public static final String ONE_KEY_LOGIN_ENTER_2 = "101_2";
    private static final String VERIFY_LOGIN_ENTER = "102_1";
    
    /**
     * Passed on under OPERATE_TYPE to the verify, bind and identity pages; sendLoginResult treats
     * the value 2 as a kick.
     */
    @RouteParam(name = "OPERATE_TYPE")
    public int operatorType = 0;
    
    /**
     * Opaque object handed to every onward page under TARGET and returned in the login result.
     */
    @RouteParam(name = "TARGET")
    public Serializable remeberObjs;//提醒对象
    
    /**
     * Passed through unchanged to onward pages and to the login result.
     */
    @RouteParam(name = "LOGIN_TOKEN")
    public String loginToken;//回调token
    
    /**
     * When false, jump() skips one-key and SMS entirely and routes straight to the WeChat login
     * page.
     */
    @RouteParam(name = "isNeedRealLogin")
    public boolean mIsNeedRealLogin = true;//是否需要调起真正的登录页面
    
    /**
     * Used in every tracking event as pagequery "loginSource=<value>", and passed to onward pages.
     */
    @RouteParam(name = "LOGIN_SOURCE")
    public int loginSource = 0;
    
    /**
     * Sent in the login result; it stays "0" unless a one-key login that needs no WeChat binding
     * sets it from the user info.
     */
    private String isRegister = "0";
    
    
    /**
     * Always returns an empty Intent; navigation happens through the asynchronous callbacks and
     * internal route jumps started here.
     */
    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        
        // The flowEnter event is dispatched first, before any branch, so the login state module
        // sees every entry, including the WeChat-only path.
        Bundle bundle = new Bundle();
        bundle.putInt("loginSource",loginSource);
        bundle.putInt("operateType",operatorType);
        bundle.putBoolean("isNeedRealLogin",mIsNeedRealLogin);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "login";
        request.target = "state";
        request.action = "flowEnter";
        request.bundle = bundle;
        request.dispatch();
        
        // Entry that does not need a real login: reuse the incoming route bus to open the WeChat
        // page and stop.
        if (!mIsNeedRealLogin) {
            wechatLoginWithUI(context, routeBus);
            return new Intent();
        }

        // Static tracking context read by later LoginTrackLogger events in this flow.
        LoginTrackLogger.loginFrom = "page";
        LoginTrackLogger.logLoginEvent("beforeLogin", "type", "1");
        // Remote switch: when it is false the one-key flow is skipped and the verify page opens
        // directly.
        boolean oneKeyAbTest = RemoteConfig.getInstance().getBoolean("loginOneKeyType", "1");
        if (oneKeyAbTest) {
            if(context instanceof BaseActivity) {
                ((BaseActivity)context).setOnBusy(true, true);
            }
            // Initialisation gets the application context; each callback clears the busy state set
            // just above before going on to the pre-fetch or to the verify page.
            OneKeyLoginManager.getInstance().init2(context.getApplicationContext(), new OneKeyLoginManager.InitResultCallback() {
                @Override
                public void initSuccess() {
                    if(context instanceof BaseActivity) {
                        ((BaseActivity)context).setOnBusy(false);
                    }
                    oneKeyLoginProcess(context);
                }
        
                @Override
                public void initFail() {
                    if(context instanceof BaseActivity) {
                        ((BaseActivity)context).setOnBusy(false);
                    }
                    enterVerifyLoginPage(VERIFY_LOGIN_ENTER);
                }
            });
        }else {
            //直接短信登录页
            enterVerifyLoginPage(VERIFY_LOGIN_ENTER);
        }
        // Logged on both branches, straight after the flow has been started.
        LoginTrackLogger.logLoginEvent("OneKeyAbTest", "loginOneKeyType", RemoteConfig.getInstance().getString("loginOneKeyType"), "mobileDataEnable", String.valueOf(NetworkUtils.isMobileDataEnabled(context)));
    
        return new Intent();
    }
    
    /**
     * Pre-fetches the phone number on an Activity, needed by the one-key SDK, and continues to
     * getToken on success; any failure routes to the verify page with entry code 102_1.
     */
    private void oneKeyLoginProcess(Context context) {
        if(context instanceof BaseActivity) {
            ((BaseActivity)context).setOnBusy(true);
        }
        LoginTrackLogger.logLoginEvent("oneKeyLoginPagePreGetToken", "mobileDataEnable", String.valueOf(NetworkUtils.isMobileDataEnabled(context)));
        // Monotonic start time; timeConsume in the failure events and time2 in getToken are
        // measured from it.
        final long time = SystemClock.elapsedRealtime();
        // A non-Activity context, such as the application, falls back to the top activity; with
        // neither available, the flow goes straight to the verify page.
        final Activity activity = context instanceof Activity ? (Activity)context : UtilExport.APP.getTopActivity();
        if (activity == null) {
            LoginTrackLogger.logLoginEvent("oneKeyLoginPagePreGetTokenFailed",
                    "errMsg", "统跳activity为空",
                    "timeConsume", "" + (SystemClock.elapsedRealtime() - time),
                    "mobileDataEnable", String.valueOf(NetworkUtils.isMobileDataEnabled(context)));
            enterVerifyLoginPage(VERIFY_LOGIN_ENTER);
            return;
        }
        OneKeyLoginManager.getInstance().preGetToken(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginFailure(String s) {
                if(activity instanceof BaseActivity) {
                    ((BaseActivity)activity).setOnBusy(false);
                }
                //预取手机号码失败
                LoginTrackLogger.logLoginEvent("oneKeyLoginPagePreGetTokenFailed",
                        "errMsg", s,
                        "timeConsume", "" + (SystemClock.elapsedRealtime() - time),
                        "mobileDataEnable", String.valueOf(NetworkUtils.isMobileDataEnabled(context)));
                enterVerifyLoginPage(VERIFY_LOGIN_ENTER);
            }
        
            /**
             * 预拉取 token 成功
             */
            @Override
            public void onPreLoginSuccess() {
                if(activity instanceof BaseActivity) {
                    ((BaseActivity)activity).setOnBusy(false);
                }
                // The original start time is passed on so the page-show event reports the total
                // pre-fetch time.
                getToken(activity, time);
            }
        
        });
    }
    
    /**
     * 获取Token
     */
    private void getToken(Activity activity, long time) {
        //初始化一键登录之后，获取运营商类型
        long time2 = SystemClock.elapsedRealtime() - time;
        // This local String shadows the int field operatorType; it holds the carrier code from the
        // SDK and is what openOneKeyLoginPage and requestOneKeyLogin receive as operatorType.
        String operatorType = RichAuth.getInstance().getOperatorType(activity);
        LoginTrackLogger.logLoginEvent("oneKeyLoginPageShow",
                "loginSource", StringUtils2.appendIntToString(new StringBuilder(), loginSource, ""),
                "operatorType", operatorType,
                "timeConsume", StringUtils2.longToString(time2, ""),
                "mobileDataEnable", String.valueOf(NetworkUtils.isMobileDataEnabled(activity)));
        // WeChat button: with the agreement checked it starts wechatLogin; otherwise it shows
        // AgreementDialog on the top activity, if any. The click is tracked either way with sortId
        // 4.
        AgreementListeners.CheckedClickListener checkedClickListener = new AgreementListeners.CheckedClickListener() {
            @Override
            public void handleClick(View view, boolean checked) {
                PrivacyPolicyTextHelper.INSTANCE.trackProtocolStatus("onekey", checked, checked);
                if(checked) {
                    LoginTrackLogger.logLoginEvent("loginPageWechatClick", "type", "oneKeyLoginPage");
                    wechatLogin(activity);
                } else {
                    Activity topActivity = UtilExport.APP.getTopActivity();
                    if(topActivity != null) {
                        new AgreementDialog(topActivity, checked, checked, new JumpDialogCallback(LoginJumper.this, topActivity)).show();
                    }
                }
                HashMap<String, String> map = StringUtils2.newHashMapOne("sortName", "微信登录");
                map.put("pagequery", StringUtils2.newBuilderWithString("loginSource=").append(loginSource).toString());
                // Click events on this page share event G6233 and section 100; sortId tells them
                // apart: 0 close, 1 one-key login, 2 other number, 3 agreement toggle, 4 WeChat.
                Map<String, String> zpmParams = new LinkedHashMap<>();
                zpmParams.put("sectionId", "100");
                zpmParams.put("sortId", String.valueOf(4));
                zpmParams.putAll(map);
                LegoTracker.INSTANCE.log("zpmclick","G6233",zpmParams);
            }
        };

        // Switch to another number: clear the stored user, open the verify page with 101_2, then
        // close the one-key page.
        View.OnClickListener otherMobileListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换其他手机登录
                LoginTrackLogger.logLoginEvent("oneKeyLoginPageSwitchMobileClick");
                removeUserInfo();
                enterVerifyLoginPage(ONE_KEY_LOGIN_ENTER_2);
                OneKeyLoginManager.getInstance().closeOauthPage2();
                HashMap<String, String> map = new HashMap<>();
                map.put("sortName", "其他手机号登录");
                map.put("pagequery", StringUtils2.newBuilderWithString("loginSource=").append(loginSource).toString());
                Map<String, String> zpmParams = new LinkedHashMap<>();
                zpmParams.put("sectionId", "100");
                zpmParams.put("sortId", String.valueOf(2));
                zpmParams.putAll(map);
                LegoTracker.INSTANCE.log("zpmclick","G6233",zpmParams);
            }
        };

        // Close button: after the stored user is cleared, sendLoginResult reports whatever
        // UserLoginInfo.haveLogged() returns at that point, and only then is the one-key page
        // closed.
        View.OnClickListener closeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                LoginTrackLogger.logLoginEvent("oneKeyLoginPageCloseClick");
                removeUserInfo();
                sendLoginResult();
                OneKeyLoginManager.getInstance().closeOauthPage2();
                HashMap<String, String> map = new HashMap<>();
                map.put("sortName", "关闭");
                map.put("pagequery", StringUtils2.newBuilderWithString("loginSource=").append(loginSource).toString());
                Map<String, String> zpmParams = new LinkedHashMap<>();
                zpmParams.put("sectionId", "100");
                zpmParams.put("sortId", String.valueOf(0));
                zpmParams.putAll(map);
                LegoTracker.INSTANCE.log("zpmclick","G6233",zpmParams);
            }
        };

        UIConfigBuild.Builder uiConfigBuilder = new UIConfigBuild.Builder();
        int statusBarHeight = UtilExport.DEVICE.getStatusBarHeight();
        // Vertical offsets below are in dp from the top, so the status bar height is converted
        // first; for example, 72 px at a density of 3 gives 24, placing the number at 199, the
        // button at 289 and the agreement text at 398.
        int topOffset = (int) UtilExport.MATH.px2dp(statusBarHeight);
        uiConfigBuilder.setPrivacyTheme(StyleIds.zz_LoginCompat_Privacy);

        // 授权页自定义内容：返回、运营商说明、其他手机号登录、微信登录
        RelativeLayout parent = new RelativeLayout(activity);
        // -1 is MATCH_PARENT for both dimensions.
        parent.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Inflated against parent only for its layout params; attachToRoot is false, so the view
        // goes to the SDK unattached.
        ConstraintLayout contentView = (ConstraintLayout) LayoutInflater.from(activity)
                .inflate(LayoutIds.layout_oauth_root_view, parent, false);
        ((ImageView) contentView.findViewById(ResourceIds.zz_oauth_navi_return)).setOnClickListener(closeClickListener);
        TextView stateText = (TextView) contentView.findViewById(ResourceIds.zz_oauth_state_text);
        // Picks the provider label from the carrier code "1", "2" or "3"; any other code leaves
        // the text as inflated from the layout.
        switch (RichAuth.getInstance().getOperatorType(activity)) {
            case "1":
                stateText.setText("中国移动提供认证服务");
                break;
            case "2":
                stateText.setText("中国联通提供认证服务");
                break;
            case "3":
                stateText.setText("中国电信提供认证服务");
                break;
            default:
                break;
        }
        contentView.findViewById(ResourceIds.zz_oauth_other_mobile).setOnClickListener(otherMobileListener);
        // The WeChat button uses the agreement-aware listener, so its checked field decides which
        // branch handleClick takes.
        contentView.findViewById(ResourceIds.zz_oauth_wechat_login).setOnClickListener(checkedClickListener);

        uiConfigBuilder.setAuthContentView(contentView);
        uiConfigBuilder.setStatusBar(16777215, true);
        uiConfigBuilder.setFitsSystemWindows(false);
        AppUtil util = UtilExport.APP;
        uiConfigBuilder.setNumberColor(util.getColorById(ColorIds.colorTextFirst));
        uiConfigBuilder.setNumberSize(24, true);
        uiConfigBuilder.setNumberOffsetX(0);
        uiConfigBuilder.setNumberOffsetY(topOffset + 175);
        uiConfigBuilder.setLoginBtnBg(DrawableIds.selector_button_one_key_login);
        uiConfigBuilder.setLoginBtnText("本机号一键登录");
        uiConfigBuilder.setLoginBtnTextSize(16);
        uiConfigBuilder.setLoginBtnTextBold(false);
        uiConfigBuilder.setLoginBtnWidth(-1);
        uiConfigBuilder.setLoginBtnHight(40);
        uiConfigBuilder.setLoginBtnTextColor(util.getColorById(ColorIds.white));
        uiConfigBuilder.setLogBtnOffsetY(topOffset + 265);
        uiConfigBuilder.setLogBtnMarginLeft(20);
        uiConfigBuilder.setLogBtnMarginRight(20);
        uiConfigBuilder.setProtocolSelected(false);
        // The listener's state starts unchecked, matching setProtocolSelected(false);
        // AgreementCheckListener then keeps it in step with the SDK checkbox.
        checkedClickListener.checked = false;
        uiConfigBuilder.setOnCheckboxCheckedChange(new AgreementCheckListener(checkedClickListener));
        uiConfigBuilder.setCheckTipText("请勾选同意服务条款");
        uiConfigBuilder.setProtocol("示例用户服务协议", ZZPrivacyPolicyExt.privacyUrlAlt);
        uiConfigBuilder.setSecondProtocol("示例隐私政策", ZZPrivacyPolicyExt.privacyUrl);
        uiConfigBuilder.setThirdProtocol("与第三方共享个人信息清单",
                "https://m.shop.example/activity/magic/63fc7bb011d3c9007ec939ec/index.html?magicplatform=app");
        uiConfigBuilder.setPrivacyContentText("阅读并同意以下协议示例用户服务协议、示例隐私政策、与第三方共享个人信息清单和$$运营商条款$$");
        uiConfigBuilder.setPrivacyBookSymbol(true);
        uiConfigBuilder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SHAKE);
        uiConfigBuilder.setPrivacyAnimationBoolean(true);
        uiConfigBuilder.setPrivacyColor(util.getColorById(ColorIds.colorTextLink), util.getColorById(ColorIds.colorTextSub));
        uiConfigBuilder.setPrivacyOffsetY(topOffset + 374);
        uiConfigBuilder.setPrivacyMarginLeft(20);
        uiConfigBuilder.setPrivacyMarginRight(20);
        uiConfigBuilder.setPrivacyTextSize(12);
        uiConfigBuilder.setClauseBaseColor(util.getColorById(ColorIds.colorTextSub));
        uiConfigBuilder.setClauseColor(util.getColorById(ColorIds.colorTextLink));
        uiConfigBuilder.setIsGravityCenter(false);
        uiConfigBuilder.setCheckBoxLocation(0);
        uiConfigBuilder.setCheckBoxImageWidth(17);
        uiConfigBuilder.setCheckBoxImageheight(17);
        uiConfigBuilder.setPrivacyNavBgColor(util.getColorById(ColorIds.white));
        uiConfigBuilder.setPrivacyNavTextColor(util.getColorById(ColorIds.colorTextFirst));
        uiConfigBuilder.setPrivacyNavTextSize(16);
        uiConfigBuilder.setPrivacyNavReturnBackClauseLayoutResID(LayoutIds.layout_privacy_title);
        uiConfigBuilder.setAuthPageActIn("in_activity", "frozen_activity");
        uiConfigBuilder.setAuthPageActOut("frozen_activity", "out_activity");
        // The SDK does not close the page on its own; each outcome path (success, binding,
        // identity verification, token failure, switch, close) calls closeOauthPage2 itself.
        uiConfigBuilder.setAutoClosAuthPage(false);
        uiConfigBuilder.setAppLanguageType(0);

        openOneKeyLoginPage(activity, operatorType, uiConfigBuilder);
    }

    /**
     * Attaches the back, login-click, unchecked-click and checkbox listeners to the builder, logs
     * the page exposure, then opens the page and handles the token result.
     */
    private void openOneKeyLoginPage(Activity activity, String operatorType, UIConfigBuild.Builder uiConfigBuild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pagequery", StringUtils2.newBuilderWithString("loginSource=").append(loginSource).toString());
        LegoTracker.INSTANCE.log("zpmshow", "G6233", map);

        uiConfigBuild.setOnPressBackListener(new PressBackListener() {
            @Override
            public void onPressBackListener() {
                // Shared flag on the manager ensures a back press reports the close only once; it
                // is set before the result is sent.
                if (!OneKeyLoginManager.getInstance().oauthPageClosed) {
                    OneKeyLoginManager.getInstance().oauthPageClosed = true;
                    LoginTrackLogger.logLoginEvent("oneKeyLoginPageCloseClick");
                    removeUserInfo();
                    sendLoginResult();
                }

            }
        });

        uiConfigBuild.setAuthLoginClickListener(new AuthLoginClickListener() {

            // Holds the dialog shown between login click start and completion; it is cleared after
            // dismissal, so a repeated completion call does nothing.
            ZZLoadingDialog loadingDialog = null;

            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObject) {
                ZZLoadingDialog.Builder builder = new ZZLoadingDialog.Builder(context);
                builder.cancelable = true;
                builder.text = context.getText(StringResourceIds.lib_basepage_loading_tip).toString();
                builder.busy = true;
                loadingDialog = builder.build();
                loadingDialog.show();

                HashMap<String, String> map = new HashMap<>();
                map.put("sortName", "本机号一键登录");
                map.put("pagequery", StringUtils2.newBuilderWithString("loginSource=").append(loginSource).toString());
                Map<String, String> zpmParams = new LinkedHashMap<>();
                zpmParams.put("sectionId", "100");
                zpmParams.put("sortId", String.valueOf(1));
                zpmParams.putAll(map);
                LegoTracker.INSTANCE.log("zpmclick", "G6233", zpmParams);
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    loadingDialog = null;
                }
            }
        });

        uiConfigBuild.setCheckboxUnCheckedClickListener(new CheckboxUnCheckedClickListener() {
            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObject) {
                // Shown when login is tapped without the agreement checked, for 3000 ms.
                Toaster.makeWithStyleAndDuration(UtilExport.APP.getStringById(StringResourceIds.check_protocol_tip), ToastStyle.NORMAL, 3000).show();
            }
        });
        // Building once here reads the AgreementCheckListener set in getToken, so the new listener
        // can call it first and then add tracking instead of replacing it.
        CheckboxCheckedChangeListener existListener = uiConfigBuild.build().getCheckboxCheckedChangeListener();
        uiConfigBuild.setOnCheckboxCheckedChange(new CheckboxCheckedChangeListener() {
            @Override
            public void onCheckboxCheckedChange(boolean isChecked) {
                if (existListener != null) {
                    existListener.onCheckboxCheckedChange(isChecked);
                }
                HashMap<String, String> map = StringUtils2.newHashMapOne("sortName", "协议选择");
                map.put("pagequery", StringUtils2.newBuilderWithString("loginSource=").append(loginSource).toString());
                Map<String, String> zpmParams = new LinkedHashMap<>();
                zpmParams.put("sectionId", "100");
                zpmParams.put("sortId", String.valueOf(3));
                zpmParams.putAll(map);
                LegoTracker.INSTANCE.log("zpmclick", "G6233", zpmParams);
            }
        });
        UIConfigBuild build = uiConfigBuild.build();

        // Token success records entry code 101_1 before the server request so later events carry
        // it; token failure clears the stored user, falls back to the verify page with 101_2 and
        // closes the one-key page.
        OneKeyLoginManager.getInstance().openOneKeyLoginPage(activity, build, new TokenCallback(){

            @Override
            public void onTokenSuccessResult(String token, String carrier) {
                if(activity instanceof BaseActivity) {
                    ((BaseActivity)activity).setOnBusy(false);
                }
                LoginTrackLogger.loginEnterFrom = ONE_KEY_LOGIN_ENTER_1;
                requestOneKeyLogin(token, carrier, operatorType);
            }
            @Override
            public void onTokenFailureResult(String s) {
                if(activity instanceof BaseActivity) {
                    ((BaseActivity)activity).setOnBusy(false);
                }
                LoginTrackLogger.logLoginEvent("oneKeyLoginPageGetTokenFailed",
                        "msg", s,
                        "operatorType", RichAuth.getInstance().getOperatorType(activity),
                        "mobileDataEnable", String.valueOf(NetworkUtils.isMobileDataEnabled(activity)));
                removeUserInfo();
                enterVerifyLoginPage(ONE_KEY_LOGIN_ENTER_2);
                OneKeyLoginManager.getInstance().closeOauthPage2();
            }
        });

    }
    
    /**
     * 请求一键登录
     * @param token   token
     * @param carrier 运营商
     */
    public void requestOneKeyLogin(String token, String carrier, String operatorType) {
        ZLog.debug("OneKeyLogin requestOneKeyLogin start carrier=" + carrier + " operator=" + operatorType);

        LoginTrackLogger.logLoginEvent("oneKeyLoginPageGetTokenSuccess",
                "token", token,
                "carrier", carrier,
                "operatorType", operatorType
                );
        OneClickLoginRequest request = HttpRequestBuilder.create().createDefiner(OneClickLoginRequest.class);
        HttpRequestBuilder entity = request.entity;
        // Without a request entity the token is not added, but the request is still sent.
        if (entity != null) {
            entity.addParam("txToken", token);
        }
        request.send(new RequestNode() {
            @Override
            public void onCancel() {
            }
        }, new IReqWithEntityCaller<VerifyCaptchaLoginResultVo>() {
            @Override
            public void onSuccess(@Nullable VerifyCaptchaLoginResultVo vo, RequestTask task) {
                ZLog.debug("OneKeyLogin requestOneKeyLogin onSuccess");
                LoginTrackLogger.logLoginEvent("oneKeyLoginPageLoginRequestSuccess",
                        "token", token,
                        "carrier", carrier,
                        "operatorType", operatorType
                );
                handleLoginSuccess(vo);
            }
        
            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask task) {
                // A null response is treated as empty raw data.
                String errMsg = httpResponse == null ? "" : httpResponse.rawData;
                String respMsg = httpResponse == null ? "" : httpResponse.respMsg;
                // The raw body is never shown: empty raw data gives "登录错误", otherwise an empty
                // respMsg gives "登录失败", otherwise respMsg is used. For example, a non-empty body
                // with respMsg "" shows "登录失败".
                errMsg = TextUtils.isEmpty(errMsg) ? "登录错误" : (TextUtils.isEmpty(respMsg) ? "登录失败" : respMsg);
                ZLog.debug("OneKeyLogin requestOneKeyLogin onFail errMsg=" + errMsg);
                // The response code is turned into text for tracking; a null response is logged as
                // NO_CODE.
                handleLoginFailed(errMsg, httpResponse == null ? "NO_CODE" : StringUtils2.newBuilderWithString("").append(httpResponse.respCode).toString(), "onFail");
            }
        
            @Override
            public void onError(ReqError reqError, RequestTask task) {
                ZLog.debug("OneKeyLogin requestOneKeyLogin onError");
                handleLoginFailed("客户端错误，登录失败。", "NO_CODE", reqError == null ? "nullReqError" : reqError.toString());
            }
        });
    }
        
    /**
     * 处理登录逻辑
     * @param vo
     */
    private void handleLoginSuccess(VerifyCaptchaLoginResultVo vo) {
        // A null result ends the flow silently, with no toast and the one-key page still open.
        if(vo == null){
            return;
        }

        // Both authentication and register infos present means real-name verification is required
        // first; otherwise a user info is needed to continue.
        if(vo.getAuthenticationInfos() != null && vo.getRegisterInfos() != null) {
            //跳转到实名认证页面
            jumpIdentityVerify(vo);
        }
        else {
            if(vo.getUserInfo() == null){
                return;
            }

            ZLog.infoFormat(TAG + "LoginResult =%s",vo.getUserInfo());

            checkNeedBindWechat(vo);

        }
    }

    /**
     * 检查是否需要绑定微信
     * @param vo
     */
    private void checkNeedBindWechat(final VerifyCaptchaLoginResultVo vo) {
        if (vo == null || vo.getUserInfo() == null) {
            return;
        }
        final VerifyCaptchaLoginResultVo.UserInfoBean userInfo = vo.getUserInfo();
        HttpRequestBuilder.create().createDefiner(NeedBindWechatRequest.class)
                .setUserUid(userInfo.getUid())
                .send(null, new IReqWithEntityCaller<CheckBindVo>() {
                    @Override
                    public void onSuccess(@Nullable CheckBindVo responseEntity, RequestTask task) {
                        // A null entity ends here, before the page is closed.
                        if (responseEntity == null) return;
                        LoginTrackLogger.logLoginEvent("needBindWechat", "needBind", responseEntity.needBind,
                                "page", "oneKeyPage",
                                "userInfo", userInfo.toString());

                        // Only the exact string "1" means binding is required; any other value,
                        // including null, finishes the login.
                        if ("1".equals(responseEntity.needBind)) {
                            toBindWechat(userInfo);
                        } else {
                            //发送IM登录通知
                            isRegister = userInfo.getIsRegister();
                            LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess", "page", "oneKeyPage",
                                                                "loginSource", String.valueOf(loginSource));
                            notifyIMLogin();
                            // User info is stored before sendLoginResult, which reads
                            // UserLoginInfo.haveLogged() for the success flag.
                            saveWXInfoAndZZInfo(vo.getUserInfo());
                            sendLoginResult();
                        }
                        OneKeyLoginManager.getInstance().closeOauthPage2();
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
                        // respMsg may itself be empty or null, in which case handleCheckBindFailed
                        // logs but shows no toast.
                        String errMsg = (httpResponse != null ) ? httpResponse.respMsg : "服务端错误";
                        handleCheckBindFailed(errMsg, false);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        handleCheckBindFailed("网络异常", true);
                    }
                });
    }


    /**
     * Tracks a failed binding check and toasts the message unless it is null or empty; network
     * errors use the warning style.
     */
    private void handleCheckBindFailed(String errMsg, boolean warning) {
        // 埋点
        LoginTrackLogger.logLoginEvent("needBindWechatException", "errMsg", errMsg,
                "page", "oneKeyPage");
        //处理失败流程
        if (!TextUtils.isEmpty(errMsg)) {
            Toaster.makeWithStyle(errMsg, warning ? ToastStyle.WARNING : ToastStyle.NORMAL).show();
        }

    }

    /**
     * Fire-and-forget request to the main app module for the IM login notification; enqueue gets
     * no callback.
     */
    private void notifyIMLogin() {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "mainApp";
        request.target = "loginInfo";
        request.action = "loginImRemote";
        request.putParam("type", "login_isRegister")
        .enqueue(null);
    }


    /**
     * 处理登录失败
     */
    private void handleLoginFailed(String errMsg,String errCode,String exp) {
        // Logs, shows an error toast, and tracks the failure; it does not close the one-key page
        // or change navigation.
        ZLog.infoFormat(TAG + "errMsg=%s  errCode=%s exp =%s",errMsg,errCode,exp);
        
        Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).show();
        
        LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed",
                "page","oneKeyPage",
                "errMsg", errMsg,
                "errCode",errCode,
                "errExp",exp);
        
    }
    
    /**
     * Copies PPU, uid, avatar and nickname into the shared UserLoginInfo.
     */
    private void saveWXInfoAndZZInfo(VerifyCaptchaLoginResultVo.UserInfoBean userInfo) {
        UserLoginInfo.getInstance().setPPU(userInfo.getPpu());
        UserLoginInfo.getInstance().setUID(userInfo.getUid());
        UserLoginInfo.getInstance().setPortrait(userInfo.getHeadImg());
        UserLoginInfo.getInstance().setNickName(userInfo.getNickName());
    }
    
    /**
     * Same four fields as saveWXInfoAndZZInfo, but the login data disk cache is then cleared, so
     * the session set before binding stays in memory only.
     */
    private void saveZZInfoTemp(VerifyCaptchaLoginResultVo.UserInfoBean userInfo) {
        UserLoginInfo.getInstance().setPPU(userInfo.getPpu());
        UserLoginInfo.getInstance().setUID(userInfo.getUid());
        UserLoginInfo.getInstance().setPortrait(userInfo.getHeadImg());
        UserLoginInfo.getInstance().setNickName(userInfo.getNickName());
        UserLoginInfo.getInstance().clearLoginDataDiskCache();
    }
    
    /**
     * 跳绑定微信相关
     * @param userInfo 用户数据
     */
    private void toBindWechat(VerifyCaptchaLoginResultVo.UserInfoBean userInfo) {
        // The temporary session is stored before the jump so the binding page can use it.
        saveZZInfoTemp(userInfo);
        // Keys match this class's own @RouteParam names, so the routed values carry over unchanged
        // to the binding page.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", userInfo);
        bundle.putSerializable("TARGET", remeberObjs);
        bundle.putInt("OPERATE_TYPE", operatorType);
        bundle.putString("LOGIN_TOKEN", loginToken);
        bundle.putInt("LOGIN_SOURCE", loginSource);
        RouteBus coreRoute = RouteHelper.newJumpRouteBus();
        coreRoute.setTradeLine("core")
                .setPageType("loginBindWechat")
                .resetExtras(bundle)
                .setAction("jump")
                .jumpInternal(null);
    }
    
    /**
     * 进入验证登录页面
     */
    public void enterVerifyLoginPage(String enterFrom) {
        // Static tracking field read by later events; the callers here pass 102_1 or 101_2.
        LoginTrackLogger.loginEnterFrom = enterFrom;
        Bundle bundle = new Bundle();
        bundle.putInt("OPERATE_TYPE",operatorType);
        bundle.putInt("LOGIN_SOURCE",loginSource);
        bundle.putString("LOGIN_TOKEN",loginToken);
        bundle.putBoolean("isNeedRealLogin",mIsNeedRealLogin);
        bundle.putInt("LOGIN_SOURCE",loginSource);
        bundle.putSerializable("TARGET",remeberObjs);
        RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("loginVerify")
                .setAction("jump")
                .resetExtras(bundle)
                .jumpInternal(null);
    }
    
    /**
     * 跳转身份认证页面
     * @param vo
     */
    public void jumpIdentityVerify(VerifyCaptchaLoginResultVo vo) {
        // The whole login result goes to the identity page as a Parcelable, together with the
        // routed values; the one-key page is closed after the jump is issued.
        Bundle bundle = new Bundle();
        bundle.putParcelable("identityVerifyData",vo);
        bundle.putSerializable("TARGET",remeberObjs);
        bundle.putInt("OPERATE_TYPE",operatorType);
        bundle.putString("LOGIN_TOKEN",loginToken);
        bundle.putInt("LOGIN_SOURCE",loginSource);
        RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("loginIdentityVerify")
                .resetExtras(bundle)
                .setAction("jump")
                .jumpInternal(null);
        OneKeyLoginManager.getInstance().closeOauthPage2();
    }
    
    public void wechatLoginWithUI(Context context, RouteBus routeBus) {
        // Rewrites the incoming route bus in place to target the WeChat page and jumps with the
        // caller's context.
        routeBus.setTradeLine("core").setPageType("loginWechat").setAction("jump").jump3(context);
    }
    
    /**
     * 微信登录
     * @param context 上下文
     */
    public final void wechatLogin(Context context) {
        // Loading callbacks are empty. On close, the result is sent only if the helper reports a
        // login and UserLoginInfo confirms it; the one-key page is closed in every case.
        WechatLoginHelper loginHelper = new WechatLoginHelper(context, new WechatLoginHelper.PageActionCallback() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void onClosePage(boolean isLogin) {
                if(isLogin && UserLoginInfo.getInstance().haveLogged()) {
                    LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess", "page", "oneKeyPageWechat");
                    sendLoginResult();
                }
                OneKeyLoginManager.getInstance().closeOauthPage2();
            }
        });
        // The helper gets the same routed values that this class received.
        loginHelper.operateType = operatorType;
        loginHelper.needLogin = mIsNeedRealLogin;
        loginHelper.loginSource = loginSource;
        loginHelper.target = remeberObjs;
        loginHelper.loginToken = loginToken;
        loginHelper.startWechatLogin();
    }
    
    public void removeUserInfo() {
        UserLoginInfo.getInstance().removeUserInfo(false);
    }
    
    /**
     * 发送登录结果
     */
    public void sendLoginResult() {
        // Builds the result from shared state: LoginStats.loginType, UserLoginInfo.haveLogged(),
        // the routed fields and isRegister.
        LoginTypeInfoVo loginTypeInfoVo = new LoginTypeInfoVo();
        loginTypeInfoVo.setType(LoginStats.loginType);
        // Kick is true only when operatorType is 2.
        loginTypeInfoVo.setKick(operatorType == 2 ? true : false);
        loginTypeInfoVo.setIsLoginSuccess(UserLoginInfo.getInstance().haveLogged());
        loginTypeInfoVo.setLoginToken(loginToken);
        loginTypeInfoVo.setObjects(remeberObjs);
        loginTypeInfoVo.setLoginSource(loginSource);
        loginTypeInfoVo.setIsRegister(isRegister);
        Bundle bundle = new Bundle();
        bundle.putParcelable("vo",loginTypeInfoVo);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "login";
        request.target = "state";
        request.action = "success";
        request.bundle = bundle;
        request.dispatch();
        // The result is published both as a route event and on LoginHelper.loginEvents. The finish report is
        // then sent and its record cleared, in that order.
        LoginHelper.loginEvents.tryEmit(loginTypeInfoVo);
        LoginFinishLogger.logLoginPageFinish();
        LoginFinishLogger.resetState();
    
    }
    
}
