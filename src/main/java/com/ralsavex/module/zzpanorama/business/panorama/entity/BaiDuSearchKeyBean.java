package com.ralsavex.module.zzpanorama.business.panorama.entity;

import androidx.annotation.Keep;

/**
 * 街景页地点搜索的一条联想结果（也存入搜索历史，按 JSON 保存）：
 * 关键字、所在城市和区县、地址、坐标。
 */
@Keep
public class BaiDuSearchKeyBean {

    private String key;
    private String city;
    private String district;
    private String address;
    private String tag;
    private String uid;
    private double latitude;
    private double longitude;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
