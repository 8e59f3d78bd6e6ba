/*
 * Converts between the five codes 401031 to 401035 and their protobuf-lite enum constants. Each
 * constant stores its wire number for getNumber, and valueOf reverses that with a switch. The
 * value map passes the same lookup to protobuf parsing code. The *_VALUE int fields repeat the
 * numbers as compile-time constants.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

public enum User$EConstPBUserSetRespCodes
        implements Internal.EnumLite {
    /**
     * <pre>
     * 非法的字段取值
     * </pre>
             *
             * <code>PB_USER_SET_RESP_INVALID_VALUE = 401031;</code>
             */
    PB_USER_SET_RESP_INVALID_VALUE(0, 401031),
    /**
     * <pre>
     * 不能修改该字段
     * </pre>
             *
             * <code>PB_USER_SET_RESP_CANNOT_SET_FEILD = 401032;</code>
             */
    PB_USER_SET_RESP_CANNOT_SET_FEILD(1, 401032),
    /**
     * <pre>
     * comment 过长
     * </pre>
             *
             * <code>PB_USER_SET_RESP_COMMENT_TOO_LONG = 401033;</code>
             */
    PB_USER_SET_RESP_COMMENT_TOO_LONG(2, 401033),
    /**
     * <pre>
     * 手机号暂未通过验证
     * </pre>
             *
             * <code>PB_USER_SET_RESP_UNVERIFIED_MOBILE = 401034;</code>
             */
    PB_USER_SET_RESP_UNVERIFIED_MOBILE(3, 401034),
    /**
     * <pre>
     * 短信开关未开启
     * </pre>
             *
             * <code>PB_USER_SET_RESP_SMS_SWITCH_OFF = 401035;</code>
             */
    PB_USER_SET_RESP_SMS_SWITCH_OFF(4, 401035),
    /**
     * Positions 0 to 4 pair in order with wire numbers 401031 to 401035. When adding a constant,
     * keep the valueOf switch in step, since a number without a case resolves to null.
     */
    ;

    /**
     * <pre>
     * 非法的字段取值
     * </pre>
             *
             * <code>PB_USER_SET_RESP_INVALID_VALUE = 401031;</code>
             */
    public static final int PB_USER_SET_RESP_INVALID_VALUE_VALUE = 401031;
    /**
     * <pre>
     * 不能修改该字段
     * </pre>
             *
             * <code>PB_USER_SET_RESP_CANNOT_SET_FEILD = 401032;</code>
             */
    public static final int PB_USER_SET_RESP_CANNOT_SET_FEILD_VALUE = 401032;
    /**
     * <pre>
     * comment 过长
     * </pre>
             *
             * <code>PB_USER_SET_RESP_COMMENT_TOO_LONG = 401033;</code>
             */
    public static final int PB_USER_SET_RESP_COMMENT_TOO_LONG_VALUE = 401033;
    /**
     * <pre>
     * 手机号暂未通过验证
     * </pre>
             *
             * <code>PB_USER_SET_RESP_UNVERIFIED_MOBILE = 401034;</code>
             */
    public static final int PB_USER_SET_RESP_UNVERIFIED_MOBILE_VALUE = 401034;
    /**
     * <pre>
     * 短信开关未开启
     * </pre>
             *
             * <code>PB_USER_SET_RESP_SMS_SWITCH_OFF = 401035;</code>
             */
    public static final int PB_USER_SET_RESP_SMS_SWITCH_OFF_VALUE = 401035;


    @Override
    public final int getNumber() { return value; }

    /**
     * Matches the wire number exactly. For example, 401033 returns
     * PB_USER_SET_RESP_COMMENT_TOO_LONG, while 401030 or 401036 returns null; no exception is
     * thrown for unknown codes.
     */
    public static User$EConstPBUserSetRespCodes valueOf(int value) {
        switch (value) {
            case 401031: return PB_USER_SET_RESP_INVALID_VALUE;
            case 401032: return PB_USER_SET_RESP_CANNOT_SET_FEILD;
            case 401033: return PB_USER_SET_RESP_COMMENT_TOO_LONG;
            case 401034: return PB_USER_SET_RESP_UNVERIFIED_MOBILE;
            case 401035: return PB_USER_SET_RESP_SMS_SWITCH_OFF;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstPBUserSetRespCodes>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstPBUserSetRespCodes>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstPBUserSetRespCodes>() {
                // Same lookup as valueOf through the EnumLiteMap interface, so unknown numbers
                // give null here as well.
                public User$EConstPBUserSetRespCodes findValueByNumber(int number) {
                    return User$EConstPBUserSetRespCodes.valueOf(number);
                }
            };

    /**
     * Wire number set once in the constructor. getNumber returns this, not the declaration
     * position.
     */
    private final int value;

    private User$EConstPBUserSetRespCodes(int index, int value) {
        this.value = value;
    }
}
