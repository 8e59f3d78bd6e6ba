package com.dortefen.ralsavex.vo.chat.adapter;

import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

/**
 * Face (sticker) message, type 3: the face's group id and its id within the group, kept in the
 * record's faceGid / faceSid.
 */
public class ChatMsgFace extends ChatMsgBase {

    private String gid;
    private String sid;

    public ChatMsgFace(ImMessageRecord vo) {
        super(vo);
        if (vo != null) {
            gid = vo.getFaceGid();
            sid = vo.getFaceSid();
        }
    }

    /**
     * Returns null unless the type is 3.
     */
    public static ChatMsgFace check(ChatMsgBase msg) {
        if (msg == null || msg.getType() != 3) {
            return null;
        }
        return (ChatMsgFace) msg;
    }

    @Override
    public ImMessageRecord generate() {
        ImMessageRecord vo = super.generate();
        vo.setFaceGid(gid);
        vo.setFaceSid(sid);
        return vo;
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
