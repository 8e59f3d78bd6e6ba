/*
 * Holds one live comment, with its sender name, text and a message-type code, and lets it travel
 * through an Android Parcel by writing and reading the three strings in a fixed order.
 */
package com.ralsavex.module.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class CommentVo implements Parcelable {
    public static final String MSG_TYPE_COMMON = "0";
    public static final String MSG_TYPE_OFFICIAL = "1";
    private String name; //名称
    private String comment; //内容
    private String msgType; //0普通 1官方


    public CommentVo() {

    }


    /**
     * Reads fields in the same order writeToParcel writes them; changing either order alone would
     * swap values between fields.
     */
    protected CommentVo(Parcel in) {
        name = in.readString();
        comment = in.readString();
        msgType = in.readString();
    }

    public static final Creator<CommentVo> CREATOR = new Creator<CommentVo>() {
        @Override
        public CommentVo createFromParcel(Parcel in) {
            return new CommentVo(in);
        }

        @Override
        public CommentVo[] newArray(int size) {
            return new CommentVo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * True only when msgType is exactly "1"; null, "0" or any other code counts as not official.
     */
    public boolean isOfficialMsgType(){
        return MSG_TYPE_OFFICIAL.equals(msgType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(comment);
        dest.writeString(msgType);
    }
}
