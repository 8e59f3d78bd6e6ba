/*
 * Holds one banner entry for the short-video home: a post id, a jump URL and three source image
 * URLs. Each source URL is turned into a sized image URL on first request and kept for later
 * calls. The getters and writeToParcel first ask PatchProxy, through changeQuickRedirect, whether
 * another implementation handles the call, and return its result if so. Parceling carries the
 * derived picUrl value but not the large or small ones, so those two are derived again after the
 * object crosses a Parcel.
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
 * 短视频banner
 */
@Keep
public class ShortVideoBanner implements Parcelable {
    /**
     * Holder passed to every PatchProxy call in this class; when PatchProxy reports a call as not
     * supported, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cache for getLargePicUrl; null means not yet derived, so a null result from UIImageUtils is
     * derived again on the next call.
     */
    private String lPicUrl;
    private String sPicUrl;
    /**
     * Cache for getPicUrl; unlike the other two caches it is parceled, so a value derived before
     * parceling is reused afterward.
     */
    private String cPicUrl;

    public ShortVideoBanner() {
    }

    public String postId;
    /**
     * 点击跳转的地址
     */
    public String jumpUrl;

    /**
     * 建议使用getPicUrl方法
     */
    public String picUrl;
    public String smallPicUrl;
    public String largePicUrl;

    public String getLargePicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87815, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Derived only once, so changing largePicUrl after the first call does not change the
        // returned value.
        if(lPicUrl == null){
            lPicUrl = UIImageUtils.getImageUrl(largePicUrl,
                    ShortVideoConfig2.largeSizePx);
        }
        return lPicUrl;
    }

    public String getPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87813, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // This getter and getSmallPicUrl use the same size as the large getter: all three URLs are
        // sized to ShortVideoConfig2.largeSizePx.
        if(cPicUrl == null){
            cPicUrl = UIImageUtils.getImageUrl(picUrl,
                    ShortVideoConfig2.largeSizePx);
        }
        return cPicUrl;
    }

    public String getSmallPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87814, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if(sPicUrl == null){
            sPicUrl = UIImageUtils.getImageUrl(smallPicUrl,
                    ShortVideoConfig2.largeSizePx);
        }
        return sPicUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87816, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Field order must match the Parcel constructor exactly, because Parcel strings are read
        // back by position; lPicUrl and sPicUrl are not written.
        dest.writeString(this.postId);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.picUrl);
        dest.writeString(this.cPicUrl);
        dest.writeString(this.smallPicUrl);
        dest.writeString(this.largePicUrl);
    }

    public ShortVideoBanner(Parcel in) {
        this.postId = in.readString();
        this.jumpUrl = in.readString();
        this.picUrl = in.readString();
        this.cPicUrl = in.readString();
        this.smallPicUrl = in.readString();
        this.largePicUrl = in.readString();
    }

    public static final Creator<ShortVideoBanner> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87818, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ShortVideoBanner[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 87819, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // After the Object-typed check, a second check with the concrete return type runs
            // before the Parcel constructor.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 87817, new Class[]{Parcel.class}, ShortVideoBanner.class);
            if (typedResult.isSupported) {
                return (ShortVideoBanner) typedResult.result;
            }
            return new ShortVideoBanner(parcel);
        }
    };
}
