package com.dortefen.bangbang.im.sdk.core.chat;

/**
 * An image message to send: the local path of the picture to upload.
 */
public class SendMsgImageParams extends SendMsgParams {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
