/*
 * Turns the eight codes 401011 through 401018 into protobuf-lite enum constants and back. Each
 * constant stores its wire number and getNumber returns it, while valueOf reverses the mapping
 * with a switch. The value map hands that same lookup to protobuf parsing code. The *_VALUE int
 * fields repeat the same numbers for places that need a compile-time constant, such as switch
 * labels.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

public enum User$EConstPBUserLoginRespCodes
        implements Internal.EnumLite {
    /**
     * <pre>
     * 密码错误
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_PASSWD_ERROR = 401011;</code>
             */
    PB_USER_LOGIN_RESP_PASSWD_ERROR(0, 401011),
    /**
     * <pre>
     * 用户不存在
     * </pre>
             *
             * <code>PB_RESP_CLIENT_ERROR_USERNOTEXIST = 401012;</code>
             */
    PB_RESP_CLIENT_ERROR_USERNOTEXIST(1, 401012),
    /**
     * <pre>
     * 无效cookie
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_INVALID_COOKIE = 401013;</code>
             */
    PB_USER_LOGIN_RESP_INVALID_COOKIE(2, 401013),
    /**
     * <pre>
     * 非法的客户端IP
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_ILLEGAL_CLIENT_IP = 401014;</code>
             */
    PB_USER_LOGIN_RESP_ILLEGAL_CLIENT_IP(3, 401014),
    /**
     * <pre>
     * 用户名过长
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_USERNAME_TOO_LONG = 401015;</code>
             */
    PB_USER_LOGIN_RESP_USERNAME_TOO_LONG(4, 401015),
    /**
     * <pre>
     * 客户端版本过老
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_CLIENT_VERSION_TOO_OLD = 401016;</code>
             */
    PB_USER_LOGIN_RESP_CLIENT_VERSION_TOO_OLD(5, 401016),
    /**
     * <pre>
     * cookie 错误
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_COOKIE_ERROR = 401017;</code>
             */
    PB_USER_LOGIN_RESP_COOKIE_ERROR(6, 401017),
    /**
     * <pre>
     * session 错误
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_SESSION_ERROR = 401018;</code>
             */
    PB_USER_LOGIN_RESP_SESSION_ERROR(7, 401018),
    /**
     * The constants' first constructor argument runs from 0 to 7 in declaration order, while the
     * wire numbers run from 401011 to 401018. Adding a constant needs a matching case in valueOf,
     * or a lookup of its number returns null.
     */
    ;

    /**
     * <pre>
     * 密码错误
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_PASSWD_ERROR = 401011;</code>
             */
    public static final int PB_USER_LOGIN_RESP_PASSWD_ERROR_VALUE = 401011;
    /**
     * <pre>
     * 用户不存在
     * </pre>
             *
             * <code>PB_RESP_CLIENT_ERROR_USERNOTEXIST = 401012;</code>
             */
    public static final int PB_RESP_CLIENT_ERROR_USERNOTEXIST_VALUE = 401012;
    /**
     * <pre>
     * 无效cookie
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_INVALID_COOKIE = 401013;</code>
             */
    public static final int PB_USER_LOGIN_RESP_INVALID_COOKIE_VALUE = 401013;
    /**
     * <pre>
     * 非法的客户端IP
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_ILLEGAL_CLIENT_IP = 401014;</code>
             */
    public static final int PB_USER_LOGIN_RESP_ILLEGAL_CLIENT_IP_VALUE = 401014;
    /**
     * <pre>
     * 用户名过长
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_USERNAME_TOO_LONG = 401015;</code>
             */
    public static final int PB_USER_LOGIN_RESP_USERNAME_TOO_LONG_VALUE = 401015;
    /**
     * <pre>
     * 客户端版本过老
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_CLIENT_VERSION_TOO_OLD = 401016;</code>
             */
    public static final int PB_USER_LOGIN_RESP_CLIENT_VERSION_TOO_OLD_VALUE = 401016;
    /**
     * <pre>
     * cookie 错误
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_COOKIE_ERROR = 401017;</code>
             */
    public static final int PB_USER_LOGIN_RESP_COOKIE_ERROR_VALUE = 401017;
    /**
     * <pre>
     * session 错误
     * </pre>
             *
             * <code>PB_USER_LOGIN_RESP_SESSION_ERROR = 401018;</code>
             */
    public static final int PB_USER_LOGIN_RESP_SESSION_ERROR_VALUE = 401018;


    /**
     * Returns the wire number, not the declaration position. For example,
     * PB_USER_LOGIN_RESP_SESSION_ERROR gives 401018, not 7.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to its constant by exact match. For example, 401014 returns
     * PB_USER_LOGIN_RESP_ILLEGAL_CLIENT_IP, while numbers outside 401011 to 401018, such as 401010
     * or 401019, return null instead of throwing.
     */
    public static User$EConstPBUserLoginRespCodes valueOf(int value) {
        switch (value) {
            case 401011: return PB_USER_LOGIN_RESP_PASSWD_ERROR;
            case 401012: return PB_RESP_CLIENT_ERROR_USERNOTEXIST;
            case 401013: return PB_USER_LOGIN_RESP_INVALID_COOKIE;
            case 401014: return PB_USER_LOGIN_RESP_ILLEGAL_CLIENT_IP;
            case 401015: return PB_USER_LOGIN_RESP_USERNAME_TOO_LONG;
            case 401016: return PB_USER_LOGIN_RESP_CLIENT_VERSION_TOO_OLD;
            case 401017: return PB_USER_LOGIN_RESP_COOKIE_ERROR;
            case 401018: return PB_USER_LOGIN_RESP_SESSION_ERROR;
            // Returning null lets a parser treat an unrecognized code as unknown rather than
            // failing, so direct callers of valueOf must check for it.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstPBUserLoginRespCodes>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstPBUserLoginRespCodes>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstPBUserLoginRespCodes>() {
                // Same lookup as valueOf, exposed through the EnumLiteMap interface that
                // protobuf-lite parsing code uses.
                public User$EConstPBUserLoginRespCodes findValueByNumber(int number) {
                    return User$EConstPBUserLoginRespCodes.valueOf(number);
                }
            };

    /**
     * Wire number fixed at construction and returned unchanged by getNumber.
     */
    private final int value;

    private User$EConstPBUserLoginRespCodes(int index, int value) {
        this.value = value;
    }
}
