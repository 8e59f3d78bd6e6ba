/*
 * Runs a one-tap phone-number login flow through the OneKeyClient singleton. cmccLogin turns a
 * UIConfigBuild into a ConfigHolder for the authorization page, installs listeners that pass page
 * events on to the caller's UIConfigBuild, and queues a LoginAuthTask. cmccPreLogin and
 * getAccessCode queue a PreGetMobileTask and a MobileAuthTask the same way. Each entry point
 * builds a GenTokenListener that turns the JSON result into ModelCallback calls, creates
 * RequestParams2 from the client, and hands the task to TaskRunner. The singleton shares
 * mAuthnHelper, finalUiConfig and themeConfigBuilder across calls, so setLoginBtn has an effect
 * only after cmccLogin and before quitActivity or a 200020 result clears the builder.
 */
package com.rich.oauth.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.rich.oauth.bean.InitBean;
import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.JsonBuildUtil;

import app.util.text.StringUtils2;
import app.RequestParams2;
import lib.onekey.sdk.core.auth.LoginAuthTask;
import app.report.MobileAuthTask;
import app.report.OneKeyClient;
import app.report.PreGetMobileTask;
import app.support.TaskRunner;
import app.ui.link.ConfigHolder;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CmccLoginModel {
    /**
     * volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-constructed instance.
     */
    private static volatile CmccLoginModel cmccLoginModel;
    /**
     * Client shared by cmccLogin, cmccPreLogin, quitActivity and setLoginBtn; getAccessCode uses
     * its own local client and leaves this field alone.
     */
    private OneKeyClient mAuthnHelper;
    /**
     * Builder kept after cmccLogin builds the page config so setLoginBtn can change one field and
     * rebuild; null means no rebuild is possible.
     */
    private ConfigHolder.ConfigBuilder themeConfigBuilder = null;
    /**
     * The caller's config, which may be null, is read by every listener only when an event fires,
     * so once quitActivity nulls it, late events are dropped instead of forwarded.
     */
    private UIConfigBuild finalUiConfig = null;


    private CmccLoginModel() {
    }

    /**
     * The outer null check skips locking on later calls, and the inner check stops two threads
     * that both passed the outer check from creating two instances.
     */
    public static CmccLoginModel getInstance() {
        if (cmccLoginModel == null) {
            synchronized (CmccLoginModel.class) {
                if (cmccLoginModel == null) {
                    cmccLoginModel = new CmccLoginModel();
                }
            }
        }
        return cmccLoginModel;
    }

    /**
     * Returns before touching any state when modelCallback is null, and info must be non-null
     * because its app id and secret are read below; every result goes to the callback with 2 as
     * its second argument.
     */
    public void cmccLogin(final Context context, final ModelCallback modelCallback, InitBean.Info info, UIConfigBuild uiConfig) {
        UIConfigBuild build = uiConfig;
        final ModelCallback callback = modelCallback;
        if (callback == null) {
            return;
        }
        // Stored before the null-to-default swap below, so a null uiConfig still gets a default
        // page layout but leaves the listeners with nothing to forward to.
        this.finalUiConfig = uiConfig;

        if (uiConfig == null) {
            build = new UIConfigBuild.Builder().build();
        }

        this.mAuthnHelper = OneKeyClient.getInstance(context.getApplicationContext());
        // The page-in result is routed on the exact code string "200087" to success; any other
        // code goes to failure, and both pass fixed text, not the code.
        mAuthnHelper.pageInListener = new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String code) {
                if (code.equals("200087")) {
                    if (finalUiConfig != null && finalUiConfig.getmAuthPageInListener() != null) {
                        finalUiConfig.getmAuthPageInListener().onAuthPageInSuccess("page in success---------------");
                    }
                } else {
                    if (finalUiConfig != null && finalUiConfig.getmAuthPageInListener() != null) {
                        finalUiConfig.getmAuthPageInListener().onAuthPageInFailure("page in failure---------------");
                    }
                }
            }
        };

        // 自定义控件

        SoftReference<View> mCustomView = new SoftReference<>(build.getContentView());
        ConfigHolder.ConfigBuilder builder = new ConfigHolder.ConfigBuilder();
        // The view is taken out of the soft reference at once, so from here on the builder holds
        // the strong reference to it.
        builder.authContentView = mCustomView.get();
        builder.authContentViewId = -1;

        int buildStatusColor = build.getStatusBarBgColor();
        boolean deepColor = build.getStatusBarTextColor();
        builder.statusBarColor = buildStatusColor;
        builder.statusBarTextColor = deepColor;
        builder.fitsSystemWindows = build.getFitsSystemWindows();

        int numSize = build.getNumberSize();
        boolean numberBold = build.getNumberBold();
        // Number size and bold are applied only when the size is above 8, so a size of 8 or less
        // keeps the builder's defaults for both.
        if (numSize > 8) {
            builder.numberSize = numSize;
            builder.numberBold = numberBold;
        }
        builder.numberColor = build.getNumberColor();
        builder.numberOffsetX = build.getNumberOffsetX();
        this.themeConfigBuilder = builder;
        // -1 means unset; the top and bottom offsets exclude each other, and because the bottom
        // offset is checked second it wins when both are set, e.g. Y=100 and Y_B=50 give
        // numFieldOffsetY=0 and numFieldOffsetYB=50.
        if (build.getNumFieldOffsetY() != -1) {
            builder.numFieldOffsetY = build.getNumFieldOffsetY();//设置号码栏y偏移
            builder.numFieldOffsetYB = 0;
        }

        if (build.getNumFieldOffsetY_B() != -1) {
            builder.numFieldOffsetYB = build.getNumFieldOffsetY_B();//设置号码栏相对于底部的y偏移
            builder.numFieldOffsetY = 0;
        }
        Resources resources = context.getResources();
        // The builder takes the resource entry name rather than the id, and Resources throws
        // NotFoundException here if getLoginBtnBg is not a valid resource id.
        String mipmapPath = resources.getResourceEntryName(build.getLoginBtnBg());

        // 一键登录按钮属性
        int loginBarHight = build.getLoginButtonHight();//登录按钮的高度
        int loginBarWidth = build.getLoginButtonWidth();//登录按钮的宽度
        String loginBtnText = build.getLoginBtnText(); //登录按钮显示的文本
        int loginBtnTextColor = build.getLoginBtnTextColor(); // 登录按钮显示的文本的颜色
        int loginBtnTextSize = build.getLoginBtnTextSize(); // 登录按钮显示的文本的大小
        boolean loginbtnTextBold = build.isLoginbtnTextBold(); // 设置登录按钮字体是否加粗

        int logMarginLeft = build.getLogBtnMarginLeft();//登录按钮左边距
        int logMarginRight = build.getLogBtnMarginRight();//登录按钮右边距

        int logOffsetYB = build.getLogBtnOffsetY_B();//登录按钮相对于底部的y偏移
        int logOffsetY = build.getLogBtnOffsetY();//登录按钮y偏移

        // 协议栏属性
        int clauseNameColor = build.getPrivacyNavTextColor();// 协议名称的文本颜色
        int navTextSize = build.getPrivacyNavTextSize(); // 隐私服务协议文本大小
        String navReturnImgPa = "returnId"; // 隐私服务协议返回按钮图片

        int privacyNavColor = build.getPrivacyNavBgColor();//隐私服务协议界面页面背景色
        int clausetitleColor = build.getClauseStatusColor();//隐私服务协议界面页面标题色
        int clauseBaseColor = build.getPrivacyOtherTextColor();
        int clauseColor = build.getPrivacyColor();

        int clauseMarginLeft = build.getPrivacyMarginLeft();// 协议名称距离左边距
        int clauseMarginTight = build.getPrivacyMarginRight();// 协议名称距离右边距
        int clauseOffsetYB = build.getPrivacyOffsetY_B();
        int clauseOffsetY = build.getPrivacyOffsetY();
        String checkBoxImageName = "umcsdk_check_image";
        String uncheckedImageName = "umcsdk_uncheck_image";

        int checkImageWidth = build.getCheckBoxImageWidth();//登录界面checkbox图片的宽度
        int checkImageHeight = build.getCheckBoxImageHeight();//登录界面checkbox图片的高度


        boolean isChecked = build.isProtocolSeleted();//设置checkbox的默认选中状态

        boolean navhidden = build.getBottomNavigationHidden();// 底部导航栏是否隐藏
        boolean gravityCenter = build.isGravityCenter();//隐私服务协议文本是否居中
        boolean privacyBold = false;//隐私服务协议文本是否加粗

        builder.clauseStatusColor = clausetitleColor;
        builder.privacyNavReturnId = navReturnImgPa;
        builder.privacyNavClauseLayoutResId = build.getPrivacyNavClauseLayoutResID();
        builder.privacyNavBgColor = privacyNavColor;
        builder.privacyNavTextColor = clauseNameColor;
        builder.privacyNavTextSize = navTextSize;
        // 文本为空或只含空白时保留默认按钮文本
        if (!TextUtils.isEmpty(loginBtnText) && !StringUtils2.matchesRegex("^\\s*\\n*$", loginBtnText)) {
            builder.loginBtnText = loginBtnText;
            builder.loginBtnTextIsDefault = false;
        }
        builder.loginBtnBgName = mipmapPath;
        builder.loginBtnTextColor = loginBtnTextColor;
        builder.loginBtnTextSize = loginBtnTextSize;
        builder.loginBtnTextBold = loginbtnTextBold;
        // A privacy theme is copied only when it is positive; zero or negative keeps the builder
        // default.
        if (build.getPrivacyTheme() > 0) {
            builder.privacyTheme = build.getPrivacyTheme();
        }
        // Same unset-sentinel scheme as the number field, but the top offset is checked second
        // here, so it wins when both are set.
        if (build.getLogBtnOffsetY_B() != -1) {
            builder.logBtnOffsetYB = logOffsetYB;
            builder.logBtnOffsetY = 0;
        }
        if (build.getLogBtnOffsetY() != -1) {
            builder.logBtnOffsetY = logOffsetY;
            builder.logBtnOffsetYB = 0;
        }
        builder.loginBtnEnable = true;
        builder.loginButtonWidth = loginBarWidth;
        builder.loginButtonHeight = loginBarHight;
        builder.logBtnMarginLeft = logMarginLeft;
        builder.logBtnMarginRight = logMarginRight;
        // Both click callbacks are forwarded unchanged to the caller's click listener when one was
        // configured.
        builder.loginClickListener = new GenLoginClickListener() {

            @Override
            public void onLoginClickStart(Context context, JSONObject paramJSONObject) {

                if (finalUiConfig != null && finalUiConfig.getAuthLoginClickListener() != null) {
                    finalUiConfig.getAuthLoginClickListener().onLoginClickStart(context, paramJSONObject);
                }
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject paramJSONObject) {

                if (finalUiConfig != null && finalUiConfig.getAuthLoginClickListener() != null) {
                    finalUiConfig.getAuthLoginClickListener().onLoginClickComplete(context, paramJSONObject);
                }
            }
        };
        builder.backPressedListener = new GenBackPressedListener() {
            @Override
            public void onBackPressed() {
                if (finalUiConfig != null && finalUiConfig.getPressBackListener() != null) {
                    finalUiConfig.getPressBackListener().onPressBackListener();
                }
            }
        };
        //设置checkbox选中和未选中的图片名称
        builder.checkImageName = checkBoxImageName;
        builder.uncheckImageName = uncheckedImageName;
        builder.checkBoxWidth = checkImageWidth;
        builder.checkBoxHeight = checkImageHeight;
        builder.protocolSelected = isChecked;

        builder.bottomNavigationHidden = navhidden;
        builder.checkBoxLocation = build.getCheckBoxLocation();

        builder.checkedChangeListener = new GenCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (finalUiConfig != null && finalUiConfig.getCheckboxCheckedChangeListener() != null) {
                    finalUiConfig.getCheckboxCheckedChangeListener().onCheckboxCheckedChange(isChecked);
                }
            }
        };
        // getUnCheckedWay must not return null, since equalsIgnoreCase is called on it; it is
        // matched case-insensitively against three constants, and an unmatched value installs no
        // tip, animation or unchecked listener.
        if (build.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_TOAST)) {
            String checkTipText = build.getCheckTipText();
            // 提示文本为空或超过100字时使用默认提示
            boolean checkIsDefault = TextUtils.isEmpty(checkTipText) || checkTipText.length() > 100;
            builder.checkTipIsDefault = checkIsDefault;
            builder.checkTipText = checkIsDefault ? "\u8bf7\u52fe\u9009\u540c\u610f\u670d\u52a1\u6761\u6b3e" : checkTipText;
        } else if (build.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SHAKE)) {
            // Shake mode sets the checkbox animation name and forwards clicks made while unchecked
            // to the caller.
            builder.checkBoxAnim = "umcsdk_anim_shake";
            builder.checkBoxListener = new GenCheckBoxListener() {
                @Override
                public void onLoginClick(Context context, JSONObject paramJSONObject) {
                    if (finalUiConfig != null && finalUiConfig.getCheckboxUnCheckedClickListener() != null) {
                        finalUiConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context, paramJSONObject);
                    }
                }
            };
        } else if (build.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG)) {
            // Second-dialog mode hands the SDK's AuthLoginCallBack to the caller's listener and
            // also forwards unchecked clicks.
            builder.authLoginListener = new GenAuthLoginListener() {
                @Override
                public void onAuthLoginListener(Context context, AuthLoginCallBack paramAuthLoginCallBack) {
                    if (finalUiConfig != null && finalUiConfig.getUnCheckDialogAuthLoginListener() != null) {
                        finalUiConfig.getUnCheckDialogAuthLoginListener().onUncheckedAuthLoginListener(context, paramAuthLoginCallBack);
                    }
                }
            };
            builder.checkBoxListener = new GenCheckBoxListener() {
                @Override
                public void onLoginClick(Context context, JSONObject paramJSONObject) {
                    if (finalUiConfig != null && finalUiConfig.getCheckboxUnCheckedClickListener() != null) {
                        finalUiConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context, paramJSONObject);
                    }
                }
            };
        }

        //协议文本包含$$运营商条款$$占位符时才设置协议文本、名称和跳转链接
        String privacyContentText = build.getPrivacyContentText();
        // getPrivacyContentText must be non-null; without the marker the content text and all four
        // protocol name and URL pairs keep the builder defaults, and privacyIsDefault is left
        // unchanged.
        if (privacyContentText.contains("$$\u8fd0\u8425\u5546\u6761\u6b3e$$")) {
            builder.privacyIsDefault = false;
            builder.privacyContentText = privacyContentText;
            builder.protocolName = build.getProtocolName();
            builder.protocolUrl = build.getProtocolUrl();
            builder.secondProtocolName = build.getSecondProtocolName();
            builder.secondProtocolUrl = build.getSecondProtocolUrl();
            builder.thirdProtocolName = build.getThirdProtocolName();
            builder.thirdProtocolUrl = build.getThirdProtocolUrl();
            builder.fourthProtocolName = build.getFourthProtocolName();
            builder.fourthProtocolUrl = build.getFourthProtocolUrl();
        }

        builder.privacyTextSize = build.getPrivacyTextSize();//设置隐私条款名称的文字大小
        // These two colors are overwritten a few lines below, so the effective values come from
        // getPrivacyOtherTextColor and getPrivacyColor.
        builder.clauseBaseColor = build.getClauseBaseColor();
        builder.clauseColor = build.getClauseColor();
        builder.gravityCenter = gravityCenter;
        builder.privacyBold = privacyBold;
        builder.clauseBaseColor = clauseBaseColor;
        builder.clauseColor = clauseColor;
        builder.privacyMarginLeft = clauseMarginLeft;
        builder.privacyMarginRight = clauseMarginTight;

        int privacyBookSymbol = build.getPrivacyBookSymbol();
        builder.privacyBookSymbol = privacyBookSymbol;
        // As with the number field, the bottom offset is checked second and wins when both privacy
        // offsets are set.
        if (build.getPrivacyOffsetY() != -1) {
            builder.privacyOffsetY = clauseOffsetY;
            builder.privacyOffsetYB = 0;
        }

        if (build.getPrivacyOffsetY_B() != -1) {
            builder.privacyOffsetYB = clauseOffsetYB;
            builder.privacyOffsetY = 0;
        }

        // An enter animation is applied only when both names in the pair are non-empty; if either
        // is empty, neither is set.
        if (!TextUtils.isEmpty(build.getAuthPageActIn_authPagein()) && !TextUtils.isEmpty(build.getAuthPageActIn_lastPageOut())) {

            builder.authPageActIn = build.getAuthPageActIn_authPagein();
            builder.lastPageActOut = build.getAuthPageActIn_lastPageOut();
        }

        if (!TextUtils.isEmpty(build.getAuthPageActOut_authPageOut()) && !TextUtils.isEmpty(build.getAuthPageActOut_nextPagein())) {
            builder.authPageActOut = build.getAuthPageActOut_authPageOut();
            builder.nextPageActIn = build.getAuthPageActOut_nextPagein();
        }

        // Window size stays 0 unless window mode is on, in which case size, offsets, theme, bottom
        // flag and back button all come from the caller's build.
        builder.windowWidth = 0;//授权页窗口宽度
        builder.windowHeight = 0;//授权页窗口高度

        // The theme id is set whether or not window mode is on.
        builder.windowThemeId = build.getAuthPageWindowThemeId();

        if (build.getAuthPageWindowMode()) {
            int authPageWindowWith = build.getAuthPageWindowWith();
            int authPageWindowHight = build.getAuthPageWindowHight();
            builder.windowWidth = authPageWindowWith;
            builder.windowHeight = authPageWindowHight;
            builder.windowOffsetX = build.getAuthPageWindowOffsetX();
            builder.windowOffsetY = build.getAuthPageWindowOffsetY();
            builder.windowThemeId = build.getAuthPageWindowThemeId();
            builder.windowBottom = build.getAuthPageWindowBottom();
            builder.backButton = build.getBackButton();
        }

        builder.appLanguageType = build.getAppLanguageType();

        ConfigHolder configHolder = builder.build();
        // The builder stays held after the config is built, so setLoginBtn can rebuild it later.
        final SoftReference<ConfigHolder> softReference = new SoftReference<>(configHolder);
        final ConfigHolder[] configHolders = new ConfigHolder[1];
        // get() cannot return null here because the local configHolder still holds a strong
        // reference to the same object.
        configHolders[0] = softReference.get();
        mAuthnHelper.authUIConfig = configHolders[0];

        String appId = info.getAppId();
        String appKey = info.getAppSecret();
        // Null JSON fails with code 55551 and a fixed message. resultCode 103000 passes the whole
        // JSON string to onSuccessResult. 200020 clears themeConfigBuilder and calls neither
        // callback method. Any other code, including 0 when resultCode is missing, fails with that
        // code and the "desc" text.
        final GenTokenListener mListener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                if (jsonObject == null) {
                    callback.onFailureResult(JsonBuildUtil.getJsonString(55551, "\u79fb\u52a8\u767b\u9646\u63a5\u53e3\u6570\u636e\u8fd4\u56de\u5f02\u5e38"), 2);
                    return;
                }
                int resultCode = jsonObject.optInt("resultCode");
                if (resultCode == 103000) {
                    callback.onSuccessResult(jsonObject.toString(), 2);
                } else if (resultCode == 200020) {
                    themeConfigBuilder = null;
                } else {
                    String msg = jsonObject.optString("desc");
                    callback.onFailureResult(JsonBuildUtil.getJsonString(resultCode, msg), 2);
                }
            }
        };

        RequestParams2 params = mAuthnHelper.createRequestParams(mListener);
        params.putInt("SDKRequestCode", -1);
        params.putString("methodChain", "100001");
        params.putLong("methodCostTimePre", System.currentTimeMillis());
        // Reads displayLogo from the config installed just above, so this must come after
        // authUIConfig is assigned.
        params.putString("displayLogo", mAuthnHelper.authUIConfig.displayLogo ? "1" : "0");
        mAuthnHelper.addCallingStack(params);

        LoginAuthTask loginAuthTask = new LoginAuthTask(mAuthnHelper, mAuthnHelper.sdkContext, params, params, appId, appKey, mListener);

        // Runs asynchronously, so cmccLogin returns before any callback fires.
        TaskRunner.execute(loginAuthTask);
    }

    /**
     * Unlike cmccLogin, this passes the given context to OneKeyClient as-is, takes no UI config
     * and still replaces the shared mAuthnHelper.
     */
    public void cmccPreLogin(Context context, final ModelCallback modelCallback, InitBean.Info info) {
        if (modelCallback == null) {
            return;
        }
        final ModelCallback callback = modelCallback;
        mAuthnHelper = OneKeyClient.getInstance(context);
        String appId = info.getAppId();
        String appKey = info.getAppSecret();
        final GenTokenListener mListener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                if (jsonObject == null) {
                    callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(55552, "\u79fb\u52a8\u9884\u767b\u9646\u63a5\u53e3json\u4e3a\u7a7a"), 0);
                    return;
                }
                int resultCode = jsonObject.optInt("resultCode");
                String operatorType = jsonObject.optString("operatorType");
                // operatorType is compared case-insensitively against three fixed strings that map
                // to 2, 3 and 1; a missing key gives "" from optString and stays 0. That value
                // goes with every non-null result, while the null-JSON failure reports 0.
                int operator = 0;
                if (operatorType.equalsIgnoreCase("\u79fb\u52a8")) {
                    operator = 2;
                } else if (operatorType.equalsIgnoreCase("\u8054\u901a")) {
                    operator = 3;
                } else if (operatorType.equalsIgnoreCase("\u7535\u4fe1")) {
                    operator = 1;
                }

                // Only 103000 counts as success; 200005 and 200022 get fixed messages instead of
                // "desc", and every other code is passed with its "desc".
                if (resultCode == 103000) {
                    callback.onPreLoginSuccessResult(jsonObject.toString(), operator);
                } else if (resultCode == 200005) {
                    callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(resultCode, "\u7528\u6237\u672a\u6388\u6743\uff08READ_PHONE_STATE\uff09"), operator);
                } else if (resultCode == 200022) {
                    callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(resultCode, "\u65e0\u7f51\u7edc"), operator);
                } else {
                    String token = jsonObject.optString("desc");
                    callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(resultCode, token), operator);
                }
            }
        };

        RequestParams2 params = mAuthnHelper.createRequestParams(mListener);
        // The request code is 8000 here, against -1 in the login and access-code requests; the
        // other parameters follow the same pattern.
        params.putInt("SDKRequestCode", 8000);
        params.putString("methodChain", "100001");
        params.putLong("methodCostTimePre", System.currentTimeMillis());
        mAuthnHelper.addCallingStack(params);
        PreGetMobileTask preGetMobileTask = new PreGetMobileTask(mAuthnHelper, mAuthnHelper.sdkContext, params, params, appId, appKey, mListener);
        TaskRunner.execute(preGetMobileTask);
    }

    public void getAccessCode(final Context context, final ModelCallback modelCallback, InitBean.Info info) {
        // 创建client的单例
        OneKeyClient mAuthnHelper = OneKeyClient.getInstance(context.getApplicationContext());
        String appId = info.getAppId();
        String appKey = info.getAppSecret();
        final GenTokenListener mListener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                // Neither jsonObject nor modelCallback is null-checked here, so both must be
                // non-null when the result arrives.
                int resultCode = jsonObject.optInt("resultCode");
                String accessCode = jsonObject.optString("token");
                if (resultCode == 103000) {
                    // On success only the "token" value is passed on, not the whole JSON as in
                    // cmccLogin.
                    modelCallback.onGetAccessCodeSuccessResult(accessCode, 2);
                } else {
                    String msg = jsonObject.optString("desc");
                    modelCallback.onGetAccessCodeFailureResult(JsonBuildUtil.getJsonString(resultCode, msg), 2);
                }
            }
        };
        RequestParams2 params = mAuthnHelper.createRequestParams(mListener);
        params.putInt("SDKRequestCode", -1);
        params.putString("methodChain", "100001");
        params.putLong("methodCostTimePre", System.currentTimeMillis());
        mAuthnHelper.addCallingStack(params);
        MobileAuthTask mobileAuthTask = new MobileAuthTask(mAuthnHelper, mAuthnHelper.sdkContext, params, params, appId, appKey, mListener);
        TaskRunner.execute(mobileAuthTask);
    }

    // 当授权页关闭的时候可以调用 作为回收
    public void quitActivity() {
        // The inner step runs only when a client exists, and its exceptions are caught and
        // printed, so authUIConfig is still cleared afterwards; finalUiConfig and
        // themeConfigBuilder are cleared in every case, which stops listener forwarding and
        // disables setLoginBtn.
        if (mAuthnHelper != null) {
            try {
                if (com.cmic.gen.sdk.view.b_2.a().b != null) {
                    com.cmic.gen.sdk.view.b_2.a().c = 0;
                    com.cmic.gen.sdk.view.b_2.a().b.a();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAuthnHelper.authUIConfig = null;
        }
        finalUiConfig = null;
        themeConfigBuilder = null;
    }

    public void setLoginBtn(String loginBtnName){
        // Returns silently when no builder is held, which happens before cmccLogin, after
        // quitActivity or after a 200020 login result.
        if (themeConfigBuilder == null) {
            return;
        }
        // Expects a resource entry name, like the one cmccLogin derives from getLoginBtnBg; the
        // whole config is rebuilt from the kept builder, so every other page setting stays as
        // cmccLogin set it.
        themeConfigBuilder.loginBtnBgName = loginBtnName;
        this.mAuthnHelper.authUIConfig = themeConfigBuilder.build();
    }
}
