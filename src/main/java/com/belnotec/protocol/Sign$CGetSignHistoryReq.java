/*
 * Holds an immutable protobuf request with three optional unsigned 32-bit fields, a page number, a
 * page size and unique, and converts it to and from the wire format. A field counts as present
 * only when its bit in bitField0_ is set: 0x1 for pagenum, 0x2 for pagesize and 0x4 for unique.
 * The has methods, writeTo and getSerializedSize all test these same bits, so an unset field is
 * skipped on the wire whatever its stored value. Each parse overload merges input into a fresh
 * GetSignHistoryReqBuilder and calls buildParsed. A shared default instance, every value 0 and no
 * bit set, is made once in the static block.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public  final class Sign$CGetSignHistoryReq extends
        LegacyGeneratedMessage implements
        Sign$CGetSignHistoryReqOrBuilder {
    // Use CGetSignHistoryReq.newBuilder() to construct.
    Sign$CGetSignHistoryReq(GetSignHistoryReqBuilder builder) {
        // This constructor copies no value; the package-private fields are left for the builder in
        // this package to assign.
        super(builder);
    }
    /**
     * Only the static block calls this, to create the default instance without a builder.
     */
    private Sign$CGetSignHistoryReq(boolean noInit) {}

    /**
     * Assigned once in the static block and returned by both default-instance getters.
     */
    private static final Sign$CGetSignHistoryReq defaultInstance;
    public static Sign$CGetSignHistoryReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Sign$CGetSignHistoryReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final static Descriptor
    getDescriptor() {
        return Sign.internal_static_GetSignHistoryReq_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Sign.internal_static_GetSignHistoryReq_fieldAccessorTable;
    }

    /**
     * Presence bits, one per field; never set for the default instance, so all three has methods
     * return false there.
     */
    int bitField0_;
    public static final int PAGENUM_FIELD_NUMBER = 1;
    /**
     * Kept even when absent, so a 0 here means nothing until hasPagenum is checked.
     */
    int pagenum_;
    /**
     * <pre>
     * 页码
     * </pre>
     */
    public boolean hasPagenum() {
        // Tests bit 0x1 alone; the stored value may be 0 whether or not the bit is set.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 页码
     * </pre>
     */
    public int getPagenum() {
        return pagenum_;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 2;
    /**
     * Stored separately from its presence bit 0x2, like pagenum_.
     */
    int pagesize_;
    /**
     * <pre>
     * 页大小
     * </pre>
     */
    public boolean hasPagesize() {
        // A page size of 0 with this bit set still counts as present and is written.
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 页大小
     * </pre>
     */
    public int getPagesize() {
        return pagesize_;
    }

    public static final int UNIQUE_FIELD_NUMBER = 3;
    /**
     * Third field, tag 3, present only under bit 0x4.
     */
    int unique_;
    public boolean hasUnique() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getUnique() {
        return unique_;
    }

    /**
     * Reached only from the static block; it zeroes the values but leaves bitField0_ at 0, so
     * these defaults count as absent.
     */
    private void initFields() {
        pagenum_ = 0;
        pagesize_ = 0;
        unique_ = 0;
    }
    /**
     * -1 means not yet checked; with no required fields the check always ends in true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache; the result itself is not needed because every field is a scalar.
        getSerializedSize();
        // Fields are written in tag order 1, 2, 3, and each only when its bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // writeUInt32 reads the int as unsigned, so a negative value such as -1 goes out as a
            // five-byte varint.
            output.writeUInt32(1, pagenum_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, pagesize_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeUInt32(3, unique_);
        }
        // Unknown fields kept from parsing follow the known ones, so tags this schema lacks are
        // passed on.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until first computed; later calls return the cached value unchanged.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Tag byte plus varint value: pagenum 5 adds 1 + 1 = 2, pagenum 300 adds 1 + 2 = 3,
            // and a negative value adds 1 + 5 = 6.
            size += CodedOutputStream
                    .computeUInt32Size(1, pagenum_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, pagesize_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // With all three bits set and each value below 128, the total before unknown fields is
            // 2 + 2 + 2 = 6 bytes.
            size += CodedOutputStream
                    .computeUInt32Size(3, unique_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Sign$CGetSignHistoryReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; absent fields simply keep their
        // bits clear.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetSignHistoryReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed to the builder for resolving extensions during the merge.
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetSignHistoryReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetSignHistoryReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetSignHistoryReq parseFrom(InputStream input)
            throws IOException {
        // Treats the rest of the stream as one message.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetSignHistoryReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetSignHistoryReq parseDelimitedFrom(InputStream input)
            throws IOException {
        GetSignHistoryReqBuilder builder = newBuilder();
        // A delimited read takes a varint length first; when mergeDelimitedFrom reports false,
        // null is returned instead of a message.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetSignHistoryReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        GetSignHistoryReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetSignHistoryReq parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from a CodedInputStream the caller already holds, so one stream can carry several
        // values.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetSignHistoryReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Every builder path starts here, including newBuilderForType and toBuilder.
     */
    public static GetSignHistoryReqBuilder newBuilder() { return GetSignHistoryReqBuilder.create(); }
    @Override
    public GetSignHistoryReqBuilder newBuilderForType() { return newBuilder(); }
    public static GetSignHistoryReqBuilder newBuilder(Sign$CGetSignHistoryReq prototype) {
        // Starts from an empty builder and merges the prototype's present fields into it.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public GetSignHistoryReqBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected GetSignHistoryReqBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder, for editing this message inside an enclosing message.
        GetSignHistoryReqBuilder builder = new GetSignHistoryReqBuilder(parent);
        return builder;
    }
    static {
        // initFields must follow the boolean constructor so the default instance has defined zero
        // values.
        defaultInstance = new Sign$CGetSignHistoryReq(true);
        defaultInstance.initFields();
    }
}
