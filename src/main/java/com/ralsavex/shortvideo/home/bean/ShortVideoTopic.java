/*
 * Holds one short-video topic and turns its raw picture and icon addresses into sized image URLs
 * on first request. getPicUrl and getIconUrl each build a URL once through
 * UIImageUtils.getImageUrl, keep it in cPicUrl or cIconUrl, and return the kept value afterwards.
 * Both cached fields travel through the parcel with the raw ones, so a built URL survives the
 * trip. The only declared constructor reads a Parcel, and each method with a PatchProxy call lets
 * a supported Robust patch supply the result first.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.shortvideo.config.ShortVideoConfig2;

/**
 * 短视频话题数据
 */
@Keep
public class ShortVideoTopic implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String postId;
    public String topicId;
    public String jumpUrl;
    public String desc;
    public String topic;
    public String picUrl;
    /**
     * Cache for getPicUrl; null means not yet built.
     */
    private String cPicUrl;
    public String iconUrl;
    /**
     * Cache for getIconUrl. Unlike cPicUrl it is public, so outside code can set it, and
     * getIconUrl then returns whatever non-null value it holds.
     */
    public String cIconUrl;
    public String videoCount;

    /**
     * Field order must match writeToParcel one for one, including the two cached URL fields.
     */
    public ShortVideoTopic(Parcel in) {
        this.postId = in.readString();
        this.topicId = in.readString();
        this.jumpUrl = in.readString();
        this.desc = in.readString();
        this.topic = in.readString();
        this.picUrl = in.readString();
        this.cPicUrl = in.readString();
        this.iconUrl = in.readString();
        this.cIconUrl = in.readString();
        this.videoCount = in.readString();
    }

    public String getIconUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87884, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String)proxy.result;
        } else {
            // Built with size argument 0. If UIImageUtils returns null, the check stays true and
            // the call repeats on every request.
            if (cIconUrl == null) {
                cIconUrl = UIImageUtils.getImageUrl(iconUrl, 0);
            }
            return cIconUrl;
        }
    }

    public String getPicUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87883, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String)proxy.result;
        } else {
            if (cPicUrl == null) {
                // Uses ShortVideoConfig2.largeSizePx as the size, unlike the icon's 0, and caches
                // the result the same way.
                cPicUrl = UIImageUtils.getImageUrl(picUrl, ShortVideoConfig2.largeSizePx);
            }
            return cPicUrl;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87885, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.postId);
        dest.writeString(this.topicId);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.desc);
        dest.writeString(this.topic);
        dest.writeString(this.picUrl);
        // Cached URLs are written too. A receiver then gets a built URL without rebuilding it,
        // while a null cache stays null and is filled lazily on the other side.
        dest.writeString(this.cPicUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.cIconUrl);
        dest.writeString(this.videoCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShortVideoTopic> CREATOR = new Parcelable.Creator<ShortVideoTopic>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShortVideoTopic createFromParcel(Parcel source) {
            // Two patch checks run in turn, one registered with an Object return type and one with
            // the topic type. Only when neither is supported is a topic read from the parcel.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87888, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return (ShortVideoTopic)proxy.result;
            }
            PatchProxyResult topicProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87886, new Class[]{Parcel.class}, ShortVideoTopic.class);
            return topicProxy.isSupported ? (ShortVideoTopic)topicProxy.result : new ShortVideoTopic(source);
        }

        @Override
        public ShortVideoTopic[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87887, new Class[]{Integer.TYPE}, Object[].class);
            // Without a patch, returns an array of size null slots.
            return proxy.isSupported ? (ShortVideoTopic[])proxy.result : new ShortVideoTopic[size];
        }
    };
}
