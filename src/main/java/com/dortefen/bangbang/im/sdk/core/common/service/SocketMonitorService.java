/*
 * Watches connection state and drives automatic relogin. startService registers this object as the
 * socket status listener and, depending on SDK flags, adds a connectivity broadcast receiver and a
 * 5-second alarm. Each of these three triggers first offers the event to an optional relogin
 * listener, which can claim it by returning true; otherwise it calls startLogin. startLogin logs
 * in again only when the network is up, monitoring is on and the user is marked offline.
 * stopService clears the monitoring flag and undoes the listener, receiver and alarm
 * registrations.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnotec.imview.IMLogicManager;
import com.belnotec.imview.ISocketConnectStatusListener;
import com.dortefen.bangbang.im.sdk.alarm.Alarm;
import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.IMDevice;
import com.dortefen.bangbang.im.sdk.core.common.IService;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginSession;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.core.common.manager.ConnectNotifyManager;
import com.dortefen.bangbang.im.sdk.core.login.IOnReloginListener;
import com.dortefen.bangbang.im.sdk.core.login.LoginProxy;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.utils.NetworkUtils;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

public class SocketMonitorService implements ISocketConnectStatusListener, IService {
    /**
     * Also used as the alarm key, by both the register and unregister calls.
     */
    private final String TAG = "IMSDKSocketMonitorService";

    private boolean mIsMonitoring = false;
    /**
     * Last known network state. startService, startLogin and the broadcast receiver all write it,
     * and the receiver compares it with the new state to detect a change from off to on.
     */
    boolean mIsNetConnected = false;
    private Context mContext;
    private NetworkChangeReceiver mNetworkBroadcastReceiver;
    protected IMLogicManager mLogicManager = IMLogicManager.getInstance();

    /**
     * Auto-relogin check period in milliseconds.
     */
    private static final int CHECK_INTERVAL = 5000;

    private static SocketMonitorService instance;
    /**
     * Optional hook: onRelogin returning true suppresses the built-in startLogin. Its argument is
     * 1 from the alarm, 2 from a socket drop and 3 from a network change.
     */
    IOnReloginListener mReloginListener;

    private SocketMonitorService() {
        mContext = IMDevice.getAppContext();
    }

    public void setReloginListener(IOnReloginListener listener) {
        mReloginListener = listener;
    }

    @Override
    public void connectStatus(int status, String reason) {
    	Logger.d(TAG, "Socket连接状态变化，触发重连逻辑 status="+status);
        // Only statuses 10 and 20 are acted on. Any other status is only logged.
        switch (status) {
            case 10:
            case 20:
                // The offline handling runs before any relogin attempt: the user is marked
                // offline, every pending send is failed and the offline notice is sent.
                UserInfo.getInstance().setOnline(false);
                MsgCacheService.getInstance().stopSendingCheck();
                ConnectNotifyManager.send(ConnectNotifyManager.ConnectNotifyKey.SOCKET_OFFLINE);
                // Relogin is skipped while a login is in progress or within 1000 ms of the last
                // login result. Example: last result at 5000 and a drop at 5800 gives 800, so
                // there is no relogin here. The 5 s alarm, if enabled, can still retry later.
                if (!LoginSession.getInstance().isConnecting() && System.currentTimeMillis() - LoginProxy.getLastLoginResultTime() > 1000) {
                    if(SDKConfig.isEnableDroppedRelogin()){
                    	Logger.d(TAG, "EnableSocketDroppedRelogin");
                    	// Returning here skips startLogin, but the offline state set above
                    	// remains.
                    	if(mReloginListener != null && mReloginListener.onRelogin(2)){
                    		return;
                    	}
                        startLogin();
                    }else{
                    	Logger.d(TAG, "DisableSocketDroppedRelogin");
                    }
                }
                break;
        }
    }

    void startLogin() {
        // The network is rechecked on each call and the result overwrites mIsNetConnected. Without
        // a context, the network counts as disconnected.
        mIsNetConnected = mContext == null ? false : NetworkUtils.getIsNetworkConnected(mContext);
        if (!mIsNetConnected) {
            Logger.d(TAG, "startLogin: 当前网络未连接，退出本次重连");
        } else if (mIsMonitoring && !UserInfo.getInstance().isOnline()) {
            ZLog.w(null);
            // Each attempt builds a new LoginProxy with the saved login params and no listener.
            new LoginProxy(LoginSession.getInstance().getLoginParams(), null).startLogin();
            Logger.d(TAG, "startLogin: 网络连接，用户掉线 startLogin");
        } else {
            Logger.d(TAG, "startLogin: 用户在线，退出本次重连 isNetConnected=" + mIsNetConnected + " mIsMonitoring=" + mIsMonitoring + " isOnline=" + UserInfo.getInstance().isOnline());
        }
    }

    public static SocketMonitorService getInstance() {
    	if(instance == null){
    		synchronized (SocketMonitorService.class) {
    			if(instance == null){
    				instance = new SocketMonitorService();
				}
			}
    	}
        return instance;
    }

    @Override
    public void startService() {
    	Logger.d(TAG, "startService");
        mIsMonitoring = true;
        mIsNetConnected = mContext == null ? false : NetworkUtils.getIsNetworkConnected(mContext);

        // Unregistering before registering leaves this instance as the sole listener across
        // repeated starts.
        mLogicManager.unregisterSocketConnectStatusListener();
        mLogicManager.registerSocketConnectStatusListener(this);

        if(SDKConfig.isEnableNetworkConnectedRelogin()){
	        // The receiver is created once, and a later start keeps the existing registration.
	        if (mNetworkBroadcastReceiver == null) {
	        	Logger.d(TAG, "mNetworkBroadcastReceiver onCreate");
	        	mNetworkBroadcastReceiver = new NetworkChangeReceiver();
	            IntentFilter intentFilter = new IntentFilter();
	            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
	            intentFilter.setPriority(999);
	
	            // Without a context, the receiver object exists but is never registered.
	            // stopService then skips unregistering, since it also requires a context.
	            if(mContext != null)
	                mContext.registerReceiver(mNetworkBroadcastReceiver, intentFilter);
	        } else {
	        	Logger.d(TAG, "mNetworkBroadcastReceiver not need create");
	        }
	        Logger.d(TAG, "startService: enableNetworkConnectedRelogin");
        }else{
        	Logger.d(TAG, "startService: disableNetworkConnectedRelogin");
        }
        
        // Clearing any earlier alarm under this tag keeps a single auto-relogin timer across
        // repeated starts.
        Alarm.getInstance().unregisterAlarm(TAG);
        if (SDKConfig.isEnableAutoRelogin()) {
            Alarm.getInstance().registerAlarm(TAG, CHECK_INTERVAL, new Alarm.OnTimeListener() {
                @Override
                public void onAlarmTiming() {
                    // On every tick the hook is offered the event first. startLogin returns early
                    // when the user is online, so ticks while connected cost only a network check.
                    if(mReloginListener == null || !mReloginListener.onRelogin(1)){
                        startLogin();
                    }
                }
            });
            Logger.d(TAG, "startService: enableNetworkConnectedRelogin");
        }else{
        	Logger.d(TAG, "startService: disableNetworkConnectedRelogin");
        }
    }

    @Override
    public void stopService() {
    	Logger.d(TAG, "关闭网络及TCP状态监控服务");
        mIsMonitoring = false;
        mLogicManager.unregisterSocketConnectStatusListener();

        if (mNetworkBroadcastReceiver != null && mContext != null) {
            // Nulling the field lets a later startService create and register a fresh receiver.
            mContext.unregisterReceiver(mNetworkBroadcastReceiver);
            mNetworkBroadcastReceiver = null;
        }
        Alarm.getInstance().unregisterAlarm(TAG);
    }

    public boolean isMonitoring() {
        return mIsMonitoring;
    }

    class NetworkChangeReceiver extends BroadcastReceiver {

        public NetworkChangeReceiver() {
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Null intents and other actions are ignored.
            if (intent == null || !intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                return;
            }
            boolean isLastNetConnected = mIsNetConnected;
            mIsNetConnected = NetworkUtils.getIsNetworkConnected(context);
            Logger.d(TAG, "网络变化，触发重连逻辑 " + mIsNetConnected + " " + isLastNetConnected);
            // Only a change from disconnected to connected triggers relogin. A repeated connected
            // broadcast does nothing, because the stored state is already true.
            if (mIsNetConnected && !isLastNetConnected) {
                if(mReloginListener == null || !mReloginListener.onRelogin(3)){
                    startLogin();
                }
            }
        }
    }
}
