package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity of a stored area (province, city, district, business area): its code, its parent's code, name,
 * pinyin, level type, and two spare columns. Parcelable, so the area picker can hand the chosen areas
 * back in its result intent.
 */
public class AreaInfo implements Parcelable {

    private Long code;
    private Long parentCode;
    private String name;
    private String pinyin;
    private Integer type;
    private String reserve1;
    private String reserve2;

    public AreaInfo() {
    }

    public AreaInfo(Long code, Long parentCode, String name, String pinyin, Integer type, String reserve1, String reserve2) {
        this.code = code;
        this.parentCode = parentCode;
        this.name = name;
        this.pinyin = pinyin;
        this.type = type;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public Long getParentCode() {
        return parentCode;
    }

    public void setParentCode(Long parentCode) {
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }


    protected AreaInfo(Parcel in) {
        code = (Long) in.readValue(Long.class.getClassLoader());
        parentCode = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        pinyin = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        reserve1 = in.readString();
        reserve2 = in.readString();
    }

    public static final Creator<AreaInfo> CREATOR = new Creator<AreaInfo>() {
        @Override
        public AreaInfo createFromParcel(Parcel in) {
            return new AreaInfo(in);
        }

        @Override
        public AreaInfo[] newArray(int size) {
            return new AreaInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as the Parcel constructor; the nullable numbers go through writeValue. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(parentCode);
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeValue(type);
        dest.writeString(reserve1);
        dest.writeString(reserve2);
    }
}
