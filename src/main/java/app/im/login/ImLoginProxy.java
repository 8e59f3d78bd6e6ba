/*
 * Runs the IM login lifecycle. login checks the parameters, registers the notification handlers,
 * switches to the per-user database and repairs rows left with a pending send status. doLogin then
 * fills in the client version and device id and opens the shared socket with a host list. Failures
 * go through handleLoginFailure, or the static dispatchLoginFailure, which picks a first-login or
 * relogin dispatch task, clears the session flags and calls the listener on the main thread. The
 * shared LoginSessionManager.loggedIn flag gates logins, and logout undoes login step by step.
 * Most methods first consult the patch proxy and skip their body when a patch takes the call.
 */
package app.im.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.excep.ReopenException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IMsgListenerCenter;
import com.ralsavex.im.module.interf.IReconnectStrategy;
import com.ralsavex.im.module.interf.onNetworkChange;
import com.ralsavex.im.sdk.config.SDKConfig;
import com.ralsavex.im.sdk.core.model.LoginParams;
import com.ralsavex.im.sdk.core.notify.receiver.HangUpNotifyReceiver;
import com.ralsavex.im.sdk.core.notify.receiver.UniversalNotifyReceiver;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;

import app.log.ZLog;
import im.sdk.SdkManager;
import im.notify.PatchRedirectHolder;
import im.notify.dispatch.LoginFailedTask;
import im.notify.dispatch.LoginListenerDispatcher;
import im.notify.dispatch.ReloginFailedTask;
import app.im.notify.ChatMessageNotifyHandler;
import app.im.notify.KickOutHandler;
import app.im.notify.MsgBackwardNotifyHandler;
import app.im.notify.MsgReadedNotifyHandler;
import app.im.notify.ResetUnreadHandler;
import app.im.notify.RoomNotifyHandler;
import app.im.notify.SmBackwardNotifyHandler;
import app.im.notify.SmMsgNotifyHandler;
import app.im.notify.SmReadedNotifyHandler;
import app.im.notify.SmResetUnreadHandler;
import app.im.notify.SystemMessageNotifyHandler;
import app.im.session.LoginSessionManager;
import app.im.session.UserInfo2;
import im.db.DbManager;
import im.db.base.ImDaoSession;
import app.im.db.manager.MessageDbManager;
import app.im.db.manager.SmMessageDaoMgr;
import im.support.AsyncExecutor;
import im.support.ImSettings;
import im.support.NumberUtils;
import app.chat.im.sdk.util.SharedPrefsUtils;
import im.support.StringUtils2;
import im.socket.ImLog;
import im.socket.ImSocketHandler;
import im.socket.SocketConfig;
import app.core.im.socket.SocketImpl;
import im.socket.NetworkSpeedMonitor;
import im.socket.listener.MsgListenerCenterImpl;
import app.im.request.BaseMsgRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Description：Im自次发起登录请求
 */
public class ImLoginProxy extends LoginProxy {
    public volatile static ImLoginProxy instance = null;
    /**
     * Patch redirect read by the PatchProxy.proxy call at the top of most methods. When the proxy
     * reports the call as supported, the body is skipped and any patch result is returned in its
     * place.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Listener of the current login. doLogin stores it, the main-thread failure callback clears
     * it, and reconnect reuses it while it is still set.
     */
    public LoginProxy.ILoginListener loginListener;
    /**
     * Chooses first-login or relogin dispatch in handleLoginFailure. It is true at start and after
     * logout, and the first failure after either clears it.
     */
    public boolean firstLoginAttempt = true;
    /** The parameters of the last login that started, for reconnect. */
    private volatile LoginParams lastLoginParams;

    /**
     * Static form of handleLoginFailure on the given proxy, unless a patch takes the call.
     */
    public static void dispatchLoginFailure(ImLoginProxy proxy, LoginException exception, ILoginListener listener) {
        if (PatchProxy.proxy(new Object[]{proxy, exception, listener}, null, changeQuickRedirect, true, 48478, new Class[]{ImLoginProxy.class, LoginException.class, ILoginListener.class}, Void.TYPE).isSupported) {
            return;
        }
        proxy.handleLoginFailure(exception, listener);
    }

    @Override
    public boolean isSdkInitialized() {
        // A supported patch result replaces the SDK's own initialized flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48469, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return SdkManager.initialized;
    }

    /**
     * A callback that is no ILoginListener is wrapped in one that ignores the socket-connected
     * report.
     */
    @Override
    public void login(LoginParams loginParams, final LoginCallback callback) {
        // An ILoginListener, or null, is passed on unchanged. Only other callbacks get the
        // wrapper, whose success and failure calls go straight to the callback.
        login(loginParams, callback instanceof ILoginListener || callback == null ? (ILoginListener) callback : new ILoginListener() {
            @Override
            public void onLoginSuccess() {
                callback.onLoginSuccess();
            }

            @Override
            public void onLoginFailed(LoginException e) {
                callback.onLoginFailed(e);
            }

            @Override
            public void onSocketConnected(long costTime) {
            }
        });
    }

    /**
     * Logs in again with the parameters of the last login and its listener (a kick-out that keeps
     * the session). Without an earlier login there is nothing to repeat.
     */
    public void reconnect() {
        LoginParams params = lastLoginParams;
        if (params != null) {
            // Cleared first because login refuses any call while this flag is set; without this
            // the repeat would fail at once with code -1.
            LoginSessionManager.getInstance().loggedIn = false;
            // Reuses the stored listener while it is set. handleLoginFailure clears it after
            // reporting, so a delegate built with null is used in that case.
            login(params, loginListener != null ? loginListener : new im.login.LoginListenerDelegate(null));
        }
    }

    public void login(LoginParams loginParams, ILoginListener loginListener) {
        if (PatchProxy.proxy(new Object[]{loginParams, loginListener}, this, changeQuickRedirect, false, 48467, new Class[]{LoginParams.class, ILoginListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // 注册各类通知处理器
        if (!PatchProxy.proxy(new Object[0], null, PatchRedirectHolder.changeQuickRedirect, true, 48194, new Class[0], Void.TYPE).isSupported) {
            KickOutHandler.getInstance().register();
            ChatMessageNotifyHandler.getInstance().register();
            MsgBackwardNotifyHandler.getInstance().register();
            MsgReadedNotifyHandler.getInstance().register();
            ResetUnreadHandler.getInstance().register();
            SmBackwardNotifyHandler.getInstance().register();
            SmMsgNotifyHandler.getInstance().register();
            SmReadedNotifyHandler.getInstance().register();
            SmResetUnreadHandler.getInstance().register();
            SystemMessageNotifyHandler.getInstance().register();
            RoomNotifyHandler.getInstance().register();
            UniversalNotifyReceiver.getInstance().register();
            HangUpNotifyReceiver.getInstance().register();
        }
        // Null or invalid parameters end the login with code -11 and leave the session state
        // untouched. The listener is called directly here and in the next check, so it must be
        // non-null on these paths.
        if (loginParams == null || !loginParams.isValid()) {
            ZLog.debug("登录参数错误");
            loginListener.onLoginFailed(new LoginException(-11));
            return;
        }

        // A login already under way is refused with code -1 rather than restarted.
        if (LoginSessionManager.getInstance().loggedIn) {
            ZLog.debug("正在登录中，取消当前登录请求");
            loginListener.onLoginFailed(new LoginException(-1));
            return;
        }

        ZLog.debug("开始登录");
        // Saved before any other work so reconnect can repeat this exact login.
        lastLoginParams = loginParams;
        UserInfo2.getInstance().setUid(loginParams.getUid());
        // This flag stays set until handleLoginFailure, logout or reconnect clears it. Every later login is
        // rejected until then.
        LoginSessionManager.getInstance().loggedIn = true;
        // Resets the loaded flag for the new session, as logout and handleLoginFailure also do.
        UserInfo2.getInstance().loaded = false;

        // 切换到当前用户的数据库
        DbManager dbManager = DbManager.getInstance();
        String uid = String.valueOf(loginParams.getUid());
        // Holding the DbManager monitor keeps the name check, the close and the reopen together.
        // The inner block on the same object re-enters the lock already held.
        synchronized (dbManager) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, dbManager, DbManager.changeQuickRedirect, false, 48611, new Class[]{String.class}, Boolean.TYPE);
            // An empty uid string leaves the database unchanged, and so does a supported patch
            // result.
            if (!result.isSupported && !StringUtils2.isEmptyString(uid)) {
                PatchProxyResult currentUidResult = PatchProxy.proxy(new Object[0], dbManager, DbManager.changeQuickRedirect, false, 48614, new Class[0], String.class);
                // Name of the open database, from the patch or from dbName, and null when nothing
                // is open. A first login therefore always opens one.
                String currentUid = currentUidResult.isSupported ? (String) currentUidResult.result : (dbManager.initialized ? dbManager.dbName : null);
                // Nothing is done when this user's database is already open, for example a second
                // login for uid 12345 while 12345-imdb is current.
                if (!(uid + "-imdb").equals(currentUid)) {
                    // Another user's open database is closed and marked uninitialized before the
                    // new one is opened.
                    if (dbManager.initialized) {
                        synchronized (dbManager) {
                            if (!PatchProxy.proxy(new Object[0], dbManager, DbManager.changeQuickRedirect, false, 48615, new Class[0], Void.TYPE).isSupported) {
                                ImDaoSession daoSession = dbManager.daoSession;
                                if (daoSession != null) {
                                    daoSession.getDatabase().close();
                                }
                                dbManager.initialized = false;
                            }
                        }
                    }
                    // The file name is the uid plus "-imdb", for example "12345-imdb" for uid
                    // 12345. initDb sets initialized only when the open succeeds, so a failed open
                    // is retried on the next login.
                    dbManager.initDb(uid + "-imdb");
                }
            }
        }

        // 重置发送中/发送失败消息的状态，同一 clientId 只保留时间最新的一条
        MessageDbManager messageDbManager = MessageDbManager.getInstance();
        // Runs after the database switch, so the query reads the current user's database. A
        // database that is not ready skips the reset.
        if (!PatchProxy.proxy(new Object[0], messageDbManager, MessageDbManager.changeQuickRedirect, false, 48869, new Class[0], Void.TYPE).isSupported && messageDbManager.isDbReady()) {
            try {
                QueryBuilder<MessageVo> builder = DbManager.getInstance().messageDao.queryBuilder();
                Property property = MessageVoDao.Properties.SendStatus;
                // Reads every row whose send status is 1 or 6, with no row limit.
                List<MessageVo> messages = builder.whereOr(property.eq(1), property.eq(6)).list();
                if (messages != null && !messages.isEmpty()) {
                    // Keeps one row per clientId. A row that meets an equal or newer row already
                    // in the map is collected for deletion.
                    LongSparseArray<MessageVo> latestByClientId = new LongSparseArray<>();
                    ArrayList<MessageVo> duplicates = new ArrayList<>();
                    for (MessageVo vo : messages) {
                        // Each row gets status 2 in memory, but only the rows still in the map at
                        // the end are written back.
                        vo.setSendStatus(2);
                        MessageVo existing = latestByClientId.get(NumberUtils.toLong(vo.getClientId()));
                        if (existing == null) {
                            latestByClientId.put(vo.getClientId(), vo);
                            continue;
                        }
                        // Example: rows for clientId 7 arrive with times 200, then 100. The first
                        // stays in the map and the second, being older, goes to duplicates. With
                        // equal times the later row is the duplicate.
                        if (NumberUtils.toLong(existing.getTime()) < NumberUtils.toLong(vo.getTime())) {
                            latestByClientId.put(vo.getClientId(), vo);
                            continue;
                        }
                        duplicates.add(vo);
                    }
                    // Writes each surviving row with status 2.
                    for (int i = 0; i < latestByClientId.size(); i++) {
                        messageDbManager.updateMessage(latestByClientId.valueAt(i), 2);
                    }
                    // Runs even when no clientId repeats, in which case the list is empty.
                    messageDbManager.removeMessages(duplicates);
                }
            } catch (Exception e) {
                // A failure is logged and reported but does not stop the login; the SmMessageVo
                // reset and doLogin still run.
                ZLog.traceError("message resetSendStatus error", e);
                ImLog.reportLog("imdb", "resetMsgSendStatus", "error", e.toString());
            }
        }

        SmMessageDaoMgr smMessageDaoMgr = SmMessageDaoMgr.getInstance();
        // Same reset for the SmMessageVo table, compared by timestamp instead of time.
        if (!PatchProxy.proxy(new Object[0], smMessageDaoMgr, SmMessageDaoMgr.changeQuickRedirect, false, 48893, new Class[0], Void.TYPE).isSupported && smMessageDaoMgr.isDbReady()) {
            try {
                QueryBuilder<SmMessageVo> builder = DbManager.getInstance().smMessageDao.queryBuilder();
                Property property = SmMessageVoDao.Properties.SendStatus;
                // Unlike the message reset, at most 100 matching rows are read on each login.
                List<SmMessageVo> messages = builder.whereOr(property.eq(1), property.eq(6)).limit(100).list();
                if (messages != null && !messages.isEmpty()) {
                    LongSparseArray<SmMessageVo> latestByClientId = new LongSparseArray<>();
                    ArrayList<SmMessageVo> duplicates = new ArrayList<>();
                    for (SmMessageVo vo : messages) {
                        vo.setSendStatus(2);
                        SmMessageVo existing = latestByClientId.get(NumberUtils.toLong(vo.getClientId()));
                        if (existing == null) {
                            latestByClientId.put(vo.getClientId(), vo);
                            continue;
                        }
                        // Same tie rule: of two rows with equal timestamps, the later one becomes
                        // the duplicate.
                        if (NumberUtils.toLong(existing.getTimestamp()) < NumberUtils.toLong(vo.getTimestamp())) {
                            latestByClientId.put(vo.getClientId(), vo);
                            continue;
                        }
                        duplicates.add(vo);
                    }
                    for (int i = 0; i < latestByClientId.size(); i++) {
                        smMessageDaoMgr.updateMessage(latestByClientId.valueAt(i), 2);
                    }
                    smMessageDaoMgr.removeMessages(duplicates);
                }
            } catch (Exception e) {
                // Logged and reported only; doLogin still runs.
                ZLog.traceError("message resetSendStatus error", e);
                ImLog.reportLog("imdb", "resetMsgSendStatus", "error", e.toString());
            }
        }

        // Reached only for an accepted login, after the local database work is done.
        doLogin(loginParams, loginListener);
    }

    @Override
    public void logout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.debug("登出服务器");
        // 重置 自次登录执行
        firstLoginAttempt = true;
        UserInfo2.getInstance().loaded = false;
        UserInfo2.getInstance().setUid(0);
        // Clearing this lets the next login through. logout leaves lastLoginParams and
        // loginListener as they are.
        LoginSessionManager.getInstance().loggedIn = false;
        // Saves, through the session manager, the params of a newly created builder.
        LoginSessionManager.getInstance().saveLoginParams(LoginParams.createBuilder().params);

        // 释放数据库
        DbManager dbManager = DbManager.getInstance();
        // The database fields are dropped here, and initialized is set to false, so the next login
        // reopens the database.
        if (!PatchProxy.proxy(new Object[0], dbManager, DbManager.changeQuickRedirect, false, 48613, new Class[0], Void.TYPE).isSupported) {
            // The database is closed before the DAO references are dropped. A null session skips
            // the close.
            if (dbManager.daoSession != null) {
                dbManager.daoSession.getDatabase().close();
            }
            dbManager.daoMaster = null;
            dbManager.daoSession = null;
            dbManager.contactsDao = null;
            dbManager.messageDao = null;
            dbManager.smMessageDao = null;
            dbManager.systemMessageDao = null;
            dbManager.unreadCountDao = null;
            dbManager.initialized = false;
            ImLog.reportLog("imdb", "releasedb");
        }
        // Contacts hear of the logout after the database is released.
        ContactsManager.getInstance().onLogout();

        // 有登出消息时先发送，延迟后再处理 socket
        SocketImpl socket = IMSocket.IMSocketDefaults.defaultSocket;
        // close sends the logout message when there is one and closes the socket 1000 ms later
        // (at once without one).
        socket.close();

        // 注销各类通知处理器
        if (!PatchProxy.proxy(new Object[0], null, PatchRedirectHolder.changeQuickRedirect, true, 48195, new Class[0], Void.TYPE).isSupported) {
            // Unregisters the same thirteen handlers and receivers that login registers, unless a
            // patch takes the call.
            KickOutHandler.getInstance().unregister();
            ChatMessageNotifyHandler.getInstance().unregister();
            MsgBackwardNotifyHandler.getInstance().unregister();
            MsgReadedNotifyHandler.getInstance().unregister();
            ResetUnreadHandler.getInstance().unregister();
            SmBackwardNotifyHandler.getInstance().unregister();
            SmMsgNotifyHandler.getInstance().unregister();
            SmReadedNotifyHandler.getInstance().unregister();
            SmResetUnreadHandler.getInstance().unregister();
            SystemMessageNotifyHandler.getInstance().unregister();
            RoomNotifyHandler.getInstance().unregister();
            UniversalNotifyReceiver.getInstance().unregister();
            HangUpNotifyReceiver.getInstance().unregister();
        }
    }

    /**
     * 进行登录操作
     */
    private void doLogin(LoginParams loginParams, ILoginListener loginListener) {
        // A patch that takes the call skips the whole socket setup.
        if (PatchProxy.proxy(new Object[]{loginParams, loginListener}, this, changeQuickRedirect, false, 48470, new Class[]{LoginParams.class, ILoginListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.debug("im start login");
        ZLog.verboseFormat("登录服222务器 uid=%s", loginParams.getUid());

        // 检验本次登录所必须的参数。
        if (StringUtils2.isEmptyString(loginParams.getClientVersion())) {
            // An empty client version falls back to the app's own versionName, unless a patch
            // supplies it.
            Context context = SdkManager.getContext();
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, ImSettings.changeQuickRedirect, true, 48927, new Class[]{Context.class}, String.class);
            String clientVersion;
            if (result.isSupported) {
                clientVersion = (String) result.result;
            } else {
                PackageManager packageManager = context.getPackageManager();
                clientVersion = "";
                try {
                    // A NameNotFoundException leaves the empty string set above, so the version
                    // becomes "" rather than the lookup result.
                    clientVersion = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // 取不到版本号时使用空字符串
                }
            }
            loginParams.setClientVersion(clientVersion);
        }

        // Device id lookup order: the id cached in ImSettings, then the value stored under
        // device_id in im_shared_file, then a new id that is stored there. A patch result replaces
        // the whole lookup.
        if (StringUtils2.isEmptyString(loginParams.getDeviceId())) {
            Context context = SdkManager.getContext();
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, ImSettings.changeQuickRedirect, true, 48928, new Class[]{Context.class}, String.class);
            String deviceId;
            if (result.isSupported) {
                deviceId = (String) result.result;
            } else {
                // A cached id skips the preferences and device lookups entirely.
                if (ImSettings.deviceId == null) {
                    SharedPrefsUtils.getInstance();
                    PatchProxyResult storedResult = PatchProxy.proxy(new Object[]{context, "device_id"}, null, SharedPrefsUtils.changeQuickRedirect, true, 48959, new Class[]{Context.class, String.class}, String.class);
                    String storedDeviceId;
                    if (storedResult.isSupported) {
                        storedDeviceId = (String) storedResult.result;
                    } else {
                        PatchProxyResult defaultResult = PatchProxy.proxy(new Object[]{context, "device_id", null}, null, SharedPrefsUtils.changeQuickRedirect, true, 48960, new Class[]{Context.class, String.class, String.class}, String.class);
                        if (defaultResult.isSupported) {
                            storedDeviceId = (String) defaultResult.result;
                        } else {
                            // Defaults to null when the key is absent, which leads to the fresh-id
                            // branch.
                            storedDeviceId = context.getSharedPreferences("im_shared_file", 1).getString("device_id", null);
                        }
                    }
                    if (!TextUtils.isEmpty(storedDeviceId)) {
                        ImSettings.deviceId = storedDeviceId;
                    } else {
                        // 依次尝试 ANDROID_ID、IMEI，最后使用随机 UUID
                        try {
                            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            // ANDROID_ID is used unless it equals this fixed value. Otherwise the
                            // IMEI is tried, and if that is empty a random UUID is used.
                            if (!"9774d56d682e549c".equals(androidId)) {
                                ImSettings.deviceId = androidId;
                            } else {
                                String imei = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
                                if (!TextUtils.isEmpty(imei)) {
                                    ImSettings.deviceId = imei;
                                } else {
                                    ImSettings.deviceId = UUID.randomUUID().toString();
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the lookups, such as a SecurityException from
                            // getDeviceId, falls back to a random UUID.
                            e.printStackTrace();
                            ImSettings.deviceId = UUID.randomUUID().toString();
                        }
                        SharedPrefsUtils.getInstance();
                        String newDeviceId = ImSettings.deviceId;
                        if (!PatchProxy.proxy(new Object[]{context, "device_id", newDeviceId}, null, SharedPrefsUtils.changeQuickRedirect, true, 48950, new Class[]{Context.class, String.class, Object.class}, Void.TYPE).isSupported) {
                            // The new id is persisted so later launches find it in the preferences
                            // step instead of building a fresh one.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("im_shared_file", 2);
                            Object value = newDeviceId;
                            // The value is a String here, so only the putString branch writes it,
                            // with commit. A null id matches no branch and nothing is stored.
                            if (value instanceof Boolean) {
                                sharedPreferences.edit().putBoolean("device_id", (Boolean) value).commit();
                            } else if (value instanceof Integer) {
                                sharedPreferences.edit().putInt("device_id", (Integer) value).commit();
                            } else if (value instanceof Long) {
                                sharedPreferences.edit().putLong("device_id", (Long) value).commit();
                            } else if (value instanceof Float) {
                                sharedPreferences.edit().putFloat("device_id", (Float) value).commit();
                            } else if (value instanceof String) {
                                sharedPreferences.edit().putString("device_id", (String) value).commit();
                            }
                        }
                    }
                }
                // The cached id becomes this login's device id.
                deviceId = ImSettings.deviceId;
            }
            loginParams.setDeviceId(deviceId);
        }

        SocketConfig socketConfig = new SocketConfig();
        socketConfig.clientType = loginParams.getClientType();
        socketConfig.appVersion = loginParams.getClientVersion();
        ArrayList<String> hostList = new ArrayList<>();
        ArrayList<Integer> portList = new ArrayList<>();
        // An explicit address is used only with a non-empty ip and a positive port. For example,
        // an ip with port 0 uses all configured hosts and ports.
        if (StringUtils2.isEmptyString(loginParams.getIp()) || loginParams.getPort() <= 0) {
            hostList.addAll(SDKConfig.hosts);
            portList.addAll(SDKConfig.ports);
        } else {
            hostList.add(loginParams.getIp());
            portList.add(loginParams.getPort());
        }
        socketConfig.hostList = hostList;
        socketConfig.portList = portList;

        // Stored before the socket opens so reconnect can reuse this login's listener.
        this.loginListener = loginListener;
        SocketImpl socket = IMSocket.IMSocketDefaults.defaultSocket;
        // Both the login message getter and the network listener carry this proxy and the
        // parameters of this login.
        LoginMsgGetter loginGetter = new LoginMsgGetter(this, loginParams);
        NetworkChangeListener networkChangeListener = new NetworkChangeListener(this, loginParams);
        // open restarts the socket thread, tells the listeners of the reopen, closes the old
        // socket and installs the new config, login getter and network listener.
        IMSocket imSocket = socket.open(socketConfig, loginGetter, networkChangeListener);
        // Starts connecting on the newly opened socket, with the manualLogin tag.
        imSocket.connect("manualLogin");
    }

    /**
     * 统一处理登录失败操作
     *
     * @param exception 登录失败异常
     * @param listener  登录监听者
     */
    public final void handleLoginFailure(LoginException exception, ILoginListener listener) {
        // A patch that takes the call skips dispatch, flag clearing and the listener callback.
        if (PatchProxy.proxy(new Object[]{exception, listener}, this, changeQuickRedirect, false, 48475, new Class[]{LoginException.class, ILoginListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null exception is only logged differently. It is still dispatched and passed to the
        // listener.
        if (exception == null) {
            ZLog.info("登录IM服务器失败，退出本次登录，Exception is null!");
        } else {
            ZLog.infoFormat("登录IM服务器失败，退出本次登录 %s", exception.toString());
        }
        // The first failure after start or logout goes out as a login failure, and later ones,
        // until the next logout, as relogin failures. Example: two failed attempts after logout
        // give one LoginFailedTask, then one ReloginFailedTask.
        if (firstLoginAttempt) {
            firstLoginAttempt = false;
            LoginListenerDispatcher dispatcher = LoginListenerDispatcher.getInstance();
            if (!PatchProxy.proxy(new Object[]{exception}, dispatcher, LoginListenerDispatcher.changeQuickRedirect, false, 48213, new Class[]{LoginException.class}, Void.TYPE).isSupported) {
                // The dispatcher task is posted to the main thread through AsyncExecutor.
                AsyncExecutor.getInstance().postToMain(new LoginFailedTask(dispatcher, exception));
            }
        } else {
            LoginListenerDispatcher dispatcher = LoginListenerDispatcher.getInstance();
            if (!PatchProxy.proxy(new Object[]{exception}, dispatcher, LoginListenerDispatcher.changeQuickRedirect, false, 48218, new Class[]{LoginException.class}, Void.TYPE).isSupported) {
                AsyncExecutor.getInstance().postToMain(new ReloginFailedTask(dispatcher, exception));
            }
        }
        // Clearing these flags lets a new login or a reconnect start.
        LoginSessionManager.getInstance().loggedIn = false;
        UserInfo2.getInstance().loaded = false;

        final ILoginListener loginListener = listener;
        // The listener's own callback is posted to the main thread separately from the dispatcher
        // task.
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48492, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Instrumentation brackets the callback; a patch that takes the call skips both
                // calls.
                NBSRunnableInstrumentation.preRunMethod(this);
                if (loginListener != null) {
                    // Notifies the failed login's listener and then clears the proxy's stored
                    // listener, so reconnect falls back to the delegate. A null listener leaves
                    // the field unchanged.
                    loginListener.onLoginFailed(exception);
                    ImLoginProxy.this.loginListener = null;
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        System.currentTimeMillis();
    }
}
