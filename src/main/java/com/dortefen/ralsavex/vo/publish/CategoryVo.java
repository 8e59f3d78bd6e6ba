/*
 * Describes one category in a three-level tree. It holds its own id and name, those of its parent
 * and grandparent, and display attributes such as label, sex, age range, shape and url. It also
 * holds a list of child categories of the same type. It is a recursive Parcelable: writeToParcel
 * writes the twelve strings in a fixed order and then the children through writeTypedList. The
 * Parcel constructor reads them in exactly that order and rebuilds each child with this class's
 * CREATOR. toString, writeToParcel and the CREATOR methods first let a Robust patch answer.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * Description : 三级分了类选择页获取分类id后实体对象
 */

public class CategoryVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String cateId; //分类id
    private String cateParentId;
    private String cateGrandId;
    private String cateName; //分类name
    private String cateParentName;
    private String cateGrandName;
    private String label;
    private String sexIdentify;
    /**
     * Ages are kept as the strings received; nothing here parses them or checks that minAge is at
     * most maxAge.
     */
    private String minAge;
    private String maxAge;
    private String shape;
    private String url;
    /**
     * Children share this type, so a tree of any depth fits; the list may be null.
     */
    private List<CategoryVo> childCategorys;

    /**
     * Leaves every field null until setters fill them.
     */
    public CategoryVo() {
    }

    public CategoryVo(Parcel src) {
        // The read order must match writeToParcel field for field; since every value is a string,
        // swapping two reads silently moves a value into the wrong field.
        cateId = src.readString();
        cateParentId = src.readString();
        cateGrandId = src.readString();
        cateName = src.readString();
        cateParentName = src.readString();
        cateGrandName = src.readString();
        label = src.readString();
        sexIdentify = src.readString();
        minAge = src.readString();
        maxAge = src.readString();
        shape = src.readString();
        url = src.readString();
        // CREATOR is set by the static initialiser before any instance is read, so the
        // self-reference resolves. A null list written by writeTypedList comes back as null, and
        // an empty one comes back empty.
        childCategorys = src.createTypedArrayList(CategoryVo.CREATOR);
    }

    /**
     * Parent, grandparent, attributes and children all stay null with this constructor.
     */
    public CategoryVo(String cateId, String cateName) {
        this.cateId = cateId;
        this.cateName = cateName;
    }

    public String getCateGrandId() {
        return cateGrandId;
    }

    public String getCateGrandName() {
        return cateGrandName;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateParentId() {
        return cateParentId;
    }

    public String getCateParentName() {
        return cateParentName;
    }

    public List<CategoryVo> getChildCategorys() {
        return childCategorys;
    }

    public String getLabel() {
        return label;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public String getMinAge() {
        return minAge;
    }

    public String getSexIdentify() {
        return sexIdentify;
    }

    public String getShape() {
        return shape;
    }

    public String getUrl() {
        return url;
    }

    public void setCateGrandId(String cateGrandId) {
        this.cateGrandId = cateGrandId;
    }

    public void setCateGrandName(String cateGrandName) {
        this.cateGrandName = cateGrandName;
    }

    /**
     * Writes cateId, the field that getCateId reads.
     */
    public void setCateID(String cateID) {
        this.cateId = cateID;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCateParentId(String cateParentId) {
        this.cateParentId = cateParentId;
    }

    public void setCateParentName(String cateParentName) {
        this.cateParentName = cateParentName;
    }

    public void setChildCategorys(List<CategoryVo> childCategorys) {
        this.childCategorys = childCategorys;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setSexIdentify(String sexIdentify) {
        this.sexIdentify = sexIdentify;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33926, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // childCategorys is not printed, so the output does not grow with the subtree.
        return "CategoryVo{" +
                "cateId='" + cateId + '\'' +
                ", cateParentId='" + cateParentId + '\'' +
                ", cateGrandId='" + cateGrandId + '\'' +
                ", cateName='" + cateName + '\'' +
                ", cateParentName='" + cateParentName + '\'' +
                ", cateGrandName='" + cateGrandName + '\'' +
                ", label='" + label + '\'' +
                ", sexIdentify='" + sexIdentify + '\'' +
                ", minAge='" + minAge + '\'' +
                ", maxAge='" + maxAge + '\'' +
                ", shape='" + shape + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33927, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(cateId);
        dest.writeString(cateParentId);
        dest.writeString(cateGrandId);
        dest.writeString(cateName);
        dest.writeString(cateParentName);
        dest.writeString(cateGrandName);
        dest.writeString(label);
        dest.writeString(sexIdentify);
        dest.writeString(minAge);
        dest.writeString(maxAge);
        dest.writeString(shape);
        dest.writeString(url);
        // Written last, and each child goes through its own writeToParcel, which recurses down the
        // tree.
        dest.writeTypedList(childCategorys);
    }

    public static final Creator<CategoryVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33930, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33928, new Class[]{Parcel.class}, CategoryVo.class);
            // When unpatched, a new CategoryVo is read from the parcel, which in turn reads its
            // children.
            return typedResult.isSupported ? (CategoryVo) typedResult.result : new CategoryVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33929, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new CategoryVo[size];
        }
    };
}
