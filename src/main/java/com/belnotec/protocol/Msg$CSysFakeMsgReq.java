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
import java.util.List;

/**
 * Message CSysFakeMsgReq of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CSysFakeMsgReq extends LegacyGeneratedMessage implements CSysFakeMsgReqOrBuilder {
	private static final Msg$CSysFakeMsgReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int TO_UID_FIELD_NUMBER = 1;
	List<Long> toUid_;
	public static final int MSG_DATA_FIELD_NUMBER = 2;
	Object msgData_;
	public static final int CLIENT_TYPE_FIELD_NUMBER = 3;
	int clientType_;
	public static final int MSG_TYPE_FIELD_NUMBER = 4;
	Object msgType_;
	public static final int FROM_UID_FIELD_NUMBER = 5;
	long fromUid_;

	Msg$CSysFakeMsgReq(CSysFakeMsgReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CSysFakeMsgReq(boolean noInit) {
	}

	public static Msg$CSysFakeMsgReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CSysFakeMsgReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CSysFakeMsgReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CSysFakeMsgReqFieldAccessorTable;
	}

	public List<Long> getToUidList() {
		return toUid_;
	}

	public int getToUidCount() {
		return toUid_.size();
	}

	public long getToUid(int index) {
		return toUid_.get(index);
	}

	public boolean hasMsgData() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public String getMsgData() {
		Object ref = msgData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			msgData_ = s;
		}
		return s;
	}

	public ByteString getMsgDataBytes() {
		Object ref = msgData_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgData_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasClientType() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public int getClientType() {
		return clientType_;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public String getMsgType() {
		Object ref = msgType_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			msgType_ = s;
		}
		return s;
	}

	public ByteString getMsgTypeBytes() {
		Object ref = msgType_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgType_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasFromUid() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public long getFromUid() {
		return fromUid_;
	}

	private void initFields() {
		toUid_ = java.util.Collections.emptyList();
		msgData_ = "";
		clientType_ = 0;
		msgType_ = "";
		fromUid_ = 0L;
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
		for (int i = 0; i < toUid_.size(); i++) {
			output.writeUInt64(1, toUid_.get(i));
		}
		if ((bitField0_ & 0x1) == 0x1) {
			output.writeBytes(2, getMsgDataBytes());
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt32(3, clientType_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeBytes(4, getMsgTypeBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeUInt64(5, fromUid_);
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
		int toUidSize = 0;
		for (int i = 0; i < toUid_.size(); i++) {
			toUidSize += CodedOutputStream.computeUInt64SizeNoTag(toUid_.get(i));
		}
		size += toUidSize + 1 * toUid_.size();
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeBytesSize(2, getMsgDataBytes());
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt32Size(3, clientType_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(4, getMsgTypeBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeUInt64Size(5, fromUid_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CSysFakeMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CSysFakeMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CSysFakeMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CSysFakeMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CSysFakeMsgReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CSysFakeMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CSysFakeMsgReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CSysFakeMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CSysFakeMsgReqBuilder newBuilder() {
		return CSysFakeMsgReqBuilder.create();
	}

	@Override
	public CSysFakeMsgReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CSysFakeMsgReqBuilder newBuilder(Msg$CSysFakeMsgReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CSysFakeMsgReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CSysFakeMsgReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CSysFakeMsgReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CSysFakeMsgReq(true);
		defaultInstance.initFields();
	}
}
