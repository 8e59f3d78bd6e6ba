/*
 * Holds four strings describing a goods item (infoId, pic, price, title) and flattens them into an
 * Android Parcel so the object can cross process or component boundaries. writeToParcel writes the
 * fields in a fixed order and the Parcel constructor reads them back in that same order, so both
 * sides must always be changed together. The creator and writeToParcel first hand the call to
 * PatchProxy with their changeQuickRedirect; when the returned result reports isSupported, that
 * result is used and the normal body is skipped.
 */
package com.ralsavex.module.im.rtc.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 商品信息
 */
@Keep
public class GoodsInfo implements Parcelable {
    /**
     * Patch hook passed to PatchProxy by writeToParcel; the anonymous creator declares its own
     * separate hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String infoId;
    private String pic;
    private String price;
    private String title;

    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            // A supported patch result is cast and returned directly, bypassing the Parcel
            // constructor below.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62215, new Class[]{Parcel.class}, GoodsInfo.class);
            if(result.isSupported) {
                return (GoodsInfo) result.result;
            }
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 62216, new Class[]{int.class}, Object[].class);
            if(result.isSupported) {
                return (GoodsInfo[]) result.result;
            }
            // Returns an array of nulls sized for the framework to fill, e.g. size 3 gives three
            // null slots.
            return new GoodsInfo[size];
        }
    };

    public GoodsInfo() {
    }

    /**
     * Reads positionally, so a field written as null by writeToParcel comes back as null here
     * rather than failing.
     */
    public GoodsInfo(Parcel in) {
        infoId = in.readString();
        pic = in.readString();
        price = in.readString();
        title = in.readString();
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 62214, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order infoId, pic, price, title must match the reads in the Parcel constructor.
        dest.writeString(infoId);
        dest.writeString(pic);
        dest.writeString(price);
        dest.writeString(title);
    }
}
