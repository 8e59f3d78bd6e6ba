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
 * Builder of Msg$CMsgGetOfflineMsgReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOfflineMsgReqBuilder extends GeneratedMessage.Builder<CMsgGetOfflineMsgReqBuilder> implements CMsgGetOfflineMsgReqOrBuilder {
	private int bitField0_;
	private long startTime_ = 0L;
	private long startId_ = 0L;
	private int msgType_ = 0;
	private int count_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOfflineMsgReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOfflineMsgReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOfflineMsgReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOfflineMsgReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOfflineMsgReqBuilder create() {
		return new CMsgGetOfflineMsgReqBuilder();
	}

	@Override
	public CMsgGetOfflineMsgReqBuilder clear() {
		super.clear();
		startTime_ = 0L;
		startId_ = 0L;
		msgType_ = 0;
		count_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOfflineMsgReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOfflineMsgReq.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOfflineMsgReq getDefaultInstanceForType() {
		return Msg$CMsgGetOfflineMsgReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOfflineMsgReq build() {
		Msg$CMsgGetOfflineMsgReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOfflineMsgReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOfflineMsgReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOfflineMsgReq buildPartial() {
		Msg$CMsgGetOfflineMsgReq result = new Msg$CMsgGetOfflineMsgReq(this);
		result.startTime_ = startTime_;
		result.startId_ = startId_;
		result.msgType_ = msgType_;
		result.count_ = count_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOfflineMsgReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOfflineMsgReq) {
			return mergeFrom((Msg$CMsgGetOfflineMsgReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOfflineMsgReqBuilder mergeFrom(Msg$CMsgGetOfflineMsgReq other) {
		if (other == Msg$CMsgGetOfflineMsgReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasStartTime()) {
			setStartTime(other.getStartTime());
		}
		if (other.hasStartId()) {
			setStartId(other.getStartId());
		}
		if (other.hasMsgType()) {
			setMsgType(other.getMsgType());
		}
		if (other.hasCount()) {
			setCount(other.getCount());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgGetOfflineMsgReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				startTime_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				startId_ = input.readUInt64();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				msgType_ = input.readUInt32();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				count_ = input.readUInt32();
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

	public boolean hasStartTime() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getStartTime() {
		return startTime_;
	}

	public CMsgGetOfflineMsgReqBuilder setStartTime(long value) {
		bitField0_ |= 0x1;
		startTime_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgReqBuilder clearStartTime() {
		bitField0_ &= ~0x1;
		startTime_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasStartId() {
		return (bitField0_ & 0x2) != 0;
	}

	public long getStartId() {
		return startId_;
	}

	public CMsgGetOfflineMsgReqBuilder setStartId(long value) {
		bitField0_ |= 0x2;
		startId_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgReqBuilder clearStartId() {
		bitField0_ &= ~0x2;
		startId_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getMsgType() {
		return msgType_;
	}

	public CMsgGetOfflineMsgReqBuilder setMsgType(int value) {
		bitField0_ |= 0x4;
		msgType_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgReqBuilder clearMsgType() {
		bitField0_ &= ~0x4;
		msgType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasCount() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getCount() {
		return count_;
	}

	public CMsgGetOfflineMsgReqBuilder setCount(int value) {
		bitField0_ |= 0x8;
		count_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgReqBuilder clearCount() {
		bitField0_ &= ~0x8;
		count_ = 0;
		onChanged();
		return this;
	}
}
