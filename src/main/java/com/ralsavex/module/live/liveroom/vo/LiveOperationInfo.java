/*
 * Describes an operation banner for a live room (an image, a close image, a size and a jump
 * target) that is passed between components as a Parcelable. The image getters turn the raw values
 * into full urls on first use and cache them. The size getters parse the string height and width,
 * halve them and cache the result. Only the six raw strings travel through a Parcel, and the
 * getters rebuild the cached values on the receiving side.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import com.ralsavex.util.common.AppUtils;

@Keep
public class LiveOperationInfo implements Parcelable {
    /**
     * Patch hook: each patched method first asks PatchProxy, and when the result is supported it
     * returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String operateImg;
    /**
     * Cache of the resolved operate image; it stays empty until getOperateImg first runs.
     */
    private String operateImgFull;
    private String closeImg;
    private String closeImgFull;
    private String height;
    private String width;
    /**
     * Cached halved height; zero or less means it has not been computed yet.
     */
    private float dpHeight;
    private float dpWidth;
    private String jumpType;

    public LiveOperationInfo() {}

    /**
     * Reads through the getters, so it also fills the image and size caches; it is true only when
     * the resolved operate image is non-empty and both halved sizes are above zero.
     */
    public boolean check() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60749, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return !TextUtils.isEmpty(getOperateImg())
                && getDpHeight() > 0
                && getDpWidth() > 0;
    }

    public String getCloseImg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60751, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The cached value wins; the branch below sets it on the first call.
        if (!TextUtils.isEmpty(closeImgFull)) {
            return closeImgFull;
        }

        // Local resource references are used as they are, other values are turned into full image urls
        if (TextUtils.isEmpty(closeImg) || !closeImg.startsWith("res")) {
            // Empty input also takes this branch, so convertImageUrl decides what an empty value
            // becomes; if the result is empty, the cache stays empty and the conversion runs again
            // on the next call.
            closeImgFull = UIImageUtils.convertImageUrl(closeImg, 0);
        } else {
            closeImgFull = closeImg;
        }

        return closeImgFull;
    }

    public float getDpHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60747, new Class[]{}, float.class);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        // Zero or less counts as unset, so a height that parses to zero is parsed again on every
        // call. Example: height "300" parses to 300 and gives 150.0.
        if (dpHeight <= 0) {
            int intHeight = AppUtils.getParseUtil().parseInt(height);
            dpHeight = intHeight / 2.0F;
        }
        return dpHeight;
    }

    public float getDpWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60748, new Class[]{}, float.class);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        // Same rule as getDpHeight: width "200" gives 100.0.
        if (dpWidth <= 0) {
            int intWidth = AppUtils.getParseUtil().parseInt(width);
            dpWidth = intWidth / 2.0F;
        }
        return dpWidth;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getOperateImg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60750, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Because the cache wins, calling setOperateImg after the first read does not change what
        // this returns.
        if (!TextUtils.isEmpty(operateImgFull)) {
            return operateImgFull;
        }

        // Same resolution rule as getCloseImg.
        if (TextUtils.isEmpty(operateImg) || !operateImg.startsWith("res")) {
            operateImgFull = UIImageUtils.convertImageUrl(operateImg, 0);
        } else {
            operateImgFull = operateImg;
        }
        return operateImgFull;
    }

    public String getOperateUrl() {
        return operateUrl;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setOperateImg(String operateImg) {
        this.operateImg = operateImg;
    }

    public void setOperateUrl(String operateUrl) {
        this.operateUrl = operateUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * The operation url pointed to
     */
    public String operateUrl;

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor, each starting
     * with empty caches.
     */
    public static final Creator<LiveOperationInfo> CREATOR = new Creator<LiveOperationInfo>() {

        @Override
        public LiveOperationInfo createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect,
                    false, 60753, new Class[]{Parcel.class}, LiveOperationInfo.class);
            return proxyResult.isSupported ? (LiveOperationInfo) proxyResult.result : new LiveOperationInfo(source);
        }


        @Override
        public LiveOperationInfo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect,
                    false, 60754, new Class[]{int.class}, Object[].class);
            return proxyResult.isSupported ? (LiveOperationInfo[]) proxyResult.result : new LiveOperationInfo[size];
        }
    };

    /**
     * Zero means no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect,
                false, 60752, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // This order must match the reads in the Parcel constructor; changing only one side shifts
        // every later field.
        dest.writeString(closeImg);
        dest.writeString(height);
        dest.writeString(width);
        dest.writeString(operateImg);
        dest.writeString(operateUrl);
        dest.writeString(jumpType);
    }

    /**
     * Reads the fields in the order writeToParcel writes them; the cache and dp fields keep their
     * defaults until the getters fill them.
     */
    public LiveOperationInfo(Parcel source) {
        closeImg = source.readString();
        height = source.readString();
        width = source.readString();
        operateImg = source.readString();
        operateUrl = source.readString();
        jumpType = source.readString();
    }
}
