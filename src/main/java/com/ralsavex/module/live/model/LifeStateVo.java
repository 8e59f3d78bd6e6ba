/*
 * Holds card numbers, a share URL and a user state, all as strings with plain getters and setters.
 * Nothing here parses or checks them, so converting cardNumbers or userState to numbers is left to
 * callers.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class LifeStateVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cardNumbers;
    private String shareUrl;
    private String userState;

    public String getCardNumbers() {
        return cardNumbers;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserState() {
        return userState;
    }

    public void setCardNumbers(String cardNumbers) {
        this.cardNumbers = cardNumbers;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }
}
