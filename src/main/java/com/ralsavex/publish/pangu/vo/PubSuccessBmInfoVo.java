/*
 * Parcelable holding the standard-spec block of the popup shown after publishing: the price, a
 * price description, activity text with its greyed prefix, and the id of the spec to display.
 * `writeToParcel` writes five strings and the Parcel constructor reads them back in the same
 * order, `price` first and `standardPicture` last. `PubSuccessPopWindowVo` nests this object as
 * `bmInfo`. Creation and writing can each be intercepted by a `PatchProxy` patch.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class PubSuccessBmInfoVo implements Parcelable {


    /**
     * `readParcelable` in `PubSuccessPopWindowVo` reaches this `Creator`; unless a patch answers,
     * it rebuilds through the Parcel constructor.
     */
    public static final Parcelable.Creator<PubSuccessBmInfoVo> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81220, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            proxyResult = PatchProxy.proxy(new Object[]{ source }, this, changeQuickRedirect, false, 81218, new Class[]{ Parcel.class }, PubSuccessBmInfoVo.class);
            if (proxyResult.isSupported) {
                return (PubSuccessBmInfoVo) proxyResult.result;
            }
            return new PubSuccessBmInfoVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ Integer.valueOf(size) }, this, changeQuickRedirect, false, 81219, new Class[]{ int.class }, Object[].class);
            if (proxyResult.isSupported) {
                return (Object[]) proxyResult.result;
            }
            return new PubSuccessBmInfoVo[size];
        }
    };

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 价格
     */
    private String price;

    /**
     * 价格描述
     */
    private String priceDesc;

    /**
     * 标准规格线上活动描述信息
     */
    private String activityDesc;

    /**
     * 标准规格线上活动前缀描述信息，置灰展示
     */
    private String activityPrefix;

    /**
     * 展示标准规格id，会去展示对应id的标准规格
     */
    private String standardPicture;

    /**
     * The order here must mirror `writeToParcel`. All five fields are strings, so swapping two
     * reads, for example `activityDesc` and `activityPrefix`, would not fail but would silently
     * exchange their values.
     */
    public PubSuccessBmInfoVo(Parcel in) {
        price = in.readString();
        priceDesc = in.readString();
        activityDesc = in.readString();
        activityPrefix = in.readString();
        standardPicture = in.readString();
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    /**
     * Plain replacement; the new text is what the next `writeToParcel` emits.
     */
    public void setActivityDesc(String activityDesc) {
        this.activityDesc =activityDesc;
    }

    public String getActivityPrefix() {
        return activityPrefix;
    }

    public void setActivityPrefix(String activityPrefix) {
        this.activityPrefix = activityPrefix;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    /**
     * Returns the id of the spec that the popup should show, per the field note.
     */
    public String getStandardPicture() {
        return standardPicture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public void setStandardPicture(String standardPicture) {
        this.standardPicture = standardPicture;
    }

    /**
     * Writes the five strings in the constructor's read order; a patch reporting `isSupported`
     * skips all of them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 81217, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.price);
        dest.writeString(this.priceDesc);
        dest.writeString(this.activityDesc);
        dest.writeString(this.activityPrefix);
        dest.writeString(this.standardPicture);

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
