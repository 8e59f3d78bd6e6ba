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
 * Builder of Sign$CSignInReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class SignInReqBuilder extends GeneratedMessage.Builder<SignInReqBuilder> implements SignInReqOrBuilder {
	private int bitField0_;
	private int vilageId_ = 0;
	private Object name_ = "";
	private Object company_ = "";
	private int cateId_ = 0;
	private double latitude_ = 0D;
	private double longitude_ = 0D;
	private boolean isvip_ = false;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CSignInReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CSignInReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private SignInReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	SignInReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static SignInReqBuilder create() {
		return new SignInReqBuilder();
	}

	@Override
	public SignInReqBuilder clear() {
		super.clear();
		vilageId_ = 0;
		name_ = "";
		company_ = "";
		cateId_ = 0;
		latitude_ = 0D;
		longitude_ = 0D;
		isvip_ = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public SignInReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CSignInReq.getDescriptor();
	}

	@Override
	public Sign$CSignInReq getDefaultInstanceForType() {
		return Sign$CSignInReq.getDefaultInstance();
	}

	@Override
	public Sign$CSignInReq build() {
		Sign$CSignInReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CSignInReq buildParsed() throws InvalidProtocolBufferException {
		Sign$CSignInReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CSignInReq buildPartial() {
		Sign$CSignInReq result = new Sign$CSignInReq(this);
		result.vilageId_ = vilageId_;
		result.name_ = name_;
		result.company_ = company_;
		result.cateId_ = cateId_;
		result.latitude_ = latitude_;
		result.longitude_ = longitude_;
		result.isvip_ = isvip_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public SignInReqBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CSignInReq) {
			return mergeFrom((Sign$CSignInReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public SignInReqBuilder mergeFrom(Sign$CSignInReq other) {
		if (other == Sign$CSignInReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasVilageId()) {
			setVilageId(other.getVilageId());
		}
		if (other.hasName()) {
			setName(other.getName());
		}
		if (other.hasCompany()) {
			setCompany(other.getCompany());
		}
		if (other.hasCateId()) {
			setCateId(other.getCateId());
		}
		if (other.hasLatitude()) {
			setLatitude(other.getLatitude());
		}
		if (other.hasLongitude()) {
			setLongitude(other.getLongitude());
		}
		if (other.hasIsvip()) {
			setIsvip(other.getIsvip());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public SignInReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				name_ = input.readBytes();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				company_ = input.readBytes();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				cateId_ = input.readUInt32();
				break;
			}
			case 41: {
				bitField0_ |= 0x10;
				latitude_ = input.readDouble();
				break;
			}
			case 49: {
				bitField0_ |= 0x20;
				longitude_ = input.readDouble();
				break;
			}
			case 56: {
				bitField0_ |= 0x40;
				isvip_ = input.readBool();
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

	public SignInReqBuilder setVilageId(int value) {
		bitField0_ |= 0x1;
		vilageId_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder clearVilageId() {
		bitField0_ &= ~0x1;
		vilageId_ = 0;
		onChanged();
		return this;
	}

	public boolean hasName() {
		return (bitField0_ & 0x2) != 0;
	}

	public String getName() {
		Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		name_ = s;
		return s;
	}

	public ByteString getNameBytes() {
		Object ref = name_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public SignInReqBuilder setName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		name_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder setNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		name_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder clearName() {
		bitField0_ &= ~0x2;
		name_ = "";
		onChanged();
		return this;
	}

	public boolean hasCompany() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getCompany() {
		Object ref = company_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		company_ = s;
		return s;
	}

	public ByteString getCompanyBytes() {
		Object ref = company_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			company_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public SignInReqBuilder setCompany(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		company_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder setCompanyBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		company_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder clearCompany() {
		bitField0_ &= ~0x4;
		company_ = "";
		onChanged();
		return this;
	}

	public boolean hasCateId() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getCateId() {
		return cateId_;
	}

	public SignInReqBuilder setCateId(int value) {
		bitField0_ |= 0x8;
		cateId_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder clearCateId() {
		bitField0_ &= ~0x8;
		cateId_ = 0;
		onChanged();
		return this;
	}

	public boolean hasLatitude() {
		return (bitField0_ & 0x10) != 0;
	}

	public double getLatitude() {
		return latitude_;
	}

	public SignInReqBuilder setLatitude(double value) {
		bitField0_ |= 0x10;
		latitude_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder clearLatitude() {
		bitField0_ &= ~0x10;
		latitude_ = 0D;
		onChanged();
		return this;
	}

	public boolean hasLongitude() {
		return (bitField0_ & 0x20) != 0;
	}

	public double getLongitude() {
		return longitude_;
	}

	public SignInReqBuilder setLongitude(double value) {
		bitField0_ |= 0x20;
		longitude_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder clearLongitude() {
		bitField0_ &= ~0x20;
		longitude_ = 0D;
		onChanged();
		return this;
	}

	public boolean hasIsvip() {
		return (bitField0_ & 0x40) != 0;
	}

	public boolean getIsvip() {
		return isvip_;
	}

	public SignInReqBuilder setIsvip(boolean value) {
		bitField0_ |= 0x40;
		isvip_ = value;
		onChanged();
		return this;
	}

	public SignInReqBuilder clearIsvip() {
		bitField0_ &= ~0x40;
		isvip_ = false;
		onChanged();
		return this;
	}
}
