package com.dortefen.bangbang.im.sdk.core.chat;

/**
 * A face (sticker) message to send: the face group id (gid), the face id (sid), its name and its
 * width and height in pixels, all as text as they go into the message.
 */
public class SendMsgFaceParams extends SendMsgParams {

    private String gid;
    private String sid;
    private String name;
    private String width;
    private String height;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
