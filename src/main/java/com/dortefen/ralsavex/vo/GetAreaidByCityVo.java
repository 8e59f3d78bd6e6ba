/*
 * Holds the area id string returned for a city lookup, readable only through its getter with no
 * setter.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 根据城市 获取areaid VO
 */
@Keep
public class GetAreaidByCityVo {
    // 区域ID
    private String areaId;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getAreaId() {
        return areaId;
    }
}
