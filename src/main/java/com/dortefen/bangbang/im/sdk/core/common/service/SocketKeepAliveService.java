/*
 * Heartbeat service. startService sends one keep-alive at once, then registers an alarm under this
 * class's tag whose callback sends another heartbeat, with a two-minute interval. stopService
 * unregisters that alarm by the same tag. isEnable only records whether start or stop ran last.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.belnotec.imview.IMLogicManager;
import com.dortefen.bangbang.im.sdk.alarm.Alarm;
import com.dortefen.bangbang.im.sdk.core.common.IService;
import com.dortefen.bangbang.im.sdk.logger.Logger;

public class SocketKeepAliveService implements IService {
    /**
     * The tag doubles as the alarm key, so registerAlarm and unregisterAlarm must use this same
     * string.
     */
    private final String TAG = "IMSDKSocketKeepAliveService";

    private final int KEEP_ALIVE_INTERVAL = 2 * 60 * 1000;

    private static SocketKeepAliveService instance;

    protected IMLogicManager mLogicManager = IMLogicManager.getInstance();
    private boolean isEnable = false;

    public static SocketKeepAliveService getInstance() {
        if (instance == null) {
            synchronized (SocketKeepAliveService.class) {
                if (instance == null) {
                    instance = new SocketKeepAliveService();
                }
            }
        }
        return instance;
    }

    public SocketKeepAliveService() {
    }

    @Override
    public void startService() {
        Logger.d(TAG, "启动心跳服务，心跳间隔：" + KEEP_ALIVE_INTERVAL);
        startKeepAlive();
        // The flag is set only after the first heartbeat is sent and the alarm is registered.
        isEnable = true;
    }

    @Override
    public void stopService() {
        Logger.d(TAG, "停止心跳服务");
        stopKeepAlive();
        isEnable = false;
    }

    public boolean isEnable() {
        return isEnable;
    }

    private void startKeepAlive() {
        mLogicManager.mKeepAliveLogic.sendKeepAlive();
        Alarm.getInstance().registerAlarm(TAG, KEEP_ALIVE_INTERVAL, new Alarm.OnTimeListener() {
            @Override
            public void onAlarmTiming() {
                Logger.d(TAG, "定时器到时，发送心跳");
                mLogicManager.mKeepAliveLogic.sendKeepAlive();
            }
        });
    }

    private void stopKeepAlive() {
        Alarm.getInstance().unregisterAlarm(TAG);
    }
}
