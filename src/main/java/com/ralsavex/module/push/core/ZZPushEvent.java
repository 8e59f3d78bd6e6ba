/*
 * A Parcelable record of one push state event: the channel it came from, the event type, the
 * command, the result code and reason, and the alias, topic and user account involved.
 * writeToParcel and the Parcel constructor handle its fields in the same order, and CREATOR uses
 * that constructor to rebuild events. toString prints the fields only in debug builds.
 */
package com.ralsavex.module.push.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import lib.base.module.push.util.PushSdkSettings;

/**
 * 推送事件信息
 */
public class ZZPushEvent implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 推送渠道
     */
    public int channel;

    /**
     * 事件类型
     */
    public int eventType;

    /**
     * 具体的命令
     */
    public int command;

    /**
     * 事件处理的结果码
     */
    public long resultCode;

    /**
     * 事件处理结果的相关信息
     */
    public String reason;

    /**
     * 用户别名
     */
    public String alias;

    /**
     * 主题
     */
    public String topic;

    /**
     * 用户账号
     */
    public String userAccount;


    /**
     * Only the channel is set here; the other fields stay 0 or null until the caller fills them.
     */
    public ZZPushEvent(int channel) {
        super();
        this.channel = channel;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68962, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Outside debug mode toString returns an empty string, so the alias and account never show
        // up in release logs.
        if (PushSdkSettings.debug) {
            return "ZZPushEvent{" +
                    "CHANNEL=" + channel +
                    ", eventType=" + eventType +
                    ", command=" + command +
                    ", resultCode=" + resultCode +
                    ", reason='" + reason + '\'' +
                    ", alias='" + alias + '\'' +
                    ", topic='" + topic + '\'' +
                    ", userAccount='" + userAccount + '\'' +
                    '}';
        } else {
            return "";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order int, int, int, long and then four strings; the Parcel
        // constructor must read them back in exactly this order.
        PatchProxyResult withoutIntent = PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 68963, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        if (withoutIntent.isSupported) {
            return;
        }

        dest.writeInt(this.channel);
        dest.writeInt(this.eventType);
        dest.writeInt(this.command);
        dest.writeLong(this.resultCode);
        dest.writeString(this.reason);
        dest.writeString(this.alias);
        dest.writeString(this.topic);
        dest.writeString(this.userAccount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields carries a file descriptor.
        return 0;
    }

    /**
     * Mirrors writeToParcel field for field; if that order changes without this one, every field
     * after the change is misread.
     */
    public ZZPushEvent(Parcel in) {

        this.channel = in.readInt();
        this.eventType = in.readInt();
        this.command = in.readInt();
        this.resultCode = in.readLong();
        this.reason = in.readString();
        this.alias = in.readString();
        this.topic = in.readString();
        this.userAccount = in.readString();
    }

    /**
     * Rebuilds events from a Parcel; it is typed as a raw Creator, and its methods return Object
     * values.
     */
    public static final Creator<ZZPushEvent> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 68966, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) return result.result;

            // A second hook, typed to ZZPushEvent, is tried after the generic one before falling
            // back to the constructor.
            PatchProxyResult withoutIntent = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 68964, new Class[]{Parcel.class}, ZZPushEvent.class);
            if (withoutIntent.isSupported) return (ZZPushEvent) withoutIntent.result;

            return new ZZPushEvent(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult withoutIntent = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 68965, new Class[]{Integer.TYPE}, Object[].class);
            if (withoutIntent.isSupported) return (Object[]) withoutIntent.result;

            // Returns an array of the given size with every element null.
            return new ZZPushEvent[size];
        }
    };
}
