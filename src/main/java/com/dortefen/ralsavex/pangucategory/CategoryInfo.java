/*
 * Holds one category record with its list of brands and carries it across Parcel boundaries. All
 * primitive and String fields are written in a fixed order and read back in that same order, with
 * brands written last as a typed list of CategoryBrandInfo. The two transient DAO fields are not
 * parcelled, so an unparcelled copy has them null.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;

import com.dortefen.ralsavex.pangucategory.greendao.CategoryInfoDao;

import app.category.db2.CategoryDaoSession;

import java.util.List;

public class CategoryInfo implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;
    public String cateId;
    public String cateName;
    public String cateUrl;
    public String cateParentId;
    public String label;
    public String cateLogo;
    public String cateDesc;
    public int cateOrder;
    public String imageLabel;
    public String cateTemplateId;
    public int hasModel;
    public int hasBrand;
    public int status;

    /**
     * brands prints through each CategoryBrandInfo.toString, and the two DAO objects print through
     * their own toString.
     */
    @Override
    public String toString() {
        return "CategoryInfo{" +
                "cateId='" + cateId + '\'' +
                ", cateName='" + cateName + '\'' +
                ", cateUrl='" + cateUrl + '\'' +
                ", cateParentId='" + cateParentId + '\'' +
                ", label='" + label + '\'' +
                ", cateLogo='" + cateLogo + '\'' +
                ", cateDesc='" + cateDesc + '\'' +
                ", cateOrder=" + cateOrder +
                ", imageLabel='" + imageLabel + '\'' +
                ", cateTemplateId='" + cateTemplateId + '\'' +
                ", hasModel=" + hasModel +
                ", hasBrand=" + hasBrand +
                ", status=" + status +
                ", brands=" + brands +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }

    /**
     * A null list is written by writeTypedList as a count of -1, and createTypedArrayList turns
     * that back into null, so null and empty stay distinct.
     */
    public List<CategoryBrandInfo> brands;

    /**
     * Sets only the scalar fields; brands, daoSession and myDao stay null until assigned.
     */
    public CategoryInfo(String cateId, String cateName, String cateUrl, String cateParentId,
                        String label, String cateLogo, String cateDesc, int cateOrder,
                        String imageLabel, String cateTemplateId, int hasModel, int hasBrand,
                        int status) {
        this.cateId = cateId;
        this.cateName = cateName;
        this.cateUrl = cateUrl;
        this.cateParentId = cateParentId;
        this.label = label;
        this.cateLogo = cateLogo;
        this.cateDesc = cateDesc;
        this.cateOrder = cateOrder;
        this.imageLabel = imageLabel;
        this.cateTemplateId = cateTemplateId;
        this.hasModel = hasModel;
        this.hasBrand = hasBrand;
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor below, field for field; the flags argument
     * is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cateId);
        dest.writeString(cateName);
        dest.writeString(cateUrl);
        dest.writeString(cateParentId);
        dest.writeString(label);
        dest.writeString(cateLogo);
        dest.writeString(cateDesc);
        dest.writeInt(cateOrder);
        dest.writeString(imageLabel);
        dest.writeString(cateTemplateId);
        dest.writeInt(hasModel);
        dest.writeInt(hasBrand);
        dest.writeInt(status);
        // Each brand is written through CategoryBrandInfo.writeToParcel, including its id presence
        // byte.
        dest.writeTypedList(brands);
    }

    public CategoryInfo() {
    }

    public static final Parcelable.Creator<CategoryInfo> CREATOR = new Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel source) {
            return new CategoryInfo(source);
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };

    /**
     * Mirrors writeToParcel; daoSession and myDao are not read, so they are null on the rebuilt
     * object.
     */
    public CategoryInfo(Parcel in) {
        cateId = in.readString();
        cateName = in.readString();
        cateUrl = in.readString();
        cateParentId = in.readString();
        label = in.readString();
        cateLogo = in.readString();
        cateDesc = in.readString();
        cateOrder = in.readInt();
        imageLabel = in.readString();
        cateTemplateId = in.readString();
        hasModel = in.readInt();
        hasBrand = in.readInt();
        status = in.readInt();
        // The read uses CategoryBrandInfo.CREATOR, so the element format must stay in step with
        // that class.
        brands = in.createTypedArrayList(CategoryBrandInfo.CREATOR);
    }

    /**
     * transient keeps these out of Java serialization; writeToParcel also skips them.
     */
    public transient CategoryDaoSession daoSession;
    public transient CategoryInfoDao myDao;
}
