/*
 * Represents a reply holding a single optional msgCount, an unsigned 32-bit value, and converts it
 * to and from the protobuf wire format. Bit 0x1 of bitField0_ records whether msgCount was set,
 * and only then is it sized and written. Instances come from a CMsgGetOnlineMsgCountRespBuilder
 * via newBuilder, toBuilder or the parse factories, which merge input into a fresh builder and
 * call buildParsed. getSerializedSize caches its result, and writeTo calls it before writing the
 * count and then any unknown fields.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.InputStream;

public final class Msg$CMsgGetOnlineMsgCountResp extends LegacyGeneratedMessage
        implements CMsgGetOnlineMsgCountRespOrBuilder {
    /**
     * Shared instance with msgCount_ at 0; bitField0_ is never set on it, so hasMsgCount is false
     * there.
     */
    private static final Msg$CMsgGetOnlineMsgCountResp defaultInstance;
    private static final long serialVersionUID = 0L;
    public static final int MSG_COUNT_FIELD_NUMBER = 1;
    /**
     * Only bit 0x1 is used, for msgCount_.
     */
    int bitField0_;
    int msgCount_;
    /**
     * -1 means not yet checked; isInitialized replaces it with 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; after the first getSerializedSize call the stored value is
     * returned unchanged, so later field changes would not show.
     */
    private int memoizedSerializedSize;

    static {
        // The noInit constructor bypasses the builder, so initFields must follow to give msgCount_
        // its default.
        defaultInstance = new Msg$CMsgGetOnlineMsgCountResp(true);
        defaultInstance.initFields();
    }

    Msg$CMsgGetOnlineMsgCountResp(
            CMsgGetOnlineMsgCountRespBuilder builder) {
        super(builder);
        // Both caches start at -1 so size and initialization are worked out on first use.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private Msg$CMsgGetOnlineMsgCountResp(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Msg$CMsgGetOnlineMsgCountResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CMsgGetOnlineMsgCountResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Msg.CMsgGetOnlineMsgCountRespDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Msg.CMsgGetOnlineMsgCountRespFieldAccessorTable;
    }

    /**
     * Lets callers tell an explicit 0 from an absent count, since getMsgCount returns 0 in both
     * cases on freshly defaulted data.
     */
    public boolean hasMsgCount() {
        return (this.bitField0_ & 0x1) == 1;
    }

    public int getMsgCount() {
        return this.msgCount_;
    }

    private void initFields() {
        this.msgCount_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked: the first call stores 1 and returns true, and later calls read that
        // 1 back, so the result is always true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fills the size cache before anything is written.
        getSerializedSize();
        // The presence bit, not the value, decides: a count of 0 with the bit set is still written
        // as a tag and a single zero byte.
        if ((this.bitField0_ & 0x1) == 1) {
            // Written as unsigned 32-bit, so a negative msgCount_ goes out as a five-byte varint.
            output.writeUInt32(1, this.msgCount_);
        }
        // Unknown fields kept with the message are written after the count.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Tag plus varint: msgCount_ = 0 adds 2, 200 adds 1 + 2 = 3, and -1 adds 1 + 5 = 6; with
        // the bit clear and no unknown fields the total is 0.
        if ((this.bitField0_ & 0x1) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1,
                    this.msgCount_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload follows this pattern: merge the input into a new builder, then finish
     * with buildParsed.
     */
    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (newBuilder()
                .mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (newBuilder()
                .mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (newBuilder()
                .mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Reads one length-prefixed message; when the builder's mergeDelimitedFrom returns false the
     * result is null, so stream readers must check for it before use.
     */
    public static Msg$CMsgGetOnlineMsgCountResp parseDelimitedFrom(InputStream input)
            throws IOException {
        CMsgGetOnlineMsgCountRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        CMsgGetOnlineMsgCountRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder()
                .mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static CMsgGetOnlineMsgCountRespBuilder newBuilder() {
        return CMsgGetOnlineMsgCountRespBuilder.create();
    }

    @Override
    public CMsgGetOnlineMsgCountRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it; toBuilder relies on this.
     */
    public static CMsgGetOnlineMsgCountRespBuilder newBuilder(Msg$CMsgGetOnlineMsgCountResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CMsgGetOnlineMsgCountRespBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected CMsgGetOnlineMsgCountRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Passes the parent to the builder's constructor instead of going through create().
        CMsgGetOnlineMsgCountRespBuilder builder = new CMsgGetOnlineMsgCountRespBuilder(parent);
        return builder;
    }
}
