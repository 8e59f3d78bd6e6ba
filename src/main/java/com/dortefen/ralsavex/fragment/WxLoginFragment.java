/*
 * Drives WeChat login for LoginActivity, from the authorize button to the account result. A click
 * sends a SendAuth request through WxApiHolder. A successful TokenEvent in onEvent fills the
 * WXInfo held in loginData, then queues a user-info request whose listeners live in their own
 * classes. WxUserInfoListener dispatches a LoginEvent with this fragment as callback, and
 * eventCallBackMainThread saves the account. It then either finishes, restarts MainActivity, or
 * opens BindPhoneFragment. The host's busy flag is set while a request is pending and cleared on
 * every outcome.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.database.sqlite.SQLiteFullException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.dortefen.bangbang.im.sdk.core.login.LoginCallback;
import com.dortefen.bangbang.im.sdk.util.StringUtil;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.WxApiHolder;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.dao.WXInfoDao;
import com.dortefen.ralsavex.event.login.CountEvent;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.event.login.SwitchEvent;
import com.dortefen.ralsavex.event.login.TokenEvent;
import com.dortefen.ralsavex.event.login.base.RecommendTokenEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.login.AccountVo;
import com.dortefen.ralsavex.vo.login.LoginViewData;
import com.dortefen.ralsavex.vo.login.TokenVo;
import com.dortefen.ralsavex.wxapi.WXEntryActivity;

public class WxLoginFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    /**
     * Set by onResume and cleared by onPause, so isPageResumed reports whether the page is in the
     * foreground.
     */
    private boolean resumed = false;
    /**
     * A value of 2 marks login from registration: it posts SwitchEvent 1 instead of 6 and sets
     * BindPhoneFragment's fromRegister flag.
     */
    private int loginSource = 0;
    /**
     * Passed unchanged to BindPhoneFragment.setSource; stays -1 unless setBindSource is called.
     */
    private int bindSource = -1;

    /**
     * Created in onCreateView. ensureWxInfo dereferences it, so token and login handling assume
     * the view has been built.
     */
    private LoginViewData loginData;

    public WxLoginFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * The cast requires the host activity to be a LoginActivity, which also gets a reference to
     * this fragment.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((LoginActivity) getActivity()).wxLoginFragment = this;
        LegoUtils.trackEvent("PAGELOGIN", "LOGINSHOW");
        View v = inflater.inflate(R.layout.dw, container, false);
        // This view opens AgreementFragment in a CommonActivity through OpenFragmentClickListener.
        v.findViewById(R.id.yf).setOnClickListener(new OpenFragmentClickListener(this));

        // Each view creation starts from an empty LoginViewData, dropping any WXInfo gathered
        // before.
        loginData = new LoginViewData();
        ZZButton wxLoginBtn = (ZZButton) v.findViewById(R.id.yd);
        wxLoginBtn.setOnClickListener(this);
        return v;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yd:
                LegoUtils.trackEvent("PAGELOGIN", "LOGINWXBUTTON");
                // Without the WeChat app no request is sent and the busy flag is left untouched,
                // so only the Crouton appears.
                if (WxApiHolder.wxApi.isWXAppInstalled()) {
                    ((LoginActivity) getActivity()).setOnBusy(true);
                    // Busy stays set until a TokenEvent or a request error clears it. The state
                    // value is sent with the request.
                    final SendAuth.Req wxReq = new SendAuth.Req();
                    wxReq.scope = "snsapi_userinfo,snsapi_friend";
                    wxReq.state = "ralsavex";
                    WxApiHolder.wxApi.sendReq(wxReq);
                } else {
                    Crouton.makeText("请先安装微信客户端", Style.INFO).show();
                }
                break;
        }
    }

    public void onEvent(RequestEvent event) {
        // Events can arrive after the fragment is detached; with no activity the event is dropped
        // and busy is not cleared.
        if (getActivity() == null) {
            return;
        }
        if (event instanceof TokenEvent) {
            final TokenEvent tokenEvent = (TokenEvent) event;
            // Any code other than CODE_SUCCESS just clears busy, with no message.
            if (tokenEvent.getCode() == WXEntryActivity.CODE_SUCCESS) {
                final TokenVo tokenVo = tokenEvent.getTokenVo();
                if (tokenVo == null) {
                    Crouton.makeText("获取微信登录信息失败，稍后重试", Style.INFO).show();
                    ((LoginActivity) getActivity()).setOnBusy(false);
                } else {
                    // ensureWxInfo creates the WXInfo on first use, so these setters always hit
                    // the same object.
                    ensureWxInfo().setUnionID(tokenVo.getUnionid());
                    ensureWxInfo().setOpenID(tokenVo.getOpenid());
                    ensureWxInfo().setAccessToken(tokenVo.getAccessToken());
                    ensureWxInfo().setRefreshToken(tokenVo.getRefreshToken());

                    ensureWxInfo().setReserve1(AppUtils.getVersionName());
                    // 关联微信信息的时间戳
                    ensureWxInfo().setReserve2(String.valueOf(System.currentTimeMillis()));

                    // The token lifetime is in seconds and stored in milliseconds, e.g. expiresIn
                    // 7200 gives 7,200,000.
                    LoginInfo.getInstance().setValidDuration(tokenVo.getExpiresIn() * 1000);
                    LoginInfo.getInstance().setLoginEnabled(true);
                    Logger.debug("asdf", "更新AccessToken, RefreshToken, Reserve1, Reserve2字段， 设置微信已授权标识");
                    // Token fields must be set first, because the user-info URL is built from the
                    // access token and openid.
                    requestWxUserInfo();
                }
            } else {
                ((LoginActivity) getActivity()).setOnBusy(false);
            }
        } else if (event instanceof CountEvent) {
        }
    }

    /**
     * WxUserInfoListener handles the reply and WxLoginErrorListener handles failure; both share
     * this fragment's WXInfo.
     */
    private void requestWxUserInfo() {
        WxUserInfoRequest wxUserInfoRequest = new WxUserInfoRequest(
                this,
                buildUserInfoUrl(),
                new WxUserInfoListener(this),
                new WxLoginErrorListener(this));

        getRequestQueue().add(wxUserInfoRequest);
        ((LoginActivity) getActivity()).setOnBusy(true);
    }

    /**
     * Background-thread callback; login results are handled only in eventCallBackMainThread.
     */
    public void eventCallBack(RequestEvent event) {

    }

    /**
     * Receives the LoginEvent dispatched by WxUserInfoListener. Busy is cleared at the end for any
     * event while attached.
     */
    public void eventCallBackMainThread(RequestEvent event) {
        if (getActivity() == null) {
            return;
        }
        if (event instanceof LoginEvent) {
            AccountVo vo = ((LoginEvent) event).getLoginVo();
            if (vo != null) {
                loginData.setPPU(vo.getPpu());
                loginData.setUID(vo.getUid());
                loginData.setIsPay(vo.isNeedPay());
                loginData.setNeedPayMoney(vo.getNeedPayMoney());
                loginData.setResultPayMoney(vo.getResultPayMoney());
                loginData.setHeaderImage(vo.getHeadImg());
                loginData.setNickName(vo.getNickName());

                // Persists WXInfo and copies ppu, uid, portrait, nickname and pay state into
                // LoginInfo before any navigation below.
                saveLoginInfo();

                if (vo.isBind()) {
                    loginData.setIsBind(1);
                } else {
                    loginData.setIsBind(0);
                }
                // A registered account completes login here; an unregistered one must bind a phone
                // first.
                if (vo.isRegister()) {
                    loginData.setIsRegister(1);

                    CountEvent countEvent = new CountEvent();
                    countEvent.setCount(1);
                    EventManager.postEvent(countEvent);

                    // Starts the IM login with no callback, so its outcome is not observed here.
                    LoginInfo.startImLogin((LoginCallback) null);

                    RecommendTokenEvent recommendTokenEvent = new RecommendTokenEvent();
                    recommendTokenEvent.addTokens(TagRegistry.tags);
                    recommendTokenEvent.setCount(1);
                    EventManager.postEvent(recommendTokenEvent);
                    if (TagRegistry.eventListener != null) {
                        TagRegistry.eventListener.setCount(1);
                        EventManager.postEvent(TagRegistry.eventListener);
                    }
                    if (loginSource == 2) {
                        SwitchEvent.post(1, true);
                    } else {
                        SwitchEvent.post(6, true);
                    }

                    // An empty cached uid, or one matching this account, counts as the same user:
                    // UserManager is told and LoginActivity closes. A different account relaunches
                    // MainActivity in a cleared task.
                    if (StringUtil.isNullOrEmpty(LoginInfo.getInstance().getCachedUid()) ||
                            LoginInfo.getInstance().getCachedUid().equals(vo.getUid())) {
                        UserManager.getInstance().onAccountChanged(vo);
                        getActivity().finish();
                    } else {
                        // Skipped when the fragment is no longer added, since startActivity needs
                        // an attached fragment.
                        if (isAdded()) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }
                    // Runs after navigation has been started and stores the same pay values that
                    // saveLoginInfo already set.
                    LoginInfo.getInstance().setPayConfirm(vo.isNeedPay(), vo.getNeedPayMoney(), vo.getResultPayMoney());
                } else {
                    // Hands the collected data, WXInfo included, to BindPhoneFragment. It replaces
                    // the ei container, and the back stack entry lets Back return here.
                    loginData.setIsRegister(0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", loginData);
                    BindPhoneFragment fragment = new BindPhoneFragment();
                    fragment.setArguments(bundle);
                    fragment.setSource(bindSource);
                    fragment.setFromRegister(loginSource == 2);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ei, fragment).addToBackStack(null).commit();
                }
            } else {
                // A null login result reports failure: the pending event gets count 2 and the
                // CountEvent the default count. Success uses count 1 for both.
                Crouton.makeText(((LoginEvent) event).getErrMsg(), Style.INFO).show();
                if (TagRegistry.eventListener != null) {
                    TagRegistry.eventListener.setCount(2);
                    EventManager.postEvent(TagRegistry.eventListener);
                }
                CountEvent countEvent = new CountEvent();
                countEvent.setCount(CountEvent.DEFAULT_COUNT);
                EventManager.postEvent(countEvent);
                RecommendTokenEvent recommendTokenEvent = new RecommendTokenEvent();
                recommendTokenEvent.addTokens(TagRegistry.tags);
                recommendTokenEvent.setCount(2);
                EventManager.postEvent(recommendTokenEvent);
            }
        }
        ((LoginActivity) getActivity()).setOnBusy(false);
    }

    /**
     * Stores WeChat data in the database, then the account in LoginInfo. With no session or DAO
     * the database step is skipped, but LoginInfo is still updated.
     */
    private void saveLoginInfo() {
        DaoSession session = DatabaseSessionManager.getSession(getActivity());
        WXInfoDao wxInfoDao = null;
        if (session != null) {
            wxInfoDao = session.getWXInfoDao();
        }

        if (wxInfoDao != null) {
            try {
                // Clearing first keeps at most one WXInfo row. A full database is only logged, and
                // login carries on.
                wxInfoDao.deleteAll();
                wxInfoDao.insertOrReplace(ensureWxInfo());
            } catch (SQLiteFullException sqliteFullException) {
                sqliteFullException.printStackTrace();
            }
        }

        LoginInfo.getInstance().setPpu(loginData.getPPU());
        LoginInfo.getInstance().setUid(loginData.getUID());
        LoginInfo.getInstance().setPortrait(loginData.getHeaderImage());
        LoginInfo.getInstance().setNickName(loginData.getNickName());
        LoginInfo.getInstance().setPayConfirm(loginData.isPay(), loginData.getNeedPayMoney(), loginData.getResultPayMoney());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, before onCreateView, so the bus can deliver events as
        // soon as the fragment exists.
        EventManager.register2(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    public boolean isPageResumed() {
        return resumed;
    }

    /**
     * Package-visible so WxUserInfoListener can fill the same WXInfo. It is created lazily and
     * never replaced while loginData lives.
     */
    final WXInfo ensureWxInfo() {
        if (loginData.getWxInfo() == null) {
            loginData.setWxInfo(new WXInfo());
        }
        return loginData.getWxInfo();
    }

    /**
     * Embeds the stored access token and openid as query parameters, so it is only meaningful
     * after a successful TokenEvent.
     */
    private String buildUserInfoUrl() {
        return "https://api.weixin.qq.com/sns/userinfo?access_token=" + ensureWxInfo().getAccessToken() + "&openid="
                + ensureWxInfo().getOpenID() + "&lang=zh_CN";
    }

    public void setLoginSource(int loginSource) {
        this.loginSource = loginSource;
    }

    public void setBindSource(int bindSource) {
        this.bindSource = bindSource;
    }
}
