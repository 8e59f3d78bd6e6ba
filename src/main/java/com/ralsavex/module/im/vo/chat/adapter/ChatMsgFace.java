package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Nullable;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * Desc: 表情消息 (message type 3): the face's group id and its id within the group, kept in the
 * MessageVo's faceGid / faceSid.
 */
public class ChatMsgFace extends ChatMsgBase {
    private String gid;
    private String sid;

    public ChatMsgFace(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            gid = messageVo.getFaceGid();
            sid = messageVo.getFaceSid();
        }
    }

    public ChatMsgFace() {
    }

    @Nullable
    public static ChatMsgFace check(ChatMsgBase chatMsgBase) {
        return chatMsgBase != null && chatMsgBase.getType() == 3 ? (ChatMsgFace) chatMsgBase : null;
    }

    @Override
    public MessageVo generate() {
        MessageVo vo = super.generate();
        vo.setFaceGid(gid);
        vo.setFaceSid(sid);
        return vo;
    }

    @Override
    public int getType() {
        return 3;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
