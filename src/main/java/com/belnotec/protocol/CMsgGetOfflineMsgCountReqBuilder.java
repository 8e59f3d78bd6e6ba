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
 * Builder of Msg$CMsgGetOfflineMsgCountReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOfflineMsgCountReqBuilder extends GeneratedMessage.Builder<CMsgGetOfflineMsgCountReqBuilder> implements CMsgGetOfflineMsgCountReqOrBuilder {
	private int bitField0_;
	private int msgType_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOfflineMsgCountReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOfflineMsgCountReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOfflineMsgCountReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOfflineMsgCountReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOfflineMsgCountReqBuilder create() {
		return new CMsgGetOfflineMsgCountReqBuilder();
	}

	@Override
	public CMsgGetOfflineMsgCountReqBuilder clear() {
		super.clear();
		msgType_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOfflineMsgCountReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOfflineMsgCountReq.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountReq getDefaultInstanceForType() {
		return Msg$CMsgGetOfflineMsgCountReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountReq build() {
		Msg$CMsgGetOfflineMsgCountReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOfflineMsgCountReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOfflineMsgCountReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountReq buildPartial() {
		Msg$CMsgGetOfflineMsgCountReq result = new Msg$CMsgGetOfflineMsgCountReq(this);
		result.msgType_ = msgType_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOfflineMsgCountReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOfflineMsgCountReq) {
			return mergeFrom((Msg$CMsgGetOfflineMsgCountReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOfflineMsgCountReqBuilder mergeFrom(Msg$CMsgGetOfflineMsgCountReq other) {
		if (other == Msg$CMsgGetOfflineMsgCountReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasMsgType()) {
			setMsgType(other.getMsgType());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgGetOfflineMsgCountReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 8: {
				bitField0_ |= 0x1;
				msgType_ = input.readUInt32();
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

	public boolean hasMsgType() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getMsgType() {
		return msgType_;
	}

	public CMsgGetOfflineMsgCountReqBuilder setMsgType(int value) {
		bitField0_ |= 0x1;
		msgType_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgCountReqBuilder clearMsgType() {
		bitField0_ &= ~0x1;
		msgType_ = 0;
		onChanged();
		return this;
	}
}
