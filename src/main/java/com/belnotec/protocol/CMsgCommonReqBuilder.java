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
 * Builder of Msg$CMsgCommonReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgCommonReqBuilder extends GeneratedMessage.Builder<CMsgCommonReqBuilder> implements CMsgCommonReqOrBuilder {
	private int bitField0_;
	private long fromUid_ = 0L;
	private long toUid_ = 0L;
	private long time_ = 0L;
	private int type_ = 0;
	private ByteString data_ = ByteString.EMPTY;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgCommonReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgCommonReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgCommonReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgCommonReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgCommonReqBuilder create() {
		return new CMsgCommonReqBuilder();
	}

	@Override
	public CMsgCommonReqBuilder clear() {
		super.clear();
		fromUid_ = 0L;
		toUid_ = 0L;
		time_ = 0L;
		type_ = 0;
		data_ = ByteString.EMPTY;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgCommonReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgCommonReq.getDescriptor();
	}

	@Override
	public Msg$CMsgCommonReq getDefaultInstanceForType() {
		return Msg$CMsgCommonReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgCommonReq build() {
		Msg$CMsgCommonReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgCommonReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgCommonReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgCommonReq buildPartial() {
		Msg$CMsgCommonReq result = new Msg$CMsgCommonReq(this);
		result.fromUid_ = fromUid_;
		result.toUid_ = toUid_;
		result.time_ = time_;
		result.type_ = type_;
		result.data_ = data_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgCommonReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgCommonReq) {
			return mergeFrom((Msg$CMsgCommonReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgCommonReqBuilder mergeFrom(Msg$CMsgCommonReq other) {
		if (other == Msg$CMsgCommonReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasFromUid()) {
			setFromUid(other.getFromUid());
		}
		if (other.hasToUid()) {
			setToUid(other.getToUid());
		}
		if (other.hasTime()) {
			setTime(other.getTime());
		}
		if (other.hasType()) {
			setType(other.getType());
		}
		if (other.hasData()) {
			setData(other.getData());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgCommonReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				time_ = input.readUInt64();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				type_ = input.readUInt32();
				break;
			}
			case 42: {
				bitField0_ |= 0x10;
				data_ = input.readBytes();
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

	public CMsgCommonReqBuilder setFromUid(long value) {
		bitField0_ |= 0x1;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public CMsgCommonReqBuilder clearFromUid() {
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

	public CMsgCommonReqBuilder setToUid(long value) {
		bitField0_ |= 0x2;
		toUid_ = value;
		onChanged();
		return this;
	}

	public CMsgCommonReqBuilder clearToUid() {
		bitField0_ &= ~0x2;
		toUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasTime() {
		return (bitField0_ & 0x4) != 0;
	}

	public long getTime() {
		return time_;
	}

	public CMsgCommonReqBuilder setTime(long value) {
		bitField0_ |= 0x4;
		time_ = value;
		onChanged();
		return this;
	}

	public CMsgCommonReqBuilder clearTime() {
		bitField0_ &= ~0x4;
		time_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasType() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getType() {
		return type_;
	}

	public CMsgCommonReqBuilder setType(int value) {
		bitField0_ |= 0x8;
		type_ = value;
		onChanged();
		return this;
	}

	public CMsgCommonReqBuilder clearType() {
		bitField0_ &= ~0x8;
		type_ = 0;
		onChanged();
		return this;
	}

	public boolean hasData() {
		return (bitField0_ & 0x10) != 0;
	}

	public ByteString getData() {
		return data_;
	}

	public CMsgCommonReqBuilder setData(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		data_ = value;
		onChanged();
		return this;
	}

	public CMsgCommonReqBuilder clearData() {
		bitField0_ &= ~0x10;
		data_ = ByteString.EMPTY;
		onChanged();
		return this;
	}
}
