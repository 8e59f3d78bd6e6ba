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
 * Asks how many friends the user has recommended and how many wait for a reminder.
 */
public final class Vip$CGetRecommendCountReq extends LegacyGeneratedMessage implements CGetRecommendCountReqOrBuilder {
	private static final Vip$CGetRecommendCountReq defaultInstance;
	private static final long serialVersionUID = 0L;

	Vip$CGetRecommendCountReq(CGetRecommendCountReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Vip$CGetRecommendCountReq(boolean noInit) {
	}

	public static Vip$CGetRecommendCountReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Vip$CGetRecommendCountReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Vip.cGetRecommendCountReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Vip.cGetRecommendCountReqFieldAccessorTable;
	}

	private void initFields() {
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
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Vip$CGetRecommendCountReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Vip$CGetRecommendCountReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Vip$CGetRecommendCountReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Vip$CGetRecommendCountReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Vip$CGetRecommendCountReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Vip$CGetRecommendCountReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Vip$CGetRecommendCountReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Vip$CGetRecommendCountReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CGetRecommendCountReqBuilder newBuilder() {
		return CGetRecommendCountReqBuilder.create();
	}

	@Override
	public CGetRecommendCountReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CGetRecommendCountReqBuilder newBuilder(Vip$CGetRecommendCountReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CGetRecommendCountReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CGetRecommendCountReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CGetRecommendCountReqBuilder(parent);
	}

	static {
		defaultInstance = new Vip$CGetRecommendCountReq(true);
		defaultInstance.initFields();
	}
}
