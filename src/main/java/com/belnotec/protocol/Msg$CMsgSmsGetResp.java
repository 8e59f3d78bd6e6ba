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
 * Message CMsgSmsGetResp of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgSmsGetResp extends LegacyGeneratedMessage implements CMsgSmsGetRespOrBuilder {
	private static final Msg$CMsgSmsGetResp defaultInstance;
	private static final long serialVersionUID = 0L;

	Msg$CMsgSmsGetResp(CMsgSmsGetRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSmsGetResp(boolean noInit) {
	}

	public static Msg$CMsgSmsGetResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSmsGetResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSmsGetRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSmsGetRespFieldAccessorTable;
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

	public static Msg$CMsgSmsGetResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsGetResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsGetResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsGetResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsGetResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsGetResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsGetResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsGetResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSmsGetRespBuilder newBuilder() {
		return CMsgSmsGetRespBuilder.create();
	}

	@Override
	public CMsgSmsGetRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSmsGetRespBuilder newBuilder(Msg$CMsgSmsGetResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSmsGetRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSmsGetRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSmsGetRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSmsGetResp(true);
		defaultInstance.initFields();
	}
}
