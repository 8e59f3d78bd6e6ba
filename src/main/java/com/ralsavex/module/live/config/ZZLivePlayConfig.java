/*
 * Builds TXLivePlayConfig instances with fixed playback settings. Automatic cache adjustment is
 * off and the cache time and both auto-adjust bounds are pinned to 1. The video block threshold is
 * 1000, the connection is retried 3 times at an interval of 2, and nearest-IP selection is on. The
 * constructor is private, so the two static factories are the only way to get an instance, and the
 * no-argument factory turns the message channel off.
 */
package com.ralsavex.module.live.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.TXLivePlayConfig;

public class ZZLivePlayConfig extends TXLivePlayConfig {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZLivePlayConfig() {

    }

    public static ZZLivePlayConfig getDefaultConfig() {
        // If a patch registered on changeQuickRedirect handles this call, its result is returned
        // instead of the body below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 58896, new Class[0], ZZLivePlayConfig.class);
        if (proxy.isSupported) {
            return (ZZLivePlayConfig) proxy.result;
        }
        return getDefaultConfig(false);
    }

    public static ZZLivePlayConfig getDefaultConfig(boolean enableMessage) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(enableMessage ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 58897, new Class[]{Boolean.TYPE}, ZZLivePlayConfig.class);
        if (proxy.isSupported) {
            return (ZZLivePlayConfig) proxy.result;
        }
        ZZLivePlayConfig config = new ZZLivePlayConfig();
        config.setAutoAdjustCacheTime(false);
        config.setMaxAutoAdjustCacheTime(1);
        config.setMinAutoAdjustCacheTime(1);
        config.setCacheTime(1);
        config.setVideoBlockThreshold(1000);
        config.setConnectRetryCount(3);//重连次数
        config.setConnectRetryInterval(2);//重连间隔
        config.setEnableMessage(enableMessage);//消息通道
        config.setEnableNearestIP(true);//开启就近IP
        return config;
    }

}
