/*
 * Describes one empty-state view: an int icon value, a text, a type meant to hold one of the three
 * EMPTY_TYPE constants, and an item type that starts at 100.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Module: 空态页展示
 */
public class EmptyPromptViewVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int emptyIcon;

    private String emptyText;

    /**
     * A plain int that nothing here limits to 0, 1 or 2; it starts at 0, which equals
     * EMPTY_TYPE_PAGE_EMPTY.
     */
    private int emptyType;

    final public static int EMPTY_TYPE_PAGE_EMPTY = 0;
    final public static int EMPTY_TYPE_PAGE_FAIL = 1;
    final public static int EMPTY_TYPE_PAGE_RECOMMEND_TITLE = 2;

    /**
     * Starts at 100 and changes only through setItemType.
     */
    private int itemType =100;

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public int getEmptyType() {
        return emptyType;
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
