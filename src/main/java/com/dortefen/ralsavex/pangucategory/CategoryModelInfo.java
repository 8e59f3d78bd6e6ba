/*
 * Holds one model record, linked to a brand, series and category template by id strings, and
 * carries it across Parcel boundaries. The nullable id is written first behind a presence byte,
 * then the remaining fields in a fixed order that the Parcel constructor reads back the same way.
 * CREATOR lets Parcel code rebuild single instances and arrays.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryModelInfo implements Parcelable {
    public Long id;
    public String modelName;
    public String modelId;
    public String modelPinyin;
    public int order;
    public int status;
    public String cateTemplateId;
    public String brandId;
    public String seriesId;

    @Override
    public String toString() {
        return "CategoryModelInfo{" +
                "id=" + id +
                ", modelName='" + modelName + '\'' +
                ", modelId='" + modelId + '\'' +
                ", modelPinyin='" + modelPinyin + '\'' +
                ", order=" + order +
                ", status=" + status +
                ", cateTemplateId='" + cateTemplateId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", seriesId='" + seriesId + '\'' +
                '}';
    }

    public CategoryModelInfo() {
    }

    /**
     * Full constructor taking every field; the id may be null.
     */
    public CategoryModelInfo(Long id, String modelName, String modelId, String modelPinyin,
                             int order, int status, String cateTemplateId, String brandId, String seriesId) {
        this.id = id;
        this.modelName = modelName;
        this.modelId = modelId;
        this.modelPinyin = modelPinyin;
        this.order = order;
        this.status = status;
        this.cateTemplateId = cateTemplateId;
        this.brandId = brandId;
        this.seriesId = seriesId;
    }

    /**
     * The read order must match writeToParcel exactly: id flag, id, three strings, two ints, three
     * strings.
     */
    public CategoryModelInfo(Parcel in) {
        // A 0 byte means the id was null and no long follows. For example, id 7 arrives as byte 1
        // and then long 7.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        modelName = in.readString();
        modelId = in.readString();
        modelPinyin = in.readString();
        order = in.readInt();
        status = in.readInt();
        cateTemplateId = in.readString();
        brandId = in.readString();
        seriesId = in.readString();
    }

    /**
     * newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<CategoryModelInfo> CREATOR = new Creator<CategoryModelInfo>() {
        @Override
        public CategoryModelInfo createFromParcel(Parcel in) {
            return new CategoryModelInfo(in);
        }

        @Override
        public CategoryModelInfo[] newArray(int size) {
            return new CategoryModelInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; this is the same layout the Parcel constructor expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        dest.writeString(modelName);
        dest.writeString(modelId);
        dest.writeString(modelPinyin);
        dest.writeInt(order);
        dest.writeInt(status);
        dest.writeString(cateTemplateId);
        dest.writeString(brandId);
        dest.writeString(seriesId);
    }
}
