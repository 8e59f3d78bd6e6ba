/*
 * Holds the content of a popup: a head title, one text-structure object and a list of button
 * objects, each stored and returned as set with no copying.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class OrderPopUpVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 弹窗中的按钮vo
     */
    private List<ButtonStructureVo> buttonStructure;
    /**
     * 头部标题
     */
    private String headTitle;
    /**
     * 文本结构数据vo
     */
    private TextStructureVo textStructure;

    /**
     * Returns the stored list itself; it is null until setButtonStructure runs, and its order is
     * whatever the caller supplied.
     */
    public List<ButtonStructureVo> getButtonStructure() {
        return buttonStructure;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public TextStructureVo getTextStructure() {
        return textStructure;
    }

    public void setButtonStructure(List<ButtonStructureVo> buttonStructure) {
        this.buttonStructure = buttonStructure;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public void setTextStructure(TextStructureVo textStructure) {
        this.textStructure = textStructure;
    }
}
