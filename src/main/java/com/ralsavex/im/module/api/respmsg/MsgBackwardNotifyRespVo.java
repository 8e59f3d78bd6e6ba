/*
 * Decodes a protobuf notice that the other party recalled a message, and exposes the sender uid
 * and the message id. Each getter returns -1 until decode succeeds, and also when its field is
 * absent.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZMsgBackwardNotify;

import java.io.IOException;

/**
 * 对方撤回消息通知
 */
public class MsgBackwardNotifyRespVo extends BaseRespDataVo{

    private CZZMsgBackwardNotify notifyVo;

    /**
     * Null input fails at once. A parse error is printed and swallowed, which leaves the field as
     * it was before the call.
     */
    @Override
    public boolean decode(byte[] data) {
        if (data == null) {
            return false;
        }
        try {
            notifyVo = CZZMsgBackwardNotify.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return notifyVo != null;
    }

    public long getFromUid() {
        return (notifyVo != null && notifyVo.from_uid != null) ? notifyVo.from_uid : -1;
    }

    public long getClientMsgId() {
        return (notifyVo != null && notifyVo.msg_id != null) ? notifyVo.msg_id : -1;
    }

    @Override
    public String toString() {
        return notifyVo == null ? "" : notifyVo.toString();
    }
}
