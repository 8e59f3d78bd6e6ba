package com.dortefen.ralsavex.push.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as the vendor receivers hand it on (in intents, under "push_value"): the vendor
 * channel it came through, the id of its notification, its content, the push token and business
 * code it was sent with, and whether it is a media (template) message.
 */
public class ZZPushMessage implements Parcelable {

    private int channel;
    private int notifyId;
    private String content;
    private String token;
    private String bizCode;
    private boolean media;

    public ZZPushMessage(int channel) {
        this.channel = channel;
    }

    protected ZZPushMessage(Parcel in) {
        channel = in.readInt();
        notifyId = in.readInt();
        content = in.readString();
        token = in.readString();
        bizCode = in.readString();
        media = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channel);
        dest.writeInt(notifyId);
        dest.writeString(content);
        dest.writeString(token);
        dest.writeString(bizCode);
        dest.writeInt(media ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZZPushMessage> CREATOR = new Creator<ZZPushMessage>() {
        @Override
        public ZZPushMessage createFromParcel(Parcel in) {
            return new ZZPushMessage(in);
        }

        @Override
        public ZZPushMessage[] newArray(int size) {
            return new ZZPushMessage[size];
        }
    };

    public int getChannel() {
        return channel;
    }

    /** The vendor channel, as getChannel. */
    public int getPushChannel() {
        return channel;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBizCode() {
        return bizCode;
    }

    /** The business code, as getBizCode. */
    public String getBusinessCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public boolean isMedia() {
        return media;
    }

    public void setMedia(boolean media) {
        this.media = media;
    }

    @Override
    public String toString() {
        return "ZZPushMessage{channel=" + channel + ", notifyId=" + notifyId + ", content=" + content
                + ", bizCode=" + bizCode + ", media=" + media + "}";
    }
}
