/*
 * Maps the numbers 1 and 2 to two protobuf-lite enum constants and back. valueOf does the lookup,
 * and the value map exposes it to protobuf parsing code.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 中介类型
 * </pre>
 */
public enum User$EConstUserBrokerType
        implements Internal.EnumLite {
    /**
     * <pre>
     * 租房中介
     * </pre>
             *
             * <code>BROKER_TYPE_ZUFANG = 1;</code>
             */
    BROKER_TYPE_ZUFANG(0, 1),
    /**
     * <pre>
     * 二手房中介
     * </pre>
             *
             * <code>BROKER_TYPE_ERSHOU = 2;</code>
             */
    BROKER_TYPE_ERSHOU(1, 2),
    /**
     * Wire numbers are 1 and 2, each one above its constant's position, so 0 resolves to no
     * constant.
     */
    ;

    /**
     * <pre>
     * 租房中介
     * </pre>
             *
             * <code>BROKER_TYPE_ZUFANG = 1;</code>
             */
    public static final int BROKER_TYPE_ZUFANG_VALUE = 1;
    /**
     * <pre>
     * 二手房中介
     * </pre>
             *
             * <code>BROKER_TYPE_ERSHOU = 2;</code>
             */
    public static final int BROKER_TYPE_ERSHOU_VALUE = 2;


    @Override
    public final int getNumber() { return value; }

    /**
     * For example, 1 returns BROKER_TYPE_ZUFANG and 2 returns BROKER_TYPE_ERSHOU. Any other
     * number, including 0, returns null.
     */
    public static User$EConstUserBrokerType valueOf(int value) {
        switch (value) {
            case 1: return BROKER_TYPE_ZUFANG;
            case 2: return BROKER_TYPE_ERSHOU;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstUserBrokerType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstUserBrokerType>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstUserBrokerType>() {
                public User$EConstUserBrokerType findValueByNumber(int number) {
                    return User$EConstUserBrokerType.valueOf(number);
                }
            };

    /**
     * Wire number kept from construction and returned by getNumber.
     */
    private final int value;

    private User$EConstUserBrokerType(int index, int value) {
        this.value = value;
    }
}
