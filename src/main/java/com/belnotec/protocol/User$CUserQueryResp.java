/*
 * Holds a protobuf-lite response whose only content is a repeated list of User$CUserQueryResults
 * entries under field 1, and converts it to and from the wire format. Parsing runs through
 * QueryRespBuilder: each static parse method creates a builder, merges the input and calls build.
 * The total size is computed once and cached in memoizedSerializedSize, and writeTo computes it
 * before writing, so the list must not change afterwards. The length prefix written for each entry
 * comes from that entry's own size.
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

public final class User$CUserQueryResp extends LegacyMessageLite<User$CUserQueryResp, QueryRespBuilder> implements QueryRespOrBuilder {
    /**
     * Shared empty response. initFields in the static block gives it an empty list, so
     * getUserResultsCount returns 0 instead of failing on null.
     */
    private static final User$CUserQueryResp defaultInstance = new User$CUserQueryResp(true);
    private static final long serialVersionUID = 0;
    /**
     * Package-private and non-final; every getter below returns this list itself, not a copy.
     */
    List<User$CUserQueryResults> userResults_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    User$CUserQueryResp(QueryRespBuilder builder) {
        super(builder);
    }

    private User$CUserQueryResp(boolean noInit) {
    }

    public static User$CUserQueryResp getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserQueryResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public List<User$CUserQueryResults> getUserResultsList() {
        return this.userResults_;
    }

    /**
     * Same list object as getUserResultsList, typed through the QueryResultsOrBuilder interface.
     */
    public List<? extends QueryResultsOrBuilder> getUserResultsOrBuilderList() {
        return this.userResults_;
    }

    public int getUserResultsCount() {
        return this.userResults_.size();
    }

    public User$CUserQueryResults getUserResults(int index) {
        return this.userResults_.get(index);
    }

    public QueryResultsOrBuilder getUserResultsOrBuilder(int index) {
        return this.userResults_.get(index);
    }

    private void initFields() {
        this.userResults_ = Collections.emptyList();
    }

    /**
     * No required fields are checked, so the first call caches 1 and every call reports true.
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
        // Fills the cached size first. writeMessage then prefixes each result with its length,
        // taken from that result's own getSerializedSize.
        getSerializedSize();
        for (int i = 0; i < this.userResults_.size(); i++) {
            output.writeMessage(1, this.userResults_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.userResults_.size(); i++) {
            // Each entry costs one tag byte, a varint length and the nested bytes, so a 5-byte
            // result adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, this.userResults_.get(i));
        }
        // Cached so writeTo and any later call skip the loop; an empty list caches 0.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserQueryResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
    }

    public static User$CUserQueryResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).build();
    }

    public static User$CUserQueryResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
    }

    public static User$CUserQueryResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).build();
    }

    public static User$CUserQueryResp parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
    }

    public static User$CUserQueryResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).build();
    }

    /**
     * Returns null rather than an empty response when mergeDelimitedFrom returns false.
     */
    public static User$CUserQueryResp parseDelimitedFrom(InputStream input) throws IOException {
        QueryRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.build();
        }
        return null;
    }

    /**
     * Same as the overload above, with extensionRegistry passed through to the builder.
     */
    public static User$CUserQueryResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        QueryRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.build();
        }
        return null;
    }

    public static User$CUserQueryResp parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
    }

    public static User$CUserQueryResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).build();
    }

    public static QueryRespBuilder newBuilder() {
        return QueryRespBuilder.create();
    }

    public QueryRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder through mergeFrom; toBuilder passes the current
     * message.
     */
    public static QueryRespBuilder newBuilder(User$CUserQueryResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public QueryRespBuilder toBuilder() {
        return newBuilder(this);
    }
}
