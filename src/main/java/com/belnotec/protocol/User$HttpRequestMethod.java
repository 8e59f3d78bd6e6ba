/*
 * Maps the two HTTP request methods to and from their protobuf wire numbers. getNumber returns the
 * number stored by the constructor, and valueOf(int) maps 1 and 2 back to their constants or
 * returns null otherwise. internalValueMap sends its number lookups through valueOf.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code HttpRequestMethod}
 */
public enum User$HttpRequestMethod
        implements Internal.EnumLite {
    /**
     * <code>HTTP_REQUEST_GET = 1;</code>
     */
    HTTP_REQUEST_GET(0, 1),
    /**
     * <code>HTTP_REQUEST_POST = 2;</code>
     */
    HTTP_REQUEST_POST(1, 2),
    ;

    /**
     * <code>HTTP_REQUEST_GET = 1;</code>
     */
    public static final int HTTP_REQUEST_GET_VALUE = 1;
    /**
     * <code>HTTP_REQUEST_POST = 2;</code>
     */
    public static final int HTTP_REQUEST_POST_VALUE = 2;

    /**
     * Returns the constant with the given wire number, or null if none matches.
     */
    public static User$HttpRequestMethod valueOf(int value) {
        // valueOf(1) gives HTTP_REQUEST_GET and valueOf(2) gives HTTP_REQUEST_POST. The numbers 0,
        // 3 and any others return null, so callers must check the result.
        switch (value) {
            case 1:
                return HTTP_REQUEST_GET;
            case 2:
                return HTTP_REQUEST_POST;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<User$HttpRequestMethod>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap<User$HttpRequestMethod>
            internalValueMap =
            new Internal.EnumLiteMap<User$HttpRequestMethod>() {
                public User$HttpRequestMethod findValueByNumber(int number) {
                    return User$HttpRequestMethod.valueOf(number);
                }
            };
    private final int value;

    // @@protoc_insertion_point(enum_scope:HttpRequestMethod)

    User$HttpRequestMethod(int index, int value) {
        // The first argument is discarded; only the wire number is stored.
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

}
