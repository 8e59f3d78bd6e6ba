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
 * The two counts: friends waiting for a reminder, and friends the user has recommended.
 */
public final class Vip$CGetRecommendCountResp extends LegacyGeneratedMessage implements CGetRecommendCountRespOrBuilder {
	private static final Vip$CGetRecommendCountResp defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int REMIND_COUNT_FIELD_NUMBER = 1;
	int remindCount_;
	public static final int RECOMMEND_COUNT_FIELD_NUMBER = 2;
	int recommendCount_;

	Vip$CGetRecommendCountResp(CGetRecommendCountRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Vip$CGetRecommendCountResp(boolean noInit) {
	}

	public static Vip$CGetRecommendCountResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Vip$CGetRecommendCountResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Vip.cGetRecommendCountRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Vip.cGetRecommendCountRespFieldAccessorTable;
	}

	public boolean hasRemindCount() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public int getRemindCount() {
		return remindCount_;
	}

	public boolean hasRecommendCount() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public int getRecommendCount() {
		return recommendCount_;
	}

	private void initFields() {
		remindCount_ = 0;
		recommendCount_ = 0;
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
			output.writeUInt32(1, remindCount_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt32(2, recommendCount_);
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
			size += CodedOutputStream.computeUInt32Size(1, remindCount_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt32Size(2, recommendCount_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Vip$CGetRecommendCountResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Vip$CGetRecommendCountResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Vip$CGetRecommendCountResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Vip$CGetRecommendCountResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Vip$CGetRecommendCountResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Vip$CGetRecommendCountResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Vip$CGetRecommendCountResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Vip$CGetRecommendCountResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CGetRecommendCountRespBuilder newBuilder() {
		return CGetRecommendCountRespBuilder.create();
	}

	@Override
	public CGetRecommendCountRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CGetRecommendCountRespBuilder newBuilder(Vip$CGetRecommendCountResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CGetRecommendCountRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CGetRecommendCountRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CGetRecommendCountRespBuilder(parent);
	}

	static {
		defaultInstance = new Vip$CGetRecommendCountResp(true);
		defaultInstance.initFields();
	}
}
