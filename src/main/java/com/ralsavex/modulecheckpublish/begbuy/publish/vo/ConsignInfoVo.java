/*
 * Describes the consignment option of the publish page, with select and show kept as string codes.
 * select uses the three TYPE_ constants, but setSelect can write only "1" or "0". The disabled
 * code "2" therefore comes only from the received data. needShow is true only when show is exactly
 * "1".
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.vo;

import android.support.annotation.Keep;
import android.text.TextUtils;

/**
 * 寄卖选项
 */
@Keep
public class ConsignInfoVo {

    /**
     * {@link #select} #0-未选中 #1-已选中 #2-无法选中
     */
    public static final String TYPE_UNSELECTED = "0";
    public static final String TYPE_SELECTED = "1";
    public static final String TYPE_DISABLED = "2";

    /**
     * 标题
     */
    private String title;
    /**
     * 跳转Url
     */
    private String jumpUrl;
    /**
     * 标签
     */
    private String tag;
    /**
     * 提示语言
     */
    private String hintTxt;
    /**
     * 是否已选择, 0未选中, 1选中, 2无法选中
     */
    private String select;
    /**
     * 是否展示, 1展示
     */
    private String show;

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getHintTxt() {
        return hintTxt;
    }

    public String getSelect() {
        return select;
    }

    /**
     * Maps true to TYPE_SELECTED and false to TYPE_UNSELECTED, so this method cannot set
     * TYPE_DISABLED.
     */
    public void setSelect(boolean status) {
        this.select = status ? "1" : "0";
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    /**
     * 是否需要展示
     */
    public boolean needShow() {
        // null or any value other than "1" hides the option.
        return TextUtils.equals(show, "1");
    }
}
