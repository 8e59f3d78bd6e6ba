/*
 * Represents a protobuf message with three optional fields: an unsigned 64-bit sender uid, an
 * unsigned 32-bit length and a raw byte payload. It converts that message to and from the protobuf
 * wire format. Every parseFrom and parseDelimitedFrom overload creates a fresh
 * COnlineMsgDataBuilder, merges the input into it and calls buildParsed, so all decoding goes
 * through that builder. writeTo and getSerializedSize test the same presence bits in bitField0_ in
 * the same order, so the cached size matches the bytes written. A shared default instance with no
 * bits set is built once in the static initializer.
 */
package com.belnotec.protocol;

import java.io.InputStream;

public final class Msg$COnlineMsgData extends
		LegacyGeneratedMessage implements
		COnlineMsgDataOrBuilder {
	// Use COnlineMsgData.newBuilder() to construct.
	Msg$COnlineMsgData(
			com.belnotec.protocol.COnlineMsgDataBuilder builder) {
		// Only the superclass constructor runs here. This constructor assigns no field itself, so
		// the memo bytes keep their declared initial value of -1.
		super(builder);
	}

	/**
	 * Called only by the static initializer to make the default instance. The flag is ignored, and
	 * initFields is called afterwards to fill in the default values.
	 */
	private Msg$COnlineMsgData(boolean noInit) {
	}

	/**
	 * Shared instance whose bitField0_ is zero, so every has method returns false and every getter
	 * returns the value set by initFields.
	 */
	private static final Msg$COnlineMsgData defaultInstance;

	public static Msg$COnlineMsgData getDefaultInstance() {
		return defaultInstance;
	}

	public Msg$COnlineMsgData getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Msg.COnlineMsgDataDescriptor;
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.COnlineMsgDataFieldAccessorTable;
	}

	/**
	 * Presence bits: 0x1 marks from_uid, 0x2 msg_len and 0x4 msg_data. A field is sized and
	 * written only when its bit is set, even if its value equals the default.
	 */
	int bitField0_;
	// uint64 from_uid = 1;
	public static final int FROM_UID_FIELD_NUMBER = 1;
	/**
	 * Unsigned 64-bit value kept in a signed long, so values above Long.MAX_VALUE read back as
	 * negative.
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

	// uint32 msg_len = 2;
	public static final int MSG_LEN_FIELD_NUMBER = 2;
	/**
	 * Unsigned 32-bit value kept in a signed int, so values of 2^31 and above read back as
	 * negative.
	 */
	int msgLen_;

	/**
	 * <code>uint32 msg_len = 2;</code>
	 */
	public boolean hasMsgLen() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>uint32 msg_len = 2;</code>
	 */
	public int getMsgLen() {
		return msgLen_;
	}

	// bytes msg_data = 3;
	public static final int MSG_DATA_FIELD_NUMBER = 3;
	/**
	 * initFields sets this to ByteString.EMPTY, so getMsgData on the default instance returns an
	 * empty payload rather than null.
	 */
	com.google.protobuf.ByteString msgData_;

	/**
	 * <code>bytes msg_data = 3;</code>
	 */
	public boolean hasMsgData() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>bytes msg_data = 3;</code>
	 */
	public com.google.protobuf.ByteString getMsgData() {
		return msgData_;
	}

	/**
	 * Sets the wire defaults without touching bitField0_, so the has methods still report these
	 * fields as absent.
	 */
	private void initFields() {
		fromUid_ = 0L;
		msgLen_ = 0;
		msgData_ = com.google.protobuf.ByteString.EMPTY;
	}

	/**
	 * Tri-state cache: -1 means not yet computed and 1 means initialized.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * With no required fields there is nothing to check, so the first call stores 1 and every call
	 * returns true.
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
		// Computes and caches the total size before any bytes go out.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeUInt64(1, fromUid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, msgLen_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, msgData_);
		}
		// Unknown fields are written last, after the known fields in field-number order.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed. Once set, the value is returned on later calls without reading
	 * the fields again.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// For example, from_uid 300 and a five-byte msg_data give 3 bytes (one tag byte plus a
		// two-byte varint) and 7 bytes (tag, one length byte, five data bytes), so 10 before
		// unknown fields.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1,
					fromUid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2,
					msgLen_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3,
					msgData_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	/**
	 * Java serialization hook that hands the choice of the serialized object to the superclass.
	 */
	@java.lang.Override
	protected java.lang.Object writeReplace()
			throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * The parseFrom overloads differ only in input source and optional extension registry. Each
	 * builds through a new builder, and failures surface as the declared exceptions.
	 */
	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(
			byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Reads one message preceded by its varint length. Returns null instead of a message when
	 * mergeDelimitedFrom reports false, so callers must check for null.
	 */
	public static com.belnotec.protocol.Msg$COnlineMsgData parseDelimitedFrom(
			InputStream input) throws java.io.IOException {
		com.belnotec.protocol.COnlineMsgDataBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseDelimitedFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		com.belnotec.protocol.COnlineMsgDataBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static com.belnotec.protocol.Msg$COnlineMsgData parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Returns a new builder from COnlineMsgDataBuilder.create on each call. The prototype overload
	 * and toBuilder start from here.
	 */
	public static COnlineMsgDataBuilder newBuilder() {
		return COnlineMsgDataBuilder.create();
	}

	public COnlineMsgDataBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Merges the prototype's values into a new builder through mergeFrom.
	 */
	public static COnlineMsgDataBuilder newBuilder(
			com.belnotec.protocol.Msg$COnlineMsgData prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public COnlineMsgDataBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Creates a builder bound to the given parent directly, bypassing create.
	 */
	@Override
	protected COnlineMsgDataBuilder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		COnlineMsgDataBuilder builder = new COnlineMsgDataBuilder(parent);
		return builder;
	}

	static {
		// Runs once when the class is initialized: the no-init constructor first, then initFields
		// for the default values.
		defaultInstance = new Msg$COnlineMsgData(true);
		defaultInstance.initFields();
	}
}
