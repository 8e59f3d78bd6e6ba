/*
 * Single entry point that starts and stops the SDK's background services together. The services
 * are heartbeat, socket monitoring and the message-ACK watchdog, handled in that order both ways.
 * Stopping the watchdog last also fails every message still awaiting an ACK, reporting each
 * through StopSendingTask.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.ralsavex.hackdex.Hack;

public class ServiceManager {

    private static ServiceManager instance;

    /**
     * 单例
     *
     * @return
     */
    public static ServiceManager getInstance() {
        if (instance == null) {
            synchronized (ServiceManager.class) {
                if (instance == null) {
                    instance = new ServiceManager();
                }
            }
        }
        return instance;
    }

    private ServiceManager() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 启动服务
     */
    public void start() {
        // 启动心跳服务
        KeepAliveService.getInstance().start();
        // 启动监听服务
        SocketMonitorService.getInstance().startService();
        // 启动消息发送检查服务
        MessageCache.getInstance().startChecker();
    }

    /**
     * 停止服务
     */
    public void stop() {
        // 停止心跳服务
        KeepAliveService.getInstance().stop();
        // 停止监听服务
        SocketMonitorService.getInstance().stopService();
        // 关闭消息发送检查服务
        MessageCache.getInstance().stopChecker();
    }
}
