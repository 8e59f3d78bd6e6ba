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
 * One line of a village's sign-in ranking.
 */
public final class Sign$CRankInfo extends LegacyGeneratedMessage implements RankInfoOrBuilder {
	private static final Sign$CRankInfo defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int RANK_FIELD_NUMBER = 1;
	int rank_;
	public static final int SIGN_COUNT_FIELD_NUMBER = 2;
	int signCount_;
	public static final int NAME_FIELD_NUMBER = 3;
	Object name_;
	public static final int COMPANY_FIELD_NUMBER = 4;
	Object company_;
	public static final int UID_FIELD_NUMBER = 5;
	long uid_;

	Sign$CRankInfo(RankInfoBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Sign$CRankInfo(boolean noInit) {
	}

	public static Sign$CRankInfo getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CRankInfo getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign.internal_static_RankInfo_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_RankInfo_fieldAccessorTable;
	}

	public boolean hasRank() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public int getRank() {
		return rank_;
	}

	public boolean hasSignCount() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public int getSignCount() {
		return signCount_;
	}

	public boolean hasName() {
		return (bitField0_ & 0x4) == 0x4;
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
		return (bitField0_ & 0x8) == 0x8;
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

	public boolean hasUid() {
		return (bitField0_ & 0x10) == 0x10;
	}

	public long getUid() {
		return uid_;
	}

	private void initFields() {
		rank_ = 0;
		signCount_ = 0;
		name_ = "";
		company_ = "";
		uid_ = 0L;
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
			output.writeUInt32(1, rank_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt32(2, signCount_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeBytes(3, getNameBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeBytes(4, getCompanyBytes());
		}
		if ((bitField0_ & 0x10) == 0x10) {
			output.writeUInt64(5, uid_);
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
			size += CodedOutputStream.computeUInt32Size(1, rank_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt32Size(2, signCount_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, getNameBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeBytesSize(4, getCompanyBytes());
		}
		if ((bitField0_ & 0x10) == 0x10) {
			size += CodedOutputStream.computeUInt64Size(5, uid_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Sign$CRankInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CRankInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CRankInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CRankInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CRankInfo parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CRankInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Sign$CRankInfo parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CRankInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static RankInfoBuilder newBuilder() {
		return RankInfoBuilder.create();
	}

	@Override
	public RankInfoBuilder newBuilderForType() {
		return newBuilder();
	}

	public static RankInfoBuilder newBuilder(Sign$CRankInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public RankInfoBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected RankInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new RankInfoBuilder(parent);
	}

	static {
		defaultInstance = new Sign$CRankInfo(true);
		defaultInstance.initFields();
	}
}
