/*
 * Models the freight pop-up: title, subtitle, cancel button text and a list of content rows, each
 * split into left and right text. Accessors are plain and unchecked.
 */
package com.dortefen.ralsavex.vo.order;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 运费弹出框提示信息.
 */
public class OrderFreightAlertVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    private String title;

    /**
     * 二级标题
     */
    private String subTitle;

    /**
     * 内容
     */
    @SerializedName(value = "content", alternate = {"contentList"})
    private List<OrderFreightAlertItem> content;

    /**
     * 取消弹出框的按钮文案
     */
    private String cancel;

    public String getCancel() {
        return cancel;
    }

    public List<OrderFreightAlertItem> getContent() {
        return content;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setContent(List<OrderFreightAlertItem> content) {
        this.content = content;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Rows have public, unchecked fields, so either side may be null.
     */
    public static class OrderFreightAlertItem {
        /**
         * 弹出内容 左侧
         */
        public String contentLeft;

        /**
         * 弹出内容 右侧
         */
        public String contentRight;
    }

}
