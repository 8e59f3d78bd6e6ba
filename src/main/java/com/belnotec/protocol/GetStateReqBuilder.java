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
 * Builder of Sign$CGetStateReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetStateReqBuilder extends GeneratedMessage.Builder<GetStateReqBuilder> implements Sign$CGetStateReqOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetStateReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetStateReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private GetStateReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	GetStateReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static GetStateReqBuilder create() {
		return new GetStateReqBuilder();
	}

	@Override
	public GetStateReqBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetStateReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetStateReq.getDescriptor();
	}

	@Override
	public Sign$CGetStateReq getDefaultInstanceForType() {
		return Sign$CGetStateReq.getDefaultInstance();
	}

	@Override
	public Sign$CGetStateReq build() {
		Sign$CGetStateReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetStateReq buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetStateReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetStateReq buildPartial() {
		Sign$CGetStateReq result = new Sign$CGetStateReq(this);
		onBuilt();
		return result;
	}

	@Override
	public GetStateReqBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetStateReq) {
			return mergeFrom((Sign$CGetStateReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public GetStateReqBuilder mergeFrom(Sign$CGetStateReq other) {
		if (other == Sign$CGetStateReq.getDefaultInstance()) {
			return this;
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public GetStateReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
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
}
