/*
 * Holds one category for a want-to-buy list, namely its id, name, description, two category links,
 * logo, label, and parent and grandparent ids, and passes it between Android components as a
 * Parcel. Unlike the other value objects here it implements only Parcelable, not Serializable. The
 * Parcel order starts with cateId and differs from the order the fields are declared in, so the
 * constructor and writeToParcel have to be changed together.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class WantBuyTypeVo implements Parcelable {

    /**
     * Public no-argument constructor for building an instance in code; the int fields start at 0
     * and the strings at null until they are set.
     */
    public WantBuyTypeVo(){}

    /**
     * @Fields cateDesc: 分类描述
     */
    private String cateDesc;

    /**
     * @Fields cateId: 分类id
     */
    private int cateId;

    /**
     * @Fields cateName: 分类名称
     */
    private String cateName;

    /**
     * @Fields cateUrl: 分类链接
     */
    private String cateUrl;

    /**
     * @Fields cateLogo: 分类图标
     */
    private String cateLogo;

    /**
     * @Fields label: 标签
     */
    private String label;

    /**
     * @Fields murl: m站分类链接
     */
    private String murl;

    /**
     * @Fields cateParentId: 分类父级id
     */
    private int cateParentId;

    /**
     * @Fields cateGrandId: 分类祖父级id
     */
    private int cateGrandId;

    /**
     * Reads in parcel order, which begins with cateId and puts cateDesc fifth rather than first;
     * writeToParcel follows the same sequence, so each int and string read lines up with its
     * write. Reading an int where a string was written would shift every later field.
     */
    protected WantBuyTypeVo(Parcel parcel) {
        this.cateId = parcel.readInt();
        this.cateName = parcel.readString();
        this.cateUrl = parcel.readString();
        this.cateLogo = parcel.readString();
        this.cateDesc = parcel.readString();
        this.label = parcel.readString();
        // murl, cateParentId and cateGrandId have getters but no setters in this class, so here
        // they get values only from the Parcel; an instance built with the no-argument constructor
        // keeps null and 0 for them.
        this.murl = parcel.readString();
        this.cateParentId = parcel.readInt();
        this.cateGrandId = parcel.readInt();
    }

    public String getCateDesc() {
        return cateDesc;
    }

    public int getCateGrandId() {
        return cateGrandId;
    }

    public int getCateId() {
        return cateId;
    }

    public String getCateLogo() {
        return cateLogo;
    }

    public String getCateName() {
        return cateName;
    }

    public int getCateParentId() {
        return cateParentId;
    }

    public String getCateUrl() {
        return cateUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getMurl() {
        return murl;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public void setCateLogo(String cateLogo) {
        this.cateLogo = cateLogo;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCateUrl(String cateUrl) {
        this.cateUrl = cateUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings are interleaved in the same order the Parcel constructor reads them:
        // one int, six strings, then two ints.
        dest.writeInt(cateId);
        dest.writeString(cateName);
        dest.writeString(cateUrl);
        dest.writeString(cateLogo);
        dest.writeString(cateDesc);
        dest.writeString(label);
        dest.writeString(murl);
        dest.writeInt(cateParentId);
        dest.writeInt(cateGrandId);
    }

    /**
     * Android finds this field by name when rebuilding categories from a Parcel, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<WantBuyTypeVo> CREATOR = new Creator<WantBuyTypeVo>() {
        @Override
        public WantBuyTypeVo createFromParcel(Parcel in) {
            return new WantBuyTypeVo(in);
        }

        @Override
        public WantBuyTypeVo[] newArray(int size) {
            return new WantBuyTypeVo[size];
        }
    };
}
