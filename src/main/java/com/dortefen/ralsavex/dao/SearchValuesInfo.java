package com.dortefen.ralsavex.dao;

import android.os.Parcel;

/**
 * One value of a search filter parameter (SearchParamsInfo.getValues()): a ValuesInfo that also
 * knows the id of the parameter it belongs to.
 */
public class SearchValuesInfo extends ValuesInfo {

    private String paramId;

    public SearchValuesInfo() {
    }

    public SearchValuesInfo(Parcel in) {
        super(in);
        this.paramId = in.readString();
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back by SearchValuesInfo(Parcel): ValuesInfo's fields first, then paramId.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paramId);
    }

    public static final Creator<SearchValuesInfo> CREATOR = new Creator<SearchValuesInfo>() {
        @Override
        public SearchValuesInfo createFromParcel(Parcel source) {
            return new SearchValuesInfo(source);
        }

        @Override
        public SearchValuesInfo[] newArray(int size) {
            return new SearchValuesInfo[size];
        }
    };
}
