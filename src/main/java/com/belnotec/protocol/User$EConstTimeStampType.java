/*
 * Maps the numbers 1, 2 and 3 to three protobuf-lite enum constants and back. valueOf does the
 * number-to-constant switch, and the value map exposes it to protobuf parsing code.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 时间戳类型
 * </pre>
 */
public enum User$EConstTimeStampType
        implements Internal.EnumLite {
    /**
     * <pre>
     * 好友列表
     * </pre>
             *
             * <code>FRIEND_TIMESTAMP = 1;</code>
             */
    FRIEND_TIMESTAMP(0, 1),
    /**
     * <pre>
     * 黑名单列表
     * </pre>
             *
             * <code>BLOCK_TIMESTAMP = 2;</code>
             */
    BLOCK_TIMESTAMP(1, 2),
    /**
     * <pre>
     * 群组列表
     * </pre>
             *
             * <code>TEAM_TIMESTAMP = 3;</code>
             */
    TEAM_TIMESTAMP(2, 3),
    /**
     * Wire numbers start at 1, not 0, and each is one more than its constant's position, so 0 has
     * no constant.
     */
    ;

    /**
     * <pre>
     * 好友列表
     * </pre>
             *
             * <code>FRIEND_TIMESTAMP = 1;</code>
             */
    public static final int FRIEND_TIMESTAMP_VALUE = 1;
    /**
     * <pre>
     * 黑名单列表
     * </pre>
             *
             * <code>BLOCK_TIMESTAMP = 2;</code>
             */
    public static final int BLOCK_TIMESTAMP_VALUE = 2;
    /**
     * <pre>
     * 群组列表
     * </pre>
             *
             * <code>TEAM_TIMESTAMP = 3;</code>
             */
    public static final int TEAM_TIMESTAMP_VALUE = 3;


    @Override
    public final int getNumber() { return value; }

    /**
     * For example, 2 returns BLOCK_TIMESTAMP. Zero, negative numbers and anything above 3 return
     * null, so callers must check before use.
     */
    public static User$EConstTimeStampType valueOf(int value) {
        switch (value) {
            case 1: return FRIEND_TIMESTAMP;
            case 2: return BLOCK_TIMESTAMP;
            case 3: return TEAM_TIMESTAMP;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstTimeStampType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<User$EConstTimeStampType>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstTimeStampType>() {
                public User$EConstTimeStampType findValueByNumber(int number) {
                    return User$EConstTimeStampType.valueOf(number);
                }
            };

    /**
     * The wire number from the constructor's second argument, returned by getNumber.
     */
    private final int value;

    private User$EConstTimeStampType(int index, int value) {
        this.value = value;
    }
}
