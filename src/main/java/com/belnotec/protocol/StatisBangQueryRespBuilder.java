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
 * Builder of Statis$CStatisBangQueryResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class StatisBangQueryRespBuilder extends GeneratedMessage.Builder<StatisBangQueryRespBuilder> implements StatisBangQueryRespOrBuilder {
	private int bitField0_;
	private Object data_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Statis$CStatisBangQueryResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Statis$CStatisBangQueryResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private StatisBangQueryRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	StatisBangQueryRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static StatisBangQueryRespBuilder create() {
		return new StatisBangQueryRespBuilder();
	}

	@Override
	public StatisBangQueryRespBuilder clear() {
		super.clear();
		data_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public StatisBangQueryRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Statis$CStatisBangQueryResp.getDescriptor();
	}

	@Override
	public Statis$CStatisBangQueryResp getDefaultInstanceForType() {
		return Statis$CStatisBangQueryResp.getDefaultInstance();
	}

	@Override
	public Statis$CStatisBangQueryResp build() {
		Statis$CStatisBangQueryResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Statis$CStatisBangQueryResp buildParsed() throws InvalidProtocolBufferException {
		Statis$CStatisBangQueryResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Statis$CStatisBangQueryResp buildPartial() {
		Statis$CStatisBangQueryResp result = new Statis$CStatisBangQueryResp(this);
		result.data_ = data_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public StatisBangQueryRespBuilder mergeFrom(Message other) {
		if (other instanceof Statis$CStatisBangQueryResp) {
			return mergeFrom((Statis$CStatisBangQueryResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public StatisBangQueryRespBuilder mergeFrom(Statis$CStatisBangQueryResp other) {
		if (other == Statis$CStatisBangQueryResp.getDefaultInstance()) {
			return this;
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

	/**
	 * Reads the next message from input; the message's parseFrom(CodedInputStream, ...) calls it.
	 */
	StatisBangQueryRespBuilder mergeFromCodedStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public StatisBangQueryRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

	public boolean hasData() {
		return (bitField0_ & 0x1) != 0;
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

	public StatisBangQueryRespBuilder setData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		data_ = value;
		onChanged();
		return this;
	}

	public StatisBangQueryRespBuilder setDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		data_ = value;
		onChanged();
		return this;
	}

	public StatisBangQueryRespBuilder clearData() {
		bitField0_ &= ~0x1;
		data_ = "";
		onChanged();
		return this;
	}
}
