/*
 * Decodes a notice that a contact's unread count was reset, and exposes the contact uid and the
 * new count.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZContactUnreadCountInfo;

import java.io.IOException;

/**
 * 重置未读消息数通知
 */
public class ResetUnreadNotifyRespVo extends BaseRespDataVo {

    private CZZContactUnreadCountInfo respVo;

    @Override
    public boolean decode(byte[] data) {
        // Null input reports success with no data, after which both getters return 0.
        if (data == null) {
            return true;
        }
        try {
            respVo = CZZContactUnreadCountInfo.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return respVo != null;
    }

    public long getContactUid() {
        // Missing values map to 0 here, not to the -1 that the other notice classes use.
        return (respVo != null && respVo.contact_uid != null) ? respVo.contact_uid : 0;
    }

    public int getUnreadCount() {
        return (respVo != null && respVo.msg_count != null) ? respVo.msg_count : 0;
    }

    @Override
    public String toString() {
        return respVo != null ? respVo.toString() : "";
    }
}
