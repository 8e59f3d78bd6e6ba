package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Msg$CMsgSmsReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSmsReqBuilder extends GeneratedMessage.Builder<CMsgSmsReqBuilder> implements CMsgSmsReqOrBuilder {
	private int bitField0_;
	private Object customNumber_ = "";
	private Object mobile_ = "";
	private Object password_ = "";
	private int templateId_ = 0;
	private LazyStringList params_ = LazyStringArrayList.EMPTY;
	private boolean paramsMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSmsReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSmsReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSmsReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSmsReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSmsReqBuilder create() {
		return new CMsgSmsReqBuilder();
	}

	@Override
	public CMsgSmsReqBuilder clear() {
		super.clear();
		customNumber_ = "";
		mobile_ = "";
		password_ = "";
		templateId_ = 0;
		params_ = LazyStringArrayList.EMPTY;
		paramsMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSmsReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSmsReq.getDescriptor();
	}

	@Override
	public Msg$CMsgSmsReq getDefaultInstanceForType() {
		return Msg$CMsgSmsReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSmsReq build() {
		Msg$CMsgSmsReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSmsReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSmsReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSmsReq buildPartial() {
		Msg$CMsgSmsReq result = new Msg$CMsgSmsReq(this);
		result.customNumber_ = customNumber_;
		result.mobile_ = mobile_;
		result.password_ = password_;
		result.templateId_ = templateId_;
		result.params_ = params_.getUnmodifiableView();
		paramsMutable = false;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgSmsReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSmsReq) {
			return mergeFrom((Msg$CMsgSmsReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSmsReqBuilder mergeFrom(Msg$CMsgSmsReq other) {
		if (other == Msg$CMsgSmsReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasCustomNumber()) {
			setCustomNumber(other.getCustomNumber());
		}
		if (other.hasMobile()) {
			setMobile(other.getMobile());
		}
		if (other.hasPassword()) {
			setPassword(other.getPassword());
		}
		if (other.hasTemplateId()) {
			setTemplateId(other.getTemplateId());
		}
		if (!other.params_.isEmpty()) {
			ensureParamsIsMutable();
			params_.addAll(other.params_);
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgSmsReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				bitField0_ |= 0x1;
				customNumber_ = input.readBytes();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
				mobile_ = input.readBytes();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				password_ = input.readBytes();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				templateId_ = input.readInt32();
				break;
			}
			case 42: {
				ensureParamsIsMutable();
				params_.add(input.readBytes());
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

	public boolean hasCustomNumber() {
		return (bitField0_ & 0x1) != 0;
	}

	public String getCustomNumber() {
		Object ref = customNumber_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		customNumber_ = s;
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

	public CMsgSmsReqBuilder setCustomNumber(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		customNumber_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder setCustomNumberBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		customNumber_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder clearCustomNumber() {
		bitField0_ &= ~0x1;
		customNumber_ = "";
		onChanged();
		return this;
	}

	public boolean hasMobile() {
		return (bitField0_ & 0x2) != 0;
	}

	public String getMobile() {
		Object ref = mobile_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		mobile_ = s;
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

	public CMsgSmsReqBuilder setMobile(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		mobile_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder setMobileBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		mobile_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder clearMobile() {
		bitField0_ &= ~0x2;
		mobile_ = "";
		onChanged();
		return this;
	}

	public boolean hasPassword() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getPassword() {
		Object ref = password_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		password_ = s;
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

	public CMsgSmsReqBuilder setPassword(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		password_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder setPasswordBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		password_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder clearPassword() {
		bitField0_ &= ~0x4;
		password_ = "";
		onChanged();
		return this;
	}

	public boolean hasTemplateId() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getTemplateId() {
		return templateId_;
	}

	public CMsgSmsReqBuilder setTemplateId(int value) {
		bitField0_ |= 0x8;
		templateId_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder clearTemplateId() {
		bitField0_ &= ~0x8;
		templateId_ = 0;
		onChanged();
		return this;
	}

	private void ensureParamsIsMutable() {
		if (!paramsMutable) {
			params_ = new LazyStringArrayList(params_);
			paramsMutable = true;
		}
	}

	public List<String> getParamsList() {
		return Collections.unmodifiableList(params_);
	}

	public int getParamsCount() {
		return params_.size();
	}

	public String getParams(int index) {
		return params_.get(index);
	}

	public CMsgSmsReqBuilder setParams(int index, String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureParamsIsMutable();
		params_.set(index, value);
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder addParams(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureParamsIsMutable();
		params_.add(value);
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder addAllParams(Iterable<? extends String> values) {
		ensureParamsIsMutable();
		for (String value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			params_.add(value);
		}
		onChanged();
		return this;
	}

	public CMsgSmsReqBuilder clearParams() {
		params_ = LazyStringArrayList.EMPTY;
		paramsMutable = false;
		onChanged();
		return this;
	}
}
