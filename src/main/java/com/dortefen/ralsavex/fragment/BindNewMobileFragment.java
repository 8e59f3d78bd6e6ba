/*
 * Binds a new mobile number to the logged-in user. The resend click validates the number and
 * starts the countdown, whose onStart asks the server whether the number is bound (MapFlagEvent);
 * a warning lets the user go on, and then a captcha is requested (CaptchaEvent) and its id and
 * type stored. Submitting checks the number, the code and the stored id, verifies the code
 * (VerifyCodeEvent) and, on success, sends the change with old and new numbers (MapTypeCountEvent)
 * before opening the profile screen. Every reply arrives through eventCallBackMainThread, and the
 * package-private fields are shared with the listener classes that drive these steps.
 */
package com.dortefen.ralsavex.fragment;

import android.text.SpannableString;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.login.CaptchaEvent;
import com.dortefen.ralsavex.event.login.VerifyCodeEvent;
import com.dortefen.ralsavex.event.profile.MapFlagEvent;
import com.dortefen.ralsavex.event.profile.MapTypeCountEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CityAreaManager;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.ralsavex.login.vo.CaptchaVo;

import java.util.HashMap;
import java.util.Map;

public class BindNewMobileFragment extends BaseFragment implements View.OnClickListener, EventCallback {
    /**
     * Set only by the alert's positive button; isCacheable returns it.
     */
    boolean confirmed;
    EditText mobileInput;
    TextView submitView;
    TimerTextView countdownView;
    EditText captchaInput;
    /**
     * Number last read from mobileInput by the resend click or by submit; every request built here
     * reads this field, not the view.
     */
    String mobile;
    /**
     * Minimum code length used by BindCaptchaWatcher, read from an integer resource in
     * createViews.
     */
    int captchaLength;
    /**
     * Set when the server's flag marks the number as bound, after which a pending send at
     * countdown start goes straight to the warning.
     */
    boolean mobileBound;
    /**
     * True after a valid resend click; it tells the countdown's onStart to run the bound check.
     */
    boolean sendPending;
    /**
     * Id from the last captcha reply; submit refuses to verify while it is null or empty.
     */
    private String captchaId;
    /**
     * Type from the same reply, sent back in the verify request.
     */
    private int captchaType;

    public BindNewMobileFragment() {
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void createViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(R.layout.e9, viewGroup, false);
        prepareViews();
        bindViews();
        captchaLength = AppUtils.context.getResources().getInteger(R.integer.j);
    }

    private void prepareViews() {
    }

    private void bindViews() {
        findView(R.id.f6).setOnClickListener(this);
        submitView = (TextView) findView(R.id.zm);
        submitView.setOnClickListener(this);
        countdownView = (TimerTextView) findView(R.id.zk);
        mobileInput = (EditText) findView(R.id.zw);
        captchaInput = (EditText) findView(R.id.zj);
        // The watcher reads captchaLength, which is assigned right after bindViews returns.
        captchaInput.addTextChangedListener(new BindCaptchaWatcher(this));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The arguments are 60000 ms and 1000 ms, and BindCountDownListener turns each reported
        // remainder into whole seconds.
        countdownView.setCountDownTimer(60000L, 1000L);
        countdownView.setOnCountDownListener(new BindCountDownListener(this));
        // Clicking the countdown view itself is the resend action.
        countdownView.setOnClickListener(new BindResendClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // The f6 view hides the keyboard and asks to leave through the alert, and submitView's id
        // submits the code.
        switch (v.getId()) {
            case R.id.f6:
                KeyboardUtils.hideKeyboard(rootView);
                showConfirmDialog();
                break;
            case R.id.zm:
                submitCaptcha();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the leave alert as a side effect and returns confirmed as it is at call time; only the
     * alert's positive button sets it.
     */
    @Override
    public boolean isCacheable() {
        showConfirmDialog();
        return confirmed;
    }

    private void showConfirmDialog() {
        // Without an attached activity no alert can be built, so the call does nothing.
        if (mActivity == null) {
            return;
        }
        ZZAlert.Builder builder = new ZZAlert.Builder(mActivity);
        builder.setEditable(false);
        builder.setTitle(getString(R.string.a18));
        // The null negative listener leaves confirmed false.
        builder.setNegativeButton(AppUtils.getString(R.string.di), null);
        builder.setPositiveButton(AppUtils.getString(R.string.y8), new BindDialogConfirmListener(this));
        builder.create().show();
    }

    private void submitCaptcha() {
        mobile = mobileInput.getText().toString();
        // Emptiness is tested before the CityAreaManager validator runs, and the field gets focus
        // so the number can be corrected.
        if (TextUtils.isEmpty(mobile) || !CityAreaManager.getInstance().isValidMobile(mobile)) {
            Crouton.makeText(AppUtils.getString(R.string.ri), Style.INFO).show();
            mobileInput.requestFocus();
            return;
        }
        String captchaCode = captchaInput.getText().toString();
        if (TextUtils.isEmpty(captchaCode)) {
            captchaInput.requestFocus();
            Crouton.makeText("请输入验证码", Style.INFO).show();
            return;
        }
        // captchaId is filled only by a captcha reply with a payload, so verification waits until
        // a code was requested and answered.
        if (TextUtils.isEmpty(captchaId)){
            Crouton.makeText("校验失败", Style.INFO).show();
            return;
        }
        KeyboardUtils.hideKeyboard(rootView);
        verifyCaptcha(captchaCode);
    }

    /**
     * Left empty; every reply this fragment asks for is handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(RequestEvent requestEvent) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        // Each request built here sets this fragment as its callback, so the branches match the
        // replies to requestCaptcha, verifyCaptcha, submitModify and requestMobileCheck.
        if (requestEvent instanceof CaptchaEvent) {
            onCaptchaResult((CaptchaEvent) requestEvent);
        } else if (requestEvent instanceof VerifyCodeEvent) {
            onVerifyResult((VerifyCodeEvent) requestEvent);
        } else if (requestEvent instanceof MapTypeCountEvent) {
            onModifyResult((MapTypeCountEvent) requestEvent);
        } else if (requestEvent instanceof MapFlagEvent) {
            onMobileCheckResult((MapFlagEvent) requestEvent);
        }
    }

    /**
     * Sends only the mobile parameter, and onMobileCheckResult reads the reply's flag.
     */
    final void requestMobileCheck() {
        MapFlagEvent event = new MapFlagEvent();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        event.setParams(params);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    private void onMobileCheckResult(MapFlagEvent event) {
        // A null event is taken as a failed send: the countdown stops and sendPending is cleared
        // so a later start does not repeat the check.
        if (event == null) {
            Crouton.makeText("发送验证码失败，请重试", Style.FAIL).show();
            countdownView.cancel();
            sendPending = false;
            return;
        }
        // A false flag requests the captcha at once. A true flag records the number as bound,
        // stops the countdown and asks the user.
        if (!event.getFlag()) {
            requestCaptcha();
        } else {
            mobileBound = true;
            countdownView.cancel();
            showBoundWarning();
        }
    }

    final void showBoundWarning() {
        // BindWarningCallback restarts the send when the menu reports position 2 and cancels the
        // countdown for any other position.
        MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(),
                new SpannableString("号码" + mobile + "已被绑定，继续绑定将使用另一账户解除绑定。是否继续发送验证码？"),
                new String[]{ AppUtils.getString(R.string.di),"继续发送"},
                new BindWarningCallback(this));
    }

    /**
     * Called after a free-number check or from the warning callback, and the reply fills captchaId
     * and captchaType.
     */
    final void requestCaptcha() {
        CaptchaEvent event = new CaptchaEvent();
        event.setLevel(4);
        event.setActionType(1);
        event.setMobile(mobile);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    private void onCaptchaResult(CaptchaEvent event) {
        // A null event is ignored without a message, and only a null payload reports failure;
        // either way an earlier captchaId stays in place.
        if (event != null) {
            CaptchaVo vo = event.getCaptchaVo();
            if (vo != null) {
                captchaId = vo.getId();
                captchaType = vo.getType();
            } else {
                Crouton.makeText("验证码获取失败", Style.INFO).show();
            }
        }
    }

    private void verifyCaptcha(String verifyCode) {
        // The busy indicator stays up until onVerifyResult fails or onModifyResult runs. The
        // request carries the stored captchaId and captchaType with the typed code and the current
        // number.
        setOnBusyWithString(true, "校验中...");
        VerifyCodeEvent verifyCodeEvent = new VerifyCodeEvent();
        verifyCodeEvent.setType(1);
        verifyCodeEvent.setMobile(captchaId);
        verifyCodeEvent.setTicket(verifyCode);
        verifyCodeEvent.setCountdown(captchaType);
        verifyCodeEvent.setCode(mobile);
        verifyCodeEvent.setCallBack(this);
        verifyCodeEvent.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(verifyCodeEvent);
    }

    private void onVerifyResult(VerifyCodeEvent event) {
        // On success the busy state is not cleared here; submitModify replaces its message and
        // onModifyResult clears it.
        if (event != null && event.getVerified()) {
            Map<String, String> queryParam = new HashMap<>();
            // The old number comes from the user held by UserManager, and the new one from the
            // mobile field.
            queryParam.put("oldMobile",
                    UserManager.getInstance().getUser().getMobile());
            queryParam.put("mobile", mobile);
            submitModify(queryParam, DetailProfileActivity.USER_MOBILE);
        } else {
            setOnBusy(false);
            Crouton.makeText(AppUtils.getString(R.string.zm), Style.INFO).show();
        }
    }

    /**
     * type goes in through setRetryCount; the only caller passes
     * DetailProfileActivity.USER_MOBILE.
     */
    private void submitModify(Map<String, String> param, int type) {
        setOnBusyWithString(true, "信息修改中...");
        DebugLog.log("发送了一次修改请求");
        MapTypeCountEvent event = new MapTypeCountEvent();
        event.setRetryCount(type);
        event.setRequestQueue(getRequestQueue());
        event.setParams(param);
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }

    private void onModifyResult(MapTypeCountEvent event) {
        // Busy is cleared first so both outcomes leave the screen usable, and a type6 of 0 counts
        // as success.
        setOnBusy(false);
        if (event.getType6() == 0) {
            Crouton.makeText("修改成功", Style.SUCCESS).show();
            // The profile screen receives the new number and the modify type as extras.
            Intent intent = new Intent(context, DetailProfileActivity.class);
            intent.putExtra("USER_MOBILE_NAME", mobile);
            intent.putExtra("USER_MODIFY_TYPE", DetailProfileActivity.USER_MOBILE);
            startActivity(intent);
        } else {
            Crouton.makeText("修改失败", Style.FAIL).show();
        }
    }

}
