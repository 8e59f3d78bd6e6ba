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
 * Builder of Statis$CStatisBangQueryReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class StatisBangQueryReqBuilder extends GeneratedMessage.Builder<StatisBangQueryReqBuilder> implements StatisBangQueryReqOrBuilder {
	private int bitField0_;
	private int type_ = 0;
	private int industryId_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Statis$CStatisBangQueryReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Statis$CStatisBangQueryReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private StatisBangQueryReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	StatisBangQueryReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static StatisBangQueryReqBuilder create() {
		return new StatisBangQueryReqBuilder();
	}

	@Override
	public StatisBangQueryReqBuilder clear() {
		super.clear();
		type_ = 0;
		industryId_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public StatisBangQueryReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Statis$CStatisBangQueryReq.getDescriptor();
	}

	@Override
	public Statis$CStatisBangQueryReq getDefaultInstanceForType() {
		return Statis$CStatisBangQueryReq.getDefaultInstance();
	}

	@Override
	public Statis$CStatisBangQueryReq build() {
		Statis$CStatisBangQueryReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Statis$CStatisBangQueryReq buildParsed() throws InvalidProtocolBufferException {
		Statis$CStatisBangQueryReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Statis$CStatisBangQueryReq buildPartial() {
		Statis$CStatisBangQueryReq result = new Statis$CStatisBangQueryReq(this);
		result.type_ = type_;
		result.industryId_ = industryId_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public StatisBangQueryReqBuilder mergeFrom(Message other) {
		if (other instanceof Statis$CStatisBangQueryReq) {
			return mergeFrom((Statis$CStatisBangQueryReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public StatisBangQueryReqBuilder mergeFrom(Statis$CStatisBangQueryReq other) {
		if (other == Statis$CStatisBangQueryReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasType()) {
			setType(other.getType());
		}
		if (other.hasIndustryId()) {
			setIndustryId(other.getIndustryId());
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
	StatisBangQueryReqBuilder mergeFromCodedStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public StatisBangQueryReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				type_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				industryId_ = input.readUInt32();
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

	public boolean hasType() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getType() {
		return type_;
	}

	public StatisBangQueryReqBuilder setType(int value) {
		bitField0_ |= 0x1;
		type_ = value;
		onChanged();
		return this;
	}

	public StatisBangQueryReqBuilder clearType() {
		bitField0_ &= ~0x1;
		type_ = 0;
		onChanged();
		return this;
	}

	public boolean hasIndustryId() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getIndustryId() {
		return industryId_;
	}

	public StatisBangQueryReqBuilder setIndustryId(int value) {
		bitField0_ |= 0x2;
		industryId_ = value;
		onChanged();
		return this;
	}

	public StatisBangQueryReqBuilder clearIndustryId() {
		bitField0_ &= ~0x2;
		industryId_ = 0;
		onChanged();
		return this;
	}
}
