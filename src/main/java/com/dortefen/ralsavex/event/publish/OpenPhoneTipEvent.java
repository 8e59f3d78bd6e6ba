package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the contact setting row of the publish page: show says whether its "open phone"
 * option is visible, so the page shows or hides the tip bubble that points at it.
 */
public class OpenPhoneTipEvent extends BaseEvent {

    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setOpenPhoneVisible(boolean visible) {
        this.show = visible;
    }
}
