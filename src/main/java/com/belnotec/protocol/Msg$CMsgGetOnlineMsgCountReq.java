/*
 * Represents a request made of two optional values, dstUid as an unsigned 64-bit integer and
 * msgType as an unsigned 32-bit integer, and converts it to and from the protobuf wire format.
 * bitField0_ records which fields were set, and only those are sized and written. Instances come
 * from a CMsgGetOnlineMsgCountReqBuilder, reached through newBuilder, toBuilder or the parse
 * factories, which merge input into a fresh builder and call buildParsed. getSerializedSize caches
 * its result in memoizedSerializedSize, and writeTo calls it before writing field 1, then field 2,
 * then unknown fields.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.InputStream;

public final class Msg$CMsgGetOnlineMsgCountReq extends LegacyGeneratedMessage
        implements CMsgGetOnlineMsgCountReqOrBuilder {
    /**
     * Shared instance with both fields zero; bitField0_ is never set on it, so both has-methods
     * report false.
     */
    private static final Msg$CMsgGetOnlineMsgCountReq defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * These numbers must match the literals passed to the write and size calls below.
     */
    public static final int DST_UID_FIELD_NUMBER = 1;
    public static final int MSG_TYPE_FIELD_NUMBER = 2;
    /**
     * Bit 0x1 marks dstUid_ and bit 0x2 marks msgType_; a field whose bit is clear is neither
     * sized nor written, even if its value is nonzero.
     */
    int bitField0_;
    long dstUid_;
    int msgType_;
    /**
     * -1 means not yet checked; isInitialized replaces it with 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; after the first getSerializedSize call the stored value is
     * returned unchanged.
     */
    private int memoizedSerializedSize;

    static {
        // The noInit constructor bypasses the builder, so initFields must follow to set the
        // default field values.
        defaultInstance = new Msg$CMsgGetOnlineMsgCountReq(true);
        defaultInstance.initFields();
    }

    Msg$CMsgGetOnlineMsgCountReq(
            CMsgGetOnlineMsgCountReqBuilder builder) {
        super(builder);

        // Both caches start at -1 so size and initialization are worked out on first use.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private Msg$CMsgGetOnlineMsgCountReq(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Msg$CMsgGetOnlineMsgCountReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CMsgGetOnlineMsgCountReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Msg.CMsgGetOnlineMsgCountReqDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Msg.CMsgGetOnlineMsgCountReqFieldAccessorTable;
    }

    /**
     * Answers from the presence bit alone; getDstUid returns the stored value whether or not this
     * is true.
     */
    public boolean hasDstUid() {
        return (this.bitField0_ & 0x1) == 1;
    }

    public long getDstUid() {
        return this.dstUid_;
    }

    /**
     * Presence of msgType_ is bit 0x2, so the mask result is compared with 2, not 1.
     */
    public boolean hasMsgType() {
        return (this.bitField0_ & 0x2) == 2;
    }

    public int getMsgType() {
        return this.msgType_;
    }

    private void initFields() {
        this.dstUid_ = 0L;
        this.msgType_ = 0;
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
        if ((this.bitField0_ & 0x1) == 1) {
            // An unset dstUid writes nothing; if neither bit is set and there are no unknown
            // fields the output is empty.
            output.writeUInt64(1, this.dstUid_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            // Written as unsigned 32-bit, so a negative msgType_ goes out as a five-byte varint
            // instead of failing.
            output.writeUInt32(2, this.msgType_);
        }
        // Unknown fields kept with the message are written after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Tag plus varint: dstUid_ = 100000 needs three varint bytes after a one-byte tag, adding
        // 4.
        if ((this.bitField0_ & 0x1) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1,
                    this.dstUid_);
        }
        // msgType_ = 5 adds 1 + 1 = 2, giving 6 together with the dstUid example above; msgType_ =
        // -1 adds 1 + 5 = 6.
        if ((this.bitField0_ & 0x2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2,
                    this.msgType_);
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
    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (newBuilder()
                .mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (newBuilder()
                .mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (newBuilder()
                .mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Reads one length-prefixed message; when the builder's mergeDelimitedFrom returns false the
     * result is null instead of a message, so callers must check for it.
     */
    public static Msg$CMsgGetOnlineMsgCountReq parseDelimitedFrom(InputStream input)
            throws IOException {
        CMsgGetOnlineMsgCountReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        CMsgGetOnlineMsgCountReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }

    public static Msg$CMsgGetOnlineMsgCountReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder()
                .mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static CMsgGetOnlineMsgCountReqBuilder newBuilder() {
        return CMsgGetOnlineMsgCountReqBuilder.create();
    }

    @Override
    public CMsgGetOnlineMsgCountReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it; toBuilder relies on this.
     */
    public static CMsgGetOnlineMsgCountReqBuilder newBuilder(Msg$CMsgGetOnlineMsgCountReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CMsgGetOnlineMsgCountReqBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected CMsgGetOnlineMsgCountReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Passes the parent to the builder's constructor instead of going through create().
        CMsgGetOnlineMsgCountReqBuilder builder = new CMsgGetOnlineMsgCountReqBuilder(parent);
        return builder;
    }
}
