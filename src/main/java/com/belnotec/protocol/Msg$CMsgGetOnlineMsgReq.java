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
 * Message CMsgGetOnlineMsgReq of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgGetOnlineMsgReq extends LegacyGeneratedMessage implements CMsgGetOnlineMsgReqOrBuilder {
	private static final Msg$CMsgGetOnlineMsgReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int DST_UID_FIELD_NUMBER = 1;
	long dstUid_;
	public static final int MSG_TYPE_FIELD_NUMBER = 2;
	int msgType_;
	public static final int START_TIME_FIELD_NUMBER = 3;
	long startTime_;
	public static final int START_MSGID_FIELD_NUMBER = 4;
	long startMsgid_;

	Msg$CMsgGetOnlineMsgReq(CMsgGetOnlineMsgReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgGetOnlineMsgReq(boolean noInit) {
	}

	public static Msg$CMsgGetOnlineMsgReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgGetOnlineMsgReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgGetOnlineMsgReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgGetOnlineMsgReqFieldAccessorTable;
	}

	public boolean hasDstUid() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getDstUid() {
		return dstUid_;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public int getMsgType() {
		return msgType_;
	}

	public boolean hasStartTime() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public long getStartTime() {
		return startTime_;
	}

	public boolean hasStartMsgid() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public long getStartMsgid() {
		return startMsgid_;
	}

	private void initFields() {
		dstUid_ = 0L;
		msgType_ = 0;
		startTime_ = 0L;
		startMsgid_ = 0L;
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
			output.writeUInt64(1, dstUid_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt32(2, msgType_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeUInt64(3, startTime_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeUInt64(4, startMsgid_);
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
			size += CodedOutputStream.computeUInt64Size(1, dstUid_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt32Size(2, msgType_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeUInt64Size(3, startTime_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeUInt64Size(4, startMsgid_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgGetOnlineMsgReqBuilder newBuilder() {
		return CMsgGetOnlineMsgReqBuilder.create();
	}

	@Override
	public CMsgGetOnlineMsgReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgGetOnlineMsgReqBuilder newBuilder(Msg$CMsgGetOnlineMsgReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgGetOnlineMsgReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgGetOnlineMsgReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgGetOnlineMsgReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgGetOnlineMsgReq(true);
		defaultInstance.initFields();
	}
}
