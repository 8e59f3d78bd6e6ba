package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Asks for the newest messages with one user: how many, from which timestamp, and the
 * "timestamp_msgid" keys of messages already held.
 */
public final class Msg$CMsgGetOnlineNewReq extends LegacyGeneratedMessage implements CMsgGetOnlineNewReqOrBuilder {
	private static final Msg$CMsgGetOnlineNewReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int TO_UID_FIELD_NUMBER = 1;
	long toUid_;
	public static final int MSG_COUNT_FIELD_NUMBER = 2;
	int msgCount_;
	public static final int START_TIMESTAMP_FIELD_NUMBER = 3;
	int startTimestamp_;
	public static final int MSG_TIME_MSGID_FIELD_NUMBER = 4;
	LazyStringList msgTimeMsgid_;

	Msg$CMsgGetOnlineNewReq(OnlineNewReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgGetOnlineNewReq(boolean noInit) {
	}

	public static Msg$CMsgGetOnlineNewReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgGetOnlineNewReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgGetOnlineNewReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgGetOnlineNewReqFieldAccessorTable;
	}

	public boolean hasToUid() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getToUid() {
		return toUid_;
	}

	public boolean hasMsgCount() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public int getMsgCount() {
		return msgCount_;
	}

	public boolean hasStartTimestamp() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public int getStartTimestamp() {
		return startTimestamp_;
	}

	public List<String> getMsgTimeMsgidList() {
		return msgTimeMsgid_;
	}

	public int getMsgTimeMsgidCount() {
		return msgTimeMsgid_.size();
	}

	public String getMsgTimeMsgid(int index) {
		return msgTimeMsgid_.get(index);
	}

	private void initFields() {
		toUid_ = 0L;
		msgCount_ = 0;
		startTimestamp_ = 0;
		msgTimeMsgid_ = LazyStringArrayList.EMPTY;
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
			output.writeUInt64(1, toUid_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt32(2, msgCount_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeUInt32(3, startTimestamp_);
		}
		for (int i = 0; i < msgTimeMsgid_.size(); i++) {
			output.writeBytes(4, msgTimeMsgid_.getByteString(i));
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
			size += CodedOutputStream.computeUInt64Size(1, toUid_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt32Size(2, msgCount_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeUInt32Size(3, startTimestamp_);
		}
		int msgTimeMsgidSize = 0;
		for (int i = 0; i < msgTimeMsgid_.size(); i++) {
			msgTimeMsgidSize += CodedOutputStream.computeBytesSizeNoTag(msgTimeMsgid_.getByteString(i));
		}
		size += msgTimeMsgidSize + 1 * msgTimeMsgid_.size();
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOnlineNewReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static OnlineNewReqBuilder newBuilder() {
		return OnlineNewReqBuilder.create();
	}

	@Override
	public OnlineNewReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static OnlineNewReqBuilder newBuilder(Msg$CMsgGetOnlineNewReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public OnlineNewReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected OnlineNewReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new OnlineNewReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgGetOnlineNewReq(true);
		defaultInstance.initFields();
	}
}
