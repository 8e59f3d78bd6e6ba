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
 * Builder of Sign$CGetLastVilageReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetLastVilageReqBuilder extends GeneratedMessage.Builder<CGetLastVilageReqBuilder> implements CGetLastVilageReqOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetLastVilageReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetLastVilageReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CGetLastVilageReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CGetLastVilageReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CGetLastVilageReqBuilder create() {
		return new CGetLastVilageReqBuilder();
	}

	@Override
	public CGetLastVilageReqBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetLastVilageReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetLastVilageReq.getDescriptor();
	}

	@Override
	public Sign$CGetLastVilageReq getDefaultInstanceForType() {
		return Sign$CGetLastVilageReq.getDefaultInstance();
	}

	@Override
	public Sign$CGetLastVilageReq build() {
		Sign$CGetLastVilageReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetLastVilageReq buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetLastVilageReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetLastVilageReq buildPartial() {
		Sign$CGetLastVilageReq result = new Sign$CGetLastVilageReq(this);
		onBuilt();
		return result;
	}

	@Override
	public CGetLastVilageReqBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetLastVilageReq) {
			return mergeFrom((Sign$CGetLastVilageReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CGetLastVilageReqBuilder mergeFrom(Sign$CGetLastVilageReq other) {
		if (other == Sign$CGetLastVilageReq.getDefaultInstance()) {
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
	public CGetLastVilageReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
