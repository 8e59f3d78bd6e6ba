/*
 * Defines a delete-contacts request carrying one optional unsigned 64-bit field, del_uid, with
 * number 1. Presence is tracked by bit 1 of bitField0_. Both writeTo and getSerializedSize emit
 * the field only when that bit is set, so a zero delUid_ with the bit clear encodes as empty.
 * Parsing always goes through a new builder, mergeFrom and buildParsed, and initFields sets
 * delUid_ to 0 on the default instance in the static block.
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

public final class User$CUserContactsDeleteReq extends LegacyMessageLite<User$CUserContactsDeleteReq, ContactsDeleteReqBuilder> implements UserContactsDeleteReqOrBuilder {
    /**
     * Matches the literal field number 1 used in writeTo and getSerializedSize; the two must stay
     * equal or the constant misdescribes the encoding.
     */
    public static final int DEL_UID_FIELD_NUMBER = 1;
    private static final User$CUserContactsDeleteReq defaultInstance = new User$CUserContactsDeleteReq(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits, where 1 marks delUid_ as set. It is package-private along with delUid_, so
     * both can be assigned from elsewhere in the package rather than through this class's API.
     */
    int bitField0_;
    long delUid_;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Size cache, -1 until first computed; delUid_ and bitField0_ must not change after that,
     * because the cached value is never recomputed.
     */
    private int memoizedSerializedSize = -1;

    User$CUserContactsDeleteReq(ContactsDeleteReqBuilder builder) {
        super(builder);
    }

    private User$CUserContactsDeleteReq(boolean noInit) {
    }

    public static User$CUserContactsDeleteReq getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserContactsDeleteReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * True only when bit 1 is set; getDelUid returns 0 for an unset field, so use this to tell an
     * unset field from a zero.
     */
    public boolean hasDelUid() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getDelUid() {
        return this.delUid_;
    }

    private void initFields() {
        this.delUid_ = 0;
    }

    /**
     * Nothing is required, so the first call caches 1 and every call returns true.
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
     * Sizes first so the cache is filled, then writes field 1 as a varint only when it is present.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt64(1, this.delUid_);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // computeUInt64Size counts the tag byte plus the varint. For delUid_ = 300 that is 1 +
            // 2 = 3 bytes, and for 0 with the bit set it is 1 + 1 = 2.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.delUid_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserContactsDeleteReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserContactsDeleteReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserContactsDeleteReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserContactsDeleteReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserContactsDeleteReq parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserContactsDeleteReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null rather than a message when mergeDelimitedFrom reports false.
     */
    public static User$CUserContactsDeleteReq parseDelimitedFrom(InputStream input) throws IOException {
        ContactsDeleteReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserContactsDeleteReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ContactsDeleteReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserContactsDeleteReq parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserContactsDeleteReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static ContactsDeleteReqBuilder newBuilder() {
        return ContactsDeleteReqBuilder.create();
    }

    public ContactsDeleteReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a new builder seeded from prototype by mergeFrom; toBuilder relies on this for an
     * editable copy.
     */
    public static ContactsDeleteReqBuilder newBuilder(User$CUserContactsDeleteReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ContactsDeleteReqBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Runs after defaultInstance is assigned above, since static initializers run in textual
        // order.
        defaultInstance.initFields();
    }
}
