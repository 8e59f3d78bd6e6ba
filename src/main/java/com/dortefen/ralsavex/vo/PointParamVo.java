/*
 * Holds a user's behaviour points data as two strings, a point id and the total valid points.
 * toString renders the object as JSON.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.JsonUtils2;

/**
 * 行为积分信息
 */
public class PointParamVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 积分说明文案
     */
    private String pointId;

    /**
     * 当前用户总积分
     */
    private String totalValidPoints;

    public String getPointId() {
        return pointId;
    }

    public String getTotalValidPoints() {
        return totalValidPoints;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setTotalValidPoints(String totalValidPoints) {
        this.totalValidPoints = totalValidPoints;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32830, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // PointParamVo.this is simply this. The JSON text comes from JsonUtils2.toJson3 unless a
        // loaded patch supplies its own result first.
        return JsonUtils2.toJson3(PointParamVo.this);
    }
}
