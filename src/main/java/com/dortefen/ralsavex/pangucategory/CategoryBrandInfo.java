/*
 * Holds one brand record and carries it across Android Parcel boundaries. writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order, and CREATOR connects
 * that constructor to Parcel's reading API. The nullable id goes first, behind a presence byte, so
 * a null id survives the round trip.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 品牌信息
 */
public class CategoryBrandInfo implements Parcelable {
    public Long id;
    public String brandId;
    public String brandName;
    public String brandEnName;
    public String brandPic;
    public int order;
    public int status;
    public String cateTemplateId;

    @Override
    public String toString() {
        return "CategoryBrandInfo{" +
                "id=" + id +
                ", brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandEnName='" + brandEnName + '\'' +
                ", brandPic='" + brandPic + '\'' +
                ", order=" + order +
                ", status=" + status +
                ", cateTemplateId='" + cateTemplateId + '\'' +
                ", extraData=" + null +
                '}';
    }

    public CategoryBrandInfo() {
    }

    public CategoryBrandInfo(Long id, String brandId, String brandName,
                             String brandEnName, String brandPic,
                             int order, int status, String cateTemplateId) {
        this.id = id;
        this.brandId = brandId;
        this.brandName = brandName;
        this.brandEnName = brandEnName;
        this.brandPic = brandPic;
        this.order = order;
        this.status = status;
        this.cateTemplateId = cateTemplateId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added on only one side
     * shifts every later read and corrupts the record.
     */
    public CategoryBrandInfo(Parcel in) {
        // Presence byte: 0 means id was null and no long follows, and any other value means a long
        // follows. For example, id 42 arrives as byte 1 and then long 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        brandId = in.readString();
        brandName = in.readString();
        brandEnName = in.readString();
        brandPic = in.readString();
        order = in.readInt();
        status = in.readInt();
        cateTemplateId = in.readString();
    }

    /**
     * Parcel code uses this static field to rebuild instances; newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<CategoryBrandInfo> CREATOR = new Creator<CategoryBrandInfo>() {
        @Override
        public CategoryBrandInfo createFromParcel(Parcel in) {
            return new CategoryBrandInfo(in);
        }

        @Override
        public CategoryBrandInfo[] newArray(int size) {
            return new CategoryBrandInfo[size];
        }
    };

    /**
     * 0 declares that the parcelled content holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(brandEnName);
        dest.writeString(brandPic);
        // order and status are primitive ints, so they cross as plain values and default to 0,
        // never null.
        dest.writeInt(order);
        dest.writeInt(status);
        dest.writeString(cateTemplateId);
    }
}
