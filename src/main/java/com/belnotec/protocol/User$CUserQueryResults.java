/*
 * Holds one protobuf-lite result entry, made of an optional uid, a repeated list of
 * User$CInfoValue messages and an optional timestamp, and converts it to and from the wire format.
 * bitField0_ tracks which of the two scalars are present. writeTo and getSerializedSize emit a
 * scalar only when its bit is set. Parsed instances come from QueryResultsBuilder through the
 * static parse methods. The serialized size is cached on first use and writeTo fills it before
 * writing, so fields must not change after that.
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
import java.util.Collections;
import java.util.List;

public final class User$CUserQueryResults extends LegacyMessageLite<User$CUserQueryResults, QueryResultsBuilder> implements QueryResultsOrBuilder {
    /**
     * Shared empty entry, given zero scalars and an empty list by the static block. Its bitField0_
     * stays 0, so hasUid and hasUidTimestamp report false.
     */
    private static final User$CUserQueryResults defaultInstance = new User$CUserQueryResults(true);
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 marks uid_ as set and bit 2 marks uidTimestamp_. A set bit makes that field be written
     * even when its value is 0.
     */
    int bitField0_;
    List<User$CInfoValue> fieldResults_;
    int uidTimestamp_;
    long uid_;
    /**
     * Caches isInitialized (-1 unknown, 1 initialized), and the next field caches the size (-1
     * unknown).
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    User$CUserQueryResults(QueryResultsBuilder builder) {
        super(builder);
    }

    private User$CUserQueryResults(boolean noInit) {
    }

    public static User$CUserQueryResults getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserQueryResults getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Tests bit 1; getUid alone cannot tell an unset uid from a uid of 0.
     */
    public boolean hasUid() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getUid() {
        return this.uid_;
    }

    public List<User$CInfoValue> getFieldResultsList() {
        return this.fieldResults_;
    }

    public List<? extends CInfoValueOrBuilder> getFieldResultsOrBuilderList() {
        return this.fieldResults_;
    }

    public int getFieldResultsCount() {
        return this.fieldResults_.size();
    }

    public User$CInfoValue getFieldResults(int index) {
        return this.fieldResults_.get(index);
    }

    public CInfoValueOrBuilder getFieldResultsOrBuilder(int index) {
        return this.fieldResults_.get(index);
    }

    /**
     * Tests bit 2 independently of bit 1, so either scalar can be present without the other.
     */
    public boolean hasUidTimestamp() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getUidTimestamp() {
        return this.uidTimestamp_;
    }

    /**
     * Sets zero and empty values without touching bitField0_, so neither scalar counts as present.
     */
    private void initFields() {
        this.uid_ = 0;
        this.fieldResults_ = Collections.emptyList();
        this.uidTimestamp_ = 0;
    }

    /**
     * No required fields are checked, not even in the nested CInfoValue entries. The first call
     * caches 1 and every call reports true.
     */
    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches sizes before any bytes go out, including each nested CInfoValue's
        // size, which writeMessage needs for its length prefix.
        getSerializedSize();
        // Fields go out in number order: uid as field 1, each field result as field 2, then the
        // timestamp as field 3.
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt64(1, this.uid_);
        }
        for (int i = 0; i < this.fieldResults_.size(); i++) {
            output.writeMessage(2, this.fieldResults_.get(i));
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeUInt32(3, this.uidTimestamp_);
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
            // Includes the tag, so a uid of 150 takes 1 tag byte plus a 2-byte varint, 3 in all.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.uid_);
        }
        for (int element = 0; element < this.fieldResults_.size(); element++) {
            // Each nested entry adds its tag byte, its varint length and its own cached size.
            size += CodedOutputStream.computeMessageSize(2, this.fieldResults_.get(element));
        }
        if ((this.bitField0_ & 2) == 2) {
            // A negative uidTimestamp_ is sized as a 5-byte unsigned 32-bit varint plus 1 tag
            // byte, matching writeUInt32 in writeTo.
            size += CodedOutputStream.computeUInt32Size(3, this.uidTimestamp_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserQueryResults parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
    }

    public static User$CUserQueryResults parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).build();
    }

    public static User$CUserQueryResults parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
    }

    public static User$CUserQueryResults parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).build();
    }

    public static User$CUserQueryResults parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
    }

    public static User$CUserQueryResults parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).build();
    }

    /**
     * Returns null rather than an empty entry when mergeDelimitedFrom returns false.
     */
    public static User$CUserQueryResults parseDelimitedFrom(InputStream input) throws IOException {
        QueryResultsBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.build();
        }
        return null;
    }

    public static User$CUserQueryResults parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        QueryResultsBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.build();
        }
        return null;
    }

    public static User$CUserQueryResults parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
    }

    public static User$CUserQueryResults parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).build();
    }

    public static QueryResultsBuilder newBuilder() {
        return QueryResultsBuilder.create();
    }

    public QueryResultsBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder through mergeFrom; toBuilder passes the current
     * entry.
     */
    public static QueryResultsBuilder newBuilder(User$CUserQueryResults prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public QueryResultsBuilder toBuilder() {
        return newBuilder(this);
    }
}
