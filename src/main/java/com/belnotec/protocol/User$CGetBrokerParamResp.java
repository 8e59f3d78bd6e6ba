/*
 * Wraps a repeated list of User.CBrokerParam sub-messages as a protobuf-lite message and converts
 * it to and from wire bytes. Each parse creates a fresh builder from newBuilder, merges the input,
 * and returns buildPartial. The accessors expose condData_ directly. writeTo first computes and
 * caches the total size, then writes each element in list order as a length-delimited field 1
 * entry. The static block gives the shared default instance an empty list.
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
import java.util.Collections;
import java.util.List;

public final class User$CGetBrokerParamResp extends LegacyMessageLite<User$CGetBrokerParamResp, GetBrokerParamRespBuilder> implements GetBrokerParamRespOrBuilder {
    private static final User$CGetBrokerParamResp defaultInstance = new User$CGetBrokerParamResp(true);
    /**
     * The tag used by writeMessage and computeMessageSize below; the three must stay in step.
     */
    public static final int COND_DATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * The list's order is the order on the wire; an empty list encodes to zero bytes.
     */
    List<User.CBrokerParam> condData_;
    private byte memoizedIsInitialized;
    /**
     * Cached encoded size, -1 until first computed; condData_ must not change afterwards or the
     * cached value goes stale.
     */
    private int memoizedSerializedSize;

    /**
     * The ignored flag only separates this constructor from the builder one.
     */
    private User$CGetBrokerParamResp(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static User$CGetBrokerParamResp getDefaultInstance() {
        return defaultInstance;
    }

    public User$CGetBrokerParamResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the stored list itself without copying.
     */
    public List<User.CBrokerParam> getCondDataList() {
        return this.condData_;
    }

    /**
     * Returns the same list object, typed by the read-only interface.
     */
    public List<? extends BrokerParamOrBuilder> getCondDataOrBuilderList() {
        return this.condData_;
    }

    /**
     * Zero for the default instance.
     */
    public int getCondDataCount() {
        return this.condData_.size();
    }

    /**
     * The index goes straight to List.get, which decides what happens outside 0 to count minus
     * one.
     */
    public User.CBrokerParam getCondData(int index) {
        return this.condData_.get(index);
    }

    public BrokerParamOrBuilder getCondDataOrBuilder(int index) {
        return this.condData_.get(index);
    }

    private void initFields() {
        // An empty list rather than null, so size calls and loops work on the default instance.
        this.condData_ = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // Nested messages are not checked, so the first call caches 1 and every call returns true.
        boolean z = true;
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
        // Fills the size cache before any output; the result itself is not used.
        getSerializedSize();
        for (int i = 0; i < this.condData_.size(); i++) {
            output.writeMessage(1, this.condData_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.condData_.size(); i++) {
            // Each entry adds a tag byte, a varint length and the element's bytes: entries of 5
            // and 200 bytes give (1 + 1 + 5) + (1 + 2 + 200) = 210.
            size += CodedOutputStream.computeMessageSize(1, this.condData_.get(i));
        }
        // Cached even when 0, so an empty list is summed only once.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization hook that returns the superclass's replacement object.
        return super.writeReplace();
    }

    public static User$CGetBrokerParamResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload follows this builder pattern; malformed input raises the
        // declared exception.
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CGetBrokerParamResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CGetBrokerParamResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CGetBrokerParamResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CGetBrokerParamResp parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CGetBrokerParamResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static User$CGetBrokerParamResp parseDelimitedFrom(InputStream input) throws IOException {
        GetBrokerParamRespBuilder builder = newBuilder();
        // False from mergeDelimitedFrom yields null rather than an exception, so callers looping
        // over delimited messages must test for it.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CGetBrokerParamResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        GetBrokerParamRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CGetBrokerParamResp parseFrom(CodedInputStream input) throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CGetBrokerParamResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static GetBrokerParamRespBuilder newBuilder() {
        return GetBrokerParamRespBuilder.create();
    }

    public GetBrokerParamRespBuilder newBuilderForType() {
        return newBuilder();
    }

    public static GetBrokerParamRespBuilder newBuilder(User$CGetBrokerParamResp prototype) {
        // Fresh builder with the prototype merged in; toBuilder uses this.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public GetBrokerParamRespBuilder toBuilder() {
        return newBuilder(this);
    }

    User$CGetBrokerParamResp(GetBrokerParamRespBuilder builder) {
        // Both caches start at -1; condData_ is not set by this constructor.
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        // Without this call the shared default's condData_ would stay null, and getCondDataCount
        // on it would throw.
        defaultInstance.initFields();
    }
}
