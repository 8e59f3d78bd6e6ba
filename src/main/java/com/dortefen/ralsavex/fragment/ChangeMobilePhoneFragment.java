/*
 * Runs the screen where a signed-in user replaces their mobile number, moving through a number
 * check, a captcha send, code verification and a final update request. Tapping the countdown view
 * validates the new number and starts the timer; the timer's start callback asks for the number's
 * bind status, and that reply either sends the captcha at once or first shows a remark dialog.
 * Submitting posts the typed code for verification, and an update request carrying the number and
 * a union id is posted later from onResume. Replies come back through eventCallBackMainThread, and
 * mNewMobileValue, the captcha fields and several flags carry state between these steps.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.vo.BindStatVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.login.vo.CaptchaVo;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteAuth;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.model.event.CaptchaEvent;
import app.model.event.FormEvent;
import app.model.event.PlainEvent;
import app.message.BindStatResult;
import app.message.UserPageData;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.util.PhoneChangeStrategy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.CityManager;
import app.util.TextSpanUtils;
import app.util.KeyboardUtil2;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.event.DialogState;
import app.dialog.event.DialogResult;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.Map;

@Route(action = "jump", pageType = "changePhone1", tradeLine = "core")
@RouteAuth(auth=1)
@RouteParam
@ApiController(controller = "changeMobilePhone" , module = "fragment")
public class ChangeMobilePhoneFragment extends CommonBaseFragment implements View.OnClickListener , IEventCallBack , IRouteJumper {

    /**
     * Field for the new number; it is read into mNewMobileValue at each send or submit, not on
     * every keystroke.
     */
    private EditText mNewMobile;
    private EditText mInputCapture;
    private ButtonsBar mSubmitLayout;
    private TimerTextView mTimerTextView;
    /**
     * Minimum code length that enables the submit button, loaded in initView right after
     * assignViews.
     */
    private int validateCodeLength;
    private ButtonsBar.ButtonItem2 mBtnSubmit;
    /**
     * Latest number read from mNewMobile; the bind check, captcha, verify and update requests all
     * send this value, so each caller refreshes it before posting.
     */
    private String mNewMobileValue;
    /**
     * Set by the union id handlers and consumed once in onResume, which posts the update or
     * reports failure.
     */
    private boolean mNeedDealUnionTdEvent;
    /**
     * mNewUnionID is sent with the update; mOldUnionID is captured after verification and only
     * logged here.
     */
    private String mOldUnionID, mNewUnionID;

    /**
     * Cached bind status for the current number; null means no check has run yet, the last check
     * failed, or the number changed since.
     */
    private BindStatVo mNewPhoneStatus;
    /**
     * Route parameter that selects the action PhoneChangeStrategy runs on success; receiveArgs may
     * overwrite it and turns the default 2 into 3.
     */
    @RouteParam(name = "change_phone_success_strategy")
    private int mStrategy = 2;
    /**
     * True only when the user started the timer; a timer started from the remark dialog sets it
     * false, so onStart does not fire a second bind check.
     */
    private boolean isClick;

    /**
     * Id and type from the captcha reply; submitMobile refuses to verify while the id is empty,
     * and the verify request sends both.
     */
    private String mCaptchaVoId;
    private int mCaptchaVoType;

    /**
     * Binds the back control, the submit bar and the input fields, and shows the current number
     * masked. Submit starts out disabled and is enabled only by the code watcher.
     */
    private void assignViews() {
        findViewById(R.id.bm5).setOnClickListener(this);
        mSubmitLayout = (ButtonsBar) findViewById(R.id.cin);

        mBtnSubmit = new ButtonsBar.ButtonItem2();
        mBtnSubmit.withText(UtilRegistry.getAppUtil().getStringById(R.string.pe));
        mBtnSubmit.strongStyle = true;
        mBtnSubmit.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMobile();
                LegoUtils2.sendPageTrace("PAGECHANGEMOBILEPHONE", "changeTiedBtnClick");
            }
        };
        mBtnSubmit.enabled = false;
        // The bar is given the same item again after each change to enabled, so the new state is
        // drawn.
        mSubmitLayout.setButtons(mBtnSubmit);



        ((TextView)findViewById(R.id.cij)).setText(TextSpanUtils.maskPhone(UserUtil.instance.getUser().getMobile()));
        mTimerTextView = (TimerTextView) findViewById(R.id.cim);
        mNewMobile = (EditText) findViewById(R.id.cil);

        mInputCapture = (EditText) findViewById(R.id.cik);

        mInputCapture.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: if the configured length is 6, typing the sixth character enables
                // submit and hides the keyboard, and deleting one disables it again.
                if (s.toString().length() >= validateCodeLength) {
                    mBtnSubmit.enabled = true;
                    mSubmitLayout.setButtons(mBtnSubmit);
                    KeyboardUtil2.hideKeyboard(mInputCapture);
                } else {
                    mBtnSubmit.enabled = false;
                    mSubmitLayout.setButtons(mBtnSubmit);
                }
            }
        });
    }


    /**
     * Handles back from both canBack and the back control: if either field has text, it asks for
     * confirmation and finishes only on result code 1002; with both fields empty it finishes at
     * once. Nothing happens until the activity and both fields exist.
     */
    private void confirmExit() {
        if (mActivity != null && mNewMobile != null && mInputCapture != null) {
            boolean isEdited = false;
            // Refreshes the shared number value as a side effect, even when the user then stays on
            // the screen.
            mNewMobileValue = mNewMobile.getText().toString();
            if (!TextSpanUtils.isNullOrEmptyString(mNewMobileValue)) {
                isEdited = true;
            } else if (!TextSpanUtils.isNullOrEmptyString(mInputCapture.getText().toString())) {
                isEdited = true;
            }
            if (isEdited) {
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = AppHelper.getString4(R.string.bia);
                args.btnText = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.bi8)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        switch (dialogResult.code) {
                            case 1002:
                                finishActivity();
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
            } else {
                finishActivity();
            }
        }
    }

    /**
     * On a non-null PlainEvent it clears the union id and raises the flag, so the next onResume
     * takes its failure branch; a null event shows the error toast and clears the code at once.
     */
    public void onEventMainThread(PlainEvent event){
        if (event!=null){
            mNeedDealUnionTdEvent=true;
            mNewUnionID=null;
        }else{
            Toaster.makeWithStyle(AppHelper.getString4(R.string.abn) ,ToastStyle.ERROR).show();
            cleanCapture();
        }
    }

    /**
     * Receives the new union id over ApiRouter on the main thread. Only a non-empty id raises the
     * flag; the update itself waits for onResume, and an empty id is reported straight away. A
     * null event or bundle does nothing.
     */
    @ApiAction(action = "GetUnionIdEvent", workThread = false)
    public void getUnionId(EventMessage event){
        if (event!=null){
            Bundle bundle = event.data;
            if (bundle!=null){
                mNewUnionID=bundle.getString("unionId");
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(mNewUnionID, false)){
                    //等待resume响应
                    mNeedDealUnionTdEvent=true;
                }else{
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.abn) ,ToastStyle.ERROR).show();
                    cleanCapture();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means each union id result is handled by one resume only.
        if (mNeedDealUnionTdEvent){
            mNeedDealUnionTdEvent=false;
            ZLog.traceFormat("onResume.newUnionID: %s",mNewUnionID);
            // A blank id sends the failure trace with v0 "0"; a failed update reply sends the same
            // trace with v0 "1".
            if (TextSpanUtils.notBlank(mNewUnionID)){
                Map<String, String> extras = new HashMap<>();
                extras.put("mobile", mNewMobileValue);
                extras.put("unionid",mNewUnionID);
                updateEventRequest(extras, DetailProfileActivity.USER_MOBILE);
            }else {
                Toaster.makeWithStyleAndDuration(AppHelper.getString4(R.string.bq7), ToastStyle.ERROR, 3500).show();
                cleanCapture();
                LegoUtils2.sendTraceWithParam("PAGECHANGEMOBILEPHONE", "changeTiedFail", "v0", "0");
            }
        }
    }

    /**
     * Asks for a captcha SMS to mNewMobileValue; the reply reaches captureResponse through
     * eventCallBackMainThread.
     */
    private void captureRequest() {
        CaptchaEvent event = new CaptchaEvent();
        event.level=4;
        event.actionType=1;
        event.mobile = mNewMobileValue;
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(event);
    }

    /**
     * Stores the captcha id and type for later verification. With no captcha in the reply it shows
     * the server message, or a default when that is blank, and cancels the timer so the user can
     * send again. A null reply is ignored.
     */
    private void captureResponse(CaptchaEvent res){
        if (res!=null){
            CaptchaVo vo = res.captchaVo;
            if (vo != null){
                mCaptchaVoId = vo.getId();
                mCaptchaVoType = vo.getType();
            }else{
                Toaster.makeWithStyle(TextSpanUtils.isBlank(res.getErrMsg())
                                ? AppHelper.getString4(R.string.bn7)
                                : res.getErrMsg(), ToastStyle.HINT).show();
                if (mTimerTextView != null){
                    mTimerTextView.cancel();
                }
            }
        }
    }

    /**
     * The verify event carries the captcha id, the typed code, the captcha type and the new
     * number.
     */
    private void captureVerifyRequest(String captcha) {
        // The busy state stays on until captureVerifyResponse clears it on either branch.
        setOnBusyWithString(true, AppHelper.getString4(R.string.ri));
        FormEvent event = new FormEvent();
        event.type=1;
        event.captchaId = mCaptchaVoId;
        event.captchaCode = captcha;
        event.captchaType = mCaptchaVoType;
        event.mobile = mNewMobileValue;
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(event);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event==null){
            return;
        }
        if (event instanceof CaptchaEvent){
            captureResponse((CaptchaEvent) event);
            return;
        }

        if (event instanceof FormEvent){
            captureVerifyResponse((FormEvent) event);
            return;
        }

        if (event instanceof UserPageData){
            updateEventResponse((UserPageData) event);
            return;
        }

        if (event instanceof BindStatResult){
            checkMobileBindResponse((BindStatResult) event);
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * Only a reply with newUser set opens the dialog: result codes 1000 and 1001 clear the code
     * and stop the timer, and 1002 opens the login page. Every other reply, including null, shows
     * its error message or a default one.
     */
    private void captureVerifyResponse(FormEvent event) {
        if (event != null && event.newUser){
            setOnBusy(false);
            mOldUnionID = LoginInfo.getInstance().getUnionID();
            ZLog.traceFormat("ffj", "captureVerifyResponse.mOldUnionID: " + mOldUnionID);
            // DialogState.isShow keeps a second dialog from opening while one is on screen.
            if (mActivity != null && !DialogState.isShow) {
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.content = AppHelper.getString4(R.string.a2y);
                args.btnText = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.bkv)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        switch (dialogResult.code) {
                            case 1000:
                            case 1001:
                                cleanCapture();
                                break;
                            case 1002:
                                LoginActivity.JumpToLoginActivity(getActivity(), false);
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
            }
        }else {
            setOnBusy(false);
            if (event != null && !TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.bn6), ToastStyle.ERROR).show();
            }
        }
    }

    /**
     * Resets the code field and stops the countdown so the user can ask for a new code; both views
     * are null-checked because this can run from asynchronous replies.
     */
    private void cleanCapture(){
        if (mInputCapture != null){
            mInputCapture.setText(null);
        }
        if (mTimerTextView != null) {
            mTimerTextView.cancel();
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // receiveArgs must run before anything reads mStrategy, and assignViews must run before
        // initData uses the timer and code field.
        mView = inflater.inflate(R.layout.xm, container, false);

        receiveArgs();
        assignViews();
        validateCodeLength = AppHelper.appContext.getResources().getInteger(R.integer.a9);
        // Registers for module events and ApiRouter actions; onDestroy undoes both.
        EventProxy.register2(this);
        ApiRouter.getInstance().register(this);

        LegoUtils2.sendPageTrace("PAGECHANGEMOBILEPHONE", "changeMobilePhoneShow");
    }

    /**
     * Returning false leaves the back decision to confirmExit, which finishes the activity itself
     * when allowed.
     */
    @Override
    public boolean canBack() {
        confirmExit();
        return false;
    }

    /**
     * Asks whether the new number is already bound; checkMobileBindResponse decides whether the
     * captcha is sent at once.
     */
    private void checkMobileBindRequest(){
        BindStatResult event = new BindStatResult();
        HashMap<String, String> extras = new HashMap<String, String>();
        extras.put("mobile", mNewMobileValue);
        event.extras = extras;
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(event);
    }

    /**
     * Error precedence: a null result, then any non-null server message, then a missing status. On
     * error it stops the timer and drops the cached status, so the next tap checks again.
     */
    private void checkMobileBindResponse(BindStatResult result){
        String errMsg = null;
        if (result == null){
            errMsg = AppHelper.getString4(R.string.be1);
        }else if (result.getErrMsg() != null){
            errMsg = result.getErrMsg();
        }else if (result.bindStatVo == null){
            errMsg = AppHelper.getString4(R.string.be1);
        }
        if (errMsg != null){
            Toaster.makeWithStyle(errMsg ,ToastStyle.ERROR).show();
            mTimerTextView.cancel();
            mNewPhoneStatus = null;
            return;
        }
        // A status that needs no dialog sends the captcha while the countdown keeps running, and
        // is not cached.
        if (result.bindStatVo != null && !result.bindStatVo.shouldShowDialog()){
            captureRequest();
            return;
        }
        // A status that needs a dialog is cached and the timer is stopped; the captcha is sent
        // only if the user continues in showSendCapture.
        mNewPhoneStatus = result.bindStatVo;
        mTimerTextView.cancel();
        showSendCapture();
    }

    @Override
    public void initData(Bundle data) {
        // 60000 ms in 1000 ms steps gives a 60 second countdown.
        mTimerTextView.setCountDownTimer(60000, 1000);

        mTimerTextView.setOnCountDownListener(new TimerTextView.OnCountDownListener() {
            @Override
            public void onStart() {
                // Every start clears the old code, including starts from the remark dialog.
                mInputCapture.setText(null);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.ab2));
                if (!isClick) {
                    return;
                }
                // A cached status that still needs the dialog skips a second bind check for the
                // same number.
                if (mNewPhoneStatus != null && mNewPhoneStatus.shouldShowDialog()){
                    showSendCapture();
                }else {
                    checkMobileBindRequest();
                }
            }

            @Override
            public CharSequence onTick(long millisUntilFinished) {
                mTimerTextView.setClickable(false);
                return millisUntilFinished/1000 + " 秒";
            }

            // Finish and cancel both make the view clickable again and restore its colour and
            // label.
            @Override
            public CharSequence onFinish() {
                mTimerTextView.setClickable(true);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.aas));
                return AppHelper.getString4(R.string.bj7);
            }

            @Override
            public CharSequence onCancel() {
                mTimerTextView.setClickable(true);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.aas));
                return AppHelper.getString4(R.string.bj7);
            }
        });

        // Validates the typed number before starting the timer: empty or invalid numbers get a
        // hint and focus, and so does a number equal to the current one, which gets a one-button
        // notice instead of a send.
        mTimerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegoUtils2.sendPageTrace("PAGECHANGEMOBILEPHONE", "verificationCodeBtnClick");

                // The previous value is kept so a changed number can be detected below.
                String formerNewMobile = mNewMobileValue;
                mNewMobileValue = mNewMobile.getText().toString();
                if (TextSpanUtils.isNullOrEmptyString(mNewMobileValue)) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.axd) ,ToastStyle.HINT).show();
                    mNewMobile.requestFocus();
                    return;
                }

                if (!CityManager.getInstance().isValidMobile(mNewMobileValue)) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.axf) ,ToastStyle.HINT).show();
                    mNewMobile.requestFocus();
                    return;
                }

                // getMobile() is the receiver of equals, so the comparison needs the stored user's
                // number to be non-null.
                if (UserUtil.instance.getUser().getMobile().equals(mNewMobileValue)) {
                    if (getActivity() == null) {
                        return;
                    }

                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "titleContentTopAndBottomTwoBtnType";
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.content = AppHelper.getString4(R.string.apy) + mNewMobileValue + AppHelper.getString4(R.string.bal);
                    args.btnText = new String[]{AppHelper.getString4(R.string.adl)};
                    launcher.params = args;
                    DialogConfig config = new DialogConfig();
                    config.type = 0;
                    launcher.config = config;
                    launcher.callback = new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult) {
                            switch (dialogResult.code) {
                            }
                        }
                    };
                    launcher.show(getFragmentManager());

                    mNewMobile.requestFocus();
                    return;
                }

                // A different number drops the cached bind status, so onStart runs a fresh bind
                // check instead of reusing the old remark.
                if (!TextSpanUtils.equalsText(formerNewMobile, mNewMobileValue)) {
                    mNewPhoneStatus = null;
                }
                // isClick must be set before start(), because onStart reads it to decide whether
                // to check the number.
                isClick = true;
                mTimerTextView.start();
            }
        });
    }

    /**
     * Shows the server remark for the new number. Result codes 1000 and 1001 stop the timer; 1002
     * restarts it with isClick false, sends the captcha directly and moves focus to the code
     * field. It does nothing without an activity, while another dialog is shown, or with no cached
     * status.
     */
    private void showSendCapture() {
        if (mActivity == null || DialogState.isShow || mNewPhoneStatus == null){
            return;
        }
        LegoUtils2.sendTraceWithParam("PAGECHANGEMOBILEPHONE", "remarkDialogShowPv",
                "remarkType", mNewPhoneStatus.getRemarkType());
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.content = mNewPhoneStatus.getRemark();
        args.btnText = new String[]{AppHelper.getString4(R.string.nq),
                AppHelper.getString4(R.string.um)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                switch (dialogResult.code) {
                    case 1000:
                    case 1001:
                        mTimerTextView.cancel();
                        break;
                    case 1002:
                        isClick = false;
                        mTimerTextView.start();
                        captureRequest();
                        mInputCapture.requestFocus();
                        LegoUtils2.sendTraceWithParam("PAGECHANGEMOBILEPHONE", "remarkDialogContinueClickPv",
                                "remarkType", mNewPhoneStatus.getRemarkType());
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
    }


    /**
     * Only the back control is handled here; it hides the keyboard before asking whether to leave.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bm5:
                KeyboardUtil2.hideKeyboard(mView);
                confirmExit();
                break;
        }
    }

    /**
     * Checks, in order, a non-empty and valid number, a typed code and a received captcha id,
     * giving one hint per failure and stopping at the first. Only when all pass does it hide the
     * keyboard and post verification.
     */
    private void submitMobile() {
        mNewMobileValue = mNewMobile.getText().toString();
        if (TextSpanUtils.isNullOrEmptyString(mNewMobileValue)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axd) ,ToastStyle.HINT).show();
            mNewMobile.requestFocus();
            return;
        }

        if (!CityManager.getInstance().isValidMobile(mNewMobileValue)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axf) ,ToastStyle.HINT).show();
            mNewMobile.requestFocus();
            return;
        }

        String inputCapture = mInputCapture.getText().toString();
        if (TextUtils.isEmpty(inputCapture)) {
            mInputCapture.requestFocus();
            mInputCapture.setClickable(true);
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axg) ,ToastStyle.HINT).show();
            return;
        }

        // The captcha id is set only by a successful captcha reply, so submitting before sending a
        // code stops here.
        if (TextUtils.isEmpty(mCaptchaVoId)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axa) ,ToastStyle.HINT).show();
            return;
        }

        KeyboardUtil2.hideKeyboard(mView);
        captureVerifyRequest(inputCapture);
    }

    /**
     * 修改手机号请求
     */
    private void updateEventRequest(Map<String, String> extras, int total) {
        setOnBusyWithString(true, AppHelper.getString4(R.string.acc));
        ZLog.traceFormat("ffj", "发送了一次修改请求");
        UserPageData request = new UserPageData();
        request.total = total;
        request.setRequestQueue(getRequestQueue());
        request.extras = extras;
        request.setCallBack(this);
        EventProxy.postModuleEvent(request);
    }

    /**
     * A pageIndex of 0 counts as success and hands the new number to PhoneChangeStrategy with
     * mStrategy; any other value clears the code and shows the server message or a default.
     */
    private void updateEventResponse(UserPageData res) {
        setOnBusy(false);

        if (res.pageIndex == 0) {
            PhoneChangeStrategy.execute(mStrategy, getActivity(), mNewMobileValue);
            LegoUtils2.sendPageTrace("PAGECHANGEMOBILEPHONE", "changeTiedSucceed");
        } else {
            cleanCapture();
            if (!TextSpanUtils.isNullOrEmptyString(res.getErrMsg())) {
                Toaster.makeWithStyle(res.getErrMsg() ,ToastStyle.ERROR).show();
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.abn) ,ToastStyle.ERROR).show();
            }
            LegoUtils2.sendTraceWithParam("PAGECHANGEMOBILEPHONE", "changeTiedFail", "v0", "1");
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering and cancelling the timer keep replies and ticks from reaching this
        // fragment after it is destroyed.
        super.onDestroy();
        ApiRouter.getInstance().unregister(this);
        EventProxy.unregister2(this);
        if (mTimerTextView != null){
            mTimerTextView.cancel();
        }
    }

    /**
     * Without a RouteBus it reads the strategy from plain arguments, defaulting to 2; with a
     * RouteBus the field keeps its current value. A strategy of 2 from either path becomes 3, so a
     * missing argument gives 3 while an argument of 1 stays 1.
     */
    private void receiveArgs() {
        RouteBus bus = RouteHelper.getRouteBusFromBundle(getArguments());
        if (bus == null) {
            mStrategy = 2;
            if (getArguments() != null) {
                mStrategy = getArguments().getInt("change_phone_success_strategy"
                        , 2);
            }
        }
        if (2 == mStrategy) {
            mStrategy = 3;
        }
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        Intent intent = new Intent(context, CommonActivity.class);
        Bundle bundle = bus.extras;
        bundle.putString("fragment_class_name", ChangeMobilePhoneFragment.class.getCanonicalName());
        intent.putExtras(bundle);
        context.startActivity(intent);
        return new Intent();
    }
}
