package com.dortefen.ralsavex.utils.download;

/**
 * One chat picture to download: the message it belongs to (msgId), the chat partner (did) and
 * download type (dtp, "1" for a chat image), the picture's md5 (the key of the download queue)
 * and url, where the file is saved, how far the download is (per, 0 to 1) and the message's
 * place in the list.
 */
public class ChatImageDownloadEntity {
    private long msgId;
    private String did;
    private String dtp;
    private String md5;
    private String url;
    private String localSavePath;
    private float per;
    private int position;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDtp() {
        return dtp;
    }

    public void setDtp(String dtp) {
        this.dtp = dtp;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalSavePath() {
        return localSavePath;
    }

    public void setLocalSavePath(String localSavePath) {
        this.localSavePath = localSavePath;
    }

    /** The saved file's path: the same as getLocalSavePath. */
    public String getLocalPath() {
        return localSavePath;
    }

    public float getPer() {
        return per;
    }

    public void setPer(float per) {
        this.per = per;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
