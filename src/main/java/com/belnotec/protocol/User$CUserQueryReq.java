/*
 * Holds a protobuf-lite request with numeric ids, string ids, per-id timestamps, field selectors
 * and an optional query type, and converts it to and from the wire format. Instances come from
 * QueryReqBuilder. Each static parseFrom and parseDelimitedFrom method creates a fresh builder,
 * merges the input into it and calls build. getSerializedSize caches its total in
 * memoizedSerializedSize, and writeTo calls it first, so the fields must not change once either
 * has run.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class User$CUserQueryReq extends LegacyMessageLite<User$CUserQueryReq, QueryReqBuilder> implements QueryReqOrBuilder {
    /**
     * Shared empty instance, made through the constructor that skips the builder. Its lists are
     * set only by the static block below, which runs after this initializer, so getters on it see
     * empty lists rather than null.
     */
    private static final User$CUserQueryReq defaultInstance = new User$CUserQueryReq(true);
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 records that queryType_ was set, so writing and sizing can tell a set value of 0 from
     * an absent field.
     */
    int bitField0_;
    List<Integer> queryFields_;
    int queryType_;
    List<Integer> queryUidTimestamp_;
    LazyStringList queryUidsStr_;
    List<Long> queryUids_;
    /**
     * Caches isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Caches getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    User$CUserQueryReq(QueryReqBuilder builder) {
        super(builder);
    }

    /**
     * Used only for defaultInstance; every field stays null or zero until initFields runs.
     */
    private User$CUserQueryReq(boolean noInit) {
    }

    public static User$CUserQueryReq getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserQueryReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<Long> getQueryUidsList() {
        return this.queryUids_;
    }

    public int getQueryUidsCount() {
        return this.queryUids_.size();
    }

    /**
     * Unboxes the element at index; an index outside 0 to count-1 throws from List.get.
     */
    public long getQueryUids(int index) {
        return this.queryUids_.get(index).longValue();
    }

    public List<Integer> getQueryFieldsList() {
        return this.queryFields_;
    }

    public int getQueryFieldsCount() {
        return this.queryFields_.size();
    }

    public int getQueryFields(int index) {
        return this.queryFields_.get(index).intValue();
    }

    /**
     * True only when bit 1 of bitField0_ is set, the same test writeTo and getSerializedSize use
     * to decide whether field 3 is emitted.
     */
    public boolean hasQueryType() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getQueryType() {
        return this.queryType_;
    }

    public List<String> getQueryUidsStrList() {
        return this.queryUidsStr_;
    }

    public int getQueryUidsStrCount() {
        return this.queryUidsStr_.size();
    }

    public String getQueryUidsStr(int index) {
        return this.queryUidsStr_.get(index);
    }

    public List<Integer> getQueryUidTimestampList() {
        return this.queryUidTimestamp_;
    }

    public int getQueryUidTimestampCount() {
        return this.queryUidTimestamp_.size();
    }

    public int getQueryUidTimestamp(int index) {
        return this.queryUidTimestamp_.get(index).intValue();
    }

    /**
     * Gives every field its empty or zero value so the default instance never exposes null lists.
     * bitField0_ stays 0, so hasQueryType is false.
     */
    private void initFields() {
        this.queryUids_ = Collections.emptyList();
        this.queryFields_ = Collections.emptyList();
        this.queryType_ = 0;
        this.queryUidsStr_ = LazyStringArrayList.EMPTY;
        this.queryUidTimestamp_ = Collections.emptyList();
    }

    /**
     * No required fields are checked. The first call stores 1 in the cache and returns true, and
     * later calls return true while the cache holds 1.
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
        // Called to fill memoizedSerializedSize before any bytes are written; the returned size is
        // not used here.
        getSerializedSize();
        // Repeated fields are written unpacked, with one tag per element, in field-number order 1
        // to 5. getSerializedSize counts bytes on the same layout.
        for (int element = 0; element < this.queryUids_.size(); element++) {
            output.writeUInt64(1, this.queryUids_.get(element).longValue());
        }
        for (int i = 0; i < this.queryFields_.size(); i++) {
            output.writeUInt32(2, this.queryFields_.get(i).intValue());
        }
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt32(3, this.queryType_);
        }
        for (int i = 0; i < this.queryUidsStr_.size(); i++) {
            // Each string goes out in its byte form from the lazy list, as a length-delimited
            // field 4.
            output.writeBytes(4, this.queryUidsStr_.getByteString(i));
        }
        for (int i = 0; i < this.queryUidTimestamp_.size(); i++) {
            // A negative int is written as its unsigned 32-bit varint, taking 5 bytes.
            output.writeUInt32(5, this.queryUidTimestamp_.get(i).intValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int i;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (i = 0; i < this.queryUids_.size(); i++) {
            size += CodedOutputStream.computeUInt64SizeNoTag(this.queryUids_.get(i).longValue());
        }
        // Adds one tag byte per element, since field numbers below 16 fit their tag in a single
        // byte. For queryUids_ = [1, 300] the payload is 1 + 2 = 3 bytes, and the total so far is
        // 5.
        size = (0 + size) + (getQueryUidsList().size() * 1);
        i = 0;
        for (int i2 = 0; i2 < this.queryFields_.size(); i2++) {
            i += CodedOutputStream.computeUInt32SizeNoTag(this.queryFields_.get(i2).intValue());
        }
        // From here i holds the running total, with queryFields_ payloads and their one-byte tags
        // added the same way.
        i = size + i + (getQueryFieldsList().size() * 1);
        if ((this.bitField0_ & 1) == 1) {
            // This size includes the tag, so a set queryType_ of 3 adds 1 + 1 = 2 bytes.
            i += CodedOutputStream.computeUInt32Size(3, this.queryType_);
        }
        size = 0;
        for (int i3 = 0; i3 < this.queryUidsStr_.size(); i3++) {
            size += CodedOutputStream.computeBytesSizeNoTag(this.queryUidsStr_.getByteString(i3));
        }
        // A two-character ASCII string costs a 1-byte length, 2 data bytes and 1 tag byte, 4 in
        // all.
        size = i + size + (getQueryUidsStrList().size() * 1);
        int size2 = 0;
        for (i = 0; i < this.queryUidTimestamp_.size(); i++) {
            size2 += CodedOutputStream.computeUInt32SizeNoTag(this.queryUidTimestamp_.get(i).intValue());
        }
        size += size2 + (getQueryUidTimestampList().size() * 1);
        // Cached so later calls, including the one inside writeTo, skip all the loops.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserQueryReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
    }

    public static User$CUserQueryReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).build();
    }

    public static User$CUserQueryReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
    }

    public static User$CUserQueryReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).build();
    }

    public static User$CUserQueryReq parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
    }

    public static User$CUserQueryReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).build();
    }

    /**
     * Returns null rather than a message when mergeDelimitedFrom returns false; otherwise it
     * builds the length-prefixed message that was read.
     */
    public static User$CUserQueryReq parseDelimitedFrom(InputStream input) throws IOException {
        QueryReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.build();
        }
        return null;
    }

    public static User$CUserQueryReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        QueryReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.build();
        }
        return null;
    }

    public static User$CUserQueryReq parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
    }

    public static User$CUserQueryReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).build();
    }

    public static QueryReqBuilder newBuilder() {
        return QueryReqBuilder.create();
    }

    public QueryReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it; toBuilder calls this
     * with the current message.
     */
    public static QueryReqBuilder newBuilder(User$CUserQueryReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public QueryReqBuilder toBuilder() {
        return newBuilder(this);
    }
}
