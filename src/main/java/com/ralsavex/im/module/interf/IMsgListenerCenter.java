/*
 * Declares a registry of listeners keyed by int message id, with calls to deliver a response or an
 * exception to one id, or an exception to every listener. MsgListenerCenterImpl supplies the
 * shared default.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;

import im.socket.listener.MsgListenerCenterImpl;

public interface IMsgListenerCenter {
    void registerMessageListener(int msgId, IMsgListener listener);

    void unregisterMessageListener(int msgId);

    boolean containListener(int msgId);

    void notify(int msgId, BaseRespDataVo respVo);

    void notifyExp(int msgId, IException exp);

    void notifyAllExp(IException exp);

    class MsgListenerCenterDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static MsgListenerCenterImpl defaultCenter = new MsgListenerCenterImpl();
    }

}
