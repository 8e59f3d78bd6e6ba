/*
 * Declares a keep-alive strategy that can be started, stopped with a cause code, told about
 * foreground and background changes and closed, with KeepAliveHeartbeat as its shared default.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;

import im.socket.KeepAliveHeartbeat;

public interface IKeepAliveStrategy {

    public void start();

    public void stop(int cause);

    public void onAppFore();

    public void onAppBg();

    public void close();

    class KeepAliveStrategyDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static IKeepAliveStrategy defaultStrategy = new KeepAliveHeartbeat();
    }

}
