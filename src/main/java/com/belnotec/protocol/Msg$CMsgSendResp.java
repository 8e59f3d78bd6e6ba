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
 * Message CMsgSendResp of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgSendResp extends LegacyGeneratedMessage implements CMsgSendRespOrBuilder {
	private static final Msg$CMsgSendResp defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int VCODE_SESSION_FIELD_NUMBER = 1;
	ByteString vcodeSession_;
	public static final int VCODE_PIC_FIELD_NUMBER = 2;
	ByteString vcodePic_;
	public static final int MSG_TIMESTAMP_FIELD_NUMBER = 3;
	int msgTimestamp_;

	Msg$CMsgSendResp(CMsgSendRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSendResp(boolean noInit) {
	}

	public static Msg$CMsgSendResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSendResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSendRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSendRespFieldAccessorTable;
	}

	public boolean hasVcodeSession() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public ByteString getVcodeSession() {
		return vcodeSession_;
	}

	public boolean hasVcodePic() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public ByteString getVcodePic() {
		return vcodePic_;
	}

	public boolean hasMsgTimestamp() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public int getMsgTimestamp() {
		return msgTimestamp_;
	}

	private void initFields() {
		vcodeSession_ = ByteString.EMPTY;
		vcodePic_ = ByteString.EMPTY;
		msgTimestamp_ = 0;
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
			output.writeBytes(1, vcodeSession_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeBytes(2, vcodePic_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeUInt32(3, msgTimestamp_);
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
			size += CodedOutputStream.computeBytesSize(1, vcodeSession_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, vcodePic_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeUInt32Size(3, msgTimestamp_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgSendResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSendResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSendResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSendResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSendResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSendResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSendResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSendResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSendRespBuilder newBuilder() {
		return CMsgSendRespBuilder.create();
	}

	@Override
	public CMsgSendRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSendRespBuilder newBuilder(Msg$CMsgSendResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSendRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSendRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSendRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSendResp(true);
		defaultInstance.initFields();
	}
}
