package com.dortefen.ralsavex.vo;

/**
 * What a list shows when it has no items: the item type of the empty row, its text, its icon
 * (a drawable id) and the kind of emptiness (emptyType, chosen by the page).
 */
public class EmptyInfo {

    private int itemType;
    private String emptyText;
    private int emptyIcon;
    private int emptyType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public int getEmptyType() {
        return emptyType;
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
    }
}
