/*
 * Holds one piece of title text with its color string and carries it across Android Parcels, where
 * ShortVideoAppendageVo reads lists of it through CREATOR. writeToParcel writes text and then
 * textColor, and the Parcel constructor reads them back in that same order, so the two must change
 * together. Apart from describeContents and the constructors, each method first calls PatchProxy
 * and runs its own body only when that result is not supported.
 */
package com.ralsavex.shortvideo.detail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class AppendageTitleVo implements Parcelable {
    /**
     * Starts null and is passed to each PatchProxy.proxy call in this class; when that call's
     * result is supported, the method returns it instead of running its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 文本
     */
    public String text;

    /**
     * 颜色
     */
    public String textColor;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the hook reports supported, this method writes nothing to dest itself.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87163, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor, or later fields read shifted data.
        dest.writeString(this.text);
        dest.writeString(this.textColor);
    }

    public AppendageTitleVo() {
    }

    public AppendageTitleVo(Parcel in) {
        this.text = in.readString();
        this.textColor = in.readString();
    }

    public static final Creator<AppendageTitleVo> CREATOR = new Creator<AppendageTitleVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public AppendageTitleVo createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87164, new Class[]{Parcel.class}, AppendageTitleVo.class);
            if (proxyResult.isSupported) {
                return (AppendageTitleVo) proxyResult.result;
            }
            return new AppendageTitleVo(source);
        }

        @Override // android.os.Parcelable.Creator
        public AppendageTitleVo[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87165, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (AppendageTitleVo[]) proxy.result;
            }
            return new AppendageTitleVo[size];
        }
    };
}
