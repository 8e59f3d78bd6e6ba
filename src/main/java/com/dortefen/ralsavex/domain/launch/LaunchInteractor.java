/*
 * Drives launch-time work. createBaseDB prepares the chat face database on an IO thread and sets
 * the counter that loadDbComplete checks. postInit starts push and posts a red packet event.
 * startLogin logs in with the locally stored WXInfo record: it reads the single row, calls req on
 * an IO thread to post it to the login endpoint and wait for an AccountVo, and drops results
 * without a PPU on the main thread. It then stores the account into LoginInfo and UserUtil on an
 * IO thread and logs into IM on the main thread. The static isOnLogin flag is cleared when an
 * attempt ends in the filter or in an error.
 */
package com.dortefen.ralsavex.domain.launch;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.data.repository.LaunchRepository;
import com.dortefen.ralsavex.event.login.RefreshTokenEvent;
import com.dortefen.ralsavex.event.order.UserRedPacketEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZRequestFuture;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginEventUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.MultiPushManager;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.chat.ChatInnerFaceGroupConfig;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LaunchInteractor {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    private final LaunchRepository mRepository = new LaunchRepository();
    /**
     * Volatile because the main-thread completion callback in createBaseDB writes it and
     * loadDbComplete may read it from another thread; it stays 0 until setup completes.
     */
    private volatile int mCompleteCount;

    /**
     * Runs the chat face database setup inside an Observable; the subscriber only marks the setup
     * done for loadDbComplete, so a failure is not reported to the caller.
     */
    public void createBaseDB() {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                //聊天表情包初始化
                ChatInnerFaceGroupConfig.initDatabase();

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Assigns 3 directly rather than incrementing, so the threshold in
                        // loadDbComplete is met in one step; if initDatabase throws, onError runs
                        // instead and the count stays where it was, leaving loadDbComplete false.
                        mCompleteCount = 3;
                    }

                    @Override
                    public void onError(Throwable cause) {

                    }

                    @Override
                    public void onNext(Object object) {

                    }
                });
    }

    /**
     * Returns false before createBaseDB is called and while initDatabase is still running on the
     * IO thread.
     */
    public boolean loadDbComplete() {
        return mCompleteCount >= 3;
    }

    /**
     * 最后操作区间
     */
    public void postInit() {

        // Push is started before the red packet event is posted.
        Log.i(TAG, "postInit");

        //开启推送
        MultiPushManager.initServer();

        //发红包事件
        EventProxy.postEventToModule(new UserRedPacketEvent());
    }

    public static boolean isOnLogin = false;

    /**
     * Opens the login screen over the current top activity only when isShow is true; with no top
     * activity nothing happens.
     */
    private void refreshTokenByUser(boolean isShow) {
        if (isShow && BaseActivity.getTopActivity() != null) {
            LoginActivity.JumpToLoginActivity(BaseActivity.getTopActivity(), 0);
        }
    }

    /**
     * Builds the login form from the WXInfo fields plus device, signature and channel values,
     * enqueues it and blocks on future.get() until the response arrives, so it must run off the
     * main thread, as startLogin arranges. It returns null when no account was parsed; a null
     * result with code -2 also marks the user unauthorized and sends them to the login screen.
     */
    public AccountVo req(WXInfo info) {
        String url = Config.HTTPS_SERVER_URL + "login";
        Map<String, String> param = new HashMap<>();
        param.put("openId", info.getOpenID());
        param.put("unionId", info.getUnionID());
        param.put("type", "2");
        param.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        param.put("city", info.getCity());
        param.put("deviceToken", AndroidUtil.getDeviceID());
        param.put("sign", AppUtils.getSingInfo());
        param.put("accessToken", info.getAccessToken());
        param.put("refreshToken", info.getRefreshToken());
        param.put("channel", AppUtils.getChannel());

        ZZRequestFuture<AccountVo> future = ZZRequestFuture.newFuture(AccountVo.class);
        ZZStringRequest request = ZZStringRequest.getRequest(url, param, future, null, null);
        Volley.newRequestQueue().add(request);
        AccountVo accountVo = future.get();
        // The refresh token event is posted after every request, whatever its outcome, before the
        // result is checked.
        final RefreshTokenEvent refreshTokenEvent = new RefreshTokenEvent();
        EventProxy.postEventToModule(refreshTokenEvent);

        if (accountVo == null && -2 == future.getCode()) {
            LoginInfo.getInstance().setIsAuthorized(false);
            refreshTokenByUser(true);
        }

        // Traces only whether the account is null and the response code, not the account fields.
        LegoUtils.trace("PAGELOGIN", "LOGINLAUNCHINVOKELOGINRESULT", "accountVo", accountVo == null ? "null" : "valid", "respCode", String.valueOf(future.getCode()));
        return accountVo;
    }

    /**
     * 执行登录
     */
    public void startLogin() {
        // 从本地数据库查出来微信信息并使用微信信息登录
        Observable.create(new Observable.OnSubscribe<WXInfo>() {
            @Override
            public void call(Subscriber<? super WXInfo> subscriber) {
                WXInfo wxInfo = null;
                // 仅在数据库可用且查不到微信信息时记为null
                boolean wxInfoMissing = false;
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (daoSession != null) {
                    // When no row is found nothing is emitted and the stream just completes, so
                    // req and the later stages never run and isOnLogin is left unchanged.
                    wxInfo = daoSession.getWXInfoDao().queryBuilder().unique();
                    if (wxInfo != null) {
                        LegoUtils.trace("PAGELOGIN", "LOGINLAUNCHQUERYDB", "wxInfo",
                                "openId" + wxInfo.getOpenID() + "unionId" + wxInfo.getUnionID() + "city" + wxInfo.getCity());
                        subscriber.onNext(wxInfo);
                    }
                    wxInfoMissing = wxInfo == null;
                }
                LegoUtils.trace("PAGELOGIN", "LOGINLAUNCHQUERYDB", "daoSession", daoSession == null ? "null" : "valid", "wxInfo", wxInfoMissing ? "null" : "valid");
                subscriber.onCompleted();
            }
        }).observeOn(Schedulers.io())
                .map(new Func1<WXInfo, AccountVo>() {
                    @Override
                    public AccountVo call(WXInfo wxInfo) {
                        // Runs on an IO thread because req blocks until the network response
                        // arrives.
                        return req(wxInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<AccountVo, Boolean>() {
                    @Override
                    public Boolean call(AccountVo accountVo) {
                        // A missing account or empty PPU counts as failure: the login event is
                        // still sent with type 4, IM login falls back to a PPU already stored
                        // locally if there is one, and returning false stops this result before
                        // the storing stage.
                        if (accountVo == null || TextUtils.isEmpty(accountVo.getPpu())) {
                            LoginEventUtil.setLoginType(4);
                            LoginEventUtil.sendLoginEvent(null, null);
                            Logger.d("asdf", "登录失败请重试");
                            if (LoginInfo.getInstance().havePPU()) {
                                LoginInfo.loginIm("launch_has_local_ppu", null);
                            }

                            isOnLogin = false;
                            return false;
                        }

                        isOnLogin = false;
                        return true;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<AccountVo, AccountVo>() {
                    @Override
                    public AccountVo call(AccountVo accountVo) {
                        // Reached only for accounts with a non-empty PPU; sends the same type 4
                        // login event as the failure path, then overwrites the stored identity
                        // fields with the server's values.
                        LoginEventUtil.setLoginType(4);
                        LoginEventUtil.sendLoginEvent(null, null);
                        LoginInfo.getInstance().setPPU(accountVo.getPpu());
                        LoginInfo.getInstance().setUID(accountVo.getUid());
                        LoginInfo.getInstance().setPortrait(accountVo.getHeadImg());
                        LoginInfo.getInstance().setNickName(accountVo.getNickName());
                        LegoUtils.trace("PAGELOGIN", "LOGINLAUNCHAUTHORIZEDRESULT", "isAuth", String.valueOf(!StringUtils.isNullOrEmpty(LoginInfo.getInstance().getReserve1())));
                        // Authorization follows Reserve1 in LoginInfo, not the response: a
                        // non-empty Reserve1 marks the user authorized, null or empty marks them
                        // not.
                        if (!StringUtils.isNullOrEmpty(LoginInfo.getInstance().getReserve1())) {
                            Logger.d("asdf", "WXInfoDao中有版本号且refreshToken未过期");
                            LoginInfo.getInstance().setIsAuthorized(true);
                        } else {
                            Logger.d("asdf", "WXInfoDao中没有版本号或refreshToken已过期");
                            LoginInfo.getInstance().setIsAuthorized(false);
                        }
                        Logger.d("asdf", "Launch登录成功，微信授权成功");
                        LoginInfo.getInstance().setIsPay(accountVo.isNeedPay(), accountVo.getNeedPayMoney(), accountVo.getResultPayMoney());
                        UserUtil.getInstance().loginSuccess(accountVo);
                        return accountVo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountVo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception in the DB query, in req or in either stage ends the chain
                        // here, and only the login flag is reset.
                        isOnLogin = false;
                    }

                    @Override
                    public void onNext(AccountVo accountVo) {
                        // Runs on the main thread after the account was stored, logging into IM
                        // with the fresh PPU.
                        LoginInfo.loginIm("launch_has_fresh_ppu", null);
                    }
                });
    }
}
