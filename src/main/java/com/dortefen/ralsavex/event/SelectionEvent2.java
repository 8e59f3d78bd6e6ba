/*
 * A RequestEvent that describes one selectable item through its text, a selected flag, an index
 * and a total count. The ints start at 0, text starts null and selected starts false until each
 * setter is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class SelectionEvent2 extends RequestEvent {

    private String text;

    private boolean selected;

    private int index;

    private int total;

    public SelectionEvent2() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
