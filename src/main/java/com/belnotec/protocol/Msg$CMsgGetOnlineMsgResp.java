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
 * Message CMsgGetOnlineMsgResp of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgGetOnlineMsgResp extends LegacyGeneratedMessage implements CMsgGetOnlineMsgRespOrBuilder {
	private static final Msg$CMsgGetOnlineMsgResp defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int MSGS_FIELD_NUMBER = 1;
	List<Msg$COnlineMsgData> msgs_;
	public static final int LAST_MSG_TIME_FIELD_NUMBER = 2;
	long lastMsgTime_;
	public static final int LAST_MSG_ID_FIELD_NUMBER = 3;
	long lastMsgId_;

	Msg$CMsgGetOnlineMsgResp(CMsgGetOnlineMsgRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgGetOnlineMsgResp(boolean noInit) {
	}

	public static Msg$CMsgGetOnlineMsgResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgGetOnlineMsgResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgGetOnlineMsgRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgGetOnlineMsgRespFieldAccessorTable;
	}

	public List<Msg$COnlineMsgData> getMsgsList() {
		return msgs_;
	}

	public int getMsgsCount() {
		return msgs_.size();
	}

	public Msg$COnlineMsgData getMsgs(int index) {
		return msgs_.get(index);
	}

	public boolean hasLastMsgTime() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getLastMsgTime() {
		return lastMsgTime_;
	}

	public boolean hasLastMsgId() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public long getLastMsgId() {
		return lastMsgId_;
	}

	private void initFields() {
		msgs_ = java.util.Collections.emptyList();
		lastMsgTime_ = 0L;
		lastMsgId_ = 0L;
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
		for (int i = 0; i < msgs_.size(); i++) {
			output.writeMessage(1, msgs_.get(i));
		}
		if ((bitField0_ & 0x1) == 0x1) {
			output.writeUInt64(2, lastMsgTime_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt64(3, lastMsgId_);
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
		int msgsSize = 0;
		for (int i = 0; i < msgs_.size(); i++) {
			msgsSize += CodedOutputStream.computeMessageSizeNoTag(msgs_.get(i));
		}
		size += msgsSize + 1 * msgs_.size();
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeUInt64Size(2, lastMsgTime_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt64Size(3, lastMsgId_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgGetOnlineMsgResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgGetOnlineMsgRespBuilder newBuilder() {
		return CMsgGetOnlineMsgRespBuilder.create();
	}

	@Override
	public CMsgGetOnlineMsgRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgGetOnlineMsgRespBuilder newBuilder(Msg$CMsgGetOnlineMsgResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgGetOnlineMsgRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgGetOnlineMsgRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgGetOnlineMsgRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgGetOnlineMsgResp(true);
		defaultInstance.initFields();
	}
}
