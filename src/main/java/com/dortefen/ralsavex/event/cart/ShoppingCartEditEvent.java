package com.dortefen.ralsavex.event.cart;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Keeps the cart/favorites page and its lists in step: whether edit mode is on, whether editing
 * is enabled, and whether the list has anything to edit.
 */
public class ShoppingCartEditEvent extends BaseEvent {

    private boolean editing;

    private boolean editEnabled;

    private boolean editable;

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isEditEnabled() {
        return editEnabled;
    }

    public void setEditEnabled(boolean editEnabled) {
        this.editEnabled = editEnabled;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
