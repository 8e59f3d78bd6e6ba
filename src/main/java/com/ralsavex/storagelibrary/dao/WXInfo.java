package com.ralsavex.storagelibrary.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The WeChat account bound to this device: its ids and tokens, the profile WeChat returns (nickname,
 * sex, region, avatar) and five spare columns. The open id is the key.
 */
public class WXInfo implements Parcelable {

    private String openID;
    private String unionID;
    private String accessToken;
    private String refreshToken;
    private String nickName;
    private Integer sex;
    private String province;
    private String city;
    private String country;
    private String headImageUrl;
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;

    public WXInfo() {
    }

    protected WXInfo(Parcel in) {
        openID = in.readString();
        unionID = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
        nickName = in.readString();
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
        province = in.readString();
        city = in.readString();
        country = in.readString();
        headImageUrl = in.readString();
        reserve1 = in.readString();
        reserve2 = in.readString();
        reserve3 = in.readString();
        reserve4 = in.readString();
        reserve5 = in.readString();
    }

    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public String getUnionID() {
        return unionID;
    }

    public void setUnionID(String unionID) {
        this.unionID = unionID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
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

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openID);
        dest.writeString(unionID);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(nickName);
        dest.writeValue(sex);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(headImageUrl);
        dest.writeString(reserve1);
        dest.writeString(reserve2);
        dest.writeString(reserve3);
        dest.writeString(reserve4);
        dest.writeString(reserve5);
    }

    public static final Creator<WXInfo> CREATOR = new Creator<WXInfo>() {
        @Override
        public WXInfo createFromParcel(Parcel in) {
            return new WXInfo(in);
        }

        @Override
        public WXInfo[] newArray(int size) {
            return new WXInfo[size];
        }
    };
}
