package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Msg$CMsgSmsSendReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSmsSendReqBuilder extends GeneratedMessage.Builder<CMsgSmsSendReqBuilder> implements CMsgSmsSendReqOrBuilder {
	private int bitField0_;
	private long mobile_ = 0L;
	private Object data_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSmsSendReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSmsSendReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSmsSendReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSmsSendReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSmsSendReqBuilder create() {
		return new CMsgSmsSendReqBuilder();
	}

	@Override
	public CMsgSmsSendReqBuilder clear() {
		super.clear();
		mobile_ = 0L;
		data_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSmsSendReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSmsSendReq.getDescriptor();
	}

	@Override
	public Msg$CMsgSmsSendReq getDefaultInstanceForType() {
		return Msg$CMsgSmsSendReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSmsSendReq build() {
		Msg$CMsgSmsSendReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSmsSendReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSmsSendReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSmsSendReq buildPartial() {
		Msg$CMsgSmsSendReq result = new Msg$CMsgSmsSendReq(this);
		result.mobile_ = mobile_;
		result.data_ = data_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgSmsSendReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSmsSendReq) {
			return mergeFrom((Msg$CMsgSmsSendReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSmsSendReqBuilder mergeFrom(Msg$CMsgSmsSendReq other) {
		if (other == Msg$CMsgSmsSendReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasMobile()) {
			setMobile(other.getMobile());
		}
		if (other.hasData()) {
			setData(other.getData());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgSmsSendReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 8: {
				bitField0_ |= 0x1;
				mobile_ = input.readUInt64();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
				data_ = input.readBytes();
				break;
			}
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
		}
	}

	public boolean hasMobile() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getMobile() {
		return mobile_;
	}

	public CMsgSmsSendReqBuilder setMobile(long value) {
		bitField0_ |= 0x1;
		mobile_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsSendReqBuilder clearMobile() {
		bitField0_ &= ~0x1;
		mobile_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasData() {
		return (bitField0_ & 0x2) != 0;
	}

	public String getData() {
		Object ref = data_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		data_ = s;
		return s;
	}

	public ByteString getDataBytes() {
		Object ref = data_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			data_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CMsgSmsSendReqBuilder setData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		data_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsSendReqBuilder setDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		data_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsSendReqBuilder clearData() {
		bitField0_ &= ~0x2;
		data_ = "";
		onChanged();
		return this;
	}
}
