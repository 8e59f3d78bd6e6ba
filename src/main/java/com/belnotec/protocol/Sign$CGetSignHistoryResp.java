/*
 * Holds an immutable protobuf response whose one field, number 1, is a repeated list of
 * Sign$CSignInfo messages, and converts it to and from the wire format. Parsing always runs
 * through a fresh GetSignHistoryRespBuilder, a merge of the input and buildParsed; delimited reads
 * return null when the builder reports no message. Serializing first computes and caches the total
 * size, then writes the list elements in order followed by any unknown fields. Descriptor and
 * accessor table come from static fields of Sign, and a shared default instance with an empty list
 * is built once in the static block.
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
import java.util.Collections;
import java.util.List;

public  final class Sign$CGetSignHistoryResp extends
        LegacyGeneratedMessage implements
        Sign$CGetSignHistoryRespOrBuilder {
    // Use CGetSignHistoryResp.newBuilder() to construct.
    Sign$CGetSignHistoryResp(GetSignHistoryRespBuilder builder) {
        // No field is set here; signInfos_ is package-private, so the builder in this package can
        // assign it.
        super(builder);
    }
    /**
     * Only the static block calls this, to build the default instance without a builder; the list
     * is null until initFields runs.
     */
    private Sign$CGetSignHistoryResp(boolean noInit) {}

    /**
     * Assigned once in the static block; both default-instance getters return this one object.
     */
    private static final Sign$CGetSignHistoryResp defaultInstance;
    public static Sign$CGetSignHistoryResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Sign$CGetSignHistoryResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final static Descriptor
    getDescriptor() {
        return Sign.internal_static_GetSignHistoryResp_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Sign.internal_static_GetSignHistoryResp_fieldAccessorTable;
    }

    /**
     * Tag number for the list; the literal 1 used in writeTo and getSerializedSize must match it.
     */
    public static final int SIGN_INFOS_FIELD_NUMBER = 1;
    /**
     * For the default instance this is Collections.emptyList(), which rejects add and remove.
     */
    List<Sign$CSignInfo> signInfos_;
    public List<Sign$CSignInfo> getSignInfosList() {
        // Returns the stored list itself rather than a copy.
        return signInfos_;
    }
    public List<? extends SignInfoOrBuilder>
    getSignInfosOrBuilderList() {
        // The same list object as getSignInfosList, typed with the wildcard.
        return signInfos_;
    }
    public int getSignInfosCount() {
        return signInfos_.size();
    }
    public Sign$CSignInfo getSignInfos(int index) {
        // List.get throws IndexOutOfBoundsException for an index below 0 or not below
        // getSignInfosCount().
        return signInfos_.get(index);
    }
    public SignInfoOrBuilder getSignInfosOrBuilder(
            int index) {
        return signInfos_.get(index);
    }

    /**
     * Reached only from the static block, so these defaults belong to the default instance alone.
     */
    private void initFields() {
        signInfos_ = Collections.emptyList();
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
        // Computes the size cache before writing, so each element's size is known when its length
        // prefix is written.
        getSerializedSize();
        // Elements keep their list order on the wire, each as tag 1 with a length prefix; an empty
        // list writes nothing here.
        for (int i = 0; i < signInfos_.size(); i++) {
            output.writeMessage(1, signInfos_.get(i));
        }
        // Unknown fields from parsing are written back last, so tags this schema does not know are
        // passed on.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until first computed; later calls return the stored value, reflecting the list as it
     * stood at the first call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < signInfos_.size(); i++) {
            // One tag byte, a varint length and the body: a 10-byte element adds 1 + 1 + 10 = 12,
            // a 150-byte one 1 + 2 + 150 = 153.
            size += CodedOutputStream
                    .computeMessageSize(1, signInfos_.get(i));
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

    public static Sign$CGetSignHistoryResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Malformed bytes end in InvalidProtocolBufferException rather than a partial message.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetSignHistoryResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed to the builder for resolving extensions while merging.
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetSignHistoryResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetSignHistoryResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetSignHistoryResp parseFrom(InputStream input)
            throws IOException {
        // Treats the rest of the stream as one message.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetSignHistoryResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetSignHistoryResp parseDelimitedFrom(InputStream input)
            throws IOException {
        GetSignHistoryRespBuilder builder = newBuilder();
        // A delimited read expects a varint length before the body; a false result from
        // mergeDelimitedFrom gives null.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetSignHistoryResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        GetSignHistoryRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetSignHistoryResp parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from a CodedInputStream the caller already holds, so several values can come from
        // one stream.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetSignHistoryResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Every builder path starts here, including newBuilderForType and toBuilder.
     */
    public static GetSignHistoryRespBuilder newBuilder() { return GetSignHistoryRespBuilder.create(); }
    @Override
    public GetSignHistoryRespBuilder newBuilderForType() { return newBuilder(); }
    public static GetSignHistoryRespBuilder newBuilder(Sign$CGetSignHistoryResp prototype) {
        // Starts from an empty builder and merges the prototype's list into it.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public GetSignHistoryRespBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected GetSignHistoryRespBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder, for editing this message inside an enclosing message.
        GetSignHistoryRespBuilder builder = new GetSignHistoryRespBuilder(parent);
        return builder;
    }
    static {
        // initFields must follow the boolean constructor so the list is empty rather than null.
        defaultInstance = new Sign$CGetSignHistoryResp(true);
        defaultInstance.initFields();
    }
}
