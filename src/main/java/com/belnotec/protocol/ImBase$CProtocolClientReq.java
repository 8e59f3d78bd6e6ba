/*
 * Holds a protocol-buffer client request with eight fields: three text fields stored as either
 * String or ByteString, a 64-bit uid, two 32-bit ints, a raw byte payload and a second group of
 * text at field 10. One bit of bitField0_ per field records presence. getSerializedSize and
 * writeTo test those bits in the same order, so the size cached by the first matches the bytes
 * written by the second. Messages come from the builder returned by newBuilder, from the parseFrom
 * and parseDelimitedFrom overloads, or from the shared default instance built in the static block.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ImBase$CProtocolClientReq extends LegacyGeneratedMessage implements
		CProtocolClientReqOrBuilder {
	/**
	 * Shared empty message made in the static block; nothing here ever sets a presence bit on it,
	 * so every hasX returns false and every getter returns the value initFields gave it.
	 */
	private static final ImBase$CProtocolClientReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * One presence bit per field, in declaration order rather than by field number: 0x1 cmd, 0x2
	 * subCmd, 0x4 version, 0x8 uid, 0x10 seq, 0x20 sourceType, 0x40 protocolContent, 0x80
	 * sourceDetail. For example 0x19 means cmd, uid and seq are present.
	 */
	int bitField0_;
	public static final int CMD_FIELD_NUMBER = 1;
	/**
	 * Holds a String or a ByteString; getCmd and getCmdBytes swap the stored form to the kind last
	 * asked for, so repeated calls of the same kind skip re-encoding.
	 */
	Object cmd_;
	public static final int SUB_CMD_FIELD_NUMBER = 2;
	Object subCmd_;
	public static final int VERSION_FIELD_NUMBER = 3;
	Object version_;
	public static final int UID_FIELD_NUMBER = 4;
	long uid_;
	public static final int SEQ_FIELD_NUMBER = 5;
	int seq_;
	public static final int SOURCE_TYPE_FIELD_NUMBER = 6;
	int sourceType_;
	public static final int PROTOCOL_CONTENT_FIELD_NUMBER = 7;
	ByteString protocolContent_;
	/**
	 * Field number 10 comes right after 7 in this message, yet its presence bit is 0x80, simply
	 * the next bit after protocolContent's 0x40.
	 */
	public static final int SOURCE_DETAIL_FIELD_NUMBER = 10;
	Object sourceDetail_;

	ImBase$CProtocolClientReq(ProtocolClientReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only by the static block; the flag is ignored and every field stays null until
	 * initFields runs right after.
	 */
	private ImBase$CProtocolClientReq(boolean noInit) {
	}

	public static ImBase$CProtocolClientReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public ImBase$CProtocolClientReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return ImBase.internal_static_CProtocolClientReq_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ImBase.internal_static_CProtocolClientReq_fieldAccessorTable;
	}

	public boolean hasCmd() {
		return ((this.bitField0_ & 0x1) == 1);
	}

	/**
	 * A stored ByteString is decoded on each call and replaced by the String only once it proves
	 * to be valid UTF-8. Malformed bytes therefore stay stored as they are and keep coming back
	 * unchanged from getCmdBytes, while this getter returns text with replacement characters.
	 */
	public String getCmd() {
		Object ref = this.cmd_;
		if (ref instanceof String) {
			String s = (String) ref;
			return s;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.cmd_ = s;
		}
		return s;
	}

	/**
	 * Encodes a stored String to UTF-8 once and keeps the ByteString in its place, so the size
	 * pass and the write pass, which both call this, can share one encoding.
	 */
	public ByteString getCmdBytes() {
		Object ref = this.cmd_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.cmd_ = b;
			return b;
		}

		return (ByteString) ref;
	}

	public boolean hasSubCmd() {
		return ((this.bitField0_ & 0x2) == 2);
	}

	/**
	 * Same lazy String and ByteString swap as getCmd, for field 2.
	 */
	public String getSubCmd() {
		Object ref = this.subCmd_;
		if (ref instanceof String) {
			String s = (String) ref;
			return s;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.subCmd_ = s;
		}
		return s;
	}

	/**
	 * Same caching of the UTF-8 encoding as getCmdBytes.
	 */
	public ByteString getSubCmdBytes() {
		Object ref = this.subCmd_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.subCmd_ = b;
			return b;
		}

		return (ByteString) ref;
	}

	public boolean hasVersion() {
		return ((this.bitField0_ & 0x4) == 4);
	}

	/**
	 * Same lazy conversion as getCmd, for field 3.
	 */
	public String getVersion() {
		Object ref = this.version_;
		if (ref instanceof String) {
			String s = (String) ref;
			return s;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.version_ = s;
		}
		return s;
	}

	/**
	 * Same caching of the UTF-8 encoding as getCmdBytes.
	 */
	public ByteString getVersionBytes() {
		Object ref = this.version_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.version_ = b;
			return b;
		}

		return (ByteString) ref;
	}

	public boolean hasUid() {
		return ((this.bitField0_ & 0x8) == 8);
	}

	/**
	 * Returns 0 when hasUid is false, so only hasUid tells an absent uid from a real 0.
	 */
	public long getUid() {
		return this.uid_;
	}

	public boolean hasSeq() {
		return ((this.bitField0_ & 0x10) == 16);
	}

	public int getSeq() {
		return this.seq_;
	}

	public boolean hasSourceType() {
		return ((this.bitField0_ & 0x20) == 32);
	}

	/**
	 * Kept as a plain int and not looked up in any enum here, so any number is returned and
	 * written unchanged.
	 */
	public int getSourceType() {
		return this.sourceType_;
	}

	public boolean hasProtocolContent() {
		return ((this.bitField0_ & 0x40) == 64);
	}

	public ByteString getProtocolContent() {
		return this.protocolContent_;
	}

	public boolean hasSourceDetail() {
		return ((this.bitField0_ & 0x80) == 128);
	}

	/**
	 * Same lazy conversion as getCmd, for field 10.
	 */
	public String getSourceDetail() {
		Object ref = this.sourceDetail_;
		if (ref instanceof String) {
			String s = (String) ref;
			return s;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.sourceDetail_ = s;
		}
		return s;
	}

	/**
	 * Same caching of the UTF-8 encoding as getCmdBytes.
	 */
	public ByteString getSourceDetailBytes() {
		Object ref = this.sourceDetail_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.sourceDetail_ = b;
			return b;
		}

		return (ByteString) ref;
	}

	/**
	 * Gives each field its empty value, with empty Strings for text and ByteString.EMPTY for the
	 * payload, so no getter on the default instance meets null.
	 */
	private void initFields() {
		this.cmd_ = "";
		this.subCmd_ = "";
		this.version_ = "";
		this.uid_ = 0L;
		this.seq_ = 0;
		this.sourceType_ = 0;
		this.protocolContent_ = ByteString.EMPTY;
		this.sourceDetail_ = "";
	}

	/**
	 * -1 until the first isInitialized call, 1 after it.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		// No field is required, so the first call stores 1 and every call returns true.
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		this.memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * -1 marks the size as not yet computed; once stored it is never reset, so it stays right only
	 * while no field changes.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Makes sure the size is computed and cached before any bytes go out; the write order
		// below mirrors the size order in getSerializedSize.
		getSerializedSize();
		if ((this.bitField0_ & 0x1) == 1) {
			output.writeBytes(1, getCmdBytes());
		}
		if ((this.bitField0_ & 0x2) == 2) {
			output.writeBytes(2, getSubCmdBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			output.writeBytes(3, getVersionBytes());
		}
		if ((this.bitField0_ & 0x8) == 8) {
			// Written as an unsigned varint, so a negative uid takes the full 10 bytes.
			output.writeUInt64(4, this.uid_);
		}
		if ((this.bitField0_ & 0x10) == 16) {
			// writeUInt32 treats the int as unsigned; a negative seq is written as 5 bytes rather
			// than rejected, and the same holds for sourceType below.
			output.writeUInt32(5, this.seq_);
		}
		if ((this.bitField0_ & 0x20) == 32) {
			output.writeUInt32(6, this.sourceType_);
		}
		if ((this.bitField0_ & 0x40) == 64) {
			output.writeBytes(7, this.protocolContent_);
		}
		if ((this.bitField0_ & 0x80) == 128) {
			output.writeBytes(10, getSourceDetailBytes());
		}
		// Any unknown fields the message holds are appended after field 10.
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Example: only cmd set to abc gives 1 tag byte (field 1, wire type 2), 1 length byte and
		// 3 data bytes, so 5; field 10's tag is (10 << 3) | 2 = 82, still a single byte.
		size = 0;
		if ((this.bitField0_ & 0x1) == 1) {
			size += CodedOutputStream.computeBytesSize(1, getCmdBytes());
		}
		if ((this.bitField0_ & 0x2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getSubCmdBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			size += CodedOutputStream.computeBytesSize(3, getVersionBytes());
		}
		if ((this.bitField0_ & 0x8) == 8) {
			size += CodedOutputStream.computeUInt64Size(4, this.uid_);
		}
		if ((this.bitField0_ & 0x10) == 16) {
			size += CodedOutputStream.computeUInt32Size(5, this.seq_);
		}
		if ((this.bitField0_ & 0x20) == 32) {
			size += CodedOutputStream.computeUInt32Size(6, this.sourceType_);
		}
		if ((this.bitField0_ & 0x40) == 64) {
			size += CodedOutputStream
					.computeBytesSize(7, this.protocolContent_);
		}
		if ((this.bitField0_ & 0x80) == 128) {
			size += CodedOutputStream.computeBytesSize(10,
					getSourceDetailBytes());
		}
		size += getUnknownFields().getSerializedSize();
		// Cached so later calls and writeTo skip the walk.
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Every parseFrom overload starts from a fresh builder, merges the input and calls
	 * buildParsed; failures pass out as the declared exception types.
	 */
	public static ImBase$CProtocolClientReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data)
				.buildParsed();
	}

	public static ImBase$CProtocolClientReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static ImBase$CProtocolClientReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data)
				.buildParsed();
	}

	public static ImBase$CProtocolClientReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static ImBase$CProtocolClientReq parseFrom(InputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static ImBase$CProtocolClientReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	/**
	 * Returns null, not a message, when the builder's mergeDelimitedFrom reports false, so callers
	 * reading a stream in a loop must check for null.
	 */
	public static ImBase$CProtocolClientReq parseDelimitedFrom(InputStream input)
			throws IOException {
		ProtocolClientReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		}

		return null;
	}

	public static ImBase$CProtocolClientReq parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		ProtocolClientReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		}

		return null;
	}

	public static ImBase$CProtocolClientReq parseFrom(
			CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static ImBase$CProtocolClientReq parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	/**
	 * All parseFrom, parseDelimitedFrom and copy paths here go through this factory; only
	 * newBuilderForType(parent) builds its builder directly.
	 */
	public static ProtocolClientReqBuilder newBuilder() {
		return ProtocolClientReqBuilder.create();
	}

	@Override
	public ProtocolClientReqBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Merges the prototype into a fresh builder, so the result starts with the prototype's present
	 * fields.
	 */
	public static ProtocolClientReqBuilder newBuilder(
			ImBase$CProtocolClientReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public ProtocolClientReqBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Takes a parent builder and calls the builder constructor directly instead of create().
	 */
	@Override
	protected ProtocolClientReqBuilder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		ProtocolClientReqBuilder builder = new ProtocolClientReqBuilder(parent);
		return builder;
	}

	static {
		// The no-init constructor leaves every field null, so initFields must run before the
		// default instance is handed out.
		defaultInstance = new ImBase$CProtocolClientReq(true);
		defaultInstance.initFields();
	}
}
