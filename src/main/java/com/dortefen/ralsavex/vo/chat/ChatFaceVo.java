package com.dortefen.ralsavex.vo.chat;

import com.dortefen.ralsavex.dao.FaceItemInfo;
import com.dortefen.ralsavex.utils.chat.ChatFaceConfig;

/**
 * One face (sticker or emoji) shown in the chat face panel: its face id (sid), name and path.
 * For a stored face the path is its file in the face disk cache; for an emoji
 * ({@link ChatEmojiVo}) it is the emoji text itself.
 */
public class ChatFaceVo {

    protected long sid;
    protected String name;
    protected String path;
    protected long gid;

    public ChatFaceVo() {
    }

    public ChatFaceVo(FaceItemInfo info) {
        if (info == null) {
            return;
        }
        this.sid = info.getSid() == null ? 0L : info.getSid();
        this.gid = info.getGid() == null ? 0L : info.getGid();
        this.name = info.getName();
        this.path = ChatFaceConfig.getFaceItemDiskCache(gid, sid);
    }

    public long getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getGid() {
        return gid;
    }
}
