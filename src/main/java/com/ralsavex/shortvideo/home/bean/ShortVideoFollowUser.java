/*
 * A user entry in the follow list that adds a video list, a location and a reason text to the
 * ShortVideoUser fields it inherits. Seven strings go through a Parcel, written and read in the
 * same order. shortVideoList is not written, so an instance rebuilt from a Parcel has a null list.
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
 * 关注列表中的item
 */
@Keep
public class ShortVideoFollowUser extends ShortVideoUser implements Parcelable {
    /**
     * Holder consulted by PatchProxy in writeToParcel; when PatchProxy handles that call, nothing
     * is written here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前用户发布所有短视频列表
     */
    public List<ShortVideoItemVo> shortVideoList;
    public String location;
    /**
     * 推荐理由
     */
    public String reason;


    /**
     * Reads the fields in exactly the order writeToParcel writes them: isFocus, uid, lastTime,
     * nickName, headImg, location, reason.
     */
    public ShortVideoFollowUser(Parcel in) {
        this.isFocus = in.readString();
        this.uid = in.readString();
        this.lastTime = in.readString();
        this.nickName = in.readString();
        this.headImg = in.readString();
        this.location = in.readString();
        this.reason = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87828, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A field added here must also be read at the same position in the Parcel constructor,
        // since Parcel strings are matched by position.
        dest.writeString(this.isFocus);
        dest.writeString(this.uid);
        dest.writeString(this.lastTime);
        dest.writeString(this.nickName);
        dest.writeString(this.headImg);
        dest.writeString(this.location);
        dest.writeString(this.reason);
    }

    public static final Creator<ShortVideoFollowUser> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87830, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ShortVideoFollowUser[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87831, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Second check with the concrete return type before the Parcel constructor runs.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87829, new Class[]{Parcel.class}, ShortVideoFollowUser.class);
            if (typedResult.isSupported) {
                return (ShortVideoFollowUser) typedResult.result;
            }
            return new ShortVideoFollowUser(source);
        }
    };
}
