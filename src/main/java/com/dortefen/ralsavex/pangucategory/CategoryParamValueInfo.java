/*
 * Holds one selectable value of a category parameter and carries it through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel is
 * read back by position. The CREATOR hands each incoming parcel to that constructor. paramId and
 * categoryId are set by the long constructor but are neither written nor read, so they come back
 * null after a round trip. writeToParcel and both CREATOR methods first ask Robust's PatchProxy
 * whether a loaded patch takes the call, and run their own body only when it does not.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CategoryParamValueInfo implements Parcelable {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class, so the Robust runtime can
     * decide per call whether a patch replaces the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Long id;
    public String paramId;
    public String valueId;
    public String valueName;
    public int order;
    public int status;
    public String paramTemplateId;
    public String customParamUrl;
    public String categoryId;
    /** Columns of CATEGORY_PARAM_VALUE_INFO (CategoryParamValueInfoDao). */
    public String valueText;
    public String explainUrl;
    public String imgUrl;

    /**
     * Reads in exactly the order writeToParcel writes. First comes a flag byte, where 0 means a
     * null id and anything else means a long follows, then the strings and ints. Moving or adding
     * a read here without the same change in writeToParcel shifts every later field.
     */
    public CategoryParamValueInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        valueName = in.readString();
        valueId = in.readString();
        order = in.readInt();
        status = in.readInt();
        paramTemplateId = in.readString();
        customParamUrl = in.readString();
        valueText = in.readString();
        explainUrl = in.readString();
        imgUrl = in.readString();
    }

    /**
     * The layout is a flag byte with an optional long id, then valueName, valueId, order, status,
     * paramTemplateId, customParamUrl, valueText, explainUrl and imgUrl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch reports the call as supported, nothing is written by this method.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 26489, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // The flag byte lets a null Long survive the parcel. For example, id 42 writes 1 then 42,
        // while a null id writes only 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(valueName);
        dest.writeString(valueId);
        dest.writeInt(order);
        dest.writeInt(status);
        dest.writeString(paramTemplateId);
        dest.writeString(customParamUrl);
        dest.writeString(valueText);
        dest.writeString(explainUrl);
        dest.writeString(imgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Creator is raw, so its methods are declared with Object types, yet the objects they
     * build are CategoryParamValueInfo instances.
     */
    public static final Creator<CategoryParamValueInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            // Two patch checks run in turn, one declared with an Object return and one with the
            // concrete type. Only when neither is supported does the constructor read the parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26492, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26490, new Class[]{Parcel.class}, CategoryParamValueInfo.class);
            return typedResult.isSupported ? (CategoryParamValueInfo) typedResult.result : new CategoryParamValueInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 26491, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns a typed array of the requested length with every slot null.
            return new CategoryParamValueInfo[size];
        }
    };

    /**
     * Does not set valueText, explainUrl or imgUrl, which stay null.
     */
    public CategoryParamValueInfo(Long id, String valueName, String valueId, int order, int status, String paramTemplateId, String customParamUrl, String paramId, String categoryId) {
        this.id = id;
        this.valueName = valueName;
        this.valueId = valueId;
        this.order = order;
        this.status = status;
        this.paramTemplateId = paramTemplateId;
        this.customParamUrl = customParamUrl;
        this.paramId = paramId;
        this.categoryId = categoryId;
    }

    /**
     * Leaves references null and ints at zero.
     */
    public CategoryParamValueInfo() {
    }
}
