/*
 * Decodes a system push notice and exposes its ids, payload text, time, time-to-live, type and
 * group id as primitives. Each numeric getter returns -1 when nothing was decoded or its field is
 * absent, so callers compare against -1 to detect a missing value.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZSysMsgNotify;

import java.io.IOException;

/**
 * 推送消息通知
 */
public class PushMsgNotifyRespVo extends BaseRespDataVo {

    private CZZSysMsgNotify notifyVo;

    @Override
    public boolean decode(byte[] data) {
        // Null input fails without decoding. A parse error is printed and swallowed.
        if (data == null) {
            return false;
        }
        try {
            notifyVo = CZZSysMsgNotify.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return notifyVo != null;
    }

    public int getPid() {
        return (notifyVo != null && notifyVo.pid != null) ? notifyVo.pid : -1;
    }

    public int getCid() {
        return (notifyVo != null && notifyVo.cid != null) ? notifyVo.cid : -1;
    }

    public String getData() {
        // The empty string covers only the case where nothing was decoded. A decoded notice
        // without a payload yields the field's own value, which may be null.
        return notifyVo == null ? "" : notifyVo.msg_data;
    }

    public long getTime() {
        return (notifyVo != null && notifyVo.time != null) ? notifyVo.time : -1;
    }

    public int getTtl() {
        return (notifyVo != null && notifyVo.msg_ttl != null) ? notifyVo.msg_ttl : -1;
    }

    public int getType() {
        return (notifyVo != null && notifyVo.msg_type != null) ? notifyVo.msg_type : -1;
    }

    public long getId() {
        return (notifyVo != null && notifyVo.msg_id != null) ? notifyVo.msg_id : -1;
    }

    public long getGroupId() {
        return (notifyVo != null && notifyVo.group_id != null) ? notifyVo.group_id : -1;
    }

    @Override
    public String toString() {
        return notifyVo == null ? "" : notifyVo.toString();
    }
}
