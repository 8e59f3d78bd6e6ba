package com.dortefen.ralsavex.dao.category;

import android.os.Parcel;

/**
 * The table row of the category database: the same record as
 * {@link com.dortefen.ralsavex.pangucategory.CategoryBrandInfo}, with the getters and setters its DAO uses.
 */
public class CategoryBrandInfo extends com.dortefen.ralsavex.pangucategory.CategoryBrandInfo {

    public CategoryBrandInfo() {
    }

    protected CategoryBrandInfo(Parcel in) {
        super(in);
    }

    /** Reads back this class (the superclass's CREATOR would make the superclass). */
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

    public CategoryBrandInfo(Long id, String brandId, String brandName, String brandEnName, String brandPic, int order, int status, String cateTemplateId) {
        super(id, brandId, brandName, brandEnName, brandPic, order, status, cateTemplateId);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCateTemplateId() {
        return cateTemplateId;
    }

    public void setCateTemplateId(String cateTemplateId) {
        this.cateTemplateId = cateTemplateId;
    }
}
