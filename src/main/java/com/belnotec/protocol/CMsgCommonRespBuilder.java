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
 * Builder of Msg$CMsgCommonResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgCommonRespBuilder extends GeneratedMessage.Builder<CMsgCommonRespBuilder> implements CMsgCommonRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgCommonResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgCommonResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgCommonRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgCommonRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgCommonRespBuilder create() {
		return new CMsgCommonRespBuilder();
	}

	@Override
	public CMsgCommonRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgCommonRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgCommonResp.getDescriptor();
	}

	@Override
	public Msg$CMsgCommonResp getDefaultInstanceForType() {
		return Msg$CMsgCommonResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgCommonResp build() {
		Msg$CMsgCommonResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgCommonResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgCommonResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgCommonResp buildPartial() {
		Msg$CMsgCommonResp result = new Msg$CMsgCommonResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CMsgCommonRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgCommonResp) {
			return mergeFrom((Msg$CMsgCommonResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgCommonRespBuilder mergeFrom(Msg$CMsgCommonResp other) {
		if (other == Msg$CMsgCommonResp.getDefaultInstance()) {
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
	public CMsgCommonRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
