/*
 * Message of type 3 that adds gid and sid to the base record through setFaceGid and setFaceSid.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 *
 * 表情消息
 */
public class FaceMessage extends BaseMessage {
    private String gid, sid;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setFaceGid( gid );
        vo.setFaceSid( sid );
        vo.setType( 3 );
        return vo;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
