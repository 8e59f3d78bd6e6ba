package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code UserDataIdType}
 */
public enum User$UserDataIdType
        implements Internal.EnumLite {
    /**
     * <pre>
     *用uid标识
     * </pre>
     *
     * <code>USERDATA_ID_TYPE_UID = 1;</code>
     */
    USERDATA_ID_TYPE_UID(0, 1),
    /**
     * <pre>
     *用gid标识
     * </pre>
     *
     * <code>USERDATA_ID_TYPE_GID = 2;</code>
     */
    USERDATA_ID_TYPE_GID(1, 2),
    /**
     * Two constants, numbered 1 and 2, each one above its ordinal. A new one needs a _VALUE
     * constant and a case in valueOf(int).
     */
    ;

    /**
     * <pre>
     *用uid标识
     * </pre>
     *
     * <code>USERDATA_ID_TYPE_UID = 1;</code>
     */
    public static final int USERDATA_ID_TYPE_UID_VALUE = 1;
    /**
     * <pre>
     *用gid标识
     * </pre>
     *
     * <code>USERDATA_ID_TYPE_GID = 2;</code>
     */
    public static final int USERDATA_ID_TYPE_GID_VALUE = 2;

    /**
     * Returns the constant with the given wire number, or null if none matches.
     */
    public static User$UserDataIdType valueOf(int value) {
        switch (value) {
            case 1:
                return USERDATA_ID_TYPE_UID;
            case 2:
                return USERDATA_ID_TYPE_GID;
            // Every number other than 1 and 2, including 0, returns null rather than throwing.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<User$UserDataIdType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap<User$UserDataIdType>
            internalValueMap =
            new Internal.EnumLiteMap<User$UserDataIdType>() {
                public User$UserDataIdType findValueByNumber(int number) {
                    return User$UserDataIdType.valueOf(number);
                }
            };
    /**
     * Holds the wire number. USERDATA_ID_TYPE_GID stores 2, while its ordinal() is 1.
     */
    private final int value;

    // @@protoc_insertion_point(enum_scope:UserDataIdType)

    User$UserDataIdType(int index, int value) {
        // The index argument equals ordinal() and is not stored.
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

}
