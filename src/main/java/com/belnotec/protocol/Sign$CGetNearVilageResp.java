/*
 * Holds an immutable protobuf response whose one field, number 1, is a repeated list of
 * Sign$CVilageInfo messages, and converts it to and from the wire format. Every parseFrom and
 * parseDelimitedFrom overload creates a fresh GetNearVilageRespBuilder, merges the input into it
 * and finishes with buildParsed. writeTo and getSerializedSize go the other way, emitting the list
 * elements in order and then any unknown fields kept from parsing. Descriptor and accessor table
 * are read from static fields of Sign, and a shared default instance with an empty list is built
 * once in the static block at the end.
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

public  final class Sign$CGetNearVilageResp extends
        LegacyGeneratedMessage implements
        Sign$CGetNearVilageRespOrBuilder {
    // Use CGetNearVilageResp.newBuilder() to construct.
    Sign$CGetNearVilageResp(GetNearVilageRespBuilder builder) {
        // This constructor assigns no field itself; vilageInfos_ is package-private, so the
        // builder in this package can set it.
        super(builder);
    }
    /**
     * Only the static block calls this, to make the default instance without a builder; the list
     * stays null until initFields runs.
     */
    private Sign$CGetNearVilageResp(boolean noInit) {}

    /**
     * Assigned once in the static block; getDefaultInstance and getDefaultInstanceForType both
     * hand out this same object.
     */
    private static final Sign$CGetNearVilageResp defaultInstance;
    public static Sign$CGetNearVilageResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Sign$CGetNearVilageResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final static Descriptor
    getDescriptor() {
        return Sign.internal_static_GetNearVilageResp_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Sign.internal_static_GetNearVilageResp_fieldAccessorTable;
    }

    /**
     * Tag number for the list; the literal 1 in writeTo and getSerializedSize must stay equal to
     * it.
     */
    public static final int VILAGE_INFOS_FIELD_NUMBER = 1;
    /**
     * For the default instance this is Collections.emptyList(), which rejects add and remove.
     */
    List<Sign$CVilageInfo> vilageInfos_;
    public List<Sign$CVilageInfo> getVilageInfosList() {
        // Returns the stored list itself, not a copy.
        return vilageInfos_;
    }
    public List<? extends VilageInfoOrBuilder>
    getVilageInfosOrBuilderList() {
        // The same list object as getVilageInfosList, seen through the wildcard type.
        return vilageInfos_;
    }
    public int getVilageInfosCount() {
        return vilageInfos_.size();
    }
    public Sign$CVilageInfo getVilageInfos(int index) {
        // List.get throws IndexOutOfBoundsException for an index below 0 or not below
        // getVilageInfosCount().
        return vilageInfos_.get(index);
    }
    public VilageInfoOrBuilder getVilageInfosOrBuilder(
            int index) {
        return vilageInfos_.get(index);
    }

    /**
     * Reached only from the static block, so these defaults apply to the default instance alone.
     */
    private void initFields() {
        vilageInfos_ = Collections.emptyList();
    }
    /**
     * -1 means not yet checked and 1 means initialized; with no required fields the check always
     * ends in true.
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
        // Fills the size cache of this message before any byte is written, so each element's
        // length prefix can be written from a size already computed.
        getSerializedSize();
        // Elements go out in list order, each as tag 1 with a length prefix; an empty list writes
        // nothing here.
        for (int i = 0; i < vilageInfos_.size(); i++) {
            output.writeMessage(1, vilageInfos_.get(i));
        }
        // Unknown fields kept from parsing are written back after the known field, so data this
        // schema does not know is passed on.
        getUnknownFields().writeTo(output);
    }

    /**
     * Once set, later calls return this value as is, so it reflects the list as it stood at the
     * first call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < vilageInfos_.size(); i++) {
            // Each element costs one tag byte, its length as a varint and its body: a 20-byte
            // element adds 1 + 1 + 20 = 22, a 200-byte one 1 + 2 + 200 = 203.
            size += CodedOutputStream
                    .computeMessageSize(1, vilageInfos_.get(i));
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

    public static Sign$CGetNearVilageResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Malformed bytes end in InvalidProtocolBufferException rather than a partly filled
        // message.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetNearVilageResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry goes to the builder for resolving extensions while merging.
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetNearVilageResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Sign$CGetNearVilageResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetNearVilageResp parseFrom(InputStream input)
            throws IOException {
        // Treats the rest of the stream as one message.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetNearVilageResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static Sign$CGetNearVilageResp parseDelimitedFrom(InputStream input)
            throws IOException {
        GetNearVilageRespBuilder builder = newBuilder();
        // A delimited read expects a varint length before the body; when mergeDelimitedFrom
        // reports false, null is returned instead of a message.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetNearVilageResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        GetNearVilageRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static Sign$CGetNearVilageResp parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from a CodedInputStream the caller already holds, so several values can be decoded
        // from one stream.
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Sign$CGetNearVilageResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Every builder path starts here, including newBuilderForType and toBuilder.
     */
    public static GetNearVilageRespBuilder newBuilder() { return GetNearVilageRespBuilder.create(); }
    @Override
    public GetNearVilageRespBuilder newBuilderForType() { return newBuilder(); }
    public static GetNearVilageRespBuilder newBuilder(Sign$CGetNearVilageResp prototype) {
        // Starts from an empty builder and merges the prototype's list into it.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public GetNearVilageRespBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected GetNearVilageRespBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder, for editing this message as part of an enclosing
        // message.
        GetNearVilageRespBuilder builder = new GetNearVilageRespBuilder(parent);
        return builder;
    }
    static {
        // The boolean constructor skips the builder, so initFields must follow at once to replace
        // the null list with an empty one.
        defaultInstance = new Sign$CGetNearVilageResp(true);
        defaultInstance.initFields();
    }
}
