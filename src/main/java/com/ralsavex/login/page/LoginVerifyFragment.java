/*
 * Runs an SMS-code login screen where the user enters a phone number and code, must tick two
 * agreement boxes, and can also log in with WeChat. Text watchers keep mobileValid and
 * captchaValid and enable the send and login buttons, while timeElapsing stops the mobile watcher
 * from touching buttons during the resend countdown. A send-code response can carry an alert code
 * that launches a slide captcha, whose result returns through onActivityResult into
 * sendCaptchaAgain. A login result branches to identity verification, a WeChat-authorization
 * route, or a bind check that either saves the user or opens the binding page. The setters must
 * run before onCreateView, which copies their values into the WeChat helper.
 */
package com.ralsavex.login.page;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.dialog.AgreementDialog;
import com.ralsavex.login.util.CountDownHelper;
import com.ralsavex.login.util.WechatLoginHelper;
import com.ralsavex.login.vo.CheckBindVo;
import com.ralsavex.login.vo.SendCaptchaResultVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.VerifyCaptchaLoginResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.captcha.MessageLoginRequest;
import app.captcha.NeedBindWechatRequest;
import app.captcha.ValidationCodeRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.log.ZLog;
import app.login.ColorIds;
import app.login.IntegerIds;
import app.login.LayoutIds;
import app.login.PrivacyPolicyTextHelper;
import app.login.ResourceIds;
import app.login.flow.LoginCrypto;
import app.login.flow.LoginTrackLogger;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.track2.LegoTracker;
import app.util.impl.UtilRegistry;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Description：验证码登录页
 */
@ApiController(controller = "verify", module = "login")
public class LoginVerifyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * alertCode value in a send-code response that makes handleSendCaptcha launch the slide
     * captcha instead of starting the countdown.
     */
    private static final String NEED_SLIDE_VERIFICATION = "111";   //需要滑块验证码
    /**
     * alertCode value in a login result that makes handleLoginSuccess route to WeChat
     * authorization with the typed mobile and code.
     */
    private static final String NEED_BIND_WECHAT = "112";   //需要微信绑定认证
    /**
     * alertCode value in a send-code response that shows the punishment dialog, but only when the
     * attached vo reports the user as interdicted.
     */
    private static final String NEED_SHOW_ALERT = "17";   //需要弹窗
    private CommonStyleButton mBtnLogin;
    private ImageButton mIbReadProtocol;
    private ImageButton mIbReadProtocolDiy;
    private TextView mTvReadProtocol;
    private TextView mTvReadProtocolDiy;
    private EditText mEtMobile;
    private EditText mEtCaptcha;
    private TextView mTvSendCaptcha;
    private ImageView mIvClearMobile;
    private ImageView mIvWechat;
    private TextWatcher mobileWatcher;
    private TextWatcher captchaWatcher;
    /**
     * True once the mobile field holds at least 11 characters; only updated by the mobile watcher
     * while no countdown is running.
     */
    private boolean mobileValid;
    /**
     * True once the captcha field length reaches validateCodeLength; login is enabled only when
     * both flags are true.
     */
    private boolean captchaValid;
    /**
     * Required captcha length, read from an integer resource in initView before the watchers can
     * run.
     */
    private int validateCodeLength;

    private CountDownHelper countDownHelper;

    /**
     * Number last read by sendCaptcha or loginWithCaptcha; later reused by the slide captcha
     * launch, sendCaptchaAgain and the WeChat-authorization route, so it reflects the field at
     * that earlier moment.
     */
    private String mobile;
    private View mRootView;
    /**
     * Action code sent with every code request and handed to the slide captcha launcher.
     */
    private static final int ACTION = 201;
    /**
     * Intent extra keys read from the slide captcha result in onActivityResult.
     */
    public static final String SESSION_ID = "sessionId";
    public static final String SUCCESS_TOKEN = "successToken";
    /**
     * Request code for the slide captcha; onActivityResult acts only on this code with result code
     * 1.
     */
    private static final int CODE_CAPTCHA = 1002;

    /**
     * Filled from the slide captcha result; sendCaptchaAgain sends nothing until both of these and
     * mobile are non-empty.
     */
    private String mSessionId;
    private String mSuccessCode;

    /**
     * Created in onCreateView, so it is null before that; wxFakeLogin and openWechatLogin both
     * return early in that case.
     */
    private WechatLoginHelper wechatLoginHelper;

    private int operatorType = 0;
    /**
     * Opaque pass-through value forwarded to the WeChat helper and to the bind and identity pages
     * under the TARGET key.
     */
    private Serializable rememberObjs;//透传数据
    private boolean mIsNeedRealLogin = true;//是否需要真正的登录
    private String loginToken;
    private int loginSource = 0;
    /**
     * Set true when the countdown starts and false only by the countdown finish listener.
     */
    private boolean timeElapsing = false;//是否正在计时中
    /**
     * Set false before jumping to the bind or identity page; the WeChat helper can also set it
     * through onClosePage.
     */
    public boolean needSendResult = true;
    //是否注册
    public String isRegister = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view itself for the framework to
        // attach.
        mRootView = inflater.inflate(LayoutIds.fragment_login_verify, container, false);
        ZLog.traceMessage("verifyFragment-> onCreate");
        // initView runs before the helper is built, so the views and watchers exist even if the
        // helper's callbacks fire early.
        initView(mRootView);
        LoginTrackLogger.logLoginEvent("messageLoginPageShow", "loginSource", String.valueOf(loginSource));
        wechatLoginHelper = new WechatLoginHelper(getContext(),new WechatLoginHelper.PageActionCallback() {
            @Override
            public void hideLoading() {
                // Loading state is shown only when the host is a BaseActivity; any other host gets
                // no busy indicator from the helper.
                if(getActivity() instanceof BaseActivity){
                    ((BaseActivity)getActivity()).setOnBusy(false);
                }
            }

            @Override
            public void showLoading() {
                if(getActivity() instanceof BaseActivity){
                    ((BaseActivity)getActivity()).setOnBusy(true);
                }
            }

            @Override
            public void onClosePage(boolean needSendResult) {
                // The helper can call back after the fragment has left its activity; without an
                // activity there is nothing to finish.
                if(getActivity()==null){
                    return;
                }

                LoginVerifyFragment.this.needSendResult = needSendResult;
                // The success event is logged only when a result is wanted and UserLoginInfo
                // already reports a logged-in user.
                if(needSendResult&&UserLoginInfo.getInstance().haveLogged()){  //打点
                    LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess","page","messageVerifyWechat");
                }
                finish();
            }
        });
        // These values are copied once here, so a setter called after onCreateView does not reach
        // the helper.
        wechatLoginHelper.operateType = operatorType;
        wechatLoginHelper.needLogin = mIsNeedRealLogin;
        wechatLoginHelper.target = rememberObjs;
        wechatLoginHelper.loginToken = loginToken;
        wechatLoginHelper.loginSource = loginSource;
        // Registration lets the routed wxBindResult and wxFakeLogin actions reach this instance;
        // onDestroyView undoes it.
        ApiRouter.getInstance().register(this);

        return mRootView;
    }

    private void initView(View rootView) {
        validateCodeLength =
            UtilRegistry.getAppUtil().getApplicationContext().getResources().getInteger(IntegerIds.validate_code_length);
        // Watchers must exist before addTextChangedListener below, or null listeners would be
        // attached.
        initWatcher();

        mEtMobile = rootView.findViewById(ResourceIds.login_captcha_et_mobile);
        // Each tracked view gets its own sort id: 1 and 2 for the two edit texts via touch
        // tracking, then 3 to 7 for the clickable views via bindSortBoxWithParams.
        trackEditText(mEtMobile, 1, "请输入手机号码");

        mEtCaptcha = rootView.findViewById(ResourceIds.login_captcha_et_captcha);
        trackEditText(mEtCaptcha, 2, "请输入短信验证码");

        mTvSendCaptcha = rootView.findViewById(ResourceIds.login_captcha_tv_send_captcha);
        ClickCommonParams.Builder sendCaptchaParams = new ClickCommonParams.Builder();
        // sortName is the button's text as inflated, captured once; later text changes from the
        // countdown do not update it.
        sendCaptchaParams.sortName = mTvSendCaptcha.getText().toString();
        ZPMManager.instance.bindSortBoxWithParams(mTvSendCaptcha, 3, "", sendCaptchaParams.build());

        mBtnLogin = rootView.findViewById(ResourceIds.login_captcha_btn);
        ClickCommonParams.Builder loginParams = new ClickCommonParams.Builder();
        loginParams.sortName = mBtnLogin.getText().toString();
        ZPMManager.instance.bindSortBoxWithParams(mBtnLogin, 4, "", loginParams.build());

        mIbReadProtocol = rootView.findViewById(ResourceIds.login_captcha_ib_read_protocol);
        ClickCommonParams.Builder protocolParams = new ClickCommonParams.Builder();
        protocolParams.sortName = "协议选择";
        ZPMManager.instance.bindSortBoxWithParams(mIbReadProtocol, 5, "", protocolParams.build());
        mTvReadProtocol = rootView.findViewById(ResourceIds.login_captcha_tv_read_protocol);
        mIbReadProtocolDiy = rootView.findViewById(ResourceIds.login_captcha_ib_read_protocol_diy);
        ClickCommonParams.Builder protocolDiyParams = new ClickCommonParams.Builder();
        protocolDiyParams.sortName = "协议选择diy";
        ZPMManager.instance.bindSortBoxWithParams(mIbReadProtocolDiy, 7, "", protocolDiyParams.build());
        mTvReadProtocolDiy = rootView.findViewById(ResourceIds.login_captcha_tv_read_protocol_diy);

        mIvClearMobile = rootView.findViewById(ResourceIds.login_captcha_iv_clear);

        mIvWechat = rootView.findViewById(ResourceIds.iv_wechat);
        ClickCommonParams.Builder wechatParams = new ClickCommonParams.Builder();
        wechatParams.sortName = "微信登录";
        ZPMManager.instance.bindSortBoxWithParams(mIvWechat, 6, "", wechatParams.build());

        mEtMobile.addTextChangedListener(mobileWatcher);
        mEtCaptcha.addTextChangedListener(captchaWatcher);
        mIvClearMobile.setOnClickListener(this);
        mIvWechat.setOnClickListener(this);
        mTvSendCaptcha.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mIbReadProtocol.setOnClickListener(this);
        mIbReadProtocolDiy.setOnClickListener(this);
        // The agreement text carries clickable spans, which need LinkMovementMethod to receive
        // taps; a highlight color of 0 removes the tap highlight.
        mTvReadProtocol.setText(getProtocolString());
        mTvReadProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mTvReadProtocol.setHighlightColor(0);

        // The second agreement line is built by the policy helper instead of getProtocolString.
        PrivacyPolicyTextHelper.INSTANCE.setupPolicyText(mTvReadProtocolDiy);

        // The countdown drives the send button's text with 60 and 1 as its numeric arguments.
        countDownHelper = new CountDownHelper(mTvSendCaptcha, "重新获取(", "重新获取", "S)", 60, 1);
        countDownHelper.finishListener = new CountDownHelper.OnFinishListener() {
            @Override
            public void finish() {
                // Only this listener clears timeElapsing and re-enables the send button after a
                // successful send.
                timeElapsing = false;
                mTvSendCaptcha.setEnabled(true);
            }
        };
    }

    @SuppressLint("ClickableViewAccessibility")
    private void trackEditText(EditText editText, final int id, final String itemName) {
        // The lambda forwards every touch to trackEditTouch, which never consumes it.
        editText.setOnTouchListener((v, motionEvent) -> trackEditTouch(id, itemName, v, motionEvent));
    }

    /**
     * Logs a click event on ACTION_DOWN only and returns false so the EditText still gets focus
     * and the keyboard; for example, id 1 with loginSource 3 logs sectionId 100, sortId 1, the
     * item name and pagequery loginSource=3.
     */
    public boolean trackEditTouch(int id, String itemName, View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Map<String, String> params = new HashMap<>();
            params.put("pagequery", "loginSource="+loginSource);
            // LinkedHashMap keeps insertion order, so the loginSource pagequery is added after the
            // three fixed keys.
            Map pagePrams = new LinkedHashMap();
            pagePrams.put("sectionId", "100");
            pagePrams.put("sortId", String.valueOf(id));
            pagePrams.put("sortName", itemName);
            pagePrams.putAll(params);
            LegoTracker.INSTANCE.log("zpmclick", "P4912", pagePrams);
        }
        return false;
    }

    private void initWatcher() {
        mobileWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // During the countdown the buttons and mobileValid are left untouched, so the send
                // button stays disabled whatever is typed.
                if (!timeElapsing) { //计时中不改变按钮状态
                    // Fewer than 11 characters disables both buttons; 11 or more enables sending,
                    // and login only if captchaValid is already true.
                    if (editable.length() < 11) {
                        mTvSendCaptcha.setEnabled(false);
                        mBtnLogin.setEnabled(false);
                        mobileValid = false;
                    } else {
                        mTvSendCaptcha.setEnabled(true);
                        mobileValid = true;
                        if (captchaValid) {
                            mBtnLogin.setEnabled(true);
                        }
                    }
                }
                // Clear-icon visibility follows the text even while the countdown runs.
                if (editable.length() > 0) {
                    mIvClearMobile.setVisibility(View.VISIBLE);
                } else {
                    mIvClearMobile.setVisibility(View.GONE);
                }
            }
        };

        captchaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Below the required length login is disabled; at or above it, login is enabled
                // only if mobileValid, e.g. with a length of 6 the fifth digit keeps it disabled
                // and the sixth enables it.
                if (editable.length() < validateCodeLength) {
                    mBtnLogin.setEnabled(false);
                    captchaValid = false;
                } else {
                    if (mobileValid) {
                        mBtnLogin.setEnabled(true);
                    }
                    captchaValid = true;
                }
            }
        };
    }

    /**
     * Builds the agreement sentence with two tappable, link-colored, non-underlined names that
     * open the two policy URLs.
     */
    private SpannableStringBuilder getProtocolString() {
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LoginTrackLogger.logLoginEvent("messageLoginPageProtocolClick","type","user");
                RouteHelper.parseRouteBus(Uri.parse(ZZPrivacyPolicyExt.privacyUrlAlt)).navigate(getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the link color; only the underline is switched off.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LoginTrackLogger.logLoginEvent("messageLoginPageProtocolClick","type","privacy");
                RouteHelper.parseRouteBus(Uri.parse(ZZPrivacyPolicyExt.privacyUrl)).navigate(getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        textBuilder.append("阅读并同意以下协议");
        textBuilder.append("示例用户服务协议");
        // Offsets count back from the current end, so each span is set right after its append: the
        // 9-character prefix plus the 8-character name gives span 9 to 17, and after the
        // 2-character joiner the 6-character name gives 19 to 25.
        textBuilder.setSpan(userAgreement, textBuilder.length() - 8, textBuilder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(new ForegroundColorSpan(
                UtilRegistry.getAppUtil().getColorById(ColorIds.zzBlueColorForLink)),
            textBuilder.length() - 8, textBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.append("以及");
        textBuilder.append("示例隐私政策");
        textBuilder.setSpan(privacyPolicy, textBuilder.length() - 6, textBuilder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(new ForegroundColorSpan(
                UtilRegistry.getAppUtil().getColorById(ColorIds.zzBlueColorForLink)),
            textBuilder.length() - 6, textBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textBuilder;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id because one listener serves the clear icon, WeChat icon, send
        // button, login button and both agreement boxes.
        int id = v.getId();
        if (id == ResourceIds.login_captcha_iv_clear) {
            mEtMobile.setText("");
        } else if (id == ResourceIds.iv_wechat) {
            openWechatLogin();
        } else if (id == ResourceIds.login_captcha_tv_send_captcha) {
            // Both the box and the activity are needed for the dialog below; without them the tap
            // is ignored.
            if(mIbReadProtocol==null ||getActivity()==null){
                return;
            }
            // Agreement state is tracked before the check, on every tap.
            PrivacyPolicyTextHelper.INSTANCE.trackProtocolStatus("manual", mIbReadProtocol.isSelected(), mIbReadProtocolDiy.isSelected());
            // Both boxes must be ticked before a code is requested.
            if (mIbReadProtocol.isSelected() && mIbReadProtocolDiy.isSelected()) {
                sendCaptcha();
            } else {
                //判断是否同意协议
                new AgreementDialog(getActivity(), mIbReadProtocol.isSelected(), mIbReadProtocolDiy.isSelected(), which -> {
                    // Only choice 1 ticks both boxes and sends; any other choice leaves the boxes
                    // as they were and sends nothing.
                    if (which == 1) {
                        mIbReadProtocol.setSelected(true);
                        mIbReadProtocolDiy.setSelected(true);
                        sendCaptcha();

                    }
                }).show();


                // Logged when the dialog is shown, before and regardless of the user's choice.
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatStartLoginNotAcceptRule", "type", "sendCaptcha");
            }

        } else if (id == ResourceIds.login_captcha_btn) {

            loginWithCaptcha();

        } else if (id == ResourceIds.login_captcha_ib_read_protocol) {
            // The selected state itself is the agreement flag read by the send, login and WeChat
            // paths.
            v.setSelected(!v.isSelected());

        } else if (id == ResourceIds.login_captcha_ib_read_protocol_diy) {
            v.setSelected(!v.isSelected());
        }
    }

    private void sendCaptcha() {
        LoginTrackLogger.logLoginEvent("messageLoginPageGetCaptchaClick");

        // Guards against a missing field before reading its text.
        if (mEtMobile == null || mEtMobile.getText() == null) {
            return;
        }
        mobile = mEtMobile.getText().toString();
        if (!UtilExport.STRING.isEmpty(mobile) && LoginCrypto.isPhoneNumber(mobile)) {
            // Disabled to block repeat sends until a response arrives; failure or an alert
            // re-enables it, success leaves it to the countdown.
            mTvSendCaptcha.setEnabled(false);
            showLoading();
            // Clearing the code fires captchaWatcher, which disables login until a new code is
            // typed.
            mEtCaptcha.setText("");
            HttpRequestBuilder.create()
                    .createDefiner(ValidationCodeRequest.class)
                    .setTel(mobile)
                    .setChannel("sms")
                    .setAction(String.valueOf(ACTION))
                    .send(getCancellable(), new IReqWithEntityCaller<SendCaptchaResultVo>() {
                        @Override
                        public void onSuccess(@Nullable SendCaptchaResultVo data, RequestTask task) {
                            handleSendCaptcha(data);
                        }

                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            // A null response gets a fixed message; otherwise the server message
                            // is shown.
                            String errMsg = (response == null ? "获取验证码失败" : response.respMsg);
                            handleSendCaptchaFailed(errMsg, false);
                        }

                        @Override
                        public void onError(ReqError error, RequestTask task) {
                            // Transport errors use a fixed message and the network toast style.
                            handleSendCaptchaFailed("网络异常", true);
                        }
                    });
        } else {
            Toaster.makeWithStyle("请输入正确的手机号", ToastStyle.ALERT).show();
        }
    }

    private void handleSendCaptcha(SendCaptchaResultVo data) {
        hideLoading();
        // No data or an empty alertCode counts as sent: the countdown starts and the send button
        // stays disabled.
        if (data == null || UtilExport.STRING.isEmpty(data.alertCode)) {
            LoginTrackLogger.logLoginEvent("messageLoginPageGetCaptchaSuccess");
            countDownHelper.start();
            timeElapsing = true;
        } else {
            // Any alert re-enables the send button; an alertCode other than the two handled here
            // does nothing further.
            mTvSendCaptcha.setEnabled(true);
            if (NEED_SLIDE_VERIFICATION.equals(data.alertCode)) {
                LoginTrackLogger.logLoginEvent("loginPageAlert","type","slideVerification");
                // The captcha result comes back to onActivityResult under CODE_CAPTCHA.
                ValidationCodeRequest.CaptchaLauncher.launchSlideCaptcha(this, ACTION, mobile, CODE_CAPTCHA);
            } else if (NEED_SHOW_ALERT.equals(data.alertCode)) { //弹窗
                final UserPunishVo userPunishVo = data.alertWinInfo;
                FragmentActivity fragmentActivity = getActivity();
                // The dialog needs an activity and an interdicted vo; otherwise the alert is
                // dropped.
                if (fragmentActivity != null && userPunishVo != null && userPunishVo.isInterdicted()) {
                    LoginTrackLogger.logLoginEvent("loginPageAlert","type","blockDialog");
                    HandleUserPunishDialogV2 dialog = HandleUserPunishDialogV2.createAlert(fragmentActivity,
                        userPunishVo.getPunishTitle(), userPunishVo.getPunishDesc(), userPunishVo.getRetButtons());
                    // Back cannot dismiss the dialog; only a button of type 1 closes it, and the
                    // callback returns false for every button.
                    dialog.cancelOnBack = false;
                    dialog.callback = new HandleUserPunishDialogV2.CallBack() {
                        @Override
                        public boolean callBack(@NonNull HandleUserPunishDialogV2 dialog, @NonNull UserPunishBtnVo which,
                            int btnLocation) {
                            if (which.getType() == 1) {
                                dialog.dismissAlert();
                            }
                            return false;
                        }
                    };
                    dialog.showAlert();
                }
            }
        }
    }

    /**
     * Shared by both send-code paths: hides loading, re-enables sending, logs the message and
     * toasts it.
     */
    private void handleSendCaptchaFailed(String errMsg, boolean isNetworkError) {
        hideLoading();
        mTvSendCaptcha.setEnabled(true);
        LoginTrackLogger.logLoginEvent("messageLoginPageGetCaptchaFailed", "errMsg", errMsg);
        Toaster.makeWithStyle(errMsg, isNetworkError ? ToastStyle.NETWORK_ERROR : ToastStyle.DEFAULT).show();
    }

    private void loginWithCaptcha() {
        LoginTrackLogger.logLoginEvent("messageLoginPageLoginBtnClick");

        // Without both boxes ticked, the dialog path below ticks them on acceptance and calls this
        // method again, so the second pass takes this branch.
        if (mIbReadProtocol.isSelected() && mIbReadProtocolDiy.isSelected()) {
            mobile = mEtMobile.getText().toString();
            if (!UtilExport.STRING.isEmpty(mobile) && LoginCrypto.isPhoneNumber(mobile)) {
                // If either flag is false nothing is sent and no message is shown.
                if (mobileValid && captchaValid) {
                    showLoading();
                    HttpRequestBuilder.create()
                            .createDefiner(MessageLoginRequest.class)
                            .setMobile(mobile)
                            .setVerificationCode(mEtCaptcha.getText().toString())
                            .send(getCancellable(), new IReqWithEntityCaller<VerifyCaptchaLoginResultVo>() {
                                @Override
                                public void onSuccess(@Nullable VerifyCaptchaLoginResultVo data, RequestTask task) {
                                    handleLoginSuccess(data);
                                }

                                @Override
                                public void onFail(HttpResponse2 response, RequestTask task) {
                                    // Message choice: an empty raw body gives one fixed message, a
                                    // body with an empty message gives another, otherwise the
                                    // server message; the code is respCode as text or NO_CODE.
                                    String respData = response == null ? "" : response.rawData;
                                    String errMsg = (response == null ? "" : response.respMsg);
                                    if (TextUtils.isEmpty(respData)) {
                                        errMsg = "登录错误";
                                    } else if (TextUtils.isEmpty(errMsg)) {
                                        errMsg = "登录失败";
                                    }
                                    handleLoginFailed(errMsg,
                                        response == null
                                            ? ("NO_CODE") : (new StringBuilder().append(response.respCode)
                                            .toString()),
                                        "onFail");
                                }

                                @Override
                                public void onError(ReqError error, RequestTask task) {
                                    // Transport errors log the error's text, or nullReqError when
                                    // none is given.
                                    handleLoginFailed("客户端错误，登录失败。", "NO_CODE",
                                        error == null ? "nullReqError" : error.toString());
                                }
                            });
                }
            } else {
                Toaster.makeWithStyle("请输入正确的手机号", ToastStyle.ALERT).show();
            }
        } else {
            // Without an activity no dialog appears, but the not-accepted event below is still
            // logged.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PrivacyPolicyTextHelper.INSTANCE.trackProtocolStatus("manual", mIbReadProtocol.isSelected(), mIbReadProtocolDiy.isSelected());
                new AgreementDialog(activity,mIbReadProtocol.isSelected(), mIbReadProtocolDiy.isSelected(), which -> {
                    if (which == 1) {
                        mIbReadProtocol.setSelected(true);
                        mIbReadProtocolDiy.setSelected(true);
                        loginWithCaptcha();
                    }
                }).show();
            }
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatStartLoginNotAcceptRule");
        }
    }

    private void handleLoginSuccess(VerifyCaptchaLoginResultVo data) {
        hideLoading();
        // Loading is hidden before the null check, so a null result ends with no message and the
        // page left as it was.
        if (data == null) {
            return;
        }

        // Order matters: identity data takes precedence over the WeChat-binding alert, which takes
        // precedence over plain user info.
        if (data.getAuthenticationInfos()!=null && data.getRegisterInfos()!=null){
            jumpIdentityVerify(data);
        }else if (NEED_BIND_WECHAT.equals(data.getAlertCode())) { //需要微信绑定
            LoginTrackLogger.logLoginEvent("loginPageAlert","type","bindWechat");

            // Routes to the WeChat-authorization entry, passing the mobile read earlier and the
            // code currently in the field as query values.
            RouteHelper.parseRouteBusFromString(
                "https://entry.example/spam?clientid=wechatauthorize&mobile=" + mobile + "&verificationCode="
                    + mEtCaptcha.getText().toString()).navigate(getContext());

        } else if (data.getUserInfo() != null) {
            // A server check decides whether the account must bind WeChat before the login is
            // saved.
            checkBindWechat(data);

        } else {
            // Any other result is logged as a failure with its text, without showing a message.
            LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed","page","messageVerificationPage","resultInfo",data.toString());
        }
    }

    /**
     * Hides loading, shows the message as an alert and logs message, code and cause.
     */
    private void handleLoginFailed(String errMsg, String errCode, String errExp) {
        hideLoading();
        Toaster.makeWithStyle(errMsg, ToastStyle.ALERT).show();
        LoginTrackLogger.logLoginEvent("newLoginPageLoginFailed", "page", "messageVerificationPage",
                "errMsg", errMsg, "errCode", errCode, "errExp", errExp);
    }

    /**
     * Writes the logged-in user's PPU, UID, portrait and nickname into the shared UserLoginInfo
     * singleton.
     */
    private void saveUserInfo(VerifyCaptchaLoginResultVo.UserInfoBean userInfo) {
        UserLoginInfo.getInstance().setPPU(userInfo.getPpu());
        UserLoginInfo.getInstance().setUID(userInfo.getUid());
        UserLoginInfo.getInstance().setPortrait(userInfo.getHeadImg());
        UserLoginInfo.getInstance().setNickName(userInfo.getNickName());
    }

    /**
     * Writes the same four fields, then calls clearLoginDataDiskCache; used only on the way to the
     * binding page.
     */
    private void saveUserInfoTemp(VerifyCaptchaLoginResultVo.UserInfoBean userInfo) {
        UserLoginInfo.getInstance().setPPU(userInfo.getPpu());
        UserLoginInfo.getInstance().setUID(userInfo.getUid());
        UserLoginInfo.getInstance().setPortrait(userInfo.getHeadImg());
        UserLoginInfo.getInstance().setNickName(userInfo.getNickName());
        UserLoginInfo.getInstance().clearLoginDataDiskCache();
    }

    /**
     * Both wrappers delegate to setOnBusy, which this class does not define.
     */
    private void showLoading() {
        setOnBusy(true);
    }

    private void hideLoading() {
        setOnBusy(false);
    }

    /**
     * Routed action run on the main thread; builds a user from the event's string extras, saves
     * it, notifies the IM login and closes the host activity.
     */
    @ApiAction(action = "wxBindResult", workThread = false)
    @Keep
    public void wxBindResult(EventMessage eventMessage) {
        // Events without data are ignored, leaving the page open.
        if (eventMessage == null || eventMessage.data == null) {
            return;
        }

        LoginTrackLogger.logLoginEvent("loginPageAlertSuccess","type","bindWechat");
        VerifyCaptchaLoginResultVo.UserInfoBean userInfo = new VerifyCaptchaLoginResultVo.UserInfoBean();
        userInfo.setUid(eventMessage.data.getString("uid"));
        userInfo.setPpu(eventMessage.data.getString("ppu"));
        userInfo.setMobile(eventMessage.data.getString("mobile"));
        userInfo.setNickName(eventMessage.data.getString("nickName"));
        userInfo.setHeadImg(eventMessage.data.getString("headImg"));
        userInfo.setGender(eventMessage.data.getString("gender"));
        LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess", "page", "messageVerificationPage");

        saveUserInfo(userInfo);
        notifyIMLogin();
        finish();

    }

    /**
     * Routed action for the WeChat sign-in step: an errorCode of 0 hands respCode to the helper to
     * fetch the user, any other code just hides loading.
     */
    @Keep
    @ApiAction(action = "wxFakeLogin", workThread = false)
    public void wxFakeLogin(EventMessage eventMessage) {

        if(eventMessage==null || eventMessage.data==null || wechatLoginHelper==null){
            return;
        }
        String errCode = eventMessage.data.getString("errorCode");
        String code = eventMessage.data.getString("respCode");
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo","wechatAccessStartGetToken1","activityIsNull",getActivity()==null?"1":"0","errCode",errCode);
        if ("0".equals(errCode)) {
            // Any Throwable from the fetch is printed and swallowed, so the second log line below
            // still runs.
            try {
                wechatLoginHelper.fetchWxUserInfo(code);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo","wechatAccessStartGetToken2","params",eventMessage.data.toString());
        } else {
            hideLoading();
        }
    }

    /**
     * The setters below only take effect if called before onCreateView copies them into the WeChat
     * helper.
     */
    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setRememberObjs(Serializable rememberObjs) {
        this.rememberObjs = rememberObjs;
    }

    public void setmIsNeedRealLogin(boolean mIsNeedRealLogin) {
        this.mIsNeedRealLogin = mIsNeedRealLogin;
    }

    /**
     * Same agreement gate as sending: with both boxes ticked it starts WeChat login, otherwise the
     * dialog ticks them on acceptance and re-enters this method.
     */
    private void openWechatLogin() {
        if (getActivity() == null || wechatLoginHelper==null) {
            return;
        }
        PrivacyPolicyTextHelper.INSTANCE.trackProtocolStatus("manual", mIbReadProtocol.isSelected(), mIbReadProtocolDiy.isSelected());
        if (mIbReadProtocol.isSelected() && mIbReadProtocolDiy.isSelected()) {
            LoginTrackLogger.logLoginEvent("loginPageWechatClick","type", "messageLoginPage");

            wechatLoginHelper.startWechatLogin();
        } else {
            //判断是否同意协议
            new AgreementDialog(getActivity(),mIbReadProtocol.isSelected(), mIbReadProtocolDiy.isSelected(), which -> {
                if (which == 1) {
                    mIbReadProtocol.setSelected(true);
                    mIbReadProtocolDiy.setSelected(true);
                    openWechatLogin();
                }
            }).show();

            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatStartLoginNotAcceptRule", "type", "login");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Sends a routed request to mainApp's loginInfo target with action loginImRemote and type
     * login_isRegister, with no callback.
     */
    private void notifyIMLogin() {
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "mainApp";
        apiRequest.target = "loginInfo";
        apiRequest.action = "loginImRemote";
        apiRequest.putParam("type", "login_isRegister").enqueue(null);
    }


    /**
     * Finishes the whole host activity, not just this fragment; does nothing once detached.
     */
    private void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown so it stops updating the destroyed view, and unregisters the
        // routed actions registered in onCreateView.
        countDownHelper.cancel();
        ApiRouter.getInstance().unregister(this);
    }


    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }


    /**
     * Resends the code after the slide captcha, with the smsslg channel and the captcha session id
     * and token; results go through the same handlers as a normal send.
     */
    private void sendCaptchaAgain() {
        // If any of the three values is empty nothing happens and the send button stays as the
        // alert left it.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mSessionId) && !TextUtils.isEmpty(mSuccessCode)) {
            showLoading();
            HttpRequestBuilder.create()
                    .createDefiner(ValidationCodeRequest.class)
                    .setTel(mobile)
                    .setChannel("smsslg")
                    .setAction(String.valueOf(ACTION))
                    .setCodeId(mSessionId)
                    .setCodeToken(mSuccessCode)
                    .send(getCancellable(), new IReqWithEntityCaller<SendCaptchaResultVo>() {
                        @Override
                        public void onSuccess(@Nullable SendCaptchaResultVo data, RequestTask task) {
                            handleSendCaptcha(data);
                        }

                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            String errMsg = (response == null ? "获取验证码失败" : response.respMsg);
                            handleSendCaptchaFailed(errMsg, false);
                        }

                        @Override
                        public void onError(ReqError error, RequestTask task) {
                            handleSendCaptchaFailed("网络异常", true);
                        }
                    });
        }
    }

    /**
     * Asks the server whether this uid must bind WeChat; needBind of 1 opens the binding page, any
     * other value completes the login here.
     */
    private void checkBindWechat(final VerifyCaptchaLoginResultVo result) {
        final VerifyCaptchaLoginResultVo.UserInfoBean userInfo = result.getUserInfo();
        HttpRequestBuilder.create().createDefiner(NeedBindWechatRequest.class)
                .setUserUid(userInfo.getUid())
                .send(getCancellable(), new IReqWithEntityCaller<CheckBindVo>() {
                    @Override
                    public void onSuccess(@Nullable CheckBindVo data, RequestTask task) {
                        // A null answer stops here without saving the user or closing the page.
                        if (data == null) {
                            return;
                        }
                        LoginTrackLogger.logLoginEvent("needBindWechat","needBind",data.needBind,"page","messageVerificationPage","userInfo",userInfo.toString());
                        if ("1".equals(data.needBind)) { //跳转微信绑定页面
                            toBindWechat(userInfo);
                        } else {
                            LoginTrackLogger.logLoginEvent("newLoginPageLoginSuccess","page","messageVerificationPage","userInfo",userInfo.toString());
                            saveUserInfo(userInfo);
                            // Kept in the public field after saving, before notifying the IM login
                            // and finishing.
                            isRegister = userInfo.getIsRegister();
                            notifyIMLogin();
                            finish();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        String errMsg = (response == null ? "服务端错误" : response.respMsg);
                        handleCheckBindFailed(errMsg, false);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        handleCheckBindFailed("网络异常", true);
                    }
                });
    }

    /**
     * Hides loading and logs; the toast is skipped when the message is empty.
     */
    private void handleCheckBindFailed(String errMsg, boolean isNetworkError) {
        hideLoading();
        LoginTrackLogger.logLoginEvent("needBindWechatException", "errMsg", errMsg, "page", "messageVerificationPage");
        if (!TextUtils.isEmpty(errMsg)) {
            Toaster.makeWithStyle(errMsg, isNetworkError ? ToastStyle.NETWORK_ERROR : ToastStyle.DEFAULT).show();
        }
    }

    /**
     * Saves the user via the temp path, then passes it with the pass-through value, operator type,
     * token and source to the bind page and closes this activity without a result.
     */
    private void toBindWechat(VerifyCaptchaLoginResultVo.UserInfoBean userInfoBean) {
        saveUserInfoTemp(userInfoBean);

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", userInfoBean);
        bundle.putSerializable("TARGET",rememberObjs);
        bundle.putInt("OPERATE_TYPE",operatorType);
        bundle.putString("LOGIN_TOKEN",loginToken);
        bundle.putInt("LOGIN_SOURCE",loginSource);
        RouteHelper.createRouteBus()
                .setTradeLine("core")
                .setPageType("loginBindWechat")
                .putExtras(bundle)
                .setAction("jump")
                .jumpInternal(null);
        needSendResult = false;
        finish();
    }

    /**
     * Passes the whole login result under identityVerifyData, plus the same pass-through values as
     * the bind page, then closes this activity without a result.
     */
    public void jumpIdentityVerify(VerifyCaptchaLoginResultVo verifyCaptchaLoginResultVo){

        Bundle bundle = new Bundle();
        bundle.putParcelable("identityVerifyData", verifyCaptchaLoginResultVo);
        bundle.putSerializable("TARGET",rememberObjs);
        bundle.putInt("OPERATE_TYPE",operatorType);
        bundle.putString("LOGIN_TOKEN",loginToken);
        bundle.putInt("LOGIN_SOURCE",loginSource);
        RouteHelper.createRouteBus()
                .setTradeLine("core")
                .setPageType("loginIdentityVerify")
                .putExtras(bundle)
                .setAction("jump")
                .jumpInternal(null);
        needSendResult = false;
        finish();
    }

    public void setLoginSource(int loginSource) {
        this.loginSource = loginSource;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZLog.traceFormat("onActivityResult resultCode=%s resultCode=%s data=%s", requestCode, resultCode, data);

        // When hasCancelCallback reports true, the result is ignored.
        if (hasCancelCallback()) {
            return;
        }
        // Only a successful slide captcha, result code 1, stores the session id and token and
        // resends the code.
        if (CODE_CAPTCHA == requestCode && resultCode == 1) {
            mSessionId = data.getStringExtra(SESSION_ID);
            mSuccessCode = data.getStringExtra(SUCCESS_TOKEN);
            LoginTrackLogger.logLoginEvent("loginPageAlertSuccess", "type", "slideVerification");
            sendCaptchaAgain();
        }
    }

}
