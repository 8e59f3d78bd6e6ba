package com.dortefen.ralsavex.dao;

/**
 * Entity of the WeChat account a user logged in with: open id, union id, tokens and city.
 */
public class WXInfo {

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

}
