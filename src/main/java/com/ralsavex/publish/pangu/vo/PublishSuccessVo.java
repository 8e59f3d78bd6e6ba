/*
 * Carries what the screen after a successful publish shows: a pop-up window, carousel and info
 * items, a title and description, and share parameters. As a Parcelable, the Parcel constructor
 * and readFromParcel both read back, in writeToParcel's order, a Parcelable, two lists, two
 * strings and a Serializable, the last through readShareParam. writeToParcel, readFromParcel,
 * readShareParam and the CREATOR methods first consult PatchProxy.proxy and stop there when
 * isSupported is true.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.share.framework.vo.ShareParamVo;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PublishSuccessVo implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private PubSuccessPopWindowVo windowApp;
    private List<PopWindowCarouselItem> windowAppCarousel;
    private List<PopWindowInfoItem> popWindowInfo;
    private String title;
    private String desc;

    private ShareParamVo shareParam;

    public PublishSuccessVo() {
    }

    /**
     * Both lists are created before readList fills them, so they are non-null after reading. The
     * class loaders let readParcelable and readList instantiate the item types.
     */
    public PublishSuccessVo(Parcel in) {
        windowApp = in.readParcelable(PubSuccessPopWindowVo.class.getClassLoader());
        windowAppCarousel = new ArrayList<>();
        in.readList(windowAppCarousel, PopWindowCarouselItem.class.getClassLoader());
        popWindowInfo = new ArrayList<>();
        in.readList(popWindowInfo, PopWindowInfoItem.class.getClassLoader());
        title = in.readString();
        desc = in.readString();
        readShareParam(in);
    }

    /**
     * Declares its own changeQuickRedirect, separate from the class field.
     */
    public static final Creator<PublishSuccessVo> CREATOR = new Creator<PublishSuccessVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PublishSuccessVo createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81242, new Class[]{Parcel.class}, PublishSuccessVo.class);
            return proxyResult.isSupported ? (PublishSuccessVo) proxyResult.result : new PublishSuccessVo(in);
        }

        @Override
        public PublishSuccessVo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 81243, new Class[]{Integer.TYPE}, Object[].class);
            return proxyResult.isSupported ? (PublishSuccessVo[]) proxyResult.result : new PublishSuccessVo[size];
        }
    };

    public PubSuccessPopWindowVo getWindowVo() {
        return windowApp;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<PopWindowCarouselItem> getWindowAppCarousel() {
        return windowAppCarousel;
    }

    public List<PopWindowInfoItem> getPopWindowInfo() {
        return popWindowInfo;
    }

    public void setWindowApp(PubSuccessPopWindowVo windowApp) {
        this.windowApp = windowApp;
    }

    public void setShareParam(ShareParamVo shareParam) {
        this.shareParam = shareParam;
    }

    public ShareParamVo getShareParam() {
        return shareParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81239, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Write order must stay the same as the reads in the constructor and readFromParcel; a new
        // field has to go in the same position in all three.
        dest.writeParcelable(windowApp, flags);
        dest.writeList(windowAppCarousel);
        dest.writeList(popWindowInfo);
        dest.writeString(title);
        dest.writeString(desc);

        // shareParam is written with Java serialization rather than as a Parcelable, and null is
        // allowed.
        dest.writeSerializable(shareParam);
    }

    /**
     * Refills an existing object with the same steps as the Parcel constructor, replacing both
     * lists with new ones.
     */
    public void readFromParcel(Parcel dest) {
        if (PatchProxy.proxy(new Object[]{dest}, this, changeQuickRedirect, false, 81240, new Class[]{Parcel.class}, Void.TYPE).isSupported) {
            return;
        }
        windowApp = dest.readParcelable(PubSuccessPopWindowVo.class.getClassLoader());
        windowAppCarousel = new ArrayList<>();
        dest.readList(windowAppCarousel, PopWindowCarouselItem.class.getClassLoader());
        popWindowInfo = new ArrayList<>();
        dest.readList(popWindowInfo, PopWindowInfoItem.class.getClassLoader());
        title = dest.readString();
        desc = dest.readString();
        readShareParam(dest);
    }

    /**
     * Reads the last value writeToParcel writes, so it must be called only after title and desc
     * have been read.
     */
    private void readShareParam(Parcel dest) {
        if (PatchProxy.proxy(new Object[]{dest}, this, changeQuickRedirect, false, 81241, new Class[]{Parcel.class}, Void.TYPE).isSupported) {
            return;
        }
        // API 33 offers a type-checked readSerializable
        if (Build.VERSION.SDK_INT >= 33) {
            shareParam = dest.readSerializable(ShareParamVo.class.getClassLoader(), ShareParamVo.class);
        } else {
            // Here the value is read untyped and then cast, so a different stored type fails with
            // a ClassCastException.
            shareParam = (ShareParamVo) dest.readSerializable();
        }
    }
}
