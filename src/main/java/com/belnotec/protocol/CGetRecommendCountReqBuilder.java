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
 * Builder of Vip$CGetRecommendCountReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetRecommendCountReqBuilder extends GeneratedMessage.Builder<CGetRecommendCountReqBuilder> implements CGetRecommendCountReqOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Vip$CGetRecommendCountReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Vip$CGetRecommendCountReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CGetRecommendCountReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CGetRecommendCountReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CGetRecommendCountReqBuilder create() {
		return new CGetRecommendCountReqBuilder();
	}

	@Override
	public CGetRecommendCountReqBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetRecommendCountReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Vip$CGetRecommendCountReq.getDescriptor();
	}

	@Override
	public Vip$CGetRecommendCountReq getDefaultInstanceForType() {
		return Vip$CGetRecommendCountReq.getDefaultInstance();
	}

	@Override
	public Vip$CGetRecommendCountReq build() {
		Vip$CGetRecommendCountReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Vip$CGetRecommendCountReq buildParsed() throws InvalidProtocolBufferException {
		Vip$CGetRecommendCountReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Vip$CGetRecommendCountReq buildPartial() {
		Vip$CGetRecommendCountReq result = new Vip$CGetRecommendCountReq(this);
		onBuilt();
		return result;
	}

	@Override
	public CGetRecommendCountReqBuilder mergeFrom(Message other) {
		if (other instanceof Vip$CGetRecommendCountReq) {
			return mergeFrom((Vip$CGetRecommendCountReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CGetRecommendCountReqBuilder mergeFrom(Vip$CGetRecommendCountReq other) {
		if (other == Vip$CGetRecommendCountReq.getDefaultInstance()) {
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
	public CGetRecommendCountReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
