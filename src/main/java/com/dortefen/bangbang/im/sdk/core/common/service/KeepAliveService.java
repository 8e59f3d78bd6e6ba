/*
 * Drives the connection heartbeat. start sends one keepalive through IMManager's socket logic
 * right away. It then registers a repeating alarm that fires KeepAliveTask every 120000 ms (2 × 60
 * × 1000). stop cancels that alarm. The alarm is registered and unregistered under the same tag,
 * so the two must stay equal.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.belnotec.logic.IMManager;
import com.dortefen.bangbang.im.sdk.a.AlarmScheduler;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.ralsavex.hackdex.Hack;

public class KeepAliveService {

    /**
     * Key for AlarmScheduler registration and also the log tag; unregister finds the alarm by this
     * string.
     */
    private final String tag = "IMSDKSocketKeepAliveService";

    private static KeepAliveService instance;

    /**
     * 心跳周期（单位毫秒）
     */
    private final int intervalMillis = 2 * 60 * 1000;

    protected IMManager socket = IMManager.getInstance();

    /**
     * 单例
     *
     * @return
     */
    public static KeepAliveService getInstance() {
        if (instance == null) {
            synchronized (KeepAliveService.class) {
                if (instance == null) {
                    instance = new KeepAliveService();
                }
            }
        }
        return instance;
    }

    public KeepAliveService() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 开始唤醒任务
     */
    private void scheduleKeepAlive() {
        // Sends a heartbeat immediately instead of waiting for the alarm's first trigger.
        socket.socketLogic.keepAlive();
        AlarmScheduler.getInstance().register(tag, intervalMillis, new KeepAliveTask(this));
    }

    /**
     * 停止唤醒任务
     */
    private void cancelKeepAlive() {
        AlarmScheduler.getInstance().unregister(tag);
    }

    /**
     * 开启服务
     */
    public void start() {
        SdkLogger.debug(tag, "启动心跳服务，心跳间隔：" + intervalMillis);

        scheduleKeepAlive();
    }

    /**
     * 停止服务
     */
    public void stop() {
        SdkLogger.debug(tag, "停止心跳服务");

        cancelKeepAlive();
    }

}
