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
 * Builder of CMsgOfflineSmsReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class OfflineSmsReqBuilder extends GeneratedMessage.Builder<OfflineSmsReqBuilder> implements CMsgOfflineSmsReqOrBuilder {
	private int bitField0_;
	private Object customNumber_ = "";
	private Object password_ = "";
	private int templateId_ = 0;
	private LazyStringList params_ = LazyStringArrayList.EMPTY;
	private boolean paramsMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return CMsgOfflineSmsReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CMsgOfflineSmsReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private OfflineSmsReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	OfflineSmsReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static OfflineSmsReqBuilder create() {
		return new OfflineSmsReqBuilder();
	}

	@Override
	public OfflineSmsReqBuilder clear() {
		super.clear();
		customNumber_ = "";
		password_ = "";
		templateId_ = 0;
		params_ = LazyStringArrayList.EMPTY;
		paramsMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public OfflineSmsReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return CMsgOfflineSmsReq.getDescriptor();
	}

	@Override
	public CMsgOfflineSmsReq getDefaultInstanceForType() {
		return CMsgOfflineSmsReq.getDefaultInstance();
	}

	@Override
	public CMsgOfflineSmsReq build() {
		CMsgOfflineSmsReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	CMsgOfflineSmsReq buildParsed() throws InvalidProtocolBufferException {
		CMsgOfflineSmsReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public CMsgOfflineSmsReq buildPartial() {
		CMsgOfflineSmsReq result = new CMsgOfflineSmsReq(this);
		result.customNumber_ = customNumber_;
		result.password_ = password_;
		result.templateId_ = templateId_;
		result.params_ = params_.getUnmodifiableView();
		paramsMutable = false;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public OfflineSmsReqBuilder mergeFrom(Message other) {
		if (other instanceof CMsgOfflineSmsReq) {
			return mergeFrom((CMsgOfflineSmsReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public OfflineSmsReqBuilder mergeFrom(CMsgOfflineSmsReq other) {
		if (other == CMsgOfflineSmsReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasCustomNumber()) {
			setCustomNumber(other.getCustomNumber());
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
	public OfflineSmsReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				password_ = input.readBytes();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				templateId_ = input.readInt32();
				break;
			}
			case 34: {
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

	public OfflineSmsReqBuilder setCustomNumber(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		customNumber_ = value;
		onChanged();
		return this;
	}

	public OfflineSmsReqBuilder setCustomNumberBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		customNumber_ = value;
		onChanged();
		return this;
	}

	public OfflineSmsReqBuilder clearCustomNumber() {
		bitField0_ &= ~0x1;
		customNumber_ = "";
		onChanged();
		return this;
	}

	public boolean hasPassword() {
		return (bitField0_ & 0x2) != 0;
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

	public OfflineSmsReqBuilder setPassword(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		password_ = value;
		onChanged();
		return this;
	}

	public OfflineSmsReqBuilder setPasswordBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		password_ = value;
		onChanged();
		return this;
	}

	public OfflineSmsReqBuilder clearPassword() {
		bitField0_ &= ~0x2;
		password_ = "";
		onChanged();
		return this;
	}

	public boolean hasTemplateId() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getTemplateId() {
		return templateId_;
	}

	public OfflineSmsReqBuilder setTemplateId(int value) {
		bitField0_ |= 0x4;
		templateId_ = value;
		onChanged();
		return this;
	}

	public OfflineSmsReqBuilder clearTemplateId() {
		bitField0_ &= ~0x4;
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

	public OfflineSmsReqBuilder setParams(int index, String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureParamsIsMutable();
		params_.set(index, value);
		onChanged();
		return this;
	}

	public OfflineSmsReqBuilder addParams(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureParamsIsMutable();
		params_.add(value);
		onChanged();
		return this;
	}

	public OfflineSmsReqBuilder addAllParams(Iterable<? extends String> values) {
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

	public OfflineSmsReqBuilder clearParams() {
		params_ = LazyStringArrayList.EMPTY;
		paramsMutable = false;
		onChanged();
		return this;
	}
}
