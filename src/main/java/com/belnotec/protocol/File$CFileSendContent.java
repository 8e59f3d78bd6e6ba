/*
 * Holds an immutable protobuf message with nine optional fields: a send type, two user ids, a
 * time, an MD5 digest, a file name and type, a size and a source type. Each field has a presence
 * bit in bitField0_. writeTo and getSerializedSize emit only the fields whose bit is set, in
 * ascending field-number order, followed by any unknown fields kept from parsing. Every parse goes
 * through a fresh builder from newBuilder, which merges the input and then calls buildParsed, and
 * toBuilder copies a message back into a builder. The two string fields are stored as either
 * String or ByteString and converted lazily when read.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class File$CFileSendContent extends GeneratedMessage implements CFileSendContentOrBuilder {
    /**
     * Wire field numbers do not follow the presence-bit order; for example, fileMd5 is field 5 but
     * uses bit 16, the fifth bit, and fileSize is field 8 but uses bit 128.
     */
    public static final int FILE_MD5_FIELD_NUMBER = 5;
    public static final int FILE_NAME_FIELD_NUMBER = 6;
    public static final int FILE_SIZE_FIELD_NUMBER = 8;
    public static final int FILE_TYPE_FIELD_NUMBER = 7;
    public static final int FROM_SOURCE_TYPE_FIELD_NUMBER = 9;
    public static final int FROM_UID_FIELD_NUMBER = 2;
    public static final int SEND_TYPE_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 3;
    /**
     * Shared empty instance made without a builder; the static block below gives it default
     * values, and that block must stay after this declaration so the instance already exists when
     * initFields runs.
     */
    private static final File$CFileSendContent defaultInstance = new File$CFileSendContent(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 sendType, 2 fromUid, 4 toUid, 8 time, 16 fileMd5, 32 fileName, 64 fileType,
     * 128 fileSize, 256 fromSourceType. A getter returns the stored value whether or not its bit
     * is set, so only the matching has method tells an absent field from an explicit zero.
     */
    int bitField0_;
    ByteString fileMd5_;
    /**
     * Holds either a String or a ByteString of UTF-8; getFileName and getFileNameBytes swap the
     * stored form on demand, so nothing else may be stored here (fileType_ follows the same rule).
     */
    Object fileName_;
    int fileSize_;
    Object fileType_;
    int fromSourceType_;
    long fromUid_;
    /**
     * -1 means not yet checked and 1 means initialized; memoizedSerializedSize also uses -1 as its
     * not-computed mark, which cannot clash because a real size is never negative.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int sendType_;
    long time_;
    long toUid_;

    static {
        defaultInstance.initFields();
    }

    /**
     * Both caches start at -1, so the first isInitialized and getSerializedSize calls compute
     * their values.
     */
    private File$CFileSendContent(CFileSendContentBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Constructor used for defaultInstance without a builder; its fields get their defaults from
     * initFields in the static block.
     */
    private File$CFileSendContent(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static File$CFileSendContent getDefaultInstance() {
        return defaultInstance;
    }

    public File$CFileSendContent getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return File.cFileSendContentDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return File.cFileSendContentFieldAccessorTable;
    }

    public boolean hasSendType() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getSendType() {
        return this.sendType_;
    }

    public boolean hasFromUid() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    public boolean hasToUid() {
        return (this.bitField0_ & 4) == 4;
    }

    public long getToUid() {
        return this.toUid_;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 8) == 8;
    }

    public long getTime() {
        return this.time_;
    }

    public boolean hasFileMd5() {
        return (this.bitField0_ & 16) == 16;
    }

    public ByteString getFileMd5() {
        return this.fileMd5_;
    }

    public boolean hasFileName() {
        return (this.bitField0_ & 32) == 32;
    }

    public String getFileName() {
        Object ref = this.fileName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 is decoded with replacement characters but not cached, so the original
        // bytes stay stored for re-serialization; valid bytes are replaced by the decoded String
        // so later calls skip decoding.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.fileName_ = s;
        return s;
    }

    private ByteString getFileNameBytes() {
        Object ref = this.fileName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encodes once and caches the bytes, so repeated size and write calls do not re-encode; a
        // later getFileName decodes them again and swaps back to a String.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileName_ = b;
        return b;
    }

    public boolean hasFileType() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * Same lazy String/ByteString conversion as getFileName, applied to fileType_.
     */
    public String getFileType() {
        Object ref = this.fileType_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.fileType_ = s;
        return s;
    }

    private ByteString getFileTypeBytes() {
        Object ref = this.fileType_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileType_ = b;
        return b;
    }

    public boolean hasFileSize() {
        return (this.bitField0_ & 128) == 128;
    }

    public int getFileSize() {
        return this.fileSize_;
    }

    public boolean hasFromSourceType() {
        return (this.bitField0_ & 256) == 256;
    }

    public int getFromSourceType() {
        return this.fromSourceType_;
    }

    /**
     * Defaults returned for absent fields: zero numbers, empty bytes and empty strings; bitField0_
     * is left at 0, so every has method on the default instance returns false.
     */
    private void initFields() {
        this.sendType_ = 0;
        this.fromUid_ = 0;
        this.toUid_ = 0;
        this.time_ = 0;
        this.fileMd5_ = ByteString.EMPTY;
        this.fileName_ = "";
        this.fileType_ = "";
        this.fileSize_ = 0;
        this.fromSourceType_ = 0;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true; the byte only
     * caches that answer.
     */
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

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the total size before writing; the writes below do not read that
        // cache themselves.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Each unsigned varint value is preceded by a tag built from the field number and wire
            // type; for example, sendType 1 takes one tag byte plus one value byte.
            output.writeUInt32(1, this.sendType_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeUInt64(2, this.fromUid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeUInt64(3, this.toUid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeUInt64(4, this.time_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, this.fileMd5_);
        }
        if ((this.bitField0_ & 32) == 32) {
            // Strings are written as length-prefixed bytes, using the cached UTF-8 form.
            output.writeBytes(6, getFileNameBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getFileTypeBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeUInt32(8, this.fileSize_);
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeUInt32(9, this.fromSourceType_);
        }
        // Fields this class does not declare, kept from parsing, are written last, so they survive
        // a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // The size is computed only once, which holds only because a built message is not changed
        // afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: sendType 1 (2 bytes), fromUid 300 (1 tag byte plus 2 varint bytes, so 3)
            // and fileName "a.txt" (1 tag byte, 1 length byte and 5 data bytes, so 7) give 12,
            // before the unknown-field size is added.
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.sendType_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeUInt64Size(2, this.fromUid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt64Size(3, this.toUid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeUInt64Size(4, this.time_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.fileMd5_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getFileNameBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getFileTypeBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeUInt32Size(8, this.fileSize_);
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeUInt32Size(9, this.fromSourceType_);
        }
        // Unknown fields are counted last, matching the order in writeTo.
        this.memoizedSerializedSize = size + getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize;
    }

    /**
     * Java serialization is delegated to the replacement object returned by the superclass.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload merges into a new builder and then calls buildParsed; the cast
     * narrows the inherited mergeFrom return type back to this message's builder.
     */
    public static File$CFileSendContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((CFileSendContentBuilder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static File$CFileSendContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((CFileSendContentBuilder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static File$CFileSendContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((CFileSendContentBuilder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static File$CFileSendContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((CFileSendContentBuilder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static File$CFileSendContent parseFrom(InputStream input) throws IOException {
        return ((CFileSendContentBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static File$CFileSendContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((CFileSendContentBuilder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null instead of a message when the builder's mergeDelimitedFrom returns false;
     * otherwise it builds the single length-prefixed message that was read.
     */
    public static File$CFileSendContent parseDelimitedFrom(InputStream input) throws IOException {
        CFileSendContentBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static File$CFileSendContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        CFileSendContentBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static File$CFileSendContent parseFrom(CodedInputStream input) throws IOException {
        return ((CFileSendContentBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static File$CFileSendContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // This overload calls mergeFromStream, which returns this builder type directly, so no
        // cast is needed.
        return newBuilder().mergeFromStream(input, extensionRegistry).buildParsed();
    }

    public static CFileSendContentBuilder newBuilder() {
        return CFileSendContentBuilder.create();
    }

    public CFileSendContentBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a new builder and merges prototype into it; toBuilder uses this to produce an
     * editable copy of the message.
     */
    public static CFileSendContentBuilder newBuilder(File$CFileSendContent prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public CFileSendContentBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder, for use when this message is edited inside
     * an enclosing builder.
     */
    protected CFileSendContentBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CFileSendContentBuilder(parent);
    }
}
