package com.dortefen.bangbang.im.sdk.dao;

import com.dortefen.bangbang.im.sdk.utils.ChatImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored chat message: ids of sender and receiver, send time in milliseconds, type (text, picture,
 * voice, ...), send status, received flag, the raw content and its display text, the md5 and local path
 * of an attached file, voice length, and three spare columns (reserve1-3).
 */
public class Message {

    private Long msgid;
    private Long time;
    private Long touid;
    private Long fromuid;
    private String fromName;
    private String toName;
    private Integer frmosourcetype;
    private Integer type;
    private Integer status;
    private Boolean isrecrived;
    private String content;
    private String text;
    private String md5;
    private String path;
    private Integer audiotime;
    private String reserve1;
    private String reserve2;
    private String reserve3;

    public Message() {
    }

    public Message(Long msgid) {
        this.msgid = msgid;
    }

    public Long getMsgid() {
        return msgid;
    }

    public void setMsgid(Long msgid) {
        this.msgid = msgid;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Long getTouid() {
        return touid;
    }

    public void setTouid(Long touid) {
        this.touid = touid;
    }

    public Long getFromuid() {
        return fromuid;
    }

    public void setFromuid(Long fromuid) {
        this.fromuid = fromuid;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public Integer getFrmosourcetype() {
        return frmosourcetype;
    }

    public void setFrmosourcetype(Integer frmosourcetype) {
        this.frmosourcetype = frmosourcetype;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getIsrecrived() {
        return isrecrived;
    }

    public void setIsrecrived(Boolean isrecrived) {
        this.isrecrived = isrecrived;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getAudiotime() {
        return audiotime;
    }

    public void setAudiotime(Integer audiotime) {
        this.audiotime = audiotime;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    /**
     * True when md5 holds a plain md5 (older picture messages); false when it holds the
     * {"md5":..., "url":...} JSON that ChatImageUtils.generateMd5Json builds for a picture.
     */
    public boolean onlyMd5() {
        return readMd5Json() == null;
    }

    /** The picture's md5 from the md5 JSON; null when md5 holds a plain md5. */
    public String getPicMd5() {
        JSONObject json = readMd5Json();
        return json == null ? null : json.optString(ChatImageUtils.MESSAGE_MD5_KEY_MD5, null);
    }

    /** The picture's url from the md5 JSON; null when md5 holds a plain md5. */
    public String getPicUrl() {
        JSONObject json = readMd5Json();
        return json == null ? null : json.optString(ChatImageUtils.MESSAGE_MD5_KEY_URL, null);
    }

    private JSONObject readMd5Json() {
        if (md5 == null || !md5.trim().startsWith("{")) {
            return null;
        }
        try {
            return new JSONObject(md5);
        } catch (JSONException e) {
            return null;
        }
    }
}
