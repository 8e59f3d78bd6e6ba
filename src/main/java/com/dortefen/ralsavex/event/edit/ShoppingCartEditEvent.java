package com.dortefen.ralsavex.event.edit;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Edit state shared between the shopping cart / favorites page and its list: whether the list has
 * data and whether it is in editing mode.
 */
public class ShoppingCartEditEvent extends BaseEvent {

    private boolean hasData;
    private boolean editing;

    public boolean hasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
