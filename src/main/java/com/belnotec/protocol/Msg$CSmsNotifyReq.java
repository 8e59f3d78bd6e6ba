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
 * Message CSmsNotifyReq of msg.proto, as the file's descriptor data declares it.
 */
public final class Msg$CSmsNotifyReq extends LegacyGeneratedMessage implements CSmsNotifyReqOrBuilder {
	private static final Msg$CSmsNotifyReq defaultInstance;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits of the optional fields, in declaration order.
	 */
	int bitField0_;
	public static final int CODE_FIELD_NUMBER = 1;
	long code_;
	public static final int MOBILE_FIELD_NUMBER = 2;
	long mobile_;
	public static final int NOTIFY_DATA_FIELD_NUMBER = 3;
	Object notifyData_;
	public static final int FROM_UID_FIELD_NUMBER = 4;
	long fromUid_;
	public static final int TO_UID_FIELD_NUMBER = 5;
	long toUid_;

	Msg$CSmsNotifyReq(CSmsNotifyReqBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. Fields stay unset until initFields runs.
	 */
	private Msg$CSmsNotifyReq(boolean noInit) {
	}

	public static Msg$CSmsNotifyReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Msg$CSmsNotifyReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg.CSmsNotifyReqDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CSmsNotifyReqFieldAccessorTable;
	}

	public boolean hasCode() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getCode() {
		return code_;
	}

	public boolean hasMobile() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public long getMobile() {
		return mobile_;
	}

	public boolean hasNotifyData() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public String getNotifyData() {
		Object ref = notifyData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			notifyData_ = s;
		}
		return s;
	}

	public ByteString getNotifyDataBytes() {
		Object ref = notifyData_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			notifyData_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasFromUid() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public long getFromUid() {
		return fromUid_;
	}

	public boolean hasToUid() {
		return (bitField0_ & 0x10) == 0x10;
	}

	public long getToUid() {
		return toUid_;
	}

	private void initFields() {
		code_ = 0L;
		mobile_ = 0L;
		notifyData_ = "";
		fromUid_ = 0L;
		toUid_ = 0L;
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
			output.writeUInt64(1, code_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeUInt64(2, mobile_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeBytes(3, getNotifyDataBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			output.writeUInt64(4, fromUid_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			output.writeUInt64(5, toUid_);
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
			size += CodedOutputStream.computeUInt64Size(1, code_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeUInt64Size(2, mobile_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, getNotifyDataBytes());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeUInt64Size(4, fromUid_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			size += CodedOutputStream.computeUInt64Size(5, toUid_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Msg$CSmsNotifyReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CSmsNotifyReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CSmsNotifyReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Msg$CSmsNotifyReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Msg$CSmsNotifyReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CSmsNotifyReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Msg$CSmsNotifyReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static Msg$CSmsNotifyReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CSmsNotifyReqBuilder newBuilder() {
		return CSmsNotifyReqBuilder.create();
	}

	@Override
	public CSmsNotifyReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CSmsNotifyReqBuilder newBuilder(Msg$CSmsNotifyReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CSmsNotifyReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CSmsNotifyReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CSmsNotifyReqBuilder(parent);
	}

	static {
		defaultInstance = new Msg$CSmsNotifyReq(true);
		defaultInstance.initFields();
	}
}
