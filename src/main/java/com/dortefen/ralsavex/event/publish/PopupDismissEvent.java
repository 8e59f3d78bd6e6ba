package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the description prompt bubble of the publish page closes: the page closes its
 * bubble tips, and selectedItem (null when the user picked nothing) is the prompt the user picked,
 * which the description field takes up.
 */
public class PopupDismissEvent extends BaseEvent {

    private String selectedItem;

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
