/*
 * Runs a phone-binding screen inside LoginActivity. The user enters an 11-character mobile number
 * and requests a captcha, then types the code; the fragment verifies it and writes the number to
 * the user profile. Each server step is an event posted through EventProxy with this fragment as
 * the callback, and eventCallBackMainThread branches on the event type. The chain is
 * CheckMobileEvent, then GetCaptchaEvent, then VerifyCaptchaEvent, then UserModifyEvent.
 * loginViewData carries the captcha ID and type between steps and supplies the account details
 * saved once binding succeeds, while the mobile, captcha and isTimer flags decide when the send
 * and bind buttons are enabled.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.WXInfoDao;
import com.dortefen.ralsavex.event.CheckMobileEvent;
import com.dortefen.ralsavex.event.login.GetCaptchaEvent;
import com.dortefen.ralsavex.event.login.VerifyCaptchaEvent;
import com.dortefen.ralsavex.event.user.UserModifyEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CountDownHelper;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginEventUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.CheckMobileVo;
import com.dortefen.ralsavex.vo.login.LoginViewData;

import java.util.HashMap;
import java.util.Map;

public class LoginOnlyBindPhoneFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        LoginActivity.OnKeyBoardToggleListener, IEventCallBack, CountDownHelper.OnFinishListener {

    /**
     * Value that status takes after show has shifted the layout; status starts at 4, and show and
     * hide switch between the two values.
     */
    private static final int ORDER_ANIMATION = 0;
    private ZZButton btBind;
    private CountDownHelper countDownHelper;
    private ZZTextView tvSendCaptcha;
    private ZZEditText etMobile;
    private ZZEditText etCaptcha;
    private ZZImageView ivIcon;
    private TextWatcher mobileWatcher;
    private TextWatcher captchaWatcher;
    /**
     * True once the mobile field holds at least 11 characters; set only by mobileWatcher, and kept
     * unchanged while the countdown runs.
     */
    private boolean mobile = false;
    /**
     * True once the captcha field is at least validateCodeLength long; the bind button is enabled
     * only when this and mobile are both true.
     */
    private boolean captcha = false;
    /**
     * Set when the captcha countdown starts and cleared in finish; while it is true, mobileWatcher
     * makes no changes, so editing the number cannot re-enable the send button mid-countdown.
     */
    private boolean isTimer = false;
    private View view;
    /**
     * Picks the login type recorded after a successful bind (2 when true, 7 otherwise); it only
     * has an effect if setIsKick is called before that result arrives.
     */
    private boolean isKick;
    /**
     * Read from the validate_code_length integer resource in onCreateView; captchaWatcher compares
     * the captcha length against it.
     */
    private int validateCodeLength;

    /**
     * 45dp converted to pixels once, when the fragment is constructed. For example, at a density
     * of 2 this is 90px, which orderAnimation uses as the shift.
     */
    private final int titleBarHeight = DimensUtil.dip2px(45);
    /**
     * Starts at 4 so the first show call shifts the layout. show moves it to 0 and hide moves it
     * back, so repeated calls of the same kind do nothing.
     */
    private int status = 4;

    /**
     * Must run before onCreateView attaches the watchers, because both fields are null until this
     * method assigns them.
     */
    private void initWatcher() {
        if (Wormhole.check(213959544)) {
            Wormhole.hook("0aafb74d2124bed8c98f0879599522a8");
        }
        mobileWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(-509938905)) {
                    Wormhole.hook("b2a84386849cc8454896233758f6e245");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(390788542)) {
                    Wormhole.hook("ee2bd1f627af1afef1526787d7d215e0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(1490228802)) {
                    Wormhole.hook("c9b4cfaa9a739327ad7df1008ef18f1d");
                }
                // While the countdown is running, every edit to the number is ignored, and the
                // send button stays as the countdown left it.
                if (!isTimer) {
                    // Example: at 10 characters, both buttons are disabled. Typing an 11th
                    // character enables send, and enables bind only if the captcha is already full
                    // length. Longer input also passes here, but the send click requires exactly
                    // 11.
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

        captchaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(-557690037)) {
                    Wormhole.hook("8ca5b60537088f539bf17ab0a20cece2");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(1242005242)) {
                    Wormhole.hook("fa884f2d8002968b80e23496a81f238b");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(-1721885528)) {
                    Wormhole.hook("c20e2e6ebdf471cbef90f3692e441340");
                }
                // Example with a code length of 6: five characters disable bind, and the sixth
                // enables it only if the mobile flag is already true. Either way, the captcha flag
                // records the state for mobileWatcher.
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
     * Parcelable from the "data" argument. It is updated with the captcha ID and type, and read
     * for the account fields stored after binding.
     */
    private LoginViewData loginViewData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(1115026322)) {
            Wormhole.hook("08cf1e33f01064b952a9eb3ec4f2ced6");
        }
        // Loaded before any watcher can fire, so captchaWatcher never compares against the default
        // of 0 once the fields exist.
        validateCodeLength = AppUtils.context.getResources().getInteger(R.integer.validate_code_length);
        ((LoginActivity) getActivity()).currentFragment = this;
        LegoUtils.trace("PAGELOGIN", "rebindPhonePv");
        ((LoginActivity) getActivity()).getTvTitle().setText("绑定手机号");
        // The arguments must contain a "data" parcelable, because the click and result handlers
        // read loginViewData without a null check.
        loginViewData = getArguments().getParcelable("data");
        initWatcher();
        view = inflater.inflate(R.layout.fragment_login_bind, container, false);

        ((LoginActivity) getActivity()).setOnKeyBoardToggleListener(this);

        btBind = (ZZButton) view.findViewById(R.id.bt_bind);
        btBind.setOnClickListener(this);
        tvSendCaptcha = (ZZTextView) view.findViewById(R.id.tv_send_captcha);
        tvSendCaptcha.setOnClickListener(this);
        view.findViewById(R.id.tv_get_capture_fail).setOnClickListener(this);
        ivIcon = (ZZImageView) view.findViewById(R.id.iv_icon);

        etMobile = (ZZEditText) view.findViewById(R.id.et_mobile);
        etMobile.addTextChangedListener(mobileWatcher);
        etCaptcha = (ZZEditText) view.findViewById(R.id.et_captcha);
        etCaptcha.addTextChangedListener(captchaWatcher);

        etMobile.setOnFocusChangeListener(this);

        // The countdown drives tvSendCaptcha, and this fragment is its finish listener, so finish
        // runs when the countdown ends.
        countDownHelper = new CountDownHelper(tvSendCaptcha, "", "重新发送", 60, 1);
        countDownHelper.setOnFinishListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1017840242)) {
            Wormhole.hook("0617153dc92ff19dc594f67d604d7a3b");
        }
        switch (v.getId()) {
            case R.id.tv_send_captcha:
                LegoUtils.trace("PAGELOGIN", "rebindGetCaptchaBtnClick");
                // Moving focus off etMobile fires onFocusChange, which closes the soft keyboard
                // before the request starts.
                tvSendCaptcha.requestFocus();
                etMobile.clearFocus();
                // Rejects any number whose length is not exactly 11, even though the watcher
                // enables the button at 11 or more.
                if (TextUtils.isEmpty(etMobile.getText().toString()) || etMobile.getText().toString().length() != 11) {
                    Crouton.makeText("请输入正确的手机号", Style.INFO).show();
                    return;
                }
                ((LoginActivity) getActivity()).setOnBusy(true);
                // Clearing the captcha field runs captchaWatcher, which disables bind and resets
                // the captcha flag, so an old code is not submitted with the new request.
                etCaptcha.setText("");
                CheckMobileEvent event = new CheckMobileEvent();
                event.setMobile(etMobile.getText().toString());
                event.setRequestQueue(getRequestQueue());
                event.setCallBack(this);
                EventProxy.postEventToModule(event);
                break;
            case R.id.tv_get_capture_fail:
                MenuFactory.showGetCaptureFailDialog(getActivity().getSupportFragmentManager());
                break;
            case R.id.bt_bind:
                LegoUtils.trace("PAGELOGIN", "rebindVerifyCaptchaBtnClick");
                // The captcha ID is set only by a successful GetCaptchaEvent and is cleared on
                // each successful mobile check. Bind therefore cannot go ahead until a captcha for
                // the latest request has arrived.
                if (TextUtils.isEmpty(loginViewData.getCaptchaID())) {
                    Crouton.makeText("请获取验证码", Style.INFO).show();
                    return;
                }
                ((LoginActivity) getActivity()).setOnBusy(true);
                VerifyCaptchaEvent verifyCaptchaEvent = new VerifyCaptchaEvent();
                verifyCaptchaEvent.setRequestQueue(getRequestQueue());
                verifyCaptchaEvent.setCallBack(this);
                // Uses the same action type, 1, that the GetCaptchaEvent requests send.
                verifyCaptchaEvent.setActionType(1);
                verifyCaptchaEvent.setXxzlCp(loginViewData.getCaptchaID());
                verifyCaptchaEvent.setCaptchaInput(etCaptcha.getText().toString());
                verifyCaptchaEvent.setCaptchaType(loginViewData.getCaptchaType());
                verifyCaptchaEvent.setMobile(etMobile.getText().toString());
                EventProxy.postEventToModule(verifyCaptchaEvent);
                break;
            default:
                break;
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1278799467)) {
            Wormhole.hook("6134bf1f9d5142864a5b09c7ca154ac0");
        }
    }

    /**
     * Handles every event this fragment posted, on the main thread, branching on the event's
     * class.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1825504066)) {
            Wormhole.hook("7a6e8cb2b133cef91ef531a225a76d3d");
        }
        // A detached fragment has no activity, so it returns here before any cast or UI call.
        if (getActivity() == null) return;
        ((LoginActivity) getActivity()).setOnBusy(false);
        if (event instanceof GetCaptchaEvent) {
            // When the captcha data is missing, the ID stays null from the clear after the mobile
            // check, so bind stays blocked until the user sends again.
            if (((GetCaptchaEvent) event).getCaptchaVo() != null) {
                loginViewData.setCaptchaID(((GetCaptchaEvent) event).getCaptchaVo().getId());
                loginViewData.setCaptchaType(((GetCaptchaEvent) event).getCaptchaVo().getType());
                LegoUtils.trace("PAGELOGIN", "rebindGetCaptchaSuccess");
            } else {
                Crouton.makeText("服务器数据错误，请重试", Style.INFO).show();
                LegoUtils.trace("PAGELOGIN", "rebindGetCaptchaFail");
            }
        } else if (event instanceof VerifyCaptchaEvent) {
            if (((VerifyCaptchaEvent) event).isResult()) {
                LegoUtils.trace("PAGELOGIN", "rebindVerifyCaptchaSuccess", "isReg", String.valueOf(loginViewData.isRegister()),
                        "isBind", String.valueOf(loginViewData.getIsBind()));

                ((LoginActivity) getActivity()).setOnBusy(true);
                UserModifyEvent userModifyEvent = new UserModifyEvent();
                userModifyEvent.setTag(DetailProfileActivity.USER_MOBILE);
                userModifyEvent.setRequestQueue(getRequestQueue());
                Map<String, String> map = new HashMap<String, String>();
                // The mobile comes from the verify event, so it is the number submitted when bind
                // was pressed, not whatever the field holds now.
                map.put("mobile", ((VerifyCaptchaEvent) event).getMobile());
                userModifyEvent.setMap(map);
                userModifyEvent.setCallBack(this);
                EventProxy.postEventToModule(userModifyEvent);
            } else {
                Crouton.makeText(((VerifyCaptchaEvent) event).getResultText(), Style.INFO).show();
                LegoUtils.trace("PAGELOGIN", "rebindVerifyCaptchaFail", "errMsg",
                        ((VerifyCaptchaEvent) event).getResultText());
            }
        } else if (event instanceof CheckMobileEvent) {
            // The check result arrives as the event's data and is cast to CheckMobileVo; null is
            // treated as a server error.
            CheckMobileVo vo = (CheckMobileVo) event.getData();
            if (vo == null) {
                Crouton.makeText("服务器错误", Style.INFO).show();
                LegoUtils.trace("PAGELOGIN", "rebindPhoneCheckFail");
            } else {
                LegoUtils.trace("PAGELOGIN", "rebindPhoneCheckSuccess", "isBind", String.valueOf(vo.isIsBind()));
                // Drops any earlier captcha so that only a captcha requested for this number can
                // be verified.
                loginViewData.setCaptchaID(null);
                // An unbound number starts the countdown and requests a captcha at once; an
                // already-bound number first shows a confirmation dialog.
                if (!vo.isIsBind()) {
                    isTimer = true;
                    countDownHelper.start();
                    GetCaptchaEvent getCaptchaEvent = new GetCaptchaEvent();
                    getCaptchaEvent.setRequestQueue(getRequestQueue());
                    getCaptchaEvent.setCallBack(this);
                    getCaptchaEvent.setActionType(1);
                    getCaptchaEvent.setLevel(4);
                    getCaptchaEvent.setMobile(((CheckMobileEvent) event).getMobile());
                    EventProxy.postEventToModule(getCaptchaEvent);
                } else {
                    DialogCommand.getInstance().setDialogType("titleContentTopAndBottomTwoBtnType")
                            .setParam(new DialogParam<>()
                                    .setTitle("此手机号已经绑定是否重新绑定？")
                                    .setBtnText(new String[]{"绑定", "取消"}))
                            .setDialogWindowStyle(new DialogWindowStyle()
                                    .setPosition(0))
                            .setCallback(new DialogCallBack() {
                                @Override
                                public void callback(DialogCallBackEntity dialogCallBackEntity) {
                                    if (Wormhole.check(-790756289)) {
                                        Wormhole.hook("dedaac0107a45e7f0a7e4551a661c925");
                                    }
                                    // Only position 1003 starts the countdown and requests a
                                    // captcha; any other position sends nothing and leaves isTimer
                                    // false.
                                    switch (dialogCallBackEntity.getPosition()) {
                                        case 1003: {
                                            isTimer = true;
                                            countDownHelper.start();
                                            GetCaptchaEvent getCaptchaEvent = new GetCaptchaEvent();
                                            getCaptchaEvent.setRequestQueue(getRequestQueue());
                                            getCaptchaEvent.setCallBack(LoginOnlyBindPhoneFragment.this);
                                            getCaptchaEvent.setActionType(1);
                                            getCaptchaEvent.setLevel(4);
                                            getCaptchaEvent.setMobile(etMobile.getText().toString());
                                            EventProxy.postEventToModule(getCaptchaEvent);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            })
                            .show(getFragmentManager());
                }
            }
        } else if (event instanceof UserModifyEvent) {
            setOnBusy(false);
            // A response code of 0 is the only case treated as a successful bind; anything else
            // shows the event's error message.
            if (((UserModifyEvent) event).getResponseCode() == 0) {
                Logger.d(TAG, "重新绑定手机号成功");
                Crouton.makeText(AppUtils.getString(R.string.bind_success), Style.SUCCESS).showDelay();
                // The stored WX info is emptied and then replaced with the record from
                // loginViewData. Each step is skipped if the session or DAO is null.
                DaoSession daoSessionUtil = DaoSessionUtil
                        .getDaoSessionUtil(getActivity());
                if (daoSessionUtil != null) {
                    WXInfoDao wxInfoDao = daoSessionUtil
                            .getWXInfoDao();
                    if (wxInfoDao != null) {
                        wxInfoDao.deleteAll();
                        wxInfoDao.insertOrReplace(loginViewData.getWxInfo());
                    }
                }
                // Copies the account from loginViewData into LoginInfo before the IM login and the
                // UserUtil success call, which follow in this order.
                LoginInfo.getInstance().setPPU(loginViewData.getPPU());
                LoginInfo.getInstance().setUID(loginViewData.getUID());
                LoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
                LoginInfo.getInstance().setNickName(loginViewData.getNickName());
                LoginInfo.getInstance().setIsPay(loginViewData.isPay(), loginViewData.getNeedPayMoney(), loginViewData.getResultPayMoney());
                if (isKick) {
                    LoginEventUtil.setLoginType(2);
                } else {
                    LoginEventUtil.setLoginType(7);
                }
                LoginInfo.loginIm("login_rebind_phone", null);
                UserUtil.getInstance().loginSuccess(loginViewData.getUID());
                // An empty PRE_UID, or one equal to the new UID, counts as the same user, so the
                // login activity simply finishes. Otherwise MainActivity is started in a new task
                // that clears the existing one.
                if (StringUtils.isNullOrEmpty(LoginInfo.getInstance().getPRE_UID())
                        || LoginInfo.getInstance().getPRE_UID().equals(loginViewData.getUID())) {
                    getActivity().finish();
                } else {
                    // startActivity needs the fragment to be attached, so the restart is skipped
                    // if it is no longer added.
                    if (isAdded()) {
                        //切换用户了
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            } else {
                Crouton.makeText(event.getErrMsg(), Style.INFO).show();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (Wormhole.check(1589378922)) {
            Wormhole.hook("ed299fcda19d69780cbaa930e6e71a63");
        }
        // Closes the keyboard on every focus change, gained or lost. Only etMobile registers this
        // listener.
        KeyBoardUtil.closeKeyboard(v);
        if (v.getId() == R.id.et_mobile) {
            if (hasFocus) {
                ivIcon.setImageResource(R.drawable.ic_bind_icon);
            } else {
                ivIcon.setImageResource(R.drawable.ic_bind_icon);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(1125940500)) {
            Wormhole.hook("f8d4facf1d3aee9ae670658a7156091f");
        }
        super.onDestroy();
        // The helper is null if onCreateView never ran. Cancelling it stops the countdown from
        // updating tvSendCaptcha after the fragment is destroyed.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    @Override
    public void show() {
        if (Wormhole.check(326359865)) {
            Wormhole.hook("ab3db51b6c696473ab7742e48aba8902");
        }
        // The layout is shifted only from status 4, so a second show before hide does not shift it
        // again.
        if (status == 4) {
            orderAnimation();
            status = ORDER_ANIMATION;
        }
    }

    @Override
    public void hide() {
        if (Wormhole.check(-2038703840)) {
            Wormhole.hook("a28a63da5682cf1061cc0801d32c2409");
        }
        // Acts only after show has set status to 0, then returns status to 4 so the next show can
        // shift again.
        if (status == 0) {
            invertAnimation();
            status = 4;
        }

    }

    @Override
    public void finish() {
        if (Wormhole.check(778332994)) {
            Wormhole.hook("a8d07546a3465e3f82ec647b76a610c7");
        }
        // Runs when the countdown ends. Clearing isTimer lets mobileWatcher manage the buttons
        // again, and send is re-enabled at once whenever the field is not empty.
        isTimer = false;
        if (!TextUtils.isEmpty(etMobile.getText())) {
            tvSendCaptcha.setEnabled(true);
        }
    }

    private void orderAnimation() {
        if (Wormhole.check(1987320501)) {
            Wormhole.hook("c58f329b392a80fc781f670bfe19b687");
        }
        // Moves the top up by titleBarHeight and the bottom down by the same amount. With 90px and
        // bounds 0 to 1000, the new bounds are -90 to 1090. A later layout pass can reset bounds
        // set directly with layout.
        view.layout(view.getLeft(), view.getTop() - titleBarHeight, view.getRight(), view.getBottom() + titleBarHeight);
    }

    private void invertAnimation() {
        if (Wormhole.check(-673741356)) {
            Wormhole.hook("3068ff6fd9e0d2064ef687ae2e8224ec");
        }
    }

    /**
     * Must be called before the profile update succeeds, since isKick is read only in that branch.
     */
    public void setIsKick(boolean isKick) {
        if (Wormhole.check(-1770627924)) {
            Wormhole.hook("77a5ae9c242783e2cda221847d769a60");
        }
        this.isKick = isKick;
    }
}
