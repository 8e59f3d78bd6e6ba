/*
 * Holds a user's icon, name and uid as strings and moves them through an Android Parcel.
 * writeToParcel writes icon, name, uid in that order and the Parcel constructor reads them back
 * identically, so adding or reordering a field means editing both. The creator and writeToParcel
 * first offer each call to PatchProxy with their changeQuickRedirect; when the result reports
 * isSupported, it stands in for the normal body.
 */
package com.ralsavex.module.im.rtc.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 用户信息
 */
@Keep
public class UserInfo implements Parcelable {
    /**
     * Patch hook passed to PatchProxy by writeToParcel; the creator declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String icon;
    private String name;
    private String uid;

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UserInfo createFromParcel(Parcel in) {
            // A supported patch result is returned as the UserInfo instead of reading the Parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62228, new Class[]{Parcel.class}, UserInfo.class);
            if(result.isSupported) {
                return (UserInfo) result.result;
            }
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 62229, new Class[]{int.class}, Object[].class);
            if(result.isSupported) {
                return (UserInfo[]) result.result;
            }
            return new UserInfo[size];
        }
    };

    public UserInfo() {

    }

    /**
     * Positional reads: icon, name, uid, exactly as written; nulls are preserved.
     */
    public UserInfo(Parcel in) {
        icon = in.readString();
        name = in.readString();
        uid = in.readString();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 62227, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order icon, name, uid must match the Parcel constructor.
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(uid);
    }
}
