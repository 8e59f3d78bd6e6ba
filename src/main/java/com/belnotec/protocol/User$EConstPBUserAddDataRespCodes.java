/*
 * Wraps the single code 401061 as a protobuf-lite enum, so a wire integer can be turned into its
 * constant and back.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

public enum User$EConstPBUserAddDataRespCodes
        implements Internal.EnumLite {
    /**
     * <pre>
     * 自定义用户信息条数超限
     * </pre>
             *
             * <code>PB_USER_ADD_DATA_RESP_TOO_MANY_USER_DATA = 401061;</code>
             */
    PB_USER_ADD_DATA_RESP_TOO_MANY_USER_DATA(0, 401061),
    ;

    /**
     * <pre>
     * 自定义用户信息条数超限
     * </pre>
             *
             * <code>PB_USER_ADD_DATA_RESP_TOO_MANY_USER_DATA = 401061;</code>
             */
    public static final int PB_USER_ADD_DATA_RESP_TOO_MANY_USER_DATA_VALUE = 401061;


    @Override
    public final int getNumber() { return value; }

    /**
     * Converts a wire number to its constant. For example, 401061 gives
     * PB_USER_ADD_DATA_RESP_TOO_MANY_USER_DATA, while any other number, such as 0, gives null, so
     * callers must handle null for unknown codes.
     */
    public static User$EConstPBUserAddDataRespCodes valueOf(int value) {
        switch (value) {
            case 401061: return PB_USER_ADD_DATA_RESP_TOO_MANY_USER_DATA;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstPBUserAddDataRespCodes>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstPBUserAddDataRespCodes>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstPBUserAddDataRespCodes>() {
                // Lets protobuf parsing code resolve numbers through the same switch as valueOf,
                // so unknown numbers also yield null here.
                public User$EConstPBUserAddDataRespCodes findValueByNumber(int number) {
                    return User$EConstPBUserAddDataRespCodes.valueOf(number);
                }
            };

    private final int value;

    private User$EConstPBUserAddDataRespCodes(int index, int value) {
        this.value = value;
    }
}
