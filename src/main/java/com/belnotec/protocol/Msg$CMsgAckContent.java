/*
 * Holds an acknowledgement message made of four optional protobuf fields: two 64-bit unsigned user
 * ids, a 64-bit acknowledged message id and a 32-bit source type. The static parseFrom methods
 * give their input to a fresh builder and build the result from it. writeTo and getSerializedSize
 * walk the same presence bits in bitField0_, so they emit or size only the fields that are set,
 * followed by any unknown fields. The descriptor and the field accessor table come from static
 * fields of Msg, and each instance caches its serialized size and its initialization check on
 * first use.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Msg$CMsgAckContent extends LegacyGeneratedMessage implements CMsgAckContentOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; its
     * presence bits are all clear, so every has method on it reports false.
     */
    private static final Msg$CMsgAckContent defaultInstance = new Msg$CMsgAckContent(true);
    /**
     * writeTo and getSerializedSize use the literal numbers 1 to 4 rather than these constants, so
     * editing a constant alone does not change the wire format.
     */
    public static final int ACK_MSGID_FIELD_NUMBER = 3;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int TO_SOURCE_TYPE_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 2;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    long ackMsgid_;
    /**
     * Presence bits: 1 for fromUid_, 2 for toUid_, 4 for ackMsgid_ and 8 for toSourceType_; a
     * field is written or sized only when its bit is set, whatever its value.
     */
    int bitField0_;
    long fromUid_;
    /**
     * Byte count cached by getSerializedSize, -1 until the first call; nothing here resets it, so
     * the fields must not change after the first size or write.
     */
    private int memoizedSerializedSize;
    int toSourceType_;
    long toUid_;

    static {
        // Zeroes the default instance's values; its presence bits stay clear.
        defaultInstance.initFields();
    }

    /**
     * Both caches start at -1, so size and initialization are computed on first use.
     */
    Msg$CMsgAckContent(CMsgAckContentBuilder cMsgAckContentBuilder) {
        super(cMsgAckContentBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private Msg$CMsgAckContent(boolean z) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Msg$CMsgAckContent getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Msg.CMsgAckContentDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Msg.CMsgAckContentFieldAccessorTable;
    }

    private void initFields() {
        this.fromUid_ = 0L;
        this.toUid_ = 0L;
        this.ackMsgid_ = 0L;
        this.toSourceType_ = 0;
    }

    public static Msg$CMsgAckContent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(byteString).buildParsed();
    }

    public static Msg$CMsgAckContent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(byteString, extensionRegistryLite).buildParsed();
    }

    public static Msg$CMsgAckContent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return newBuilder().mergeFrom(codedInputStream).buildParsed();
    }

    public static Msg$CMsgAckContent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
    }

    public static Msg$CMsgAckContent parseFrom(InputStream inputStream) throws IOException {
        return newBuilder().mergeFrom(inputStream).buildParsed();
    }

    public static Msg$CMsgAckContent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return newBuilder().mergeFrom(inputStream, extensionRegistryLite).buildParsed();
    }

    public static Msg$CMsgAckContent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(bArr).buildParsed();
    }

    public static Msg$CMsgAckContent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(bArr, extensionRegistryLite).buildParsed();
    }

    /**
     * Returns null when mergeDelimitedFrom reports false, which the protobuf library does when the
     * stream ends before a length prefix; a zero-length message still parses to an instance.
     */
    public static Msg$CMsgAckContent parseDelimitedFrom(InputStream inputStream) throws IOException {
        CMsgAckContentBuilder builder = newBuilder();
        return builder.mergeDelimitedFrom(inputStream) ? builder.buildParsed() : null;
    }

    public static Msg$CMsgAckContent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        CMsgAckContentBuilder builder = newBuilder();
        return builder.mergeDelimitedFrom(inputStream, extensionRegistryLite) ? builder.buildParsed() : null;
    }

    public static CMsgAckContentBuilder newBuilder() {
        return CMsgAckContentBuilder.create();
    }

    /**
     * Starts a new builder and merges the given message into it; toBuilder relies on this to give
     * an editable copy of this instance.
     */
    public static CMsgAckContentBuilder newBuilder(Msg$CMsgAckContent cMsgAckContent) {
        return newBuilder().mergeFrom(cMsgAckContent);
    }

    @Override
    public CMsgAckContentBuilder toBuilder() {
        return newBuilder(this);
    }

    public long getAckMsgid() {
        return this.ackMsgid_;
    }

    @Override
    public Msg$CMsgAckContent getDefaultInstanceForType() {
        return defaultInstance;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each set field adds its tag plus its varint; for example, fromUid_ = 300 alone gives 1
        // tag byte plus 2 varint bytes, so 3 before unknown fields are added.
        int computeUInt64Size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeUInt64Size(1, this.fromUid_) + 0 : 0;
        if ((this.bitField0_ & 2) == 2) {
            computeUInt64Size += CodedOutputStream.computeUInt64Size(2, this.toUid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            computeUInt64Size += CodedOutputStream.computeUInt64Size(3, this.ackMsgid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // Field 4 is sized as uint32 to match the writeUInt32 call in writeTo; sizing it as
            // uint64 would disagree with the bytes written for negative values.
            computeUInt64Size += CodedOutputStream.computeUInt32Size(4, this.toSourceType_);
        }
        // Unknown fields kept from parsing are counted as well, because writeTo writes them after
        // the known fields.
        i = computeUInt64Size + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    public int getToSourceType() {
        return this.toSourceType_;
    }

    public long getToUid() {
        return this.toUid_;
    }

    public boolean hasAckMsgid() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasFromUid() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasToSourceType() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasToUid() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the check always ends true and the cache becomes 1 on the first
        // call.
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            return i == 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public CMsgAckContentBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected CMsgAckContentBuilder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new CMsgAckContentBuilder(builderParent);
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills memoizedSerializedSize before any bytes are written; the returned value is not
        // needed here.
        getSerializedSize();
        // Fields go out in ascending field-number order, the same order in which getSerializedSize
        // counts them.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeUInt64(1, this.fromUid_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeUInt64(2, this.toUid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeUInt64(3, this.ackMsgid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeUInt32(4, this.toSourceType_);
        }
        // Unknown fields follow the known ones, so fields this class does not define survive a
        // parse and rewrite.
        getUnknownFields().writeTo(codedOutputStream);
    }
}
