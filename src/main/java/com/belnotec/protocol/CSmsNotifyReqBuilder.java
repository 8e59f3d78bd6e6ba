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
 * Builder of Msg$CSmsNotifyReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CSmsNotifyReqBuilder extends GeneratedMessage.Builder<CSmsNotifyReqBuilder> implements CSmsNotifyReqOrBuilder {
	private int bitField0_;
	private long code_ = 0L;
	private long mobile_ = 0L;
	private Object notifyData_ = "";
	private long fromUid_ = 0L;
	private long toUid_ = 0L;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CSmsNotifyReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CSmsNotifyReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CSmsNotifyReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CSmsNotifyReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CSmsNotifyReqBuilder create() {
		return new CSmsNotifyReqBuilder();
	}

	@Override
	public CSmsNotifyReqBuilder clear() {
		super.clear();
		code_ = 0L;
		mobile_ = 0L;
		notifyData_ = "";
		fromUid_ = 0L;
		toUid_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CSmsNotifyReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CSmsNotifyReq.getDescriptor();
	}

	@Override
	public Msg$CSmsNotifyReq getDefaultInstanceForType() {
		return Msg$CSmsNotifyReq.getDefaultInstance();
	}

	@Override
	public Msg$CSmsNotifyReq build() {
		Msg$CSmsNotifyReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CSmsNotifyReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CSmsNotifyReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CSmsNotifyReq buildPartial() {
		Msg$CSmsNotifyReq result = new Msg$CSmsNotifyReq(this);
		result.code_ = code_;
		result.mobile_ = mobile_;
		result.notifyData_ = notifyData_;
		result.fromUid_ = fromUid_;
		result.toUid_ = toUid_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CSmsNotifyReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CSmsNotifyReq) {
			return mergeFrom((Msg$CSmsNotifyReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CSmsNotifyReqBuilder mergeFrom(Msg$CSmsNotifyReq other) {
		if (other == Msg$CSmsNotifyReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasCode()) {
			setCode(other.getCode());
		}
		if (other.hasMobile()) {
			setMobile(other.getMobile());
		}
		if (other.hasNotifyData()) {
			setNotifyData(other.getNotifyData());
		}
		if (other.hasFromUid()) {
			setFromUid(other.getFromUid());
		}
		if (other.hasToUid()) {
			setToUid(other.getToUid());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CSmsNotifyReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				code_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				mobile_ = input.readUInt64();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				notifyData_ = input.readBytes();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				fromUid_ = input.readUInt64();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				toUid_ = input.readUInt64();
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

	public boolean hasCode() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getCode() {
		return code_;
	}

	public CSmsNotifyReqBuilder setCode(long value) {
		bitField0_ |= 0x1;
		code_ = value;
		onChanged();
		return this;
	}

	public CSmsNotifyReqBuilder clearCode() {
		bitField0_ &= ~0x1;
		code_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMobile() {
		return (bitField0_ & 0x2) != 0;
	}

	public long getMobile() {
		return mobile_;
	}

	public CSmsNotifyReqBuilder setMobile(long value) {
		bitField0_ |= 0x2;
		mobile_ = value;
		onChanged();
		return this;
	}

	public CSmsNotifyReqBuilder clearMobile() {
		bitField0_ &= ~0x2;
		mobile_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasNotifyData() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getNotifyData() {
		Object ref = notifyData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		notifyData_ = s;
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

	public CSmsNotifyReqBuilder setNotifyData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		notifyData_ = value;
		onChanged();
		return this;
	}

	public CSmsNotifyReqBuilder setNotifyDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		notifyData_ = value;
		onChanged();
		return this;
	}

	public CSmsNotifyReqBuilder clearNotifyData() {
		bitField0_ &= ~0x4;
		notifyData_ = "";
		onChanged();
		return this;
	}

	public boolean hasFromUid() {
		return (bitField0_ & 0x8) != 0;
	}

	public long getFromUid() {
		return fromUid_;
	}

	public CSmsNotifyReqBuilder setFromUid(long value) {
		bitField0_ |= 0x8;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public CSmsNotifyReqBuilder clearFromUid() {
		bitField0_ &= ~0x8;
		fromUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasToUid() {
		return (bitField0_ & 0x10) != 0;
	}

	public long getToUid() {
		return toUid_;
	}

	public CSmsNotifyReqBuilder setToUid(long value) {
		bitField0_ |= 0x10;
		toUid_ = value;
		onChanged();
		return this;
	}

	public CSmsNotifyReqBuilder clearToUid() {
		bitField0_ &= ~0x10;
		toUid_ = 0L;
		onChanged();
		return this;
	}
}
