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
 * Builder of Msg$COfflineMsgData, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class COfflineMsgDataBuilder extends GeneratedMessage.Builder<COfflineMsgDataBuilder> implements COfflineMsgDataOrBuilder {
	private int bitField0_;
	private int msgLen_ = 0;
	private ByteString msgData_ = ByteString.EMPTY;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$COfflineMsgData.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$COfflineMsgData.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private COfflineMsgDataBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	COfflineMsgDataBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static COfflineMsgDataBuilder create() {
		return new COfflineMsgDataBuilder();
	}

	@Override
	public COfflineMsgDataBuilder clear() {
		super.clear();
		msgLen_ = 0;
		msgData_ = ByteString.EMPTY;
		bitField0_ = 0;
		return this;
	}

	@Override
	public COfflineMsgDataBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$COfflineMsgData.getDescriptor();
	}

	@Override
	public Msg$COfflineMsgData getDefaultInstanceForType() {
		return Msg$COfflineMsgData.getDefaultInstance();
	}

	@Override
	public Msg$COfflineMsgData build() {
		Msg$COfflineMsgData result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$COfflineMsgData buildParsed() throws InvalidProtocolBufferException {
		Msg$COfflineMsgData result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$COfflineMsgData buildPartial() {
		Msg$COfflineMsgData result = new Msg$COfflineMsgData(this);
		result.msgLen_ = msgLen_;
		result.msgData_ = msgData_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public COfflineMsgDataBuilder mergeFrom(Message other) {
		if (other instanceof Msg$COfflineMsgData) {
			return mergeFrom((Msg$COfflineMsgData) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public COfflineMsgDataBuilder mergeFrom(Msg$COfflineMsgData other) {
		if (other == Msg$COfflineMsgData.getDefaultInstance()) {
			return this;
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
	public COfflineMsgDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				msgLen_ = input.readUInt32();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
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

	public boolean hasMsgLen() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getMsgLen() {
		return msgLen_;
	}

	public COfflineMsgDataBuilder setMsgLen(int value) {
		bitField0_ |= 0x1;
		msgLen_ = value;
		onChanged();
		return this;
	}

	public COfflineMsgDataBuilder clearMsgLen() {
		bitField0_ &= ~0x1;
		msgLen_ = 0;
		onChanged();
		return this;
	}

	public boolean hasMsgData() {
		return (bitField0_ & 0x2) != 0;
	}

	public ByteString getMsgData() {
		return msgData_;
	}

	public COfflineMsgDataBuilder setMsgData(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		msgData_ = value;
		onChanged();
		return this;
	}

	public COfflineMsgDataBuilder clearMsgData() {
		bitField0_ &= ~0x2;
		msgData_ = ByteString.EMPTY;
		onChanged();
		return this;
	}
}
