/*
 * Static entry point for the IM SDK. The init overloads fill an InitConfig and end in
 * init(Context, InitConfig), which stores the context, initializes the alarm helper, marks the SDK
 * initialized and hands the config to SDKConfig. The other methods are thin forwards. login and
 * logout build a fresh LoginProxy or LogoutProxy per call, openLocalDb opens the per-user
 * database, and each chat query creates a new ChatProxy. clearCache empties the socket server
 * ip/port file cache. The stored context and SDKConfig are filled only by init.
 */
package com.dortefen.bangbang.im.sdk.core;

import android.content.Context;

import com.dortefen.bangbang.im.sdk.alarm.Alarm;
import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.OnQueryConversationListener;
import com.dortefen.bangbang.im.sdk.core.chat.OnQueryMsgListener;
import com.dortefen.bangbang.im.sdk.core.chat.OnQueryUserStateListener;
import com.dortefen.bangbang.im.sdk.core.common.generator.SocketServerIpPortGenerator;
import com.dortefen.bangbang.im.sdk.core.login.IOnLoginListener;
import com.dortefen.bangbang.im.sdk.core.login.LoginParams;
import com.dortefen.bangbang.im.sdk.core.login.LoginProxy;
import com.dortefen.bangbang.im.sdk.core.logout.InitConfig;
import com.dortefen.bangbang.im.sdk.core.logout.LogoutProxy;
import com.dortefen.bangbang.im.sdk.core.logout.OnLogoutListener;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.utils.StringUtils;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.util.List;

/**
 * IM SDK入口程序
 */
public class IMDevice {
    /**
     * Set only by init; it is null before then, and getAppContext returns it as is.
     */
    private static Context mContext;
    /**
     * Turns true right after the alarm helper is initialized, before SDKConfig is filled.
     */
    private static boolean isInitialized = false;

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static Context getAppContext() {
        return mContext;
    }

    private IMDevice() {

    }

    /**
     * 初始化IM SDK
     * @param application 应用的Context，不可为空
     */
    public static void init(Context application) {
        // Passes client type 15 and, through the next overload, the online server.
        init(application, 15);
    }

    /**
     * 初始化IM SDK
     * @param application 应用的Context，不可为空
     * @param clientType IM客户端所使用的类型
     */
    public static void init(Context application, int clientType) {
    	init(application, clientType, true);
    }

    /**
     * 初始化IM SDK
     * @param application 应用的Context，不可为空
     * @param clientType IM客户端所使用的类型
     * @param isOnlineServer 是否使用在线服务器
     */
    public static void init(Context application, int clientType, boolean isOnlineServer) {
        // Only debug, client type and server choice are set here; every other InitConfig field
        // keeps its default.
        InitConfig initConfig = new InitConfig();
        initConfig.setDebug(false); // 是否为Debug模式
        initConfig.setClientType(clientType); // IM客户端所使用的类型
        initConfig.setUseOnlineServer(isOnlineServer); // 是否使用在线IM服务
        IMDevice.init(application, initConfig);
    }

    /**
     * IM SDK 初始化方法
     * @param application 应用的Context，不可为空
     * @param initConfig IMSDK的初始化配置信息
     */
    public static void init(Context application, InitConfig initConfig) {
        // Rejects a null context before any state changes, so a failed call leaves the stored
        // state untouched.
        if (application == null) {
            throw new IllegalArgumentException("Application is null !");
        }
        mContext = application;
        Alarm.getInstance().init(mContext);
        isInitialized = true;
        // A null initConfig is accepted here, because SDKConfig.init replaces it with defaults.
        SDKConfig.init(initConfig);
    }

    /**
     * 登入服务方法
     * @param loginParam 登入任务所携带的参数信息
     * @param onLoginListener 登入回调任务
     */
    public static void login(LoginParams loginParam, IOnLoginListener onLoginListener) {
        ZLog.i(null);
        // Each login builds a new LoginProxy, and results arrive through onLoginListener.
        new LoginProxy(loginParam, onLoginListener).startLogin();
    }

    /**
     * 退出登陆
     * @param onLogoutListener 退出后的回调任务
     */
    public static void logout(OnLogoutListener onLogoutListener) {
        new LogoutProxy(onLogoutListener).logout();
    }

    /**
     * 初始化本地数据库
     * @param uid 当前用户的用户ID
     * @return 数据库是否初始化成功
     */
    public static boolean openLocalDb(final String uid) {
        // Returns false without touching the database when StringUtils.isEmpty reports the uid as
        // empty. Otherwise it returns IMUserDaoMgr's result for that uid.
        boolean initSqlSuccess = false;
        if (!StringUtils.isEmpty(uid)) {
            initSqlSuccess = IMUserDaoMgr.getInstance().initByUid(uid);
            Logger.d("IMDevice", "初始化离线数据库结果:" + initSqlSuccess);
        }
        return initSqlSuccess;
    }

    /**
     * 查询用户的在线状态信息接口
     * @param uidList 需要用户ID的列表
     * @param onQueryUserStateListener 查询完成后的回调任务
     */
    public static void queryUserInfo(List<Long> uidList, OnQueryUserStateListener onQueryUserStateListener) {
        new ChatProxy().queryUserInfo(uidList, onQueryUserStateListener);
    }

    /**
     * 获取当前登录用户的会话列表
     * @param onQueryConversationListener 服务的回调任务接口
     * @param isRemovedDraft 是否移除草稿标记
     */
    public static void getConversationData(OnQueryConversationListener onQueryConversationListener, boolean isRemovedDraft) {
        new ChatProxy().getConversationData(onQueryConversationListener, isRemovedDraft);
    }

    /**
     * 获取和某个用户的聊天消息记录，每次最多10条。
     * @param targetUid 对方用户ID
     * @param onQueryMsgListener 获取完成后的回调任务接口
     * @param isFirstLoad 是否为界面第一次加载此某用户的消息记录
     */
    public static void getChatData(long targetUid, OnQueryMsgListener onQueryMsgListener, boolean isFirstLoad) {
        // The page size of 10 is fixed here and passed as the last argument.
        new ChatProxy().getChatData(targetUid, onQueryMsgListener, isFirstLoad, 10);
    }

    /**
     * 用户进入聊天界面后下拉加载用户的聊天数据，每次最多10条。
     * @param targetUid 对方用户ID
     * @param onQueryMsgListener 获取完成后的回调任务接口
     * @param msg 用于对比筛选的消息记录
     */
    public static void getChatDataForRefresh(long targetUid, OnQueryMsgListener onQueryMsgListener, Message msg) {
        // The argument order differs from getChatData: msg comes before the listener, followed by
        // true and the same page size of 10.
        new ChatProxy().getChatDataForRefresh(targetUid, msg, onQueryMsgListener, true, 10);
    }


    /**
     * 清除本地和某个用户的聊天消息记录的小红点
     * @param conver 需要清除的消息记录的小红点的消息记录
     */
    public static void clearUnread(Conversation conver) {
        new ChatProxy().clearUnread(conver);
    }

    /**
     * 对SDK的缓存进行清除操作
     * @return 清除的缓存数据大小
     */
    public static long clearCache() {
        // Sums the sizes freed by each cache source; the socket server ip/port file cache is the
        // only source added here.
        long total = 0;
        total += SocketServerIpPortGenerator.clearIPPortFileCache();
        return total;
    }
}
