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
 * Builder of Sign$CVilageInfo, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class VilageInfoBuilder extends GeneratedMessage.Builder<VilageInfoBuilder> implements VilageInfoOrBuilder {
	private int bitField0_;
	private int vilageId_ = 0;
	private int rank_ = 0;
	private int signCount_ = 0;
	private Object vilageName_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CVilageInfo.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CVilageInfo.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private VilageInfoBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	VilageInfoBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static VilageInfoBuilder create() {
		return new VilageInfoBuilder();
	}

	@Override
	public VilageInfoBuilder clear() {
		super.clear();
		vilageId_ = 0;
		rank_ = 0;
		signCount_ = 0;
		vilageName_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public VilageInfoBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CVilageInfo.getDescriptor();
	}

	@Override
	public Sign$CVilageInfo getDefaultInstanceForType() {
		return Sign$CVilageInfo.getDefaultInstance();
	}

	@Override
	public Sign$CVilageInfo build() {
		Sign$CVilageInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CVilageInfo buildParsed() throws InvalidProtocolBufferException {
		Sign$CVilageInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CVilageInfo buildPartial() {
		Sign$CVilageInfo result = new Sign$CVilageInfo(this);
		result.vilageId_ = vilageId_;
		result.rank_ = rank_;
		result.signCount_ = signCount_;
		result.vilageName_ = vilageName_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public VilageInfoBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CVilageInfo) {
			return mergeFrom((Sign$CVilageInfo) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public VilageInfoBuilder mergeFrom(Sign$CVilageInfo other) {
		if (other == Sign$CVilageInfo.getDefaultInstance()) {
			return this;
		}
		if (other.hasVilageId()) {
			setVilageId(other.getVilageId());
		}
		if (other.hasRank()) {
			setRank(other.getRank());
		}
		if (other.hasSignCount()) {
			setSignCount(other.getSignCount());
		}
		if (other.hasVilageName()) {
			setVilageName(other.getVilageName());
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
	VilageInfoBuilder mergeFromCodedStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public VilageInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				vilageId_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				rank_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				signCount_ = input.readUInt32();
				break;
			}
			case 34: {
				bitField0_ |= 0x8;
				vilageName_ = input.readBytes();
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

	public boolean hasVilageId() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getVilageId() {
		return vilageId_;
	}

	public VilageInfoBuilder setVilageId(int value) {
		bitField0_ |= 0x1;
		vilageId_ = value;
		onChanged();
		return this;
	}

	public VilageInfoBuilder clearVilageId() {
		bitField0_ &= ~0x1;
		vilageId_ = 0;
		onChanged();
		return this;
	}

	public boolean hasRank() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getRank() {
		return rank_;
	}

	public VilageInfoBuilder setRank(int value) {
		bitField0_ |= 0x2;
		rank_ = value;
		onChanged();
		return this;
	}

	public VilageInfoBuilder clearRank() {
		bitField0_ &= ~0x2;
		rank_ = 0;
		onChanged();
		return this;
	}

	public boolean hasSignCount() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getSignCount() {
		return signCount_;
	}

	public VilageInfoBuilder setSignCount(int value) {
		bitField0_ |= 0x4;
		signCount_ = value;
		onChanged();
		return this;
	}

	public VilageInfoBuilder clearSignCount() {
		bitField0_ &= ~0x4;
		signCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasVilageName() {
		return (bitField0_ & 0x8) != 0;
	}

	public String getVilageName() {
		Object ref = vilageName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		vilageName_ = s;
		return s;
	}

	public ByteString getVilageNameBytes() {
		Object ref = vilageName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			vilageName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public VilageInfoBuilder setVilageName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		vilageName_ = value;
		onChanged();
		return this;
	}

	public VilageInfoBuilder setVilageNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		vilageName_ = value;
		onChanged();
		return this;
	}

	public VilageInfoBuilder clearVilageName() {
		bitField0_ &= ~0x8;
		vilageName_ = "";
		onChanged();
		return this;
	}
}
