/*
 * Represents a protobuf-lite response message with no fields. Its encoded size is always zero,
 * writing emits no bytes, and it always reports itself initialized. Every parseFrom and
 * parseDelimitedFrom overload creates a fresh builder, merges the input into it and calls
 * buildParsed, so all parsing rules live in the builder. One shared default instance is built in
 * the static initializer through the private no-init constructor and returned by both
 * default-instance getters. toBuilder and newBuilder(prototype) turn a message back into a builder
 * by merging it into a new one.
 */
package com.belnotec.protocol;

import com.google.protobuf.GeneratedMessageLite;

public  final class User$CUserSetInfoResp extends LegacyMessageLite<User$CUserSetInfoResp, UserSetInfoRespBuilder> implements
        UserSetInfoRespOrBuilder {
    // Use User$CUserSetInfoResp.newBuilder() to construct.
    User$CUserSetInfoResp(UserSetInfoRespBuilder builder) {
        super(builder);
    }
    /**
     * Used only by the static initializer to make the shared default instance without going
     * through a builder.
     */
    private User$CUserSetInfoResp(boolean noInit) {}

    private static final User$CUserSetInfoResp defaultInstance;
    public static User$CUserSetInfoResp getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserSetInfoResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * The value -1 means not yet computed and 1 means initialized. With no required fields, the
     * first call stores 1 and every later call returns true from the cache.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // With no fields there is nothing to emit to output. The call only fills the size cache.
        getSerializedSize();
    }

    /**
     * Cache of the encoded size, -1 until first computed. After that, getSerializedSize returns
     * the stored 0 directly.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserSetInfoResp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static User$CUserSetInfoResp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static User$CUserSetInfoResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static User$CUserSetInfoResp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static User$CUserSetInfoResp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static User$CUserSetInfoResp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Returns null instead of throwing when the builder's mergeDelimitedFrom reports false, so
     * callers reading length-prefixed messages from a stream must check for null.
     */
    public static User$CUserSetInfoResp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        UserSetInfoRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static User$CUserSetInfoResp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        UserSetInfoRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static User$CUserSetInfoResp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static User$CUserSetInfoResp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static UserSetInfoRespBuilder newBuilder() { return UserSetInfoRespBuilder.create(); }
    public UserSetInfoRespBuilder newBuilderForType() { return newBuilder(); }
    public static UserSetInfoRespBuilder newBuilder(User$CUserSetInfoResp prototype) {
        return  newBuilder().mergeFrom(prototype);
    }
    @Override
    public UserSetInfoRespBuilder toBuilder() { return newBuilder(this); }

    static {
        // Runs once at class load, so getDefaultInstance never sees null. initFields is empty
        // here, so the instance stays field-free.
        defaultInstance = new User$CUserSetInfoResp(true);
        defaultInstance.initFields();
    }
}
