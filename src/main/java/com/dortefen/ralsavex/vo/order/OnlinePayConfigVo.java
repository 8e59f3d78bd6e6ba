/*
 * Describes one online payment configuration: pay type and merchant ids, an action type, a flag
 * for hiding the assurance alert, and a list of per-channel config items. Fields are raw strings
 * or lists behind plain accessors, and needHideAssureAlert is the only method that interprets a
 * value.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * @Description 支付配置
 */
public class OnlinePayConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String payTypeId;
    private String mchId;
    // action
    private String payActionType;
    // 是否隐藏担保提示，"1"为隐藏
    private String hideAssureAlert;
    // 微信、支付宝银行列表内容配置
    private List<PayConfigItemVo> payInfoConfigList;

    public String getHideAssureAlert() {
        return hideAssureAlert;
    }

    public String getMchId() {
        return mchId;
    }

    public String getPayActionType() {
        return payActionType;
    }

    public List<PayConfigItemVo> getPayInfoConfigList() {
        return payInfoConfigList;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    /**
     * Returns true only when hideAssureAlert equals "1"; null, "0" or any other text gives false.
     * Before that, PatchProxy is handed changeQuickRedirect so a loaded Robust patch can answer,
     * and if it supports the call its boxed Boolean is returned instead.
     */
    public boolean needHideAssureAlert() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33472, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(hideAssureAlert);
    }
    public void setHideAssureAlert(String hideAssureAlert) {
        this.hideAssureAlert = hideAssureAlert;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setPayActionType(String payActionType) {
        this.payActionType = payActionType;
    }

    public void setPayInfoConfigList(List<PayConfigItemVo> payInfoConfigList) {
        this.payInfoConfigList = payInfoConfigList;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }
    
}
