/*
 * Holds a protocol-buffer server response with nine fields: three text fields stored as String or
 * ByteString, two unsigned 32-bit ints, a pack type from ImBase$EConstPackTypes and three raw byte
 * fields. bitField0_ records which fields are present, and getSerializedSize and writeTo test the
 * bits in one shared order so the cached size matches the written bytes. Messages come from the
 * builder behind newBuilder, from the parseFrom and parseDelimitedFrom overloads, or from the
 * shared default instance built in the static block.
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

public final class ImBase$CProtocolServerResp extends LegacyGeneratedMessage implements
		CProtocolServerRespOrBuilder {
	/**
	 * Shared empty response from the static block; nothing here sets its presence bits, so every
	 * hasX on it is false.
	 */
	private static final ImBase$CProtocolServerResp defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Nine presence bits in declaration order: 0x1 cmd, 0x2 subCmd, 0x4 ver, 0x8 seq, 0x10 code,
	 * 0x20 type, 0x40 protocolContent, 0x80 vcodeSession, 0x100 vcodePic. Unlike the request, seq
	 * is field 4 with bit 0x8 here, so masks cannot be copied between the two classes.
	 */
	int bitField0_;
	public static final int CMD_FIELD_NUMBER = 1;
	/**
	 * Holds a String or a ByteString, swapped to whichever form getCmd or getCmdBytes last
	 * returned.
	 */
	Object cmd_;
	public static final int SUB_CMD_FIELD_NUMBER = 2;
	Object subCmd_;
	public static final int VER_FIELD_NUMBER = 3;
	Object ver_;
	public static final int SEQ_FIELD_NUMBER = 4;
	int seq_;
	public static final int CODE_FIELD_NUMBER = 5;
	int code_;
	public static final int TYPE_FIELD_NUMBER = 6;
	/**
	 * Kept as the enum constant; both the write and the size pass turn it back into its number
	 * with getNumber.
	 */
	ImBase$EConstPackTypes type_;
	public static final int PROTOCOL_CONTENT_FIELD_NUMBER = 7;
	ByteString protocolContent_;
	public static final int VCODE_SESSION_FIELD_NUMBER = 8;
	ByteString vcodeSession_;
	public static final int VCODE_PIC_FIELD_NUMBER = 9;
	ByteString vcodePic_;

	ImBase$CProtocolServerResp(ProtocolServerRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only by the static block; fields stay null until initFields runs.
	 */
	private ImBase$CProtocolServerResp(boolean noInit) {
	}

	public static ImBase$CProtocolServerResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public ImBase$CProtocolServerResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return ImBase.internal_static_CProtocolServerResp_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ImBase.internal_static_CProtocolServerResp_fieldAccessorTable;
	}

	public boolean hasCmd() {
		return ((this.bitField0_ & 0x1) == 1);
	}

	/**
	 * Decodes a stored ByteString as UTF-8 and keeps the String only when the bytes are valid, so
	 * malformed bytes are decoded again on each call and never replaced.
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
	 * Encodes a stored String once and keeps the bytes, so size and write passes share one
	 * encoding.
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
	 * Same lazy conversion as getCmd, for field 2.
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
	 * Same caching of the encoding as getCmdBytes.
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

	public boolean hasVer() {
		return ((this.bitField0_ & 0x4) == 4);
	}

	/**
	 * Same lazy conversion as getCmd, for field 3.
	 */
	public String getVer() {
		Object ref = this.ver_;
		if (ref instanceof String) {
			String s = (String) ref;
			return s;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.ver_ = s;
		}
		return s;
	}

	/**
	 * Same caching of the encoding as getCmdBytes.
	 */
	public ByteString getVerBytes() {
		Object ref = this.ver_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.ver_ = b;
			return b;
		}

		return (ByteString) ref;
	}

	public boolean hasSeq() {
		return ((this.bitField0_ & 0x8) == 8);
	}

	/**
	 * Returns 0 when absent; only hasSeq tells that apart from a real 0.
	 */
	public int getSeq() {
		return this.seq_;
	}

	public boolean hasCode() {
		return ((this.bitField0_ & 0x10) == 16);
	}

	/**
	 * A plain int; if mapped with ImBase$EConstPBRespCodes.valueOf, any number it does not list,
	 * including the default 0, gives null.
	 */
	public int getCode() {
		return this.code_;
	}

	public boolean hasType() {
		return ((this.bitField0_ & 0x20) == 32);
	}

	/**
	 * On the default instance hasType is false yet this returns PACK_TYPE_REQ, so presence has to
	 * be checked with hasType.
	 */
	public ImBase$EConstPackTypes getType() {
		return this.type_;
	}

	public boolean hasProtocolContent() {
		return ((this.bitField0_ & 0x40) == 64);
	}

	public ByteString getProtocolContent() {
		return this.protocolContent_;
	}

	public boolean hasVcodeSession() {
		return ((this.bitField0_ & 0x80) == 128);
	}

	public ByteString getVcodeSession() {
		return this.vcodeSession_;
	}

	public boolean hasVcodePic() {
		return ((this.bitField0_ & 0x100) == 256);
	}

	/**
	 * This is the ninth field, so its mask 0x100 is compared against 256.
	 */
	public ByteString getVcodePic() {
		return this.vcodePic_;
	}

	/**
	 * Fills every field with a non-null empty value, with PACK_TYPE_REQ as the type default.
	 */
	private void initFields() {
		this.cmd_ = "";
		this.subCmd_ = "";
		this.ver_ = "";
		this.seq_ = 0;
		this.code_ = 0;
		this.type_ = ImBase$EConstPackTypes.PACK_TYPE_REQ;
		this.protocolContent_ = ByteString.EMPTY;
		this.vcodeSession_ = ByteString.EMPTY;
		this.vcodePic_ = ByteString.EMPTY;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		// No field is required, so this records 1 on the first call and always returns true.
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		this.memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * -1 until computed, then kept for the life of the message.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Caches the size before any bytes are written; the field order below must stay the same
		// as in getSerializedSize.
		getSerializedSize();
		if ((this.bitField0_ & 0x1) == 1) {
			output.writeBytes(1, getCmdBytes());
		}
		if ((this.bitField0_ & 0x2) == 2) {
			output.writeBytes(2, getSubCmdBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			output.writeBytes(3, getVerBytes());
		}
		if ((this.bitField0_ & 0x8) == 8) {
			// seq and code go out as unsigned 32-bit varints, so a negative int takes 5 bytes.
			output.writeUInt32(4, this.seq_);
		}
		if ((this.bitField0_ & 0x10) == 16) {
			output.writeUInt32(5, this.code_);
		}
		if ((this.bitField0_ & 0x20) == 32) {
			// Writes the wire number, not the index: PACK_TYPE_NOTIFY writes 3, not 2.
			output.writeEnum(6, this.type_.getNumber());
		}
		if ((this.bitField0_ & 0x40) == 64) {
			output.writeBytes(7, this.protocolContent_);
		}
		if ((this.bitField0_ & 0x80) == 128) {
			output.writeBytes(8, this.vcodeSession_);
		}
		if ((this.bitField0_ & 0x100) == 256) {
			output.writeBytes(9, this.vcodePic_);
		}
		// Unknown fields held by the message follow field 9.
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Example: type PACK_TYPE_RESP alone gives tag (6 << 3) | 0 = 48 in one byte plus one
		// varint byte for 2, so 2 bytes. A 200-byte vcodePic adds 1 tag byte, 2 length bytes and
		// 200 data bytes, so 203.
		size = 0;
		if ((this.bitField0_ & 0x1) == 1) {
			size += CodedOutputStream.computeBytesSize(1, getCmdBytes());
		}
		if ((this.bitField0_ & 0x2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getSubCmdBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			size += CodedOutputStream.computeBytesSize(3, getVerBytes());
		}
		if ((this.bitField0_ & 0x8) == 8) {
			size += CodedOutputStream.computeUInt32Size(4, this.seq_);
		}
		if ((this.bitField0_ & 0x10) == 16) {
			size += CodedOutputStream.computeUInt32Size(5, this.code_);
		}
		if ((this.bitField0_ & 0x20) == 32) {
			size += CodedOutputStream.computeEnumSize(6, this.type_.getNumber());
		}
		if ((this.bitField0_ & 0x40) == 64) {
			size += CodedOutputStream
					.computeBytesSize(7, this.protocolContent_);
		}
		if ((this.bitField0_ & 0x80) == 128) {
			size += CodedOutputStream.computeBytesSize(8, this.vcodeSession_);
		}
		if ((this.bitField0_ & 0x100) == 256) {
			size += CodedOutputStream.computeBytesSize(9, this.vcodePic_);
		}
		size += getUnknownFields().getSerializedSize();
		// Cached so writeTo and later calls return at once.
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload merges the input into a fresh builder and calls buildParsed;
	 * failures pass out as the declared exceptions.
	 */
	public static ImBase$CProtocolServerResp parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data)
				.buildParsed();
	}

	public static ImBase$CProtocolServerResp parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static ImBase$CProtocolServerResp parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data)
				.buildParsed();
	}

	public static ImBase$CProtocolServerResp parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static ImBase$CProtocolServerResp parseFrom(InputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static ImBase$CProtocolServerResp parseFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	/**
	 * Yields null when the builder's mergeDelimitedFrom reports false, so stream readers must test
	 * for null before use.
	 */
	public static ImBase$CProtocolServerResp parseDelimitedFrom(
			InputStream input) throws IOException {
		ProtocolServerRespBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		}

		return null;
	}

	public static ImBase$CProtocolServerResp parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		ProtocolServerRespBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		}

		return null;
	}

	public static ImBase$CProtocolServerResp parseFrom(
			CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static ImBase$CProtocolServerResp parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	/**
	 * The shared entry point for parsing and copying; newBuilderForType(parent) is the one path
	 * that calls the constructor directly.
	 */
	public static ProtocolServerRespBuilder newBuilder() {
		return ProtocolServerRespBuilder.create();
	}

	@Override
	public ProtocolServerRespBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts from an empty builder and merges the prototype's present fields into it.
	 */
	public static ProtocolServerRespBuilder newBuilder(
			ImBase$CProtocolServerResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public ProtocolServerRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected ProtocolServerRespBuilder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		ProtocolServerRespBuilder builder = new ProtocolServerRespBuilder(
				parent);
		return builder;
	}

	static {
		// initFields must follow the no-init constructor, since that constructor leaves every
		// field null.
		defaultInstance = new ImBase$CProtocolServerResp(true);
		defaultInstance.initFields();
	}
}
