/*
 * Represents a protobuf message with four optional fields: a sender id, a text body, a 32-bit
 * timestamp and a 64-bit message id, each tracked by one bit in bitField0_. The text body is
 * stored as either a String or a ByteString and converted lazily. getMsgContent decodes and caches
 * the String, while getMsgContentBytes encodes and caches the UTF-8 bytes; writeTo and
 * getSerializedSize both use the bytes form. Parsing always creates a new
 * COnlineMsgDataNewBuilder, merges the input and calls buildParsed. The default instance created
 * in the static initializer has no bits set.
 */
package com.belnotec.protocol;

import java.io.InputStream;

public final class Msg$COnlineMsgDataNew extends
		LegacyGeneratedMessage implements
		COnlineMsgDataNewOrBuilder {
	// Use COnlineMsgDataNew.newBuilder() to construct.
	Msg$COnlineMsgDataNew(
			com.belnotec.protocol.COnlineMsgDataNewBuilder builder) {
		// Only the superclass constructor runs here. No field is assigned in this body, and both
		// memo bytes start at -1.
		super(builder);
	}

	/**
	 * Called only by the static initializer. The flag is ignored, and initFields supplies the
	 * values afterwards.
	 */
	private Msg$COnlineMsgDataNew(boolean noInit) {
	}

	/**
	 * Shared empty message: bitField0_ is zero, so all four has methods return false.
	 */
	private static final Msg$COnlineMsgDataNew defaultInstance;

	public static Msg$COnlineMsgDataNew getDefaultInstance() {
		return defaultInstance;
	}

	public Msg$COnlineMsgDataNew getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Msg.COnlineMsgDataNewDescriptor;
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.COnlineMsgDataNewFieldAccessorTable;
	}

	/**
	 * Bits 0x1, 0x2, 0x4 and 0x8 mark from_uid, msg_content, timestamp and msg_id in field order.
	 * Only fields with their bit set are sized and written.
	 */
	int bitField0_;
	// uint64 from_uid = 1;
	public static final int FROM_UID_FIELD_NUMBER = 1;
	/**
	 * Unsigned 64-bit value in a signed long. Values above Long.MAX_VALUE come back negative.
	 */
	long fromUid_;

	/**
	 * <code>uint64 from_uid = 1;</code>
	 */
	public boolean hasFromUid() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>uint64 from_uid = 1;</code>
	 */
	public long getFromUid() {
		return fromUid_;
	}

	// string msg_content = 2;
	public static final int MSG_CONTENT_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString of the same text. Read it through getMsgContent or
	 * getMsgContentBytes rather than casting, since either form may be stored at any time.
	 */
	java.lang.Object msgContent_;

	/**
	 * <code>string msg_content = 2;</code>
	 */
	public boolean hasMsgContent() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>string msg_content = 2;</code>
	 */
	public java.lang.String getMsgContent() {
		java.lang.Object ref = msgContent_;
		if (ref instanceof java.lang.String) {
			return (java.lang.String) ref;
		} else {
			// Only a ByteString reaches this branch, as long as msgContent_ is only ever assigned
			// a String or a ByteString.
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			java.lang.String s = bs.toStringUtf8();
			// Invalid UTF-8 decodes with replacement characters but is not cached, so the original
			// bytes stay stored and are what writeTo sends. Such bytes are decoded again on every
			// call.
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				msgContent_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>string msg_content = 2;</code>
	 */
	public com.google.protobuf.ByteString getMsgContentBytes() {
		java.lang.Object ref = msgContent_;
		if (ref instanceof java.lang.String) {
			// Encodes the String once and switches the stored form to bytes, so sizing and writing
			// reuse one ByteString. A later getMsgContent decodes it back.
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((java.lang.String) ref);
			msgContent_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// uint32 timestamp = 3;
	public static final int TIMESTAMP_FIELD_NUMBER = 3;
	/**
	 * Unsigned 32-bit value held in an int. Values from 2^31 up read back as negative.
	 */
	int timestamp_;

	/**
	 * <code>uint32 timestamp = 3;</code>
	 */
	public boolean hasTimestamp() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>uint32 timestamp = 3;</code>
	 */
	public int getTimestamp() {
		return timestamp_;
	}

	// uint64 msg_id = 4;
	public static final int MSG_ID_FIELD_NUMBER = 4;
	/**
	 * Unsigned 64-bit id held in a long. Ids above Long.MAX_VALUE read back as negative.
	 */
	long msgId_;

	/**
	 * <code>uint64 msg_id = 4;</code>
	 */
	public boolean hasMsgId() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	/**
	 * <code>uint64 msg_id = 4;</code>
	 */
	public long getMsgId() {
		return msgId_;
	}

	private void initFields() {
		fromUid_ = 0L;
		// An empty String rather than null, so both content getters work on the default instance.
		msgContent_ = "";
		timestamp_ = 0;
		msgId_ = 0L;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * No field is required, so the answer is always true; it is still cached in
	 * memoizedIsInitialized.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// Caches the size first. Because sizing calls getMsgContentBytes, msgContent_ is already
		// in byte form when field 2 is written below.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeUInt64(1, fromUid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			// A proto string goes on the wire as length-delimited UTF-8 bytes, the same encoding
			// writeBytes produces.
			output.writeBytes(2, getMsgContentBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, timestamp_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeUInt64(4, msgId_);
		}
		// Any unknown fields follow the four known ones.
		getUnknownFields().writeTo(output);
	}

	/**
	 * Cached total size, where -1 means not computed yet. A cached value is returned without
	 * reading any field again.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// For example, from_uid 1, msg_content "hi" and msg_id 70000 cost 2 bytes (tag plus
		// one-byte varint), 4 bytes (tag, length 2, two data bytes) and 4 bytes (tag plus
		// three-byte varint), giving 10 before unknown fields.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1,
					fromUid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(2,
					getMsgContentBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3,
					timestamp_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4,
					msgId_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	/**
	 * Java serialization hook, delegated entirely to the superclass.
	 */
	@java.lang.Override
	protected java.lang.Object writeReplace()
			throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload builds through a fresh builder and buildParsed. They differ only in
	 * the input type and whether an extension registry is passed.
	 */
	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Expects a varint length before the message bytes. A false result from mergeDelimitedFrom
	 * gives null, not an exception.
	 */
	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseDelimitedFrom(
			InputStream input) throws java.io.IOException {
		com.belnotec.protocol.COnlineMsgDataNewBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseDelimitedFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		com.belnotec.protocol.COnlineMsgDataNewBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgDataNew parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Each call returns a new builder from COnlineMsgDataNewBuilder.create.
	 */
	public static COnlineMsgDataNewBuilder newBuilder() {
		return COnlineMsgDataNewBuilder.create();
	}

	public COnlineMsgDataNewBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts from an empty builder and merges the prototype's values into it. toBuilder passes
	 * this instance.
	 */
	public static COnlineMsgDataNewBuilder newBuilder(
			com.belnotec.protocol.Msg$COnlineMsgDataNew prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public COnlineMsgDataNewBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Binds the new builder to the given parent instead of going through create.
	 */
	@Override
	protected COnlineMsgDataNewBuilder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		COnlineMsgDataNewBuilder builder = new COnlineMsgDataNewBuilder(
				parent);
		return builder;
	}

	static {
		// Runs once at class initialization: the no-init constructor first, then initFields for
		// the default values.
		defaultInstance = new Msg$COnlineMsgDataNew(true);
		defaultInstance.initFields();
	}
}
