package com.dortefen.ralsavex.push.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of a push command (set or unset an alias, subscribe or unsubscribe topics, ...) as a
 * vendor receiver reports it: the vendor channel, the command, its result code (0: success), the
 * reason of a failure, and the alias or topics concerned.
 */
public class ZZPushEvent implements Parcelable {

    private int channel;
    private int command;
    private long resultCode;
    private String reason;
    private String alias;
    private String topic;

    public ZZPushEvent(int channel) {
        this.channel = channel;
    }

    protected ZZPushEvent(Parcel in) {
        channel = in.readInt();
        command = in.readInt();
        resultCode = in.readLong();
        reason = in.readString();
        alias = in.readString();
        topic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channel);
        dest.writeInt(command);
        dest.writeLong(resultCode);
        dest.writeString(reason);
        dest.writeString(alias);
        dest.writeString(topic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZZPushEvent> CREATOR = new Creator<ZZPushEvent>() {
        @Override
        public ZZPushEvent createFromParcel(Parcel in) {
            return new ZZPushEvent(in);
        }

        @Override
        public ZZPushEvent[] newArray(int size) {
            return new ZZPushEvent[size];
        }
    };

    public int getChannel() {
        return channel;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public String toString() {
        return "ZZPushEvent{channel=" + channel + ", command=" + command + ", resultCode=" + resultCode
                + ", reason=" + reason + ", alias=" + alias + ", topic=" + topic + "}";
    }
}
