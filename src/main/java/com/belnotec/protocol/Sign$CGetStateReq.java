/*
 * Holds a protobuf request that declares no fields, so all it can carry is the set of unknown
 * fields kept from parsing. Parsing always creates a fresh GetStateReqBuilder, merges the input
 * and calls buildParsed; a delimited read returns null when the builder reports no message.
 * writeTo and getSerializedSize handle only the unknown-field set, so with none the message is 0
 * bytes long. Descriptor and accessor table are read from Sign, and a shared default instance is
 * built once in the static block.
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

public  final class Sign$CGetStateReq extends
        LegacyGeneratedMessage implements
        Sign$CGetStateReqOrBuilder {
    // Use CGetStateReq.newBuilder() to construct.
    Sign$CGetStateReq(GetStateReqBuilder builder) {
        // The builder passes itself here; there is no field to assign.
        super(builder);
    }
    /**
     * Only the static block calls this, to build the default instance without a builder.
     */
    private Sign$CGetStateReq(boolean noInit) {}

    /**
     * Assigned once in the static block and returned by both default-instance getters.
     */
    private static final Sign$CGetStateReq defaultInstance;
    public static Sign$CGetStateReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Sign$CGetStateReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final static Descriptor
    getDescriptor() {
        return Sign.internal_static_GetStateReq_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Sign.internal_static_GetStateReq_fieldAccessorTable;
    }

    /**
     * Has nothing to set because the message declares no fields; the static block still calls it.
     */
    private void initFields() {
    }
    /**
     * -1 means not yet checked; with nothing required the check always ends in true.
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
        // Fills the size cache; the value itself is not used here.
        getSerializedSize();
        // Unknown fields are the only content, so tags carried in from parsing are written back.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until first computed, then returned unchanged on later calls.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With no unknown fields the total stays 0, and writeTo emits nothing.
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

    public static Sign$CGetStateReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Even an empty byte array parses here, since no field is required.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetStateReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry goes to the builder for resolving extensions while merging.
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetStateReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetStateReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetStateReq parseFrom(InputStream input)
            throws IOException {
        // Treats the rest of the stream as one message.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetStateReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetStateReq parseDelimitedFrom(InputStream input)
            throws IOException {
        GetStateReqBuilder builder = newBuilder();
        // A delimited read expects a varint length first, which for this message is 0 unless
        // unknown fields are present; a false result gives null.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetStateReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        GetStateReqBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetStateReq parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from a CodedInputStream the caller already holds, so several values can come from
        // one stream.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetStateReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Every builder path starts here, including newBuilderForType and toBuilder.
     */
    public static GetStateReqBuilder newBuilder() { return GetStateReqBuilder.create(); }
    @Override
    public GetStateReqBuilder newBuilderForType() { return newBuilder(); }
    public static GetStateReqBuilder newBuilder(Sign$CGetStateReq prototype) {
        // Starts from an empty builder and merges the prototype into it, which carries over only
        // unknown fields.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public GetStateReqBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected GetStateReqBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder, for use inside an enclosing message.
        GetStateReqBuilder builder = new GetStateReqBuilder(parent);
        return builder;
    }
    static {
        // The boolean constructor skips the builder; initFields runs after it so the static block
        // follows the same steps as the other messages.
        defaultInstance = new Sign$CGetStateReq(true);
        defaultInstance.initFields();
    }
}
