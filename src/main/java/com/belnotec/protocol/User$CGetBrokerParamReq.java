/*
 * Represents a protobuf-lite message with no fields, so it carries no data beyond its type.
 * Parsing goes through a fresh builder from newBuilder and returns buildPartial. Serialization
 * writes nothing, and the size, cached on first use, is always 0. A shared default instance stands
 * for the only possible value.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class User$CGetBrokerParamReq extends LegacyMessageLite<User$CGetBrokerParamReq, GetBrokerParamReqBuilder> implements GetBrokerParamReqOrBuilder {
    private static final User$CGetBrokerParamReq defaultInstance = new User$CGetBrokerParamReq(true);
    private static final long serialVersionUID = 0;
    /**
     * Initialization cache: -1 means unchecked and 1 means initialized; only those two values are
     * ever stored here.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached size, -1 until first asked for, then permanently 0.
     */
    private int memoizedSerializedSize;

    /**
     * The ignored flag only separates this constructor from the builder one so the default
     * instance can be made directly.
     */
    private User$CGetBrokerParamReq(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static User$CGetBrokerParamReq getDefaultInstance() {
        return defaultInstance;
    }

    public User$CGetBrokerParamReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Empty because there are no fields; it is kept so the static block follows the same pattern
     * as the other messages.
     */
    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
        // With nothing required, the first call caches 1 and every call returns true.
        byte b = this.memoizedIsInitialized;
        if (b != (byte) -1) {
            return b == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Called only for its size-caching side effect; nothing is written to output, so the
        // encoded message is zero bytes long.
        getSerializedSize();
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // On the first call the local and the cache both become 0; later calls return the cached
        // 0, so either path yields 0.
        if (size == -1) {
            size = 0;
            this.memoizedSerializedSize = 0;
        }
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization hook that returns the superclass's replacement object.
        return super.writeReplace();
    }

    public static User$CGetBrokerParamReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload has this shape; because the message has no fields, any decoded
        // content is left to the builder's mergeFrom.
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CGetBrokerParamReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CGetBrokerParamReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CGetBrokerParamReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CGetBrokerParamReq parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CGetBrokerParamReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static User$CGetBrokerParamReq parseDelimitedFrom(InputStream input) throws IOException {
        GetBrokerParamReqBuilder builder = newBuilder();
        // False from mergeDelimitedFrom becomes a null return, so even for this empty message
        // callers must distinguish null from a parsed instance.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CGetBrokerParamReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        GetBrokerParamReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CGetBrokerParamReq parseFrom(CodedInputStream input) throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CGetBrokerParamReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static GetBrokerParamReqBuilder newBuilder() {
        return GetBrokerParamReqBuilder.create();
    }

    public GetBrokerParamReqBuilder newBuilderForType() {
        return newBuilder();
    }

    public static GetBrokerParamReqBuilder newBuilder(User$CGetBrokerParamReq prototype) {
        // Builds by merging the prototype into a new builder; with no fields, the result only
        // differs from the prototype in identity.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public GetBrokerParamReqBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder path for creating instances, with both caches reset so they are computed on first
     * use.
     */
    User$CGetBrokerParamReq(GetBrokerParamReqBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        // Runs after the defaultInstance initializer; it has nothing to set but keeps the same
        // order as the other messages.
        defaultInstance.initFields();
    }
}
