/*
 * Decodes an online message push into its protobuf form and hands the whole message to callers
 * through getNotifyRespVo.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZSendMsgNotify;

import java.io.IOException;

/**
 * 在线消息接收
 */
public class NotifyRespVo extends BaseRespDataVo {

    private CZZSendMsgNotify notifyRespVo;

    @Override
    public boolean decode(byte[] data) {
        // Unlike the recall and read notices, null input reports success here, while the message
        // stays null.
        if (data == null) {
            return true;
        }
        try {
            notifyRespVo = CZZSendMsgNotify.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return notifyRespVo != null;
    }

    public CZZSendMsgNotify getNotifyRespVo() {
        return notifyRespVo;
    }

    @Override
    public String toString() {
        return notifyRespVo == null ? "" : notifyRespVo.toString();
    }
}
