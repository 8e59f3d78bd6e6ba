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
 * Builder of Msg$COnlineMsgData, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class COnlineMsgDataBuilder extends GeneratedMessage.Builder<COnlineMsgDataBuilder> implements COnlineMsgDataOrBuilder {
	private int bitField0_;
	private long fromUid_ = 0L;
	private int msgLen_ = 0;
	private ByteString msgData_ = ByteString.EMPTY;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$COnlineMsgData.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$COnlineMsgData.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private COnlineMsgDataBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	COnlineMsgDataBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static COnlineMsgDataBuilder create() {
		return new COnlineMsgDataBuilder();
	}

	@Override
	public COnlineMsgDataBuilder clear() {
		super.clear();
		fromUid_ = 0L;
		msgLen_ = 0;
		msgData_ = ByteString.EMPTY;
		bitField0_ = 0;
		return this;
	}

	@Override
	public COnlineMsgDataBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$COnlineMsgData.getDescriptor();
	}

	@Override
	public Msg$COnlineMsgData getDefaultInstanceForType() {
		return Msg$COnlineMsgData.getDefaultInstance();
	}

	@Override
	public Msg$COnlineMsgData build() {
		Msg$COnlineMsgData result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$COnlineMsgData buildParsed() throws InvalidProtocolBufferException {
		Msg$COnlineMsgData result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$COnlineMsgData buildPartial() {
		Msg$COnlineMsgData result = new Msg$COnlineMsgData(this);
		result.fromUid_ = fromUid_;
		result.msgLen_ = msgLen_;
		result.msgData_ = msgData_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public COnlineMsgDataBuilder mergeFrom(Message other) {
		if (other instanceof Msg$COnlineMsgData) {
			return mergeFrom((Msg$COnlineMsgData) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public COnlineMsgDataBuilder mergeFrom(Msg$COnlineMsgData other) {
		if (other == Msg$COnlineMsgData.getDefaultInstance()) {
			return this;
		}
		if (other.hasFromUid()) {
			setFromUid(other.getFromUid());
		}
		if (other.hasMsgLen()) {
			setMsgLen(other.getMsgLen());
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
	public COnlineMsgDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				fromUid_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				msgLen_ = input.readUInt32();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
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

	public boolean hasFromUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getFromUid() {
		return fromUid_;
	}

	public COnlineMsgDataBuilder setFromUid(long value) {
		bitField0_ |= 0x1;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataBuilder clearFromUid() {
		bitField0_ &= ~0x1;
		fromUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgLen() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getMsgLen() {
		return msgLen_;
	}

	public COnlineMsgDataBuilder setMsgLen(int value) {
		bitField0_ |= 0x2;
		msgLen_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataBuilder clearMsgLen() {
		bitField0_ &= ~0x2;
		msgLen_ = 0;
		onChanged();
		return this;
	}

	public boolean hasMsgData() {
		return (bitField0_ & 0x4) != 0;
	}

	public ByteString getMsgData() {
		return msgData_;
	}

	public COnlineMsgDataBuilder setMsgData(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		msgData_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataBuilder clearMsgData() {
		bitField0_ &= ~0x4;
		msgData_ = ByteString.EMPTY;
		onChanged();
		return this;
	}
}
