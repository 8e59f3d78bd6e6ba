/*
 * Drives one IM login attempt from a caller's LoginParams to a success or failure callback posted
 * to the UI thread. startLogin claims the shared connecting flag in LoginSession, reset tears down
 * earlier socket state, randomHost picks a server address, connServer opens the socket, login
 * sends the credentials, and querySelfInfo can optionally fetch the user's names. Results arrive
 * through IMLogicManager callbacks, so each step starts the next from inside a callback rather
 * than by return value. Each outcome in the chain leads to loginSuccess or loginFail. Both of
 * these clear the connecting flag, update the UserInfo singleton, broadcast through
 * ConnectNotifyManager and record a shared timestamp.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.message.GetAllOfflineMessagesRequest;
import com.belnotec.bean.message.GetAllOfflineMessagesResponed;
import com.belnotec.bean.user.UserInfoValue;
import com.belnotec.bean.user.UserLoginRequest;
import com.belnotec.bean.user.UserLoginResponse;
import com.belnotec.bean.user.UserQueryRequest;
import com.belnotec.bean.user.UserQueryResponse;
import com.belnotec.bean.user.UserQueryResults;
import com.belnotec.imview.IMLogicCallbackListener;
import com.belnotec.imview.IMLogicManager;
import com.belnotec.imview.ISocketConnectStatusListener;
import com.google.protobuf.ByteString;
import com.dortefen.bangbang.im.sdk.config.SDKStatus;
import com.dortefen.bangbang.im.sdk.core.IMDevice;
import com.dortefen.bangbang.im.sdk.core.common.NotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.UIThread;
import com.dortefen.bangbang.im.sdk.core.common.generator.SocketServerIpPortGenerator;
import com.dortefen.bangbang.im.sdk.core.common.generator.SocketServerIpPortGeneratorV2;
import com.dortefen.bangbang.im.sdk.core.common.generator.SocketServerIpPortGeneratorV3;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginSession;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.core.common.manager.ConnectNotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.service.IMService;
import com.dortefen.bangbang.im.sdk.core.common.service.SocketMonitorService;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.util.DeviceInfo;
import com.dortefen.bangbang.im.sdk.utils.StringUtils;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginProxy {
    private final String TAG = "IMSDKLoginProxy";
    /**
     * The caller's parameters, which may be null; login then fails with code 0 and loginFail skips
     * the offline branch.
     */
    LoginParams mUserLoginParams;
    /**
     * This may be null; every use checks it first and runs inside a UI-thread runnable.
     */
    IOnLoginListener mLoginListener;

    /*上一次登录结果的时间戳*/
    private static long sLastLoginResultTime = 0;

    /**
     * Nothing is connected until startLogin is called.
     */
    public LoginProxy(LoginParams params, IOnLoginListener listener) {
        mUserLoginParams = params;
        mLoginListener = listener;
    }

    public void startLogin() {
        // Only one attempt may run at a time. While LoginSession reports connecting, this call fails
        // at once with code 11 and leaves the running attempt alone. The flag set below is cleared
        // only in loginSuccess or loginFail, so every later path must end in one of them.
        if (LoginSession.getInstance().isConnecting()) {
            Logger.d(TAG, "正在连接中，取消当前登录请求");
            ZLog.i("正在登录中，取消当前登录请求");
            if (mLoginListener != null) {
                mLoginListener.onLoginFailed(new LoginException(11));
            }
            return;
        }
        LoginSession.getInstance().setConnecting(true);

        Logger.d(TAG, "开始登录");
        ZLog.i("开始登录");

        // reset runs before the new connection so that listeners and the socket from an earlier
        // attempt cannot deliver callbacks into this one.
        reset();
        randomHost();
    }

    /**
     * 登录前重置断开连接相关线程处理器
     */
    public void reset() {
        Logger.d(TAG, "重置登录状态");
        ZLog.v("重置登录状态");
        UserInfo.getInstance().setOnline(false);
        IMService.getInstance().stopService();
        // The listener is unregistered before closeSocket, so any status the close produces has no
        // listener from the earlier attempt to reach.
        IMLogicManager.getInstance().unregisterSocketConnectStatusListener();
        IMLogicManager.getInstance().closeReceiveNotifyCallback();
        IMLogicManager.getInstance().closeSocket();
        IMLogicManager.getInstance().unregisterNotify();
    }

    /**
     * 获取随机一个可用的ip地址
     */
    private void randomHost() {
        Logger.d(TAG, "randomHost");
        // The address comes from the V3 generator and is stored in SDKStatus before connecting, so
        // the chosen server is recorded even if the connection then fails.
        SocketServerIpPortGenerator.IPData data = SocketServerIpPortGeneratorV3.getInstance().getIpPort();
        String ip = data.ip;
        int port = data.port;
        SDKStatus.getInstance().setLoginServerIp(ip);
        SDKStatus.getInstance().setLoginServerPort(port);
        ZLog.i("获取服务器登录地址 %s:%d", ip, port);

        connServer(ip, port);
    }

    /**
     * 初始化并连接IM服务器
     */
    private void connServer(String ip, int port) {
        Logger.d(TAG, "start connServer");
        Logger.d(TAG, "初始化并连接IM服务器  ip=" + ip + " port=" + port);
        ZLog.i("初始化并连接IM服务器  ip=" + ip + " port=" + port);
        try {
            final long startTime = System.currentTimeMillis(); //记录Sokcet连接开始时的时间戳
            /*注册Socket通道连接状态监听器*/
            IMLogicManager.getInstance().registerSocketConnectStatusListener(new ISocketConnectStatusListener() {
                @Override
                public void connectStatus(int status, String message) {
                    Logger.d(TAG, "finish connServer");
                    ZLog.i("连接IM服务器完毕 status=%d message=%s", status, message);
                    // The first status reported is taken as the connect result. The listener is
                    // unregistered first so that result is handled only once, and case 1 then
                    // installs a different listener.
                    IMLogicManager.getInstance().unregisterSocketConnectStatusListener();

                    // Status 1 counts as connected; any other value fails with code 3 carrying the
                    // status.
                    switch (status) {
                        case 1: {
                            /*连接成功后继续监听连接状态，状态为10或20时登录失败*/
                            IMLogicManager.getInstance().registerSocketConnectStatusListener(
                                    new ISocketConnectStatusListener() {
                                        @Override
                                        public void connectStatus(int status, String message) {
                                            switch (status) {
                                                // This listener stays registered after login
                                                // succeeds, so a later status of 10 or 20 still goes
                                                // through loginFail with code 9. The next reset
                                                // removes it.
                                                case 10:
                                                case 20:
                                                    loginFail(new LoginException(9, status));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });

                            /*Socket连接成功的回调接口切换到主线程中*/
                            UIThread.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Elapsed time is measured from just before the listener was
                                    // registered; for example, a start at 1000 ms and a status at
                                    // 1250 ms report 250.
                                    if (mLoginListener != null) {
                                        /*计算Socket连接所用的时间并回调至调用者*/
                                        mLoginListener.onSocketConnected((System.currentTimeMillis() - startTime));
                                    }
                                }
                            });

                            /*继续IM登录操作*/
                            login();
                            break;
                        }
                        default:
                            loginFail(new LoginException(3, status));
                            break;
                    }
                }
            });

            // The listener is registered before init and connServer so the status of this
            // connection has a receiver. init sets the address that connServer then uses.
            IMLogicManager.getInstance().init(ip, port);
            IMLogicManager.getInstance().connServer();
        } catch (Exception e) {
            /*Socket连接过程中抛出任意异常，则直接认定为错误*/
            loginFail(new LoginException(3, e));
        }
    }

    /**
     * 登录操作
     */
    private void login() {
        Logger.d(TAG, "start login");
        // Both checks fail with code 0, which isUserInfoValid rejects, so a missing params object
        // or user name never enters offline mode.
        if (mUserLoginParams == null) {
            loginFail(new LoginException(0));
            return;
        }

        /*非空判断，用户名为必要参数，不能为空*/
        String userName = mUserLoginParams.getUserName();
        if (userName == null) {
            loginFail(new LoginException(0));
            return;
        }

        Logger.d(TAG, "登录服务器 username=" + mUserLoginParams.getUserName());
        ZLog.v("登录服务器 用户名=%s", mUserLoginParams.getUserName());

        /*空值处理*/
        String clientVersion = mUserLoginParams.getClientVersion();
        // Unset values get defaults: clientVersion falls back to the app's version name, and
        // pcCode falls back to the device id.
        if (clientVersion == null) {
            clientVersion = DeviceInfo.getAppVersionName(IMDevice.getAppContext());
        }
        String pcCode = mUserLoginParams.getPcCode();
        if (pcCode == null) {
            pcCode = DeviceInfo.getDeviceId2(IMDevice.getAppContext());
        }
        String cookie = mUserLoginParams.getCookie();
        if (cookie == null) {
            cookie = "";
        }
        int status = mUserLoginParams.getStatus();
        // A value of -1 marks an unset status or timeout; status then becomes 1 and sessionTimeout
        // becomes 0.
        if (status == -1) {
            status = 1;
        }
        ByteString session = mUserLoginParams.getSession();
        if (session == null) {
            session = ByteString.copyFromUtf8("");
        }

        ByteString deviceToken = mUserLoginParams.getDeviceToken();
        // Without a device token, the pcCode string (possibly the device-id default) is sent as
        // its UTF-8 bytes.
        if (deviceToken == null) {
            deviceToken = ByteString.copyFromUtf8(pcCode);
        }

        int sessionTimeout = mUserLoginParams.getSessionTimeout();
        if (sessionTimeout == -1) {
            sessionTimeout = 0;
        }

        ByteString vCodeSession = mUserLoginParams.getvCodeSession();
        if (vCodeSession == null) {
            vCodeSession = ByteString.copyFromUtf8("");
        }

        String vCodeUString = mUserLoginParams.getvCodeUString();
        if (vCodeUString == null) {
            vCodeUString = "";
        }

        String password = mUserLoginParams.getPassword();
        if (password == null) {
            password = "";
        }

        UserLoginRequest loginRequest = new UserLoginRequest(userName, password, clientVersion, pcCode, cookie, status,
            session, deviceToken, sessionTimeout, vCodeSession, vCodeUString);
        // PPU is set outside the constructor and gets no default, so it may be null here.
        loginRequest.setPPU(mUserLoginParams.getPPU());
        IMLogicManager.getInstance().mUserLogic.doLogin(loginRequest, new IMLogicCallbackListener() {
            @Override
            public void responseCallback(BaseCallbackEntity resp) {
                Logger.d(TAG, "finish login");

                // A null response is logged as code 0 and then fails with code 4 through the last
                // branch.
                int respCode = resp == null ? 0 : resp.getResponseCode();
                ZLog.i("登录服务器完成 resp=%s respCode=%d",(resp == null ? "null" : "valid"), respCode);
                // Only 200000 counts as success, and the cast to UserLoginResponse happens only
                // for that code.
                if (resp != null && resp.getResponseCode() == 200000) {
                    long uid = ((UserLoginResponse) resp).getUid();
                    IMLogicManager.getInstance().setUid(uid);
                    // The uid is stored in IMLogicManager and UserInfo, and the params in
                    // LoginSession, before the name query, so later steps can read them.
                    LoginSession.getInstance().setLoginParams(mUserLoginParams);
                    UserInfo.getInstance().setUid(uid);
                    // With isEnableQuerySelf, the names come from the server; otherwise they are
                    // copied from the params and login completes at once.
                    if (mUserLoginParams.isEnableQuerySelf()) {
                        querySelfInfo(uid);        //查询当前登录者的姓名及用户名
                    } else {
                        UserInfo.getInstance().setUserName(mUserLoginParams.getUserName());
                        UserInfo.getInstance().setUserNickName(mUserLoginParams.getUserNickName());
                        UserInfo.getInstance().setUserRealName(mUserLoginParams.getUserRealName());
                        loginSuccess();
                    }
                } else if(resp != null && resp.getResponseCode() == 401017) {
                    // Response 401017 maps to code 10, which isUserInfoValid rejects, so this
                    // failure never enters offline mode.
                    loginFail(new LoginException(10));
                } else {
                    loginFail(new LoginException(4));
                }
            }

            @Override
            public void responseErrorCodeCallback(int errorCode) {
                // Transport errors also use code 4 but carry the error code.
                loginFail(new LoginException(4, errorCode));
            }
        });
    }

    /**
     * 查询当前登录者相关信息：用户名，昵称，姓名
     */
    void querySelfInfo(Long uid) {
        Logger.d(TAG, "start querySelfInfo");
        Logger.d(TAG, "查询当前登录者用户名及昵称信息，uid=" + uid);
        ZLog.i("查询当前登录者用户名及昵称信息 uid=", uid);
        // Queries the single uid for field ids 2, 23 and 3, which the callback writes to the user
        // name, the real name and the nickname.
        ArrayList<Long> uids = new ArrayList<Long>(Arrays.asList(uid));
        ArrayList<Integer> fids = new ArrayList<Integer>(Arrays.asList(2, 23, 3));
        UserQueryRequest request = new UserQueryRequest(uids, fids, 1, null, null);
        IMLogicManager.getInstance().mUserLogic.doUserQuery(request, new IMLogicCallbackListener() {
            @Override
            public void responseCallback(BaseCallbackEntity resp) {
                Logger.d(TAG, "finish querySelfInfo");
                if (resp != null && resp instanceof UserQueryResponse) {

                    List<UserQueryResults> result = ((UserQueryResponse) resp).getList();
                    ZLog.i("查询当前登录者用户名及昵称信息完成 结果数量=%d", result == null ? 0 : result.size());
                    // Only the first result entry is read. An empty or null list fails with code
                    // 5, as does a response of any other type.
                    if (result != null && result.size() > 0) {
                        List<UserInfoValue> list = result.get(0).getFieldResults();
                        for (UserInfoValue value : list) {
                            // Null entries and field ids other than 2, 3 and 23 are skipped,
                            // leaving the earlier UserInfo value in place.
                            if (value != null) {
                                switch (value.getField()) {
                                    case 2:
                                        UserInfo.getInstance().setUserName(value.getInfoValue());
                                        break;
                                    case 3:
                                        UserInfo.getInstance().setUserNickName(value.getInfoValue());
                                        break;
                                    case 23:
                                        UserInfo.getInstance().setUserRealName(value.getInfoValue());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Success is reported even if none of the three fields came back.
                        loginSuccess();
                    } else {
                        loginFail(new LoginException(5));
                    }
                } else {
                    loginFail(new LoginException(5));
                }
            }

            @Override
            public void responseErrorCodeCallback(int errorCode) {
                loginFail(new LoginException(5, errorCode));
            }
        }, 3);
    }

    void loginSuccess() {
        Logger.d(TAG, "loginSuccess");
        Logger.d(TAG, "登录IM服务器成功");
        ZLog.i("登录IM服务器成功");
        // The connecting flag is cleared first, so a new startLogin is accepted once this attempt
        // has succeeded.
        LoginSession.getInstance().setConnecting(false);
        UserInfo.getInstance().setOnline(true);
        IMService.getInstance().startService();

        // The notify listener is registered before the receive callback is opened. Offline
        // messages are then fetched from the start, with id 0 and time 0.
        IMLogicManager.getInstance().registerNotify(NotifyManager.getInstance());
        IMLogicManager.getInstance().openReceiveNotifyCallback();
        getOfflineMessages(0, 0);
        ConnectNotifyManager.send(ConnectNotifyManager.ConnectNotifyKey.SOCKET_LOGIN_SUCCESS);
        // The user database is opened for the logged-in uid written as a decimal string; loginFail
        // opens it with offlineId instead.
        IMUserDaoMgr.getInstance().initByUid(String.valueOf(UserInfo.getInstance().getUid()));
        UIThread.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoginListener != null) {
                    // The result is built on the UI thread from UserInfo, so it holds whichever
                    // names the params or the query set.
                    LoginResult result = new LoginResult();
                    result.setUserName(UserInfo.getInstance().getUserName());
                    result.setUserNickName(UserInfo.getInstance().getUserNickName());
                    result.setUserRealName(UserInfo.getInstance().getUserRealName());
                    mLoginListener.onLoginSuccess(result);
                }
            }
        });

        //记录本次成功登录结果的时间戳
        sLastLoginResultTime = System.currentTimeMillis();
    }

    /**
     * 获取离线消息
     *
     * @param startId 开始的消息ID
     * @param startTime 开始时间
     */
    void getOfflineMessages(long startId, long startTime) {
        // Fetches offline messages in pages of 10, starting from the given id and time.
        GetAllOfflineMessagesRequest request = new GetAllOfflineMessagesRequest();
        request.setStartID(startId);
        request.setCount(10);
        request.setStartTime(startTime);
        ZLog.i("拉取离线消息 startId=%d startTime=%d reqCount=%d",
            startId, startTime, request.getCount());
        IMLogicManager.getInstance().messageLogic.getAllOfflineMessages(request, new IMLogicCallbackListener() {
            @Override
            public void responseCallback(BaseCallbackEntity entity) {
                //本次返回的消息数量不为0时，从服务器返回的位置继续拉取
                GetAllOfflineMessagesResponed resp = (GetAllOfflineMessagesResponed) entity;

                int respCount = resp == null ? 0 : resp.getCount();
                ZLog.i("拉取离线消息完成 resp=%s respCount=%d",
                    (resp == null ? "null" : "valid"), respCount);
                // A non-zero count triggers another request from the server's returned id and
                // time, so paging continues until a page reports 0. For example, counts 10, 10, 3
                // and 0 make four requests. The login has already been reported by then.
                if (resp != null && resp.getCount() != 0) {
                    getOfflineMessages(resp.getStartID(), resp.getStartTime());
                }
            }

            @Override
            public void responseErrorCodeCallback(int errorCode) {
                // Errors are only logged and end the paging; they do not change the login state.
                Logger.e(TAG, "拉取离线消息失败，code=" + errorCode);
                ZLog.w("拉取离线消息失败 errorCode=%d", errorCode);
            }
        });
    }

    /** Called by the connect and login callbacks when a step of the login fails. */
    void onLoginFailed(LoginException e) {
        // This package-visible entry runs the same failure path as loginFail.
        loginFail(e);
    }

    private void loginFail(final LoginException e) {
        Logger.d(TAG, "loginFail");
        // A null exception is accepted here and logged. isUserInfoValid returns false for it, so
        // the monitor service is stopped.
        if (e == null) {
            ZLog.w("登录IM服务器失败，退出本次登录，Exception is null!");
        } else {
            Logger.e(TAG, "登录失败，退出本次登录，code=" + e.getCode() + " msg=" + e.getMessage());
            ZLog.w("登录IM服务器失败，退出本次登录 %s", e.toString());
        }

        /*将连接标识置为断开*/
        LoginSession.getInstance().setConnecting(false);
        UserInfo.getInstance().setOnline(false);

        /*删除当前可用地址*/
        SocketServerIpPortGeneratorV2.getInstance().deleteCurrentIpPort();

        ConnectNotifyManager.send(ConnectNotifyManager.ConnectNotifyKey.SOCKET_LOGIN_FAIL);

        // Offline mode needs the params to allow it and isUserInfoValid to accept them. For
        // example, a code 4 failure with a non-empty PPU qualifies, while codes 0 and 10 do not.
        if (mUserLoginParams != null && mUserLoginParams.isEnableOfflineMode()
            && isUserInfoValid(mUserLoginParams, e)) {
            // The monitor service is started only if it is not already running, and the params are
            // saved to LoginSession before it starts.
            if (!SocketMonitorService.getInstance().isMonitoring()) {
                LoginSession.getInstance().setLoginParams(mUserLoginParams);
                SocketMonitorService.getInstance().startService(); //当前未开启，则进行开启监听
            }
            Logger.d(TAG, "登录失败 尝试初始化离线数据库 " + mUserLoginParams.isEnableOfflineMode() + " " + mUserLoginParams.getOfflineId());
            ZLog.i("登录IM服务器失败，尝试初始化离线数据库 enableOfflineMode=%b offlineId=%s",
                mUserLoginParams.isEnableOfflineMode(), mUserLoginParams.getOfflineId());
            // The offline database is opened with offlineId only when one is set and no database
            // is open yet, so a database that is already open is kept.
            if (!StringUtils.isEmpty(mUserLoginParams.getOfflineId()) && !IMUserDaoMgr.getInstance().isInitial()) {
                boolean initByUid = IMUserDaoMgr.getInstance().initByUid(mUserLoginParams.getOfflineId());
                Logger.d(TAG, "登录失败 初始化离线数据库结果:" + initByUid);
                ZLog.i("登录IM服务器失败，初始化离线数据库成功=%b", initByUid);
            }
        } else {
            // Every other case, including null params or a null exception, stops monitoring.
            SocketMonitorService.getInstance().stopService();
            ZLog.i("登录IM服务器失败，关闭自动 SocketMonitorService");
        }

        // The failure is delivered on the UI thread after all the state changes above.
        UIThread.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoginListener != null) {
                    mLoginListener.onLoginFailed(e);
                }
            }
        });

        //记录本次错误登录结果的时间戳
        sLastLoginResultTime = System.currentTimeMillis();
    }

    /**
     * 判断用户信息是否有效：PPU非空且失败码不为0或10
     */
    public static boolean isUserInfoValid(LoginParams loginParams, LoginException e) {
        boolean isValid = false;
        // A null exception, null params or an empty PPU each give false before the code is
        // checked.
        if (e != null && loginParams != null && !StringUtils.isNullOrEmpty(loginParams.getPPU())) {
            int code = e.getCode();
            switch (code) {
                case 10:
                    isValid = false;
                    break;
                case 0:
                    isValid = false;
                    break;
                default:
                    isValid = true;
                    break;
            }
        }
        return isValid;
    }

    /**
     * The field is static, so it holds the latest result time from any LoginProxy instance. It
     * stays 0 until the first attempt finishes.
     */
    public static long getLastLoginResultTime() {
        return sLastLoginResultTime;
    }
}
