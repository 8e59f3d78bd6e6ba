/*
 * Holds one short-video tab's settings. Gson fills it from JSON, and it travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the same fields in
 * the same order, so the two must change together; CREATOR rebuilds instances through that
 * constructor. Each parcel method first asks the Robust PatchProxy whether a patch handles it, and
 * if so uses the patch's outcome instead of its own body.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 短视频tab
 */
@Keep
public class ShortVideoTabItem implements Parcelable {
    /**
     * Patch redirect that PatchProxy consults for this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gson fills tabName from the JSON key "title", tabId from "type" and tabIcon from "iconUrl";
     * the other fields use their own names as keys.
     */
    @SerializedName("title")
    public String tabName;
    @SerializedName("type")
    public String tabId;
    @SerializedName("iconUrl")
    public String tabIcon;
    /**
     * Starts true. Gson builds this class through its no-arg constructor, so the value stays true
     * when the JSON has no needRefresh key.
     */
    public boolean needRefresh = true;
    public String noDataTip;
    public String noMoreDataTip;
    public String reportFrom;
    public PostButtonVo postButton;
    public int topSpace;
    public String extraParam;
    public String detailFrom;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch supports this method, it replaces every write below.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87879, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.tabName);
        dest.writeString(this.tabId);
        dest.writeString(this.tabIcon);
        dest.writeString(this.noDataTip);
        dest.writeString(this.noMoreDataTip);
        dest.writeString(this.reportFrom);
        dest.writeInt(this.topSpace);
        // The boolean goes into the parcel as a byte, 1 for true and 0 for false; the constructor
        // reads any non-zero byte back as true.
        dest.writeByte(this.needRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.extraParam);
        dest.writeString(this.detailFrom);
    }

    public ShortVideoTabItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A parcel holds no field names,
     * so one mismatch shifts every later value into the wrong field.
     */
    public ShortVideoTabItem(Parcel in) {
        this.tabName = in.readString();
        this.tabId = in.readString();
        this.tabIcon = in.readString();
        this.noDataTip = in.readString();
        this.noMoreDataTip = in.readString();
        this.reportFrom = in.readString();
        this.topSpace = in.readInt();
        this.needRefresh = in.readByte() != 0;
        this.extraParam = in.readString();
        this.detailFrom = in.readString();
    }

    public static final Parcelable.Creator<ShortVideoTabItem> CREATOR = new Creator<ShortVideoTabItem>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShortVideoTabItem createFromParcel(Parcel source) {
            // Two patch checks run in turn, one registered with an Object return type and one with
            // this class's type. Only when neither is supported is a new item read from the
            // parcel.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87882, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return (ShortVideoTabItem)proxy.result;
            }
            PatchProxyResult itemProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87880, new Class[]{Parcel.class}, ShortVideoTabItem.class);
            return itemProxy.isSupported ? (ShortVideoTabItem)itemProxy.result : new ShortVideoTabItem(source);
        }

        @Override
        public ShortVideoTabItem[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87881, new Class[]{Integer.TYPE}, Object[].class);
            // Without a patch, returns an array of size null slots.
            return proxy.isSupported ? (ShortVideoTabItem[])proxy.result : new ShortVideoTabItem[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }
}
