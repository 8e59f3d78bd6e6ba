/*
 * Holds a display text and a jump URL and moves them through a Parcel, writing text then jumpUrl
 * and reading them back in that same order; each Parcel method first lets PatchProxy.proxy answer
 * and runs its own body only when the result is not isSupported.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 功能描述：发布服务收费信息结构体
 */
@Keep
public class PublishServiceChargeVo implements Parcelable {
    /**
     * Static hook passed to PatchProxy.proxy in writeToParcel; CREATOR declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String text;

    public String jumpUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Skipped entirely when a patch handles the call; otherwise both strings go out in the
        // order the Parcel constructor reads them.
        if (!PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83541, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            dest.writeString(this.text);
            dest.writeString(this.jumpUrl);
        }
    }

    /**
     * The only constructor in this class takes a Parcel, so instances are built from parcel data
     * through CREATOR.
     */
    public PublishServiceChargeVo(Parcel in) {
        this.text = in.readString();
        this.jumpUrl = in.readString();
    }

    public static final Parcelable.Creator<PublishServiceChargeVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // A patch may return any object here; if it declines, a second check may return a
            // typed instance, and only then is the Parcel constructor called.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83544, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                PatchProxyResult createResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83542, new Class[]{Parcel.class}, PublishServiceChargeVo.class);
                return createResult.isSupported ? (PublishServiceChargeVo) createResult.result : new PublishServiceChargeVo(source);
            }
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83543, new Class[]{Integer.TYPE}, Object[].class);
            return result.isSupported ? (Object[]) result.result : new PublishServiceChargeVo[size];
        }
    };
}
