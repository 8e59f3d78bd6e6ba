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
 * Builder of Msg$CMsgGetOnlineMsgCountReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOnlineMsgCountReqBuilder extends GeneratedMessage.Builder<CMsgGetOnlineMsgCountReqBuilder> implements CMsgGetOnlineMsgCountReqOrBuilder {
	private int bitField0_;
	private long dstUid_ = 0L;
	private int msgType_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOnlineMsgCountReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOnlineMsgCountReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOnlineMsgCountReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOnlineMsgCountReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOnlineMsgCountReqBuilder create() {
		return new CMsgGetOnlineMsgCountReqBuilder();
	}

	@Override
	public CMsgGetOnlineMsgCountReqBuilder clear() {
		super.clear();
		dstUid_ = 0L;
		msgType_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOnlineMsgCountReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOnlineMsgCountReq.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOnlineMsgCountReq getDefaultInstanceForType() {
		return Msg$CMsgGetOnlineMsgCountReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOnlineMsgCountReq build() {
		Msg$CMsgGetOnlineMsgCountReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOnlineMsgCountReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOnlineMsgCountReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOnlineMsgCountReq buildPartial() {
		Msg$CMsgGetOnlineMsgCountReq result = new Msg$CMsgGetOnlineMsgCountReq(this);
		result.dstUid_ = dstUid_;
		result.msgType_ = msgType_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOnlineMsgCountReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOnlineMsgCountReq) {
			return mergeFrom((Msg$CMsgGetOnlineMsgCountReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOnlineMsgCountReqBuilder mergeFrom(Msg$CMsgGetOnlineMsgCountReq other) {
		if (other == Msg$CMsgGetOnlineMsgCountReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasDstUid()) {
			setDstUid(other.getDstUid());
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
	public CMsgGetOnlineMsgCountReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				dstUid_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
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

	public boolean hasDstUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getDstUid() {
		return dstUid_;
	}

	public CMsgGetOnlineMsgCountReqBuilder setDstUid(long value) {
		bitField0_ |= 0x1;
		dstUid_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgCountReqBuilder clearDstUid() {
		bitField0_ &= ~0x1;
		dstUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getMsgType() {
		return msgType_;
	}

	public CMsgGetOnlineMsgCountReqBuilder setMsgType(int value) {
		bitField0_ |= 0x2;
		msgType_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgCountReqBuilder clearMsgType() {
		bitField0_ &= ~0x2;
		msgType_ = 0;
		onChanged();
		return this;
	}
}
