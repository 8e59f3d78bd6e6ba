/*
 * Carries one carousel entry for a popup window: an image URL, a jump link, a popup name and a
 * post id. The only constructor takes a Parcel and the class exposes only getters, so an instance
 * holds what another instance wrote with writeToParcel. The constructor and writeToParcel use the
 * same field order, imgUrl, jumpUrl, popupName, postId, and must stay aligned.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class PopWindowCarouselItem implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图片
     */
    private String imgUrl;
    /**
     * 跳转链接
     */
    private String jumpUrl;
    /**
     * 弹窗名称
     */
    private String popupName;
    /**
     * 帖子id
     */
    private String postId;

    /**
     * Any change to the read order here must be mirrored in writeToParcel.
     */
    public PopWindowCarouselItem(Parcel in) {
        imgUrl = in.readString();
        jumpUrl = in.readString();
        popupName = in.readString();
        postId = in.readString();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPopupName() {
        return popupName;
    }

    public String getPostId() {
        return postId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a Robust patch handles the write, nothing below runs.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81192, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(imgUrl);
        dest.writeString(jumpUrl);
        dest.writeString(popupName);
        dest.writeString(postId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field so Android can recreate items, for example when a list of
     * them is passed in an Intent.
     */
    public static final Creator<PopWindowCarouselItem> CREATOR = new Creator<PopWindowCarouselItem>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Two patch entries are tried, an Object-returning one and then a typed one, before
        // falling back to the Parcel constructor.
        @Override
        public PopWindowCarouselItem createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81195, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (PopWindowCarouselItem) proxyResult.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81193, new Class[]{Parcel.class}, PopWindowCarouselItem.class);
            if (typedResult.isSupported) {
                return (PopWindowCarouselItem) typedResult.result;
            }
            return new PopWindowCarouselItem(in);
        }

        // Gives an array of the requested size with null slots for the framework to fill.
        @Override
        public PopWindowCarouselItem[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 81194, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (PopWindowCarouselItem[]) proxyResult.result;
            }
            return new PopWindowCarouselItem[size];
        }
    };
}
