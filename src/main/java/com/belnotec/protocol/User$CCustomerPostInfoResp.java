/*
 * Wraps a repeated list of User$CRecommendInfo sub-messages as a protobuf-lite message and
 * converts it to and from wire bytes. Each parse creates a fresh builder from newBuilder, merges
 * the input, and returns buildPartial. The accessors read infos_ directly. writeTo emits every
 * element as a length-delimited field 1 entry, after getSerializedSize has totalled and cached the
 * size. The shared default instance gets an empty list in the static block.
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

public final class User$CCustomerPostInfoResp extends LegacyMessageLite<User$CCustomerPostInfoResp, CustomerPostInfoRespBuilder> implements CustomerPostInfoRespOrBuilder {
    private static final User$CCustomerPostInfoResp defaultInstance = new User$CCustomerPostInfoResp(true);
    private static final long serialVersionUID = 0;
    /**
     * The tag used by both writeMessage and computeMessageSize below; all three must stay in step.
     */
    public static final int INFOS_FIELD_NUMBER = 1;
    private byte memoizedIsInitialized;
    /**
     * Cached encoded size, -1 until first computed; infos_ must not be changed after that or the
     * cache goes stale.
     */
    private int memoizedSerializedSize;
    /**
     * Element order is the wire order, since writeTo walks the list by index.
     */
    List<User$CRecommendInfo> infos_;

    private User$CCustomerPostInfoResp(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static User$CCustomerPostInfoResp getDefaultInstance() {
        return defaultInstance;
    }

    public User$CCustomerPostInfoResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the stored list itself without copying, so the caller sees exactly what was set at
     * build time.
     */
    public List<User$CRecommendInfo> getInfosList() {
        return this.infos_;
    }

    /**
     * Returns the same list object as getInfosList, typed by the read-only interface.
     */
    public List<? extends RecommendInfoOrBuilder> getInfosOrBuilderList() {
        return this.infos_;
    }

    /**
     * Zero for the default instance, whose list is empty.
     */
    public int getInfosCount() {
        return this.infos_.size();
    }

    /**
     * An index outside 0 to count minus one is passed straight to List.get, which decides how it
     * fails.
     */
    public User$CRecommendInfo getInfos(int index) {
        return this.infos_.get(index);
    }

    public RecommendInfoOrBuilder getInfosOrBuilder(int index) {
        return this.infos_.get(index);
    }

    private void initFields() {
        // An empty list rather than null, so size and loops work on the default instance.
        this.infos_ = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, even inside the nested messages; the first call caches 1
        // and returns true.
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
        // Fills this message's size cache first; the loop below does not use the result.
        getSerializedSize();
        // An empty list writes nothing, so an empty response encodes to zero bytes.
        for (int i = 0; i < this.infos_.size(); i++) {
            output.writeMessage(1, this.infos_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.infos_.size(); i++) {
            // Each entry costs a tag byte, a varint length and the sub-message bytes: two 10-byte
            // entries give 2 × (1 + 1 + 10) = 24.
            size += CodedOutputStream.computeMessageSize(1, this.infos_.get(i));
        }
        // Cached even when 0, so an empty list is never re-summed.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization hook that returns the superclass's replacement object.
        return super.writeReplace();
    }

    public static User$CCustomerPostInfoResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload follows this builder pattern; malformed input raises the
        // declared exception.
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CCustomerPostInfoResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CCustomerPostInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static User$CCustomerPostInfoResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildPartial();
    }

    public static User$CCustomerPostInfoResp parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CCustomerPostInfoResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static User$CCustomerPostInfoResp parseDelimitedFrom(InputStream input) throws IOException {
        CustomerPostInfoRespBuilder builder = newBuilder();
        // A false result from mergeDelimitedFrom is returned as null, not an exception, so callers
        // must check for it.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CCustomerPostInfoResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        CustomerPostInfoRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildPartial();
        }
        return null;
    }

    public static User$CCustomerPostInfoResp parseFrom(CodedInputStream input) throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildPartial();
    }

    public static User$CCustomerPostInfoResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
    }

    public static CustomerPostInfoRespBuilder newBuilder() {
        return CustomerPostInfoRespBuilder.create();
    }

    public CustomerPostInfoRespBuilder newBuilderForType() {
        return newBuilder();
    }

    public static CustomerPostInfoRespBuilder newBuilder(User$CCustomerPostInfoResp prototype) {
        // Copies the prototype into a fresh builder by merging it; toBuilder uses this.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CustomerPostInfoRespBuilder toBuilder() {
        return newBuilder(this);
    }

    User$CCustomerPostInfoResp(CustomerPostInfoRespBuilder builder) {
        // Instances built by the builder start with both caches at -1; infos_ is not initialized
        // here.
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        // Gives the shared default its empty list; before this runs, the default's infos_ is still
        // null.
        defaultInstance.initFields();
    }
}
