/*
 * Represents a protobuf message that declares no fields of its own, so its wire form holds only
 * the unknown fields it carries. Every parseFrom and parseDelimitedFrom overload creates a fresh
 * builder with newBuilder, merges the input into it and finishes with buildParsed. toBuilder and
 * newBuilder(prototype) go the other way, merging an existing message into a new builder. A single
 * shared default instance serves as the empty value, and each instance computes its serialized
 * size and initialization result once and caches them.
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

public final class Msg$CMsgOfflineSmsResp extends LegacyGeneratedMessage implements OfflineSmsRespOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Built with the private boolean constructor, which passes nothing to the superclass. The
     * static block at the end of the class runs after this initializer and calls initFields, which
     * has nothing to set for this type.
     */
    private static final Msg$CMsgOfflineSmsResp defaultInstance = new Msg$CMsgOfflineSmsResp(true);
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized. 1 is the
     * only value this class ever stores here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize, -1 until the first call. Nothing in this class
     * resets it, so later calls return the first result.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Package-private so that the builder type in this package can produce finished messages.
     */
    Msg$CMsgOfflineSmsResp(OfflineSmsRespBuilder builder) {
        super(builder);
    }

    /**
     * Used only to create the shared default instance; the flag value is ignored.
     */
    private Msg$CMsgOfflineSmsResp(boolean noInit) {
    }

    private void initFields() {
    }

    public static Msg$CMsgOfflineSmsResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CMsgOfflineSmsResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Msg.CMsgOfflineSmsRespDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Msg.CMsgOfflineSmsRespFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields there is nothing to check, so the first call records 1 and every
        // call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the size cache before any bytes are written; the
        // result is discarded.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Only unknown fields contribute, so a message without any serializes to 0 bytes.
        size = 0 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload follows the same newBuilder, mergeFrom, buildParsed chain. The
        // variants differ only in the input source and in whether an ExtensionRegistryLite is
        // passed to mergeFrom.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Msg$CMsgOfflineSmsResp parseDelimitedFrom(InputStream input) throws IOException {
        OfflineSmsRespBuilder builder = newBuilder();
        // A false result from mergeDelimitedFrom becomes a null return rather than an exception,
        // so callers reading a run of length-prefixed messages must check for null.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgOfflineSmsResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        OfflineSmsRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Msg$CMsgOfflineSmsResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static OfflineSmsRespBuilder newBuilder() {
        return OfflineSmsRespBuilder.create();
    }

    @Override
    public OfflineSmsRespBuilder newBuilderForType() {
        return newBuilder();
    }

    public static OfflineSmsRespBuilder newBuilder(Msg$CMsgOfflineSmsResp prototype) {
        // Starts from an empty builder and merges the prototype in, so the builder begins with the
        // prototype's contents.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public OfflineSmsRespBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected OfflineSmsRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Hands the parent to the builder constructor; the protobuf runtime uses this form when
        // the message is edited inside an enclosing message's builder.
        return new OfflineSmsRespBuilder(parent);
    }

    static {
        // Runs after the defaultInstance initializer above, because static initializers execute in
        // textual order.
        defaultInstance.initFields();
    }
}
