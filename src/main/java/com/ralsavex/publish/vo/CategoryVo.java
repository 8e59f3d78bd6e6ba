/*
 * Holds one category node of a three-level tree. A node carries its own id and name, the ids and
 * names of its parent and grandparent, optional display and audience fields, and a list of child
 * nodes of the same type. Instances travel between Android components as a Parcelable:
 * writeToParcel writes twelve strings and then the child list, and the Parcel constructor reads
 * them back in that same order when CREATOR calls it. toString, writeToParcel and the CREATOR
 * methods first ask the hot-patch proxy whether a patch replaces them, and return the patch's
 * result if so.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.util.List;

/**
 * @ClassName: CategoryVo
 * @Description: 分类实体
 */
@Keep
public class CategoryVo implements Parcelable {

    /**
     * The hot-patch proxy reads this hook to decide whether a patch replaces a method; when the
     * proxy result is not supported, the method's own code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cateId;
    private String cateParentId;
    private String cateGrandId;
    private String cateName;
    private String cateParentName;
    private String cateGrandName;
    /**
     * Children form the tree recursively; they are parcelled along with the node, but toString
     * leaves them out.
     */
    private List<CategoryVo> childCategorys;
    private String label;
    private String sexIdentify;
    /**
     * The age bounds are kept as strings; nothing in this class parses or checks them.
     */
    private String minAge;
    private String maxAge;
    private String shape;
    private String url;

    public CategoryVo() {
    }

    /**
     * Every other field stays null, including the child list, so callers of getChildCategorys must
     * handle null.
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

    public void setCateID(String cateId) {
        this.cateId = cateId;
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

        // If a patch is installed for toString, its string is returned and the local formatting
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83447,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Each helper call gets the closing quote of the current value and the label of the next
        // field, so the labels form one chain; a new field must be spliced into that chain, and
        // childCategorys is not part of it.
        StringBuilder sb = StringUtils2.newBuilderWithString("CategoryVo{cateId='");
        StringUtils2.appendValueThenLabel(sb, cateId, '\'', ", cateParentId='");
        StringUtils2.appendValueThenLabel(sb, cateParentId, '\'', ", cateGrandId='");
        StringUtils2.appendValueThenLabel(sb, cateGrandId, '\'', ", cateName='");
        StringUtils2.appendValueThenLabel(sb, cateName, '\'', ", cateParentName='");
        StringUtils2.appendValueThenLabel(sb, cateParentName, '\'', ", cateGrandName='");
        StringUtils2.appendValueThenLabel(sb, cateGrandName, '\'', ", label='");
        StringUtils2.appendValueThenLabel(sb, label, '\'', ", sexIdentify='");
        StringUtils2.appendValueThenLabel(sb, sexIdentify, '\'', ", minAge='");
        StringUtils2.appendValueThenLabel(sb, minAge, '\'', ", maxAge='");
        StringUtils2.appendValueThenLabel(sb, maxAge, '\'', ", shape='");
        StringUtils2.appendValueThenLabel(sb, shape, '\'', ", url='");
        return StringUtils2.appendValueAndFinish(sb, url, '\'', '}');
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // flags is boxed for the proxy; a patched implementation writes the parcel itself, and
        // none of the field writes below run.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83448, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This write order is the wire format: the Parcel constructor reads the same twelve
        // strings in the same order, so any field added, removed or moved here must change there
        // too.
        dest.writeString(this.cateId);
        dest.writeString(this.cateParentId);
        dest.writeString(this.cateGrandId);
        dest.writeString(this.cateName);
        dest.writeString(this.cateParentName);
        dest.writeString(this.cateGrandName);
        dest.writeString(this.label);
        dest.writeString(this.sexIdentify);
        dest.writeString(this.minAge);
        dest.writeString(this.maxAge);
        dest.writeString(this.shape);
        dest.writeString(this.url);
        // The children go last, and each child is written through its own writeToParcel; a null
        // list is written as a marker and reads back as null rather than as an empty list.
        dest.writeTypedList(this.childCategorys);
    }

    /**
     * Reads must follow exactly the write order; one string out of place shifts every later field,
     * for example skipping cateGrandId would put the cateName value into cateGrandId.
     */
    public CategoryVo(Parcel in) {
        this.cateId = in.readString();
        this.cateParentId = in.readString();
        this.cateGrandId = in.readString();
        this.cateName = in.readString();
        this.cateParentName = in.readString();
        this.cateGrandName = in.readString();
        this.label = in.readString();
        this.sexIdentify = in.readString();
        this.minAge = in.readString();
        this.maxAge = in.readString();
        this.shape = in.readString();
        this.url = in.readString();
        // Each child is rebuilt through CREATOR, which calls back into this constructor, so a tree
        // of any depth is restored.
        this.childCategorys = in.createTypedArrayList(CategoryVo.CREATOR);
    }

    public static final Creator<CategoryVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // The first proxy check covers the Object-returning bridge method and the second the
            // typed one; only when neither is patched is a new instance built from the parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83451, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83449, new Class[]{Parcel.class}, CategoryVo.class);
            if (typedResult.isSupported) {
                return (CategoryVo) typedResult.result;
            } else {
                return new CategoryVo(source);
            }
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83450, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            } else {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new CategoryVo[size];
            }
        }
    };
}
