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
 * Asks for the messages kept while offline, from a start time and message id, of one type, at most count.
 */
public final class Msg$CMsgGetOfflineMsgReq extends LegacyGeneratedMessage implements CMsgGetOfflineMsgReqOrBuilder {
	private static final Msg$CMsgGetOfflineMsgReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int START_TIME_FIELD_NUMBER = 1;
	long startTime_;
	public static final int START_ID_FIELD_NUMBER = 2;
	long startId_;
	public static final int MSG_TYPE_FIELD_NUMBER = 3;
	int msgType_;
	public static final int COUNT_FIELD_NUMBER = 4;
	int count_;

	Msg$CMsgGetOfflineMsgReq(CMsgGetOfflineMsgReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgGetOfflineMsgReq(boolean noInit) {
	}

	public static Msg$CMsgGetOfflineMsgReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgGetOfflineMsgReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgGetOfflineMsgReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgGetOfflineMsgReqFieldAccessorTable;
	}

	public boolean hasStartTime() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getStartTime() {
		return startTime_;
	}

	public boolean hasStartId() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public long getStartId() {
		return startId_;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public int getMsgType() {
		return msgType_;
	}

	public boolean hasCount() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public int getCount() {
		return count_;
	}

	private void initFields() {
		startTime_ = 0L;
		startId_ = 0L;
		msgType_ = 0;
		count_ = 0;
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
			output.writeUInt64(1, startTime_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt64(2, startId_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeUInt32(3, msgType_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeUInt32(4, count_);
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
			size += CodedOutputStream.computeUInt64Size(1, startTime_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt64Size(2, startId_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeUInt32Size(3, msgType_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeUInt32Size(4, count_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOfflineMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgGetOfflineMsgReqBuilder newBuilder() {
		return CMsgGetOfflineMsgReqBuilder.create();
	}

	@Override
	public CMsgGetOfflineMsgReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgGetOfflineMsgReqBuilder newBuilder(Msg$CMsgGetOfflineMsgReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgGetOfflineMsgReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgGetOfflineMsgReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgGetOfflineMsgReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgGetOfflineMsgReq(true);
		defaultInstance.initFields();
	}
}
