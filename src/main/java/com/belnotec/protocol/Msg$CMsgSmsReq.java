package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Message CMsgSmsReq of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CMsgSmsReq extends LegacyGeneratedMessage implements CMsgSmsReqOrBuilder {
	private static final Msg$CMsgSmsReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int CUSTOM_NUMBER_FIELD_NUMBER = 1;
	Object customNumber_;
	public static final int MOBILE_FIELD_NUMBER = 2;
	Object mobile_;
	public static final int PASSWORD_FIELD_NUMBER = 3;
	Object password_;
	public static final int TEMPLATE_ID_FIELD_NUMBER = 4;
	int templateId_;
	public static final int PARAMS_FIELD_NUMBER = 5;
	LazyStringList params_;

	Msg$CMsgSmsReq(CMsgSmsReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CMsgSmsReq(boolean noInit) {
	}

	public static Msg$CMsgSmsReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CMsgSmsReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CMsgSmsReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgSmsReqFieldAccessorTable;
	}

	public boolean hasCustomNumber() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public String getCustomNumber() {
		Object ref = customNumber_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			customNumber_ = s;
		}
		return s;
	}

	public ByteString getCustomNumberBytes() {
		Object ref = customNumber_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			customNumber_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasMobile() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public String getMobile() {
		Object ref = mobile_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			mobile_ = s;
		}
		return s;
	}

	public ByteString getMobileBytes() {
		Object ref = mobile_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			mobile_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasPassword() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public String getPassword() {
		Object ref = password_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			password_ = s;
		}
		return s;
	}

	public ByteString getPasswordBytes() {
		Object ref = password_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			password_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasTemplateId() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public int getTemplateId() {
		return templateId_;
	}

	public List<String> getParamsList() {
		return params_;
	}

	public int getParamsCount() {
		return params_.size();
	}

	public String getParams(int index) {
		return params_.get(index);
	}

	private void initFields() {
		customNumber_ = "";
		mobile_ = "";
		password_ = "";
		templateId_ = 0;
		params_ = LazyStringArrayList.EMPTY;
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
			output.writeBytes(1, getCustomNumberBytes());
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeBytes(2, getMobileBytes());
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeBytes(3, getPasswordBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeInt32(4, templateId_);
		}
		for (int i = 0; i < params_.size(); i++) {
			output.writeBytes(5, params_.getByteString(i));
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
			size += CodedOutputStream.computeBytesSize(1, getCustomNumberBytes());
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, getMobileBytes());
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, getPasswordBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeInt32Size(4, templateId_);
		}
		int paramsSize = 0;
		for (int i = 0; i < params_.size(); i++) {
			paramsSize += CodedOutputStream.computeBytesSizeNoTag(params_.getByteString(i));
		}
		size += paramsSize + 1 * params_.size();
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CMsgSmsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CMsgSmsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CMsgSmsReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CMsgSmsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CMsgSmsReqBuilder newBuilder() {
		return CMsgSmsReqBuilder.create();
	}

	@Override
	public CMsgSmsReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CMsgSmsReqBuilder newBuilder(Msg$CMsgSmsReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CMsgSmsReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CMsgSmsReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CMsgSmsReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CMsgSmsReq(true);
		defaultInstance.initFields();
	}
}
