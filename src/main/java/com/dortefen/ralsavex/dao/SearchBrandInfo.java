/*
 * Carries one brand entry of a category (id, category id, brand id, name, English name, picture
 * and display order) and lets it travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, and CREATOR is the
 * object the platform uses to rebuild instances. Both writeToParcel and createFromParcel first ask
 * the Robust PatchProxy whether a patch replaces them, and they return early if it does.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SearchBrandInfo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** id */
    private Long id;

    /** 分类Id */
    private String cateId;

    /** 品牌ID */
    private String brandId;

    /** 品牌名称 */
    private String brandName;

    /** 品牌英文名称 */
    private String brandEnName;

    /** 品牌图片 */
    private String brandPic;

    /** 品牌显示排序 */
    private Integer brandOrder;

    public SearchBrandInfo(Long id, String cateId, String brandId, String brandName, String brandEnName, String brandPic, Integer brandOrder) {
        this.id = id;
        this.cateId = cateId;
        this.brandId = brandId;
        this.brandName = brandName;
        this.brandEnName = brandEnName;
        this.brandPic = brandPic;
        this.brandOrder = brandOrder;
    }

    public SearchBrandInfo() {
    }

    public String getBrandEnName() {
        return brandEnName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getBrandOrder() {
        return brandOrder;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public String getCateId() {
        return cateId;
    }

    public Long getId() {
        return id;
    }

    public void setBrandEnName(String brandEnName) {
        this.brandEnName = brandEnName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandOrder(Integer brandOrder) {
        this.brandOrder = brandOrder;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors or other special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // If a Robust patch is installed for this method, isSupported is true and the patch has
        // already done the writing, so the body below is skipped.
        if(PatchProxy.proxy(new Object[]{out, new Integer(flags)}, this, changeQuickRedirect, false, 5081, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // id is not written, so a copy rebuilt by the Parcel constructor has a null id. The
        // strings go out in the order the constructor reads them back.
        out.writeString(this.cateId);
        out.writeString(this.brandId);
        out.writeString(this.brandName);
        out.writeString(this.brandEnName);
        out.writeString(this.brandPic);
        // A null brandOrder is written as 0, so after a round trip null and 0 can't be told apart:
        // null goes in and Integer 0 comes out.
        out.writeInt(this.brandOrder == null ? 0 : this.brandOrder);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering only one side would shift each
     * string into the wrong field.
     */
    public SearchBrandInfo(Parcel in) {
        this.cateId = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.brandEnName = in.readString();
        this.brandPic = in.readString();
        this.brandOrder = in.readInt();
    }

    /**
     * The platform looks up this static creator by name to rebuild SearchBrandInfo objects and
     * arrays from a Parcel.
     */
    public static final Creator<SearchBrandInfo> CREATOR = new Creator<SearchBrandInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SearchBrandInfo[] newArray(int size) {
            return new SearchBrandInfo[size];
        }

        @Override
        public SearchBrandInfo createFromParcel(Parcel in) {
            // When a patch is installed, its object is returned; otherwise a new instance is read
            // through the Parcel constructor.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 5082, new Class[]{Parcel.class}, SearchBrandInfo.class);
            if (proxyResult.isSupported) {
                return (SearchBrandInfo) proxyResult.result;
            }
            return new SearchBrandInfo(in);
        }
    };
}
