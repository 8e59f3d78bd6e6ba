/*
 * Groups three public values: an alert message, a nested TemporaryCardVo holding avatar and
 * temporaryTicket strings, and a user info bean.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

@Keep
public class BindWechatResultVo {
    public String alertMsg;
    public TemporaryCardVo temporaryCard;
    public VerifyCaptchaLoginResultVo.UserInfoBean userInfo;

    @Keep
    public static class TemporaryCardVo {
        public String avatar;
        public String temporaryTicket;
    }
}
