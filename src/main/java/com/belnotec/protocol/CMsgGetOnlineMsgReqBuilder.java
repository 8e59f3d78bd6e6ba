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
 * Builder of Msg$CMsgGetOnlineMsgReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOnlineMsgReqBuilder extends GeneratedMessage.Builder<CMsgGetOnlineMsgReqBuilder> implements CMsgGetOnlineMsgReqOrBuilder {
	private int bitField0_;
	private long dstUid_ = 0L;
	private int msgType_ = 0;
	private long startTime_ = 0L;
	private long startMsgid_ = 0L;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOnlineMsgReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOnlineMsgReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOnlineMsgReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOnlineMsgReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOnlineMsgReqBuilder create() {
		return new CMsgGetOnlineMsgReqBuilder();
	}

	@Override
	public CMsgGetOnlineMsgReqBuilder clear() {
		super.clear();
		dstUid_ = 0L;
		msgType_ = 0;
		startTime_ = 0L;
		startMsgid_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOnlineMsgReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOnlineMsgReq.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOnlineMsgReq getDefaultInstanceForType() {
		return Msg$CMsgGetOnlineMsgReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOnlineMsgReq build() {
		Msg$CMsgGetOnlineMsgReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOnlineMsgReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOnlineMsgReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOnlineMsgReq buildPartial() {
		Msg$CMsgGetOnlineMsgReq result = new Msg$CMsgGetOnlineMsgReq(this);
		result.dstUid_ = dstUid_;
		result.msgType_ = msgType_;
		result.startTime_ = startTime_;
		result.startMsgid_ = startMsgid_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOnlineMsgReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOnlineMsgReq) {
			return mergeFrom((Msg$CMsgGetOnlineMsgReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOnlineMsgReqBuilder mergeFrom(Msg$CMsgGetOnlineMsgReq other) {
		if (other == Msg$CMsgGetOnlineMsgReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasDstUid()) {
			setDstUid(other.getDstUid());
		}
		if (other.hasMsgType()) {
			setMsgType(other.getMsgType());
		}
		if (other.hasStartTime()) {
			setStartTime(other.getStartTime());
		}
		if (other.hasStartMsgid()) {
			setStartMsgid(other.getStartMsgid());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgGetOnlineMsgReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
			case 24: {
				bitField0_ |= 0x4;
				startTime_ = input.readUInt64();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				startMsgid_ = input.readUInt64();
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

	public CMsgGetOnlineMsgReqBuilder setDstUid(long value) {
		bitField0_ |= 0x1;
		dstUid_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgReqBuilder clearDstUid() {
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

	public CMsgGetOnlineMsgReqBuilder setMsgType(int value) {
		bitField0_ |= 0x2;
		msgType_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgReqBuilder clearMsgType() {
		bitField0_ &= ~0x2;
		msgType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasStartTime() {
		return (bitField0_ & 0x4) != 0;
	}

	public long getStartTime() {
		return startTime_;
	}

	public CMsgGetOnlineMsgReqBuilder setStartTime(long value) {
		bitField0_ |= 0x4;
		startTime_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgReqBuilder clearStartTime() {
		bitField0_ &= ~0x4;
		startTime_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasStartMsgid() {
		return (bitField0_ & 0x8) != 0;
	}

	public long getStartMsgid() {
		return startMsgid_;
	}

	public CMsgGetOnlineMsgReqBuilder setStartMsgid(long value) {
		bitField0_ |= 0x8;
		startMsgid_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgReqBuilder clearStartMsgid() {
		bitField0_ &= ~0x8;
		startMsgid_ = 0L;
		onChanged();
		return this;
	}
}
