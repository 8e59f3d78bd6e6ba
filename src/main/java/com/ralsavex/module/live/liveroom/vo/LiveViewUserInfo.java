/*
 * Viewer summary holding a text, a jump link and a list of user beans, passed through Android
 * Parcels.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

/**
 * Description：观众信息
 */
@Keep
public class LiveViewUserInfo implements Parcelable,Cloneable {
    /**
     * Patch hook for the PatchProxy checks in writeToParcel.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 观众描述
     */
    public String content;
    public String jumpUrl;
    /**
     * 观众头像
     */
    public ArrayList<liveUserBean> users;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 60791, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // The write order content, jumpUrl, users must match the read order in the Parcel
        // constructor, or the fields are read back shifted.
        dest.writeString(this.content);
        dest.writeString(this.jumpUrl);
        // A null list is written as a marker, and createTypedArrayList then returns null, so a
        // null users list stays null.
        dest.writeTypedList(this.users);
    }

    public LiveViewUserInfo(Parcel in) {
        this.content = in.readString();
        this.jumpUrl = in.readString();
        // Each element is rebuilt through liveUserBean.CREATOR, so that type must write and read
        // its own fields in matching order.
        this.users = in.createTypedArrayList(liveUserBean.CREATOR);
    }

    public static final Parcelable.Creator<LiveViewUserInfo> CREATOR = new Parcelable.Creator<LiveViewUserInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LiveViewUserInfo createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 60794, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (LiveViewUserInfo) proxyResult.result;
            }
            // A second patch check with the typed return signature runs before the default
            // construction.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 60792, new Class[]{Parcel.class}, LiveViewUserInfo.class);
            if (typedResult.isSupported) {
                return (LiveViewUserInfo) typedResult.result;
            }
            return new LiveViewUserInfo(source);
        }

        @Override
        public LiveViewUserInfo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 60793, new Class[]{int.class}, Object[].class);
            if (proxyResult.isSupported) {
                return (LiveViewUserInfo[]) proxyResult.result;
            }
            return new LiveViewUserInfo[size];
        }
    };

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
