/*
 * Carries one picture entry as three strings: its image address in pic, the fromLocal marker and a
 * creation time text. It passes them between components as a Parcelable, with writeToParcel and
 * the Parcel constructor handling the fields in the same order and the CREATOR rebuilding entries
 * from a parcel.
 */
package com.ralsavex.base.imagepreviewer.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class PicInfoVo implements Parcelable, Cloneable {
    /**
     * Passed to the PatchProxy.proxy calls in this class's methods; a result that reports
     * isSupported is returned in place of the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * imageUrl
     */
    public String pic;
    /**
     * 是否是新上传的图片
     */
    public String fromLocal;

    /**
     * Kept as text; fromLocal is also a String rather than a boolean, and nothing in this class
     * parses either one.
     */
    public String createTimeStr;

    public PicInfoVo() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 36299, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order pic, fromLocal, createTimeStr must match the reads in the Parcel constructor;
        // null fields come back as null.
        dest.writeString(this.pic);
        dest.writeString(this.fromLocal);
        dest.writeString(this.createTimeStr);
    }

    public int describeContents() {
        return 0;
    }

    public PicInfoVo(Parcel in) {
        this.pic = in.readString();
        this.fromLocal = in.readString();
        this.createTimeStr = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild entries through the Parcel constructor.
     */
    public static final Parcelable.Creator<PicInfoVo> CREATOR = new Parcelable.Creator<PicInfoVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PicInfoVo createFromParcel(Parcel source) {
            PatchProxyResult outerResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 36303, new Class[]{Parcel.class}, Object.class);
            if (outerResult.isSupported) {
                return (PicInfoVo) outerResult.result;
            }
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 36301, new Class[]{Parcel.class}, PicInfoVo.class);
            if (result.isSupported) {
                return (PicInfoVo) result.result;
            }
            return new PicInfoVo(source);
        }

        @Override
        public PicInfoVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 36302, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (PicInfoVo[]) result.result;
            }
            // The slots start as null.
            return new PicInfoVo[size];
        }
    };

    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36300, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Object.clone copies the three references; Strings cannot change, so the copy cannot be
        // altered through the original.
        return super.clone();
    }
}
