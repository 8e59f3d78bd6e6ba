/*
 * Holds one image for the previewer: its address, an optional title, an optional flaw title,
 * description and UI type, and a TopImageData that places the image in a grouped strip. Callers
 * build it from a url, optionally with a TopImageData, and may then rewrite url in place with
 * convertUrl, convertUrl2 or urlReplaceTinyToBig before reading it back with getUrl. It moves
 * between components as a Parcelable: writeToParcel and the Parcel constructor handle the same
 * fields in the same order, and the nested TopImageData goes through its own CREATOR. The
 * converting, parcelling and cloning methods first ask PatchProxy whether a patched body should
 * run in their place.
 */
package com.ralsavex.base.imagepreviewer.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

@Keep
@Deprecated
public class LuxuryImageData implements Parcelable, Cloneable {
    /**
     * Passed to the PatchProxy.proxy calls in this class's methods (the CREATOR has its own
     * field); when a call's result reports isSupported, that result is returned and the method's
     * own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May hold a remote url or a local file path; the convert methods overwrite it in place, so
     * getUrl returns whatever the last conversion left.
     */
    private String url;

    /**
     * Only the Parcel constructor fills this and the three flaw fields below; objects built from a
     * url leave them null, because no setters exist.
     */
    private String imageTitle;

    /**
     * 瑕疵模块UI相关属性--标题。
     */
    private String flawTitle;

    /**
     * 瑕疵模块UI相关属性--描述。
     */
    private String flawDesc;

    /**
     * 瑕疵模块UI相关属性--楼层类型。
     */
    @Nullable
    private String flawUIType;

    // 图片位置集中展示数据源的选中状态
    private int selectedTopImgDataIndex;

    // 图片位置集中展示数据源
    private TopImageData topImageData;

    /**
     * 是不是本地文件路径
     *
     * @param localUrl Url
     * @return Boolean
     */
    private boolean isLocalUrl(String localUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localUrl}, this, changeQuickRedirect, false, 36280, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A non-empty string that UtilExport.URI.isUrl rejects counts as local; null and "" are
        // never local.
        return !TextUtils.isEmpty(localUrl) && !UtilExport.URI.isUrl(localUrl);
    }

    public void convertUrl2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isLocalUrl(this.url)) {
            this.url = "file://" + this.url;
        } else if (this.url != null) {
            // Remote urls reach this branch, and so does an empty string, because isLocalUrl
            // rejects it; either one is passed through UIImageUtils.clearSizeParams.
            this.url = UIImageUtils.clearSizeParams(this.url);
        } else {
            // Only a null url lands here, so it is turned into an empty string instead of staying
            // null.
            this.url = "";
        }
    }

    public void convertUrl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike convertUrl2, this has no local-path or null branch; the url as it stands is
        // handed to UIImageUtils.getImageUrl and replaced by its return value.
        this.url = UIImageUtils.getImageUrl(this.url, 0);
    }

    public LuxuryImageData() {
    }

    public String getUrl() {
        return this.url;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 36282, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order url, imageTitle, flawTitle, flawDesc, flawUIType, topImageData must
        // match the reads in the Parcel constructor; selectedTopImgDataIndex is not written, so it
        // comes back as 0 after a round trip.
        dest.writeString(this.url);
        dest.writeString(this.imageTitle);
        dest.writeString(this.flawTitle);
        dest.writeString(this.flawDesc);
        dest.writeString(this.flawUIType);
        // A null topImageData is written as null, and readParcelable gives null back.
        dest.writeParcelable(this.topImageData, flags);
    }

    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    public LuxuryImageData(Parcel in) {
        this.url = in.readString();
        this.imageTitle = in.readString();
        this.flawTitle = in.readString();
        this.flawDesc = in.readString();
        this.flawUIType = in.readString();
        // TopImageData's class loader is used to find its CREATOR when unparcelling.
        this.topImageData = in.readParcelable(TopImageData.class.getClassLoader());
    }

    /**
     * 初始化
     *
     * @param url String
     * @param topImageData topImageData
     */
    public LuxuryImageData(String url, TopImageData topImageData) {
        this.url = url;
        this.topImageData = topImageData;
    }

    /**
     * 初始化
     *
     * @param url String
     */
    public LuxuryImageData(String url) {
        this.url = url;
    }

    public LuxuryImageData clone() throws CloneNotSupportedException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36283, new Class[0], LuxuryImageData.class);
        if (result.isSupported) {
            return (LuxuryImageData) result.result;
        }
        // Object.clone makes a shallow copy, so the clone shares the same TopImageData instance
        // and changes to it show through both objects.
        return (LuxuryImageData) super.clone();
    }

    /**
     * 图片链接地址中的缩放参数由 tiny 转成 big
     */
    public void urlReplaceTinyToBig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36284, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.URI.isUrl(this.url)) {
            this.url = this.url.replace("/tiny/", "/big/");
        }
    }

    public String getImageTitle() {
        return this.imageTitle;
    }

    public TopImageData getTopImageData() {
        return this.topImageData;
    }

    public void setTopImageData(TopImageData topImageData) {
        this.topImageData = topImageData;
    }

    public int getSelectedTopImgDataIndex() {
        return this.selectedTopImgDataIndex;
    }

    /**
     * Stored as given, with no check against the TopImageData contents; it is kept only in memory.
     */
    public void setSelectedTopImgDataIndex(int selectedTopImgDataIndex) {
        this.selectedTopImgDataIndex = selectedTopImgDataIndex;
    }

    public String getFlawDesc() {
        return this.flawDesc;
    }

    public String getFlawTitle() {
        return this.flawTitle;
    }

    @Nullable
    public String getFlawUIType() {
        return this.flawUIType;
    }

    /**
     * Android looks up this public static field to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LuxuryImageData> CREATOR = new Parcelable.Creator<LuxuryImageData>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LuxuryImageData createFromParcel(Parcel source) {
            PatchProxyResult outerResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 36288, new Class[]{Parcel.class}, Object.class);
            if (outerResult.isSupported) {
                return (LuxuryImageData) outerResult.result;
            }
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 36286, new Class[]{Parcel.class}, LuxuryImageData.class);
            if (result.isSupported) {
                return (LuxuryImageData) result.result;
            }
            return new LuxuryImageData(source);
        }

        @Override
        public LuxuryImageData[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 36287, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (LuxuryImageData[]) result.result;
            }
            // The slots start as null and are filled by the caller.
            return new LuxuryImageData[size];
        }
    };
}
