/*
 * Holds a title, content text, picture URL and link, and moves them across a Parcel. writeToParcel
 * and the Parcel constructor handle the four strings in the same order, and CREATOR rebuilds
 * instances. Each Parcel method first offers the call to a Robust patch through PatchProxy.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class ShortVideoShare implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 图片地址
     */
    public String picUrl;
    /**
     * H5地址
     */
    public String link;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a patch handles writing, this method returns at once; otherwise the four strings are
        // written in the order the Parcel constructor reads them.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87875, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(picUrl);
        dest.writeString(link);
    }

    /**
     * Reads title, content, picUrl and link in writeToParcel's order; the only constructor, so
     * instances are always built from a parcel.
     */
    public ShortVideoShare(Parcel in) {
        title = in.readString();
        content = in.readString();
        picUrl = in.readString();
        link = in.readString();
    }

    public static final Creator<ShortVideoShare> CREATOR = new Creator<ShortVideoShare>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShortVideoShare createFromParcel(Parcel in) {
            // Tries the Object-typed patch, then the typed one, and falls back to building from
            // the parcel when neither is supported.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 87878, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (ShortVideoShare) proxyResult.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 87876, new Class[]{Parcel.class}, ShortVideoShare.class);
            if (typedResult.isSupported) {
                return (ShortVideoShare) typedResult.result;
            }
            return new ShortVideoShare(in);
        }

        @Override
        public ShortVideoShare[] newArray(int size) {
            // Returns a patched array if supported, otherwise size null slots.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87877, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (ShortVideoShare[]) proxyResult.result;
            }
            return new ShortVideoShare[size];
        }
    };
}
