/*
 * Declares a reconnect policy that is asked to reconnect with a reason and is told about network
 * success and failure, app foreground and background changes, and user sends. pause, stop and
 * reset with an IMSocketConnector control it, and ReconnectStrategyImpl is the default.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.ReconnectStrategyImpl;

public interface IReconnectStrategy {

    public boolean reconnect(String reason);

    public void onNetSuccess();

    public void onNetFail();

    public void onAppFore();

    public void onAppBg();

    public void pause();

    public void stop();

    public void reset(IMSocketConnector connector);

    public void onUserSendMsg();

    class ReconnectStrategyDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static IReconnectStrategy defaultReconnectStrategy = new ReconnectStrategyImpl();
    }
}
