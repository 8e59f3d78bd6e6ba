/*
 * Describes one category parameter, with its input limits, grouping and display settings, and
 * carries it through an Android Parcel. The Parcel constructor reads back exactly the sequence
 * writeToParcel emits, so the two must change together. Nullable values use three encodings. id,
 * inputType, maxLength, minValue and maxValue each get a presence byte, followed by the value only
 * when present. required is packed into a single tri-state byte. necessary and the four Integers
 * after it go through writeValue/readValue, which carry their own type tag. writeToParcel and the
 * CREATOR methods first let Robust's PatchProxy take the call.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CategoryParamsInfo implements Parcelable {
    /**
     * Patch hook handed to each PatchProxy.proxy call here; the Robust runtime uses it to decide
     * whether a patch answers instead of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String paramName;
    public String paramValue;
    public Boolean required;
    public Integer maxLength;
    public Integer minValue;
    public Integer maxValue;
    public String description;
    public Long id;
    public String cateTemplateId;
    public String modelId;
    public String brandId;
    public String seriesId;
    public String paramTemplateId;
    public String customParamUrl;
    public String unit;
    public Integer inputType;
    public int order;
    public int status;
    public int level;
    public int type;
    public int sort;
    public String customUrl;
    /** The columns of the pangu CATEGORY_PARAMS_INFO table (CategoryParamsInfoDao). */
    public String paramId;
    public String paramGroupId;
    public String inputCheckRegex;
    public String paramHint;
    public String falseTip;
    public String encryption;
    public String filterType;
    public String paramGroupName;
    public Boolean necessary;
    public Integer multiSelect;
    public Integer isSearchable;
    public Integer maxSelectNum;
    public Integer paramProperty;
    public int showType;
    public int keyPanel;
    public int maxNum;
    public String queryUrl;

    /**
     * Mirrors writeToParcel field by field. A skipped or reordered read misaligns every field
     * after it, and no error is raised for mismatched strings.
     */
    public CategoryParamsInfo(Parcel in) {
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
        paramName = in.readString();
        paramValue = in.readString();
        unit = in.readString();
        // required is rebuilt from one byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a stored false is written as 2, which is not 0, and 2 == 1 yields
        // false.
        byte tmpRequired = in.readByte();
        required = tmpRequired == 0 ? null : tmpRequired == 1;
        // Each nullable Integer below is a presence byte, then an int only when that byte is
        // non-zero, so a null consumes just the flag.
        if (in.readByte() == 0) {
            inputType = null;
        } else {
            inputType = in.readInt();
        }
        if (in.readByte() == 0) {
            maxLength = null;
        } else {
            maxLength = in.readInt();
        }
        if (in.readByte() == 0) {
            minValue = null;
        } else {
            minValue = in.readInt();
        }
        if (in.readByte() == 0) {
            maxValue = null;
        } else {
            maxValue = in.readInt();
        }
        order = in.readInt();
        status = in.readInt();
        level = in.readInt();
        type = in.readInt();
        sort = in.readInt();
        customUrl = in.readString();
        description = in.readString();
        // The table columns follow, in writeToParcel's order.
        paramId = in.readString();
        paramGroupId = in.readString();
        inputCheckRegex = in.readString();
        paramHint = in.readString();
        falseTip = in.readString();
        encryption = in.readString();
        filterType = in.readString();
        paramGroupName = in.readString();
        necessary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        multiSelect = (Integer) in.readValue(Integer.class.getClassLoader());
        isSearchable = (Integer) in.readValue(Integer.class.getClassLoader());
        maxSelectNum = (Integer) in.readValue(Integer.class.getClassLoader());
        paramProperty = (Integer) in.readValue(Integer.class.getClassLoader());
        // Plain ints with no null case; they are read directly in the order written.
        showType = in.readInt();
        keyPanel = in.readInt();
        maxNum = in.readInt();
        queryUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a patch handles the call, this method writes nothing.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 26493, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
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
        dest.writeString(paramName);
        dest.writeString(paramValue);
        dest.writeString(unit);
        // Tri-state byte: null writes 0, true writes 1 and false writes 2, matching the decode in
        // the Parcel constructor.
        dest.writeByte((byte) (required == null ? 0 : required ? 1 : 2));
        if (inputType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inputType);
        }
        if (maxLength == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxLength);
        }
        if (minValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minValue);
        }
        if (maxValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxValue);
        }
        dest.writeInt(order);
        dest.writeInt(status);
        dest.writeInt(level);
        dest.writeInt(type);
        dest.writeInt(sort);
        dest.writeString(customUrl);
        dest.writeString(description);
        // The columns from paramId onward are written after description, at the same point the
        // Parcel constructor starts reading them.
        dest.writeString(paramId);
        dest.writeString(paramGroupId);
        dest.writeString(inputCheckRegex);
        dest.writeString(paramHint);
        dest.writeString(falseTip);
        dest.writeString(encryption);
        dest.writeString(filterType);
        dest.writeString(paramGroupName);
        // writeValue tags each value with its type, so null Boolean and Integer values are
        // accepted here without a separate presence byte.
        dest.writeValue(necessary);
        dest.writeValue(multiSelect);
        dest.writeValue(isSearchable);
        dest.writeValue(maxSelectNum);
        dest.writeValue(paramProperty);
        dest.writeInt(showType);
        dest.writeInt(keyPanel);
        dest.writeInt(maxNum);
        dest.writeString(queryUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw Creator, so its methods are declared with Object types while producing
     * CategoryParamsInfo objects.
     */
    public static final Creator<CategoryParamsInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            // The Object-typed patch check runs first, then the typed one. A new
            // CategoryParamsInfo is read from the parcel only if neither is supported.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26496, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26494, new Class[]{Parcel.class}, CategoryParamsInfo.class);
            return typedResult.isSupported ? (CategoryParamsInfo) typedResult.result : new CategoryParamsInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 26495, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Typed array of the requested length, every slot null.
            return new CategoryParamsInfo[size];
        }
    };

    /**
     * Sets every field from id through description. paramId and the columns after it keep their
     * defaults: null for references, and zero for showType, keyPanel and maxNum.
     */
    public CategoryParamsInfo(Long id, String cateTemplateId, String modelId, String brandId, String seriesId, String paramTemplateId, String customParamUrl, String paramName, String paramValue, String unit, Boolean required, Integer inputType, Integer maxLength, Integer minValue, Integer maxValue, int order, int status, int level, int type, int sort, String customUrl, String description) {
        this.id = id;
        this.cateTemplateId = cateTemplateId;
        this.modelId = modelId;
        this.brandId = brandId;
        this.seriesId = seriesId;
        this.paramTemplateId = paramTemplateId;
        this.customParamUrl = customParamUrl;
        this.paramName = paramName;
        this.paramValue = paramValue;
        this.unit = unit;
        this.required = required;
        this.inputType = inputType;
        this.maxLength = maxLength;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.order = order;
        this.status = status;
        this.level = level;
        this.type = type;
        this.sort = sort;
        this.customUrl = customUrl;
        this.description = description;
    }

    /**
     * Leaves all fields at their defaults, including null for the Boolean and Integer wrappers.
     */
    public CategoryParamsInfo() {
    }
}
