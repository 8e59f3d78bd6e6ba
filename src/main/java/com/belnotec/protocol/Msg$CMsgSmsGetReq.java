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
 * Message CMsgSmsGetReq of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgSmsGetReq extends LegacyGeneratedMessage implements CMsgSmsGetReqOrBuilder {
	private static final Msg$CMsgSmsGetReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int INVOKEID_FIELD_NUMBER = 1;
	Object invokeid_;

	Msg$CMsgSmsGetReq(CMsgSmsGetReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSmsGetReq(boolean noInit) {
	}

	public static Msg$CMsgSmsGetReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSmsGetReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSmsGetReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSmsGetReqFieldAccessorTable;
	}

	public boolean hasInvokeid() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public String getInvokeid() {
		Object ref = invokeid_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			invokeid_ = s;
		}
		return s;
	}

	public ByteString getInvokeidBytes() {
		Object ref = invokeid_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			invokeid_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	private void initFields() {
		invokeid_ = "";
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
			output.writeBytes(1, getInvokeidBytes());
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
			size += CodedOutputStream.computeBytesSize(1, getInvokeidBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgSmsGetReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsGetReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsGetReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsGetReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsGetReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsGetReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsGetReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsGetReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSmsGetReqBuilder newBuilder() {
		return CMsgSmsGetReqBuilder.create();
	}

	@Override
	public CMsgSmsGetReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSmsGetReqBuilder newBuilder(Msg$CMsgSmsGetReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSmsGetReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSmsGetReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSmsGetReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSmsGetReq(true);
		defaultInstance.initFields();
	}
}
