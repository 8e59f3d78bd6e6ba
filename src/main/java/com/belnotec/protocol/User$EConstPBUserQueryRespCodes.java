/*
 * Wraps the single code 401021 as a protobuf-lite enum, converting between that wire number and
 * its one constant.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

public enum User$EConstPBUserQueryRespCodes
        implements Internal.EnumLite {
    /**
     * <pre>
     * 查询类型错误
     * </pre>
             *
             * <code>PB_USER_QUERY_RESP_TYPE_ERROR = 401021;</code>
             */
    PB_USER_QUERY_RESP_TYPE_ERROR(0, 401021),
    ;

    /**
     * <pre>
     * 查询类型错误
     * </pre>
             *
             * <code>PB_USER_QUERY_RESP_TYPE_ERROR = 401021;</code>
             */
    public static final int PB_USER_QUERY_RESP_TYPE_ERROR_VALUE = 401021;


    @Override
    public final int getNumber() { return value; }

    /**
     * Exact-match lookup: 401021 gives PB_USER_QUERY_RESP_TYPE_ERROR, and any other number, for
     * example 401022, gives null.
     */
    public static User$EConstPBUserQueryRespCodes valueOf(int value) {
        switch (value) {
            case 401021: return PB_USER_QUERY_RESP_TYPE_ERROR;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstPBUserQueryRespCodes>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstPBUserQueryRespCodes>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstPBUserQueryRespCodes>() {
                // Routes protobuf-lite number lookups through valueOf, so unknown numbers come
                // back as null here too.
                public User$EConstPBUserQueryRespCodes findValueByNumber(int number) {
                    return User$EConstPBUserQueryRespCodes.valueOf(number);
                }
            };

    /**
     * The wire number that getNumber reports, set from the constructor's second argument.
     */
    private final int value;

    private User$EConstPBUserQueryRespCodes(int index, int value) {
        this.value = value;
    }
}
