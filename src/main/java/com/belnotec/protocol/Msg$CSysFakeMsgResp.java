/*
 * Defines a protocol buffers message type that declares no fields of its own, so whatever bytes it
 * is parsed from are kept only as unknown fields and written back out as they are. Each static
 * parseFrom and parseDelimitedFrom overload creates a fresh CSysFakeMsgRespBuilder, merges the
 * input into it and finishes with buildParsed. Reflection data, meaning the descriptor and the
 * field accessor table, comes from static fields on Msg. One shared default instance is created
 * when the class loads. Serialized size and the initialization check are each computed once per
 * instance and cached in fields that use -1 to mean not yet computed.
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

public final class Msg$CSysFakeMsgResp extends LegacyGeneratedMessage implements CSysFakeMsgRespOrBuilder {
    private static final Msg$CSysFakeMsgResp defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Cached byte length returned by getSerializedSize; -1 until the first call computes it.
     */
    private int memoizedSerializedSize;
    /**
     * Cached result of isInitialized: -1 means not yet checked and 1 means initialized; nothing in
     * this class stores 0.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by the builder; both caches start at -1 so the first size or initialization query
     * computes them.
     */
    Msg$CSysFakeMsgResp(CSysFakeMsgRespBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    // Only used to create the default instance.
    private Msg$CSysFakeMsgResp(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Msg$CSysFakeMsgResp getDefaultInstance() {
        return defaultInstance;
    }

    public Msg$CSysFakeMsgResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return Msg.CSysFakeMsgRespDescriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Msg.CSysFakeMsgRespFieldAccessorTable;
    }

    private void initFields() {
    }

    /**
     * With no required fields there is nothing to check, so the first call records 1 and returns
     * true, and later calls read the cached byte.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if(initialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            return initialized == 1;
        }
    }

    /**
     * getSerializedSize runs first so the size is cached before bytes are written; only unknown
     * fields are written because no declared fields exist.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        this.getUnknownFields().writeTo(output);
    }

    /**
     * The size is just the unknown fields' encoded length; for example, a message parsed from 5
     * bytes of unknown fields reports 5, and that value is stored so later calls skip the recount.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static Msg$CSysFakeMsgResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Msg$CSysFakeMsgResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Msg$CSysFakeMsgResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Msg$CSysFakeMsgResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Msg$CSysFakeMsgResp parseFrom(InputStream input) throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Msg$CSysFakeMsgResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Reads one length-prefixed message; returns null instead of a message when mergeDelimitedFrom
     * returns false, which protobuf does when the stream is already at its end.
     */
    public static Msg$CSysFakeMsgResp parseDelimitedFrom(InputStream input) throws IOException {
        CSysFakeMsgRespBuilder builder = newBuilder();
        return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
    }

    public static Msg$CSysFakeMsgResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        CSysFakeMsgRespBuilder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
    }

    public static Msg$CSysFakeMsgResp parseFrom(CodedInputStream input) throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    /**
     * Calls mergeFromCodedInput rather than mergeFrom, unlike the other overloads; the result
     * still goes through buildParsed.
     */
    public static Msg$CSysFakeMsgResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return newBuilder().mergeFromCodedInput(input, extensionRegistry).buildParsed();
    }

    public static CSysFakeMsgRespBuilder newBuilder() {
        return CSysFakeMsgRespBuilder.create();
    }

    public CSysFakeMsgRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder; toBuilder relies on this to hand out an editable
     * copy of the current message.
     */
    public static CSysFakeMsgRespBuilder newBuilder(Msg$CSysFakeMsgResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public CSysFakeMsgRespBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder attached to a parent builder, as used when this message is edited as a nested field
     * of another message's builder.
     */
    protected CSysFakeMsgRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CSysFakeMsgRespBuilder(parent);
    }

    static {
        // The private constructor skips the builder; initFields has nothing to set, so the default
        // instance is an empty message.
        defaultInstance = new Msg$CSysFakeMsgResp(true);
        defaultInstance.initFields();
    }
}
