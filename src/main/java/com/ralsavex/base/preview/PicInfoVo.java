/*
 * Carries three strings about a picture: its large image address, a local-original marker and a
 * creation time. The object can be cloned or sent through an Android Parcel. writeToParcel and the
 * Parcel constructor handle the fields in one fixed order. CREATOR rebuilds instances with that
 * constructor after giving PatchProxy two chances to supply one.
 */
package com.ralsavex.base.preview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 查看原图 图片信息
 */
@Keep
public class PicInfoVo implements Parcelable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    //大图地址
    public String pic;
    //是否是本地原图标签
    public String fromLocal;
    //图片创建时间
    public String createTimeStr;

    public PicInfoVo() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38191, new Class[0], Object.class);
        // Object.clone copies field references; since every field is a String, reassigning a field
        // on the copy leaves the original unchanged.
        return proxyResult.isSupported ? proxyResult.result : super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 38190, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Written as pic, fromLocal, createTimeStr; the Parcel constructor must read them in this
        // same order.
        dest.writeString(this.pic);
        dest.writeString(this.fromLocal);
        dest.writeString(this.createTimeStr);
    }

    public PicInfoVo(Parcel in) {
        this.pic = in.readString();
        this.fromLocal = in.readString();
        this.createTimeStr = in.readString();
    }

    public static final Parcelable.Creator<PicInfoVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 38194, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            PatchProxyResult typedProxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 38192, new Class[]{Parcel.class}, PicInfoVo.class);
            // Falls back to the Parcel constructor only when neither patch lookup is supported.
            return typedProxyResult.isSupported ? (PicInfoVo) typedProxyResult.result : new PicInfoVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 38193, new Class[]{Integer.TYPE}, Object[].class);
            // The array has the requested size and its elements start as null.
            return proxyResult.isSupported ? (Object[]) proxyResult.result : new PicInfoVo[size];
        }
    };
}
