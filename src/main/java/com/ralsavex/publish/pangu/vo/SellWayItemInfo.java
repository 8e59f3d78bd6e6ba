/*
 * Describes one selling option as an Android Parcelable, so it can be written to and rebuilt from
 * a Parcel. writeToParcel and the Parcel constructor handle the same fields in the same order, and
 * CREATOR calls that constructor to rebuild an instance. isHighLight and isSelfSell turn string
 * flags into booleans.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SellWayItemInfo implements Parcelable {
    public String title;
    public String subTitle;
    public String saleMethodId;
    public List<FeatureItemInfo> featureList;
    public List<DescItemInfo> descList;
    public String highlight;
    public String webUrl;
    public String subTitleColor;
    public String subtitleImageUrl;
    public String abTest;
    // 优惠券角标
    public String buttonBubble;
    public String bubbleImg;
    public SellWayActivityInfo activityInfo;
    // 时间戳
    public long updateTime;

    /**
     * True only when highlight is exactly "1"; null, "true" or "0" all give false.
     */
    public boolean isHighLight() {
        return "1".equals(highlight);
    }

    @Override
    public String toString() {
        // Only saleMethodId and webUrl appear in the text; every other field is left out.
        return "saleMethodId='" + saleMethodId + ", webUrl='" + webUrl;
    }

    public boolean isSelfSell() {
        // Case-sensitive match on "SELF", so "self" or a null saleMethodId gives false.
        return "SELF".equals(saleMethodId);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.saleMethodId);
        dest.writeTypedList(this.featureList);
        dest.writeTypedList(this.descList);
        dest.writeString(this.highlight);
        dest.writeString(this.webUrl);
        dest.writeString(this.subTitleColor);
        dest.writeString(this.subtitleImageUrl);
        dest.writeString(this.abTest);
        dest.writeString(this.buttonBubble);
        dest.writeString(this.bubbleImg);
        // writeParcelable records the class name, which is why the read side passes a class loader
        // to readParcelable.
        dest.writeParcelable(this.activityInfo, flags);
        dest.writeLong(this.updateTime);
    }

    /**
     * Leaves every reference field null and updateTime at 0.
     */
    public SellWayItemInfo() {
    }

    public SellWayItemInfo(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.saleMethodId = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so null
        // lists survive a round trip.
        this.featureList = in.createTypedArrayList(FeatureItemInfo.CREATOR);
        this.descList = in.createTypedArrayList(DescItemInfo.CREATOR);
        this.highlight = in.readString();
        this.webUrl = in.readString();
        this.subTitleColor = in.readString();
        this.subtitleImageUrl = in.readString();
        this.abTest = in.readString();
        this.buttonBubble = in.readString();
        this.bubbleImg = in.readString();
        this.activityInfo = in.readParcelable(SellWayActivityInfo.class.getClassLoader());
        this.updateTime = in.readLong();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<SellWayItemInfo> CREATOR = new Parcelable.Creator<SellWayItemInfo>() {
        @Override
        public SellWayItemInfo createFromParcel(Parcel source) {
            return new SellWayItemInfo(source);
        }

        @Override
        public SellWayItemInfo[] newArray(int size) {
            return new SellWayItemInfo[size];
        }
    };
}
