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
 * Asks for the brokers near a position.
 */
public final class Sign$CGetBrokerReq extends LegacyGeneratedMessage implements GetBrokerReqOrBuilder {
	private static final Sign$CGetBrokerReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int LATITUDE_FIELD_NUMBER = 1;
	double latitude_;
	public static final int LONGITUDE_FIELD_NUMBER = 2;
	double longitude_;

	Sign$CGetBrokerReq(GetBrokerReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Sign$CGetBrokerReq(boolean noInit) {
	}

	public static Sign$CGetBrokerReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CGetBrokerReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign.internal_static_GetBrokerReq_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_GetBrokerReq_fieldAccessorTable;
	}

	public boolean hasLatitude() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public double getLatitude() {
		return latitude_;
	}

	public boolean hasLongitude() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public double getLongitude() {
		return longitude_;
	}

	private void initFields() {
		latitude_ = 0D;
		longitude_ = 0D;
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
			output.writeDouble(1, latitude_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeDouble(2, longitude_);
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
			size += CodedOutputStream.computeDoubleSize(1, latitude_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeDoubleSize(2, longitude_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Sign$CGetBrokerReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetBrokerReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CGetBrokerReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetBrokerReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Sign$CGetBrokerReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CGetBrokerReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Sign$CGetBrokerReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Sign$CGetBrokerReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static GetBrokerReqBuilder newBuilder() {
		return GetBrokerReqBuilder.create();
	}

	@Override
	public GetBrokerReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static GetBrokerReqBuilder newBuilder(Sign$CGetBrokerReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public GetBrokerReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected GetBrokerReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new GetBrokerReqBuilder(parent);
	}

	static {
		defaultInstance = new Sign$CGetBrokerReq(true);
		defaultInstance.initFields();
	}
}
