package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code EConstUserQueryType}
 */
public enum User$EConstUserQueryType
        implements Internal.EnumLite {
    /**
     * <pre>
     *自己
     * </pre>
     *
     * <code>USER_QUERY_TYPE_SELF = 1;</code>
     */
    USER_QUERY_TYPE_SELF(0, 1),
    /**
     * <pre>
     *别人
     * </pre>
     *
     * <code>USER_QUERY_TYPE_OTHER = 2;</code>
     */
    USER_QUERY_TYPE_OTHER(1, 2),
    /**
     * Two constants, numbered 1 and 2, each one above its ordinal. A new constant also needs a
     * _VALUE constant and a case in valueOf(int).
     */
    ;

    /**
     * <pre>
     *自己
     * </pre>
     *
     * <code>USER_QUERY_TYPE_SELF = 1;</code>
     */
    public static final int USER_QUERY_TYPE_SELF_VALUE = 1;
    /**
     * <pre>
     *别人
     * </pre>
     *
     * <code>USER_QUERY_TYPE_OTHER = 2;</code>
     */
    public static final int USER_QUERY_TYPE_OTHER_VALUE = 2;

    /**
     * Returns the constant with the given wire number, or null if none matches.
     */
    public static User$EConstUserQueryType valueOf(int value) {
        switch (value) {
            case 1:
                return USER_QUERY_TYPE_SELF;
            case 2:
                return USER_QUERY_TYPE_OTHER;
            // Any number other than 1 or 2 gives null, including 0, and never an exception.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<User$EConstUserQueryType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap<User$EConstUserQueryType>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstUserQueryType>() {
                public User$EConstUserQueryType findValueByNumber(int number) {
                    return User$EConstUserQueryType.valueOf(number);
                }
            };
    /**
     * Holds the wire number. USER_QUERY_TYPE_OTHER stores 2, while its ordinal() is 1.
     */
    private final int value;

    // @@protoc_insertion_point(enum_scope:EConstUserQueryType)

    User$EConstUserQueryType(int index, int value) {
        // The index argument is dropped, since it always equals ordinal().
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

}
