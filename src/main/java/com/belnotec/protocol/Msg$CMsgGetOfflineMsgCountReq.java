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
 * Message CMsgGetOfflineMsgCountReq of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgGetOfflineMsgCountReq extends LegacyGeneratedMessage implements CMsgGetOfflineMsgCountReqOrBuilder {
	private static final Msg$CMsgGetOfflineMsgCountReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int MSG_TYPE_FIELD_NUMBER = 1;
	int msgType_;

	Msg$CMsgGetOfflineMsgCountReq(CMsgGetOfflineMsgCountReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgGetOfflineMsgCountReq(boolean noInit) {
	}

	public static Msg$CMsgGetOfflineMsgCountReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgGetOfflineMsgCountReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgGetOfflineMsgCountReqFieldAccessorTable;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public int getMsgType() {
		return msgType_;
	}

	private void initFields() {
		msgType_ = 0;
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
			output.writeUInt32(1, msgType_);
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
			size += CodedOutputStream.computeUInt32Size(1, msgType_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgGetOfflineMsgCountReqBuilder newBuilder() {
		return CMsgGetOfflineMsgCountReqBuilder.create();
	}

	@Override
	public CMsgGetOfflineMsgCountReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgGetOfflineMsgCountReqBuilder newBuilder(Msg$CMsgGetOfflineMsgCountReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgGetOfflineMsgCountReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgGetOfflineMsgCountReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgGetOfflineMsgCountReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgGetOfflineMsgCountReq(true);
		defaultInstance.initFields();
	}
}
