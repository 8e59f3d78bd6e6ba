package com.dortefen.ralsavex.view.custompopwindow;

/**
 * The button chosen in a menu: its index among the menu's buttons and its text.
 */
public class MenuBtnEntity {

    private int btnIndex;
    private String btnText;

    public MenuBtnEntity(int btnIndex, String btnText) {
        this.btnIndex = btnIndex;
        this.btnText = btnText;
    }

    public int getBtnIndex() {
        return btnIndex;
    }

    public String getBtnText() {
        return btnText;
    }
}
