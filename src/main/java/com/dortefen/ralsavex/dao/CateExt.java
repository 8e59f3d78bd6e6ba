package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra key/value of a category (CateInfo.ext), keyed by v.
 */
public class CateExt implements Parcelable {

    private String v;
    private String cateId;
    private String key;
    private String value;

    public CateExt() {
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CateExt(String v, String cateId, String key, String value) {
        this.v = v;
        this.cateId = cateId;
        this.key = key;
        this.value = value;
    }


    protected CateExt(Parcel in) {
        v = in.readString();
        cateId = in.readString();
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(v);
        dest.writeString(cateId);
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CateExt> CREATOR = new Creator<CateExt>() {
        @Override
        public CateExt createFromParcel(Parcel in) {
            return new CateExt(in);
        }

        @Override
        public CateExt[] newArray(int size) {
            return new CateExt[size];
        }
    };
}
