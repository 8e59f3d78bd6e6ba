/*
 * Picks the socket server address in one of three ways. A non-empty SDKConfig.ip wins, with its
 * port or 443 when the port is not positive. Otherwise online mode uses a fixed host, and offline
 * mode uses a fixed address on 443. In online mode the port, 80 or 443, is chosen once and then
 * kept until deleteCurrentIpPort clears it. Both instance methods synchronize on the singleton, so
 * choosing and clearing the port cannot interleave.
 */
package com.dortefen.bangbang.im.sdk.core.common.generator;

import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.logger.Logger;

public class SocketServerIpPortGeneratorV2 {
    private final String LOG_TAG = this.getClass().getSimpleName();
    private int mLastPort = 0;

    private static SocketServerIpPortGeneratorV2 sInstance = new SocketServerIpPortGeneratorV2();

    public static SocketServerIpPortGeneratorV2 getInstance() {
        if (null == sInstance) {
            synchronized (SocketServerIpPortGeneratorV2.class) {
                if (null == sInstance) {
                    sInstance = new SocketServerIpPortGeneratorV2();
                }
            }
        }

        return sInstance;
    }

    public synchronized SocketServerIpPortGenerator.IPData getIpPort() {
        SocketServerIpPortGenerator.IPData ipPort;

        if (null != SDKConfig.ip && !"".equals(SDKConfig.ip)) {
            // 如果配置了IP，直接使用SDKConfig里的配置作为IP
            Logger.d("testNetS", SDKConfig.ip);
            ipPort = new SocketServerIpPortGenerator.IPData(SDKConfig.ip,
                    SDKConfig.port > 0 ? SDKConfig.port : 443);
        } else {
            if (SDKConfig.isUseOnlineServer()) {
                // 在线IP需要在两个端口之间切换
                if (mLastPort <= 0) {
                    // The lowest bit of the current time picks the port: an odd millisecond value
                    // gives 80 and an even one gives 443, e.g. ...1001 gives 80. The choice sticks
                    // for later calls.
                    mLastPort = (System.currentTimeMillis() & 1) == 1 ? 80 : 443;
                }

                ipPort = new SocketServerIpPortGenerator.IPData("im.example", mLastPort);
            } else {
                ipPort = new SocketServerIpPortGenerator.IPData("203.0.113.10", 443);
            }
        }

        return ipPort;
    }

    public synchronized void deleteCurrentIpPort() {
        Logger.d(LOG_TAG, "deleteCurrentIpPort port:" + mLastPort);
        // Zero makes the next online getIpPort draw a port again.
        mLastPort = 0;
    }
}
