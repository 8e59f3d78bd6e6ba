/*
 * Holds one operation module for the home page: title, title style, card style, background image,
 * a jump link with its text, and the OprationCard list it shows. It also keeps a flag recording
 * whether its show PV was reported. Accessors pass fields through, except the title and jump URL
 * getters, which turn null into an empty string.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Deprecated
public class HomeOpration {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否上报展示pv
     */
    private boolean isReportShowPV = false;
    /**
     * 大标题
     */
    private String modelTitle;
    /**
     * 大标题样式
     */
    private int titleLine;
    /**
     * card样式
     */
    private int type;
    /**
     * 背景图地址
     */
    private String bgImgUrl;
    /**
     * 跳转文案
     */
    private String jumpTitle;
    /**
     * 跳转链接
     */
    private String jumpUrl;
    /**
     * 运营card数据
     */
    private List<OprationCard> items;

    public int getTitleLine() {
        return titleLine;
    }

    public void setTitleLine(int titleLine) {
        this.titleLine = titleLine;
    }

    /**
     * Never returns null, so callers can use the title directly; other String getters such as
     * getBgImgUrl may still return null.
     */
    public String getModelTitle() {
        return modelTitle == null ? "" : modelTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<OprationCard> getItems() {
        return items;
    }

    public void setItems(List<OprationCard> items) {
        this.items = items;
    }

    /**
     * Starts false; callers set it through setReportShowPV, and nothing here resets it.
     */
    public boolean isReportShowPV() {
        return isReportShowPV;
    }

    public void setReportShowPV(boolean reportShowPV) {
        isReportShowPV = reportShowPV;
    }
}
