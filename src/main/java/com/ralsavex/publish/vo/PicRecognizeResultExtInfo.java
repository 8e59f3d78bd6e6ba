/*
 * Carries the outcome of a picture recognition as five strings (failure message, pop-up text,
 * pop-up image, recognised item name and an interaction code) and moves it across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and both the Parcel constructor
 * and readFromParcel read them back in that same order; CREATOR uses the constructor to rebuild
 * instances. Each method first asks the Robust PatchProxy whether a loaded patch handles the call,
 * and only when it does not does the normal body run.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class PicRecognizeResultExtInfo implements Parcelable {

    /**
     * 图片识别错误信息
     */
    public String failureMsg;

    /**
     * 弹窗显示文案
     */
    public String popText;

    /**
     * 弹窗见面底图
     */
    public String popIcon;

    /**
     * 识别出来的宝贝名称
     */
    public String picRecognizeResult;

    /**
     * 针对识别出来的宝贝，做的用户交互选项
     */
    public String code;

    /**
     * Patch hook checked by the PatchProxy calls below; while it holds no patch, every method
     * falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PicRecognizeResultExtInfo() {
    }

    /**
     * Refills an existing instance from a Parcel; the read order must mirror writeToParcel
     * exactly, or values land in the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        if (PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83494, new Class[]{Parcel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.failureMsg = in.readString();
        this.popText = in.readString();
        this.popIcon = in.readString();
        this.picRecognizeResult = in.readString();
        this.code = in.readString();
    }

    public static final Creator<PicRecognizeResultExtInfo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // Two patch lookups run in turn, one typed as Object and one as this class; only if
            // neither is supported is the Parcel constructor used.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83497, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83495, new Class[]{Parcel.class}, PicRecognizeResultExtInfo.class);
            if (typedResult.isSupported) {
                return (PicRecognizeResultExtInfo) typedResult.result;
            }
            return new PicRecognizeResultExtInfo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83496, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns an array of nulls of the requested length.
            return new PicRecognizeResultExtInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83493, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Null fields are written as null strings and read back as null.
        dest.writeString(this.failureMsg);
        dest.writeString(this.popText);
        dest.writeString(this.popIcon);
        dest.writeString(this.picRecognizeResult);
        dest.writeString(this.code);
    }

    public PicRecognizeResultExtInfo(Parcel in) {
        this.failureMsg = in.readString();
        this.popText = in.readString();
        this.popIcon = in.readString();
        this.picRecognizeResult = in.readString();
        this.code = in.readString();
    }
}
