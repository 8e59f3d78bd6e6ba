/*
 * Defines an immutable protobuf message with no declared fields, so its only content is whatever
 * unknown fields were read during parsing; writeTo and getSerializedSize pass those through
 * unchanged. Messages come from CFileSendRespBuilder, either through newBuilder or through the
 * parseFrom and parseDelimitedFrom family, which merge input into a fresh builder and then call
 * buildParsed. A shared default instance, made without a builder, is returned by
 * getDefaultInstance. Two memo fields cache the initialization check and the encoded size, each
 * using -1 for not yet computed.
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

public final class File$CFileSendResp extends GeneratedMessage implements CFileSendRespOrBuilder {
    /**
     * Made without a builder and completed by the static block, which must follow this declaration
     * so the instance exists when initFields runs.
     */
    private static final File$CFileSendResp defaultInstance = new File$CFileSendResp(true);
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        defaultInstance.initFields();
    }

    private File$CFileSendResp(CFileSendRespBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private File$CFileSendResp(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static File$CFileSendResp getDefaultInstance() {
        return defaultInstance;
    }

    public File$CFileSendResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return File.cFileSendRespDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return File.cFileSendRespFieldAccessorTable;
    }

    /**
     * Empty because there are no declared fields to reset.
     */
    private void initFields() {
    }

    /**
     * Nothing is required, so the first call stores 1 and every call returns true.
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
        // Fills the size cache first; the output is only the unknown fields, so a message built
        // with nothing writes zero bytes.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The size is just the unknown-field size; for example, 0 for a message built with
        // nothing, or 3 after parsing one unknown uint32 field number 1 with value 300 (1 tag byte
        // plus 2 varint bytes).
        size = 0 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Each parse merges into a new builder and then calls buildParsed; the cast narrows the
     * inherited mergeFrom result to this builder type.
     */
    public static File$CFileSendResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((CFileSendRespBuilder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static File$CFileSendResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((CFileSendRespBuilder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static File$CFileSendResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((CFileSendRespBuilder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static File$CFileSendResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((CFileSendRespBuilder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static File$CFileSendResp parseFrom(InputStream input) throws IOException {
        return ((CFileSendRespBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static File$CFileSendResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((CFileSendRespBuilder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null when the builder's mergeDelimitedFrom returns false, so callers must check the
     * result before using it.
     */
    public static File$CFileSendResp parseDelimitedFrom(InputStream input) throws IOException {
        CFileSendRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static File$CFileSendResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        CFileSendRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static File$CFileSendResp parseFrom(CodedInputStream input) throws IOException {
        return ((CFileSendRespBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static File$CFileSendResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFromStream(input, extensionRegistry).buildParsed();
    }

    public static CFileSendRespBuilder newBuilder() {
        return CFileSendRespBuilder.create();
    }

    public CFileSendRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a new builder and merges prototype into it; toBuilder relies on this.
     */
    public static CFileSendRespBuilder newBuilder(File$CFileSendResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public CFileSendRespBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder, for editing this message inside an enclosing
     * builder.
     */
    protected CFileSendRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CFileSendRespBuilder(parent);
    }
}
