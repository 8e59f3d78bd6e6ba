package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code StatusTypes}
 *
 * <pre>
 *心跳类型
 * </pre>
 */
public enum User$StatusTypes
        implements Internal.EnumLite {
    /**
     * <pre>
     *在线可联系
     * </pre>
     *
     * <code>StatusOnlineReady = 1;</code>
     */
    StatusOnlineReady(0, 1),
    /**
     * <pre>
     *在线不可联系
     * </pre>
     *
     * <code>StatusOnlineBusy = 2;</code>
     */
    StatusOnlineBusy(1, 2),
    /**
     * <pre>
     *在线离开
     * </pre>
     *
     * <code>StatusOnlineLeave = 3;</code>
     */
    StatusOnlineLeave(2, 3),
    /**
     * <pre>
     *隐身
     * </pre>
     *
     * <code>StatusHide = 4;</code>
     */
    StatusHide(3, 4),
    /**
     * <pre>
     *离线
     * </pre>
     *
     * <code>StatusOffline = 5;</code>
     */
    StatusOffline(4, 5),
    /**
     * <code>StatusWebOnlineReady = 6;</code>
     *
     * <pre>
     *网页端在线可联系
     * </pre>
     */
    StatusWebOnlineReady(5, 6),
    /**
     * <code>StatusWebOnlineBusy = 7;</code>
     */
    StatusWebOnlineBusy(6, 7),
    /**
     * <pre>
     *网页端在线离开
     * </pre>
     *
     * <code>StatusWebOnlineLeave = 8;</code>
     */
    StatusWebOnlineLeave(7, 8),
    /**
     * <pre>
     *客户端后台在线
     * </pre>
     *
     * <code>StatusBackgroundOnline = 9;</code>
     */
    StatusBackgroundOnline(8, 9),
    /**
     * Nine constants numbered 1 to 9, each one above its ordinal. A constant added here needs a
     * matching _VALUE constant and a case in valueOf(int), or its number maps to null.
     */
    ;

    /**
     * <pre>
     *在线可联系
     * </pre>
     *
     * <code>StatusOnlineReady = 1;</code>
     */
    public static final int StatusOnlineReady_VALUE = 1;
    /**
     * <pre>
     *在线不可联系
     * </pre>
     *
     * <code>StatusOnlineBusy = 2;</code>
     */
    public static final int StatusOnlineBusy_VALUE = 2;
    /**
     * <pre>
     *在线离开
     * </pre>
     *
     * <code>StatusOnlineLeave = 3;</code>
     */
    public static final int StatusOnlineLeave_VALUE = 3;
    /**
     * <pre>
     *隐身
     * </pre>
     *
     * <code>StatusHide = 4;</code>
     */
    public static final int StatusHide_VALUE = 4;
    /**
     * <pre>
     *离线
     * </pre>
     *
     * <code>StatusOffline = 5;</code>
     */
    public static final int StatusOffline_VALUE = 5;
    /**
     * <code>StatusWebOnlineReady = 6;</code>
     *
     * <pre>
     *网页端在线可联系
     * </pre>
     */
    public static final int StatusWebOnlineReady_VALUE = 6;
    /**
     * <code>StatusWebOnlineBusy = 7;</code>
     */
    public static final int StatusWebOnlineBusy_VALUE = 7;
    /**
     * <pre>
     *网页端在线离开
     * </pre>
     *
     * <code>StatusWebOnlineLeave = 8;</code>
     */
    public static final int StatusWebOnlineLeave_VALUE = 8;
    /**
     * <pre>
     *客户端后台在线
     * </pre>
     *
     * <code>StatusBackgroundOnline = 9;</code>
     */
    public static final int StatusBackgroundOnline_VALUE = 9;

    /**
     * Returns the constant with the given wire number, or null if none matches.
     */
    public static User$StatusTypes valueOf(int value) {
        // Cases must stay in step with the second constructor arguments and the _VALUE constants.
        // internalValueMap also depends on this switch.
        switch (value) {
            case 1:
                return StatusOnlineReady;
            case 2:
                return StatusOnlineBusy;
            case 3:
                return StatusOnlineLeave;
            case 4:
                return StatusHide;
            case 5:
                return StatusOffline;
            case 6:
                return StatusWebOnlineReady;
            case 7:
                return StatusWebOnlineBusy;
            case 8:
                return StatusWebOnlineLeave;
            case 9:
                return StatusBackgroundOnline;
            // Zero, negative numbers and anything above 9 return null. A status built from a
            // number therefore needs a null check.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<User$StatusTypes>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap<User$StatusTypes>
            internalValueMap =
            new Internal.EnumLiteMap<User$StatusTypes>() {
                public User$StatusTypes findValueByNumber(int number) {
                    return User$StatusTypes.valueOf(number);
                }
            };
    /**
     * Holds the wire number. StatusOffline stores 5 while its ordinal() is 4, so ordinal() must
     * not be sent in place of getNumber().
     */
    private final int value;

    // @@protoc_insertion_point(enum_scope:StatusTypes)

    User$StatusTypes(int index, int value) {
        // Only the wire number is kept; the index argument matches ordinal() and is dropped.
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

}
