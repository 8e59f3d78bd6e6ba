package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code UserKickoutNotifyReason}
 */
public enum User$UserKickoutNotifyReason
        implements Internal.EnumLite {
    /**
     * <pre>
     *异地登录
     * </pre>
     *
     * <code>USER_KICKOUT_NOTIFY_RE_LOGIN = 1;</code>
     */
    USER_KICKOUT_NOTIFY_RE_LOGIN(0, 1),
    /**
     * <pre>
     *状态错误
     * </pre>
     *
     * <code>USER_KICKOUT_NOTIFY_STATUS_ERR = 2;</code>
     */
    USER_KICKOUT_NOTIFY_STATUS_ERR(1, 2),
    /**
     * <pre>
     *pc端登录 需要切换到移动端登录
     * </pre>
     *
     * <code>USER_KICKOUT_NOTIFY_PC_TO_MOBILE = 3;</code>
     */
    USER_KICKOUT_NOTIFY_PC_TO_MOBILE(2, 3),
    /**
     * Three constants numbered 1 to 3, each one above its ordinal. A new reason needs a _VALUE
     * constant and a valueOf(int) case, or it maps to null.
     */
    ;

    /**
     * <pre>
     *异地登录
     * </pre>
     *
     * <code>USER_KICKOUT_NOTIFY_RE_LOGIN = 1;</code>
     */
    public static final int USER_KICKOUT_NOTIFY_RE_LOGIN_VALUE = 1;
    /**
     * <pre>
     *状态错误
     * </pre>
     *
     * <code>USER_KICKOUT_NOTIFY_STATUS_ERR = 2;</code>
     */
    public static final int USER_KICKOUT_NOTIFY_STATUS_ERR_VALUE = 2;
    /**
     * <pre>
     *pc端登录 需要切换到移动端登录
     * </pre>
     *
     * <code>USER_KICKOUT_NOTIFY_PC_TO_MOBILE = 3;</code>
     */
    public static final int USER_KICKOUT_NOTIFY_PC_TO_MOBILE_VALUE = 3;

    /**
     * Returns the constant with the given wire number, or null if none matches.
     */
    public static User$UserKickoutNotifyReason valueOf(int value) {
        switch (value) {
            case 1:
                return USER_KICKOUT_NOTIFY_RE_LOGIN;
            case 2:
                return USER_KICKOUT_NOTIFY_STATUS_ERR;
            case 3:
                return USER_KICKOUT_NOTIFY_PC_TO_MOBILE;
            // Zero, negative numbers and anything above 3 return null, so a reason read from a
            // number needs a null check.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<User$UserKickoutNotifyReason>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap<User$UserKickoutNotifyReason>
            internalValueMap =
            new Internal.EnumLiteMap<User$UserKickoutNotifyReason>() {
                public User$UserKickoutNotifyReason findValueByNumber(int number) {
                    return User$UserKickoutNotifyReason.valueOf(number);
                }
            };
    /**
     * Holds the wire number. USER_KICKOUT_NOTIFY_PC_TO_MOBILE stores 3, while its ordinal() is 2.
     */
    private final int value;

    // @@protoc_insertion_point(enum_scope:UserKickoutNotifyReason)

    User$UserKickoutNotifyReason(int index, int value) {
        // Only the wire number is kept; the index argument equals ordinal().
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

}
