/*
 * Holds commission text for display: the original and adjusted percentages kept as strings, a
 * title and subtitle, an icon URL and a jump link.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

@Keep
public class PanguTransferCommissionInfo {
    /**
     * 收入(原始比例)
     */
    public String oriPercent;

    /**
     * 收入(动态调整比例）
     */
    public String nowPercent;

    /**
     * 收入说明-标题
     */
    public String title;

    /**
     * 收入说明-辅助标题
     */
    public String subTitle;

    /**
     * 图标
     */
    public String iconUrl;

    /**
     * 跳转地址
     */
    public String jumpUrl;
}
