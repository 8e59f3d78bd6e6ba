package com.dortefen.ralsavex.vo.myself;

/**
 * The tip the profile page shows about cashing out: a title, a text and the label of its one
 * button.
 */
public class CashTipBean {
    private String title;
    private String content;
    private String btnDesc;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBtnDesc() {
        return btnDesc;
    }
}
