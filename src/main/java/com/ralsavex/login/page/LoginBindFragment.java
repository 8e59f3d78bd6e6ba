/*
 * Runs the page where a user binds a mobile number by SMS code and then registers or logs in with
 * the wx info held in loginViewData. A throttled tap on the send-code view checks the number with
 * sendCheckMobileRequest. dealCheckMobileSuccess then asks sendGetCaptchaRequest for a code, which
 * may first detour through a slide captcha that comes back in onActivityResult. A bind tap calls
 * sendVerifyCaptchaReq, which leads to sendRegisterEvent, either at once or after getLocation, and
 * dealRegistSuccess stores the account and leaves the page. loginViewData carries the captcha id
 * and type between these steps, and the mobile, captcha and isTimer flags decide which buttons are
 * enabled.
 */
package com.ralsavex.login.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.login.interf.ILoginRegNotify;
import com.ralsavex.login.interf.IWXDaoFetcher;
import com.ralsavex.login.util.CountDownHelper;
import com.ralsavex.login.vo.AccountVo;
import com.ralsavex.login.vo.CheckMobileVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.login.vo.LoginViewData;
import com.ralsavex.login.vo.SendCaptchaResultVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import de.greenrobot.dao.AbstractDao;

import app.util.text.StringUtils2;
import com.jakewharton.rxbinding.view.RxView;
import app.login.ResourceIds;
import app.login.DurationResIds;
import app.login.LayoutIds;
import app.login.StringResourceIds;
import app.login.RegisterDialogAbTest;
import app.login.agreement.AgreementState;
import app.login.flow.LoginStats;
import app.login.flow.LoginCrypto;
import app.captcha.RegisterRequest;
import app.captcha.ValidationCodeRequest;
import app.captcha.VerifyCaptchaRequest;
import app.captcha.CheckMobileRequest;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.ApiCallback;
import alrator.AlraTor;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 绑定账号page
 */
@NBSInstrumented
@RouteParam
public final class LoginBindFragment extends BaseFragment implements View.OnClickListener, CountDownHelper.OnFinishListener {

    /**
     * Route parameter read only by sendGetCaptchaRequest: the value "1" selects action 208, and
     * anything else, including null, selects action 210.
     */
    @RouteParam(name = "oldProcess")
    public String oldProcess;

    /**
     * Request code that sendGetCaptchaRequest passes when it launches the slide captcha;
     * onActivityResult uses it to recognise that captcha's result among other activity results.
     */
    private static final int REQUEST_CODE_SLIDE_CAPTCHA = 123;
    /**
     * Root of the inflated layout, assigned in onCreateView and returned from it.
     */
    public View view;
    /**
     * 手机号码输入框
     */
    private EditText etMobile;

    /**
     * 验证码输入框
     */
    private EditText etCaptcha;

    /**
     * 绑定按钮
     */
    private Button btBind;

    /**
     * 获取验证码按钮
     */
    private TextView tvSendCaptcha;

    /**
     * 手机号是否输入
     */
    private boolean mobile = false;

    /**
     * 验证码是否输入
     */
    private boolean captcha = false;

    /**
     * 是否进入定时器
     */
    private boolean isTimer = false;

    /**
     * 页面打包参数
     */
    private LoginViewData loginViewData;

    /**
     * 处理少于11位手机号码输入，按钮状态
     */
    private TextWatcher mobileWatcher;

    /**
     * 处理验证码输入框，按钮状态更新
     */
    private TextWatcher captchaWatcher;

    /**
     * 定时器
     */
    private CountDownHelper countDownHelper;
    /**
     * 验证码长度
     */
    private int validateCodeLength;

    /**
     * 是否被踢
     */
    private boolean isKick;

    /**
     * These four values are captured in onDestroyView while the views still exist and are logged
     * in onDestroy. They stay null if the view was never created.
     */
    private String legoPhone;
    private String legoCaptcha;
    private String legoSend;
    private String legoBind;

    /**
     * Mobile number whose code request was answered with a slide captcha. onActivityResult reuses
     * it for the retry and then clears it.
     */
    private String hitSlideCaptchaMobile;

    /**
     * Builds the page, wires the two input watchers and the three clickable views, and creates the
     * countdown. It may also show the terms dialog straight away. loginViewData is set only when
     * arguments exist, and later steps such as the bind click read it without a null check.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The begin call here is paired with fragmentOnCreateViewEnd just before the return, so
        // all of the setup sits inside the measured span.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        // Required code length from resources. captchaWatcher treats input shorter than this as
        // incomplete.
        validateCodeLength = UtilRegistry.getAppUtil().getApplicationContext().getResources().getInteger(DurationResIds.validate_code_length);

        // Logs "1" or "0" for whether the register dialog test is on, using the same check that
        // decides at the end of this method whether the terms dialog is shown.
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINBIND", "isShowDialog", RegisterDialogAbTest.isRegisterDialogEnabled() ? "1" : "0");

        if (getArguments() != null) {
            loginViewData = getArguments().getParcelable("data");
        }

        // Must run before the views are looked up, because the watchers it creates are attached to
        // the two EditTexts a few lines below.
        initWatcher();
        // 加载页面容器
        view = inflater.inflate(LayoutIds.loginlib_fragment_login_bind, container, false);
        // 绑定按钮点击
        btBind = (Button) (view.findViewById(ResourceIds.bt_bind));
        // Only the bind button and the capture-fail view go through onClick. The send-code view is
        // handled by the Rx subscription below.
        btBind.setOnClickListener(this);
        // 点击获取验证码按钮
        tvSendCaptcha = (TextView) view.findViewById(ResourceIds.tv_send_captcha);
        // throttleFirst passes the first tap in each one-second window and drops the rest, so a
        // quick double tap sends one check request. The callback reads etMobile, which is assigned
        // after this line, but the callback only runs on a click, after onCreateView has returned.
        RxView.clicks(tvSendCaptcha).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // Instrumentation hooks that bracket the click work, paired with sufRunMethod at
                // the end of the callback.
                NBSRunnableInstrumentation.preRunMethod(this);
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINPHONECAPTCHABUTTONCLICK",
                        "phone", etMobile == null || etMobile.getText() == null ? "" : etMobile.getText().toString());
                // The local name hides the boolean field mobile. Within this callback, mobile
                // means the typed number.
                String mobile = etMobile.getText().toString();
                // Moves focus from the number field to the send-code view before the request goes
                // out.
                tvSendCaptcha.requestFocus();
                etMobile.clearFocus();
                // Requires a non-empty number that LoginCrypto.isPhoneNumber accepts. The watcher
                // only enables the button once 11 characters are present, so this is where the
                // digits themselves get validated.
                if (!UtilExport.STRING.isEmpty(mobile) && LoginCrypto.isPhoneNumber(mobile)) {
                    ((BaseActivity) getActivity()).setOnBusy(true);
                    // Clearing the code field fires captchaWatcher, which disables bind and resets
                    // the captcha flag, so a code typed for an earlier request cannot be submitted
                    // with the new one.
                    etCaptcha.setText("");
                    sendCheckMobileRequest(mobile);
                } else {
                    Toaster.makeWithStyle("请输入正确的手机号", ToastStyle.DEFAULT).isShowing();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        // 获取验证码失败
        view.findViewById(ResourceIds.tv_get_capture_fail).setOnClickListener(this);
        etMobile = (EditText) view.findViewById(ResourceIds.et_mobile);
        etMobile.addTextChangedListener(mobileWatcher);
        etCaptcha = (EditText) view.findViewById(ResourceIds.et_captcha);
        etCaptcha.addTextChangedListener(captchaWatcher);

        // 定时器初始化
        countDownHelper = new CountDownHelper(tvSendCaptcha, "", "重新发送", "(S)", 60, 1);
        // Registers this fragment so that finish() runs when the countdown ends and the send-code
        // view can be re-enabled.
        countDownHelper.finishListener = this;

        // The terms dialog is shown only when the register dialog test is enabled, the same flag
        // that was logged above.
        if (RegisterDialogAbTest.isRegisterDialogEnabled()) {
            showRegisterPlatformTermsDialog();
        }

        View fragView = view;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return fragView;
    }

    /**
     * Shows a two-button terms dialog that cannot be dismissed by touching outside it. Result code
     * 1002 is logged as acceptance and keeps the page open. Any other result is logged as
     * rejection and triggers onBackPressed to leave the page.
     */
    private void showRegisterPlatformTermsDialog() {
        // The terms URL comes from static config and is handed to the dialog as its data.
        String url = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("registerPlatformTermsUrl", String.class);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "registerPlatformTermsDialog";
        ArgsBuilder<String> args = new ArgsBuilder<>();
        args.title = UtilRegistry.getAppUtil().getStringById(StringResourceIds.register_platform_terms_dialog_title);
        args.data = url;
        args.items = new String[]{UtilRegistry.getAppUtil().getStringById(StringResourceIds.register_platform_terms_dialog_left_btn),
                UtilRegistry.getAppUtil().getStringById(StringResourceIds.register_platform_terms_dialog_right_btn)
        };
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        config.canceledOnTouch = false;
        config.showMask = false;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                // 1002 is the only code handled as accept. Every other code, whichever button
                // produced it, takes the reject branch.
                if (dialogResult.code == 1002) {
                    LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerDialogAcceptClick");
                } else {
                    LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerDialogRejectClick");

                    // The activity may already be gone when the dialog answers, so the back press
                    // is skipped in that case.
                    ComponentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     * Only wraps super.onStart with the instrumentation begin and end calls.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }


    /**
     * Only wraps super.onResume with the instrumentation begin and end calls.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }


    /**
     * Set from outside. dealRegistSuccess reads it to choose LoginStats.loginType: 2 when true, 7
     * when false.
     */
    public void setIsKick(boolean isKick) {
        this.isKick = isKick;
    }

    /**
     * 初始化textwatcher
     */
    private void initWatcher() {
        // While a countdown runs (isTimer), edits to the number change neither the buttons nor the
        // mobile flag, so the flag keeps its value from before the countdown. Otherwise fewer than
        // 11 characters disable both buttons. Eleven or more enable send-code, and enable bind
        // only if the code is already complete; for example, typing the 11th digit after a full
        // code enables bind.
        mobileWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isTimer) {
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
            }
        };

        // Unlike the number watcher, this one runs even while the countdown is active. A code
        // shorter than validateCodeLength disables bind. At full length, captcha becomes true, and
        // bind is enabled only if mobile is also true.
        captchaWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
     * Handles the bind button and the capture-fail view. The send-code view is wired separately
     * through RxView.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 绑定手机
        if (v.getId() == ResourceIds.bt_bind) {
            // Logs the stored captcha id and the typed code before any checks, with empty strings
            // standing in for null values.
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINPHONEVERIFYBUTTONCLICK", "captchaId",
                    loginViewData == null ? "" : loginViewData.getCaptchaID(), "captcha", etCaptcha == null || etCaptcha.getText() == null ? "" : etCaptcha.getText().toString());
            // 校验是否已获取验证码
            if (!TextUtils.isEmpty(loginViewData.getCaptchaID())) {
                String captcha = etCaptcha.getText().toString();
                // An empty code field shows a hint and stops here without sending anything.
                if (UtilExport.STRING.isEmpty(captcha)) {
                    StringUtils2.runAndExitClick(UtilRegistry.getAppUtil().getApplicationContext().getString(StringResourceIds.please_input_verification_code), ToastStyle.DEFAULT);
                    return;
                }

                ((BaseActivity) getActivity()).setOnBusy(true);
                // The busy state set just above is cleared in each callback of the verify request.
                sendVerifyCaptchaReq(captcha);
            } else {
                Toaster.makeWithStyle("请获取验证码", ToastStyle.DEFAULT).isShowing();
            }
            // Returns after bind handling so the capture-fail check below is not evaluated.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // Opens the help dialog for users who did not receive a code and logs the current number.
        if (v.getId() == ResourceIds.tv_get_capture_fail) {
            LoginCrypto.showCaptureFailDialog(getFragmentManager());
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerCaptchaPromptBtnClick", "phone", etMobile == null || etMobile.getText() == null ? "" : etMobile.getText().toString());
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 检查手机号
     */
    private void sendCheckMobileRequest(final String mobile) {
        HttpRequestBuilder.create()
                .createDefiner(CheckMobileRequest.class)
                .setMobile(mobile)
                .send(getCancellable(), new IReqWithEntityCaller<CheckMobileVo>() {
                    @Override
                    public void onSuccess(CheckMobileVo vo, RequestTask task) {
                        // If the fragment has been detached, the success result is dropped and the
                        // busy state is left as it is.
                        if (getActivity() == null) {
                            return;
                        }
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        dealCheckMobileSuccess(vo, mobile);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // Uses the server's respMsg when it is non-empty, otherwise "检查手机失败". The
                        // message goes to buildAndGetAppContext, whose returned context is used
                        // for the log call.
                        String errMsg = null;
                        if (response != null && !UtilExport.STRING.isEmpty(response.respMsg)) {
                            errMsg = response.respMsg;
                        } else {
                            errMsg = "检查手机失败";
                        }
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext(errMsg, ToastStyle.DEFAULT), "PAGELOGIN", "LOGINPHONECHECKFAIL", "errMsg",
                                errMsg, "errCode", response == null ? "NO_CODE" :
                                        StringUtils2.newBuilderWithString("").append(response.respCode).toString(), "errExp",
                                "onFail");
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // A transport error has no server code, so NO_CODE is logged along with
                        // the error message, or "onError" when the error is null.
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext("检查手机失败", ToastStyle.DEFAULT), "PAGELOGIN", "LOGINPHONECHECKFAIL", "errMsg", "检查手机失败", "errCode", "NO_CODE",
                                "errExp", error == null ? "onError" : error.getMessage());
                    }
                });
    }

    /**
     * 处理定时器
     */
    @Override
    public void finish() {
        isTimer = false;
        if (!TextUtils.isEmpty(etMobile.getText())) {
            tvSendCaptcha.setEnabled(true);
        }
    }

    /**
     * 取消倒计时并上报退出埋点
     */
    @Override
    public void onDestroy() {
        // Cancelling the countdown stops it from calling finish() after the page is gone. The exit
        // log uses the values captured in onDestroyView, which runs before onDestroy.
        super.onDestroy();
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerUserExit",
                "phone", legoPhone, "captcha", legoCaptcha, "sendBtn", legoSend, "bindBtn", legoBind);
    }

    @Override
    public void onDestroyView() {
        // Takes a snapshot of the field text and button states while the views still exist, so
        // onDestroy can log them afterwards.
        if (etMobile != null) {
            legoPhone = etMobile.getText().toString();
        }
        if (etCaptcha != null) {
            legoCaptcha = etCaptcha.getText().toString();
        }
        if (tvSendCaptcha != null) {
            legoSend = tvSendCaptcha.isEnabled() ? "1" : "0";
        }
        if (btBind != null) {
            legoBind = btBind.isEnabled() ? "1" : "0";
        }
        super.onDestroyView();
    }

    /**
     * 验证码校验
     */
    private void sendVerifyCaptchaReq(String captcha) {
        String mobile = etMobile != null && etMobile.getText() != null ? etMobile.getText().toString() : "";
        // The type is fixed at "1". The captcha type is turned into a string by concatenating it
        // with "".
        HttpRequestBuilder.create().createDefiner(VerifyCaptchaRequest.class)
                .setType("1").setXxzlCp(loginViewData.getCaptchaID()).setCaptchaType("" + loginViewData.getCaptchaType())
                .setCaptchaInput(captcha).setMobile(mobile)
                .send(getCancellable(), new IReqWithEntityCaller<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // Only a Boolean TRUE continues. FALSE or null ends the flow here, with
                        // only the busy state cleared.
                        if (Boolean.TRUE.equals(result)) {
                            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINPHONEVERIFYSUCCESS", "isReg", String.valueOf(loginViewData.isRegister()), "isBind", String.valueOf(loginViewData.getIsBind()));
                            // 注册
                            if (loginViewData.isRegister() == 0 && loginViewData.getIsBind() == 1) {
                                sendRegisterEvent(mobile, "0", "0");
                            } else { // 登陆+绑定
                                loginViewData.setMobile(mobile);//绑定手机号
                                getLocation(mobile);
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        String errMsg = null;
                        // Only a null response gets the fallback text. A present response passes
                        // its respMsg through even when it is empty.
                        if (response == null) {
                            errMsg = "验证码验证失败";
                        } else {
                            errMsg = response.respMsg;
                        }
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext(errMsg, ToastStyle.DEFAULT), "PAGELOGIN", "LOGINPHONEVERIFYFAIL", "errMsg", errMsg);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // Error path: shows the fixed verification-failure text and logs it with
                        // the extra "abtest" field.
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext("验证码验证失败", ToastStyle.DEFAULT),
                                "PAGELOGIN", "LOGINPHONEVERIFYFAIL", "errMsg", "验证码验证失败", "abtest");
                    }
                });
    }

    /**
     * 处理手机号校验结果
     */
    private void dealCheckMobileSuccess(CheckMobileVo registerInfo, final String mobile) {
        if (registerInfo == null) {
            LegoClientLog.log(StringUtils2.buildAndGetAppContext("服务器错误", ToastStyle.DEFAULT), "PAGELOGIN", "LOGINPHONECHECKFAIL",
                    "errMsg", "服务器错误", "errCode", "0", "errExp", "onSuccess");
        } else {
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINPHONECHECKSUCCESS",
                    "isBind", String.valueOf(registerInfo.isIsBind()));
            // Clears the previous captcha id before a new code is requested. Until a new id
            // arrives, and also when the user cancels the dialog, a bind tap shows "请获取验证码"
            // instead of verifying.
            loginViewData.setCaptchaID(null);
            // 绑定手机
            if (!registerInfo.isIsBind()) {
                sendGetCaptchaRequest(mobile, null, null);
            } else {
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentTopAndBottomTwoBtnType";
                ArgsBuilder<String> args = new ArgsBuilder<>();
                args.title = "此手机号已经绑定是否重新绑定？";
                args.items = new String[]{"绑定", "取消"};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        // 1003 is the only code that continues to the code request. Any other
                        // result is logged as a cancel and leaves the page waiting.
                        if (dialogResult.code == 1003) {
                            sendGetCaptchaRequest(mobile, null, null);
                            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerBindPhoneConfirm");
                        } else {
                            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerBindPhoneCancel");
                        }
                    }
                };
                launcher.show(getFragmentManager());
            }
        }
    }

    /**
     * 登陆绑定成功
     */
    private void dealRegistSuccess(final AccountVo accountVo) {
        if (accountVo != null && accountVo.getAlertWinInfo() != null) {
            final HandleUserPunishDialog dialog = HandleUserPunishDialog.create(getActivity(), accountVo.getAlertWinInfo());
            dialog.callBack = new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int result) {
                    if (result == 0) {    //点我知道了
                        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerDialogKnowClick");
                    } else if (result == 1) { //具体原因
                        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerDialogReasonClick");
                    }
                }
            };
            dialog.show();
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerDialogShow");
            //增加注册结果通知
            AlraTor alraTor = AlraTor.getInstance();
            // The proxy is created from the ILoginRegNotify interface through AlraTor, and the
            // failure result is reported through it.
            ILoginRegNotify iProxy = alraTor.createProxy(ILoginRegNotify.class, false);
            iProxy.onRegisteResult(false);
        } else {
            if (accountVo != null) {
                Logger.debug(TAG, "注册成功");
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerUserSuccess");
                IWXDaoFetcher wxDaoFetcher = AgreementState.wxDaoFetcher;
                // The DAO is available only if AgreementState holds a fetcher. When it is,
                // deleteAll followed by insertOrReplace leaves the wx info of this registration as
                // the table's only row.
                AbstractDao abstractDao = wxDaoFetcher == null ? null : wxDaoFetcher.fetch();
                if (abstractDao != null) {
                    abstractDao.deleteAll();
                    abstractDao.insertOrReplace(loginViewData.getWxInfo());
                }

                // Stores the session fields, such as PPU, UID and nickname, from the account into
                // the shared UserLoginInfo instance.
                UserLoginInfo.getInstance().setPPU(accountVo.getPpu());
                UserLoginInfo.getInstance().setUID(accountVo.getUid());
                UserLoginInfo.getInstance().setPortrait(accountVo.getHeadImg());
                UserLoginInfo.getInstance().setNickName(accountVo.getNickName());
                UserLoginInfo.getInstance().setIsPay(accountVo.isNeedPay(), accountVo.getNeedPayMoney(), accountVo.getResultPayMoney());

                // A kicked session is recorded as login type 2, and any other as 7.
                if (isKick) {
                    LoginStats.loginType = 2;
                } else {
                    LoginStats.loginType = 7;
                }

                ((SharePreferenceStore) UtilRegistry.sharedPreferenceUtil).setBoolean("key_for_is_new_user", true);
                // Sends a loginImRemote action to the mainApp module with type register_bind_name.
                // The request is enqueued with a null callback, so no result is handled here.
                ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                apiRequest.module = "mainApp";
                apiRequest.target = "loginInfo";
                apiRequest.action = "loginImRemote";
                apiRequest.putParam("type", "register_bind_name").enqueue(null);

                AlraTor alraTor = AlraTor.getInstance();
                ILoginRegNotify iProxy = alraTor.createProxy(ILoginRegNotify.class, false);
                // Reports a successful registration through the same notification interface that
                // the failure paths use.
                iProxy.onRegisteResult(true);

                // 注册成功：若有原账户的uid且与本次登录的uid不同，清空任务栈跳转首页，否则关闭页面
                if (UtilExport.STRING.isEmpty(UserLoginInfo.getInstance().getPRE_UID()) ||
                        UserLoginInfo.getInstance().getPRE_UID().equals(accountVo.getUid())) {
                    // An empty previous uid, or one equal to the new uid, closes just this
                    // activity. Only a different previous uid leads to the main-page jump.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    // The jump runs only while the fragment is attached, so getActivity() is not
                    // null when passed to jump.
                    if (isAdded()) {
                        RouteBus bus = RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("mainPage")
                                .setAction("jump");
                        // NEW_TASK combined with CLEAR_TASK starts the main page in a fresh task,
                        // removing the screens of the previous account.
                        bus.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                        bus.jump(getActivity());
                    }
                }
            } else {
                Toaster.makeWithStyle("请求成功", ToastStyle.DEFAULT).isShowing();
            }
        }

    }

    /**
     * 请求注册结果
     */
    private void sendRegisterEvent(final String mobile, String lat, String lon) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setOnBusy(true);
        }

        // 逐项将注册参数写入请求实体
        RegisterRequest request = HttpRequestBuilder.create().createDefiner(RegisterRequest.class);
        // loginViewData and its wx info must be non-null, since getters are called on them here
        // without a check.
        String openId = loginViewData.getWxInfo().getOpenID();
        if (request.entity != null) {
            request.entity.addParam("openId", openId);
        }
        String unionId = loginViewData.getWxInfo().getUnionID();
        if (request.entity != null) {
            request.entity.addParam("unionId", unionId);
        }
        if (request.entity != null) {
            // The request type sent here is always "2".
            request.entity.addParam("type", "2");
        }
        String nickName = loginViewData.getNickName();
        if (request.entity != null) {
            request.entity.addParam("nickName", nickName);
        }
        // setCity returns the request, which is reassigned so the following addParam calls go to
        // the same object. The same city is set again before latitude is added.
        request = request.setCity(loginViewData.getWxInfo().getCity());
        if (request.entity != null) {
            request.entity.addParam("mobile", mobile);
        }
        String headImg = loginViewData.getWxInfo().getHeadImageUrl();
        if (request.entity != null) {
            request.entity.addParam("headImg", headImg);
        }
        String weChat = loginViewData.getWxInfo().getNickName();
        if (request.entity != null) {
            request.entity.addParam("weChat", weChat);
        }
        // A null sex is sent as an empty string. Otherwise its string form is sent.
        String gender = loginViewData.getWxInfo().getSex() == null ? "" : loginViewData.getWxInfo().getSex() + "";
        if (request.entity != null) {
            request.entity.addParam("gender", gender);
        }
        // A null privilege is sent as an empty string. Otherwise its toString() is sent.
        String privilege = loginViewData.getPrivilege() == null ? "" : loginViewData.getPrivilege().toString();
        if (request.entity != null) {
            request.entity.addParam("privilege", privilege);
        }
        request = request.setCity(loginViewData.getWxInfo().getCity());
        if (request.entity != null) {
            request.entity.addParam("latitude", lat);
        }
        if (request.entity != null) {
            request.entity.addParam("longitude", lon);
        }
        String accessToken = loginViewData.getWxInfo().getAccessToken();
        if (request.entity != null) {
            request.entity.addParam("accessToken", accessToken);
        }
        String refreshToken = loginViewData.getWxInfo().getRefreshToken();
        if (request.entity != null) {
            request.entity.addParam("refreshToken", refreshToken);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<AccountVo>() {
                    @Override
                    public void onSuccess(AccountVo accountVo, RequestTask task) {
                        // A detached fragment drops the response before the busy state is cleared
                        // or the account is stored.
                        if (getActivity() == null) {
                            return;
                        }
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        dealRegistSuccess(accountVo);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        // Falls back to "注册失败" when respMsg is null or empty, as judged by
                        // isNullOrEmpty with false as its second argument.
                        String errMsg = null;
                        if (response != null && !UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, false)) {
                            errMsg = response.respMsg;
                        } else {
                            errMsg = "注册失败";
                        }
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext(errMsg, ToastStyle.DEFAULT), "PAGELOGIN", "registerUserFail", "errCode", response == null ? "NO_CODE" : response.respCode + "",
                                "errMsg", errMsg, "errExp", "onFail");
                        // 注册失败通知
                        AlraTor alraTor = AlraTor.getInstance();
                        ILoginRegNotify iProxy = alraTor.createProxy(ILoginRegNotify.class, false);
                        iProxy.onRegisteResult(false);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        // 关闭菊花
                        ((BaseActivity) getActivity()).setOnBusy(false);
                        // Transport errors are logged with NO_CODE and the error's toString(), or
                        // "onError" when the error is null.
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext("注册失败", ToastStyle.DEFAULT), "PAGELOGIN", "registerUserFail", "errCode", "NO_CODE", "errMsg",
                                "注册失败", "errExp", error == null ? "onError" : error.toString());
                        // 注册失败通知
                        AlraTor alraTor = AlraTor.getInstance();
                        ILoginRegNotify iProxy = alraTor.createProxy(ILoginRegNotify.class, false);
                        iProxy.onRegisteResult(false);
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void sendGetCaptchaRequest(final String mobile, String slideCaptchaCodeId, String slideCaptchaCodeToken) {
        int action;
        // For example, oldProcess "1" sends action "208", while null or "0" sends "210".
        if ("1".equals(oldProcess)) {
            action = 208;
        } else {
            action = 210;
        }

        String channel = "sms";
        // Both values must be non-empty to switch channels. The first request from
        // dealCheckMobileSuccess passes nulls, so it always uses "sms".
        if (!UtilRegistry.getStringUtil().isEmpty(slideCaptchaCodeId) && !UtilRegistry.getStringUtil().isEmpty(slideCaptchaCodeToken)) {
            channel = "smsslg";
        }

        // A final copy of the action, so the success callback can pass it to the slide captcha
        // launcher.
        final int code = action;
        // Uses the fragment's own busy toggle. The number-check callback has just cleared the
        // activity busy state before this runs.
        setOnBusy(true);
        HttpRequestBuilder.create()
                .createDefiner(ValidationCodeRequest.class)
                .setTel(mobile)
                .setChannel(channel)
                .setAction(action + "")
                .setCodeId(slideCaptchaCodeId)
                .setCodeToken(slideCaptchaCodeToken)
                .send(getCancellable(), new IReqWithEntityCaller<SendCaptchaResultVo>() {
                    @Override
                    public void onSuccess(SendCaptchaResultVo sendCaptchaResultVo, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        setOnBusy(false);
                        boolean loginError = false;
                        if (sendCaptchaResultVo != null) {
                            // With alertCode "111", the slide captcha is launched with the action
                            // and the number. Its result returns through onActivityResult with
                            // REQUEST_CODE_SLIDE_CAPTCHA. The number is stored for that retry, and
                            // no countdown starts.
                            if ("111".equals(sendCaptchaResultVo.alertCode)) {
                                ValidationCodeRequest.CaptchaLauncher.launchSlideCaptcha(LoginBindFragment.this,
                                        code, mobile, REQUEST_CODE_SLIDE_CAPTCHA);
                                hitSlideCaptchaMobile = mobile;
                            } else if (sendCaptchaResultVo.extendsMap != null) {
                                // 保存验证码id，校验用
                                loginViewData.setCaptchaID(sendCaptchaResultVo.extendsMap.id);
                                loginViewData.setCaptchaType(sendCaptchaResultVo.extendsMap.type);
                                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINPHONEGETCAPTCHASUCCESS");
                                // 开始倒计时
                                isTimer = true;
                                if (countDownHelper != null) {
                                    countDownHelper.start();
                                }
                            } else {
                                loginError = true;
                            }
                        } else {
                            loginError = true;
                        }
                        // A null result, or a result with neither alertCode "111" nor extendsMap,
                        // is logged with errCode "0".
                        if (loginError) {
                            LegoClientLog.log(StringUtils2.buildAndGetAppContext("服务器数据错误，请重试",
                                    ToastStyle.DEFAULT), "PAGELOGIN", "LOGINPHONEGETCAPTCHAFAIL",
                                    "errCode", "0", "errMsg", "服务器数据错误，请重试", "errExp", "onSuccess");
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        setOnBusy(false);
                        // A null response falls back to the generic text and NO_CODE. Otherwise
                        // the server's respMsg and respCode are used.
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext(response == null ? "获取验证码失败" : response.respMsg,
                                ToastStyle.DEFAULT), "PAGELOGIN", "LOGINPHONEGETCAPTCHAFAIL",
                                "errCode", response
                                        == null ? "NO_CODE" : StringUtils2.newBuilderWithString("").append(response.respCode).toString(),
                                "errMsg", response == null ? "获取验证码失败" : response.respMsg, "errExp", "onFail");
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (getActivity() == null) {
                            return;
                        }
                        setOnBusy(false);
                        // Transport errors use the generic text with NO_CODE and the error's
                        // toString(), or "onError" when the error is null.
                        LegoClientLog.log(StringUtils2.buildAndGetAppContext("获取验证码失败",
                                ToastStyle.DEFAULT), "PAGELOGIN", "LOGINPHONEGETCAPTCHAFAIL",
                                "errCode", "NO_CODE",
                                "errMsg", "获取验证码失败", "errExp", error == null ? "onError" : error.toString());
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_SLIDE_CAPTCHA == requestCode) {
            String[] idAndToken = ValidationCodeRequest.CaptchaLauncher.parseSessionIntent(data);
            if (!UtilRegistry.getStringUtil().isEmpty(idAndToken[0]) && !UtilRegistry.getStringUtil().isEmpty(idAndToken[1])) {
                sendGetCaptchaRequest(hitSlideCaptchaMobile, idAndToken[0], idAndToken[1]);
            }
            hitSlideCaptchaMobile = null;
        }
    }

    /**
     * Fetches the location through the API router and then registers with it. Busy is shown here,
     * and the register request turns it on again itself. The callback ignores its result code: a
     * null LocationVo registers with "0","0", and a non-null one registers with its latitude and
     * longitude turned into strings.
     */
    public void getLocation(final String mobile) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setOnBusy(true);
        }
        // Start time on the elapsed-realtime clock, so the logged "ct" is the lookup time in
        // milliseconds and is not affected by changes to the wall clock.
        final long startTime = SystemClock.elapsedRealtime();
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "main";
        apiRequest.target = "location";
        apiRequest.action = "load";
        apiRequest.enqueue(new ApiCallback<LocationVo>(LocationVo.class) {
            @Override
            public void onResult(int code, LocationVo locationVo) {
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerGetLocationResult", "lat",
                        locationVo == null ? "0" : StringUtils2.newBuilderWithString("").append(locationVo.getLatitude()).toString(),
                        "lon", locationVo == null ? "0" : StringUtils2.newBuilderWithString("").append(locationVo.getLongitude()).toString(),
                        "ct", String.valueOf(SystemClock.elapsedRealtime() - startTime));
                // The latitude and longitude strings are built in the same way as those just
                // logged, so the values logged and the values registered match.
                sendRegisterEvent(mobile, locationVo == null ? "0" : StringUtils2.newBuilderWithString("").append(locationVo.getLatitude()).toString(),
                        locationVo == null ? "0" : StringUtils2.newBuilderWithString("").append(locationVo.getLongitude()).toString());
            }
        });
    }
}
