package com.dortefen.ralsavex.event.popup;

import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;

/**
 * Carries a popup window for the home page to show; null popupInfo means there is none.
 */
public class HomePopupEvent {

    private HomeWindowVo popupInfo;

    public HomePopupEvent() {
    }

    public HomePopupEvent(HomeWindowVo popupInfo) {
        this.popupInfo = popupInfo;
    }

    public HomeWindowVo getPopupInfo() {
        return popupInfo;
    }

    public void setPopupInfo(HomeWindowVo popupInfo) {
        this.popupInfo = popupInfo;
    }
}
