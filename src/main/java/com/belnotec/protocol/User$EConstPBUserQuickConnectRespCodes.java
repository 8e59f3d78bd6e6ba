/*
 * Converts between the three codes 401051, 401052 and 401053 and their protobuf-lite enum
 * constants. Each constant keeps its wire number for getNumber, and valueOf maps numbers back with
 * a switch. The value map gives protobuf parsing code that same lookup.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

public enum User$EConstPBUserQuickConnectRespCodes
        implements Internal.EnumLite {
    /**
     * <pre>
     * symkey 无效
     * </pre>
             *
             * <code>PB_USER_QUICKCONNECT_RESP_SYMKEY_INVALID = 401051;</code>
             */
    PB_USER_QUICKCONNECT_RESP_SYMKEY_INVALID(0, 401051),
    /**
     * <pre>
     * session 找不到
     * </pre>
             *
             * <code>PB_USER_QUICKCONNECT_RESP_SESSION_NOT_FOUND = 401052;</code>
             */
    PB_USER_QUICKCONNECT_RESP_SESSION_NOT_FOUND(1, 401052),
    /**
     * <pre>
     * 验证失败
     * </pre>
             *
             * <code>PB_USER_QUICKCONNECT_RESP_VERIFY_FAILED = 401053;</code>
             */
    PB_USER_QUICKCONNECT_RESP_VERIFY_FAILED(2, 401053),
    /**
     * Constructor arguments pair a position from 0 to 2 with a wire number. A new constant also
     * needs a case in valueOf, or its number will not resolve.
     */
    ;

    /**
     * <pre>
     * symkey 无效
     * </pre>
             *
             * <code>PB_USER_QUICKCONNECT_RESP_SYMKEY_INVALID = 401051;</code>
             */
    public static final int PB_USER_QUICKCONNECT_RESP_SYMKEY_INVALID_VALUE = 401051;
    /**
     * <pre>
     * session 找不到
     * </pre>
             *
             * <code>PB_USER_QUICKCONNECT_RESP_SESSION_NOT_FOUND = 401052;</code>
             */
    public static final int PB_USER_QUICKCONNECT_RESP_SESSION_NOT_FOUND_VALUE = 401052;
    /**
     * <pre>
     * 验证失败
     * </pre>
             *
             * <code>PB_USER_QUICKCONNECT_RESP_VERIFY_FAILED = 401053;</code>
             */
    public static final int PB_USER_QUICKCONNECT_RESP_VERIFY_FAILED_VALUE = 401053;


    @Override
    public final int getNumber() { return value; }

    /**
     * For example, 401052 returns PB_USER_QUICKCONNECT_RESP_SESSION_NOT_FOUND. Numbers outside
     * 401051 to 401053 return null instead of throwing, so callers must check.
     */
    public static User$EConstPBUserQuickConnectRespCodes valueOf(int value) {
        switch (value) {
            case 401051: return PB_USER_QUICKCONNECT_RESP_SYMKEY_INVALID;
            case 401052: return PB_USER_QUICKCONNECT_RESP_SESSION_NOT_FOUND;
            case 401053: return PB_USER_QUICKCONNECT_RESP_VERIFY_FAILED;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstPBUserQuickConnectRespCodes>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstPBUserQuickConnectRespCodes>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstPBUserQuickConnectRespCodes>() {
                // Delegates to valueOf, so both lookups share one switch and agree on which
                // numbers are known.
                public User$EConstPBUserQuickConnectRespCodes findValueByNumber(int number) {
                    return User$EConstPBUserQuickConnectRespCodes.valueOf(number);
                }
            };

    /**
     * Wire number fixed at construction and returned by getNumber.
     */
    private final int value;

    private User$EConstPBUserQuickConnectRespCodes(int index, int value) {
        this.value = value;
    }
}
