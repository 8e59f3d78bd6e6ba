/*
 * Defines a response message with no fields, built on the protobuf lite runtime through
 * LegacyMessageLite and a builder. Every parse overload creates a fresh builder, merges the input
 * into it and calls buildParsed, so parsed instances come only through the builder path. Encoding
 * writes nothing and the cached size is zero, so the wire form is empty. One shared default
 * instance is created at class load, and the static block runs initFields on it after the field is
 * assigned.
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
import java.io.ObjectStreamException;

public final class User$CUserAddDataResp extends LegacyMessageLite<User$CUserAddDataResp, UserAddDataRespBuilder> implements UserAddDataRespOrBuilder {
    /**
     * Shared instance returned by both default-instance getters; it is built with the private flag
     * constructor rather than from a builder.
     */
    private static final User$CUserAddDataResp defaultInstance = new User$CUserAddDataResp(true);
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized; with no required
     * fields, nothing here ever stores another value.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cache for getSerializedSize, with -1 meaning not yet computed.
     */
    private int memoizedSerializedSize = -1;

    User$CUserAddDataResp(UserAddDataRespBuilder builder) {
        super(builder);
    }

    private User$CUserAddDataResp(boolean noInit) {
    }

    public static User$CUserAddDataResp getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserAddDataResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    private void initFields() {
    }

    /**
     * The first call replaces the -1 marker with 1, so every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            isInitialized = (byte) 1;
        }
        if (isInitialized == (byte) 1) {
            return true;
        }
        return false;
    }

    /**
     * Writes no bytes to output; it only makes sure the size cache holds 0 before returning.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // There are no fields to count, so the cached and returned size is 0 on every path.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    /**
     * Java serialization stores whatever the superclass's writeReplace returns in place of this
     * object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserAddDataResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserAddDataResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserAddDataResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserAddDataResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserAddDataResp parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserAddDataResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null instead of throwing when mergeDelimitedFrom reports false, so callers reading a
     * sequence of length-prefixed messages must test for null.
     */
    public static User$CUserAddDataResp parseDelimitedFrom(InputStream input) throws IOException {
        UserAddDataRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserAddDataResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UserAddDataRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserAddDataResp parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserAddDataResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static UserAddDataRespBuilder newBuilder() {
        return UserAddDataRespBuilder.create();
    }

    public UserAddDataRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies prototype into a new builder via mergeFrom; toBuilder uses this to give an editable
     * copy of the message.
     */
    public static UserAddDataRespBuilder newBuilder(User$CUserAddDataResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public UserAddDataRespBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        defaultInstance.initFields();
    }
}
