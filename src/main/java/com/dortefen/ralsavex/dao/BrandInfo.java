package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity of a stored brand (BrandInfoDao): its row id, the category it belongs to, the brand's id,
 * Chinese and English names, picture and sort order. Every column may be null. Parcelable so a
 * picked brand can travel in an Intent.
 */
public class BrandInfo implements Parcelable {

    private Long id;
    private String cateId;
    private String brandId;
    private String brandName;
    private String brandEnName;
    private String brandPic;
    private Integer brandOrder;

    public BrandInfo() {
    }

    public BrandInfo(Long id) {
        this.id = id;
    }

    public BrandInfo(Long id, String cateId, String brandId, String brandName, String brandEnName, String brandPic, Integer brandOrder) {
        this.id = id;
        this.cateId = cateId;
        this.brandId = brandId;
        this.brandName = brandName;
        this.brandEnName = brandEnName;
        this.brandPic = brandPic;
        this.brandOrder = brandOrder;
    }

    /** Reads in the order writeToParcel writes; writeValue keeps the nulls. */
    protected BrandInfo(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        cateId = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        brandEnName = in.readString();
        brandPic = in.readString();
        brandOrder = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(cateId);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(brandEnName);
        dest.writeString(brandPic);
        dest.writeValue(brandOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrandInfo> CREATOR = new Creator<BrandInfo>() {
        @Override
        public BrandInfo createFromParcel(Parcel in) {
            return new BrandInfo(in);
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandEnName() {
        return brandEnName;
    }

    public void setBrandEnName(String brandEnName) {
        this.brandEnName = brandEnName;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public Integer getBrandOrder() {
        return brandOrder;
    }

    public void setBrandOrder(Integer brandOrder) {
        this.brandOrder = brandOrder;
    }

    @Override
    public String toString() {
        return "BrandInfo{brandId='" + brandId + "', brandName='" + brandName + "', brandEnName='" + brandEnName + "'}";
    }
}
