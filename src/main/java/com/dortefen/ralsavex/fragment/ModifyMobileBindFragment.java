/*
 * Runs the screen for rebinding the account to a new mobile number: it checks the new number's
 * bind status, requests an SMS captcha, verifies the typed code and then submits the number
 * change. Tapping the countdown view starts the flow, and onStart decides whether to check the
 * number on the server or to reshow a cached warning dialog. Each request is posted through
 * EventProxy with this fragment as callback, and eventCallBackMainThread routes each reply by its
 * class to the matching response handler. The handlers share state through the fields for the
 * current number, the cached bind status, the captcha id and type, and the isClick flag.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.vo.BindStatVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.vo.CaptchaVo;
import com.ralsavex.uilib.bottombar.ButtonsBar;

import app.model.event.CaptchaEvent;
import app.model.event.FormEvent;
import app.message.BindStatResult;
import app.message.UserPageData;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.PhoneChangeStrategy;
import app.main.base.util.AppHelper;
import app.util.LegoUtils2;
import app.util.DebugLog;
import app.util.CityManager;
import app.util.TextSpanUtils;
import app.util.KeyboardUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.event.DialogState;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class ModifyMobileBindFragment extends CommonBaseFragment implements View.OnClickListener, IEventCallBack {
    /**
     * Set only by captureResponse from a returned captcha; submitMobile will not verify while it
     * is empty.
     */
    private String mCaptchaVoId;
    /**
     * Type of the same captcha, sent back unchanged in the verify request.
     */
    private int mCaptchaVoType;
    private EditText mNewMobile;
    /**
     * Number used by every request; the timer click and submitMobile both reread it from the input
     * field before use.
     */
    private String mNewMobileValue;
    /**
     * Cached only when the server's bind status asked for a dialog, and cleared when the number
     * changes or the check fails, so a repeat tap with the same number reshows the dialog without
     * another check.
     */
    private BindStatVo mNewPhoneStatus;
    private TimerTextView mTimerTextView;
    private EditText mInputCapture;
    /**
     * Handed to PhoneChangeStrategy after a successful update; it is 2 when there are no arguments
     * or the key is absent.
     */
    private int mStrategy;

    private ButtonsBar.ButtonItem2 mBtnSubmit;
    private ButtonsBar mSubmitLayout;
    /**
     * Minimum code length that enables submit; it is read from an integer resource at the end of
     * initView and is 0 before that.
     */
    private int validateCodeLength;
    /**
     * True when the countdown was started by a tap on the timer and false when the dialog
     * restarted it; onStart uses it to decide whether to begin a bind check.
     */
    private boolean isClick;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.a10, container, false);

        receiveArgs();
        assignViews();
        validateCodeLength = AppHelper.appContext.getResources().getInteger(R.integer.a9);
    }

    private void receiveArgs() {
        mStrategy = 2;
        if (getArguments() != null) {
            mStrategy = getArguments().getInt("change_phone_success_strategy", 2);
        }
    }

    private void assignViews() {
        // Exit control; onClick hides the keyboard and asks for confirmation instead of leaving at
        // once.
        findViewById(R.id.bm5).setOnClickListener(this);

        /*底部提交按钮布局*/
        mSubmitLayout = (ButtonsBar) findViewById(R.id.cin);
        mBtnSubmit = new ButtonsBar.ButtonItem2();
        mBtnSubmit.withText(UtilRegistry.resources().getStringById(R.string.b82));
        mBtnSubmit.strongStyle = true;
        mBtnSubmit.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                submitMobile();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        // Starts disabled until the code field is long enough; setButtons is called again after
        // each change of enabled, as the watcher below also does.
        mBtnSubmit.enabled = false;
        mSubmitLayout.setButtons(mBtnSubmit);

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
                // With a length of 6, typing the sixth digit enables submit and hides the
                // keyboard, and deleting one digit disables it again; since the test is >=, a
                // longer pasted code also enables it.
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

    @Override
    public void initData(Bundle savedInstanceState) {
        // Countdown of 60 seconds ticking once per second.
        mTimerTextView.setCountDownTimer(60 * 1000, 1000);
        mTimerTextView.setOnCountDownListener(new TimerTextView.OnCountDownListener() {
            @Override
            public void onStart() {
                // Clearing the field on each start also disables submit through the watcher, so an
                // old code cannot be sent for a new captcha.
                mInputCapture.setText(null);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.ab2));
                // When the dialog restarted the timer, isClick is false and nothing more happens
                // here, because the dialog callback itself requests the captcha.
                if (!isClick) {
                    return;
                }
                // Without a cached status that needs a dialog the server is asked; with one, the
                // dialog is shown again directly.
                if(!(mNewPhoneStatus != null && mNewPhoneStatus.shouldShowDialog())){
                    checkMobileBindRequest();
                }else {
                    showSendCapture();
                }

            }

            @Override
            public CharSequence onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 42999 ms left shows as "42 秒".
                return millisUntilFinished / 1000 + " 秒";
            }

            @Override
            public CharSequence onFinish() {
                // onFinish and onCancel give the same color and text, so the view looks the same
                // whether the countdown ran out or was cancelled after a failure.
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.aas));
                return AppHelper.getString4(R.string.bj7);
            }

            @Override
            public CharSequence onCancel() {
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.aas));
                return AppHelper.getString4(R.string.bj7);
            }
        });
        mTimerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The previous number is kept so an edited number can be detected below.
                String oldMobile = mNewMobileValue;
                mNewMobileValue = mNewMobile.getText().toString();
                if (!TextUtils.isEmpty(mNewMobileValue) && CityManager.getInstance().isMobileNumber(mNewMobileValue)) {
                    // A different number invalidates the cached status, which forces a fresh bind
                    // check in onStart.
                    if (!TextSpanUtils.equalsText(oldMobile, mNewMobileValue)) {
                        mNewPhoneStatus = null;
                    }
                    isClick = true;
                    mTimerTextView.start();
                    NBSActionInstrumentation.onClickEventExit();
                } else {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.axe), ToastStyle.HINT).show();
                    mNewMobile.requestFocus();
                    NBSActionInstrumentation.onClickEventExit();
                }
            }
        });
    }

    /**
     * Sends the new number in extras; the reply reaches checkMobileBindResponse through
     * eventCallBackMainThread.
     */
    private void checkMobileBindRequest() {
        BindStatResult event = new BindStatResult();
        Map<String, String> extras = new HashMap<>();
        extras.put("mobile", mNewMobileValue);
        event.extras = extras;
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(event);
    }

    private void checkMobileBindResponse(BindStatResult event) {
        // A null event, a server error message or missing data each count as a failure, tried in
        // that order.
        String error = null;
        if (event == null) {
            error =  AppHelper.getString4(R.string.be1);
        } else if (event.getErrMsg() != null) {
            error = event.getErrMsg();
        } else if (event.data == null) {
            error = AppHelper.getString4(R.string.be1);
        }

        if (error != null) {
            Toaster.makeWithStyle(error, ToastStyle.FAIL).show();
            // Cancelling resets the timer so the user can tap it again, and dropping the status
            // forces a new check next time.
            mTimerTextView.cancel();
            mNewPhoneStatus = null;
            return;
        }

        // Data present that needs no dialog goes straight to the captcha request while the
        // countdown keeps running.
        if (event.data != null && !event.data.shouldShowDialog()) {
            captureRequest();
            return;
        }
        // Reaching here means the data asks for a dialog, because the null data case returned
        // above.
        mNewPhoneStatus = event.data;
        // The countdown stops while the dialog waits for a choice; continuing restarts it.
        mTimerTextView.cancel();
        showSendCapture();
    }

    private void showSendCapture() {
        // Nothing is shown when the fragment has no activity or another dialog is already open.
        if (mActivity == null || DialogState.isShow) {
            return;
        }
        if (mNewPhoneStatus == null) {
            return;
        }

        // Records the dialog impression together with the remark type of the cached status.
        LegoUtils2.sendTraceWithParam("pageHasOrderRebindPhone","remarkDialogShowPv",
                "remarkType",mNewPhoneStatus.getRemarkType());

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.message = mNewPhoneStatus.getRemark();
        args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.um)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // Codes 1000 and 1001 only stop the timer. Code 1002 restarts it with isClick
                // false so onStart skips the check, and then requests the captcha.
                switch (result.code) {
                    case 1000:
                    case 1001:
                        mTimerTextView.cancel();
                        break;
                    case 1002:
                        isClick = false;
                        mTimerTextView.start();
                        captureRequest();
                        mInputCapture.requestFocus();


                        LegoUtils2.sendTraceWithParam("pageHasOrderRebindPhone","remarkDialogContinueClickPv",
                                "remarkType",mNewPhoneStatus.getRemarkType());
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            case R.id.bm5:
                KeyboardUtil2.hideKeyboard(mView);
                confirmExit();
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void confirmExit() {
        if (mActivity == null || DialogState.isShow) {
            return;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = AppHelper.getString4(R.string.bsm);
        args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.bi8)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // Only code 1002 finishes the activity; any other result leaves the page open.
                if(result.code == 1002){
                    finishActivity();
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    @Override
    public boolean canBack() {
        confirmExit();
        return false;
    }

    private void submitMobile() {
        // Checks run in order: the number, then the typed code, then whether a captcha id has
        // arrived.
        mNewMobileValue = mNewMobile.getText().toString();
        if (TextUtils.isEmpty(mNewMobileValue) || !CityManager.getInstance().isMobileNumber(mNewMobileValue)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axe), ToastStyle.HINT).show();
            mNewMobile.requestFocus();
            return;
        }

        String captcha = mInputCapture.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            mInputCapture.requestFocus();
            mInputCapture.setClickable(true);
            KeyboardUtil2.showKeyboard(mInputCapture);
            Toaster.makeWithStyle("请输入验证码", ToastStyle.HINT).show();
            return;
        }

        // The id is empty until captureResponse has stored a captcha, for example when the request
        // failed or has not returned yet.
        if (TextUtils.isEmpty(mCaptchaVoId)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axa), ToastStyle.HINT).show();
            return;
        }

        // 隐藏键盘
        KeyboardUtil2.hideKeyboard(mView);

        captureVerifyRequest(captcha);
    }

    /**
     * level and actionType are sent as fixed values; the reply is handled in captureResponse.
     */
    private void captureRequest() {
        CaptchaEvent event = new CaptchaEvent();
        event.level = 4;
        event.actionType = 1;
        event.mobile = mNewMobileValue;
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(event);
    }

    private void captureResponse(CaptchaEvent event) {
        // A null event is ignored. A reply without a captcha shows the server message, or a
        // fallback when it is blank, and cancels the countdown so the user can request a new code.
        if (event != null) {
            CaptchaVo captchaVo = event.captchaVo;
            if (captchaVo != null) {
                mCaptchaVoId = captchaVo.getId();
                mCaptchaVoType = captchaVo.getType();
            } else {
                Toaster.makeWithStyle(TextSpanUtils.isBlank(event.getErrMsg()) ? AppHelper.getString4(R.string.bn7) : event.getErrMsg(), ToastStyle.HINT)
                        .show();
                if (mTimerTextView != null) {
                    mTimerTextView.cancel();
                }
            }
        }
    }

    private void captureVerifyRequest(String captcha) {
        // The busy state stays on until the failure branch of captureVerifyResponse or
        // updateEventResponse clears it.
        setOnBusyWithString(true, AppHelper.getString4(R.string.ri));

        // The verify event carries the captcha id, the typed code, the captcha type and the new
        // number.
        FormEvent event = new FormEvent();
        event.type = 1;
        event.captchaId = mCaptchaVoId;
        event.captchaCode = captcha;
        event.captchaType = mCaptchaVoType;
        event.mobile = mNewMobileValue;
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(event);
    }

    private void captureVerifyResponse(FormEvent event) {
        // Only newUser true moves on to the update request, which replaces the busy text instead
        // of clearing it.
        if (event != null && event.newUser) {
            HashMap<String,String> extras = new HashMap<>();
            // The old number comes from the current user, and the new one from the value that was
            // just verified.
            extras.put("oldMobile", UserUtil.instance.getUserVo().getMobile());
            extras.put("mobile", mNewMobileValue);
            updateEventRequest(extras, DetailProfileActivity.USER_MOBILE);
        } else {
            setOnBusy(false);

            if (event != null && !TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.bn6), ToastStyle.FAIL).show();
            }
        }
    }

    /**
     * The type is carried in the total field of the request, here
     * DetailProfileActivity.USER_MOBILE.
     */
    private void updateEventRequest(Map<String,String> extras,int type) {
        setOnBusyWithString(true, AppHelper.getString4(R.string.acc));

        DebugLog.log("发送了一次修改请求");
        UserPageData event = new UserPageData();
        event.total = type;
        event.setRequestQueue(getRequestQueue());
        event.extras = extras;
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    private void updateEventResponse(UserPageData event) {
        setOnBusy(false);
        // A pageIndex of 0 counts as success and hands the strategy, the activity and the new
        // number to PhoneChangeStrategy; any other value shows the server message or a fallback.
        if (event.pageIndex == 0) {
            PhoneChangeStrategy.execute(mStrategy, getActivity(), mNewMobileValue);
        } else {
            if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.ajl), ToastStyle.FAIL).show();
            }
        }
    }

    /**
     * Left empty because every reply is handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        // Each of the four request types posted by this fragment is routed by its class to its own
        // response handler; other events are ignored.
        if (callbackEvent instanceof CaptchaEvent) {
            captureResponse((CaptchaEvent) callbackEvent);
        } else if (callbackEvent instanceof FormEvent) {
            captureVerifyResponse((FormEvent) callbackEvent);
        } else if (callbackEvent instanceof UserPageData) {
            updateEventResponse((UserPageData) callbackEvent);
        } else if(callbackEvent instanceof BindStatResult){
            checkMobileBindResponse((BindStatResult) callbackEvent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has assigned the timer.
        if (mTimerTextView != null) {
            mTimerTextView.cancel();
        }
    }
}
