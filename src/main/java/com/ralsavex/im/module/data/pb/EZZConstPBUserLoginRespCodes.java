package com.ralsavex.im.module.data.pb;

import com.squareup.wire.WireEnum;

/**
 * Login response codes of the ZZ IM login (CZZUserLoginReq / CZZUserLoginResp). 401017 is the
 * cookie (PPU) error, the same code the socket login reports as its cookie failure.
 */
public enum EZZConstPBUserLoginRespCodes implements WireEnum {
    // cookie 错误
    PB_ZZ_USER_LOGIN_RESP_COOKIE_ERROR(401017);

    private final int value;

    EZZConstPBUserLoginRespCodes(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /** The constant with this number, or null for any other number. */
    public static EZZConstPBUserLoginRespCodes fromValue(int value) {
        for (EZZConstPBUserLoginRespCodes code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return null;
    }
}
