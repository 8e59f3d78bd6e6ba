/*
 * Models a protobuf request message with two optional unsigned 32-bit fields, op_type (1) and
 * op_value (2), whose presence is tracked apart from their values in bitField0_. The has methods
 * test presence bits and the get methods return the stored int. writeTo and getSerializedSize emit
 * or count a field only when its bit is set, and they share a cached size. Parsing always goes
 * through a new builder that merges the input and calls buildParsed. A static default instance
 * with both values zero and no bits set backs getDefaultInstance.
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

public final class CMsgOfflineMsgCountNotifyReq extends
	LegacyGeneratedMessage implements
	CMsgOfflineMsgCountNotifyReqOrBuilder
	{
	// Use CMsgOfflineMsgCountNotifyReq.newBuilder() to construct.
	CMsgOfflineMsgCountNotifyReq(OfflineMsgCountNotifyReqBuilder builder) {
		super(builder);
	}

	private CMsgOfflineMsgCountNotifyReq(boolean noInit) {
	}

	private static final CMsgOfflineMsgCountNotifyReq defaultInstance;

	public static CMsgOfflineMsgCountNotifyReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public CMsgOfflineMsgCountNotifyReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptor getDescriptor() {
		return Msg.CMsgOfflineMsgCountNotifyReqDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgOfflineMsgCountNotifyReqFieldAccessorTable;
	}

	/**
	 * Presence bits: 0x1 marks op_type as set and 0x2 marks op_value. A field holding 0 with its
	 * bit set is still written, while a field whose bit is clear is skipped whatever its value.
	 */
	int bitField0_;
	// optional uint32 op_type = 1;
	public static final int OP_TYPE_FIELD_NUMBER = 1;
	/**
	 * The field is uint32 on the wire but is stored in a Java int, so values above 2147483647 read
	 * back as negative numbers from getOpType.
	 */
	int opType_;

	/**
	 * <code>optional uint32 op_type = 1;</code>
	 */
	public boolean hasOpType() {
		// Tests only presence. getOpType returns 0 both for an unset field and for one explicitly
		// set to 0, so this is the only way to tell them apart.
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>optional uint32 op_type = 1;</code>
	 */
	public int getOpType() {
		return opType_;
	}

	// optional uint32 op_value = 2;
	public static final int OP_VALUE_FIELD_NUMBER = 2;
	int opValue_;

	/**
	 * <code>optional uint32 op_value = 2;</code>
	 */
	public boolean hasOpValue() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>optional uint32 op_value = 2;</code>
	 */
	public int getOpValue() {
		return opValue_;
	}

	/**
	 * Both values start at 0, and bitField0_ keeps its default of 0, so the default instance
	 * reports neither field as present.
	 */
	private void initFields() {
		opType_ = 0;
		opValue_ = 0;
	}

	/**
	 * -1 means unchecked. With no required fields, the check always ends by caching 1.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;

		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing; the returned value is discarded.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// writeUInt32 encodes the int as an unsigned varint, so opType_ = 1 produces one tag
			// byte plus one value byte.
			output.writeUInt32(1, opType_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, opValue_);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// Each set field costs one tag byte plus its varint. op_type = 5 adds 1 + 1 = 2 bytes and
		// op_value = 300 adds 1 + 2 = 3 bytes, so a message with both set and no unknown fields is
		// 5 bytes.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeUInt32Size(1, opType_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeUInt32Size(2, opValue_);
		}
		size += getUnknownFields().getSerializedSize();

		// The total is stored in memoizedSerializedSize and reused on every later call, so the
		// fields must not change after the message is built.
		return memoizedSerializedSize = size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		
		return super.writeReplace();
	}

	private static final long serialVersionUID = 0L;

	public static CMsgOfflineMsgCountNotifyReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static CMsgOfflineMsgCountNotifyReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static CMsgOfflineMsgCountNotifyReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static CMsgOfflineMsgCountNotifyReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static CMsgOfflineMsgCountNotifyReq parseFrom(InputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static CMsgOfflineMsgCountNotifyReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * A false result from mergeDelimitedFrom yields null rather than an exception, so callers
	 * reading a stream of messages must check for null.
	 */
	public static CMsgOfflineMsgCountNotifyReq parseDelimitedFrom(InputStream input)
			throws IOException {
		OfflineMsgCountNotifyReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static CMsgOfflineMsgCountNotifyReq parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		OfflineMsgCountNotifyReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static CMsgOfflineMsgCountNotifyReq parseFrom(CodedInputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static CMsgOfflineMsgCountNotifyReq parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static OfflineMsgCountNotifyReqBuilder newBuilder() {
		return OfflineMsgCountNotifyReqBuilder.create();
	}

	@Override
	public OfflineMsgCountNotifyReqBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Merges the prototype into a fresh builder; toBuilder uses this to start editing from the
	 * current values.
	 */
	public static OfflineMsgCountNotifyReqBuilder newBuilder(CMsgOfflineMsgCountNotifyReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public OfflineMsgCountNotifyReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected OfflineMsgCountNotifyReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		OfflineMsgCountNotifyReqBuilder builder = new OfflineMsgCountNotifyReqBuilder(parent);
		return builder;
	}

	static {
		// Created once at class load. After initFields the default instance has zero values and no
		// presence bits, so writeTo emits neither field.
		defaultInstance = new CMsgOfflineMsgCountNotifyReq(true);
		defaultInstance.initFields();
	}
}
