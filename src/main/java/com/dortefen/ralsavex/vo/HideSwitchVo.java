package com.dortefen.ralsavex.vo;

/**
 * Holds two attribute-bar switches as strings, "1" collapsing and "0" expanding the bar, for the
 * trade and consult pages.
 */
public class HideSwitchVo {
    /**
     * 交易中心 ：1 关闭属性栏 0 展开属性栏
     */
    private String tradeHideSwitch;

    /**
     * 咨询页面 ：1 关闭属性栏 0 展开属性栏
     */
    private String consultHideSwitch;

    public String getTradeHideSwitch() {
        return tradeHideSwitch;
    }

    public String getConsultHideSwitch() {
        return consultHideSwitch;
    }
}
