package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity of the WeChat account a user logged in with: open id, union id, tokens, city and the
 * WeChat profile (nickname, sex, province, country, head image).
 */
public class WXInfo implements Parcelable {

    private String openID;
    private String unionID;
    private String accessToken;
    private String refreshToken;
    private String city;
    private String nickName;
    private Integer sex;
    private String province;
    private String country;
    private String headImageUrl;
    /** The app version at the time the WeChat tokens were stored. */
    private String reserve1;
    /** The time the WeChat tokens were stored, in milliseconds, as a string. */
    private String reserve2;

    public WXInfo() {
    }

    public WXInfo(String openID, String unionID, String accessToken, String refreshToken, String city) {
        this.openID = openID;
        this.unionID = unionID;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.city = city;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    /**
     * Parcel order: openID, unionID, accessToken, refreshToken, city, nickName, sex, province,
     * country, headImageUrl, reserve1, reserve2 (same as writeToParcel).
     */
    protected WXInfo(Parcel in) {
        openID = in.readString();
        unionID = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
        city = in.readString();
        nickName = in.readString();
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
        province = in.readString();
        country = in.readString();
        headImageUrl = in.readString();
        reserve1 = in.readString();
        reserve2 = in.readString();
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
        dest.writeString(city);
        dest.writeString(nickName);
        dest.writeValue(sex);
        dest.writeString(province);
        dest.writeString(country);
        dest.writeString(headImageUrl);
        dest.writeString(reserve1);
        dest.writeString(reserve2);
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
