package com.ralsavex.login.vo;

import android.text.TextUtils;

/**
 * The signed ticket for a WeChat QR-code login: nonce string, timestamp and signature, passed
 * as they are to the WeChat auth call.
 */
public class TicketAuthVo {
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    /**
     * A ticket can start the auth only with all three parts present.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(noncestr) && !TextUtils.isEmpty(timestamp) && !TextUtils.isEmpty(sign);
    }

    @Override
    public String toString() {
        return "TicketAuthVo{noncestr='" + noncestr + "', timestamp='" + timestamp + "', sign='" + sign + "'}";
    }
}
