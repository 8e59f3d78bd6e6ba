/*
 * Holds one series entry, linked to a brand and a category template, and passes it through an
 * Android Parcel. The Parcel constructor reads the id flag and the fields in the same order
 * writeToParcel writes them, and the CREATOR hands incoming parcels to that constructor. toString,
 * writeToParcel and both CREATOR methods first let Robust's PatchProxy answer the call, falling
 * back to their own body when it does not.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CategorySeriesInfo implements Parcelable {
    /**
     * Patch hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long id;
    public String seriesName;
    public String seriesId;
    public int order;
    public int status;
    public String cateTemplateId;
    public String brandId;

    /**
     * Order must match writeToParcel: flag byte, optional long id, two strings, two ints, two
     * strings. A flag of 0 leaves id null.
     */
    public CategorySeriesInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        seriesName = in.readString();
        seriesId = in.readString();
        order = in.readInt();
        status = in.readInt();
        cateTemplateId = in.readString();
        brandId = in.readString();
    }

    /**
     * Quotes the string fields and leaves the numbers bare. For example, a null seriesName prints
     * as seriesName='null' and a null id as id=null.
     */
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26498, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "CategorySeriesInfo{" +
                "id=" + id +
                ", seriesName='" + seriesName + '\'' +
                ", seriesId='" + seriesId + '\'' +
                ", order=" + order +
                ", status=" + status +
                ", cateTemplateId='" + cateTemplateId + '\'' +
                ", brandId='" + brandId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A supported patch result means nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 26497, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // A presence byte precedes the id: 1 then the long when set, only 0 when null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(seriesName);
        dest.writeString(seriesId);
        dest.writeInt(order);
        dest.writeInt(status);
        dest.writeString(cateTemplateId);
        dest.writeString(brandId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw Creator whose methods return Object types but build CategorySeriesInfo objects.
     */
    public static final Creator<CategorySeriesInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            // Runs an Object-typed patch check and then a typed one. The Parcel constructor is
            // used only when neither is supported.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26501, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26499, new Class[]{Parcel.class}, CategorySeriesInfo.class);
            return typedResult.isSupported ? (CategorySeriesInfo) typedResult.result : new CategorySeriesInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 26500, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Typed array of the requested size, with null slots.
            return new CategorySeriesInfo[size];
        }
    };

    /**
     * Assigns every field, so an instance built here writes fully to a parcel.
     */
    public CategorySeriesInfo(Long id, String seriesName, String seriesId, int order, int status, String cateTemplateId, String brandId) {
        this.id = id;
        this.seriesName = seriesName;
        this.seriesId = seriesId;
        this.order = order;
        this.status = status;
        this.cateTemplateId = cateTemplateId;
        this.brandId = brandId;
    }

    /**
     * References start null and ints zero.
     */
    public CategorySeriesInfo() {
    }

}
