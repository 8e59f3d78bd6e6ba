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
 * Message CMsgSmsResp of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgSmsResp extends LegacyGeneratedMessage implements CMsgSmsRespOrBuilder {
	private static final Msg$CMsgSmsResp defaultInstance;
	private static final long serialVersionUID = 0L;

	Msg$CMsgSmsResp(CMsgSmsRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSmsResp(boolean noInit) {
	}

	public static Msg$CMsgSmsResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSmsResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSmsRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSmsRespFieldAccessorTable;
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

	public static Msg$CMsgSmsResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSmsRespBuilder newBuilder() {
		return CMsgSmsRespBuilder.create();
	}

	@Override
	public CMsgSmsRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSmsRespBuilder newBuilder(Msg$CMsgSmsResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSmsRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSmsRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSmsRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSmsResp(true);
		defaultInstance.initFields();
	}
}
