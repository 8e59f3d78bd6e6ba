package com.ralsavex.login.vo;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 微信授权换取的令牌和微信用户信息（服务端一次返回）。
 */
@Keep
public class WxAndUserInfoVo {

    private String accessToken;
    private String refreshToken;
    /** 令牌有效期，单位秒 */
    private long expiresIn;
    private String openId;
    private String unionId;
    private String nickName;
    private Integer sex;
    private String country;
    private String province;
    private String city;
    private String headImgUrl;
    private ArrayList<String> privilege;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public ArrayList<String> getPrivilege() {
        return privilege;
    }
}
