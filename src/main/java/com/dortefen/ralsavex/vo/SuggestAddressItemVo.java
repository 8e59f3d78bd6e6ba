package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import app.data.model.LocationInfo;

import java.util.List;

/**
 * 编辑地址时按输入的详细地址联想出的一条地址：所在区域、地址文字和坐标。
 */
@Keep
public class SuggestAddressItemVo {

    /** 区域 id */
    private String areaId;
    /** 省、市、区（县）名称，依次排列 */
    private List<String> regionNameList;
    /** 地址 */
    private String address;
    /** 接在地址后面的标题（如小区、楼宇名） */
    private String excludeTagTitle;
    /** 坐标 */
    private LocationInfo location;

    public String getAreaId() {
        return areaId;
    }

    public List<String> getRegionNameList() {
        return regionNameList;
    }

    public String getAddress() {
        return address;
    }

    public String getExcludeTagTitle() {
        return excludeTagTitle;
    }

    public LocationInfo getLocation() {
        return location;
    }
}
