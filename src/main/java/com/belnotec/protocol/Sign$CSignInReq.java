package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Signs the user in at a village, with the user's name, company, category, position and VIP state.
 */
public final class Sign$CSignInReq extends LegacyGeneratedMessage implements SignInReqOrBuilder {
	private static final Sign$CSignInReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int VILAGE_ID_FIELD_NUMBER = 1;
	int vilageId_;
	public static final int NAME_FIELD_NUMBER = 2;
	Object name_;
	public static final int COMPANY_FIELD_NUMBER = 3;
	Object company_;
	public static final int CATE_ID_FIELD_NUMBER = 4;
	int cateId_;
	public static final int LATITUDE_FIELD_NUMBER = 5;
	double latitude_;
	public static final int LONGITUDE_FIELD_NUMBER = 6;
	double longitude_;
	public static final int ISVIP_FIELD_NUMBER = 7;
	boolean isvip_;

	Sign$CSignInReq(SignInReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Sign$CSignInReq(boolean noInit) {
	}

	public static Sign$CSignInReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CSignInReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign.internal_static_SignInReq_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_SignInReq_fieldAccessorTable;
	}

	public boolean hasVilageId() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public int getVilageId() {
		return vilageId_;
	}

	public boolean hasName() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public String getName() {
		Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			name_ = s;
		}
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

	public boolean hasCompany() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public String getCompany() {
		Object ref = company_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			company_ = s;
		}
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

	public boolean hasCateId() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public int getCateId() {
		return cateId_;
	}

	public boolean hasLatitude() {
		return (bitField0_ & 0x10) == 0x10;
	}

	public double getLatitude() {
		return latitude_;
	}

	public boolean hasLongitude() {
		return (bitField0_ & 0x20) == 0x20;
	}

	public double getLongitude() {
		return longitude_;
	}

	public boolean hasIsvip() {
		return (bitField0_ & 0x40) == 0x40;
	}

	public boolean getIsvip() {
		return isvip_;
	}

	private void initFields() {
		vilageId_ = 0;
		name_ = "";
		company_ = "";
		cateId_ = 0;
		latitude_ = 0D;
		longitude_ = 0D;
		isvip_ = false;
	}

	@Override
	public final boolean isInitialized() {
		// No field is required.
		return true;
	}

	private int memoizedSerializedSize = -1;

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();
		if ((bitField0_ & 0x1) == 0x1) {
			output.writeUInt32(1, vilageId_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeBytes(2, getNameBytes());
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeBytes(3, getCompanyBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeUInt32(4, cateId_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			output.writeDouble(5, latitude_);
		}
		if ((bitField0_ & 0x20) == 0x20) {
			output.writeDouble(6, longitude_);
		}
		if ((bitField0_ & 0x40) == 0x40) {
			output.writeBool(7, isvip_);
		}
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeUInt32Size(1, vilageId_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, getNameBytes());
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, getCompanyBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeUInt32Size(4, cateId_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			size += CodedOutputStream.computeDoubleSize(5, latitude_);
		}
		if ((bitField0_ & 0x20) == 0x20) {
			size += CodedOutputStream.computeDoubleSize(6, longitude_);
		}
		if ((bitField0_ & 0x40) == 0x40) {
			size += CodedOutputStream.computeBoolSize(7, isvip_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Sign$CSignInReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CSignInReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CSignInReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CSignInReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CSignInReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CSignInReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Sign$CSignInReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CSignInReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static SignInReqBuilder newBuilder() {
		return SignInReqBuilder.create();
	}

	@Override
	public SignInReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static SignInReqBuilder newBuilder(Sign$CSignInReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public SignInReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected SignInReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new SignInReqBuilder(parent);
	}

	static {
		defaultInstance = new Sign$CSignInReq(true);
		defaultInstance.initFields();
	}
}
