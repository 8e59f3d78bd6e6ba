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
 * Builder of Msg$CPushMsgPBContent, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CPushMsgPBContentBuilder extends GeneratedMessage.Builder<CPushMsgPBContentBuilder> implements CPushMsgPBContentOrBuilder {
	private int bitField0_;
	private int pid_ = 0;
	private int cid_ = 0;
	private int time_ = 0;
	private int msgTtl_ = 0;
	private int msgType_ = 0;
	private long msgid_ = 0L;
	private Object msgData_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CPushMsgPBContent.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CPushMsgPBContent.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CPushMsgPBContentBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CPushMsgPBContentBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CPushMsgPBContentBuilder create() {
		return new CPushMsgPBContentBuilder();
	}

	@Override
	public CPushMsgPBContentBuilder clear() {
		super.clear();
		pid_ = 0;
		cid_ = 0;
		time_ = 0;
		msgTtl_ = 0;
		msgType_ = 0;
		msgid_ = 0L;
		msgData_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public CPushMsgPBContentBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CPushMsgPBContent.getDescriptor();
	}

	@Override
	public Msg$CPushMsgPBContent getDefaultInstanceForType() {
		return Msg$CPushMsgPBContent.getDefaultInstance();
	}

	@Override
	public Msg$CPushMsgPBContent build() {
		Msg$CPushMsgPBContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CPushMsgPBContent buildParsed() throws InvalidProtocolBufferException {
		Msg$CPushMsgPBContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CPushMsgPBContent buildPartial() {
		Msg$CPushMsgPBContent result = new Msg$CPushMsgPBContent(this);
		result.pid_ = pid_;
		result.cid_ = cid_;
		result.time_ = time_;
		result.msgTtl_ = msgTtl_;
		result.msgType_ = msgType_;
		result.msgid_ = msgid_;
		result.msgData_ = msgData_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CPushMsgPBContentBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CPushMsgPBContent) {
			return mergeFrom((Msg$CPushMsgPBContent) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CPushMsgPBContentBuilder mergeFrom(Msg$CPushMsgPBContent other) {
		if (other == Msg$CPushMsgPBContent.getDefaultInstance()) {
			return this;
		}
		if (other.hasPid()) {
			setPid(other.getPid());
		}
		if (other.hasCid()) {
			setCid(other.getCid());
		}
		if (other.hasTime()) {
			setTime(other.getTime());
		}
		if (other.hasMsgTtl()) {
			setMsgTtl(other.getMsgTtl());
		}
		if (other.hasMsgType()) {
			setMsgType(other.getMsgType());
		}
		if (other.hasMsgid()) {
			setMsgid(other.getMsgid());
		}
		if (other.hasMsgData()) {
			setMsgData(other.getMsgData());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CPushMsgPBContentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				pid_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				cid_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				time_ = input.readUInt32();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				msgTtl_ = input.readUInt32();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				msgType_ = input.readUInt32();
				break;
			}
			case 48: {
				bitField0_ |= 0x20;
				msgid_ = input.readUInt64();
				break;
			}
			case 58: {
				bitField0_ |= 0x40;
				msgData_ = input.readBytes();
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

	public boolean hasPid() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getPid() {
		return pid_;
	}

	public CPushMsgPBContentBuilder setPid(int value) {
		bitField0_ |= 0x1;
		pid_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder clearPid() {
		bitField0_ &= ~0x1;
		pid_ = 0;
		onChanged();
		return this;
	}

	public boolean hasCid() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getCid() {
		return cid_;
	}

	public CPushMsgPBContentBuilder setCid(int value) {
		bitField0_ |= 0x2;
		cid_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder clearCid() {
		bitField0_ &= ~0x2;
		cid_ = 0;
		onChanged();
		return this;
	}

	public boolean hasTime() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getTime() {
		return time_;
	}

	public CPushMsgPBContentBuilder setTime(int value) {
		bitField0_ |= 0x4;
		time_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder clearTime() {
		bitField0_ &= ~0x4;
		time_ = 0;
		onChanged();
		return this;
	}

	public boolean hasMsgTtl() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getMsgTtl() {
		return msgTtl_;
	}

	public CPushMsgPBContentBuilder setMsgTtl(int value) {
		bitField0_ |= 0x8;
		msgTtl_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder clearMsgTtl() {
		bitField0_ &= ~0x8;
		msgTtl_ = 0;
		onChanged();
		return this;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x10) != 0;
	}

	public int getMsgType() {
		return msgType_;
	}

	public CPushMsgPBContentBuilder setMsgType(int value) {
		bitField0_ |= 0x10;
		msgType_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder clearMsgType() {
		bitField0_ &= ~0x10;
		msgType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasMsgid() {
		return (bitField0_ & 0x20) != 0;
	}

	public long getMsgid() {
		return msgid_;
	}

	public CPushMsgPBContentBuilder setMsgid(long value) {
		bitField0_ |= 0x20;
		msgid_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder clearMsgid() {
		bitField0_ &= ~0x20;
		msgid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgData() {
		return (bitField0_ & 0x40) != 0;
	}

	public String getMsgData() {
		Object ref = msgData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		msgData_ = s;
		return s;
	}

	public ByteString getMsgDataBytes() {
		Object ref = msgData_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgData_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CPushMsgPBContentBuilder setMsgData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		msgData_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder setMsgDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		msgData_ = value;
		onChanged();
		return this;
	}

	public CPushMsgPBContentBuilder clearMsgData() {
		bitField0_ &= ~0x40;
		msgData_ = "";
		onChanged();
		return this;
	}
}
