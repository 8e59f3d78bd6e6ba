/*
 * Holds one page of short videos along with paging values and topic header text, and passes it
 * between components as a Parcelable. The video list is parceled as typed ShortVideoItemVo entries
 * and the interest settings as a nested Parcelable. The Parcel constructor rebuilds both, plus the
 * strings, in the order writeToParcel used. getOffset hands callers a non-null paging offset, and
 * each parcel method first lets a supported Robust patch act in its place.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 短视频集合数据
 */
@Keep
public class ShortVideoVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<ShortVideoItemVo> shortVideoList;
    public String isShowLocalList;
    public ShortVideoListViewSetting interestSettings;
    public String offset;
    public int picWidth;
    public int picHeight;
    public String pageSize;
    public ShortVideoShare shareInfo;
    public PostButtonVo postButton;
    public String topic;
    public String desc;
    public String picUrl;

    /**
     * Returns an empty string in place of a null offset, so callers need no null check; this
     * getter makes no PatchProxy call.
     */
    public String getOffset() {
        if (offset != null) {
            return offset;
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch supports this method, it replaces every write below.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87897, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // writeTypedList writes each element's fields without its class name, so the reader must
        // name ShortVideoItemVo.CREATOR, as the constructor does.
        dest.writeTypedList(this.shortVideoList);
        dest.writeString(this.isShowLocalList);
        // writeParcelable stores the class name before the content, so the reader needs a class
        // loader that can find ShortVideoListViewSetting.
        dest.writeParcelable(this.interestSettings, flags);
        dest.writeString(this.offset);
        dest.writeString(this.pageSize);
        dest.writeString(this.topic);
        dest.writeString(this.desc);
        dest.writeString(this.picUrl);
    }

    public ShortVideoVo() {
    }

    public ShortVideoVo(Parcel in) {
        // A null list is written as a marker and comes back as null rather than as an empty list.
        this.shortVideoList = in.createTypedArrayList(ShortVideoItemVo.CREATOR);
        this.isShowLocalList = in.readString();
        this.interestSettings = in.readParcelable(ShortVideoListViewSetting.class.getClassLoader());
        // Strings follow in the same order they were written after the settings object.
        this.offset = in.readString();
        this.pageSize = in.readString();
        this.topic = in.readString();
        this.desc = in.readString();
        this.picUrl = in.readString();
    }

    public static final Parcelable.Creator<ShortVideoVo> CREATOR = new Parcelable.Creator<ShortVideoVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShortVideoVo createFromParcel(Parcel source) {
            // Two patch checks run in turn, one registered with an Object return type and one with
            // this class's type. Only when neither is supported is a page read from the parcel.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87900, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return (ShortVideoVo)proxy.result;
            }
            PatchProxyResult voProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87898, new Class[]{Parcel.class}, ShortVideoVo.class);
            return voProxy.isSupported ? (ShortVideoVo)voProxy.result : new ShortVideoVo(source);
        }

        @Override
        public ShortVideoVo[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87899, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (ShortVideoVo[])proxy.result : new ShortVideoVo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }
}
