/*
 * Wraps the single code 401041 as a protobuf-lite enum. The constant is paired with its wire
 * number, and lookup by number goes through valueOf.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

public enum User$EConstPBUserKickOtherTerminalRespCodes
        implements Internal.EnumLite {
    /**
     * <pre>
     * 未登录
     * </pre>
             *
             * <code>PB_USER_KICK_OTHER_TERMINAL_RESP_NOT_LOGIN = 401041;</code>
             */
    PB_USER_KICK_OTHER_TERMINAL_RESP_NOT_LOGIN(0, 401041),
    ;

    /**
     * <pre>
     * 未登录
     * </pre>
             *
             * <code>PB_USER_KICK_OTHER_TERMINAL_RESP_NOT_LOGIN = 401041;</code>
             */
    public static final int PB_USER_KICK_OTHER_TERMINAL_RESP_NOT_LOGIN_VALUE = 401041;


    @Override
    public final int getNumber() { return value; }

    /**
     * Only 401041 maps to a constant, PB_USER_KICK_OTHER_TERMINAL_RESP_NOT_LOGIN. Every other
     * input, for example 401040 or 0, falls to the default branch and returns null.
     */
    public static User$EConstPBUserKickOtherTerminalRespCodes valueOf(int value) {
        switch (value) {
            case 401041: return PB_USER_KICK_OTHER_TERMINAL_RESP_NOT_LOGIN;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstPBUserKickOtherTerminalRespCodes>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstPBUserKickOtherTerminalRespCodes>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstPBUserKickOtherTerminalRespCodes>() {
                // Delegates to valueOf, so the map and valueOf always agree on which numbers are
                // known.
                public User$EConstPBUserKickOtherTerminalRespCodes findValueByNumber(int number) {
                    return User$EConstPBUserKickOtherTerminalRespCodes.valueOf(number);
                }
            };

    /**
     * The wire number that getNumber returns, set once in the constructor from its second
     * argument.
     */
    private final int value;

    private User$EConstPBUserKickOtherTerminalRespCodes(int index, int value) {
        this.value = value;
    }
}
