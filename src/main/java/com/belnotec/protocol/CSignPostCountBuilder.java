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
 * Builder of Sign$CSignPostCount, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CSignPostCountBuilder extends GeneratedMessage.Builder<CSignPostCountBuilder> implements SignPostCountOrBuilder {
	private int bitField0_;
	private int cateid_ = 0;
	private int count_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CSignPostCount.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CSignPostCount.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CSignPostCountBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CSignPostCountBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CSignPostCountBuilder create() {
		return new CSignPostCountBuilder();
	}

	@Override
	public CSignPostCountBuilder clear() {
		super.clear();
		cateid_ = 0;
		count_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CSignPostCountBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CSignPostCount.getDescriptor();
	}

	@Override
	public Sign$CSignPostCount getDefaultInstanceForType() {
		return Sign$CSignPostCount.getDefaultInstance();
	}

	@Override
	public Sign$CSignPostCount build() {
		Sign$CSignPostCount result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CSignPostCount buildParsed() throws InvalidProtocolBufferException {
		Sign$CSignPostCount result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CSignPostCount buildPartial() {
		Sign$CSignPostCount result = new Sign$CSignPostCount(this);
		result.cateid_ = cateid_;
		result.count_ = count_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CSignPostCountBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CSignPostCount) {
			return mergeFrom((Sign$CSignPostCount) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CSignPostCountBuilder mergeFrom(Sign$CSignPostCount other) {
		if (other == Sign$CSignPostCount.getDefaultInstance()) {
			return this;
		}
		if (other.hasCateid()) {
			setCateid(other.getCateid());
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

	/**
	 * Reads the next message from input; the message's parseFrom(CodedInputStream, ...) calls it.
	 */
	CSignPostCountBuilder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public CSignPostCountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				cateid_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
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

	public boolean hasCateid() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getCateid() {
		return cateid_;
	}

	public CSignPostCountBuilder setCateid(int value) {
		bitField0_ |= 0x1;
		cateid_ = value;
		onChanged();
		return this;
	}

	public CSignPostCountBuilder clearCateid() {
		bitField0_ &= ~0x1;
		cateid_ = 0;
		onChanged();
		return this;
	}

	public boolean hasCount() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getCount() {
		return count_;
	}

	public CSignPostCountBuilder setCount(int value) {
		bitField0_ |= 0x2;
		count_ = value;
		onChanged();
		return this;
	}

	public CSignPostCountBuilder clearCount() {
		bitField0_ &= ~0x2;
		count_ = 0;
		onChanged();
		return this;
	}
}
