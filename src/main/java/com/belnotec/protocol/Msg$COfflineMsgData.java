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
 * One message kept while offline: its length and its bytes (a serialized message content).
 */
public final class Msg$COfflineMsgData extends LegacyGeneratedMessage implements COfflineMsgDataOrBuilder {
	private static final Msg$COfflineMsgData defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int MSG_LEN_FIELD_NUMBER = 1;
	int msgLen_;
	public static final int MSG_DATA_FIELD_NUMBER = 2;
	ByteString msgData_;

	Msg$COfflineMsgData(COfflineMsgDataBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$COfflineMsgData(boolean noInit) {
	}

	public static Msg$COfflineMsgData getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$COfflineMsgData getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.COfflineMsgDataDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.COfflineMsgDataFieldAccessorTable;
	}

	public boolean hasMsgLen() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public int getMsgLen() {
		return msgLen_;
	}

	public boolean hasMsgData() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public ByteString getMsgData() {
		return msgData_;
	}

	private void initFields() {
		msgLen_ = 0;
		msgData_ = ByteString.EMPTY;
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
			output.writeUInt32(1, msgLen_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeBytes(2, msgData_);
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
			size += CodedOutputStream.computeUInt32Size(1, msgLen_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, msgData_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$COfflineMsgData parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$COfflineMsgData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$COfflineMsgData parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$COfflineMsgData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$COfflineMsgData parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$COfflineMsgData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$COfflineMsgData parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$COfflineMsgData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static COfflineMsgDataBuilder newBuilder() {
		return COfflineMsgDataBuilder.create();
	}

	@Override
	public COfflineMsgDataBuilder newBuilderForType() {
		return newBuilder();
	}

	public static COfflineMsgDataBuilder newBuilder(Msg$COfflineMsgData prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public COfflineMsgDataBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected COfflineMsgDataBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new COfflineMsgDataBuilder(parent);
	}

	static {
		defaultInstance = new Msg$COfflineMsgData(true);
		defaultInstance.initFields();
	}
}
