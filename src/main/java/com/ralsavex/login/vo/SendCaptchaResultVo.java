/*
 * Holds the result of a send-captcha request in public fields: a validation code id, an alert
 * code, a type and id pair, and a UserPunishVo alert-window payload.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

import com.ralsavex.uilib.vo.UserPunishVo;

@Keep
public class SendCaptchaResultVo {
    @Keep
    public static class ExtendsMap {
        public String type;
        public String id;
    }

    public String validationCodeId;

    public String alertCode;
    public ExtendsMap extendsMap;
    public UserPunishVo alertWinInfo;
}
