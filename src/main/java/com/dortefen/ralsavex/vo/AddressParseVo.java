/*
 * Holds the pieces split out of a free-form address: person name, mobile number, province, city,
 * area and street-level detail. All of them are read-only through getters, since the class has no
 * setters. @Keep stops code shrinking from removing or renaming it.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 裸地址解析响应结果
 */
@Keep
public class AddressParseVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 用户姓名 name
     */
    private String name;

    /**
     * 用户手机号码 mobile
     */
    private String mobile;

    /**
     * 用户省份 province
     */
    private String province;

    /**
     * 用户所在城市 city
     */
    private String city;

    /**
     * 用户所在地区 area
     */
    private String area;

    /**
     * 用户详细地址（市、区、街道、门牌号） addr
     */
    private String addr;


    public String getAddr() {
        return addr;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }
}
