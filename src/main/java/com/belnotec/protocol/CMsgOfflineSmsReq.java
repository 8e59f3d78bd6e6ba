/*
 * Models a protobuf request message with two optional strings (custom_number and password), an
 * optional int32 template_id and a repeated string list, params. The optional fields carry
 * presence bits in bitField0_. Each single string is held as either a String or a UTF-8 ByteString
 * and switches form lazily as the text and byte getters are called. writeTo and getSerializedSize
 * read the byte form of each string and share one cached size. The parse overloads create a fresh
 * builder, merge the input and call buildParsed, and a static default instance with empty values
 * backs getDefaultInstance.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class CMsgOfflineSmsReq extends LegacyGeneratedMessage implements
	CMsgOfflineSmsReqOrBuilder {
	// Use CMsgOfflineSmsReq.newBuilder() to construct.
	CMsgOfflineSmsReq(OfflineSmsReqBuilder builder) {
		super(builder);
	}

	private CMsgOfflineSmsReq(boolean noInit) {
	}

	private static final CMsgOfflineSmsReq defaultInstance;

	public static CMsgOfflineSmsReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public CMsgOfflineSmsReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptor getDescriptor() {
		return Msg.CMsgOfflineSmsReqDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgOfflineSmsReqFieldAccessorTable;
	}

	/**
	 * Presence bits: 0x1 for custom_number, 0x2 for password and 0x4 for template_id. params has
	 * no bit; its entry count alone decides what is written.
	 */
	int bitField0_;
	// optional string custom_number = 1;
	public static final int CUSTOM_NUMBER_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString, so any code reading it directly must handle both
	 * forms, as the getters below do.
	 */
	Object customNumber_;

	/**
	 * <code>optional string custom_number = 1;</code>
	 */
	public boolean hasCustomNumber() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>optional string custom_number = 1;</code>
	 */
	public String getCustomNumber() {
		// Returns the String if one is already cached; otherwise it decodes the bytes. The text
		// replaces the bytes only when they are valid UTF-8, so invalid input keeps its original
		// bytes for writing and is decoded again on each call.
		Object ref = customNumber_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				customNumber_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string custom_number = 1;</code>
	 */
	public ByteString getCustomNumberBytes() {
		Object ref = customNumber_;
		if (ref instanceof String) {
			// Encodes the String once and caches the ByteString in its place, so later
			// serialization does not re-encode it; a later getCustomNumber call decodes it back.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			customNumber_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string password = 2;
	public static final int PASSWORD_FIELD_NUMBER = 2;
	/**
	 * Uses the same String-or-ByteString storage as customNumber_. The presence bit, not an empty
	 * value, shows whether the field was set.
	 */
	Object password_;

	/**
	 * <code>optional string password = 2;</code>
	 */
	public boolean hasPassword() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>optional string password = 2;</code>
	 */
	public String getPassword() {
		Object ref = password_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				password_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string password = 2;</code>
	 */
	public ByteString getPasswordBytes() {
		Object ref = password_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			password_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional int32 template_id = 3;
	public static final int TEMPLATE_ID_FIELD_NUMBER = 3;
	/**
	 * This is a signed int32, so a negative id is encoded by writeInt32 as a ten-byte varint.
	 */
	int templateId_;

	/**
	 * <code>optional int32 template_id = 3;</code>
	 *
	 * <pre>
	 * 模板id
	 * </pre>
	 */
	public boolean hasTemplateId() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>optional int32 template_id = 3;</code>
	 *
	 * <pre>
	 * 模板id
	 * </pre>
	 */
	public int getTemplateId() {
		return templateId_;
	}

	// repeated string params = 4;
	public static final int PARAMS_FIELD_NUMBER = 4;
	/**
	 * Entries are kept as a LazyStringList so each one can be read either as a String or as bytes.
	 * For the default instance it is the empty list set by initFields.
	 */
	LazyStringList params_;

	/**
	 * <code>repeated string params = 4;</code>
	 *
	 * <pre>
	 * 参数
	 * </pre>
	 */
	public List<String> getParamsList() {
		return params_;

	}

	/**
	 * <code>repeated string params = 4;</code>
	 *
	 * <pre>
	 * 参数
	 * </pre>
	 */
	public int getParamsCount() {
		return params_.size();
	}

	/**
	 * <code>repeated string params = 4;</code>
	 *
	 * <pre>
	 * 参数
	 * </pre>
	 */
	public String getParams(int index) {
		return params_.get(index);
	}

	/**
	 * Strings start empty and the id at 0, while bitField0_ stays 0, so getCustomNumber returns an
	 * empty string even though hasCustomNumber is false.
	 */
	private void initFields() {
		customNumber_ = "";
		password_ = "";
		templateId_ = 0;
		params_ = LazyStringArrayList.EMPTY;
	}

	/**
	 * -1 means unchecked. With no required fields, the check caches 1 and returns true.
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
		// Fills the size cache first. For any set string field, the byte getters called there also
		// swap the stored String for its encoded bytes, so the writes below reuse them.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getCustomNumberBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getPasswordBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, templateId_);
		}
		// Params are written in list order as field 4, each with its own tag and length prefix. An
		// empty string entry is still written as a tag plus a zero length.
		for (int i = 0; i < params_.size(); i++) {
			output.writeBytes(4, params_.getByteString(i));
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
		// A string field costs one tag byte, a varint length and its UTF-8 bytes, so custom_number
		// "12345" adds 1 + 1 + 5 = 7 bytes.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1,
					getCustomNumberBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			// template_id = 7 adds 1 + 1 = 2 bytes, while a negative id adds 1 + 10 = 11.
			size += CodedOutputStream.computeInt32Size(3, templateId_);
		}
		{
			// Sums the length prefix and the bytes of each entry, without tags: params "ab" and
			// "cde" give (1 + 2) + (1 + 3) = 7.
			int dataSize = 0;
			for (int i = 0; i < params_.size(); i++) {
				dataSize += CodedOutputStream.computeBytesSizeNoTag(params_
						.getByteString(i));
			}
			size += dataSize;
			// Adds one tag byte per entry, because field 4 with the length-delimited wire type
			// fits in a single tag byte; the two entries above bring the total to 7 + 2 = 9.
			size += 1 * getParamsList().size();
		}
		size += getUnknownFields().getSerializedSize();

		// Cached for all later calls. The cache is never reset, so the fields must stay unchanged
		// once the message is built.
		return memoizedSerializedSize = size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
				return super.writeReplace();
	}

	private static final long serialVersionUID = 0L;

	public static CMsgOfflineSmsReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static CMsgOfflineSmsReq parseFrom(ByteString data,
											  ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static CMsgOfflineSmsReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static CMsgOfflineSmsReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static CMsgOfflineSmsReq parseFrom(InputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static CMsgOfflineSmsReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Null is returned when mergeDelimitedFrom reports false, so callers looping over a stream
	 * must test for it.
	 */
	public static CMsgOfflineSmsReq parseDelimitedFrom(InputStream input)
			throws IOException {
		OfflineSmsReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static CMsgOfflineSmsReq parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		OfflineSmsReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static CMsgOfflineSmsReq parseFrom(CodedInputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static CMsgOfflineSmsReq parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static OfflineSmsReqBuilder newBuilder() {
		return OfflineSmsReqBuilder.create();
	}

	@Override
	public OfflineSmsReqBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Merges the prototype into a new builder; toBuilder relies on this to start editing from the
	 * current values.
	 */
	public static OfflineSmsReqBuilder newBuilder(CMsgOfflineSmsReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public OfflineSmsReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected OfflineSmsReqBuilder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		OfflineSmsReqBuilder builder = new OfflineSmsReqBuilder(
				parent);
		return builder;
	}

	static {
		// Created once when the class loads. initFields must follow the constructor, which sets
		// nothing; otherwise params_ and the string fields would stay null.
		defaultInstance = new CMsgOfflineSmsReq(true);
		defaultInstance.initFields();
	}
}
