/*
 * Lets the signed-in user confirm their current mobile number with an SMS-style code before moving
 * to the screen that binds a new number. Tapping the timer text starts a 60-second countdown, and
 * the countdown's start hook posts a CaptchaEvent whose reply stores the captcha id and type in
 * fields. Typing enough characters enables the submit button, which posts a FormEvent carrying
 * that id, type and code. Both replies come back through eventCallBackMainThread and are routed by
 * event type. A verified reply opens ModifyMobileBindFragment in CommonActivity, forwarding
 * mStrategy, and closes this screen.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.TimerTextView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.vo.CaptchaVo;
import com.ralsavex.uilib.bottombar.ButtonsBar;

import app.model.event.CaptchaEvent;
import app.model.event.FormEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.KeyboardUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ModifyMobileFragment extends CommonBaseFragment implements View.OnClickListener, IEventCallBack {
    /**
     * Static hook read by PatchProxy at the top of every method: when PatchProxy.proxy reports
     * isSupported, the method returns straight away (or returns the proxied result) and its own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ButtonsBar mSubmitLayout;
    private ButtonsBar.ButtonItem2 mBtnSubmit;
    private TimerTextView mTimerTextView;
    private EditText mInputCapture;
    /**
     * Minimum number of typed characters that enables submit, read from an integer resource in
     * initView.
     */
    private int validateCodeLength;
    private ScrollView mScrollView;
    /**
     * Set only by a successful captcha reply; while it is still null or empty, submitMobile
     * refuses to send the verification request.
     */
    private String mCaptchaVoId;
    /**
     * Captcha type from the same reply, sent back unchanged in the FormEvent.
     */
    private int mCaptchaVoType;

    /**
     * 修改成功之后动作
     */
    private int mStrategy;

    /**
     * Configures the countdown and its click handler; it dereferences mTimerTextView, so initView
     * (through assignViews) must already have run.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13788, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // A 60000 ms countdown with a 1000 ms tick interval.
        mTimerTextView.setCountDownTimer(60000L, 1000L);
        mTimerTextView.setOnCountDownListener(new TimerTextView.OnCountDownListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onStart() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13803, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Each new countdown start sends a fresh captcha request, so a code is only
                // requested after the timer text is tapped.
                captureRequest();
                // Clearing the input fires afterTextChanged with length 0, which disables submit
                // until a new code is typed.
                mInputCapture.setText(null);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.ab2));
            }

            @Override
            public CharSequence onTick(long millisUntilFinished) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 13805, new Class[]{Long.TYPE}, CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
                // Integer division drops the fraction: 59500 ms left shows "59 秒", and 999 ms
                // shows "0 秒".
                return (millisUntilFinished / 1000) + " 秒";
            }

            @Override
            public CharSequence onFinish() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13804, new Class[0], CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
                // On expiry the text changes colour and shows the string returned below, inviting
                // another tap that restarts the countdown.
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.aas));
                return AppHelper.getString4(R.string.bj7);
            }

            @Override
            public CharSequence onCancel() {
                return null;
            }
        });

        mTimerTextView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13806, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Starting the timer is what triggers onStart above and hence the captcha request.
                mTimerTextView.start();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Inflates the layout into mView, then reads arguments, then binds views; assignViews calls
     * findViewById, so the inflate must come first.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 13785, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = inflater.inflate(R.layout.a0z, container, false);
        receiveArgs();
        assignViews();
        validateCodeLength = AppHelper.appContext.getResources().getInteger(R.integer.a9);
    }

    /**
     * 处理参数；
     */
    private void receiveArgs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Defaults to 2 both when there are no arguments and when the key is absent.
        mStrategy = 2;
        if (getArguments() != null) {
            mStrategy = getArguments().getInt("change_phone_success_strategy", 2);
        }
    }

    /**
     * 发送 Captcha 请求
     */
    private void captureRequest() {
        /*发送事件；*/
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CaptchaEvent captchaEvent = new CaptchaEvent();
        captchaEvent.level = 4;
        captchaEvent.actionType = 1;
        // The code is requested for the mobile number already stored on the current user, not for
        // any typed value.
        captchaEvent.mobile = UserUtil.instance.getUserVo().getMobile();
        // Registering this fragment as callback makes the reply arrive in eventCallBackMainThread.
        captchaEvent.setCallBack(this);
        captchaEvent.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(captchaEvent);
    }

    /**
     * 接收 Captcha 响应
     */
    private void captureResponse(CaptchaEvent captchaEvent) {
        if (PatchProxy.proxy(new Object[]{captchaEvent}, this, changeQuickRedirect, false, 13795, new Class[]{CaptchaEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null event is ignored silently, without a toast.
        if (captchaEvent != null) {
            CaptchaVo captchaVo = captchaEvent.captchaVo;
            if (captchaVo != null) {
                // Fields are only overwritten on success, so a failed later request leaves an
                // earlier captcha id and type in place.
                mCaptchaVoId = captchaVo.getId();
                mCaptchaVoType = captchaVo.getType();
            } else {
                // Uses the server error message when it is non-blank, otherwise a fallback string
                // resource.
                Toaster.makeWithStyle(
                        TextSpanUtils.isBlank(captchaEvent.getErrMsg()) ?
                                AppHelper.getString4(R.string.bn7) : captchaEvent.getErrMsg(), ToastStyle.ERROR).show();
            }
        }
    }

    /**
     * 发送 验证码的请求
     */
    private void captureVerifyRequest(String captchaCode) {
        if (PatchProxy.proxy(new Object[]{captchaCode}, this, changeQuickRedirect, false, 13796, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Puts the screen in its busy state with a message; captureVerifyResponse clears it.
        setOnBusyWithString(true, AppHelper.getString4(R.string.ri));
        FormEvent formEvent = new FormEvent();
        formEvent.type = 1;
        formEvent.captchaId = mCaptchaVoId;
        formEvent.captchaCode = captchaCode;
        formEvent.captchaType = mCaptchaVoType;
        // As in captureRequest, the number verified is the one stored on the user.
        formEvent.mobile = UserUtil.instance.getUserVo().getMobile();
        formEvent.setCallBack(this);
        formEvent.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(formEvent);
    }

    /**
     * 接收 验证码的请求的响应
     */
    private void captureVerifyResponse(FormEvent formEvent) {
        if (PatchProxy.proxy(new Object[]{formEvent}, this, changeQuickRedirect, false, 13797, new Class[]{FormEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy state is cleared before the null check, so even an empty reply ends the busy state.
        setOnBusy(false);
        if (formEvent == null) {
            return;
        }
        //验证码校验成功；
        if (formEvent.newUser) {
            Intent intent = new Intent(mContext, CommonActivity.class);
            // CommonActivity is told which fragment to host by its canonical class name.
            intent.putExtra("fragment_class_name", ModifyMobileBindFragment.class.getCanonicalName());
            // Passes the strategy through so the bind screen can apply it after a successful
            // change.
            intent.putExtra("change_phone_success_strategy", mStrategy);
            startActivity(intent);
            LegoUtils2.sendPageTrace("PAGEMOBILE", "MOBILEUNBIND");
            // BaseActivity hosts are closed with their finish(false) variant; any other non-null
            // host uses the plain Activity.finish().
            if (getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.finish(false);
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } else {
            // A failed check shows the server message, or a fallback string when the message is
            // null or empty, as a warning.
            if (TextSpanUtils.isNullOrEmptyString(formEvent.getErrMsg())) {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.bn6), ToastStyle.WARNING).show();
            } else {
                Toaster.makeWithStyle(formEvent.getErrMsg(), ToastStyle.WARNING).show();
            }
        }
    }

    /**
     * 接受其他线程的消息；
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13793, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatches by event type: only CaptchaEvent and FormEvent replies are handled, anything
        // else is ignored.
        if (event instanceof CaptchaEvent) {
            captureResponse((CaptchaEvent) event);
        } else if (event instanceof FormEvent) {
            captureVerifyResponse((FormEvent) event);
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * 初始化View
     */
    private void assignViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //绑定两个控件监听器；
        findViewById(R.id.cii).setOnClickListener(this);
        findViewById(R.id.bm5).setOnClickListener(this);
        //底部展示栏的UI；
        mSubmitLayout = (ButtonsBar) findViewById(R.id.cin);
        // The submit button starts disabled and is re-enabled by the input watcher.
        mBtnSubmit = new ButtonsBar.ButtonItem2();
        mBtnSubmit.withText(UtilRegistry.getAppUtil().getStringById(R.string.blv));
        mBtnSubmit.strongStyle = true;
        mBtnSubmit.listener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13801, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                submitMobile();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        mBtnSubmit.enabled = false;

        // setButtons is called again after every change to mBtnSubmit.enabled, so the bar picks up
        // the new state.
        mSubmitLayout.setButtons(mBtnSubmit);

        mTimerTextView = (TimerTextView) findViewById(R.id.cim);
        mScrollView = (ScrollView) findViewById(R.id.dkj);
        mInputCapture = (EditText) findViewById(R.id.cik);
        TextView mModifyHint = (TextView) findViewById(R.id.cij);
        // Shows the stored mobile number in masked form.
        mModifyHint.setText(TextSpanUtils.maskPhone(UserUtil.instance.getUserVo().getMobile()));

        mInputCapture.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13802, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With a length resource of 6, "12345" keeps submit disabled and "123456" enables
                // it; longer input also enables it, and the keyboard is hidden once the length is
                // reached.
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
        // Clicks on the input go to onClick, which scrolls the page down.
        mInputCapture.setOnClickListener(this);
    }



    /**
     * 弹出对话框寻求意见；
     */
    private void startApply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips the dialog when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        // The token selects the dialog layout: a title, content text and a single button built
        // from string resources.
        launcher.token = "titleContentTopAndBottomTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = AppHelper.getString4(R.string.b_p);
        args.content = AppHelper.getString4(R.string.y0);
        args.buttons = new String[]{AppHelper.getString4(R.string.adl)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13808, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                int resultCode = result.code;
            }
        };
        // Shown through the fragment manager of the current fragment.
        launcher.show(getFragmentManager());
    }

    /**
     * 提交验证码；
     */
    private void submitMobile() {
        //点击确认按钮时，若输入规则不匹配则弹出toast
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String captchaCode = mInputCapture.getText().toString();
        // Empty input takes focus and shows a warning; this path can be reached if submit is
        // triggered while enabled by an earlier state.
        if (TextUtils.isEmpty(captchaCode)) {
            mInputCapture.requestFocus();
            Toaster.makeWithStyle("请输入验证码", ToastStyle.WARNING).show();
            return;
        }
        // No captcha id means no successful captcha reply yet (timer never started or request
        // failed), so verification is not attempted.
        if (TextUtils.isEmpty(mCaptchaVoId)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axa), ToastStyle.ERROR).show();
            return;
        }
        // Hides the keyboard before the busy state appears.
        KeyboardUtil2.hideKeyboard(mView);
        captureVerifyRequest(captchaCode);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13789, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each branch handles one of the three views that were given this fragment as click
        // listener in assignViews.
        switch (v.getId()) {
            case R.id.cii:
                KeyboardUtil2.hideKeyboard(mView);
                startApply();
                break;
            //点击取消按钮；
            case R.id.bm5:
                KeyboardUtil2.hideKeyboard(mView);
                finishActivity();
                break;
            //监听聚焦输入框状态；
            case R.id.cik:
                scrollDown();
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 当填写输入框需要点击确认按钮时候，往下移动一段距离，露出按钮
     */
    private void scrollDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The no-argument Handler posts to the current thread's looper, here the main thread, and
        // runs the scroll 200 ms after the click.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13807, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Scrolls to the bottom of the ScrollView so the submit bar below the input
                // becomes visible.
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 200);

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops the countdown; the null check covers destruction before assignViews assigned the
        // timer view.
        super.onDestroy();
        if (mTimerTextView != null) {
            mTimerTextView.cancel();
        }
    }
}
