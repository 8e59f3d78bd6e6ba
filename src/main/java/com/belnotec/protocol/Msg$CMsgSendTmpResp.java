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
 * Answer to a sent chat message: a verification-code session and picture when the server asks for one, the
 * server's timestamp of the message and a text for the sender.
 */
public final class Msg$CMsgSendTmpResp extends LegacyGeneratedMessage implements CMsgSendTmpRespOrBuilder {
	private static final Msg$CMsgSendTmpResp defaultInstance;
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
	public static final int RESP_MESSAGE_FIELD_NUMBER = 4;
	Object respMessage_;

	Msg$CMsgSendTmpResp(CMsgSendTmpRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSendTmpResp(boolean noInit) {
	}

	public static Msg$CMsgSendTmpResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSendTmpResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSendTmpRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSendTmpRespFieldAccessorTable;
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

	public boolean hasRespMessage() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public String getRespMessage() {
		Object ref = respMessage_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			respMessage_ = s;
		}
		return s;
	}

	public ByteString getRespMessageBytes() {
		Object ref = respMessage_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			respMessage_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	private void initFields() {
		vcodeSession_ = ByteString.EMPTY;
		vcodePic_ = ByteString.EMPTY;
		msgTimestamp_ = 0;
		respMessage_ = "";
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
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeBytes(4, getRespMessageBytes());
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
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeBytesSize(4, getRespMessageBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgSendTmpResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSendTmpResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSendTmpResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSendTmpResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSendTmpResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSendTmpResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSendTmpResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSendTmpResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSendTmpRespBuilder newBuilder() {
		return CMsgSendTmpRespBuilder.create();
	}

	@Override
	public CMsgSendTmpRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSendTmpRespBuilder newBuilder(Msg$CMsgSendTmpResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSendTmpRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSendTmpRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSendTmpRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSendTmpResp(true);
		defaultInstance.initFields();
	}
}
