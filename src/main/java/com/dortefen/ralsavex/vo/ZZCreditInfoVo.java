/*
 * Holds eleven text fields of buyer and seller credit data and moves them between components as an
 * Android Parcel or through Java serialization. The Parcel constructor, reached through CREATOR,
 * reads the strings in exactly the order that writeToParcel writes them. The two lists therefore
 * form one wire format and must change together.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ZZCreditInfoVo implements Parcelable, Serializable, Cloneable {

    /**
     * A fixed serial version keeps previously serialized copies readable, while changing it makes
     * them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 658750293562711633L;

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and named as it is.
     */
    public static final Creator<ZZCreditInfoVo> CREATOR = new Creator<ZZCreditInfoVo>() {
        public ZZCreditInfoVo createFromParcel(Parcel source) {
            return new ZZCreditInfoVo(source);
        }

        public ZZCreditInfoVo[] newArray(int size) {
            return new ZZCreditInfoVo[size];
        }
    };
    private String title;
    private String titleImage;
    private String sellerValue;
    private String sellerDesc;
    private String buyerValue;
    private String buyerDesc;
    private String jumpUrl;
    private String buyerLevelDesc;
    private String sellerLevelDesc;
    private String buyerStatus;
    private String sellerStatus;

    /**
     * Each readString consumes the next string from the parcel. Reordering or adding a line here
     * without the matching change in writeToParcel shifts every later value into the wrong field,
     * and because all the values are strings no error is raised; for example, swapping the first
     * two reads would put the image into title.
     */
    public ZZCreditInfoVo(Parcel source) {
        this.title = source.readString();
        this.titleImage = source.readString();
        this.sellerValue = source.readString();
        this.sellerDesc = source.readString();
        this.buyerValue = source.readString();
        this.buyerDesc = source.readString();
        this.jumpUrl = source.readString();
        this.buyerLevelDesc = source.readString();
        this.sellerLevelDesc = source.readString();
        this.buyerStatus = source.readString();
        this.sellerStatus = source.readString();
    }

    public String getBuyerDesc() {
        return buyerDesc;
    }

    public String getBuyerLevelDesc() {
        return buyerLevelDesc;
    }

    public String getBuyerStatus() {
        return buyerStatus;
    }

    public String getBuyerValue() {
        return buyerValue;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSellerDesc() {
        return sellerDesc;
    }

    public String getSellerLevelDesc() {
        return sellerLevelDesc;
    }

    public String getSellerStatus() {
        return sellerStatus;
    }

    public String getSellerValue() {
        return sellerValue;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleImage() {
        return this.titleImage;
    }

    public void setBuyerDesc(String buyerDesc) {
        this.buyerDesc = buyerDesc;
    }

    public void setBuyerLevelDesc(String buyerLevelDesc) {
        this.buyerLevelDesc = buyerLevelDesc;
    }

    public void setBuyerStatus(String buyerStatus) {
        this.buyerStatus = buyerStatus;
    }

    public void setBuyerValue(String buyerValue) {
        this.buyerValue = buyerValue;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setSellerDesc(String sellerDesc) {
        this.sellerDesc = sellerDesc;
    }

    public void setSellerLevelDesc(String sellerLevelDesc) {
        this.sellerLevelDesc = sellerLevelDesc;
    }

    public void setSellerStatus(String sellerStatus) {
        this.sellerStatus = sellerStatus;
    }

    public void setSellerValue(String sellerValue) {
        this.sellerValue = sellerValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored, and a null field is written as a null string that comes back as null
     * in the constructor. A new field must be appended here and read at the same position in the
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.titleImage);
        dest.writeString(this.sellerValue);
        dest.writeString(this.sellerDesc);
        dest.writeString(this.buyerValue);
        dest.writeString(this.buyerDesc);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.buyerLevelDesc);
        dest.writeString(this.sellerLevelDesc);
        dest.writeString(this.buyerStatus);
        dest.writeString(this.sellerStatus);
    }
}
