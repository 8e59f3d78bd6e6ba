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
import java.util.List;

/**
 * One broker near the asked position: who, how to reach them, their sign-ins and posts per category.
 */
public final class Sign$CBrokerInfo extends LegacyGeneratedMessage implements BrokerInfoOrBuilder {
	private static final Sign$CBrokerInfo defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int UID_FIELD_NUMBER = 1;
	long uid_;
	public static final int NAME_FIELD_NUMBER = 2;
	Object name_;
	public static final int NICKNAME_FIELD_NUMBER = 3;
	Object nickname_;
	public static final int HEAD_URL_FIELD_NUMBER = 4;
	Object headUrl_;
	public static final int ENTERPRISE_FIELD_NUMBER = 5;
	Object enterprise_;
	public static final int PHONE_FIELD_NUMBER = 6;
	Object phone_;
	public static final int SIGN_COUNT_FIELD_NUMBER = 7;
	int signCount_;
	public static final int DISTANCE_FIELD_NUMBER = 8;
	int distance_;
	public static final int POST_COUNT_FIELD_NUMBER = 9;
	List<Sign$CSignPostCount> postCount_;
	public static final int CATE_ID_FIELD_NUMBER = 10;
	int cateId_;
	public static final int DESCRIBLE_FIELD_NUMBER = 11;
	Object describle_;
	public static final int LATITUDE_FIELD_NUMBER = 12;
	double latitude_;
	public static final int LONGITUDE_FIELD_NUMBER = 13;
	double longitude_;
	public static final int DEFAULTSHOW_FIELD_NUMBER = 14;
	int defaultshow_;

	Sign$CBrokerInfo(BrokerInfoBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Sign$CBrokerInfo(boolean noInit) {
	}

	public static Sign$CBrokerInfo getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CBrokerInfo getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign.internal_static_BrokerInfo_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_BrokerInfo_fieldAccessorTable;
	}

	public boolean hasUid() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getUid() {
		return uid_;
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

	public boolean hasNickname() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public String getNickname() {
		Object ref = nickname_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			nickname_ = s;
		}
		return s;
	}

	public ByteString getNicknameBytes() {
		Object ref = nickname_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			nickname_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasHeadUrl() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public String getHeadUrl() {
		Object ref = headUrl_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			headUrl_ = s;
		}
		return s;
	}

	public ByteString getHeadUrlBytes() {
		Object ref = headUrl_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			headUrl_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasEnterprise() {
		return (bitField0_ & 0x10) == 0x10;
	}

	public String getEnterprise() {
		Object ref = enterprise_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			enterprise_ = s;
		}
		return s;
	}

	public ByteString getEnterpriseBytes() {
		Object ref = enterprise_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			enterprise_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasPhone() {
		return (bitField0_ & 0x20) == 0x20;
	}

	public String getPhone() {
		Object ref = phone_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			phone_ = s;
		}
		return s;
	}

	public ByteString getPhoneBytes() {
		Object ref = phone_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			phone_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasSignCount() {
		return (bitField0_ & 0x40) == 0x40;
	}

	public int getSignCount() {
		return signCount_;
	}

	public boolean hasDistance() {
		return (bitField0_ & 0x80) == 0x80;
	}

	public int getDistance() {
		return distance_;
	}

	public List<Sign$CSignPostCount> getPostCountList() {
		return postCount_;
	}

	public int getPostCountCount() {
		return postCount_.size();
	}

	public Sign$CSignPostCount getPostCount(int index) {
		return postCount_.get(index);
	}

	public boolean hasCateId() {
		return (bitField0_ & 0x100) == 0x100;
	}

	public int getCateId() {
		return cateId_;
	}

	public boolean hasDescrible() {
		return (bitField0_ & 0x200) == 0x200;
	}

	public String getDescrible() {
		Object ref = describle_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			describle_ = s;
		}
		return s;
	}

	public ByteString getDescribleBytes() {
		Object ref = describle_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			describle_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasLatitude() {
		return (bitField0_ & 0x400) == 0x400;
	}

	public double getLatitude() {
		return latitude_;
	}

	public boolean hasLongitude() {
		return (bitField0_ & 0x800) == 0x800;
	}

	public double getLongitude() {
		return longitude_;
	}

	public boolean hasDefaultshow() {
		return (bitField0_ & 0x1000) == 0x1000;
	}

	public int getDefaultshow() {
		return defaultshow_;
	}

	private void initFields() {
		uid_ = 0L;
		name_ = "";
		nickname_ = "";
		headUrl_ = "";
		enterprise_ = "";
		phone_ = "";
		signCount_ = 0;
		distance_ = 0;
		postCount_ = java.util.Collections.emptyList();
		cateId_ = 0;
		describle_ = "";
		latitude_ = 0D;
		longitude_ = 0D;
		defaultshow_ = 0;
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
			output.writeUInt64(1, uid_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeBytes(2, getNameBytes());
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeBytes(3, getNicknameBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeBytes(4, getHeadUrlBytes());
		}
		if ((bitField0_ & 0x10) == 0x10) {
			output.writeBytes(5, getEnterpriseBytes());
		}
		if ((bitField0_ & 0x20) == 0x20) {
			output.writeBytes(6, getPhoneBytes());
		}
		if ((bitField0_ & 0x40) == 0x40) {
			output.writeUInt32(7, signCount_);
		}
		if ((bitField0_ & 0x80) == 0x80) {
			output.writeUInt32(8, distance_);
		}
		for (int i = 0; i < postCount_.size(); i++) {
			output.writeMessage(9, postCount_.get(i));
		}
		if ((bitField0_ & 0x100) == 0x100) {
			output.writeUInt32(10, cateId_);
		}
		if ((bitField0_ & 0x200) == 0x200) {
			output.writeBytes(11, getDescribleBytes());
		}
		if ((bitField0_ & 0x400) == 0x400) {
			output.writeDouble(12, latitude_);
		}
		if ((bitField0_ & 0x800) == 0x800) {
			output.writeDouble(13, longitude_);
		}
		if ((bitField0_ & 0x1000) == 0x1000) {
			output.writeUInt32(14, defaultshow_);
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
			size += CodedOutputStream.computeUInt64Size(1, uid_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, getNameBytes());
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, getNicknameBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeBytesSize(4, getHeadUrlBytes());
		}
		if ((bitField0_ & 0x10) == 0x10) {
			size += CodedOutputStream.computeBytesSize(5, getEnterpriseBytes());
		}
		if ((bitField0_ & 0x20) == 0x20) {
			size += CodedOutputStream.computeBytesSize(6, getPhoneBytes());
		}
		if ((bitField0_ & 0x40) == 0x40) {
			size += CodedOutputStream.computeUInt32Size(7, signCount_);
		}
		if ((bitField0_ & 0x80) == 0x80) {
			size += CodedOutputStream.computeUInt32Size(8, distance_);
		}
		int postCountSize = 0;
		for (int i = 0; i < postCount_.size(); i++) {
			postCountSize += CodedOutputStream.computeMessageSizeNoTag(postCount_.get(i));
		}
		size += postCountSize + 1 * postCount_.size();
		if ((bitField0_ & 0x100) == 0x100) {
			size += CodedOutputStream.computeUInt32Size(10, cateId_);
		}
		if ((bitField0_ & 0x200) == 0x200) {
			size += CodedOutputStream.computeBytesSize(11, getDescribleBytes());
		}
		if ((bitField0_ & 0x400) == 0x400) {
			size += CodedOutputStream.computeDoubleSize(12, latitude_);
		}
		if ((bitField0_ & 0x800) == 0x800) {
			size += CodedOutputStream.computeDoubleSize(13, longitude_);
		}
		if ((bitField0_ & 0x1000) == 0x1000) {
			size += CodedOutputStream.computeUInt32Size(14, defaultshow_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Sign$CBrokerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CBrokerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CBrokerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CBrokerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CBrokerInfo parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CBrokerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Sign$CBrokerInfo parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CBrokerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static BrokerInfoBuilder newBuilder() {
		return BrokerInfoBuilder.create();
	}

	@Override
	public BrokerInfoBuilder newBuilderForType() {
		return newBuilder();
	}

	public static BrokerInfoBuilder newBuilder(Sign$CBrokerInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public BrokerInfoBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected BrokerInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new BrokerInfoBuilder(parent);
	}

	static {
		defaultInstance = new Sign$CBrokerInfo(true);
		defaultInstance.initFields();
	}
}
