/*
 * Holds one protobuf message with twelve optional fields, numbered 1 to 12: four uint64 values,
 * three uint32 values, one raw bytes field and four string fields. Each field's presence is
 * tracked by one bit in bitField0_. writeTo and getSerializedSize both walk the fields in
 * ascending field number, emit only those whose bit is set, and then append unknown fields. The
 * string fields are stored as Object and switch lazily between String and ByteString, depending on
 * which getter ran last. Parsing goes through a fresh builder's mergeFrom and buildParsed. The
 * package-private fields can be assigned by the builder type in the same package.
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

public final class Msg$CMsgPBContent extends LegacyGeneratedMessage implements PBContentOrBuilder {
    /**
     * These are the field numbers used on the wire. Bit n-1 of bitField0_ marks the field with
     * number n, so the alphabetical order of these constants does not match bit order.
     */
    public static final int FROM_SOURCE_TYPE_FIELD_NUMBER = 8;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int MSGID_FIELD_NUMBER = 4;
    public static final int MSG_DATA_FIELD_NUMBER = 5;
    public static final int MSG_TYPE_FIELD_NUMBER = 6;
    public static final int NOTICE_MSG_FIELD_NUMBER = 11;
    public static final int TIME32_FIELD_NUMBER = 7;
    public static final int TIME_FIELD_NUMBER = 3;
    public static final int TO_NAME_FIELD_NUMBER = 12;
    public static final int TO_UID_FIELD_NUMBER = 2;
    public static final int VCODE_SESSION_FIELD_NUMBER = 9;
    public static final int VCODE_USTRING_FIELD_NUMBER = 10;
    private static final long serialVersionUID = 0;
    private static final Msg$CMsgPBContent defaultInstance = new Msg$CMsgPBContent(true);
    /**
     * Presence mask, from bit value 1 for field 1 (fromUid) up to 2048 for field 12 (toName). For
     * example, 5 (binary 101) means fromUid and time are set, and every other field is skipped
     * when writing.
     */
    int bitField0_;
    int fromSourceType_;
    long fromUid_;
    /**
     * Holds either a String or a ByteString with the UTF-8 bytes. noticeMsg_, toName_ and
     * vcodeUstring_ follow the same rule.
     */
    Object msgData_;
    int msgType_;
    long msgid_;
    Object noticeMsg_;
    int time32_;
    long time_;
    Object toName_;
    long toUid_;
    /**
     * Raw bytes with no String form, unlike the four string fields.
     */
    ByteString vcodeSession_;
    Object vcodeUstring_;
    /**
     * -1 means not yet computed and 1 means initialized; 1 is the only value this class stores.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cached byte count, -1 until getSerializedSize first runs. Nothing here resets it.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Runs after the defaultInstance initializer above because static initializers execute in
        // textual order. Until then, that instance's object fields are null.
        defaultInstance.initFields();
    }

    Msg$CMsgPBContent(PBContentBuilder builder) {
        super(builder);
    }

    /**
     * Used only for the shared default instance; the flag value is ignored.
     */
    private Msg$CMsgPBContent(boolean noInit) {
    }

    /**
     * Gives the default instance zero numbers, empty strings and an empty ByteString, so its
     * getters return these even though no presence bit is set.
     */
    private void initFields() {
        this.fromUid_ = 0;
        this.toUid_ = 0;
        this.time_ = 0;
        this.msgid_ = 0;
        this.msgData_ = "";
        this.msgType_ = 0;
        this.time32_ = 0;
        this.fromSourceType_ = 0;
        this.vcodeSession_ = ByteString.EMPTY;
        this.vcodeUstring_ = "";
        this.noticeMsg_ = "";
        this.toName_ = "";
    }

    public static Msg$CMsgPBContent getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CMsgPBContent getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Msg.CMsgPBContentDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Msg.CMsgPBContentFieldAccessorTable;
    }

    public boolean hasFromUid() {
        // The matching getter never consults this bit, so the has-methods are the only way to tell
        // an unset field from one set to its default value.
        return (this.bitField0_ & 1) == 1;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    public boolean hasToUid() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getToUid() {
        return this.toUid_;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 4) == 4;
    }

    public long getTime() {
        return this.time_;
    }

    public boolean hasMsgid() {
        return (this.bitField0_ & 8) == 8;
    }

    public long getMsgid() {
        return this.msgid_;
    }

    public boolean hasMsgData() {
        return (this.bitField0_ & 16) == 16;
    }

    public String getMsgData() {
        // Returns a cached String directly. Otherwise it decodes the ByteString as UTF-8 and keeps
        // the String only when the bytes are valid UTF-8, so invalid input is decoded again on
        // every call. getVcodeUstring, getNoticeMsg and getToName work the same way.
        Object ref = this.msgData_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.msgData_ = s;
        }
        return s;
    }

    public ByteString getMsgDataBytes() {
        // Encodes a stored String as UTF-8 and replaces the cached value with the bytes, so a
        // later getMsgData call decodes again. writeTo and getSerializedSize call this method,
        // which leaves the field in ByteString form after serialization.
        Object ref = this.msgData_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msgData_ = b;
        return b;
    }

    public boolean hasMsgType() {
        return (this.bitField0_ & 32) == 32;
    }

    public int getMsgType() {
        return this.msgType_;
    }

    public boolean hasTime32() {
        return (this.bitField0_ & 64) == 64;
    }

    public int getTime32() {
        return this.time32_;
    }

    public boolean hasFromSourceType() {
        return (this.bitField0_ & 128) == 128;
    }

    public int getFromSourceType() {
        return this.fromSourceType_;
    }

    public boolean hasVcodeSession() {
        return (this.bitField0_ & 256) == 256;
    }

    public ByteString getVcodeSession() {
        return this.vcodeSession_;
    }

    public boolean hasVcodeUstring() {
        return (this.bitField0_ & 512) == 512;
    }

    public String getVcodeUstring() {
        // Same lazy decode and conditional caching as getMsgData.
        Object ref = this.vcodeUstring_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.vcodeUstring_ = s;
        }
        return s;
    }

    public ByteString getVcodeUstringBytes() {
        // Same String-to-ByteString swap as getMsgDataBytes.
        Object ref = this.vcodeUstring_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.vcodeUstring_ = b;
        return b;
    }

    public boolean hasNoticeMsg() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public String getNoticeMsg() {
        Object ref = this.noticeMsg_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.noticeMsg_ = s;
        }
        return s;
    }

    public ByteString getNoticeMsgBytes() {
        Object ref = this.noticeMsg_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.noticeMsg_ = b;
        return b;
    }

    public boolean hasToName() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public String getToName() {
        Object ref = this.toName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.toName_ = s;
        }
        return s;
    }

    public ByteString getToNameBytes() {
        Object ref = this.toName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.toName_ = b;
        return b;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        // No required fields exist, so the first call records 1 and every call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill the size cache before writing; the result is discarded.
        getSerializedSize();
        // Fields are written in ascending field number. Each uint64 and uint32 value goes out as a
        // varint after its tag.
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt64(1, this.fromUid_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeUInt64(2, this.toUid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeUInt64(3, this.time_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeUInt64(4, this.msgid_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // Goes through the bytes getter so that a String value is written as length-delimited
            // UTF-8.
            output.writeBytes(5, getMsgDataBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeUInt32(6, this.msgType_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeUInt32(7, this.time32_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeUInt32(8, this.fromSourceType_);
        }
        if ((this.bitField0_ & 256) == 256) {
            // Written as stored, with no conversion.
            output.writeBytes(9, this.vcodeSession_);
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeBytes(10, getVcodeUstringBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, getNoticeMsgBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.writeBytes(12, getToNameBytes());
        }
        // Unknown fields always come last, after every known field.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Assigns rather than adds, which gives the same result because size is 0 here. With
            // only fromUid = 300 set, this yields 1 tag byte plus 2 varint bytes, for a size of 3.
            // Adding msgData = "hi" costs 1 tag byte, 1 length byte and 2 data bytes, giving 7.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.fromUid_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeUInt64Size(2, this.toUid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt64Size(3, this.time_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeUInt64Size(4, this.msgid_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // The sizes must use the same bytes getters as writeTo, so that the cached total
            // matches what is actually written.
            size += CodedOutputStream.computeBytesSize(5, getMsgDataBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeUInt32Size(6, this.msgType_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeUInt32Size(7, this.time32_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeUInt32Size(8, this.fromSourceType_);
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.vcodeSession_);
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, getVcodeUstringBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, getNoticeMsgBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(12, getToNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // Cached so that repeated writes and size queries skip the recomputation.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Msg$CMsgPBContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Msg$CMsgPBContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Msg$CMsgPBContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Msg$CMsgPBContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Msg$CMsgPBContent parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Msg$CMsgPBContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Msg$CMsgPBContent parseDelimitedFrom(InputStream input) throws IOException {
        PBContentBuilder builder = newBuilder();
        // A false result from mergeDelimitedFrom becomes a null return rather than an exception,
        // so callers reading consecutive length-prefixed messages must check for null.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgPBContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBContentBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgPBContent parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Msg$CMsgPBContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBContentBuilder newBuilder() {
        return PBContentBuilder.create();
    }

    @Override
    public PBContentBuilder newBuilderForType() {
        return newBuilder();
    }

    public static PBContentBuilder newBuilder(Msg$CMsgPBContent prototype) {
        // Starts from an empty builder and merges the prototype in, so the builder begins with the
        // prototype's set fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PBContentBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PBContentBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Hands the parent to the builder constructor; the protobuf runtime uses this form when
        // the message is edited inside an enclosing message's builder.
        return new PBContentBuilder(parent);
    }
}
