/*
 * Runs a screen that binds a phone number to the login held in the LoginViewData passed as the
 * "data" argument, then saves that login locally. Tapping send checks the number with the server,
 * may ask the user to confirm a rebind in a dialog, and then requests an SMS code. That request
 * can detour through a slide captcha, whose result comes back through onActivityResult. Tapping
 * bind verifies the typed code; if that passes, it sends the mobile update, and when the update
 * succeeds it stores the login in UserLoginInfo and leaves the page. Two text watchers and the
 * isTimer, mobile and captcha flags decide which buttons are enabled. The captcha ID stored in
 * loginViewData gates the bind step, and every request callback returns early when the fragment
 * has no activity.
 */
package com.ralsavex.login.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.util.CountDownHelper;
import com.ralsavex.login.vo.CheckMobileVo;
import com.ralsavex.login.vo.LoginViewData;
import com.ralsavex.login.vo.SendCaptchaResultVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.UserModifyVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import de.greenrobot.dao.AbstractDao;

import app.util.text.StringUtils2;
import com.jakewharton.rxbinding.view.RxView;
import app.login.ResourceIds;
import app.login.DurationResIds;
import app.login.LayoutIds;
import app.login.StringResourceIds;
import app.login.agreement.AgreementState;
import app.login.flow.LoginStats;
import app.login.flow.LoginCrypto;
import app.captcha.CheckMobileRequest;
import app.captcha.ValidationCodeRequest;
import app.captcha.UpdateRequest;
import app.captcha.VerifyCaptchaRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 仅绑定手机号页面
 * <p>
 * 逻辑处理流程
 * <p>
 * 1. 验证手机号
 * 2. response:
 * 未绑定 to 3
 * 已绑定 要求绑定 to 3
 * 3. 获取短信验证码
 * 4. response:
 * 正常 开始倒计时
 * 滑动验证码 要求滑动 to 3
 * 5. 验证码校验成功后修改手机号并保存登录状态
 *
 */

@NBSInstrumented
@RouteParam
public class LoginOnlyBindPhoneFragment extends BaseFragment implements View.OnClickListener, CountDownHelper.OnFinishListener {
    /**
     * Every method and anonymous callback here starts with a PatchProxy.proxy guard that uses a
     * field like this. When the returned result reports isSupported, the method returns at once
     * and skips its own body. onCreateView returns the proxied View instead of inflating one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 滑动验证码的请求码 */
    private static final int REQUEST_CODE_SLIDE_CAPTCHA = 456;
    /** 页面View */
    private View view;
    /** 输入手机号的输入框 */
    private ZZEditText etMobile;
    /** 输入验证码的输入框 */
    private ZZEditText etCaptcha;
    /** 绑定button */
    private Button btBind;
    /** 短信的文本框 */
    private ZZTextView tvSendCaptcha;
    /** 是否在倒计时，倒计时中不随手机号输入改变按钮状态 */
    private boolean isTimer = false;
    /** 封装传递过来的数据 */
    private LoginViewData loginViewData;
    /** 倒计时小辅助 */
    private CountDownHelper countDownHelper;
    /** 手机号监听 */
    private TextWatcher mobileWatcher;
    /** 验证码监听 */
    private TextWatcher captchaWatcher;
    /** 是否是服务器踢出后的绑定 */
    private boolean isKick;
    /** 验证码输入正确 */
    private boolean captcha = false;
    /** 手机号输入正确 */
    private boolean mobile = false;
    /** 命中滑动验证码时临存的手机号字段，滑动验证码校验完成时候用来二次发送短信 */
    private String hitSlideCaptchaMobile;
    /** 验证码的验证长度 */
    private int validateCodeLength;

    /**
     * Route parameter read only in sendGetCaptchaRequest. The value "1" selects action 209, and
     * any other value, null included, selects 211.
     */
    @RouteParam(name = "oldProcess")
    public String oldProcess;


    /**
     * 监听事件初始化方法
     */
    private void initWatcher() {
        // Called from onCreateView before the watchers are attached to the edit texts. The
        // watchers read validateCodeLength and the flags each time an edit happens, not when they
        // are created.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Enables sending only once the field holds at least 11 characters. For example, 10
        // characters disables both buttons and clears mobile. An 11th character enables send, and
        // enables bind only if captcha is already true. The digits are not checked here; the send
        // click handler checks them with LoginCrypto.isPhoneNumber.
        mobileWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 50567, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // While the countdown runs, edits leave both buttons and the mobile flag as they
                // are. Typing cannot re-enable send until finish() clears isTimer.
                if (isTimer) {
                    return;
                }
                if (s.length() < 11) {
                    tvSendCaptcha.setEnabled(false);
                    btBind.setEnabled(false);
                    mobile = false;
                } else {
                    tvSendCaptcha.setEnabled(true);
                    mobile = true;
                    if (captcha) {
                        btBind.setEnabled(true);
                    }
                }
            }
        };
        // Mirrors the mobile watcher for the code field. Reaching validateCodeLength characters
        // sets captcha, and enables bind only if mobile is true. This watcher does not check
        // isTimer, so it keeps working during the countdown.
        captchaWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 50568, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // If the configured length were 6, then 5 typed characters disable bind and clear
                // captcha, and 6 or more set it. Clearing the field, as the send handler does,
                // always lands here.
                if (s.length() < validateCodeLength) {
                    btBind.setEnabled(false);
                    captcha = false;
                } else {
                    if (mobile) {
                        btBind.setEnabled(true);
                    }
                    captcha = true;
                }
            }
        };
    }

    /**
     * Inflates the layout, connects the buttons, watchers and countdown, and logs the page view.
     * The click handler and watchers use fields assigned later in this method, but they only run
     * after the view is returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arg) {
        PatchProxyResult paramProxyResult = PatchProxy.proxy(new Object[]{inflater, container, arg}, this, changeQuickRedirect, false, 50549, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (paramProxyResult.isSupported) {
            return (View) paramProxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Read before the watchers can fire, because captchaWatcher compares against it on every
        // edit. Left unset it would be 0, and any code length would count as complete.
        validateCodeLength = UtilRegistry.getAppUtil().getApplicationContext().getResources().getInteger(DurationResIds.validate_code_length);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "rebindPhonePv");
        // The arguments must carry a LoginViewData under "data". Later steps read and write its
        // captcha ID and type, and copy its login fields once binding succeeds.
        loginViewData = getArguments().getParcelable("data");
        initWatcher();
        view = inflater.inflate(LayoutIds.loginlib_fragment_login_bind, container, false);
        btBind = view.findViewById(ResourceIds.bt_bind);
        btBind.setOnClickListener(this);

        tvSendCaptcha = view.findViewById(ResourceIds.tv_send_captcha);

        // 防止快速重复点击
        RxView.clicks(tvSendCaptcha).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 50566, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "rebindGetCaptchaBtnClick");
                // etMobile is assigned further down in onCreateView. No click can arrive before
                // then, so it is set by the time this handler runs.
                String mobile = etMobile.getText().toString();
                tvSendCaptcha.requestFocus();
                etMobile.clearFocus();
                // An empty or malformed number only shows a toast. A valid number marks the
                // activity busy, and each check-mobile callback clears that again. It also empties
                // the code field, which through captchaWatcher disables bind and clears captcha
                // before the new number is checked.
                if (UtilExport.STRING.isEmpty(mobile) || !LoginCrypto.isPhoneNumber(mobile)) {
                    Toaster.makeWithStyle("请输入正确的手机号", ToastStyle.failure).show();
                } else {
                    ((BaseActivity) getActivity()).setOnBusy(true);
                    etCaptcha.setText("");
                    sendCheckMobileRequest(mobile);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        view.findViewById(ResourceIds.tv_get_capture_fail).setOnClickListener(this);
        etMobile = view.findViewById(ResourceIds.et_mobile);
        etMobile.addTextChangedListener(mobileWatcher);

        etCaptcha = view.findViewById(ResourceIds.et_captcha);
        etCaptcha.addTextChangedListener(captchaWatcher);

        // Runs the countdown on the send view with 60 and 1 as its timer and step, per the inline
        // notes. This fragment is its finish listener, so finish() resets the page state when the
        // countdown ends.
        countDownHelper = new CountDownHelper(tvSendCaptcha, "", "重新发送", "(S)", 60 /*timer*/, 1 /*second*/);
        countDownHelper.finishListener = this;
        View viewRet = view;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return viewRet;
    }

    /**
     * 发送手机号验证请求，返回：<br>
     * 1.手机号已经绑定，需要弹窗选择重新绑定  <br>
     * 2.手机号没有绑定，可以直接发送短信验证  <br>
     *
     * @param mobile 手机号
     */
    private void sendCheckMobileRequest(final String mobile) {
        if (PatchProxy.proxy(new Object[]{mobile}, this, changeQuickRedirect, false, 50552, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request is tied to getCancellable(). Error and fail callbacks clear busy and only
        // log with a failure-styled message. Success clears busy and passes the result, with the
        // same number, to dealCheckMobileResult.
        HttpRequestBuilder.create()
                .createDefiner(CheckMobileRequest.class)
                .setMobile(mobile)
                .send(getCancellable(), new IReqWithEntityCaller<CheckMobileVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50571, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // With no activity there is nothing to mark not busy and no place to show
                        // the next dialog, so the result is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext("验证手机失败", ToastStyle.failure), "PAGELOGIN", "rebindPhoneCheckFail");
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 50570, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // Uses the server's respMsg when a response object exists, and otherwise a
                        // fixed message.
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext(httpResponse2 == null ?
                                "验证手机失败" : httpResponse2.respMsg, ToastStyle.failure), "PAGELOGIN", "rebindPhoneCheckFail");
                    }

                    @Override
                    public void onSuccess(CheckMobileVo vo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 50569, new Class[]{CheckMobileVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        dealCheckMobileResult(vo, mobile);
                    }
                });
    }

    /**
     * 处理手机号验证结果
     *
     * @param isBind    数据
     * @param mobileStr 验证的手机号
     */
    private void dealCheckMobileResult(CheckMobileVo isBind, final String mobileStr) {
        if (PatchProxy.proxy(new Object[]{isBind, mobileStr}, this, changeQuickRedirect, false, 50553, new Class[]{CheckMobileVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null body counts as a server error: it is logged and no SMS is requested.
        if (isBind == null) {
            LegoClientLog.log(StringUtils2.buildAndGetAppContext("服务器错误", ToastStyle.failure),
                    "PAGELOGIN", "rebindPhoneCheckFail");
            return;
        }
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "rebindPhoneCheckSuccess", "isBind",
                String.valueOf(isBind.isIsBind()));
        // 清空验证码ID
        loginViewData.setCaptchaID(null);
        // A number that is already bound needs confirmation first; an unbound one goes straight to
        // the SMS request. Neither path passes a slide ID or token, so the channel is "sms" in
        // both cases.
        if (isBind.isIsBind()) {
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "titleContentTopAndBottomTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = "此手机号已经绑定是否重新绑定？";
            args.btnText = new String[]{"绑定", "取消"};
            dialogLauncher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            dialogLauncher.config = config;
            dialogLauncher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult dialogResult) {
                    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 50573, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only result code 1003 moves on to request the SMS for the checked number;
                    // any other code does nothing.
                    if (dialogResult.code == 1003) {
                        sendGetCaptchaRequest(mobileStr, null, null);
                    }
                }

            };
            dialogLauncher.show(getFragmentManager());
        } else {
            sendGetCaptchaRequest(mobileStr, null, null);
        }
    }

    /**
     * 获取手机验证码
     *
     * @param mobile 验证码对应的手机号
     */


    private void sendGetCaptchaRequest(final String mobile, String slideCaptchaID, String slideCaptchaToken) {
        if (PatchProxy.proxy(new Object[]{mobile, slideCaptchaID, slideCaptchaToken}, this, changeQuickRedirect, false, 50554, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int bindType;
        // The chosen action goes into the SMS request as a string. It is also passed to the slide
        // captcha launcher, so the retry after the captcha uses the same action.
        if ("1".equals(oldProcess)) {
            bindType = 209;
        } else {
            bindType = 211;
        }

        String channel;
        // "sms" is used when either slide value is empty. Both values are set only on the resend
        // from onActivityResult, which yields "smsslg".
        if (UtilRegistry.getStringUtil().isEmpty(slideCaptchaID) || UtilRegistry.getStringUtil().isEmpty(slideCaptchaToken)) {
            channel = "sms";
        } else {
            // id和token都不为空时，发送滑动验证后的短信验证码
            channel = "smsslg";
        }
        // Busy is set here through the fragment itself, and each callback below clears it the same
        // way.
        setOnBusy(true);
        // An effectively final copy, so the anonymous callback can pass the action to
        // launchSlideCaptcha.
        final int finalBindType = bindType;
        HttpRequestBuilder.create().createDefiner(ValidationCodeRequest.class)
                .setTel(mobile)
                .setChannel(channel)
                .setAction(bindType + "")
                .setCodeId(slideCaptchaID)
                .setCodeToken(slideCaptchaToken)
                .send(getCancellable(), new IReqWithEntityCaller<SendCaptchaResultVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50576, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        setOnBusy(false);
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext("获取验证码失败", ToastStyle.failure),
                                "PAGELOGIN", "rebindGetCaptchaFail");
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 50575, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        setOnBusy(false);
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext(
                                httpResponse2 == null ? "获取验证码失败" : httpResponse2.respMsg, ToastStyle.failure),
                                "PAGELOGIN", "rebindGetCaptchaFail");
                    }

                    @Override
                    public void onSuccess(SendCaptchaResultVo vo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 50574, new Class[]{SendCaptchaResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        setOnBusy(false);
                        boolean dealPass = false;
                        if (vo != null) {
                            // alertCode "111" is checked before extendsMap, so a response that
                            // carries both is treated as needing a slide captcha. The number is
                            // kept in hitSlideCaptchaMobile so onActivityResult can resend to it.
                            if ("111".equals(vo.alertCode)) {
                                // 服务器要求滑动验证后再发送
                                ValidationCodeRequest.CaptchaLauncher.launchSlideCaptcha(LoginOnlyBindPhoneFragment.this, finalBindType, mobile, REQUEST_CODE_SLIDE_CAPTCHA);
                                hitSlideCaptchaMobile = mobile;
                                dealPass = true;
                            } else if (vo.extendsMap != null) {
                                // 正常发送短信验证码的情形
                                loginViewData.setCaptchaID(vo.extendsMap.id);
                                loginViewData.setCaptchaType(vo.extendsMap.type);
                                // isTimer is set before the countdown starts, so the mobile
                                // watcher stops toggling buttons. The captcha ID stored just above
                                // is what lets onClick go on to verification.
                                isTimer = true;
                                if (countDownHelper != null) {
                                    countDownHelper.start();
                                }
                                dealPass = true;
                            }
                        }
                        // Reached when vo is null, or has neither alertCode "111" nor an
                        // extendsMap. Only a message is logged, and no countdown starts.
                        if (!dealPass) {
                            LegoClientLog.log(StringUtils2.buildAndGetAppContext("服务器数据错误，请重试", ToastStyle.failure), "PAGELOGIN", "rebindGetCaptchaFail");
                        }
                    }
                });
    }

    /**
     * 验证验证码
     *
     * @param captcha 验证码信息
     */
    private void sendVerifyCaptchaRequest(final String captcha) {
        if (PatchProxy.proxy(new Object[]{captcha}, this, changeQuickRedirect, false, 50555, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The number is read from the field at verify time, falling back to "" when the field or
        // its text is null. The same value is passed on to the mobile update request.
        final String mobile = (etMobile == null || etMobile.getText() == null) ? "" : etMobile.getText().toString();
        // Sends the captcha ID and type saved by sendGetCaptchaRequest together with the typed
        // code. The type becomes a string by appending it to an empty builder.
        HttpRequestBuilder.create()
                .createDefiner(VerifyCaptchaRequest.class)
                .setType("1")
                .setXxzlCp(loginViewData.getCaptchaID())
                .setCaptchaType(StringUtils2.newStringBuilder("").append(loginViewData.getCaptchaType()).toString())
                .setCaptchaInput(captcha)
                .setMobile(mobile)
                .send(getCancellable(), new IReqWithEntityCaller<Boolean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50580, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext("验证码验证失败", ToastStyle.failure),
                                "PAGELOGIN", "rebindVerifyCaptchaFail", "errMsg", "验证码验证失败");
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 50579, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        String errMsg = (httpResponse2 == null ? "验证码验证失败" : httpResponse2.respMsg);
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext(errMsg, ToastStyle.failure),
                                "PAGELOGIN", "rebindVerifyCaptchaFail", "errMsg", errMsg);
                    }

                    @Override
                    public void onSuccess(Boolean isRight, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{isRight, requestTask}, this, changeQuickRedirect, false, 50578, new Class[]{Boolean.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // 验证成功后修改绑定的手机号
                        if (Boolean.TRUE.equals(isRight)) {
                            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "rebindVerifyCaptchaSuccess", "isReg", String.valueOf(loginViewData.isRegister()),
                                    "isBind", String.valueOf(loginViewData.getIsBind()));
                            ((BaseActivity) getActivity()).setOnBusy(true);
                            // Busy was cleared just above and is set again to cover the update
                            // request, whose callbacks clear it.
                            sendUserModifyRequest(mobile);
                        } else {
                            // A null body and a false body both end up here, since
                            // Boolean.TRUE.equals is false for null.
                            LegoClientLog.log(StringUtils2.buildAndGetAppContext("服务端数据异常", ToastStyle.failure),
                                    "PAGELOGIN", "rebindVerifyCaptchaFail", "errMsg", "服务端数据异常");
                        }
                    }
                });
    }

    /**
     * 仅绑定手机号修改手机号
     *
     * @param mobile 对应的手机号
     */
    private void sendUserModifyRequest(final String mobile) {
        if (PatchProxy.proxy(new Object[]{mobile}, this, changeQuickRedirect, false, 50556, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept as a plain RequestDefiner so the mobile parameter can be set in one of two ways:
        // through a registered redirect for the UpdateRequest setter, or directly on its
        // HttpRequestBuilder entity.
        RequestDefiner request = HttpRequestBuilder.create().createDefiner(UpdateRequest.class);
        // 设置手机号参数
        PatchProxyResult setMobileResult = PatchProxy.proxy(new Object[]{mobile}, request, UpdateRequest.changeQuickRedirect, false, 50964, new Class[]{String.class}, UpdateRequest.class);
        // When the redirect handles the setter, the request it returns replaces the one built
        // above. Otherwise "mobile" is added to the entity, and nothing is added if the entity is
        // null.
        if (setMobileResult.isSupported) {
            request = (UpdateRequest) setMobileResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("mobile", mobile);
            }
        }
        request.send(getCancellable(), new IReqWithEntityCaller<UserModifyVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50584, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // A client-side error maps to code -1. errExp is the error's message, or
                        // "onError" when reqError is null.
                        dealUserModifyResult(-1, "客户端网络请求失败", (reqError == null ? "onError" : reqError.getMessage()), -1);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 50583, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // respCode is forwarded as it is, or -1 with no response. The reason falls
                        // back to a fixed text when respMsg is null or empty. httpCode is always
                        // -1 from this callback.
                        int code = ((httpResponse2 == null) ? -1 : httpResponse2.respCode);
                        String reason = ((httpResponse2 == null || UtilRegistry.getStringUtil().isNullOrEmpty(httpResponse2.respMsg, false))
                                ? "修改请求失败" : httpResponse2.respMsg);
                        dealUserModifyResult(code, reason, "onFail", -1);
                    }

                    @Override
                    public void onSuccess(UserModifyVo userModifyVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{userModifyVo, requestTask}, this, changeQuickRedirect, false, 50582, new Class[]{UserModifyVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // Success only needs a non-null updateState, whatever its value; then code
                        // is 0. Otherwise code stays -1, and the message becomes the fixed prefix
                        // followed by -1.
                        int code = -1;
                        if (userModifyVo != null && userModifyVo.updateState != null) {
                            code = 0;
                        }
                        dealUserModifyResult(code, StringUtils2.concatStringInt("服务器返回的code不正确：", code), "onSuccess", code);
                    }
                });
    }

    /**
     * 仅绑定手机号修改手机号请求的返回处理结果
     *
     * @param code     错误码
     * @param message  文案
     * @param errExp   错误信息现象
     * @param httpCode 接口返回的字段
     */

    private void dealUserModifyResult(final int code, final String message, final String errExp, final int httpCode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), message, errExp, Integer.valueOf(httpCode)}, this, changeQuickRedirect, false, 50557, new Class[]{Integer.TYPE, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only code 0 saves the login. Every other code only logs the message, errExp and
        // httpCode. For example, onFail with respCode 500 logs errCode 500 and responseCode -1.
        if (code == 0) {
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "rebindPhoneSuccess");
            Logger.info(TAG, "重新绑定手机号成功");
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getApplicationContext().getString(StringResourceIds.bind_success), ToastStyle.success).show();
            // When a DAO is available, it is emptied and then given the single record from
            // loginViewData.getWxInfo(). With no fetcher or a null DAO, this step is skipped.
            AbstractDao dao = AgreementState.wxDaoFetcher == null ? null : AgreementState.wxDaoFetcher.fetch();
            if (dao != null) {
                dao.deleteAll();
                dao.insertOrReplace(loginViewData.getWxInfo());
            }

            // 存userId
            UserLoginInfo.getInstance().setPPU(loginViewData.getPPU());
            // PPU and UID are written before the PRE_UID comparison below. Portrait, nickname and
            // the three pay values follow from the same loginViewData.
            UserLoginInfo.getInstance().setUID(loginViewData.getUID());
            // 保存用户头像和昵称
            UserLoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
            UserLoginInfo.getInstance().setNickName(loginViewData.getNickName());
            UserLoginInfo.getInstance().setIsPay(loginViewData.isPay(), loginViewData.getNeedPayMoney(), loginViewData.getResultPayMoney());
            // 修改登录类型：服务器踢出后绑定手机号页面登录是：2；其他页面登录登录类型：7
            if (isKick) {
                //被踢出逻辑
                LoginStats.loginType = 2;
            } else {
                //正常逻辑
                LoginStats.loginType = 7;
            }
            //登录im
            ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
            // Asks the mainApp module's loginInfo target to run loginImRemote with type
            // login_rebind_phone. The enqueue callback is null, so the outcome is not seen here.
            apiRequest.module = "mainApp";
            apiRequest.target = "loginInfo";
            apiRequest.action = "loginImRemote";
            apiRequest.putParam("type", "login_rebind_phone").enqueue(null);
            // 判断是否是同一个account登录
            if (UtilExport.STRING.isEmpty(UserLoginInfo.getInstance().getPRE_UID())
                    || UserLoginInfo.getInstance().getPRE_UID().equals(loginViewData.getUID())) {
                // If there is no previous UID, or it matches the new one, the page just closes its
                // activity. A different UID takes the restart path below instead.
                getActivity().finish();
            } else {
                // The jump needs an attached fragment. NEW_TASK combined with CLEAR_TASK starts
                // the main page in a fresh task and clears the existing one. Then this activity is
                // finished if it is still present.
                if (isAdded()) {
                    // 跳转到首页，并且首页清空，重新绘制
                    RouteBus routeBus = RouteHelper.newRouteBus().setTradeLine("core").setPageType("mainPage").setAction("jump");
                    routeBus.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    routeBus.jump3(getActivity());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        } else {
            LegoClientLog.log(StringUtils2.buildAndGetAppContext(message, ToastStyle.failure), "PAGELOGIN", "rebindPhoneFail",
                    "errCode", String.valueOf(code), "errMsg", message, "errExp", errExp, "responseCode",
                    StringUtils2.concatIntAndString(httpCode, ""));
        }
    }

    /**
     * 倒计时结束
     */
    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Lifts the countdown lock for the mobile watcher. Only emptiness of the mobile field is
        // checked here, so the 11-character rule applies again at the next edit.
        isTimer = false;
        if (!TextUtils.isEmpty(etMobile.getText())) {
            tvSendCaptcha.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Cancels the countdown, which starts only after a successful SMS request, so it does not
        // keep running once the fragment is destroyed.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    /**
     * 记录绑定登录的第二个Fragment是不是被踢页面;
     *
     * @param isKick 是否是服务器踢出后在绑定手机号页面进行绑定操作
     */
    public void setIsKick(boolean isKick) {
        // Read only in dealUserModifyResult, where true sets loginType 2 and false sets 7. It must
        // be set before the update succeeds to have any effect.
        this.isKick = isKick;
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50551, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The bind step needs a captcha ID from a successful SMS request. Every mobile check
        // clears that ID, so checking a number again forces a fresh code before binding. An empty
        // code field shows a message and returns, without setting busy.
        if (v.getId() == ResourceIds.bt_bind) {
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "rebindVerifyCaptchaBtnClick");
            if (!TextUtils.isEmpty(loginViewData.getCaptchaID())) {
                String captchaText = etCaptcha.getText().toString();
                if (UtilExport.STRING.isEmpty(captchaText)) {
                    StringUtils2.runAndExitClick(UtilRegistry.getAppUtil().getApplicationContext().getString(StringResourceIds.please_input_verification_code), ToastStyle.failure);
                    return;
                }
                ((BaseActivity) getActivity()).setOnBusy(true);
                sendVerifyCaptchaRequest(captchaText);
            } else {
                Toaster.makeWithStyle("请获取验证码", ToastStyle.failure).show();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // The capture-fail link opens the dialog from LoginCrypto. It is tracked and instrumented
        // the same way as the bind button.
        if (v.getId() == ResourceIds.tv_get_capture_fail) {
            //获取验证码失败按钮点击
            LoginCrypto.showCaptureFailDialog(getFragmentManager());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50548, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onResume is wrapped by the begin and end calls of the fragment session
        // instrumentation.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50547, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onStart is wrapped by the same begin and end calls as onResume.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 50560, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only the slide captcha request code is handled. info[0] is passed as the slide ID and
        // info[1] as the token. The SMS is resent to the saved number only when both are
        // non-empty, which selects channel "smsslg".
        if (REQUEST_CODE_SLIDE_CAPTCHA == requestCode) {
            String[] info = ValidationCodeRequest.CaptchaLauncher.parseSessionIntent(data);
            if (!UtilRegistry.getStringUtil().isEmpty(info[0]) && !UtilRegistry.getStringUtil().isEmpty(info[1])) {
                sendGetCaptchaRequest(hitSlideCaptchaMobile, info[0], info[1]);
            }
            // Cleared whether or not the resend happened, so a later result cannot reuse an old
            // number.
            hitSlideCaptchaMobile = null;
        }
    }
}
