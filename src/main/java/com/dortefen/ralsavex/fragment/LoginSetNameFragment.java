/*
 * Collects the nickname for a new account during social sign-up, then registers it. When the view
 * is built, the profile nickname from loginViewData is prefilled if it passes the nickname check,
 * and a TextWatcher keeps mNewNickname in step with the box, toggles the submit button and cuts
 * input to MAX_WORD_NUM characters. Submit validates the name and posts a GetLocationEvent. Its
 * main-thread callback builds and posts a RegisterEvent, and that event's callback shows a
 * punishment dialog, stores the new session and leaves, or shows an error. The host must be a
 * LoginActivity, which receives busy flags, while show() and hide() shift the layout up by the
 * title bar height or back to zero.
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
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.WXInfoDao;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.RegisterSuccessEvent;
import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginEventUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.RegexUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.login.AccountVo;
import com.dortefen.ralsavex.vo.login.LoginViewData;

/**
 * 描述：登录时设置名称
 */
public class LoginSetNameFragment extends BaseFragment implements View.OnClickListener, LoginActivity.OnKeyBoardToggleListener, IEventCallBack {

    private ZZEditText etNike;/*用户昵称*/
    /**
     * Trimmed nickname shared by the watcher, the submit click and the location callback; it stays
     * null if nothing was prefilled and the user has not typed.
     */
    private String mNewNickname; /*修改后的昵称*/
    private ZZTextView tvNameRepeat;/*昵称重复提示*/
    private ZZButton btSubmit;/*提交按钮*/
    ZZLinearLayout view;/*解析的布局*/
    /**
     * Compared with String.length(), so it counts UTF-16 units: 13 Chinese characters fit, but
     * each supplementary character such as most emoji uses two.
     */
    private static final int MAX_WORD_NUM = 13;/*昵称允许的最多字数*/
    private TextWatcher nameWatcher;/*昵称输入框监听*/
    /**
     * Chooses the login type recorded after a successful registration: 3 when set, 8 otherwise.
     */
    private boolean isKick;
    /**
     * Read from the "data" argument; supplies the social profile, mobile and privilege sent with
     * the registration.
     */
    private LoginViewData loginViewData;
    /**
     * Stays -1 unless setTargetPage is called; it is forwarded both as the register cause page and
     * in RegisterSuccessEvent.
     */
    private int targetPage = -1;/*跳转指定页面*/
    private boolean fromRegister;/*是否来自注册流程*/
    private int sourceType;/*登录来源*/

    /**
     * Converted from 45dp to pixels once, at construction; orderAnimation grows the view and
     * shifts it by this amount.
     */
    private int titleBarHeight = DimensUtil.dip2px(45);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(643658925)) {
            Wormhole.hook("428f56fd92a134f8969d4b17c0faecae");
        }
        ((LoginActivity) getActivity()).currentFragment = this;
        LegoUtils.trace("PAGELOGIN", "LOGINSETNAME");
        Bundle bundle = getArguments();
        // Arguments must exist and hold a parcelable under "data", or the profile lookup below
        // throws a NullPointerException.
        loginViewData = bundle.getParcelable("data");
        // The watcher is only attached after the prefill below, so setText there does not fire
        // afterTextChanged; that is why mNewNickname is assigned by hand instead.
        initWatcher();
        ((LoginActivity) getActivity()).setOnKeyBoardToggleListener(this);
        ((LoginActivity) getActivity()).getTvTitle().setText("修改昵称");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = (ZZLinearLayout) inflater.inflate(R.layout.fragment_login_setname, container, false);
        tvNameRepeat = (ZZTextView) view.findViewById(R.id.tv_name_repeat);
        btSubmit = (ZZButton) view.findViewById(R.id.bt_submit);
        btSubmit.setOnClickListener(this);
        etNike = (ZZEditText) view.findViewById(R.id.et_nike);
        String userName = loginViewData.getWxInfo().getNickName();
        // A profile nickname that fails nicknameCheck is not shown, so the user starts from an
        // empty box.
        if (!StringUtils.isNullOrEmpty(userName) && RegexUtil.getInstances().nicknameCheck(userName)) {
            etNike.setText(userName);
            if (etNike.getText() != null && !StringUtils.isNullOrEmpty(etNike.getText().toString())) {
                // Puts the cursor after the prefilled text.
                etNike.setSelection(etNike.getText().toString().length());
            }
            mNewNickname = userName;
        }

        etNike.addTextChangedListener(nameWatcher);

        return view;
    }

    /**
     * Has three outcomes: an empty-name message, a message for a name over 13 characters, or, for
     * up to 13 characters, either getLocation when nicknameCheck accepts it or a special-character
     * message. For example, "Tom" starts the location request, while a 14-character name only
     * shows the length message.
     */
    private void checkRules(String name) {
        if (Wormhole.check(562839428)) {
            Wormhole.hook("120328cde45a67bc7d4953d2bcccfc55");
        }
        if (StringUtils.isNullOrEmpty(name)) {
            Crouton.makeText(AppUtils.getString(R.string.nickname_cannot_empty), Style.INFO).show();
        } else if (StringUtils.isNullOrEmpty(name) || name.length() <= MAX_WORD_NUM) {
            if (RegexUtil.getInstances().nicknameCheck(name)) {
                getLocation();
            } else {
                Crouton.makeText(AppUtils.getString(R.string.cannot_contain_special_characters), Style.INFO).show();
            }
        } else {
            Crouton.makeText(AppUtils.getString(R.string.nickname_exceed_words), Style.INFO).show();
        }
    }

    /**
     * 初始化昵称输入框的监听
     */
    private void initWatcher() {
        if (Wormhole.check(1633678410)) {
            Wormhole.hook("f2d06ac25f3b371b57b2465ae2f03c40");
        }
        // Only afterTextChanged acts; the other two callbacks do nothing beyond the hook check.
        nameWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(-341434701)) {
                    Wormhole.hook("a4db1d91a9d6f6cee75fb2d30185b16b");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (Wormhole.check(1899008630)) {
                    Wormhole.hook("f9f0596ecdf5f65a5d05e76c64f5f56a");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(323131700)) {
                    Wormhole.hook("cb5e89e685a8c010cf977356859c778f");
                }
                if (s == null) {
                    return;
                }
                // Trimming means a box holding only spaces disables submit, while spaces between
                // words are kept.
                mNewNickname = s.toString().trim();
                if (mNewNickname.length() > 0) {
                    btSubmit.setEnabled(true);
                } else {
                    btSubmit.setEnabled(false);
                }
                /**
                 * 输入字数大于最多的话，就截取
                 */
                if (mNewNickname.length() > MAX_WORD_NUM) {
                    Crouton.makeText(AppUtils.getString(R.string.nickname_exceed_words), Style.INFO).show();

                    etNike.setText(mNewNickname.substring(0, MAX_WORD_NUM));
                    etNike.setSelection(MAX_WORD_NUM);
                    // Re-read from the box so the field matches exactly what is displayed.
                    mNewNickname = etNike.getText().toString();

                }
            }
        };
    }

    /**
     * Nothing is handled on the background thread; both location and register results are
     * processed in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(9357936)) {
            Wormhole.hook("1b04a705eb180d3197e25a25a4df8a3e");
        }
    }
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(916606166)) {
            Wormhole.hook("4cf2dc2938d51848638219a358099011");
        }
        // Results that arrive after the fragment has left its activity are dropped; otherwise the
        // busy state is cleared first, for either event type.
        if (getActivity() == null) {
            return;
        }


        ((LoginActivity) getActivity()).setOnBusy(false);
        if (event instanceof RegisterEvent) {
            AccountVo vo = ((RegisterEvent) event).getRegisterVo();
            // An alert payload wins over success: the punishment dialog is shown and no session is
            // saved, so the user stays on this screen.
            if (vo != null && vo.getAlertWinInfo() != null) {
                HandleUserPunishDialog.createInstance(getActivity(), vo.getAlertWinInfo()).setCallBack(new HandleUserPunishDialog.CallBack() {
                    @Override
                    public void callBack(int type) {
                        if (Wormhole.check(-8920028)) {
                            Wormhole.hook("c40789ab32c1e1f8cdfe18ab11f83fb4");
                        }
                        // The dialog's button type only picks which trace is logged; both paths
                        // leave the screen as it is.
                        switch (type) {
                            case 1:
                                LegoUtils.trace("PAGELOGIN", "registerDialogReasonClick");
                                break;
                            case 0:
                                LegoUtils.trace("PAGELOGIN", "registerDialogKnowClick");
                                break;
                        }
                    }
                }).showDialog();
                LegoUtils.trace("PAGELOGIN", "registerDialogShow");
            } else if (vo != null) {
                Logger.d(TAG, "注册成功");

                // deleteAll before insertOrReplace keeps the WX info table down to the one profile
                // that just registered.
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(getActivity());
                if (daoSession != null) {
                    final WXInfoDao dao = daoSession.getWXInfoDao();
                    dao.deleteAll();
                    dao.insertOrReplace(loginViewData.getWxInfo());
                }

                // The session fields go into LoginInfo before loginSuccess and the navigation
                // below, which read the logged-in state.
                LoginInfo.getInstance().setPPU(vo.getPpu());
                LoginInfo.getInstance().setUID(vo.getUid());
                LoginInfo.getInstance().setPortrait(vo.getHeadImg());
                LoginInfo.getInstance().setNickName(vo.getNickName());
                LoginInfo.getInstance().setIsPay(vo.isNeedPay(), vo.getNeedPayMoney(), vo.getResultPayMoney());
                LegoUtils.trace("PAGELOGIN", "LOGINNAMEVERIFYSUCCESS");
                // The success event is posted only when the server returned an activity popup, and
                // it carries the same targetPage used for the request.
                if (vo.getShowActive() != null) {
                    RegisterSuccessEvent regSuccessEvent = new RegisterSuccessEvent();
                    regSuccessEvent.setTargetPage(targetPage);
                    regSuccessEvent.setActivityPopWinVo(vo.getShowActive());
                    EventProxy.post(regSuccessEvent);
                }
                LoginInfo.loginIm("register_set_name", null);
                UserUtil.getInstance().loginSuccess(vo);
                if (isKick) {
                    LoginEventUtil.setLoginType(3);
                } else {
                    LoginEventUtil.setLoginType(8);
                }
                // When an earlier UID is stored and differs from the new one, MainActivity is
                // started in a fresh cleared task. Otherwise this activity just finishes,
                // returning to the screen beneath it. The isAdded check matters because
                // Fragment.startActivity throws when the fragment is not attached.
                if (!StringUtils.isNullOrEmpty(LoginInfo.getInstance().getPRE_UID()) && !LoginInfo.getInstance().getPRE_UID().equals(vo.getUid())) {
                    if (isAdded()) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        this.startActivity(intent);
                    }
                } else {
                    getActivity().finish();
                }

            } else {
                // A null result means the request failed; the server message is shown and traced
                // when present, else a generic failure text.
                if (!TextUtils.isEmpty(((RegisterEvent) event).getErrMsg())) {
                    LegoUtils.trace("PAGELOGIN", "LOGINNAMEVERIFYFAIL", "errMsg", event.getErrMsg());
                    Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                } else {
                    LegoUtils.trace("PAGELOGIN", "LOGINNAMEVERIFYFAIL");
                    Crouton.makeText("注册失败", Style.INFO).show();
                }
            }

        } else if (event instanceof GetLocationEvent) {
            LegoUtils.trace("PAGELOGIN", "LOGINNAMEVERIFYRECEIVELOCATION", "uname", mNewNickname);


            // The nickname is checked again here because the location result arrives
            // asynchronously after the submit-time validation.
            if (!TextUtils.isEmpty(mNewNickname)) {
                // A missing location is sent as latitude and longitude 0 below, so registration
                // still proceeds.
                LocationVo location = (LocationVo) ((GetLocationEvent) event).getData();
                ((LoginActivity) getActivity()).setOnBusy(true);

                // Stored back into loginViewData and then read from it for setNickname, so both
                // hold the same value.
                loginViewData.setNickName(mNewNickname);
                RegisterEvent regEvent = new RegisterEvent();
                regEvent.setRequestQueue(getRequestQueue());
                regEvent.setCallBack(this);
                regEvent.setUnionId(loginViewData.getWxInfo().getUnionID());
                regEvent.setOpenId(loginViewData.getWxInfo().getOpenID());
                regEvent.setPlatformType(2);
                regEvent.setDeviceToken(AndroidUtil.getDeviceID());
                regEvent.setNickname(loginViewData.getNickName());
                regEvent.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
                regEvent.setCity(loginViewData.getWxInfo().getCity());
                regEvent.setMobile(loginViewData.getMobile());//手机
                regEvent.setHeadImg(loginViewData.getWxInfo().getHeadImageUrl());/*头像*/
                // The profile nickname goes as the wechat field, separate from the chosen
                // nickname.
                regEvent.setWechat(loginViewData.getWxInfo().getNickName());/*微信昵称*/
                if (loginViewData.getWxInfo().getSex() != null) {
                    regEvent.setGender(loginViewData.getWxInfo().getSex()); /*性别*/
                }
                regEvent.setPrivilege(loginViewData.getPrivilege());/*特权*/
                // The profile city is sent both as city and as residence.
                regEvent.setResidence(loginViewData.getWxInfo().getCity());/*居住地，微信授权时地址*/
                regEvent.setAccessToken(loginViewData.getWxInfo().getAccessToken());/*微信授权信息*/
                regEvent.setRefreshToken(loginViewData.getWxInfo().getRefreshToken());/*微信授权信息*/
                regEvent.setRegisterCausePage(targetPage);
                if (location != null) {
                    regEvent.setLatitude(location.getLatitude());
                    regEvent.setLongitude(location.getLongitude());
                } else {
                    regEvent.setLatitude(0);
                    regEvent.setLongitude(0);
                }
                // The callback is this fragment, so the reply comes back as a RegisterEvent in
                // eventCallBackMainThread, which clears the busy flag set just above.
                EventProxy.postEventToModule(regEvent);

            } else {
                Crouton.makeText(AppUtils.getString(R.string.nickname_cannot_empty), Style.INFO).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1504539764)) {
            Wormhole.hook("c3b9da12377c5d1267d9cecbb31629c6");
        }
        switch (v.getId()) {
            // Submit is the only view wired to this listener.
            case R.id.bt_submit:
                LegoUtils.trace("PAGELOGIN", "LOGINNAMEVERIFYBUTTONCLICK", "uname", mNewNickname);
                checkRules(mNewNickname);
                break;
        }
    }

    /**
     * Marks the activity busy after posting the request; the busy state is cleared when
     * GetLocationEvent reaches eventCallBackMainThread.
     */
    public void getLocation() {
        if (Wormhole.check(602460645)) {
            Wormhole.hook("1a2157562408035d75e5b4f1befae399");
        }

        GetLocationEvent locationEvent = new GetLocationEvent(AppUtils.context);
        locationEvent.setCallBack(this);
        EventProxy.postEventToModule(locationEvent);
        ((LoginActivity) getActivity()).setOnBusy(true);
    }

    @Override
    public void show() {
        if (Wormhole.check(803409779)) {
            Wormhole.hook("3c0251495b3c43deb04f11adb83b82bc");
        }
        orderAnimation();
    }

    @Override
    public void hide() {
        if (Wormhole.check(279137000)) {
            Wormhole.hook("41f3e0e77217a30776c1719fa0e9cff3");
        }
        invertAnimation();
    }

    /**
     * Must be set before registration completes, since targetPage is read when the request is
     * built and again on success.
     */
    public void setTargetPage(int targetPage) {
        if (Wormhole.check(1251909181)) {
            Wormhole.hook("a5c35aab90939abaa1c6546a5c2ca85f");
        }
        this.targetPage = targetPage;
    }

    /**
     * Read only on successful registration, to pick the login type.
     */
    public void setIsKick(boolean isKick) {
        if (Wormhole.check(922687758)) {
            Wormhole.hook("fe845f110ed11fb4b61f75da9b885a33");
        }
        this.isKick = isKick;
    }

    public void setFromRegister(boolean fromRegister) {
        this.fromRegister = fromRegister;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * With a duration of 0 the interpolator has no visible effect; the view jumps straight back to
     * translationY 0.
     */
    private void invertAnimation() {
        if (Wormhole.check(-389088830)) {
            Wormhole.hook("db137a02129bcdf0441073ee5cda1480");
        }
        /*nineoldandroid动画部分实现*/
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0});
        animator.setDuration(0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void orderAnimation() {
        if (Wormhole.check(1426563288)) {
            Wormhole.hook("83eae8497881bc65ced89d328e199113");
        }
        // The bottom is extended by titleBarHeight before the view moves up by the same amount, so
        // its lower edge stays where it was. These bounds are set directly, and the parent's next
        // layout pass recomputes them.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom() + titleBarHeight);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{-titleBarHeight});
        animator.setDuration(0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
