package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Msg$CMsgSendTmpResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSendTmpRespBuilder extends GeneratedMessage.Builder<CMsgSendTmpRespBuilder> implements CMsgSendTmpRespOrBuilder {
	private int bitField0_;
	private ByteString vcodeSession_ = ByteString.EMPTY;
	private ByteString vcodePic_ = ByteString.EMPTY;
	private int msgTimestamp_ = 0;
	private Object respMessage_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSendTmpResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSendTmpResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSendTmpRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSendTmpRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSendTmpRespBuilder create() {
		return new CMsgSendTmpRespBuilder();
	}

	@Override
	public CMsgSendTmpRespBuilder clear() {
		super.clear();
		vcodeSession_ = ByteString.EMPTY;
		vcodePic_ = ByteString.EMPTY;
		msgTimestamp_ = 0;
		respMessage_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSendTmpRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSendTmpResp.getDescriptor();
	}

	@Override
	public Msg$CMsgSendTmpResp getDefaultInstanceForType() {
		return Msg$CMsgSendTmpResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSendTmpResp build() {
		Msg$CMsgSendTmpResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSendTmpResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSendTmpResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSendTmpResp buildPartial() {
		Msg$CMsgSendTmpResp result = new Msg$CMsgSendTmpResp(this);
		result.vcodeSession_ = vcodeSession_;
		result.vcodePic_ = vcodePic_;
		result.msgTimestamp_ = msgTimestamp_;
		result.respMessage_ = respMessage_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgSendTmpRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSendTmpResp) {
			return mergeFrom((Msg$CMsgSendTmpResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSendTmpRespBuilder mergeFrom(Msg$CMsgSendTmpResp other) {
		if (other == Msg$CMsgSendTmpResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasVcodeSession()) {
			setVcodeSession(other.getVcodeSession());
		}
		if (other.hasVcodePic()) {
			setVcodePic(other.getVcodePic());
		}
		if (other.hasMsgTimestamp()) {
			setMsgTimestamp(other.getMsgTimestamp());
		}
		if (other.hasRespMessage()) {
			setRespMessage(other.getRespMessage());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgSendTmpRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				bitField0_ |= 0x1;
				vcodeSession_ = input.readBytes();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
				vcodePic_ = input.readBytes();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				msgTimestamp_ = input.readUInt32();
				break;
			}
			case 34: {
				bitField0_ |= 0x8;
				respMessage_ = input.readBytes();
				break;
			}
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
		}
	}

	public boolean hasVcodeSession() {
		return (bitField0_ & 0x1) != 0;
	}

	public ByteString getVcodeSession() {
		return vcodeSession_;
	}

	public CMsgSendTmpRespBuilder setVcodeSession(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		vcodeSession_ = value;
		onChanged();
		return this;
	}

	public CMsgSendTmpRespBuilder clearVcodeSession() {
		bitField0_ &= ~0x1;
		vcodeSession_ = ByteString.EMPTY;
		onChanged();
		return this;
	}

	public boolean hasVcodePic() {
		return (bitField0_ & 0x2) != 0;
	}

	public ByteString getVcodePic() {
		return vcodePic_;
	}

	public CMsgSendTmpRespBuilder setVcodePic(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		vcodePic_ = value;
		onChanged();
		return this;
	}

	public CMsgSendTmpRespBuilder clearVcodePic() {
		bitField0_ &= ~0x2;
		vcodePic_ = ByteString.EMPTY;
		onChanged();
		return this;
	}

	public boolean hasMsgTimestamp() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getMsgTimestamp() {
		return msgTimestamp_;
	}

	public CMsgSendTmpRespBuilder setMsgTimestamp(int value) {
		bitField0_ |= 0x4;
		msgTimestamp_ = value;
		onChanged();
		return this;
	}

	public CMsgSendTmpRespBuilder clearMsgTimestamp() {
		bitField0_ &= ~0x4;
		msgTimestamp_ = 0;
		onChanged();
		return this;
	}

	public boolean hasRespMessage() {
		return (bitField0_ & 0x8) != 0;
	}

	public String getRespMessage() {
		Object ref = respMessage_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		respMessage_ = s;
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

	public CMsgSendTmpRespBuilder setRespMessage(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		respMessage_ = value;
		onChanged();
		return this;
	}

	public CMsgSendTmpRespBuilder setRespMessageBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		respMessage_ = value;
		onChanged();
		return this;
	}

	public CMsgSendTmpRespBuilder clearRespMessage() {
		bitField0_ &= ~0x8;
		respMessage_ = "";
		onChanged();
		return this;
	}
}
