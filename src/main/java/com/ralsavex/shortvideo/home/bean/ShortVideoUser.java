/*
 * Holds a short-video author: follow state kept as the string "1" or "0", name, avatar and label
 * names. getHeadUrl and getLabelInfo derive their values on first call and keep them in headUrl
 * and labInfo. isFocus, isFollewed and setFollow all work on the same isFocus string. The parcel
 * carries the raw fields, the cached headUrl and the label names but not labInfo, so after
 * unparceling getLabelInfo rebuilds that from userlabels.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.image.LabelRepository;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 用户数据
 */
@Keep
public class ShortVideoUser implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Follow flag as a string. Only the exact value "1" counts as followed, so null, "0" or any
     * other text reads as not followed.
     */
    public String isFocus;
    public String uid;
    public String lastTime;
    public String nickName;
    public String headImg;
    /**
     * Starts null so getHeadUrl builds it on first use; it is parceled, so a built value carries
     * over.
     */
    private String headUrl = null;
    public String jumpUrl;
    /**
     * Label names passed to LabelRepository. They are parceled as a string list, and a null list
     * is read back as null.
     */
    private List<String> userlabels;
    /**
     * Not parceled; getLabelInfo rebuilds it on demand.
     */
    private LabInfo labInfo;

    public String getHeadUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87891, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String)proxy.result;
        } else {
            if (headUrl == null) {
                // Derives the avatar address with UIImageUtils.getSmallImageUrl; a null result is
                // not kept, so the call repeats next time.
                headUrl = UIImageUtils.getSmallImageUrl(headImg);
            }
            return headUrl;
        }
    }

    public LabInfo getLabelInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87889, new Class[0], LabInfo.class);
        if (proxy.isSupported) {
            return (LabInfo)proxy.result;
        } else {
            if (labInfo == null) {
                // Loads label records for the names in userlabels, passing true to loadLabels, and
                // keeps the item the collection util returns for index 0. A null result is not
                // cached, so the lookup runs again on the next call.
                labInfo = UtilRegistry.getCollectionUtil().getItem(LabelRepository.getInstance().loadLabels(userlabels, true), 0);
            }
            return labInfo;
        }
    }

    public boolean isFocus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87892, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        } else {
            // The constant comes first, so a null isFocus gives false instead of throwing.
            return "1".equals(isFocus);
        }
    }

    public boolean isFollewed() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87893, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        } else {
            // Same test as isFocus(), so both methods give the same answer for any value.
            return "1".equals(isFocus);
        }
    }

    public void setFollow(boolean follow) {
        // Writes the form that isFocus() and isFollewed() read back. This setter makes no
        // PatchProxy call.
        isFocus = (follow ? "1" : "0");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87890, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.isFocus);
        dest.writeString(this.uid);
        dest.writeString(this.lastTime);
        dest.writeString(this.nickName);
        dest.writeString(this.headImg);
        // Writes the cached avatar address, possibly null. When it was already built, the receiver
        // does not rebuild it.
        dest.writeString(this.headUrl);
        dest.writeString(this.jumpUrl);
        dest.writeStringList(this.userlabels);
    }

    public ShortVideoUser() {
    }

    /**
     * Reads in the order writeToParcel wrote, ending with the label list.
     */
    public ShortVideoUser(Parcel in) {
        this.isFocus = in.readString();
        this.uid = in.readString();
        this.lastTime = in.readString();
        this.nickName = in.readString();
        this.headImg = in.readString();
        this.headUrl = in.readString();
        this.jumpUrl = in.readString();
        this.userlabels = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ShortVideoUser> CREATOR = new Parcelable.Creator<ShortVideoUser>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShortVideoUser createFromParcel(Parcel source) {
            // Two patch checks run in turn, one registered with an Object return type and one with
            // the user type. Only when neither is supported is a user read from the parcel.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87896, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return (ShortVideoUser)proxy.result;
            }
            PatchProxyResult userProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87894, new Class[]{Parcel.class}, ShortVideoUser.class);
            return userProxy.isSupported ? (ShortVideoUser)userProxy.result : new ShortVideoUser(source);
        }

        @Override
        public ShortVideoUser[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87895, new Class[]{Integer.TYPE}, Object[].class);
            // Without a patch, returns an array of size null slots.
            return proxy.isSupported ? (ShortVideoUser[])proxy.result : new ShortVideoUser[size];
        }
    };

    public int describeContents() {
        return 0;
    }
}
