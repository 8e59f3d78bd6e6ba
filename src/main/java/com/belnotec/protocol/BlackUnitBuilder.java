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
 * Builder of Friend.BlackUnit, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class BlackUnitBuilder extends GeneratedMessage.Builder<BlackUnitBuilder> implements BlackUnitOrBuilder {
	private int bitField0_;
	private long uid_ = 0L;
	private int blockValue_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Friend.BlackUnit.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Friend.BlackUnit.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private BlackUnitBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	BlackUnitBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static BlackUnitBuilder create() {
		return new BlackUnitBuilder();
	}

	@Override
	public BlackUnitBuilder clear() {
		super.clear();
		uid_ = 0L;
		blockValue_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public BlackUnitBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Friend.BlackUnit.getDescriptor();
	}

	@Override
	public Friend.BlackUnit getDefaultInstanceForType() {
		return Friend.BlackUnit.getDefaultInstance();
	}

	@Override
	public Friend.BlackUnit build() {
		Friend.BlackUnit result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Friend.BlackUnit buildParsed() throws InvalidProtocolBufferException {
		Friend.BlackUnit result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Friend.BlackUnit buildPartial() {
		Friend.BlackUnit result = new Friend.BlackUnit(this);
		result.uid_ = uid_;
		result.blockValue_ = blockValue_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public BlackUnitBuilder mergeFrom(Message other) {
		if (other instanceof Friend.BlackUnit) {
			return mergeFrom((Friend.BlackUnit) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public BlackUnitBuilder mergeFrom(Friend.BlackUnit other) {
		if (other == Friend.BlackUnit.getDefaultInstance()) {
			return this;
		}
		if (other.hasUid()) {
			setUid(other.getUid());
		}
		if (other.hasBlockValue()) {
			setBlockValue(other.getBlockValue());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public BlackUnitBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				uid_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				blockValue_ = input.readUInt32();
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

	public boolean hasUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getUid() {
		return uid_;
	}

	public BlackUnitBuilder setUid(long value) {
		bitField0_ |= 0x1;
		uid_ = value;
		onChanged();
		return this;
	}

	public BlackUnitBuilder clearUid() {
		bitField0_ &= ~0x1;
		uid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasBlockValue() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getBlockValue() {
		return blockValue_;
	}

	public BlackUnitBuilder setBlockValue(int value) {
		bitField0_ |= 0x2;
		blockValue_ = value;
		onChanged();
		return this;
	}

	public BlackUnitBuilder clearBlockValue() {
		bitField0_ &= ~0x2;
		blockValue_ = 0;
		onChanged();
		return this;
	}
}
