/*
 * Reports two separate edit-mode flags for the want-to-buy list: whether editing is allowed and
 * whether it is currently on. Both stay false until set.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class MyWantBuyEditStateEvent extends BaseEvent {
    private boolean isEditModeOn;
    private boolean isEditModeEnable;

    public boolean isEditModeEnable() {
        return isEditModeEnable;
    }

    public boolean isEditModeOn() {
        return isEditModeOn;
    }

    public void setEditModeEnable(boolean editModeEnable) {
        isEditModeEnable = editModeEnable;
    }

    public void setEditModeOn(boolean editModeOn) {
        isEditModeOn = editModeOn;
    }

}
