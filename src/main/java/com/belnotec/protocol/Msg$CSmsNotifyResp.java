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
 * Message CSmsNotifyResp of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CSmsNotifyResp extends LegacyGeneratedMessage implements CSmsNotifyRespOrBuilder {
	private static final Msg$CSmsNotifyResp defaultInstance;
	private static final long serialVersionUID = 0L;

	Msg$CSmsNotifyResp(CSmsNotifyRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CSmsNotifyResp(boolean noInit) {
	}

	public static Msg$CSmsNotifyResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CSmsNotifyResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CSmsNotifyRespDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CSmsNotifyRespFieldAccessorTable;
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

	public static Msg$CSmsNotifyResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CSmsNotifyResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CSmsNotifyResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CSmsNotifyResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CSmsNotifyResp parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CSmsNotifyResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CSmsNotifyResp parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CSmsNotifyResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CSmsNotifyRespBuilder newBuilder() {
		return CSmsNotifyRespBuilder.create();
	}

	@Override
	public CSmsNotifyRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CSmsNotifyRespBuilder newBuilder(Msg$CSmsNotifyResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CSmsNotifyRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CSmsNotifyRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CSmsNotifyRespBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CSmsNotifyResp(true);
		defaultInstance.initFields();
	}
}
