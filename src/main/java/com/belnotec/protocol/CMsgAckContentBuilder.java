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
 * Builder of Msg$CMsgAckContent, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgAckContentBuilder extends GeneratedMessage.Builder<CMsgAckContentBuilder> implements CMsgAckContentOrBuilder {
	private int bitField0_;
	private long fromUid_ = 0L;
	private long toUid_ = 0L;
	private long ackMsgid_ = 0L;
	private int toSourceType_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgAckContent.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgAckContent.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgAckContentBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgAckContentBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgAckContentBuilder create() {
		return new CMsgAckContentBuilder();
	}

	@Override
	public CMsgAckContentBuilder clear() {
		super.clear();
		fromUid_ = 0L;
		toUid_ = 0L;
		ackMsgid_ = 0L;
		toSourceType_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgAckContentBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgAckContent.getDescriptor();
	}

	@Override
	public Msg$CMsgAckContent getDefaultInstanceForType() {
		return Msg$CMsgAckContent.getDefaultInstance();
	}

	@Override
	public Msg$CMsgAckContent build() {
		Msg$CMsgAckContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgAckContent buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgAckContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgAckContent buildPartial() {
		Msg$CMsgAckContent result = new Msg$CMsgAckContent(this);
		result.fromUid_ = fromUid_;
		result.toUid_ = toUid_;
		result.ackMsgid_ = ackMsgid_;
		result.toSourceType_ = toSourceType_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgAckContentBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgAckContent) {
			return mergeFrom((Msg$CMsgAckContent) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgAckContentBuilder mergeFrom(Msg$CMsgAckContent other) {
		if (other == Msg$CMsgAckContent.getDefaultInstance()) {
			return this;
		}
		if (other.hasFromUid()) {
			setFromUid(other.getFromUid());
		}
		if (other.hasToUid()) {
			setToUid(other.getToUid());
		}
		if (other.hasAckMsgid()) {
			setAckMsgid(other.getAckMsgid());
		}
		if (other.hasToSourceType()) {
			setToSourceType(other.getToSourceType());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgAckContentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				toUid_ = input.readUInt64();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				ackMsgid_ = input.readUInt64();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				toSourceType_ = input.readUInt32();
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

	public CMsgAckContentBuilder setFromUid(long value) {
		bitField0_ |= 0x1;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public CMsgAckContentBuilder clearFromUid() {
		bitField0_ &= ~0x1;
		fromUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasToUid() {
		return (bitField0_ & 0x2) != 0;
	}

	public long getToUid() {
		return toUid_;
	}

	public CMsgAckContentBuilder setToUid(long value) {
		bitField0_ |= 0x2;
		toUid_ = value;
		onChanged();
		return this;
	}

	public CMsgAckContentBuilder clearToUid() {
		bitField0_ &= ~0x2;
		toUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasAckMsgid() {
		return (bitField0_ & 0x4) != 0;
	}

	public long getAckMsgid() {
		return ackMsgid_;
	}

	public CMsgAckContentBuilder setAckMsgid(long value) {
		bitField0_ |= 0x4;
		ackMsgid_ = value;
		onChanged();
		return this;
	}

	public CMsgAckContentBuilder clearAckMsgid() {
		bitField0_ &= ~0x4;
		ackMsgid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasToSourceType() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getToSourceType() {
		return toSourceType_;
	}

	public CMsgAckContentBuilder setToSourceType(int value) {
		bitField0_ |= 0x8;
		toSourceType_ = value;
		onChanged();
		return this;
	}

	public CMsgAckContentBuilder clearToSourceType() {
		bitField0_ &= ~0x8;
		toSourceType_ = 0;
		onChanged();
		return this;
	}
}
