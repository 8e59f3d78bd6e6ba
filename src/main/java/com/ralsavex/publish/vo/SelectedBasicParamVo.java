/*
 * Value object for one chosen basic parameter: a parameter id, a value id, a value name, a group
 * id and free-form custom strings. It can cross process boundaries as a Parcelable, and it also
 * implements Serializable. The static toJsonArray turns a list of these into a JSON array string
 * built with Gson tree types. writeToParcel and the Parcel constructor must keep the same field
 * order. As in the rest of the class, each patchable method first defers to PatchProxy and returns
 * its result when isSupported is set.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * 选中的基础参数
 */
@Keep
public class SelectedBasicParamVo implements Parcelable, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so that Java serialization of stored instances stays compatible as long as the field
     * layout is unchanged.
     */
    private static final long serialVersionUID = 4291860080506718021L;

    /**
     * 参数id
     */
    private String paramId;

    /**
     * 参数名
     */
    private String valueName;

    /**
     * 参数值id
     */
    private String valueId;
    /**
     * 参数组id
     */
    private String paramGroupId;

    /**
     * 自定义值
     */
    private List<String> diyParams;

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the write order used in
     * writeToParcel.
     */
    public static final Creator<SelectedBasicParamVo> CREATOR = new Creator<SelectedBasicParamVo>() {
        @Override
        public SelectedBasicParamVo createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83602, new Class[]{Parcel.class}, SelectedBasicParamVo.class);
            if (result.isSupported) {
                return (SelectedBasicParamVo) result.result;
            }
            return new SelectedBasicParamVo(in);
        }

        @Override
        public SelectedBasicParamVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83603, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (SelectedBasicParamVo[]) result.result;
            }
            return new SelectedBasicParamVo[size];
        }
    };

    public List<String> getDiyParams() {
        return diyParams;
    }

    public String getParamGroupId() {
        return paramGroupId;
    }

    public String getParamId() {
        return paramId;
    }

    public String getValueId() {
        return valueId;
    }

    public String getValueName() {
        return valueName;
    }

    public void setDiyParams(List<String> diyParams) {
        this.diyParams = diyParams;
    }

    public void setParamGroupId(String paramGroupId) {
        this.paramGroupId = paramGroupId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    /**
     * Builds one JSON object per non-null item and returns the array's string form; paramGroupId
     * is never written. Example: an item with paramId "p1", valueId "", valueName "Red" and
     * diyParams ["a","b"] becomes {"paramId":"p1","valueName":"Red","diyParams":["a","b"]}.
     */
    public static String toJsonArray(List<SelectedBasicParamVo> selectedBasicParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedBasicParams}, null, changeQuickRedirect, true, 83601, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        JsonArray jsonArray = new JsonArray();
        // The loop bound comes from the collection helper rather than calling size() directly on
        // the list.
        int size = UtilRegistry.getCollectionUtil().getSize(selectedBasicParams);
        for (int i = 0; i < size; i++) {
            SelectedBasicParamVo selectedItem = selectedBasicParams.get(i);
            // Null entries are skipped, so the output array can be shorter than the input list.
            if (selectedItem == null) {
                continue;
            }
            JsonObject jsonObject = new JsonObject();
            // paramId is always added. valueId and valueName are added only when TextUtils.isEmpty
            // says they are non-empty, so empty or null values leave those keys out entirely.
            jsonObject.addProperty("paramId", selectedItem.getParamId());
            if (!TextUtils.isEmpty(selectedItem.getValueId())) {
                jsonObject.addProperty("valueId", selectedItem.getValueId());
            }
            if (!TextUtils.isEmpty(selectedItem.getValueName())) {
                jsonObject.addProperty("valueName", selectedItem.getValueName());
            }
            // The diyParams key is added only when the array helper reports the list as non-empty;
            // each string is copied into a nested JSON array in list order.
            if (!UtilExport.ARRAY.isEmpty(selectedItem.diyParams)) {
                JsonArray jsonArray1 = new JsonArray();
                for (String diyParam : selectedItem.diyParams) {
                    jsonArray1.add(diyParam);
                }
                jsonObject.add("diyParams", jsonArray1);
            }
            jsonArray.add(jsonObject);
        }

        return jsonArray.toString();
    }

    /**
     * Leaves every field null; callers fill the fields through the setters.
     */
    public SelectedBasicParamVo() {
    }

    public SelectedBasicParamVo(Parcel in) {
        // Field order here is paramId, valueName, valueId, paramGroupId, diyParams, and it must
        // mirror writeToParcel one for one.
        paramId = in.readString();
        valueName = in.readString();
        valueId = in.readString();
        paramGroupId = in.readString();
        // createStringArrayList pairs with writeStringList below; a null list written there is
        // read back as null.
        diyParams = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83599, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any new field has to be added here and in the Parcel constructor at the same position,
        // or every later field is read from the wrong slot.
        dest.writeString(paramId);
        dest.writeString(valueName);
        dest.writeString(valueId);
        dest.writeString(paramGroupId);
        dest.writeStringList(diyParams);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83600, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The string is assembled through StringUtils2 helpers and includes all five fields,
        // diyParams last, closed by '}'.
        StringBuilder sb = StringUtils2.newBuilderWithString("SelectedBasicParamVo{paramId='");
        StringUtils2.appendStringCharString(sb, paramId, '\'', ", valueName='");
        StringUtils2.appendStringCharString(sb, valueName, '\'', ", valueId='");
        StringUtils2.appendStringCharString(sb, valueId, '\'', ", paramGroupId='");
        StringUtils2.appendStringCharString(sb, paramGroupId, '\'', ", diyParams=");
        return StringUtils2.appendListAndChar(sb, diyParams, '}');

    }
}
