package com.dortefen.ralsavex.vo.login;

/**
 * The WeChat user info reply (sns/userinfo), parsed by Gson: field names match the JSON keys.
 * sex is 1 for male, 2 for female, 0 when unknown.
 */
public class WxUserVo {

    private String nickname;
    private Integer sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
