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
 * Message CMsgGetOfflineMsgCountResp of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgGetOfflineMsgCountResp extends LegacyGeneratedMessage implements CMsgGetOfflineMsgCountRespOrBuilder {
	private static final Msg$CMsgGetOfflineMsgCountResp defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int MSG_COUNT_FIELD_NUMBER = 1;
	int msgCount_;

	Msg$CMsgGetOfflineMsgCountResp(CMsgGetOfflineMsgCountRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgGetOfflineMsgCountResp(boolean noInit) {
	}

	public static Msg$CMsgGetOfflineMsgCountResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgGetOfflineMsgCountRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgGetOfflineMsgCountRespFieldAccessorTable;
	}

	public boolean hasMsgCount() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public int getMsgCount() {
		return msgCount_;
	}

	private void initFields() {
		msgCount_ = 0;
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
			output.writeUInt32(1, msgCount_);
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
			size += CodedOutputStream.computeUInt32Size(1, msgCount_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgCountResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgGetOfflineMsgCountRespBuilder newBuilder() {
		return CMsgGetOfflineMsgCountRespBuilder.create();
	}

	@Override
	public CMsgGetOfflineMsgCountRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgGetOfflineMsgCountRespBuilder newBuilder(Msg$CMsgGetOfflineMsgCountResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgGetOfflineMsgCountRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgGetOfflineMsgCountRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgGetOfflineMsgCountRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgGetOfflineMsgCountResp(true);
		defaultInstance.initFields();
	}
}
