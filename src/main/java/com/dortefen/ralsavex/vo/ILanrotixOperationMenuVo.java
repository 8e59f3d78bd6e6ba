/*
 * Base for a group of menu tags. Subclasses supply the title and the item list. Both multiple
 * choice and required selection default to true, and the tag stays null until setTag is called.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * 类型组
 */
public abstract class ILanrotixOperationMenuVo<E extends ILanrotixOperationMenuItemVo> {
    private boolean isMulChoice = true; // 是否多选
    private boolean isMustSelected = true; //是否必选
    private String tag; //组别编号

    public abstract String getTitle(); // 标题

    public abstract List<E> getItemVos(); // tags

    public boolean isMulChoice() {
        return isMulChoice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMulChoice(boolean mulChoice) {
        isMulChoice = mulChoice;
    }

    public boolean isMustSelected() {
        return isMustSelected;
    }

    public void setMustSelected(boolean mustSelected) {
        isMustSelected = mustSelected;
    }
}
