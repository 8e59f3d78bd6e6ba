/*
 * Decodes the server's reply to a sent message, and exposes its reply text, timestamp, server
 * message id and ui code.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZSendMsgResp;

import java.io.IOException;

/**
 * 发送消息
 */
public class SendMessageRespVo extends BaseRespDataVo {

    private CZZSendMsgResp respVo;

    @Override
    public boolean decode(byte[] data) {
        // Null input is treated as success, with no reply stored.
        if (data == null) {
            return true;
        }
        try {
            respVo = CZZSendMsgResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return respVo != null;
    }

    public String getMsgContent(){
        // A decoded reply without text yields the field's own value, possibly null. The empty
        // string covers only the case where nothing was decoded.
        return respVo == null ? "" : respVo.resp_message;
    }

    public long getMsgTime() {
        // A missing time maps to 0, while the ids below map to -1.
        return (respVo != null && respVo.msg_timestamp != null) ? respVo.msg_timestamp : 0;
    }

    public long getServerMsgId() {
        return (respVo != null && respVo.msg_id != null) ? respVo.msg_id : -1;
    }

    public long getUiCode() {
        return (respVo != null && respVo.ui_code != null) ? respVo.ui_code : -1;
    }

    @Override
    public String toString() {
        return respVo == null ? "" : respVo.toString();
    }
}
