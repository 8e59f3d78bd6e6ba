/*
 * Decodes a protobuf notice that the other party read messages, and exposes the read time and the
 * sender uid. decode fills the single field that the getters read, and each getter returns -1 when
 * nothing was decoded or its field is absent.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZMsgReadedNotify;

import java.io.IOException;

/**
 * 对方已读消息通知
 */
public class MsgReadedNotifyRespVo extends BaseRespDataVo {
    private CZZMsgReadedNotify notifyVo;

    @Override
    public boolean decode(byte[] data) {
        if (data == null) {
            return false;
        }
        try {
            notifyVo = CZZMsgReadedNotify.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return notifyVo != null;
    }

    public long getTime() {
        return (notifyVo != null && notifyVo.read_time != null) ? notifyVo.read_time : -1;
    }

    public long getFromUid() {
        return (notifyVo != null && notifyVo.from_uid != null) ? notifyVo.from_uid : -1;
    }

    @Override
    public String toString() {
        return notifyVo == null ? "" : notifyVo.toString();
    }
}
