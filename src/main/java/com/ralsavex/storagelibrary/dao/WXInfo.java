package com.ralsavex.storagelibrary.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity of the WeChat account a user logged in with: open id, union id, tokens and city.
 */
public class WXInfo implements Parcelable {

    private String openID;
    private String unionID;
    private String accessToken;
    private String refreshToken;
    private String city;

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

    /** Parcel order: openID, unionID, accessToken, refreshToken, city (same as writeToParcel). */
    protected WXInfo(Parcel in) {
        openID = in.readString();
        unionID = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
        city = in.readString();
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
