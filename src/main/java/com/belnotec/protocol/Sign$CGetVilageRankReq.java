/*
 * Carries a single optional unsigned number, vilage_id, as a request message. Instances come from
 * Sign$CGetVilageRankReqBuilder, either directly or through the parseFrom and parseDelimitedFrom
 * overloads, which merge input into a new builder and call buildParsed. Bit 0x01 of bitField0_
 * records whether vilage_id was set. getSerializedSize and writeTo both check that bit, and
 * writeTo computes the cached size before writing.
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
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Sign$CGetVilageRankReq extends
        LegacyGeneratedMessage
        implements Sign$CGetVilageRankReqOrBuilder {
    // Use CGetVilageRankReq.newBuilder() to construct.
    Sign$CGetVilageRankReq(Sign$CGetVilageRankReqBuilder builder) {
        // No field is copied here; vilageId_ and bitField0_ keep Java defaults until code in this
        // package assigns them.
        super(builder);
    }

    /**
     * Used only by the static block; the flag is ignored, and initFields sets the value
     * afterwards.
     */
    private Sign$CGetVilageRankReq(boolean noInit) {
    }

    private static final Sign$CGetVilageRankReq defaultInstance;

    public static Sign$CGetVilageRankReq getDefaultInstance() {
        return defaultInstance;
    }

    public Sign$CGetVilageRankReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Reflective access to field 1 works from this schema held by Sign.
        return Sign.internal_static_GetVilageRankReq_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Sign.internal_static_GetVilageRankReq_fieldAccessorTable;
    }

    /**
     * Only bit 0x01 is used. A vilage_id set to 0 still has the bit, so it is written; an unset
     * one is not, yet both read back as 0 through getVilageId.
     */
    int bitField0_;
    // optional uint32 vilage_id = 1;
    public static final int VILAGE_ID_FIELD_NUMBER = 1;
    /**
     * A uint32 held in a Java int, so wire values above 2,147,483,647 read back as negative
     * numbers.
     */
    int vilageId_;

    public boolean hasVilageId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getVilageId() {
        return vilageId_;
    }

    private void initFields() {
        // The default value; here only the default instance runs it.
        vilageId_ = 0;
    }

    /**
     * -1 means not yet checked; with no required fields, the check always settles on 1, so
     * isInitialized always returns true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before output, so later size queries agree with what is written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, vilageId_);
        }
        // Unknown fields kept from parsed input are written after field 1.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The first computed total is cached and never cleared here, so it reflects the field as
        // it was at that call.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: vilage_id 7 costs one tag byte plus one value byte, so the size is 2 before
            // unknown fields; a value of 300 needs a two-byte varint, for 3 in total.
            size += CodedOutputStream
                    .computeUInt32Size(1, vilageId_);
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

    public static Sign$CGetVilageRankReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload merges the whole input into a fresh builder and then calls
        // buildParsed; malformed input surfaces as the declared exception.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Sign$CGetVilageRankReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Sign$CGetVilageRankReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankReq parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Sign$CGetVilageRankReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankReq parseDelimitedFrom(InputStream input)
            throws IOException {
        Sign$CGetVilageRankReqBuilder builder = newBuilder();
        // Returns null, not an empty message, when mergeDelimitedFrom reports that the stream
        // ended before a length prefix.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Sign$CGetVilageRankReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Sign$CGetVilageRankReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Sign$CGetVilageRankReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Sign$CGetVilageRankReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankReqBuilder newBuilder() {
        return Sign$CGetVilageRankReqBuilder.create();
    }

    public Sign$CGetVilageRankReqBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Sign$CGetVilageRankReqBuilder newBuilder(Sign$CGetVilageRankReq prototype) {
        // The builder starts as a copy of the prototype's set field; toBuilder goes through this.
        return newBuilder().mergeFrom(prototype);
    }

    public Sign$CGetVilageRankReqBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Sign$CGetVilageRankReqBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The builder is tied to a parent, so edits can notify an enclosing builder when this
        // message is nested.
        Sign$CGetVilageRankReqBuilder builder = new Sign$CGetVilageRankReqBuilder(parent);
        return builder;
    }

    static {
        // Created by the private constructor and then given defaults by initFields.
        defaultInstance = new Sign$CGetVilageRankReq(true);
        defaultInstance.initFields();
    }
}
