/*
 * Holds one optional unsigned 64-bit number as a protobuf-lite message and converts it to and from
 * wire bytes. Every parse goes through a fresh builder from newBuilder, and its buildPartial
 * result is returned. On output, bit 0 of bitField0_ decides whether field 1 is written. The
 * encoded size is computed once and cached, and writeTo requests it before emitting anything.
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

public final class User$CCustomerPostInfoReq extends LegacyMessageLite<User$CCustomerPostInfoReq, CustomerPostInfoReqBuilder> implements CustomerPostInfoReqOrBuilder {
    /**
     * Made with the private constructor; its field is set by initFields in the static block below,
     * which runs after this initializer.
     */
    private static final User$CCustomerPostInfoReq defaultInstance = new User$CCustomerPostInfoReq(true);
    private static final long serialVersionUID = 0;
    /**
     * Must match the tag passed to writeUInt64 and computeUInt64Size below, or writers and readers
     * will disagree.
     */
    public static final int INFOID_FIELD_NUMBER = 1;
    /**
     * Initialization cache: -1 means not yet checked and 1 means initialized; within this class no
     * other value is ever stored.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached wire size, -1 until getSerializedSize first runs; it is never reset, so bitField0_
     * and infoid_ must not change once the size has been asked for.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits; with bit 0 set a zero infoid_ is still written, and with it clear even a
     * nonzero infoid_ is not.
     */
    int bitField0_;
    long infoid_;

    /**
     * The flag argument is ignored; it only separates this constructor from the builder one so the
     * default instance needs no builder.
     */
    private User$CCustomerPostInfoReq(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static User$CCustomerPostInfoReq getDefaultInstance() {
        return defaultInstance;
    }

    public User$CCustomerPostInfoReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Tests presence, not value, so this can be true while getInfoid returns 0.
     */
    public boolean hasInfoid() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getInfoid() {
        return this.infoid_;
    }

    private void initFields() {
        this.infoid_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        // No field is required, so the first call stores 1 and returns true, and later calls
        // return the cached true.
        byte b = this.memoizedIsInitialized;
        if (b != (byte) -1) {
            if (b != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill the size cache; its result is not used here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt64(1, this.infoid_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Tag byte plus varint of the value: infoid_ 300 gives 1 + 2 = 3 bytes, infoid_ 0
            // gives 1 + 1 = 2; with bit 0 clear the total stays 0.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.infoid_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization hook that returns the superclass's replacement object.
        return super.writeReplace();
    }

    public static User$CCustomerPostInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload has this shape; malformed input surfaces as the declared
        // exception rather than a null.
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CCustomerPostInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CCustomerPostInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CCustomerPostInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CCustomerPostInfoReq parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CCustomerPostInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static User$CCustomerPostInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        CustomerPostInfoReqBuilder builder = newBuilder();
        // When mergeDelimitedFrom reports false the method returns null instead of throwing, so
        // callers reading a series of length-prefixed messages must test for null.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CCustomerPostInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        CustomerPostInfoReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CCustomerPostInfoReq parseFrom(CodedInputStream input) throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CCustomerPostInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static CustomerPostInfoReqBuilder newBuilder() {
        return CustomerPostInfoReqBuilder.create();
    }

    public CustomerPostInfoReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it; toBuilder relies on this for
     * the current instance.
     */
    public static CustomerPostInfoReqBuilder newBuilder(User$CCustomerPostInfoReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CustomerPostInfoReqBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder path for creating instances; both caches start at -1 so they are computed on first
     * use.
     */
    User$CCustomerPostInfoReq(CustomerPostInfoReqBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        // Sets infoid_ to 0 on the shared default while its presence bit stays clear, so the
        // default encodes to zero bytes.
        defaultInstance.initFields();
    }
}
