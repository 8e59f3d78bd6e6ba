package com.dortefen.ralsavex.event.popup;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.jump.PopupVo;

/**
 * Carries the popup a home page should show.
 */
public class PopupEvent extends BaseEvent {

    private PopupVo popup;

    public PopupVo getPopup() {
        return popup;
    }

    public void setPopup(PopupVo popup) {
        this.popup = popup;
    }

    /**
     * Same as getPopup.
     */
    public PopupVo getPopupVo() {
        return popup;
    }
}
