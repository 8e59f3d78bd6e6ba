/*
 * Declares a sender that wraps a Wire message with an ApiCommand and common parameters, plus a
 * hook for when the socket reconnects, with DefaultBasePbMsgSender as the shared static default.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.Message;
import com.ralsavex.im.module.data.inner.CommonParamVo;
import com.ralsavex.im.module.send.DefaultBasePbMsgSender;

import im.command.ApiCommand;

/**
 * 负责cmd封装一层后发送出去的发送者
 */
public interface IBasePbMsgSender {
    void sendBaseMsg(ApiCommand cmdType, Message pbMsg, CommonParamVo vo);


    class PbMsgSenderDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static IBasePbMsgSender defaultSender = new DefaultBasePbMsgSender();
    }

    void onSocketReconnected();
}
