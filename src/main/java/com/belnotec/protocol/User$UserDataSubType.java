package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code UserDataSubType}
 *
 * <pre>
 *子数据类型
 * </pre>
 */
public enum User$UserDataSubType
        implements Internal.EnumLite {
    /**
     * <pre>
     *名片二维码信息
     * </pre>
     *
     * <code>USERDATA_Sub_TYPE_CARD = 1;</code>
     */
    USERDATA_Sub_TYPE_CARD(0, 1),
    /**
     * A single constant, numbered 1 at ordinal 0. Any constant added needs a _VALUE constant and a
     * case in valueOf(int).
     */
    ;

    /**
     * <pre>
     *名片二维码信息
     * </pre>
     *
     * <code>USERDATA_Sub_TYPE_CARD = 1;</code>
     */
    public static final int USERDATA_Sub_TYPE_CARD_VALUE = 1;

    /**
     * Returns the constant with the given wire number, or null if none matches.
     */
    public static User$UserDataSubType valueOf(int value) {
        switch (value) {
            case 1:
                return USERDATA_Sub_TYPE_CARD;
            // Only 1 maps to a constant. Zero and every other number give null.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<User$UserDataSubType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap<User$UserDataSubType>
            internalValueMap =
            new Internal.EnumLiteMap<User$UserDataSubType>() {
                public User$UserDataSubType findValueByNumber(int number) {
                    return User$UserDataSubType.valueOf(number);
                }
            };
    /**
     * Holds the wire number, 1 for USERDATA_Sub_TYPE_CARD, not its ordinal of 0.
     */
    private final int value;

    // @@protoc_insertion_point(enum_scope:UserDataSubType)

    User$UserDataSubType(int index, int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

}
