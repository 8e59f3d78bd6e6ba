/*
 * A plain data holder for one reply on a goods item: who sent it, who it answers, the text, the
 * time and the sender's avatar. All fields except the numeric id are strings. They are filled
 * through setters and read through getters with no checks, so any string field stays null until it
 * is set. toString joins all eight fields into one line for logging.
 */
package com.dortefen.ralsavex.vo;

public class GoodsReplyVo {

    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;

    //    发布人的ID
    private String replySenderID;

    //    发布人的昵称
    private String replySenderName;

    //    被回复的人
    private String replyToID;

    //    被回复人的昵称
    private String replyToName;
    
    //    回复内容
    private String replyMessage;

    //    回复时间
    private String replyTime;

    //    回复人的头像
    private String replyUserImage;

    public long getId() {
        return id;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public String getReplySenderID() {
        return replySenderID;
    }

    public String getReplySenderName() {
        return replySenderName;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReplyToID() {
        return replyToID;
    }

    public String getReplyToName() {
        return replyToName;
    }

    public String getReplyUserImage() {
        return replyUserImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public void setReplySenderID(String replySenderID) {
        this.replySenderID = replySenderID;
    }

    public void setReplySenderName(String replySenderName) {
        this.replySenderName = replySenderName;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyToID(String replyToID) {
        this.replyToID = replyToID;
    }

    public void setReplyToName(String replyToName) {
        this.replyToName = replyToName;
    }

    public void setReplyUserImage(String replyUserImage) {
        this.replyUserImage = replyUserImage;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, so a null field prints as 'null' and
        // looks the same as the literal text "null".
        return "GoodsReplyVo{" +
                "id=" + id +
                ", replySenderID='" + replySenderID + '\'' +
                ", replySenderName='" + replySenderName + '\'' +
                ", replyToID='" + replyToID + '\'' +
                ", replyToName='" + replyToName + '\'' +
                ", replyMessage='" + replyMessage + '\'' +
                ", replyTime='" + replyTime + '\'' +
                ", replyUserImage='" + replyUserImage + '\'' +
                '}';
    }
}
