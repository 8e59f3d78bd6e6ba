/*
 * Carries one push message between components as an Android Parcelable. The channel is fixed when
 * the object is built, and every other field is public and filled in by the caller. writeToParcel
 * and the Parcel constructor must handle the same eleven fields in the same order. CREATOR
 * rebuilds instances through that constructor, and toString renders every field for logging.
 */
package com.ralsavex.module.push.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

public class ZZPushMessage  implements Parcelable {
    /**
     * Static and shared by all instances. Each method passes it to PatchProxy.proxy and runs its
     * own body only when the returned result is not marked isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public long notifyId;
    public int messageType;
    public String messageId;
    public String content;
    public String alias;
    public int channel;
    public String topic;
    public String userAccount;
    public boolean passThrough;
    public String biz;
    public String token;

    /**
     * Only the channel is set here, so numbers stay 0, strings stay null and passThrough stays
     * false until the caller assigns them; the Flyme receiver, for example, sets just content.
     */
    public ZZPushMessage(int channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        // When the installed redirect handles the call, its string is returned and the body below
        // is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68967, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuffer sb = StringUtils2.concatToStringBuffer("ZZPushMessage{", "CHANNEL=");
        sb.append(channel);
        sb.append(", notifyId=");
        sb.append(notifyId);
        sb.append(", messageType=");
        sb.append(messageType);
        sb.append(", messageId='");
        // Each helper call gets the current string value, its closing quote and the label of the
        // next field, so labels and quoted values alternate in field order.
        StringUtils2.appendThreeToBuffer(sb, messageId, '\'', ", content='");
        StringUtils2.appendThreeToBuffer(sb, content, '\'', ", alias='");
        StringUtils2.appendThreeToBuffer(sb, alias, '\'', ", topic='");
        StringUtils2.appendThreeToBuffer(sb, topic, '\'', ", userAccount='");
        StringUtils2.appendThreeToBuffer(sb, userAccount, '\'', ", passThrough=");
        sb.append(passThrough);
        sb.append(", biz='");
        StringUtils2.appendThreeToBuffer(sb, biz, '\'', ", token='");
        return sb.append(token).append('\'').append('}').toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 68968, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order here is the read order in the Parcel constructor; adding, removing or
        // reordering a field in one place without the other makes every later read take the wrong
        // bytes.
        dest.writeInt(this.channel);
        dest.writeLong(this.notifyId);
        dest.writeInt(this.messageType);
        dest.writeString(this.messageId);
        dest.writeString(this.content);
        dest.writeString(this.alias);
        dest.writeString(this.topic);
        dest.writeString(this.userAccount);
        // Parcel is given the boolean as one byte, 1 for true and 0 for false.
        dest.writeByte(this.passThrough ? (byte) 1 : (byte) 0);
        dest.writeString(this.biz);
        dest.writeString(this.token);
    }

    public ZZPushMessage(Parcel in) {
        this.channel = in.readInt();
        this.notifyId = in.readLong();
        this.messageType = in.readInt();
        this.messageId = in.readString();
        this.content = in.readString();
        this.alias = in.readString();
        this.topic = in.readString();
        this.userAccount = in.readString();
        // Any non-zero byte reads back as true, matching the 1/0 written in writeToParcel.
        this.passThrough = in.readByte() != 0;
        this.biz = in.readString();
        this.token = in.readString();
    }

    /**
     * Required by Parcelable so that Intents carrying a ZZPushMessage extra can be unmarshalled;
     * it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ZZPushMessage> CREATOR = new Parcelable.Creator<ZZPushMessage>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ZZPushMessage createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 68969, new Class[]{Parcel.class}, ZZPushMessage.class);
            if (result.isSupported) {
                return (ZZPushMessage) result.result;
            }
            return new ZZPushMessage(source);
        }

        public ZZPushMessage[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 68970, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (ZZPushMessage[]) result.result;
            }
            // The new array holds size null entries.
            return new ZZPushMessage[size];
        }
    };
}
