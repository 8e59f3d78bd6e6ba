/*
 * Lets the user change the phone number attached to a ZhiMa binding in two steps: request a
 * captcha for the typed number, then submit the number with that code. Tapping the countdown view
 * checks the number and starts a 60-second timer whose onStart posts a ZhimaCaptchaEvent. The
 * reply to that event stores zhimaId and captchaType. submit then checks the number, the code and
 * zhimaId before bindZhiMa posts a ZhimaMobileSubmitEvent. Both replies arrive through
 * eventCallBackMainThread, and a successful change opens ZhimaTransitionActivity with the number.
 * The router reaches this screen through createIntent, which hosts it in CommonActivity.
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
import com.dortefen.ralsavex.activity.ZhimaTransitionActivity;
import com.dortefen.ralsavex.event.zhima.ZhimaCaptchaEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaMobileSubmitEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.CityManager;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.ralsavex.login.vo.ZhimaInfoVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "changeZhiMaMobile", tradeLine = "core")
@RouteParam
public class ChangeZhiMaMobileFragment extends CommonBaseFragment implements View.OnClickListener, EventCallback, RouteIntentProvider {

    /**
     * These view fields stay null until initViews binds them, so any method that touches them must
     * run after initView.
     */
    private EditText mobileInput;
    private EditText codeInput;
    private TextView submitView;
    private TimerTextView countDownView;

    /**
     * 输入的手机号
     */
    private String mobile;
    /**
     * Set only by onCaptchaRequested from the captcha reply and sent back in bindZhiMa; while it
     * is empty, submit refuses with a prompt, so a captcha must be requested before a change can
     * be submitted.
     */
    private String zhimaId;
    /**
     * The number of characters at which the code counts as complete; the watcher on codeInput
     * compares the typed length against it.
     */
    private int codeLength;
    /**
     * Comes from the captcha reply and is echoed unchanged in the submit event.
     */
    private int captchaType;
    /**
     * Lets the timer's onStart tell a start that came from the user's tap, which must send a
     * captcha request.
     */
    private boolean shouldRequestCode;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (Wormhole.check(-1087916388)) {
            Wormhole.hook("138ba28c27cbc45a79dbdb5ae3e0ee4d");
        }
        mView = inflater.inflate(R.layout.ko, container, false);

        initData();
        initViews();

        // This is set after the views and their watcher are in place; the watcher reads it only
        // when the text changes, so it is loaded by the time anyone types.
        codeLength = ResourceUtils.context.getResources().getInteger(R.integer.n);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dereferences countDownView, so initViews must already have bound it or this throws a
        // NullPointerException.
        if (Wormhole.check(-2118426075)) {
            Wormhole.hook("c0443ba1106c774eff9bbe94e81b341a");
        }
        // 60 * 1000 ms in total with a tick every 1000 ms gives a 60-second countdown before the
        // view can be tapped again.
        countDownView.setCountDownTimer(60 * 1000, 1000);
        countDownView.setOnCountDownListener(new TimerTextView.OnCountDownListener() {
            @Override
            public CharSequence onTick(long millisUntilFinished) {
                if (Wormhole.check(-1464135966)) {
                    Wormhole.hook("e5f134ff836f8bc7a2add27a5565450a");
                }
                // Integer division truncates, so 59,500 ms left shows as "59 秒".
                return millisUntilFinished / 1000 + " 秒";
            }

            @Override
            public CharSequence onFinish() {
                if (Wormhole.check(2070369697)) {
                    Wormhole.hook("2083cd22fae0e02565c82b316acdb31e");
                }
                countDownView.setTextColor(ResourceUtils.getColor(R.color.my));
                return ResourceUtils.getString(R.string.ah6);
            }

            @Override
            public void onStart() {
                if (Wormhole.check(848264043)) {
                    Wormhole.hook("a0287221679c5472fcde5b861932cd39");
                }
                // Clearing the code field fires the watcher with empty text, which turns the
                // submit button back to its inactive look for the new captcha.
                codeInput.setText(null);
                countDownView.setTextColor(ResourceUtils.getColor(R.color.n1));
                // Starts that were not triggered by the click handler below do not send a request.
                if (shouldRequestCode) {
                    requestCaptcha();
                }
            }

            @Override
            public CharSequence onCancel() {
                if (Wormhole.check(-926582538)) {
                    Wormhole.hook("a9f08ac6084d11d52c55ab4386feb64a");
                }
                countDownView.setTextColor(ResourceUtils.getColor(R.color.my));
                return ResourceUtils.getString(R.string.ah6);
            }
        });
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1938008158)) {
                    Wormhole.hook("cfcdf294cb11f9bfe61da17e5ba11c7c");
                }
                // The number is captured here because requestCaptcha sends the mobile field, not
                // the live input text.
                mobile = mobileInput.getText().toString();
                if (TextUtils.isEmpty(mobile)
                        || !CityManager.getInstance().isValidMobile(mobile)) {
                    ZZToast.makeText(ResourceUtils.getString(R.string.a73), ToastStyle.PROMPT).show();
                    mobileInput.requestFocus();
                    return;
                }
                // The flag must be set before start(), because onStart reads it to decide whether
                // to request the captcha.
                shouldRequestCode = true;
                countDownView.start();
            }
        });
    }

    private void initData() {
        if (Wormhole.check(224547461)) {
            Wormhole.hook("3315b416a442f44e7666ebc0ba45268e");
        }
    }

    private void initViews() {
        if (Wormhole.check(1635755676)) {
            Wormhole.hook("845399869b20861063bd59b99c711564");
        }
        findViewById(R.id.i1).setOnClickListener(this);
        submitView = (TextView) findViewById(R.id.alr);
        submitView.setOnClickListener(this);
        countDownView = (TimerTextView) findViewById(R.id.alq);

        mobileInput = (EditText) findViewById(R.id.alo);

        codeInput = (EditText) findViewById(R.id.alp);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(-1042192612)) {
                    Wormhole.hook("a5e920984d385d52970c7c5c15e559c6");
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(1128871329)) {
                    Wormhole.hook("a67b3d40108b06760db3498b2ade3ac7");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(756519628)) {
                    Wormhole.hook("aafc33eaefec9eca1853d36cccea962b");
                }
                // With codeLength 6, typing the sixth character shows the active style and hides
                // the keyboard; deleting one character brings back the inactive style.
                if (s.toString().length() >= codeLength) {
                    submitView.setTextColor(ResourceUtils.getColor(R.color.my));
                    submitView.setBackgroundResource(R.drawable.n8);
                    KeyboardUtils.hideKeyboard(codeInput);
                } else {
                    submitView.setTextColor(ResourceUtils.getColor(R.color.n_));
                    submitView.setBackgroundResource(R.drawable.p3);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1714085698)) {
           Wormhole.hook("5bfb2ccc33bf9d203ba3f8e9adb0dd25");
        }
        switch (v.getId()) {
            case R.id.i1:
                KeyboardUtils.hideKeyboard(mView);
                goBack();
                break;
            case R.id.alr:
                submit();
                break;
        }
    }

    private void goBack() {
        if (Wormhole.check(1039330674)) {
            Wormhole.hook("0d148d9dd4c0a80a0e51788a4ae92df7");
        }
        // Leaving is blocked while a DialogEntity dialog is showing or the fragment is detached
        // from its activity.
        if (mActivity == null || DialogEntity.isShow) {
            return;
        }

        finishActivity();
    }

    private void submit() {
        if (Wormhole.check(-1597205309)) {
            Wormhole.hook("1b436b9a953ecca6d8f08c21a807f1e0");
        }
        mobile = mobileInput.getText().toString();
        // An empty number and a badly formed number get different prompts; both return focus to
        // the number field.
        if (StringUtils.isNullOrEmpty(mobile)
                || !CityManager.getInstance().isValidMobile(mobile)) {
            if (StringUtils.isNullOrEmpty(mobile)) {
                ZZToast.makeText(
                        ResourceUtils.getString(R.string.a72),
                        ToastStyle.PROMPT).show();
            } else {
                ZZToast.makeText(ResourceUtils.getString(R.string.a73),
                        ToastStyle.PROMPT)
                        .show();
            }
            mobileInput.requestFocus();
            return;
        }
        String code = codeInput.getText().toString();
        // An empty code puts focus on the code field and opens the keyboard so the user can type
        // it at once.
        if (TextUtils.isEmpty(code)) {
            codeInput.requestFocus();
            codeInput.setClickable(true);
            KeyboardUtils.showKeyboard(codeInput);
            ZZToast.makeText(ResourceUtils.getString(R.string.a71),
                    ToastStyle.PROMPT).show();
            return;
        }
        // zhimaId is empty until a captcha reply has arrived with info, so submitting before that
        // only shows a prompt.
        if (TextUtils.isEmpty(zhimaId)) {
            ZZToast.makeText(ResourceUtils.getString(R.string.g4), ToastStyle.PROMPT)
                    .show();
            return;
        }

        KeyboardUtils.hideKeyboard(mView);
        bindZhiMa(code);
    }

    @Override
    public boolean canBack() {
        if (Wormhole.check(1386209832)) {
            Wormhole.hook("d9c826dfccdb6ddff1de6c3bd4a8b838");
        }
        goBack();
        // Returning false leaves every back action to goBack, which decides whether the activity
        // finishes.
        return false;
    }

    @Override
    public Intent createIntent(Context context, RouteBus bus) {
        if (Wormhole.check(820207976)) {
            Wormhole.hook("24b91ec20ea903c882d433abf1ce5e76");
        }
        // The router opens the generic CommonActivity and names this fragment in the extra; the
        // route parameters are passed through as extras.
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("fragment_class_name", ChangeZhiMaMobileFragment.class.getCanonicalName());
        intent.putExtras(bus.getParams());
        return intent;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(1503042506)) {
            Wormhole.hook("3e19c2177aa717b66bca480d0c440705");
        }
        super.onDestroy();
        // Cancelling the timer stops ticks and callbacks that would update views after the
        // fragment is destroyed.
        if (countDownView != null) {
            countDownView.cancel();
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-125022764)) {
            Wormhole.hook("38973b88864d758ed99be618a42fcf09");
        }

    }

    /**
     * Both network replies are handled here; eventCallBack ignores every event.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1861806208)) {
            Wormhole.hook("cb236bbdc69051be12916db5cc0bf66c");
        }
        if (event instanceof ZhimaCaptchaEvent) {
            onCaptchaRequested((ZhimaCaptchaEvent) event);
        } else if (event instanceof ZhimaMobileSubmitEvent) {
            onSubmitResult((ZhimaMobileSubmitEvent) event);
        }
    }

    private void requestCaptcha() {
        if (Wormhole.check(1385738995)) {
            Wormhole.hook("81419075a80cd8bd9187b72643d59a44");
        }
        // The event carries this fragment as its callback, so the reply comes back through
        // eventCallBackMainThread as a ZhimaCaptchaEvent.
        ZhimaCaptchaEvent captchaEvent = new ZhimaCaptchaEvent();
        captchaEvent.setLevel(4);
        captchaEvent.setScene(4);
        captchaEvent.setMobile(mobile);
        captchaEvent.setCallBack(this);
        captchaEvent.setRequestQueue(getRequestQueue());
        EventDispatcher.post(captchaEvent);
    }

    private void onCaptchaRequested(ZhimaCaptchaEvent event) {
        if (Wormhole.check(-200358686)) {
            Wormhole.hook("95df43e02b2410ac9f629ef2b8469dad");
        }
        if (event == null) {
            return;
        }
        ZhimaInfoVo zhima = event.getZhimaInfo();
        // A reply with no info leaves zhimaId and captchaType as they were and only shows a
        // prompt.
        if (zhima == null) {
            ZZToast.makeText(ResourceUtils.getString(R.string.ajq), ToastStyle.PROMPT).show();
            return;
        }
        zhimaId = zhima.getId();
        captchaType = zhima.getType();
    }

    private void onSubmitResult(ZhimaMobileSubmitEvent event) {
        if (Wormhole.check(-1015947630)) {
            Wormhole.hook("ef25df2333733619d05675fad535945e");
        }
        if (event == null) {
            return;
        }
        // On success the busy state stays set and a delayed toast is shown while the next screen
        // opens with the new number.
        if (event.isSuccess()) {
            TraceUtils.trace("pageChangeZhiMaMobile", "changeZhiMaMobileSubmit", "resultType", "1");
            ZZToast.makeText(ResourceUtils.getString(R.string.fq), ToastStyle.SUCCESS).showDelay();
            Intent intent = new Intent(getActivity(), ZhimaTransitionActivity.class);
            intent.putExtra("zhimaPhoneNumber", mobile);
            startActivity(intent);
        } else {
            // On failure the busy state is cleared so the user can try again; the server's message
            // is shown if it has one, otherwise a default text.
            setOnBusy(false);
            TraceUtils.trace("pageChangeZhiMaMobile", "changeZhiMaMobileSubmit", "resultType", "2");
            if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                ZZToast.makeText(event.getErrMsg(), ToastStyle.FAIL).show();
            } else {
                ZZToast.makeText(ResourceUtils.getString(R.string.ajp), ToastStyle.FAIL).show();
            }
        }
    }

    private void bindZhiMa(String code) {
        if (Wormhole.check(608869342)) {
            Wormhole.hook("cb88635c39e68161f55d4ee25b588f5d");
        }
        // The busy indicator set here is cleared only in the failure branch of onSubmitResult.
        setOnBusyWithString(true, ResourceUtils.getString(R.string.g5));
        ZhimaMobileSubmitEvent event = new ZhimaMobileSubmitEvent();
        event.setScene(4);
        event.setZhimaId(zhimaId);
        event.setCaptchaCode(code);
        event.setCaptchaType(captchaType);
        event.setMobile(mobile);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventDispatcher.post(event);
    }

}
