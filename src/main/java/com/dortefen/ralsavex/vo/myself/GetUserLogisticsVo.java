/*
 * Wraps the user's address list as one LogisticsInfo list, read and replaced whole through its
 * getter and setter; the list is stored as given, null included.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;

import app.profile.data.LogisticsInfo;

import java.util.List;

/**
 * @Description: 获取用户地址返回类
 */
public class GetUserLogisticsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<LogisticsInfo> logisticsInfo;

    public List<LogisticsInfo> getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(List<LogisticsInfo> logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }
}
