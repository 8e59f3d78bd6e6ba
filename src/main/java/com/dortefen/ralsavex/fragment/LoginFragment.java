/*
 * Runs a WeChat-based sign-in screen. A button click sends a SendAuth request through the WeChat
 * OpenSDK, and the AuthFinishEvent that reaches onEvent triggers a GetWXAndUserInfoEvent carrying
 * the encrypted auth code. The main-thread callback stores the returned WeChat profile and tokens,
 * then posts a LoginEvent to the server. loginFinish reads that reply and either shows an alert
 * dialog, hands over to a phone-binding or account-binding fragment, or saves the session and
 * closes or restarts the app. The setters for operator type, target page, real-login flag and
 * source are read during this flow, so each takes effect only if it is set before the step that
 * reads it.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dortefen.ralsavex.R;
import app.share.manager.WxApiProvider;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.dao.WXInfoDao;
import com.dortefen.ralsavex.event.AuthFinishEvent;
import com.dortefen.ralsavex.event.login.GetUnionIdEvent;
import com.dortefen.ralsavex.event.login.GetWXAndUserInfoEvent;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.event.login.LoginSuccessForVolleyEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchLoginResultEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginEventUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginLogUtil;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.login.AccountVo;
import com.dortefen.ralsavex.vo.login.LoginViewData;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class LoginFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {

    /**
     * Per-instance view data filled step by step: WeChat fields in the user-info callback, then
     * account fields in loginFinish, and finally passed as a Parcelable to the next fragment.
     */
    private LoginViewData loginViewData = new LoginViewData();
    /**
     * True between onResume and onPause, but setVisible can overwrite it at any time.
     */
    private boolean visible = false;
    /**
     * Set when the WeChat request starts and cleared when a result or failure ends the attempt.
     * onResume uses it to restore the busy overlay if the fragment was paused mid-login, for
     * example while the WeChat app was in front.
     */
    private boolean loadingShow = false;
    /**
     * Static value shared by all instances; in this file it is assigned only in the phone-binding
     * branch of loginFinish, so before that it is null or holds an older value.
     */
    private static LoginViewData sLoginData;
    /**
     * The value 2 sets the kick flag on the next fragments and selects login type 1 instead of 6.
     */
    private int operatorType = 0;
    /**
     * Only forwarded to LoginBindFragment; -1 stays in place when setTargetPage was never called.
     */
    private int targetPage = -1;
    /**
     * When false, the flow stops after the WeChat info fetch: it posts the union id and finishes
     * the activity without calling login.
     */
    private boolean mIsNeedRealLogin = true;
    /**
     * Used only in the page-show trace in onCreateView, so it must be set before the view is
     * created to be logged.
     */
    private int loginSource = 0;

    /**
     * Returns the static data, which is null until setLoginViewData has been called.
     */
    public static LoginViewData getLoginViewData() {
        if (Wormhole.check(-830776807)) {
            Wormhole.hook("05511f7f858fbdf6c219562dc257ecfd");
        }
        return sLoginData;
    }

    /**
     * Creates the WXInfo lazily so callers never get null; every WeChat field setter goes through
     * here, so all of them write into the one object held by loginViewData.
     */
    private WXInfo getWXInfo() {
        if (Wormhole.check(-172717654)) {
            Wormhole.hook("c1a1f095528b57c9484c4b224702bb78");
        }
        if (loginViewData.getWxInfo() == null) {
            loginViewData.setWxInfo(new WXInfo());
        }
        return loginViewData.getWxInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(1696072154)) {
            Wormhole.hook("41ac131d32199527bb936528f576d3df");
        }
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so posted events such as AuthFinishEvent reach
        // onEvent only while the fragment exists.
        EventProxy.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-651187563)) {
            Wormhole.hook("2547c54fb985a57a27b0df2d8127562e");
        }
        ((LoginActivity) getActivity()).currentFragment = this;
        // The host activity was cast to LoginActivity just above, so this fragment works only
        // inside that activity; the trace logs loginSource as it stood when the view was built.
        LegoUtils.trace("PAGELOGIN", "LOGINSHOW", "loginSource", String.valueOf(loginSource));
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        // The agreement text opens a web view page, passing its title in the params map.
        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1454438901)) {
                    Wormhole.hook("9d98ab7ce0b4fa6540ce98f3bf94ad2c");
                }
                Map<String, Object> params = new HashMap<>();
                params.put("title", "集市用户服务协议");
                WebviewUtils.jumpToWebview(getActivity(), "http://m.market.example/Mxieyi/xieyi.html", params);
            }
        });

        ((ZZButton) (view.findViewById(R.id.bt_login))).setOnClickListener(this);

        // The login button was wired just above to this fragment's onClick, which starts the
        // WeChat request.
        return view;
    }

    @Override
    public void onResume() {
        if (Wormhole.check(-2083794774)) {
            Wormhole.hook("5180a41dcda17a09d410c88f4fa9c663");
        }
        super.onResume();
        visible = true;
        // Shows the overlay again when a request was still in flight at the time the fragment
        // paused.
        if (loadingShow) {
            ((LoginActivity) getActivity()).setOnBusy(true);
        }
    }

    /**
     * Reports the resume state unless setVisible has overridden it.
     */
    public boolean visible() {
        if (Wormhole.check(-163549208)) {
            Wormhole.hook("8469c86a8d8c50f2512aa66973057a52");
        }
        return visible;
    }

    public void setVisible(boolean visible) {
        if (Wormhole.check(-2124807864)) {
            Wormhole.hook("8924309d13d7e84c4c27f4387595bfab");
        }
        this.visible = visible;
    }

    @Override
    public void onPause() {
        if (Wormhole.check(-1119073153)) {
            Wormhole.hook("f36538b0bd8f3117d5afd65df5ac4327");
        }
        super.onPause();
        visible = false;
    }

    @Override
    public void onStop() {
        if (Wormhole.check(-1770043382)) {
            Wormhole.hook("8762065b4d006681c35847eefec16f44");
        }
        super.onStop();
    }

    /**
     * Only AuthFinishEvent is acted on. With error code 0 it requests the WeChat token and
     * profile; with any other code it clears the busy state so the button can be used again.
     */
    public void onEvent(BaseEvent event) {
        if (Wormhole.check(-849466972)) {
            Wormhole.hook("03b997d71479b606a046548356b6a704");
        }
        if (event instanceof AuthFinishEvent) {
            // This trace runs before the null-activity check, so an auth result that arrives after
            // the fragment lost its activity is still recorded, with "1".
            LegoUtils.trace("keyInfo", "wechatAccessStartGetToken", "getActivity is null ? ", (getActivity() == null ? "1" : "0"));
        }
        // Without an activity the request cannot be built and the overlay cannot be changed, so
        // the event is dropped.
        if (getActivity() == null) return;

        if (event instanceof LoginSuccessForVolleyEvent) {
            // Volley login success needs no handling here
        } else if (event instanceof AuthFinishEvent) {
            if (((AuthFinishEvent) event).getErrorCode() == 0) {//判断回调是否成功
                GetWXAndUserInfoEvent eventR = new GetWXAndUserInfoEvent();

                // The callback is this fragment, so the response comes back through
                // eventCallBackMainThread.
                eventR.setRequestQueue(getRequestQueue());
                eventR.setCallBack(this);

                Map<String, String> map = new HashMap<>();
                try {
                    // The code held on WxApiHolder.wxVo gets a "code_" prefix before encryption.
                    // If encryption throws any of the listed exceptions, the stack trace is only
                    // printed and the request is still posted with an empty map.
                    map.put("code", LoginUtil.encryptAES("code_" + com.dortefen.ralsavex.WxApiHolder.wxVo.getCode()));
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                }
                LegoUtils.trace("keyInfo", "wechatAccessStartGetToken", "params", map.toString());
                eventR.setParams(map);
                // Posted to the module; its reply returns through the callback set above, not
                // through onEvent.
                EventProxy.postEventToModule(eventR);
            } else {
                // Failure path: the busy state is cleared here because this attempt posts nothing
                // further.
                loadingShow = false;
                if (getActivity() != null) {
                    ((LoginActivity) getActivity()).setOnBusy(false);
                }
            }
        }
    }

    /**
     * Apart from the Wormhole check this does nothing; all results are handled in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(235586456)) {
            Wormhole.hook("577f3358d5f8d16c97b86936a986193b");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1660259214)) {
            Wormhole.hook("6537d023475e3b1067f3f953fdca3504");
        }
        // The handlers below cast and use the activity, so results that arrive after detach are
        // ignored and the busy flag keeps its value.
        if (getActivity() == null) return;

        // loginFinish runs first and the overlay is cleared afterwards, even when loginFinish has
        // already replaced the fragment or finished the activity.
        if (event instanceof LoginEvent) {
            loginFinish(event);
            ((LoginActivity) getActivity()).setOnBusy(false);
            loadingShow = false;
        } else if (event instanceof GetWXAndUserInfoEvent) {
            GetWXAndUserInfoEvent eventR = (GetWXAndUserInfoEvent) event;
            // A null value object means the fetch failed; the else branch shows the error message
            // and ends the busy state.
            if (eventR.getWxAndUserInfoVo() != null) {
                getWXInfo().setUnionID(eventR.getWxAndUserInfoVo().getUnionId());
                getWXInfo().setOpenID(eventR.getWxAndUserInfoVo().getOpenId());
                getWXInfo().setAccessToken(eventR.getWxAndUserInfoVo().getAccessToken());
                getWXInfo().setRefreshToken(eventR.getWxAndUserInfoVo().getRefreshToken());
                // The reserve fields hold the app version and the save time in milliseconds; both
                // are written to the database later with the rest of WXInfo.
                getWXInfo().setReserve1(AppUtils.getAppVersion());
                getWXInfo().setReserve2(String.valueOf(System.currentTimeMillis()));

                // The expiry value is multiplied by 1000 before it is stored, so 7200 becomes
                // 7200000.
                LoginInfo.getInstance().setExpires(eventR.getWxAndUserInfoVo().getExpiresIn() * 1000);
                LoginInfo.getInstance().setIsAuthorized(true);

                getWXInfo().setNickName(eventR.getWxAndUserInfoVo().getNickName());
                getWXInfo().setCountry(eventR.getWxAndUserInfoVo().getCountry());
                getWXInfo().setProvince(eventR.getWxAndUserInfoVo().getProvince());
                getWXInfo().setCity(eventR.getWxAndUserInfoVo().getCity());
                getWXInfo().setSex(eventR.getWxAndUserInfoVo().getSex());
                getWXInfo().setHeadImageUrl(eventR.getWxAndUserInfoVo().getHeadImgUrl());
                LegoUtils.trace("PAGELOGIN", "LOGINGETWECHATDATASUCCESS", "needLogin", String.valueOf(mIsNeedRealLogin)
                        , "UNID", eventR.getWxAndUserInfoVo().getUnionId(), "OPENID", eventR.getWxAndUserInfoVo().getOpenId());
                // Either a full server login runs, or the union id is only published and the
                // activity closes; in the second case loadingShow is not cleared because the
                // activity ends.
                if (mIsNeedRealLogin) {
                    login(eventR);
                } else {
                    // getWXInfo never returns null, so only the activity check can skip this
                    // block.
                    if (getActivity() != null && getWXInfo() != null) {
                        GetUnionIdEvent getUnionIdEvent = new GetUnionIdEvent();
                        getUnionIdEvent.setUnionId(getWXInfo().getUnionID());
                        EventProxy.post(getUnionIdEvent);
                        getActivity().finish();
                    }
                }

            } else {
                Crouton.makeText(getActivity(), eventR.getErrMsg(), Style.FAIL).show();
                LegoUtils.trace("PAGELOGIN", "LOGINGETWECHATDATAFAIL", "errMsg", eventR.getErrMsg());
                ((LoginActivity) getActivity()).setOnBusy(false);
                loadingShow = false;
            }
        }

    }

    /**
     * Builds the server login request from the WXInfo filled just before, plus device data, with
     * this fragment as callback so the reply arrives as a LoginEvent in eventCallBackMainThread.
     */
    private void login(GetWXAndUserInfoEvent eventR) {
        if (Wormhole.check(867103292)) {
            Wormhole.hook("29c447de5e809e31bc17a109de87d574");
        }
        LoginEvent event2 = new LoginEvent();

        event2.setRequestQueue(getRequestQueue());
        event2.setCallBack(this);

        event2.setOpenId(getWXInfo().getOpenID());
        event2.setUnionId(getWXInfo().getUnionID());
        event2.setPlatformType(2);//微信平台
        event2.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        event2.setCity(getWXInfo().getCity());
        event2.setDeviceToken(AndroidUtil.getDeviceID());
        event2.setPrivilege(eventR.getWxAndUserInfoVo().getPrivilege());
        // Privilege is also kept in loginViewData so it travels to the next fragment inside the
        // Parcelable.
        loginViewData.setPrivilege(eventR.getWxAndUserInfoVo().getPrivilege());
        event2.setAccessToken(getWXInfo().getAccessToken());
        event2.setRefreshToken(getWXInfo().getRefreshToken());
        EventProxy.postEventToModule(event2);
        // Runs right after posting, before the reply arrives.
        LoginLogUtil.clearLoinType();
    }

    /**
     * Chooses one outcome from the AccountVo: alert dialog, phone binding, registered account or
     * account binding; a null AccountVo is reported as a failure.
     */
    private void loginFinish(BaseEvent event) {
        if (Wormhole.check(993493969)) {
            Wormhole.hook("81fc139959ace24a088febd0a8c40a67");
        }
        AccountVo accountVo = ((LoginEvent) event).getLoginVo();
        // An alert window takes priority: the dialog is shown and no account data is copied, saved
        // or dispatched.
        if (accountVo != null && accountVo.getAlertWinInfo() != null) {
            HandleUserPunishDialog.createInstance(getActivity(), accountVo.getAlertWinInfo()).setCallBack(new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int clickType) {
                    if (Wormhole.check(-1978888010)) {
                        Wormhole.hook("a9c78aeb56ed47f4b6d1e21f8c15cb57");
                    }
                    // Click types other than 0 and 1 are not traced.
                    switch (clickType) {
                        case 0:
                            LegoUtils.trace("PAGELOGIN", "loginDialogKnowClick");
                            break;
                        case 1:
                            LegoUtils.trace("PAGELOGIN", "loginDialogReasonClick");
                            break;
                    }
                }
            }).showDialog();
            LegoUtils.trace("PAGELOGIN", "loginDialogShow");
        } else if (accountVo != null) {
            loginViewData.setPPU(accountVo.getPpu());
            loginViewData.setUID(accountVo.getUid());
            loginViewData.setIsPay(accountVo.isNeedPay());
            loginViewData.setNeedPayMoney(accountVo.getNeedPayMoney());
            loginViewData.setResultPayMoney(accountVo.getResultPayMoney());
            loginViewData.setHeaderImage(accountVo.getHeadImg());
            loginViewData.setNickName(accountVo.getNickName());
            // The boolean bind state is stored as 1 or 0.
            if (accountVo.isBind()) {
                loginViewData.setIsBind(1);
            } else {
                loginViewData.setIsBind(0);
            }
            LegoUtils.trace("PAGELOGIN", "LOGININVOKELOGINSUCCESS", "isReg", String.valueOf(accountVo.isRegister())
                    , "userstatus", String.valueOf(accountVo.getUserstatus()));

            // Only status 2 gets its own branch. Any other positive status records the register
            // flag and goes on to the normal save below, as zero and negative values do.
            if (accountVo.getUserstatus() > 0) {
                loginViewData.setIsRegister(accountVo.isRegister() ? 1 : 0);
                switch (accountVo.getUserstatus()) {
                    // user still has to bind a phone number
                    case 2:
                        // Saves to memory only, clearing the login disk cache, and publishes the
                        // view data through the static field before handing over to the
                        // phone-binding screen. The return skips the database write and the result
                        // dispatch.
                        saveWXInfoAndZZInfoInMem();
                        setLoginViewData(loginViewData);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", loginViewData);
                        LoginOnlyBindPhoneFragment fragment = new LoginOnlyBindPhoneFragment();
                        fragment.setArguments(bundle);
                        fragment.setIsKick(operatorType == 2);
                        // commitAllowingStateLoss lets the replace go through even after the
                        // activity has saved its state; in that case this transaction is lost if
                        // the state is restored.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(
                                R.id.root_view, fragment).addToBackStack(null).commitAllowingStateLoss();
                        return;
                }
            }

            // Runs for both registered and new users, so WXInfo and the session fields are written
            // before either branch.
            saveWXInfoAndZZInfo();
            if (accountVo.isRegister()) {
                LoginLogUtil.rememberLoinType();
                loginViewData.setIsRegister(1);
                LoginInfo.loginIm("login_isRegister", null);

                // Result 1 goes to the tags in LoginUtil.sCurrentTagList; the failure path below
                // sends 2 to the same tags.
                DispatchLoginResultEvent successEvent = new DispatchLoginResultEvent();
                successEvent.addToken(LoginUtil.sCurrentTagList);
                successEvent.setResult(1);
                EventProxy.post(successEvent);

                // Login type 1 is used when operatorType is 2, otherwise 6.
                if (operatorType == 2) {
                    LoginEventUtil.setLoginType(1);
                } else {
                    LoginEventUtil.setLoginType(6);
                }
                // If no previous uid is stored, or it equals the new uid, the login completes in
                // place and the activity closes. A different uid starts MainActivity in a new,
                // cleared task, which drops the existing back stack; for example, previous uid "A"
                // with new uid "B" takes the restart path.
                if (StringUtils.isNullOrEmpty(LoginInfo.getInstance().getPRE_UID()) ||  LoginInfo.getInstance().getPRE_UID().equals(accountVo.getUid())){
                    UserUtil.getInstance().loginSuccess(accountVo);
                    getActivity().finish();
                } else {
                    // isAdded guards startActivity, which needs the fragment to be attached.
                    if (isAdded()) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                // Still runs after finish or the restart call, since neither one ends the current
                // method.
                LoginInfo.getInstance().setIsPay(accountVo.isNeedPay(), accountVo.getNeedPayMoney(), accountVo.getResultPayMoney());

            } else {
                // Unregistered users go to LoginBindFragment with the target page and kick flag;
                // no result is dispatched here.
                LoginLogUtil.rememberRegisterType();
                loginViewData.setIsRegister(0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", loginViewData);
                LoginBindFragment fragment = new LoginBindFragment();
                fragment.setArguments(bundle);
                fragment.setTargetPage(targetPage);
                fragment.setIsKick(operatorType == 2);
                getActivity().getSupportFragmentManager().beginTransaction().replace(
                        R.id.root_view, fragment).addToBackStack(null).commitAllowingStateLoss();
            }
        } else {
            // Failure path: the AccountVo is null, so the event's error message is shown and
            // result 2 is dispatched.
            Crouton.makeText(event.getErrMsg(), Style.INFO).show();
            Logger.d("testzds", "fail .. ");

            DispatchLoginResultEvent successEvent = new DispatchLoginResultEvent();
            successEvent.addToken(LoginUtil.sCurrentTagList);
            successEvent.setResult(2);
            EventProxy.post(successEvent);

            LegoUtils.trace("PAGELOGIN", "LOGININVOKELOGINFAIL", "errMsg", event.getErrMsg());
        }

    }

    /**
     * Keeps a single WXInfo row by calling deleteAll before insertOrReplace. SQLite errors are
     * only printed and the LoginInfo update below still runs, so memory is updated even when the
     * database write fails.
     */
    private void saveWXInfoAndZZInfo() {
        if (Wormhole.check(483638713)) {
            Wormhole.hook("7d8b4b069d05dc2e58203f58ce77870d");
        }
        WXInfoDao wxInfoDao = null;
        // A null session or dao skips only the database write.
        DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(getActivity());
        if (daoSession != null) {
            wxInfoDao = daoSession.getWXInfoDao();
        }
        if (wxInfoDao != null) {
            try {
                wxInfoDao.deleteAll();
                wxInfoDao.insertOrReplace(getWXInfo());
            } catch (SQLiteFullException e) {
                e.printStackTrace();
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        }
        LoginInfo.getInstance().setPPU(loginViewData.getPPU());
        LoginInfo.getInstance().setUID(loginViewData.getUID());
        LoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
        LoginInfo.getInstance().setNickName(loginViewData.getNickName());
        LoginInfo.getInstance().setIsPay(loginViewData.isPay(), loginViewData.getNeedPayMoney(), loginViewData.getResultPayMoney());
    }

    /**
     * Performs the same LoginInfo update as saveWXInfoAndZZInfo without touching the WXInfo table,
     * and also clears the cached login data on disk.
     */
    private void saveWXInfoAndZZInfoInMem() {
        if (Wormhole.check(-719261545)) {
            Wormhole.hook("fff23f8fbfdd83150078ffdd1422bf98");
        }
        LoginInfo.getInstance().setPPU(loginViewData.getPPU());
        LoginInfo.getInstance().setUID(loginViewData.getUID());
        LoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
        LoginInfo.getInstance().setNickName(loginViewData.getNickName());
        LoginInfo.getInstance().setIsPay(loginViewData.isPay(), loginViewData.getNeedPayMoney(), loginViewData.getResultPayMoney());
        LoginInfo.getInstance().userLoginInfo.clearLoginDataDiskCache();
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-2026157912)) {
            Wormhole.hook("99d990fac1bc471b6175fe0539b6869b");
        }
        // Only bt_login is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.bt_login:
                LegoUtils.trace("PAGELOGIN", "LOGINWXBUTTON");
                // Without the WeChat client installed, a toast is shown and no busy state is set.
                if (WxApiProvider.getWxApi().isWXAppInstalled()) {
                    ((LoginActivity) getActivity()).setOnBusy(true);
                    // Set together with the overlay so onResume can restore it; the failure and
                    // result paths clear it.
                    loadingShow = true;
                    SendAuth.Req req = new SendAuth.Req();
                    // The requested scopes and a fixed state string travel with the auth request.
                    req.scope = "snsapi_userinfo,snsapi_friend";
                    req.state = "ralsavex";
                    WxApiProvider.getWxApi().sendReq(req);
                    LegoUtils.trace("keyInfo", "wechatStartLogin");
                } else {
                    Crouton.makeText("请先安装微信客户端", Style.INFO).show();
                }
                break;
        }
    }

    /**
     * Replaces the static data for every instance; getLoginViewData returns this same reference.
     */
    public static void setLoginViewData(LoginViewData loginViewData) {
        if (Wormhole.check(644868675)) {
            Wormhole.hook("c1a2b0112faace3b75d4a49894cd2f23");
        }
        LoginFragment.sLoginData = loginViewData;
    }

    /**
     * Read only in loginFinish, so it must be set before the login reply arrives.
     */
    public void setOperatorType(int operatorType) {
        if (Wormhole.check(-1335308583)) {
            Wormhole.hook("ed8872c3bb0ab4d400edd0c6647f7e36");
        }
        this.operatorType = operatorType;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(588982957)) {
            Wormhole.hook("3ec22eef827f3de8de9efa8251eee354");
        }
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventProxy.unregister(this);
    }


    public void setTargetPage(int targetPage) {
        if (Wormhole.check(-433841135)) {
            Wormhole.hook("79dba37a6b01129d026f8ca9ef3e130b");
        }
        this.targetPage = targetPage;
    }

    /**
     * When set to false, the next WeChat info result finishes the activity instead of logging in.
     */
    public void setmIsNeedRealLogin(boolean mIsNeedRealLogin) {
        if (Wormhole.check(357216300)) {
            Wormhole.hook("069bbb8b7a7568654274d4d0e109091f");
        }
        this.mIsNeedRealLogin = mIsNeedRealLogin;
    }

    public void setLoginSource(int loginSource) {
        if (Wormhole.check(1833041972)) {
            Wormhole.hook("c5d7cb908afac37e16f9821bf3642c91");
        }
        this.loginSource = loginSource;
    }
}
