package com.dortefen.ralsavex.vo.dialog;

import java.io.Serializable;

/**
 * One choice of a bottom selection dialog: the text shown and its position in the list.
 */
public class BottomSelectItem implements Serializable {

    private String text;
    private int position;

    public BottomSelectItem() {
    }

    public BottomSelectItem(String text, int position) {
        this.text = text;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
