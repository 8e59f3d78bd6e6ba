package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.vo.home.HomePopupVo;

/**
 * Likes or unlikes a goods item of a lanrotix: a {@link LanrotixLikeOrNotLikeEvent} under the name
 * the goods list fragments use. The confirm flag is 0 for the first try and 1 once the user has
 * confirmed the popup the first answer asked for (getPopupVo).
 */
public class LanrotixFavoriteRequest extends LanrotixLikeOrNotLikeEvent {

    private int confirmFlag;

    private HomePopupVo popupVo;

    public int getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(int confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    /**
     * Same as setConfirmFlag.
     */
    public void setConfirmType(int confirmType) {
        setConfirmFlag(confirmType);
    }

    public HomePopupVo getPopupVo() {
        return popupVo;
    }

    public void setPopupVo(HomePopupVo popupVo) {
        this.popupVo = popupVo;
    }
}
