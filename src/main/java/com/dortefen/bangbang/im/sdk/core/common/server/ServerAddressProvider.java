/*
 * Supplies the server address the SDK connects to. getServerAddress picks between two fixed
 * endpoints according to SdkConfig.isReportEnabled(). On the first branch it keeps a chosen port
 * across calls until resetPort clears it, so the next request draws a fresh port. Both methods
 * synchronize on the instance, so a reset cannot interleave with a read.
 */
package com.dortefen.bangbang.im.sdk.core.common.server;

import com.dortefen.bangbang.im.sdk.b.SdkConfig;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 服务器地址提供者
 */
public class ServerAddressProvider {

    private final String tag;

    private static ServerAddressProvider instance = new ServerAddressProvider();

    /**
     * Port cached for the first branch; 0 or below means none has been chosen yet.
     */
    private int port = 0;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public static ServerAddressProvider getInstance() {
        if (instance == null) {
            synchronized (ServerAddressProvider.class) {
                if (instance == null) {
                    instance = new ServerAddressProvider();
                }
            }
        }
        return instance;
    }

    public ServerAddressProvider() {
        tag = this.getClass().getSimpleName();
        Class<Hack> hackClass = Hack.class;
    }

    public synchronized ServerAddress getServerAddress() {

        ServerAddress address = null;
        if (SdkConfig.isReportEnabled()) {

            // Draws a port once from the parity of the current millisecond time: an odd value such
            // as 1001 gives 80, an even one gives 443. The port then stays until resetPort.
            if (port <= 0) {
                // 随机选择80或443端口
                port = System.currentTimeMillis() % 2L == 1L ? 80 : 443;
            }

            address = new ServerAddress("chat-server.example", port);
        } else {
            address = new ServerAddress("203.0.113.10", 443);
        }

        return address;
    }


    /**
     * 重置端口。
     */
    public synchronized void resetPort() {

        SdkLogger.debug(tag, "deleteCurrentIpPort port:" + port);
        port = 0;
    }

}
