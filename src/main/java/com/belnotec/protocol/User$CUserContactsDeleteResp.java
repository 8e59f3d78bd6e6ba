/*
 * Defines the delete-contacts response, a protobuf lite message with no fields. Each static parser
 * creates a builder, merges the input and returns buildParsed, and the delimited forms return null
 * when no message is read. The encoded form is zero bytes, because writeTo only fills the size
 * cache, which holds 0. A single default instance, set up at class load, serves both default
 * getters.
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

public final class User$CUserContactsDeleteResp extends LegacyMessageLite<User$CUserContactsDeleteResp, UserContactsDeleteRespBuilder> implements UserContactsDeleteRespOrBuilder {
    /**
     * Built with the private flag constructor, not a builder; the static block then calls
     * initFields on it.
     */
    private static final User$CUserContactsDeleteResp defaultInstance = new User$CUserContactsDeleteResp(true);
    private static final long serialVersionUID = 0;
    /**
     * -1 means unchecked; isInitialized replaces it with 1, and no path stores anything else.
     */
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    /**
     * The only non-private constructor; it passes the builder on to the LegacyMessageLite
     * constructor.
     */
    User$CUserContactsDeleteResp(UserContactsDeleteRespBuilder builder) {
        super(builder);
    }

    private User$CUserContactsDeleteResp(boolean noInit) {
    }

    public static User$CUserContactsDeleteResp getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserContactsDeleteResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    private void initFields() {
    }

    /**
     * Always returns true, since the message has no required fields to check and the cache only
     * ever goes from -1 to 1.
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
     * Emits nothing; the size call sets the cache to 0 before returning.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
    }

    /**
     * Returns the cached size when present; otherwise it stores and returns 0, the size of a
     * message with no fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    /**
     * Hands Java serialization the object produced by the superclass's writeReplace.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserContactsDeleteResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserContactsDeleteResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserContactsDeleteResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserContactsDeleteResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserContactsDeleteResp parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserContactsDeleteResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * A false result from mergeDelimitedFrom yields null, so a caller looping over a stream must
     * stop on null.
     */
    public static User$CUserContactsDeleteResp parseDelimitedFrom(InputStream input) throws IOException {
        UserContactsDeleteRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserContactsDeleteResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UserContactsDeleteRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserContactsDeleteResp parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserContactsDeleteResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static UserContactsDeleteRespBuilder newBuilder() {
        return UserContactsDeleteRespBuilder.create();
    }

    public UserContactsDeleteRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges prototype into a new builder; with no fields, the copy has the same contents as a
     * fresh builder.
     */
    public static UserContactsDeleteRespBuilder newBuilder(User$CUserContactsDeleteResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public UserContactsDeleteRespBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Runs after the defaultInstance field initializer because static initializers execute in
        // textual order; initFields has nothing to set here.
        defaultInstance.initFields();
    }
}
