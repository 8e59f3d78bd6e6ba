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
 * Builder of Msg$CMsgSendResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSendRespBuilder extends GeneratedMessage.Builder<CMsgSendRespBuilder> implements CMsgSendRespOrBuilder {
	private int bitField0_;
	private ByteString vcodeSession_ = ByteString.EMPTY;
	private ByteString vcodePic_ = ByteString.EMPTY;
	private int msgTimestamp_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSendResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSendResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSendRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSendRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSendRespBuilder create() {
		return new CMsgSendRespBuilder();
	}

	@Override
	public CMsgSendRespBuilder clear() {
		super.clear();
		vcodeSession_ = ByteString.EMPTY;
		vcodePic_ = ByteString.EMPTY;
		msgTimestamp_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSendRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSendResp.getDescriptor();
	}

	@Override
	public Msg$CMsgSendResp getDefaultInstanceForType() {
		return Msg$CMsgSendResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSendResp build() {
		Msg$CMsgSendResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSendResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSendResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSendResp buildPartial() {
		Msg$CMsgSendResp result = new Msg$CMsgSendResp(this);
		result.vcodeSession_ = vcodeSession_;
		result.vcodePic_ = vcodePic_;
		result.msgTimestamp_ = msgTimestamp_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgSendRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSendResp) {
			return mergeFrom((Msg$CMsgSendResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSendRespBuilder mergeFrom(Msg$CMsgSendResp other) {
		if (other == Msg$CMsgSendResp.getDefaultInstance()) {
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
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgSendRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

	public CMsgSendRespBuilder setVcodeSession(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		vcodeSession_ = value;
		onChanged();
		return this;
	}

	public CMsgSendRespBuilder clearVcodeSession() {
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

	public CMsgSendRespBuilder setVcodePic(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		vcodePic_ = value;
		onChanged();
		return this;
	}

	public CMsgSendRespBuilder clearVcodePic() {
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

	public CMsgSendRespBuilder setMsgTimestamp(int value) {
		bitField0_ |= 0x4;
		msgTimestamp_ = value;
		onChanged();
		return this;
	}

	public CMsgSendRespBuilder clearMsgTimestamp() {
		bitField0_ &= ~0x4;
		msgTimestamp_ = 0;
		onChanged();
		return this;
	}
}
