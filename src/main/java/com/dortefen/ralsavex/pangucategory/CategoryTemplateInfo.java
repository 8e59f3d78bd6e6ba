/*
 * Holds the identifiers that tie a category template to a model, brand, series and parameter
 * template, and carries them through an Android Parcel. writeToParcel writes an id flag, six
 * strings and then the order and status ints, and the Parcel constructor reads them back in that
 * same sequence. Any change to one side must be made on the other. toString, writeToParcel and
 * both CREATOR methods first ask Robust's PatchProxy whether a patch takes the call.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CategoryTemplateInfo implements Parcelable {
    /**
     * Patch hook given to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long id;
    public String cateTemplateId;
    public String modelId;
    public String brandId;
    public String seriesId;
    public String paramTemplateId;
    public String customParamUrl;
    public int order;
    public int status;

    /**
     * Reads in writeToParcel's order. Unlike CategorySeriesInfo, both ints come after all six
     * strings here. A flag byte of 0 leaves id null; otherwise a long follows.
     */
    public CategoryTemplateInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        cateTemplateId = in.readString();
        modelId = in.readString();
        brandId = in.readString();
        seriesId = in.readString();
        paramTemplateId = in.readString();
        customParamUrl = in.readString();
        order = in.readInt();
        status = in.readInt();
    }

    /**
     * String fields are quoted and numbers are not. For example, an instance with id 7 and a null
     * modelId prints id=7 and modelId='null'.
     */
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26503, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "CategoryTemplateInfo{" +
                "id=" + id +
                ", cateTemplateId='" + cateTemplateId + '\'' +
                ", modelId='" + modelId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", seriesId='" + seriesId + '\'' +
                ", paramTemplateId='" + paramTemplateId + '\'' +
                ", customParamUrl='" + customParamUrl + '\'' +
                ", order=" + order +
                ", status=" + status +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles the call, the parcel is left untouched by this method.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 26502, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // The presence byte lets a null Long pass through: a set id writes 1 and the long, a null
        // id writes 0 alone.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(cateTemplateId);
        dest.writeString(modelId);
        dest.writeString(brandId);
        dest.writeString(seriesId);
        dest.writeString(paramTemplateId);
        dest.writeString(customParamUrl);
        dest.writeInt(order);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw Creator, so its methods are declared with Object types while returning
     * CategoryTemplateInfo objects.
     */
    public static final Creator<CategoryTemplateInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            // Two patch checks, untyped then typed. Only if both are unsupported is a new object
            // read from the parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26506, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26504, new Class[]{Parcel.class}, CategoryTemplateInfo.class);
            return typedResult.isSupported ? (CategoryTemplateInfo) typedResult.result : new CategoryTemplateInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 26505, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Typed array of the given size, every slot null.
            return new CategoryTemplateInfo[size];
        }
    };

    /**
     * Sets every field, so nothing stays at its default.
     */
    public CategoryTemplateInfo(Long id, String cateTemplateId, String modelId, String brandId, String seriesId, String paramTemplateId, String customParamUrl, int order, int status) {
        this.id = id;
        this.cateTemplateId = cateTemplateId;
        this.modelId = modelId;
        this.brandId = brandId;
        this.seriesId = seriesId;
        this.paramTemplateId = paramTemplateId;
        this.customParamUrl = customParamUrl;
        this.order = order;
        this.status = status;
    }

    /**
     * All references start null and both ints start at zero.
     */
    public CategoryTemplateInfo() {
    }

}
