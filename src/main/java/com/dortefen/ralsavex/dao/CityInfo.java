package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity of a stored city (CityInfoDao): its code (the key), pinyin, name, the parent's code, the
 * level type (0 country, 1 province, 2 city, 3 district), whether it is a municipality (1), and its
 * sort order. Every column may be null. Parcelable so a picked list can be returned in an Intent.
 */
public class CityInfo implements Parcelable {

    private Long code;
    private String pinyin;
    private String name;
    private Long parentCode;
    private Integer type;
    private Integer municipality;
    private Integer cityOrder;

    public CityInfo() {
    }

    public CityInfo(Long code) {
        this.code = code;
    }

    public CityInfo(Long code, String pinyin, String name, Long parentCode, Integer type, Integer municipality, Integer cityOrder) {
        this.code = code;
        this.pinyin = pinyin;
        this.name = name;
        this.parentCode = parentCode;
        this.type = type;
        this.municipality = municipality;
        this.cityOrder = cityOrder;
    }

    /**
     * Reads in the order writeToParcel writes; writeValue keeps the nulls.
     */
    protected CityInfo(Parcel in) {
        code = (Long) in.readValue(Long.class.getClassLoader());
        pinyin = in.readString();
        name = in.readString();
        parentCode = (Long) in.readValue(Long.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        municipality = (Integer) in.readValue(Integer.class.getClassLoader());
        cityOrder = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeString(pinyin);
        dest.writeString(name);
        dest.writeValue(parentCode);
        dest.writeValue(type);
        dest.writeValue(municipality);
        dest.writeValue(cityOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel in) {
            return new CityInfo(in);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentCode() {
        return parentCode;
    }

    public void setParentCode(Long parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getMunicipality() {
        return municipality;
    }

    public void setMunicipality(Integer municipality) {
        this.municipality = municipality;
    }

    public Integer getCityOrder() {
        return cityOrder;
    }

    public void setCityOrder(Integer cityOrder) {
        this.cityOrder = cityOrder;
    }

    @Override
    public String toString() {
        return "CityInfo{code=" + code + ", name='" + name + "', parentCode=" + parentCode + ", type=" + type + '}';
    }
}
