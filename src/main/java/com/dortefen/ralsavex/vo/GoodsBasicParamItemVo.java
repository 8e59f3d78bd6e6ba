package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One chosen value of a goods' basic parameter (GoodsBasicParamVo.getParamItemVos()).
 */
public class GoodsBasicParamItemVo implements Parcelable, Serializable {

    private String valueId;
    private String valueName;

    public GoodsBasicParamItemVo() {
    }

    protected GoodsBasicParamItemVo(Parcel in) {
        valueId = in.readString();
        valueName = in.readString();
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(valueId);
        dest.writeString(valueName);
    }

    public static final Creator<GoodsBasicParamItemVo> CREATOR = new Creator<GoodsBasicParamItemVo>() {
        @Override
        public GoodsBasicParamItemVo createFromParcel(Parcel in) {
            return new GoodsBasicParamItemVo(in);
        }

        @Override
        public GoodsBasicParamItemVo[] newArray(int size) {
            return new GoodsBasicParamItemVo[size];
        }
    };
}
