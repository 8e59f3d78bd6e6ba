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
 * Builder of Sign$CSignInfo, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CSignInfoBuilder extends GeneratedMessage.Builder<CSignInfoBuilder> implements SignInfoOrBuilder {
	private int bitField0_;
	private int vilageId_ = 0;
	private Object vilageName_ = "";
	private long signTime_ = 0L;
	private int signed_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CSignInfo.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CSignInfo.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CSignInfoBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CSignInfoBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CSignInfoBuilder create() {
		return new CSignInfoBuilder();
	}

	@Override
	public CSignInfoBuilder clear() {
		super.clear();
		vilageId_ = 0;
		vilageName_ = "";
		signTime_ = 0L;
		signed_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CSignInfoBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CSignInfo.getDescriptor();
	}

	@Override
	public Sign$CSignInfo getDefaultInstanceForType() {
		return Sign$CSignInfo.getDefaultInstance();
	}

	@Override
	public Sign$CSignInfo build() {
		Sign$CSignInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CSignInfo buildParsed() throws InvalidProtocolBufferException {
		Sign$CSignInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CSignInfo buildPartial() {
		Sign$CSignInfo result = new Sign$CSignInfo(this);
		result.vilageId_ = vilageId_;
		result.vilageName_ = vilageName_;
		result.signTime_ = signTime_;
		result.signed_ = signed_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CSignInfoBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CSignInfo) {
			return mergeFrom((Sign$CSignInfo) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CSignInfoBuilder mergeFrom(Sign$CSignInfo other) {
		if (other == Sign$CSignInfo.getDefaultInstance()) {
			return this;
		}
		if (other.hasVilageId()) {
			setVilageId(other.getVilageId());
		}
		if (other.hasVilageName()) {
			setVilageName(other.getVilageName());
		}
		if (other.hasSignTime()) {
			setSignTime(other.getSignTime());
		}
		if (other.hasSigned()) {
			setSigned(other.getSigned());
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
	CSignInfoBuilder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public CSignInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
			case 18: {
				bitField0_ |= 0x2;
				vilageName_ = input.readBytes();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				signTime_ = input.readInt64();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				signed_ = input.readUInt32();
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

	public CSignInfoBuilder setVilageId(int value) {
		bitField0_ |= 0x1;
		vilageId_ = value;
		onChanged();
		return this;
	}

	public CSignInfoBuilder clearVilageId() {
		bitField0_ &= ~0x1;
		vilageId_ = 0;
		onChanged();
		return this;
	}

	public boolean hasVilageName() {
		return (bitField0_ & 0x2) != 0;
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

	public CSignInfoBuilder setVilageName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		vilageName_ = value;
		onChanged();
		return this;
	}

	public CSignInfoBuilder setVilageNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		vilageName_ = value;
		onChanged();
		return this;
	}

	public CSignInfoBuilder clearVilageName() {
		bitField0_ &= ~0x2;
		vilageName_ = "";
		onChanged();
		return this;
	}

	public boolean hasSignTime() {
		return (bitField0_ & 0x4) != 0;
	}

	public long getSignTime() {
		return signTime_;
	}

	public CSignInfoBuilder setSignTime(long value) {
		bitField0_ |= 0x4;
		signTime_ = value;
		onChanged();
		return this;
	}

	public CSignInfoBuilder clearSignTime() {
		bitField0_ &= ~0x4;
		signTime_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasSigned() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getSigned() {
		return signed_;
	}

	public CSignInfoBuilder setSigned(int value) {
		bitField0_ |= 0x8;
		signed_ = value;
		onChanged();
		return this;
	}

	public CSignInfoBuilder clearSigned() {
		bitField0_ &= ~0x8;
		signed_ = 0;
		onChanged();
		return this;
	}
}
