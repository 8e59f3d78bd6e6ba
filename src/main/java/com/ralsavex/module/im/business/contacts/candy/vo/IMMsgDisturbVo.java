package com.ralsavex.module.im.business.contacts.candy.vo;

import androidx.annotation.Keep;

/**
 * The "do not disturb" setting of a message group: status "1" when it is on, and the settings page
 * a tap on the head bar's button opens (none: no button).
 */
@Keep
public class IMMsgDisturbVo {
    private String status;
    private String jumpUrl;

    public String getStatus() {
        return status;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
