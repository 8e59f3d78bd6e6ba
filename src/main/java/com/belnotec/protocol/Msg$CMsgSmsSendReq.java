package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Message CMsgSmsSendReq of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgSmsSendReq extends LegacyGeneratedMessage implements CMsgSmsSendReqOrBuilder {
	private static final Msg$CMsgSmsSendReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int MOBILE_FIELD_NUMBER = 1;
	long mobile_;
	public static final int DATA_FIELD_NUMBER = 2;
	Object data_;

	Msg$CMsgSmsSendReq(CMsgSmsSendReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSmsSendReq(boolean noInit) {
	}

	public static Msg$CMsgSmsSendReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSmsSendReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSmsSendReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSmsSendReqFieldAccessorTable;
	}

	public boolean hasMobile() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getMobile() {
		return mobile_;
	}

	public boolean hasData() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public String getData() {
		Object ref = data_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			data_ = s;
		}
		return s;
	}

	public ByteString getDataBytes() {
		Object ref = data_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			data_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	private void initFields() {
		mobile_ = 0L;
		data_ = "";
	}

	@Override
	public final boolean isInitialized() {
		// No field is required.
		return true;
	}

	private int memoizedSerializedSize = -1;

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();
		if ((bitField0_ & 0x1) == 0x1) {
			output.writeUInt64(1, mobile_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeBytes(2, getDataBytes());
		}
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeUInt64Size(1, mobile_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, getDataBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgSmsSendReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsSendReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsSendReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsSendReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsSendReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsSendReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsSendReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsSendReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSmsSendReqBuilder newBuilder() {
		return CMsgSmsSendReqBuilder.create();
	}

	@Override
	public CMsgSmsSendReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSmsSendReqBuilder newBuilder(Msg$CMsgSmsSendReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSmsSendReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSmsSendReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSmsSendReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSmsSendReq(true);
		defaultInstance.initFields();
	}
}
