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
 * Message CMsgSmsSendResp of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgSmsSendResp extends LegacyGeneratedMessage implements CMsgSmsSendRespOrBuilder {
	private static final Msg$CMsgSmsSendResp defaultInstance;
	private static final long serialVersionUID = 0L;

	Msg$CMsgSmsSendResp(CMsgSmsSendRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSmsSendResp(boolean noInit) {
	}

	public static Msg$CMsgSmsSendResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSmsSendResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSmsSendRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSmsSendRespFieldAccessorTable;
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

	public static Msg$CMsgSmsSendResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsSendResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsSendResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsSendResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsSendResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsSendResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsSendResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsSendResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSmsSendRespBuilder newBuilder() {
		return CMsgSmsSendRespBuilder.create();
	}

	@Override
	public CMsgSmsSendRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSmsSendRespBuilder newBuilder(Msg$CMsgSmsSendResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSmsSendRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSmsSendRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSmsSendRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSmsSendResp(true);
		defaultInstance.initFields();
	}
}
