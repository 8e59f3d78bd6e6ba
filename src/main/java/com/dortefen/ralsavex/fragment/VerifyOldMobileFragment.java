/*
 * First step of changing the bound mobile: it shows the current number masked, sends a captcha to
 * it and checks the typed code with the server. Clicking the countdown view starts the timer,
 * whose onStart in VerifyCountDownListener calls requestCaptcha. The captcha reply stores an id
 * and type that verifyCaptcha sends back with the code. A verified reply opens
 * BindNewMobileFragment in CommonActivity and finishes this host, and a failed one shows an error.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.login.CaptchaEvent;
import com.dortefen.ralsavex.event.login.VerifyCodeEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.TimerTextView;
import com.ralsavex.login.vo.CaptchaVo;

public class VerifyOldMobileFragment extends BaseFragment implements View.OnClickListener, EventCallback {
    /**
     * Scrolled to its bottom by ScrollDownRunnable after the captcha field is clicked.
     */
    ScrollView scrollView;
    EditText captchaInput;
    TextView sendButton;
    TimerTextView countdownView;
    /**
     * Minimum code length used by VerifyCaptchaWatcher, read from an integer resource in
     * createViews.
     */
    int captchaLength;
    /**
     * Id from the last captcha reply, sent back in the verify request.
     */
    private String captchaId;
    private int captchaType;

    public VerifyOldMobileFragment() {
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void createViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(R.layout.e7, viewGroup, false);
        prepareViews();
        bindViews();
        captchaLength = AppUtils.context.getResources().getInteger(R.integer.j);
    }

    private void bindViews() {
        findView(R.id.zl).setOnClickListener(this);
        findView(R.id.f6).setOnClickListener(this);
        sendButton = (TextView) findView(R.id.zm);
        sendButton.setOnClickListener(this);
        countdownView = (TimerTextView) findView(R.id.zk);
        scrollView = (ScrollView) findView(R.id.zh);
        // After the captcha input is found, the current user's number is shown through
        // StringUtils.maskPhone.
        captchaInput = (EditText) findView(R.id.zj);
        ((TextView) findView(R.id.zi)).setText(StringUtils.
                maskPhone(UserManager.getInstance().getUser().getMobile()));
        captchaInput.addTextChangedListener(new VerifyCaptchaWatcher(this));
        // Clicks on the input go to onClick, which schedules the scroll.
        captchaInput.setOnClickListener(this);
    }

    private void prepareViews() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The arguments are 60000 ms and 1000 ms, and VerifyCountDownListener turns each reported
        // remainder into whole seconds.
        countdownView.setCountDownTimer(60000L, 1000L);
        countdownView.setOnCountDownListener(new VerifyCountDownListener(this));
        countdownView.setOnClickListener(new VerifyResendClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The f6 view leaves at once without a confirm step, zl opens RealNameAuthFragment, zj
            // scrolls and zm submits the code.
            case R.id.f6:
                KeyboardUtils.hideKeyboard(rootView);
                finishHost();
                break;
            case R.id.zj:
                scrollToInput();
                break;
            case R.id.zl:
                KeyboardUtils.hideKeyboard(rootView);
                openHelpPage();
                break;
            case R.id.zm:
                submitCaptcha();
                break;
            default:
                break;
        }
    }

    private void scrollToInput() {
        // new Handler() binds to the calling thread's looper, and ScrollDownRunnable runs there
        // 200 ms later.
        new Handler().postDelayed(new ScrollDownRunnable(this), 200L);
    }

    private void submitCaptcha() {
        String verifyCode = captchaInput.getText().toString();
        // Only emptiness is checked, so a code shorter than captchaLength still reaches the
        // server.
        if (TextUtils.isEmpty(verifyCode)) {
            captchaInput.requestFocus();
            Crouton.makeText("请输入验证码", Style.FAIL).show();
            return;
        }
        KeyboardUtils.hideKeyboard(rootView);
        verifyCaptcha(verifyCode);
    }

    private void openHelpPage() {
        Intent intent = new Intent(context, CommonActivity.class);
        // CommonActivity receives the fragment's canonical name as an extra, the same way
        // BindNewMobileFragment is opened after verification.
        intent.putExtra("fragment_class_name", RealNameAuthFragment.class.getCanonicalName());
        startActivity(intent);
    }

    @Override
    public void eventCallBack(RequestEvent requestEvent) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        if (requestEvent instanceof CaptchaEvent) {
            onCaptchaResult((CaptchaEvent) requestEvent);
        } else if (requestEvent instanceof VerifyCodeEvent) {
            onVerifyResult((VerifyCodeEvent) requestEvent);
        }
    }

    final void requestCaptcha() {
        CaptchaEvent event = new CaptchaEvent();
        event.setLevel(4);
        event.setActionType(1);
        // The code is sent to the number held by UserManager, not to anything typed on this
        // screen.
        event.setMobile(UserManager.getInstance().getUser().getMobile());
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    private void onCaptchaResult(CaptchaEvent event) {
        // A null event or payload is ignored, and captchaId keeps its earlier value.
        if (event != null) {
            CaptchaVo vo = event.getCaptchaVo();
            if (vo != null) {
                captchaId = vo.getId();
                captchaType = vo.getType();
            }
        }
    }

    private void verifyCaptcha(String verifyCode) {
        setOnBusyWithString(true, "校验中...");
        VerifyCodeEvent verifyCodeEvent = new VerifyCodeEvent();
        verifyCodeEvent.setType(1);
        verifyCodeEvent.setMobile(captchaId);
        verifyCodeEvent.setTicket(verifyCode);
        verifyCodeEvent.setCountdown(captchaType);
        // The current user's number goes in with captchaId, captchaType and the typed code.
        verifyCodeEvent.setCode(UserManager.
                getInstance().getUser().getMobile());
        verifyCodeEvent.setCallBack(this);
        verifyCodeEvent.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(verifyCodeEvent);
    }

    private void onVerifyResult(VerifyCodeEvent event) {
        // Busy is cleared before branching, so both outcomes release the screen.
        setOnBusy(false);
        if (event != null && event.getVerified()) {
            Intent intent = new Intent(context, CommonActivity.class);
            // The next step starts first, then the tracking event is logged and finishHost is
            // called.
            intent.putExtra("fragment_class_name", BindNewMobileFragment.class.getCanonicalName());
            startActivity(intent);
            LegoUtils.trackEvent("PAGEMOBILE", "MOBILEUNBIND");
            finishHost();
        } else {
            Crouton.makeText("验证码错误", Style.FAIL).show();
        }
    }

}
