package com.ralsavex.module.im.business.contacts.candy.vo;

import androidx.annotation.Keep;

/**
 * The trade state shown beside one contact in the message center: the contact's uid and the
 * label of the trade between the two users.
 */
@Keep
public class ContactTradeStatusVo {
    private String toUid;
    private String tradeStatusLabel;

    public String getToUid() {
        return toUid;
    }

    public String getTradeStatusLabel() {
        return tradeStatusLabel;
    }
}
