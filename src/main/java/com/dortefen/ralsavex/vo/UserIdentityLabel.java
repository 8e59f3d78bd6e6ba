/*
 * Holds one identity label attached to a user: a user id, label id, visibility flag, text content
 * and timestamp. Android's Parcel (through CREATOR, the Parcel constructor and writeToParcel) and
 * Java serialization both carry it, and clone gives a shallow field copy. Callers check visibility
 * through contentIsShow rather than reading isShow themselves.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserIdentityLabel implements Parcelable, Serializable, Cloneable {
    private static final long serialVersionUID = -1334909700187333107L;

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * null slots of the requested size.
     */
    public static final Parcelable.Creator<UserIdentityLabel> CREATOR = new Creator<UserIdentityLabel>() {

        @Override
        public UserIdentityLabel createFromParcel(Parcel source) {

            return new UserIdentityLabel(source);
        }

        @Override
        public UserIdentityLabel[] newArray(int size) {

            return new UserIdentityLabel[size];
        }
    };
    private String uid = "";
    private String labelId = "";
    /**
     * 1为显示
     */
    private int isShow;
    private String content = "";
    /**
     * 时间戳
     */
    private long timestamp;

    public UserIdentityLabel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (uid, labelId, isShow, content,
     * timestamp); reordering either side shifts every later value into the wrong field.
     */
    protected UserIdentityLabel(Parcel in) {
        this.uid = in.readString();
        this.labelId = in.readString();
        this.isShow = in.readInt();
        this.content = in.readString();
        this.timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.labelId);
        dest.writeInt(this.isShow);
        dest.writeString(this.content);
        dest.writeLong(this.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Only the value 1 counts as shown; 0, 2 or -1 all return false.
     */
    public boolean contentIsShow(){
        return 1 == isShow;
    }

    @Override
    public String toString() {
        return "UserIdentityLabel{" +
                "uid='" + uid + '\'' +
                ", labelId='" + labelId + '\'' +
                ", isShow=" + isShow +
                ", content='" + content + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * super.clone copies every field, so the String references are shared with the original. The
     * class implements Cloneable, so the catch branch is not expected to run; if it did, the
     * result would be a blank instance, not a copy.
     */
    @Override
    protected Object clone() {
        UserIdentityLabel userIdentityLabel;
        try {
            userIdentityLabel = (UserIdentityLabel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            userIdentityLabel = new UserIdentityLabel();
        }
        return userIdentityLabel;
    }
}
