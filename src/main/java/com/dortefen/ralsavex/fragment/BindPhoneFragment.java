/*
 * Runs the phone-binding step of the login flow: the user types a phone number, requests a
 * captcha, then submits the code to verify it. Each step goes out as an event through
 * EventManager, and every reply comes back through eventCallBackMainThread, which chooses the next
 * request from the event type. The steps are a mobile check, then a captcha request (after a
 * confirm dialog if the number is already bound), then verification, and finally either a
 * WeChat-based registration or a move to the name-setting fragment. The shared LoginViewData
 * carries the captcha ID and type between steps, and PhoneTextWatcher works the buttons through
 * the package-private flags.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.bangbang.im.sdk.core.login.LoginCallback;
import com.dortefen.bangbang.im.sdk.util.StringUtil;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.KeyboardVisibilityListener;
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
import com.dortefen.ralsavex.event.MessageEvent;
import com.dortefen.ralsavex.event.login.CaptchaEvent;
import com.dortefen.ralsavex.event.login.CountEvent;
import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.event.login.SwitchEvent;
import com.dortefen.ralsavex.event.login.VerifyCodeEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CountDownButtonHelper;
import com.dortefen.ralsavex.utils.CountDownFinishListener;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.DeviceInfo;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.CheckMobileVo;
import com.dortefen.ralsavex.vo.login.AccountVo;
import com.dortefen.ralsavex.vo.login.LoginViewData;

public class BindPhoneFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        KeyboardVisibilityListener, EventCallback, CountDownFinishListener, MenuModuleCallBack {

    /**
     * These three flags are package-private because PhoneTextWatcher reads and writes them;
     * waitingCaptcha is true from the start of a captcha countdown until onCountdownFinished
     * clears it.
     */
    boolean phoneValid = false;
    boolean canBind = false;
    boolean waitingCaptcha = false;
    ZZTextView resendText;
    ZZButton bindButton;
    View rootView;

    /**
     * Cancelled in onDestroy so the countdown stops once the fragment is destroyed.
     */
    private CountDownButtonHelper countDownTimer;
    private ZZEditText phoneEdit;
    private ZZEditText captchaEdit;
    private ZZImageView phoneIcon;
    /**
     * Comes from the "data" argument and is changed in place as replies arrive, then handed on to
     * LoginSetNameFragment or used to build the registration request.
     */
    private LoginViewData loginData;
    private TextWatcher phoneWatcher;
    private TextWatcher captchaWatcher;
    /**
     * Chooses which SwitchEvent is posted after registration and is passed on to
     * LoginSetNameFragment.
     */
    private boolean fromRegister;
    int displayMode;

    /**
     * The vertical shift that moveLayoutUp applies when the keyboard appears.
     */
    private int layoutOffset = DensityUtils.dp2px(45.0F);
    /**
     * The two values only mark two distinct states for the keyboard guards.
     */
    private final static int STATE_KEYBOARD_SHOWN = 0;
    private final static int STATE_KEYBOARD_HIDDEN = 4;
    private int layoutState = STATE_KEYBOARD_HIDDEN;
    /**
     * Stays -1 unless setSource is called, and is forwarded to LoginSetNameFragment through
     * setSourceType.
     */
    private int source = -1;

    public BindPhoneFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires a LoginActivity host, since it is cast without a check, and a non-null
        // arguments Bundle holding the "data" parcelable.
        displayMode = AppUtils.context.getResources().getInteger(R.integer.j);
        ((LoginActivity) getActivity()).keyboardListener = this;
        LegoUtils.trackEvent("PAGELOGIN", "LOGINBIND");
        ((LoginActivity) getActivity()).getTvTitle().setText("绑定手机号");
        Bundle args = getArguments();
        loginData = args.getParcelable("data");
        // The watchers must exist before the edit fields are looked up, because they are attached
        // right after inflation.
        initTextWatchers();
        rootView = inflater.inflate(R.layout.dx, container, false);
        ((LoginActivity) getActivity()).addKeyboardVisibilityListener(this);
        bindButton = (ZZButton) rootView.findViewById(R.id.yl);
        bindButton.setOnClickListener(this);
        resendText = (ZZTextView) rootView.findViewById(R.id.yj);
        resendText.setOnClickListener(this);
        rootView.findViewById(R.id.yk).setOnClickListener(this);
        phoneIcon = (ZZImageView) rootView.findViewById(R.id.yh);
        phoneEdit = (ZZEditText) rootView.findViewById(R.id.yg);
        phoneEdit.addTextChangedListener(phoneWatcher);
        captchaEdit = (ZZEditText) rootView.findViewById(R.id.yi);
        captchaEdit.addTextChangedListener(captchaWatcher);
        phoneEdit.setOnFocusChangeListener(this);
        countDownTimer = new CountDownButtonHelper(resendText, "", "重新发送", 60, 1);
        countDownTimer.setListener(this);
        return rootView;
    }

    private void initTextWatchers() {
        phoneWatcher = new PhoneTextWatcher(this);
        captchaWatcher = new CaptchaTextWatcher(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yj:
                resendText.requestFocus();
                phoneEdit.clearFocus();
                // Only the length is checked, and it must be exactly 11 characters; a 10- or
                // 12-character entry shows the hint and sends no request.
                if (TextUtils.isEmpty(phoneEdit.getText().toString()) || phoneEdit.getText().toString().length() != 11) {
                    Crouton.makeText("请输入正确的手机号", Style.INFO).show();
                } else {
                    ((LoginActivity) getActivity()).setOnBusy(true);
                    // Clearing the old code here means a code typed for an earlier captcha cannot
                    // be submitted with the new one.
                    captchaEdit.setText("");
                    // The first request only checks the number; its MessageEvent reply decides
                    // whether a captcha is requested directly or a rebind dialog is shown first.
                    MessageEvent event2 = new MessageEvent();
                    event2.setMessage(phoneEdit.getText().toString());
                    event2.setRequestQueue(getRequestQueue());
                    event2.setCallBack(this);
                    EventManager.dispatchEvent(event2);
                }
                break;
            case R.id.yl:
                // The captcha ID is set only by a successful CaptchaEvent reply and is reset to
                // null before each new captcha request, so binding waits for a fresh captcha.
                if (TextUtils.isEmpty(loginData.getCaptchaID())) {
                    Crouton.makeText("请获取验证码", Style.INFO).show();
                } else {
                    ((LoginActivity) getActivity()).setOnBusy(true);
                    // The request carries the stored captcha ID and type, the typed code and the
                    // phone number; the reply is handled in the VerifyCodeEvent branch below.
                    VerifyCodeEvent event3 = new VerifyCodeEvent();
                    event3.setRequestQueue(getRequestQueue());
                    event3.setCallBack(this);
                    event3.setType(1);
                    event3.setMobile(loginData.getCaptchaID());
                    event3.setTicket(captchaEdit.getText().toString());
                    event3.setCountdown(loginData.getCaptchaType());
                    event3.setCode(phoneEdit.getText().toString());
                    EventManager.dispatchEvent(event3);
                }
                break;
            case R.id.yk:
                MenuFactory.showGetCaptureFailDialog(getActivity().getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Once the fragment has detached, replies are dropped entirely, and the busy state is not
        // cleared.
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).setOnBusy(false);
            if (event instanceof CaptchaEvent) {
                if (((CaptchaEvent) event).getCaptchaVo() != null) {
                    loginData.setCaptchaID(((CaptchaEvent) event).getCaptchaVo()
                            .getId());
                    loginData
                            .setCaptchaType(((CaptchaEvent) event).getCaptchaVo()
                                    .getType());
                } else {
                    Crouton.makeText("服务器数据错误，请重试", Style.INFO).show();
                }
            } else if (event instanceof VerifyCodeEvent) {
                if (((VerifyCodeEvent) event).getVerified()) {
                    // Only this combination of flags (isRegister 0, isBind 1) registers directly
                    // from the WeChat data; any other pair continues to the name-setting page.
                    if (loginData.isRegister() == 0 && loginData.getIsBind() == 1) {
                        ((LoginActivity) getActivity()).setOnBusy(true);
                        RegisterEvent event2 = new RegisterEvent();
                        event2.setRequestQueue(getRequestQueue());
                        event2.setCallBack(this);
                        event2.setUnionId(loginData.getWxInfo().getUnionID());
                        event2.setOpenId(loginData.getWxInfo().getOpenID());
                        event2.setPlatformType(2);
                        event2.setDeviceToken(DeviceInfo.getUniqueId());
                        event2.setNickname(loginData.getNickName());
                        event2.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
                        event2.setCity(loginData.getWxInfo().getCity());
                        // The mobile is read from the verify event's code field, which onClick
                        // filled from the phone field.
                        event2.setMobile(((VerifyCodeEvent) event).getCode());
                        event2.setHeadImg(loginData.getWxInfo().getHeadImageUrl());
                        event2.setWechat(loginData.getWxInfo().getNickName());
                        event2.setGender(loginData.getWxInfo().getSex());
                        event2.setResidence(loginData.getWxInfo().getCity());
                        // No location is sent; both coordinates are zero.
                        event2.setLatitude(0d);
                        event2.setLongitude(0d);
                        event2.setCaptcha(loginData.getWxInfo().getAccessToken());
                        event2.setInvitationCode(loginData.getWxInfo().getRefreshToken());
                        EventManager.dispatchEvent(event2);
                    } else {
                        loginData.setMobile(((VerifyCodeEvent) event).getCode());
                        Bundle bundle1 = new Bundle();
                        bundle1.putParcelable("data", loginData);
                        LoginSetNameFragment fragment = new LoginSetNameFragment();
                        fragment.setArguments(bundle1);
                        fragment.setFromRegister(fromRegister);
                        fragment.setSourceType(source);
                        // The replace goes on the back stack, so pressing back returns to this
                        // page.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ei, fragment).addToBackStack(null).commit();
                    }
                } else {
                    Crouton.makeText(((VerifyCodeEvent) event).getHint(), Style.INFO)
                            .show();
                }
            } else if (event instanceof MessageEvent) {
                CheckMobileVo vo = (CheckMobileVo) event.getData();
                if (vo == null) {
                    Crouton.makeText("服务器错误", Style.INFO).show();
                } else {
                    // Reset before a new captcha is requested, so the bind button rejects a submit
                    // until the new captcha's ID arrives.
                    loginData.setCaptchaID(null);// 清除之前获取的验证码ID
                    if (!vo.isIsBind()) {
                        waitingCaptcha = true;
                        countDownTimer.start();
                        CaptchaEvent event2 = new CaptchaEvent();
                        event2.setRequestQueue(getRequestQueue());
                        event2.setCallBack(this);
                        event2.setActionType(1);
                        event2.setLevel(4);
                        event2.setMobile(((MessageEvent) event).getMessage());
                        EventManager.dispatchEvent(event2);
                    } else {
                        // The confirm dialog reports back through callback(MenuCallbackEntity),
                        // which sends the same captcha request when it gets position 1.
                        MenuFactory.showMiddleLeftRightTitleContentMenu(getChildFragmentManager(), "此手机号已经绑定是否重新绑定？", "", new String[]{"绑定", "取消"}, this, 0);

                    }
                }
            } else if (event instanceof RegisterEvent) {
                AccountVo vo = ((RegisterEvent) event).getRegisterVo();
                if (vo != null) {
                    Logger.log(TAG, "注册成功");
                    DaoSession session = DatabaseSessionManager.getSession(getActivity());
                    if (session != null) {
                        WXInfoDao dao = session.getWXInfoDao();
                        if (dao != null) {
                            // deleteAll before insertOrReplace leaves the just-registered WeChat
                            // record as the only stored one.
                            dao.deleteAll();
                            dao.insertOrReplace(loginData.getWxInfo());
                        }
                    }
                    LoginInfo.getInstance().setPpu(vo.getPpu());
                    LoginInfo.getInstance().setUid(vo.getUid());
                    LoginInfo.getInstance().setPortrait(vo.getHeadImg());
                    LoginInfo.getInstance().setNickName(vo.getNickName());
                    LoginInfo.getInstance().setPayConfirm(vo.isNeedPay(), vo.getNeedPayMoney(), vo.getResultPayMoney());
                    CountEvent countEvent = new CountEvent();
                    countEvent.setCount(1);
                    EventManager.postEvent(countEvent);
                    if (fromRegister) {
                        SwitchEvent.post2(2, true);
                    } else {
                        SwitchEvent.post2(7, true);
                    }
                    // IM login starts with no callback, so its result is not observed here.
                    LoginInfo.startImLogin((LoginCallback) null);
                    UserManager.getInstance().onAccountChanged(vo);
                    if (TagRegistry.eventListener != null) {
                        TagRegistry.eventListener.setCount(1);
                        EventManager.postEvent(TagRegistry.eventListener);
                    }
                    // If a different user was cached before, MainActivity restarts in a new task
                    // with the old task cleared; otherwise the login activity just finishes. The
                    // MainActivity start is skipped if the fragment is no longer added.
                    if (!StringUtil.isNullOrEmpty(LoginInfo.getInstance().getCachedUid()) && !LoginInfo.getInstance().getCachedUid().equals(vo.getUid())) {
                        if (isAdded()) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    } else {
                        UserManager.getInstance().onAccountChanged(vo);
                        getActivity().finish();
                    }
                } else {
                    Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                    // On a failed registration the error message is shown and a CountEvent with
                    // count 3 is posted instead of 1.
                    CountEvent event4 = new CountEvent();
                    event4.setCount(3);
                    EventManager.postEvent(event4);
                }
            }
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // Only position 1 acts; any other choice closes the dialog without a captcha request.
        switch (menuCallbackEntity.getPosition()) {
            case 1:
                waitingCaptcha = true;
                countDownTimer.start();
                CaptchaEvent event2 = new CaptchaEvent();
                event2.setRequestQueue(getRequestQueue());
                event2.setCallBack(this);
                event2.setActionType(1);
                event2.setLevel(4);
                // The number is read from the field again here, so an edit made while the dialog
                // was open is what gets sent.
                event2.setMobile(phoneEdit.getText().toString());
                EventManager.dispatchEvent(event2);
                break;
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs on every focus change, gaining or losing; only phoneEdit has this listener.
        KeyboardUtils.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.yg:
                if (hasFocus) {
                    phoneIcon.setImageResource(R.drawable.l1);
                } else {
                    phoneIcon.setImageResource(R.drawable.l0);
                }
                break;
        }
    }

    @Override
    public void onCountdownFinished() {
        // Clearing this lets PhoneTextWatcher manage the buttons again on the next edit.
        waitingCaptcha = false;
        // Resend is re-enabled for any non-empty field, even one shorter than 11 characters;
        // onClick still rejects a wrong length.
        if (!TextUtils.isEmpty(phoneEdit.getText())) {
            resendText.setEnabled(true);
        }
    }

    private void moveLayoutUp() {
        // The top moves up and the bottom moves down by the same offset, so the view grows by
        // twice layoutOffset rather than sliding.
        rootView.layout(rootView.getLeft(), rootView.getTop() - layoutOffset,
                rootView.getRight(), rootView.getBottom() + layoutOffset);
    }

    private void onLayoutRestored() {

    }

    @Override
    public void onKeyboardHidden() {
        // The state guards make repeated show or hide notifications act only once per change.
        if (layoutState == STATE_KEYBOARD_SHOWN) {
            onLayoutRestored();
            layoutState = STATE_KEYBOARD_HIDDEN;
        }
    }

    @Override
    public void onKeyboardShown() {
        if (layoutState == STATE_KEYBOARD_HIDDEN) {
            moveLayoutUp();
            layoutState = STATE_KEYBOARD_SHOWN;
        }
    }

    public void setFromRegister(boolean fromRegister) {
        this.fromRegister = fromRegister;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
