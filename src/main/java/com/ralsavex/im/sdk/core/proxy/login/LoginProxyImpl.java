/*
 * Drives the IM login lifecycle through a lazily created singleton. login checks the parameters,
 * marks a connection as in progress, switches to the user's database and resets pending send
 * states, then doLogin builds the server config and command provider and starts the shared
 * connection holder. Connection events come back through a listener: on connect the user is marked
 * online, then unread counts are synchronized and loaded, and the stored callback is cleared once
 * loading succeeds; failures go through notifyLoginFailed. The firstLogin flag, shared by all
 * handlers, decides whether events are reported as first-login or reconnect ones, and logout
 * resets it along with user state, database and connection.
 */
package com.ralsavex.im.sdk.core.proxy.login;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.im.module.ImConfig;
import com.ralsavex.im.module.SocketLogger;
import com.ralsavex.im.module.message.cmd.HeartbeatCmd;
import com.ralsavex.im.module.message.cmd.LoginCmd;
import com.ralsavex.im.module.message.cmd.ReconnectCmd;
import com.ralsavex.im.module.interf.ConnectListener;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.connect.Holder;
import com.ralsavex.im.module.interf.connect.LoginCmdProvider;
import im.sdk.SdkManager;
import com.ralsavex.im.sdk.config.GlobalConfig;
import com.ralsavex.im.sdk.core.ImCore;
import com.ralsavex.im.sdk.core.event.ConnectivityReceiver;
import com.ralsavex.im.sdk.core.event.login.LoginEventNotifier;
import com.ralsavex.im.sdk.core.model.LoginParams;
import com.ralsavex.im.sdk.core.model.LoginState;
import com.ralsavex.im.sdk.core.model.UserInfo2;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.callback.ResponseCallback;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.im.sdk.db.ImDbManager;
import com.ralsavex.im.sdk.db.message.ContactsDao;
import com.ralsavex.im.sdk.db.message.SmMessageManager;
import com.ralsavex.im.sdk.utils.AppUtils;
import com.ralsavex.im.sdk.utils.StringUtils;
import com.ralsavex.im.sdk.utils.ThreadHelper;
import com.ralsavex.im.sdk.utils.UnreadCountSynchronizer;

import java.util.ArrayList;
import java.util.Map;

public class LoginProxyImpl extends LoginProxy {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile LoginProxyImpl instance = null;

    /**
     * 获取单例
     */
    public static LoginProxyImpl getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LoginProxyImpl.class) {
                if (instance == null) {
                    instance = new LoginProxyImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Callback of the login in progress: set in doLogin, read by the connection handlers, and set
     * to null after unread counts load or after a failure is delivered to a non-null callback.
     */
    private LoginCallback loginCallback;

    /**
     * Stays true until the first connect, login failure or reconnect failure and then stays false
     * until logout, so later events are reported as reconnects.
     */
    private boolean firstLogin = true;

    @Override
    public void login(LoginParams params, LoginCallback callback) {
        // The network receiver is registered before validation, so it remains registered even when
        // the request is rejected just below.
        ConnectivityReceiver.register();

        if (params == null || !params.isValid()) {
            Logger.info("登录参数错误");
            if (callback != null) {
                callback.onLoginFailed(new LoginException(LoginException.PARAMS_ERROR));
            }
            return;
        }

        // Rejects overlapping logins: a second call while connecting gets CONNECTING and leaves
        // the running attempt's state untouched.
        if (LoginState.getInstance().isConnecting()) {
            Logger.info("正在登录中，取消当前登录请求");
            if (callback != null) {
                callback.onLoginFailed(new LoginException(LoginException.CONNECTING));
            }
            return;
        }

        // 登录开始
        Logger.info("开始登录");
        // The uid is set before the database switch and before doLogin, because the reconnect
        // command later reads the uid from UserInfo2.
        UserInfo2.getInstance().setUid(params.getUid());
        LoginState.getInstance().setConnecting(true);
        UserInfo2.getInstance().setOnline(false);

        // 切换用户数据库
        ImDbManager.getInstance().switchDb(String.valueOf(params.getUid()));
        // 重置发送状态
        ContactsDao.getInstance().resetContacts();
        SmMessageManager.getInstance().resetSendStatus();
        doLogin(params, callback);

    }

    @Override
    public void logout() {
        // Local state, database and session cache are reset before the socket is closed, and the
        // network receiver is unregistered last.
        Logger.info("登出服务器");
        //重置初始登录的标识
        firstLogin = true;
        // 设置不在线
        UserInfo2.getInstance().setOnline(false);
        // 设置登录用户ID为0
        UserInfo2.getInstance().setUid(0);
        // 设置连接中状态为false
        LoginState.getInstance().setConnecting(false);
        // 清空用户登录参数
        LoginState.getInstance().updateParams(LoginParams.createBuilder().params);

        // 关闭数据库
        ImDbManager.getInstance().release();
        // 登出消息清理Session中的缓存
        ImCore.getSessionProxy().clearCache();
        // 关闭连接
        Holder.getInstance().close();
        // 解注册网络监听
        ConnectivityReceiver.unregister();
    }

    @Override
    public boolean isSdkInitialized() {
        // Reads the static initialized flag of SdkManager directly; nothing here sets it.
        return SdkManager.initialized;
    }


    /**
     * 使用IM服务器连接登陆
     *
     * @param params   账户信息
     * @param callback 回调
     */
    private void doLogin(final LoginParams params, final LoginCallback callback) {
        Logger.info("im start login");
        if (params == null) {
            notifyLoginFailed(new LoginException(LoginException.PARAMS_ERROR), callback);
            return;
        }

        Logger.verboseFormat("登录服222务器 uid=%s", params.getUid());
        // 修正一些参数
        if (StringUtils.isNullOrEmpty(params.getClientVersion())) {
            // Blank client version or device id are filled from the app context, so both values
            // reach the config and the login command.
            params.setClientVersion(AppUtils.getVersionName(SdkManager.getContext()));
        }
        if (StringUtils.isNullOrEmpty(params.getDeviceId())) {
            params.setDeviceId(AppUtils.getDeviceId(SdkManager.getContext()));
        }

        // 获取连接IM服务器的配置
        ImConfig config = new ImConfig();
        config.setClientType(params.getClientType());
        config.setAppVersion(params.getClientVersion());

        ArrayList<String> hosts = new ArrayList<>();
        ArrayList<Integer> ports = new ArrayList<>();
        // 如果传入了ip和端口，会优先使用传入的ip和端口，否则使用默认配置
        if (!StringUtils.isNullOrEmpty(params.getIp()) && params.getPort() > 0) {
            hosts.add(params.getIp());
            ports.add(params.getPort());
        } else {
            hosts.addAll(GlobalConfig.HOSTS);
            ports.addAll(GlobalConfig.PORTS);
        }

        config.setHosts(hosts);
        config.setPorts(ports);

        // Kept in a field because the listener callbacks below run after this method returns and
        // must reach the same callback.
        loginCallback = callback;

        // 实现登录所需的cmd
        LoginCmdProvider provider = new LoginCmdProvider() {
            @Override
            public LoginCmd getLoginCmd() {
                // Built on demand from the captured params each time the holder asks for a login
                // command.
                LoginCmd loginCmd = (LoginCmd) HeartbeatCmd.loginBuilder().setDeviceId(params.getDeviceId())
                        .setClientVersion(params.getClientVersion()).setPpu(params.getPpu()).setUid(params.getUid());
                return loginCmd;
            }

            @Override
            public ReconnectCmd getReconnectCmd() {
                // Uses the uid in UserInfo2 at the moment of reconnecting, not the one in params.
                ReconnectCmd reconnectCmd = (ReconnectCmd) HeartbeatCmd.reconnectBuilder().setUid(UserInfo2.getInstance().getUid());
                return reconnectCmd;
            }
        };

        // 实现回调
        ConnectListener connectListener = new ConnectListener() {
            @Override
            public void onConnected() {
                // Success is posted to the callback inside handleConnected before unread counts
                // sync, so a later sync or load error still reports a login failure through
                // notifyLoginFailed.
                handleConnected(params);
                syncUnreadCounts();
            }

            // An online user losing the connection counts as a reconnect failure and goes to the
            // event notifier only; otherwise the login itself failed and the stored callback is
            // told.
            @Override
            public void onConnectFailed(IException e) {
                // 这里面處理重連
                if (UserInfo2.getInstance().isOnline()) {
                    // 已經在線時連接失敗
                    if (firstLogin) {
                        firstLogin = false;
                    }
                    LoginState.getInstance().setConnecting(false);
                    // 設置不在線
                    UserInfo2.getInstance().setOnline(false);
                    // 重連失敗
                    LoginEventNotifier.getInstance().notifyReconnectFailed(new LoginException(e));
                } else {
                    // 登錄失敗
                    notifyLoginFailed(new LoginException(e), loginCallback);
                }
            }

            @Override
            public void onAuthSuccess() {
                // Connecting is set true again on authentication; handleConnected clears it once
                // the connection is reported.
                LoginState.getInstance().setConnecting(true);
                if (firstLogin) {
                    // 首次登錄鑒權成功
                    LoginEventNotifier.getInstance().notifyFirstAuth();
                } else {
                    // 重連鑒權成功
                    LoginEventNotifier.getInstance().notifyReconnectAuth();
                }
            }
        };

        // 启动
        Holder.getInstance().connect(config, provider, connectListener).start("manualLogin");
    }

    // 同步未读数
    private void syncUnreadCounts() {
        UnreadCountSynchronizer.synchronize(new UnreadCountSynchronizer.SyncCallback() {
            @Override
            public void onSuccess() {
                Logger.info("同步未读数成功");
                loadUnreadCounts();
            }

            @Override
            public void onError(UnreadCountSynchronizer.SynchronizeException e) {
                Logger.info("同步未读数失败");
                // Logged with type "1" so sync errors can be told apart from load errors (type
                // "2"); a null exception is logged as code "-1" with an empty message.
                notifyLoginFailed(new LoginException(e), loginCallback);
                SocketLogger.logEvent("newImsdk", "imAPILogin",
                        "type", "1",
                        "errCode", e != null ? String.valueOf(e.getCode()) : "-1",
                        "errMsg", e != null ? e.getMessage() : "");
            }
        });
    }

    // 加载未读数
    private void loadUnreadCounts() {
        ImCore.getSessionProxy().loadUnreadCounts(new ResponseCallback<Map<Long, UnreadCount>>() {
            @Override
            public void onSuccess2(Map<Long, UnreadCount> unreadCountMap) {
                handleUnreadCounts(unreadCountMap);
            }

            void handleUnreadCounts(Map<Long, UnreadCount> unreadCountMap) {
                // Clearing the callback here ends the login sequence, so later failure handling no
                // longer reaches the caller's callback.
                loginCallback = null;
                leaveVoiceRoom();
            }

            @Override
            public void onError(IException exception) {
                notifyLoginFailed(new LoginException(exception), loginCallback);
                SocketLogger.logEvent("newImsdk", "imAPILogin",
                        "type", "2",
                        "errCode", exception != null ? String.valueOf(exception.getCode()) : "-1",
                        "errMsg", exception != null ? exception.getMessage() : "");
            }
        });
    }

    // 离开语音房间
    private void leaveVoiceRoom() {
        // Leaving the voice room runs only after unread counts load successfully.
        ImCore.getTypeProxy().leaveRoom();
    }

    /*** 处理已连接服务器时执行的操作*/
    private void handleConnected(LoginParams params) {
        Logger.info("登录IM服务器成功");
        // 记录登录状态的数据
        LoginState.getInstance().updateParams(params);
        // Connection succeeded, so the in-progress flag is cleared and the user marked online
        // before listeners are notified.
        LoginState.getInstance().setConnecting(false);
        UserInfo2.getInstance().setOnline(true);

        if (firstLogin) {
            firstLogin = false;
            // 首次成功登录监听
            LoginEventNotifier.getInstance().notifyFirstLoginSuccess();
        } else {
            LoginEventNotifier.getInstance().notifyReconnectSuccess();
        }

        /** Callback **/
        ThreadHelper.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread because the field may have been cleared between posting
                // and running.
                if (loginCallback != null) {
                    loginCallback.onLoginSuccess();
                }
            }
        });

        // Recorded on success and on failure alike, so it marks the last login attempt's outcome
        // time.
        lastLoginTime = System.currentTimeMillis();

        // 清理所有的系统消息
        ImCore.getSettingsProxy().clearAll();
    }

    /**
     * 处理登录失败的回调
     *
     * @param exception 异常
     * @param callback  回调
     */
    private void notifyLoginFailed(final LoginException exception, final LoginCallback callback) {
        // A null exception is only logged; it is still passed on to notifiers and the callback.
        if (exception == null) {
            Logger.warn("登录IM服务器失败，退出本次登录，Exception is null!");
        } else {
            Logger.warnFormat("登录IM服务器失败，退出本次登录 %s", exception.toString());
        }
        // The first failure uses up firstLogin, so a retry's failure goes to notifyLoginFailed
        // instead of notifyFirstLoginFailed.
        if (firstLogin) {
            firstLogin = false;
            LoginEventNotifier.getInstance().notifyFirstLoginFailed(exception);
        } else {
            LoginEventNotifier.getInstance().notifyLoginFailed(exception);
        }
        LoginState.getInstance().setConnecting(false);
        UserInfo2.getInstance().setOnline(false);

        // The stored callback is cleared only when a non-null callback was passed in and has been
        // told of the failure.
        ThreadHelper.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onLoginFailed(exception);
                    loginCallback = null;
                }
            }
        });

        lastLoginTime = System.currentTimeMillis();
    }

}
