/*
 * Holds the quality check of one picture: blurry, dark and small flags, five text fields, a
 * qualified verdict with a marker that it was set, and a lowQuality verdict with its reason. The
 * verdicts are boxed Booleans so that null can stand for unknown. The parcel methods write and
 * read all thirteen fields in one fixed order.
 */
package com.ralsavex.module.picservcie.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description : 照片质量检测结果.
 */
public class PicQuality implements Parcelable {
    /**
     * Passed to the PatchProxy.proxy calls in setQualified and writeToParcel; when the result
     * reports isSupported, the method returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean isBlurry;
    public boolean isDark;
    public boolean isSmall;

    public String qualityLabel;
    public String qualityDesc;
    public String qualityTip;
    public String qualityWarning;
    public String qualityCode;

    public Boolean qualified;
    /**
     * Starts as null rather than false because it is a boxed Boolean; within this class only
     * setQualified (always to true) and the Parcel constructor assign it.
     */
    public Boolean qualifiedSet;

    /** Whether the verdict is low quality and why (null while unknown). */
    public Boolean lowQuality;
    public String reason;
    /** Set while the publish page's tip locks the quality hint. */
    public boolean locked;

    /**
     * Marks the verdict as set even when the argument is null, so an explicit null can be told
     * from never set: after new PicQuality() qualifiedSet is null, and after setQualified(null) it
     * is true while qualified stays null.
     */
    public void setQualified(Boolean qualified) {
        if (PatchProxy.proxy(new Object[]{qualified}, this, changeQuickRedirect, false, 67541, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        qualifiedSet = true;
        this.qualified = qualified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 67542, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // writeValue tags each boxed Boolean with its type, so a null verdict survives the round
        // trip; the constructor reads these back with readValue and a cast.
        dest.writeValue(this.qualifiedSet);
        dest.writeValue(this.qualified);
        dest.writeString(this.qualityLabel);
        dest.writeString(this.qualityDesc);
        dest.writeString(this.qualityTip);
        dest.writeString(this.qualityWarning);
        dest.writeString(this.qualityCode);
        // Primitive flags go out as byte 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.isBlurry ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDark ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSmall ? (byte) 1 : (byte) 0);
        dest.writeValue(this.lowQuality);
        dest.writeString(this.reason);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
    }

    public PicQuality() {
    }

    /**
     * Reads the thirteen fields in the same order writeToParcel wrote them; changing one order
     * without the other shifts every later field.
     */
    public PicQuality(Parcel in) {
        this.qualifiedSet = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.qualified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.qualityLabel = in.readString();
        this.qualityDesc = in.readString();
        this.qualityTip = in.readString();
        this.qualityWarning = in.readString();
        this.qualityCode = in.readString();
        this.isBlurry = in.readByte() != 0;
        this.isDark = in.readByte() != 0;
        this.isSmall = in.readByte() != 0;
        this.lowQuality = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reason = in.readString();
        this.locked = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; unless patched, it calls the
     * Parcel constructor or returns a null-filled array.
     */
    public static final Creator<PicQuality> CREATOR = new Creator<PicQuality>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PicQuality createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 67544, new Class[]{Parcel.class}, PicQuality.class);
            return proxy.isSupported
                    ? (PicQuality) proxy.result
                    : new PicQuality(source);
        }

        @Override
        public PicQuality[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 67545, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported
                    ? (PicQuality[]) proxy.result
                    : new PicQuality[size];
        }
    };

}
