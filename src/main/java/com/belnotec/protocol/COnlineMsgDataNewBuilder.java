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
 * Builder of Msg$COnlineMsgDataNew, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class COnlineMsgDataNewBuilder extends GeneratedMessage.Builder<COnlineMsgDataNewBuilder> implements COnlineMsgDataNewOrBuilder {
	private int bitField0_;
	private long fromUid_ = 0L;
	private Object msgContent_ = "";
	private int timestamp_ = 0;
	private long msgId_ = 0L;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$COnlineMsgDataNew.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$COnlineMsgDataNew.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private COnlineMsgDataNewBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	COnlineMsgDataNewBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static COnlineMsgDataNewBuilder create() {
		return new COnlineMsgDataNewBuilder();
	}

	@Override
	public COnlineMsgDataNewBuilder clear() {
		super.clear();
		fromUid_ = 0L;
		msgContent_ = "";
		timestamp_ = 0;
		msgId_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public COnlineMsgDataNewBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$COnlineMsgDataNew.getDescriptor();
	}

	@Override
	public Msg$COnlineMsgDataNew getDefaultInstanceForType() {
		return Msg$COnlineMsgDataNew.getDefaultInstance();
	}

	@Override
	public Msg$COnlineMsgDataNew build() {
		Msg$COnlineMsgDataNew result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$COnlineMsgDataNew buildParsed() throws InvalidProtocolBufferException {
		Msg$COnlineMsgDataNew result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$COnlineMsgDataNew buildPartial() {
		Msg$COnlineMsgDataNew result = new Msg$COnlineMsgDataNew(this);
		result.fromUid_ = fromUid_;
		result.msgContent_ = msgContent_;
		result.timestamp_ = timestamp_;
		result.msgId_ = msgId_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public COnlineMsgDataNewBuilder mergeFrom(Message other) {
		if (other instanceof Msg$COnlineMsgDataNew) {
			return mergeFrom((Msg$COnlineMsgDataNew) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public COnlineMsgDataNewBuilder mergeFrom(Msg$COnlineMsgDataNew other) {
		if (other == Msg$COnlineMsgDataNew.getDefaultInstance()) {
			return this;
		}
		if (other.hasFromUid()) {
			setFromUid(other.getFromUid());
		}
		if (other.hasMsgContent()) {
			setMsgContent(other.getMsgContent());
		}
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
		}
		if (other.hasMsgId()) {
			setMsgId(other.getMsgId());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public COnlineMsgDataNewBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
			case 18: {
				bitField0_ |= 0x2;
				msgContent_ = input.readBytes();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				timestamp_ = input.readUInt32();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				msgId_ = input.readUInt64();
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

	public COnlineMsgDataNewBuilder setFromUid(long value) {
		bitField0_ |= 0x1;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataNewBuilder clearFromUid() {
		bitField0_ &= ~0x1;
		fromUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgContent() {
		return (bitField0_ & 0x2) != 0;
	}

	public String getMsgContent() {
		Object ref = msgContent_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		msgContent_ = s;
		return s;
	}

	public ByteString getMsgContentBytes() {
		Object ref = msgContent_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgContent_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public COnlineMsgDataNewBuilder setMsgContent(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		msgContent_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataNewBuilder setMsgContentBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		msgContent_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataNewBuilder clearMsgContent() {
		bitField0_ &= ~0x2;
		msgContent_ = "";
		onChanged();
		return this;
	}

	public boolean hasTimestamp() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getTimestamp() {
		return timestamp_;
	}

	public COnlineMsgDataNewBuilder setTimestamp(int value) {
		bitField0_ |= 0x4;
		timestamp_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataNewBuilder clearTimestamp() {
		bitField0_ &= ~0x4;
		timestamp_ = 0;
		onChanged();
		return this;
	}

	public boolean hasMsgId() {
		return (bitField0_ & 0x8) != 0;
	}

	public long getMsgId() {
		return msgId_;
	}

	public COnlineMsgDataNewBuilder setMsgId(long value) {
		bitField0_ |= 0x8;
		msgId_ = value;
		onChanged();
		return this;
	}

	public COnlineMsgDataNewBuilder clearMsgId() {
		bitField0_ &= ~0x8;
		msgId_ = 0L;
		onChanged();
		return this;
	}
}
