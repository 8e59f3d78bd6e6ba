/*
 * Represents a protobuf message with seven optional fields: five unsigned 32-bit numbers (pid,
 * cid, time, msg_ttl, msg_type), an unsigned 64-bit msgid and a string msg_data. Presence of each
 * field is one bit of bitField0_, from 0x1 for field 1 up to 0x40 for field 7. writeTo and
 * getSerializedSize test the same bits in the same order, so the cached byte count matches what is
 * written. msg_data is held as a String or a ByteString and converted on demand by its two
 * getters. Decoding goes through CPushMsgPBContentBuilder via mergeFrom and buildParsed, and a
 * shared default instance with no bits set is made once at class initialization.
 */
package com.belnotec.protocol;

import java.io.InputStream;

public final class Msg$CPushMsgPBContent extends
		LegacyGeneratedMessage implements
		CPushMsgPBContentOrBuilder {
	// Use CPushMsgPBContent.newBuilder() to construct.
	Msg$CPushMsgPBContent(
			com.belnotec.protocol.CPushMsgPBContentBuilder builder) {
		// Only the superclass constructor runs. No field is assigned here, and the two memo values
		// start at -1.
		super(builder);
	}

	/**
	 * Called only by the static initializer. The flag is ignored, and initFields sets the values
	 * afterwards.
	 */
	private Msg$CPushMsgPBContent(boolean noInit) {
	}

	/**
	 * Shared default message: bitField0_ is zero, so every has method returns false and every
	 * getter returns its initFields value.
	 */
	private static final Msg$CPushMsgPBContent defaultInstance;

	public static Msg$CPushMsgPBContent getDefaultInstance() {
		return defaultInstance;
	}

	public Msg$CPushMsgPBContent getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Msg.CPushMsgPBContentDescriptor;
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CPushMsgPBContentFieldAccessorTable;
	}

	/**
	 * Bit n-1 stands for field n: 0x01 pid, 0x02 cid, 0x04 time, 0x08 msg_ttl, 0x10 msg_type, 0x20
	 * msgid, 0x40 msg_data.
	 */
	int bitField0_;
	// uint32 pid = 1;
	public static final int PID_FIELD_NUMBER = 1;
	/**
	 * A uint32 kept in a signed int. Like cid_, time_, msgTtl_ and msgType_, values of 2^31 or
	 * more appear negative in Java.
	 */
	int pid_;

	/**
	 * <code>uint32 pid = 1;</code>
	 */
	public boolean hasPid() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>uint32 pid = 1;</code>
	 */
	public int getPid() {
		return pid_;
	}

	// uint32 cid = 2;
	public static final int CID_FIELD_NUMBER = 2;
	int cid_;

	/**
	 * <code>uint32 cid = 2;</code>
	 */
	public boolean hasCid() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>uint32 cid = 2;</code>
	 */
	public int getCid() {
		return cid_;
	}

	// uint32 time = 3;
	public static final int TIME_FIELD_NUMBER = 3;
	int time_;

	/**
	 * <code>uint32 time = 3;</code>
	 */
	public boolean hasTime() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>uint32 time = 3;</code>
	 */
	public int getTime() {
		return time_;
	}

	// uint32 msg_ttl = 4;
	public static final int MSG_TTL_FIELD_NUMBER = 4;
	int msgTtl_;

	/**
	 * <code>uint32 msg_ttl = 4;</code>
	 */
	public boolean hasMsgTtl() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	/**
	 * <code>uint32 msg_ttl = 4;</code>
	 */
	public int getMsgTtl() {
		return msgTtl_;
	}

	// uint32 msg_type = 5;
	public static final int MSG_TYPE_FIELD_NUMBER = 5;
	int msgType_;

	/**
	 * <code>uint32 msg_type = 5;</code>
	 */
	public boolean hasMsgType() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	/**
	 * <code>uint32 msg_type = 5;</code>
	 */
	public int getMsgType() {
		return msgType_;
	}

	// uint64 msgid = 6;
	public static final int MSGID_FIELD_NUMBER = 6;
	/**
	 * A uint64 kept in a long. Values past Long.MAX_VALUE appear negative.
	 */
	long msgid_;

	/**
	 * <code>uint64 msgid = 6;</code>
	 */
	public boolean hasMsgid() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}

	/**
	 * <code>uint64 msgid = 6;</code>
	 */
	public long getMsgid() {
		return msgid_;
	}

	// string msg_data = 7;
	public static final int MSG_DATA_FIELD_NUMBER = 7;
	/**
	 * Holds the text as a String or as UTF-8 bytes. The shown reads all go through getMsgData or
	 * getMsgDataBytes, which may replace the stored object with the other form.
	 */
	java.lang.Object msgData_;

	/**
	 * <code>string msg_data = 7;</code>
	 */
	public boolean hasMsgData() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}

	/**
	 * <code>string msg_data = 7;</code>
	 */
	public java.lang.String getMsgData() {
		java.lang.Object ref = msgData_;
		if (ref instanceof java.lang.String) {
			return (java.lang.String) ref;
		} else {
			// Any stored value that is not a String must be a ByteString for this cast to hold.
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			java.lang.String s = bs.toStringUtf8();
			// Decoding invalid UTF-8 yields replacement characters. Such text is returned but not
			// cached, so the original bytes stay stored and are what serialization emits.
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				msgData_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>string msg_data = 7;</code>
	 */
	public com.google.protobuf.ByteString getMsgDataBytes() {
		java.lang.Object ref = msgData_;
		if (ref instanceof java.lang.String) {
			// Encodes once and keeps the bytes, so getSerializedSize and writeTo use the same
			// ByteString without re-encoding.
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((java.lang.String) ref);
			msgData_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	private void initFields() {
		pid_ = 0;
		cid_ = 0;
		time_ = 0;
		msgTtl_ = 0;
		msgType_ = 0;
		msgid_ = 0L;
		// An empty String rather than null, so both msg_data getters work on the default instance.
		msgData_ = "";
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * There are no required fields, so this always ends up true. The first call stores 1 and later
	 * calls return it from the cache.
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
		// Computes and caches the size before writing. Sizing also converts msgData_ to bytes if
		// it was a String.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// Fields are written in field-number order 1 to 7, each only when its presence bit is
			// set.
			output.writeUInt32(1, pid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, cid_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, time_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeUInt32(4, msgTtl_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeUInt32(5, msgType_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeUInt64(6, msgid_);
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			// The string goes out as length-delimited UTF-8 bytes.
			output.writeBytes(7, getMsgDataBytes());
		}
		// Unknown fields come after all seven known fields.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not computed. After the first call the stored total is returned without reading the
	 * fields again.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// For example, pid 5, msg_ttl 3600 and msgid 1 cost 2, 3 and 2 bytes. That is one tag byte
		// each plus varints of 1, 2 and 1 bytes, for 7 bytes before unknown fields.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1,
					pid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2,
					cid_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3,
					time_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt32Size(4,
					msgTtl_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt32Size(5,
					msgType_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeUInt64Size(6,
					msgid_);
		}
		// Sized from the UTF-8 bytes, so a non-ASCII character counts as more than one byte. For
		// instance "é" adds a tag byte, a length byte of 2 and two data bytes.
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7,
					getMsgDataBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	/**
	 * Java serialization hook, delegated to the superclass.
	 */
	@java.lang.Override
	protected java.lang.Object writeReplace()
			throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload differs only in input source and optional extension registry. All of
	 * them merge into a fresh builder and call buildParsed.
	 */
	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Reads a varint length and then that many message bytes. Returns null rather than throwing
	 * when mergeDelimitedFrom reports false.
	 */
	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseDelimitedFrom(
			InputStream input) throws java.io.IOException {
		com.belnotec.protocol.CPushMsgPBContentBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseDelimitedFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		com.belnotec.protocol.CPushMsgPBContentBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static com.belnotec.protocol.Msg$CPushMsgPBContent parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Every call returns a new builder from CPushMsgPBContentBuilder.create.
	 */
	public static CPushMsgPBContentBuilder newBuilder() {
		return CPushMsgPBContentBuilder.create();
	}

	public CPushMsgPBContentBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Merges the prototype's values into a new builder. toBuilder uses this with the current
	 * instance.
	 */
	public static CPushMsgPBContentBuilder newBuilder(
			com.belnotec.protocol.Msg$CPushMsgPBContent prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public CPushMsgPBContentBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Creates a builder bound to the given parent directly, not through create.
	 */
	@Override
	protected CPushMsgPBContentBuilder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		CPushMsgPBContentBuilder builder = new CPushMsgPBContentBuilder(
				parent);
		return builder;
	}

	static {
		// Runs once at class initialization: the no-init constructor, then initFields.
		defaultInstance = new Msg$CPushMsgPBContent(true);
		defaultInstance.initFields();
	}
}
