/*
 * Runs the bind-a-phone-number step of the login flow, then registers the account carried in the
 * LoginViewData argument. Two text watchers track whether the number and captcha fields are
 * filled, and enable the send and bind buttons from shared flags. Tapping send posts a
 * CheckMobileEvent. If the number is unbound, or the user confirms a rebind, the countdown starts
 * and a GetCaptchaEvent follows. Tapping bind posts a VerifyCaptchaEvent. On success a
 * RegisterEvent is posted, either at once or after a GetLocationEvent. Every result returns
 * through eventCallBackMainThread, and onCreateView must run first because it builds every view,
 * watcher and the countdown.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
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
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.login.GetCaptchaEvent;
import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.event.login.VerifyCaptchaEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CountDownHelper;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginEventUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.CheckMobileVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.login.AccountVo;
import com.dortefen.ralsavex.vo.login.LoginViewData;

/**
 * 绑定新手机号
 */
public class LoginBindFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, LoginActivity.OnKeyBoardToggleListener, IEventCallBack, CountDownHelper.OnFinishListener {

    /**
     * Enabled by the watchers only while both the mobile and captcha flags are true.
     */
    private ZZButton btBind;
    /**
     * Created in onCreateView to drive the tvSendCaptcha label; it calls back into finish() when
     * it ends.
     */
    private CountDownHelper countDownHelper;
    private TextWatcher mobileWatcher;
    private TextWatcher captchaWatcher;
    private ZZTextView tvSendCaptcha;
    private ZZImageView ivIcon;


    private ZZEditText etMobile;

    private ZZEditText etCaptcha;
    private LoginViewData loginViewData;


    /**
     * Set by the mobile watcher: true once the number field holds at least 11 characters, checked
     * only while no countdown runs.
     */
    private boolean mobile = false;

    /**
     * Set by the captcha watcher: true once the captcha field reaches validateCodeLength
     * characters.
     */
    private boolean captcha = false;

    /**
     * True from the moment countDownHelper starts until finish() runs. While it is set, the mobile
     * watcher leaves the send button and the mobile flag untouched, so editing the number cannot
     * re-enable sending during the countdown.
     */
    private boolean isTimer = false;

    /**
     * Visibility state used by hide() and show(): 0 means shown and 4 means hidden, as their
     * inline notes say.
     */
    private int status;

    /**
     * Root of the inflated layout; orderAnimation moves it directly.
     */
    View view;

    /**
     * 标题栏的高度
     */
    private int titleBarHeight = DimensUtil.dip2px(45.0f);
    /**
     * 是否被踢
     */
    private boolean isKick;

    /**
     * Minimum captcha length, read from R.integer.validate_code_length in onCreateView before any
     * watcher can fire.
     */
    private int validateCodeLength;

    /**
     * Stays -1 unless setTargetPage is called; it is sent as the register cause page only on the
     * location-based registration path.
     */
    private int targetPage = -1;

    /**
     * Starting in the hidden state (4) lets the first show() call apply the title bar shift.
     */
    public LoginBindFragment() {
        status = 4;
    }

    /**
     * Builds both watchers. onCreateView calls this before it attaches them, so the fields never
     * receive a null listener.
     */
    private void initWatcher() {
        mobileWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Example: at 10 characters both buttons are disabled and mobile is false. The
                // 11th character enables send, and enables bind only if a full captcha is already
                // typed.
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

        captchaWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: with a code length of 6, five characters disable bind and clear the
                // flag. Six characters set the flag, and bind is enabled only when the number is
                // complete too.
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


    private void invertAnimation() {
    }

    /**
     * Shifts the root view up by one title bar height, 45dp converted to pixels, and moves its
     * bottom by the same amount so its height stays the same.
     */
    private void orderAnimation() {
        // 上移标题栏的高度
        view.layout(view.getLeft(), view.getTop() - titleBarHeight, view.getRight(), view.getBottom() + titleBarHeight);
    }

    /**
     * The status check makes repeated calls harmless; the state moves to hidden only once from
     * shown.
     */
    @Override
    public void hide() {
        if (status == 0) {//已显示
            invertAnimation();
            status = 4;//已隐藏
        }
    }

    /**
     * Applies the upward shift only on a hidden-to-shown transition, so repeated show() calls do
     * not stack the offset.
     */
    @Override
    public void show() {
        if (status == 4) {//已隐藏
            orderAnimation();
            status = 0;//已显示
        }

    }

    /**
     * Countdown end callback. Clearing isTimer lets the mobile watcher act again, and send is
     * re-enabled whenever the number field has any text.
     */
    @Override
    public void finish() {
        isTimer = false;
        if (!TextUtils.isEmpty(etMobile.getText())) {
            tvSendCaptcha.setEnabled(true);
        }
    }

    /**
     * Casts the host to LoginActivity several times and registers this fragment as its current
     * fragment and keyboard listener. It also needs a "data" Parcelable in the arguments, so it
     * fails with any other host or without arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        validateCodeLength = AppUtils.context.getResources().getInteger(R.integer.validate_code_length);
        ((LoginActivity) getActivity()).currentFragment = this;
        LegoUtils.trace("PAGELOGIN", "LOGINBIND");
        ((LoginActivity) getActivity()).getTvTitle().setText("绑定手机号");
        // Later steps read and update this shared object: captcha id and type, mobile, and the
        // login info used for registration.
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
        // The countdown shows "重新发送" on tvSendCaptcha when it ends, and finish() is registered as
        // its end callback on the next line.
        countDownHelper = new CountDownHelper(tvSendCaptcha, "", "重新发送", 60, 1);
        countDownHelper.setOnFinishListener(this);
        return view;
    }

    /**
     * Dispatches the three clickable views; each network request runs asynchronously and its
     * result arrives in eventCallBackMainThread.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_captcha:
                LegoUtils.trace("PAGELOGIN", "LOGINPHONECAPTCHABUTTONCLICK");
                tvSendCaptcha.requestFocus();
                etMobile.clearFocus();
                // The number must have exactly 11 characters here. The captcha input is cleared
                // and the activity is marked busy until the mobile check answers.
                if (!TextUtils.isEmpty(etMobile.getText().toString()) && etMobile.getText().toString().length() == 11) {
                    ((LoginActivity) getActivity()).setOnBusy(true);
                    etCaptcha.setText("");
                    CheckMobileEvent event = new CheckMobileEvent();
                    event.setMobile(etMobile.getText().toString());
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    EventProxy.postEventToModule(event);
                } else {
                    Crouton.makeText("请输入正确的手机号", Style.INFO).show();
                }

                break;
            case R.id.bt_bind:
                LegoUtils.trace("PAGELOGIN", "LOGINPHONEVERIFYBUTTONCLICK");
                // The captcha id exists only after a successful GetCaptchaEvent, and each new
                // mobile check clears it, so bind is refused until a fresh captcha arrives.
                if (!TextUtils.isEmpty(loginViewData.getCaptchaID())) {
                    ((LoginActivity) getActivity()).setOnBusy(true);
                    VerifyCaptchaEvent event = new VerifyCaptchaEvent();
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    // Sends the stored captcha id and type together with the typed captcha and
                    // number, so the check uses the captcha issued for this request.
                    event.setActionType(1);
                    event.setXxzlCp(loginViewData.getCaptchaID());
                    event.setCaptchaInput(etCaptcha.getText().toString());
                    event.setCaptchaType(loginViewData.getCaptchaType());
                    event.setMobile(etMobile.getText().toString());
                    EventProxy.postEventToModule(event);
                } else {
                    Crouton.makeText("请获取验证码", Style.INFO).show();
                }
                break;
            case R.id.tv_get_capture_fail:
                // Opens a help dialog for users who did not receive a captcha; no request is sent.
                MenuFactory.showGetCaptureFailDialog(getActivity().getSupportFragmentManager());
                break;
        }
    }

    /**
     * Intentionally empty; every result is handled on the main thread in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Results that arrive after the fragment is detached are dropped. Busy is cleared first,
        // and branches that post a follow-up request set it again.
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).setOnBusy(false);
            if (event instanceof GetCaptchaEvent) {
                if (((GetCaptchaEvent) event).getCaptchaVo() != null) {

                    // Stores the captcha id and type that the bind button later sends in
                    // VerifyCaptchaEvent.
                    loginViewData.setCaptchaID(((GetCaptchaEvent) event).getCaptchaVo().getId());
                    loginViewData.setCaptchaType(((GetCaptchaEvent) event).getCaptchaVo().getType());
                    LegoUtils.trace("PAGELOGIN", "LOGINPHONEGETCAPTCHASUCCESS");
                } else {
                    Crouton.makeText("服务器数据错误，请重试", Style.INFO).show();
                    LegoUtils.trace("PAGELOGIN", "LOGINPHONEGETCAPTCHAFAIL");
                }
            } else if (event instanceof VerifyCaptchaEvent) {
                if (((VerifyCaptchaEvent) event).isResult()) {
                    LegoUtils.trace("PAGELOGIN", "LOGINPHONEVERIFYSUCCESS", "isReg", String.valueOf(loginViewData.isRegister()), "isBind", String.valueOf(loginViewData.getIsBind()));
                    // An account with isRegister 0 and isBind 1 is registered immediately with
                    // zero coordinates and no cause page. Every other case saves the verified
                    // number and goes through getLocation first.
                    if (loginViewData.isRegister() == 0 && loginViewData.getIsBind() == 1) {
                        ((LoginActivity) getActivity()).setOnBusy(true);
                        RegisterEvent tmpEvent = new RegisterEvent();
                        tmpEvent.setRequestQueue(getRequestQueue());
                        tmpEvent.setCallBack(this);
                        tmpEvent.setUnionId(loginViewData.getWxInfo().getUnionID());
                        tmpEvent.setOpenId(loginViewData.getWxInfo().getOpenID());
                        tmpEvent.setPlatformType(2);
                        tmpEvent.setDeviceToken(AndroidUtil.getDeviceID());
                        tmpEvent.setNickname(loginViewData.getNickName());
                        tmpEvent.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
                        tmpEvent.setCity(loginViewData.getWxInfo().getCity());
                        // Uses the number echoed back by the verify event rather than the current
                        // field text, which may have been edited meanwhile.
                        tmpEvent.setMobile(((VerifyCaptchaEvent) event).getMobile());
                        tmpEvent.setHeadImg(loginViewData.getWxInfo().getHeadImageUrl());
                        tmpEvent.setWechat(loginViewData.getWxInfo().getNickName());
                        if (loginViewData.getWxInfo().getSex() != null) {
                            tmpEvent.setGender(loginViewData.getWxInfo().getSex());
                        }
                        tmpEvent.setPrivilege(loginViewData.getPrivilege());
                        tmpEvent.setResidence(loginViewData.getWxInfo().getCity());
                        tmpEvent.setLatitude(0.0);
                        tmpEvent.setLongitude(0.0);
                        tmpEvent.setAccessToken(loginViewData.getWxInfo().getAccessToken());
                        tmpEvent.setRefreshToken(loginViewData.getWxInfo().getRefreshToken());
                        EventProxy.postEventToModule(tmpEvent);

                    } else {
                        loginViewData.setMobile(((VerifyCaptchaEvent) event).getMobile());
                        getLocation();
                    }
                } else {
                    Crouton.makeText(((VerifyCaptchaEvent) event).getResultText(), Style.INFO).show();
                    LegoUtils.trace("PAGELOGIN", "LOGINPHONEVERIFYFAIL", "errMsg", ((VerifyCaptchaEvent) event).getResultText());
                }
            } else if (event instanceof CheckMobileEvent) {
                // A null payload means the check failed; the user sees an error and the countdown
                // is not started.
                CheckMobileVo checkMobileVo = (CheckMobileVo) event.getData();
                if (checkMobileVo == null) {
                    Crouton.makeText("服务器错误", Style.INFO).show();
                    LegoUtils.trace("PAGELOGIN", "LOGINPHONECHECKFAIL");
                } else {
                    LegoUtils.trace("PAGELOGIN", "LOGINPHONECHECKSUCCESS", "isBind", String.valueOf(checkMobileVo.isIsBind()));
                    // Invalidates any earlier captcha so bind waits for the one requested below.
                    loginViewData.setCaptchaID(null);
                    //未绑定，直接发送验证码
                    if (!checkMobileVo.isIsBind()) {
                        //计时开始，请求数据
                        isTimer = true;
                        // Starts the countdown before the captcha request, so send stays locked
                        // even if the request fails.
                        countDownHelper.start();
                        GetCaptchaEvent tmpEvent = new GetCaptchaEvent();
                        tmpEvent.setRequestQueue(getRequestQueue());
                        tmpEvent.setCallBack(this);
                        tmpEvent.setActionType(1);
                        tmpEvent.setLevel(4);
                        tmpEvent.setMobile(((CheckMobileEvent) event).getMobile());
                        EventProxy.postEventToModule(tmpEvent);
                    } else {//已绑定弹出重新绑定框
                        // Only callback position 1003 is handled: it starts the countdown and
                        // requests a captcha. Any other position leaves the fragment unchanged.
                        DialogCommand.getInstance().setDialogType("titleContentTopAndBottomTwoBtnType")
                                .setParam(new DialogParam<>().setTitle("此手机号已经绑定是否重新绑定？").setBtnText(new String[]{"绑定", "取消"}))
                                .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                                .setCallback(new DialogCallBack() {
                                    @Override
                                    public void callback(DialogCallBackEntity dialogCallBackEntity) {
                                        switch (dialogCallBackEntity.getPosition()) {
                                            case 1003:
                                                isTimer = true;
                                                countDownHelper.start();
                                                GetCaptchaEvent tmpEvent = new GetCaptchaEvent();
                                                tmpEvent.setRequestQueue(getRequestQueue());
                                                tmpEvent.setCallBack(LoginBindFragment.this);
                                                tmpEvent.setActionType(1);
                                                tmpEvent.setLevel(4);
                                                // Reads the number from the field when the dialog is
                                                // confirmed, not from the check event.
                                                tmpEvent.setMobile(etMobile.getText().toString());
                                                EventProxy.postEventToModule(tmpEvent);
                                                break;
                                        }
                                    }
                                })
                                .show(getFragmentManager());
                    }
                }

            } else if (event instanceof RegisterEvent) {
                // A registration result has three outcomes: an alert dialog, a successful login,
                // or an error message when no account came back.
                AccountVo accountVo = ((RegisterEvent) event).getRegisterVo();
                // When the result carries alert window info, only the dialog is shown and no login
                // state is stored.
                if (accountVo != null && accountVo.getAlertWinInfo() != null) {
                    HandleUserPunishDialog.createInstance(getActivity(), accountVo.getAlertWinInfo()).setCallBack(new HandleUserPunishDialog.CallBack() {
                        @Override
                        public void callBack(int flag) {
                            switch (flag) {
                                case 0:
                                    LegoUtils.trace("PAGELOGIN", "registerDialogKnowClick");
                                    break;
                                case 1:
                                    LegoUtils.trace("PAGELOGIN", "registerDialogReasonClick");
                                    break;
                            }
                        }
                    }).showDialog();
                    LegoUtils.trace("PAGELOGIN", "registerDialogShow");

                } else if (accountVo != null) {
                    Logger.d(TAG, "注册成功");
                    // Replaces every stored WXInfo row with the one from this login, so exactly
                    // one remains.
                    DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(getActivity());
                    if (daoSession != null) {
                        WXInfoDao wxInfoDao = daoSession.getWXInfoDao();
                        if (wxInfoDao != null) {
                            wxInfoDao.deleteAll();
                            wxInfoDao.insertOrReplace(loginViewData.getWxInfo());
                        }
                    }
                    // Stores the account credentials and profile in LoginInfo before the previous
                    // uid is compared below.
                    LoginInfo.getInstance().setPPU(accountVo.getPpu());
                    LoginInfo.getInstance().setUID(accountVo.getUid());
                    LoginInfo.getInstance().setPortrait(accountVo.getHeadImg());
                    LoginInfo.getInstance().setNickName(accountVo.getNickName());
                    LoginInfo.getInstance().setIsPay(accountVo.isNeedPay(), accountVo.getNeedPayMoney(), accountVo.getResultPayMoney());
                    // A kicked session records login type 2; every other login records type 7.
                    if (isKick) {
                        LoginEventUtil.setLoginType(2);
                    } else {
                        LoginEventUtil.setLoginType(7);
                    }
                    // Marks the user as newly registered in shared preferences.
                    SharedPreferenceUtils.getInstance().setBoolean("key_for_is_new_user", true);

                    LoginInfo.loginIm("register_bind_name", null);
                    // 用户登陆信息设置，(用于数据业务)
                    UserUtil.getInstance().loginSuccess(accountVo);
                    // 判断是否换了账号登录
                    if (!StringUtils.isNullOrEmpty(LoginInfo.getInstance().getPRE_UID())// 上一次有记录
                            && !LoginInfo.getInstance().getPRE_UID().equals(accountVo.getUid())) {// 与上一次的不一样
                        // The isAdded check keeps startActivity from running on a detached
                        // fragment. The flags clear the existing task, so the login screens are
                        // removed with it.
                        if (isAdded()) {
                            Intent intentMain = new Intent(getActivity(), MainActivity.class);
                            intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intentMain);// 跳转到主页
                        }
                    } else {
                        // On the same account, or with no previous uid recorded, closing the login
                        // activity is enough.
                        getActivity().finish();// 关闭登录界面
                    }
                } else {
                    Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                }
            } else if (event instanceof GetLocationEvent) {
                // If no location arrives, the registration below sends 0.0 for both coordinates.
                LocationVo locationVo = (LocationVo) ((GetLocationEvent) event).getData();
                ((LoginActivity) getActivity()).setOnBusy(true);
                RegisterEvent tmpEvent = new RegisterEvent();
                tmpEvent.setRequestQueue(getRequestQueue());
                tmpEvent.setCallBack(this);
                tmpEvent.setUnionId(loginViewData.getWxInfo().getUnionID());
                tmpEvent.setOpenId(loginViewData.getWxInfo().getOpenID());
                tmpEvent.setPlatformType(2);
                tmpEvent.setDeviceToken(AndroidUtil.getDeviceID());
                tmpEvent.setNickname(loginViewData.getNickName());
                tmpEvent.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
                tmpEvent.setCity(loginViewData.getWxInfo().getCity());
                // The number comes from loginViewData, which the verify branch saved before
                // calling getLocation.
                tmpEvent.setMobile(loginViewData.getMobile());
                tmpEvent.setHeadImg(loginViewData.getWxInfo().getHeadImageUrl());
                tmpEvent.setWechat(loginViewData.getWxInfo().getNickName());
                if (loginViewData.getWxInfo().getSex() != null) {
                    tmpEvent.setGender(loginViewData.getWxInfo().getSex());
                }
                tmpEvent.setPrivilege(loginViewData.getPrivilege());
                tmpEvent.setResidence(loginViewData.getWxInfo().getCity());
                tmpEvent.setAccessToken(loginViewData.getWxInfo().getAccessToken());
                tmpEvent.setRefreshToken(loginViewData.getWxInfo().getRefreshToken());
                // Only this path sends the cause page; the direct registration in the verify
                // branch does not.
                tmpEvent.setRegisterCausePage(targetPage);

                if (locationVo != null) {
                    tmpEvent.setLatitude(locationVo.getLatitude());
                    tmpEvent.setLongitude(locationVo.getLongitude());
                } else {
                    tmpEvent.setLatitude(0.0);
                    tmpEvent.setLongitude(0.0);
                }
                EventProxy.postEventToModule(tmpEvent);


            }
        }
    }


    /**
     * Cancelling the countdown stops it from calling finish() after the views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }

    }

    /**
     * The event has no request queue, unlike the network events. Busy is set after posting, and
     * the result returns as a GetLocationEvent.
     */
    public void getLocation() {
        GetLocationEvent event = new GetLocationEvent(AppUtils.context);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        ((LoginActivity) getActivity()).setOnBusy(true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Hides the soft keyboard whenever the number field gains or loses focus; only etMobile
        // has this listener.
        KeyBoardUtil.closeKeyboard(v);

        switch (v.getId()) {
            case R.id.et_mobile:
                if (hasFocus) {
                    ivIcon.setImageResource(R.drawable.ic_bind_icon);
                } else {
                    ivIcon.setImageResource(R.drawable.ic_bind_icon);
                }
                break;
        }
    }

    /**
     * 是否被踢
     *
     * @param kick
     */
    public void setIsKick(boolean kick) {
        // Only read when registration succeeds, to choose login type 2 or 7.
        isKick = kick;
    }

    public void setTargetPage(int targetPage) {
        // Must be set before the location-based registration runs to be included in it.
        this.targetPage = targetPage;
    }
}
