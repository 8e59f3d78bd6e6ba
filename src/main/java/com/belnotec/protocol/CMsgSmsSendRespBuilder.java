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
 * Builder of Msg$CMsgSmsSendResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSmsSendRespBuilder extends GeneratedMessage.Builder<CMsgSmsSendRespBuilder> implements CMsgSmsSendRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSmsSendResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSmsSendResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSmsSendRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSmsSendRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSmsSendRespBuilder create() {
		return new CMsgSmsSendRespBuilder();
	}

	@Override
	public CMsgSmsSendRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSmsSendRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSmsSendResp.getDescriptor();
	}

	@Override
	public Msg$CMsgSmsSendResp getDefaultInstanceForType() {
		return Msg$CMsgSmsSendResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSmsSendResp build() {
		Msg$CMsgSmsSendResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSmsSendResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSmsSendResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSmsSendResp buildPartial() {
		Msg$CMsgSmsSendResp result = new Msg$CMsgSmsSendResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CMsgSmsSendRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSmsSendResp) {
			return mergeFrom((Msg$CMsgSmsSendResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSmsSendRespBuilder mergeFrom(Msg$CMsgSmsSendResp other) {
		if (other == Msg$CMsgSmsSendResp.getDefaultInstance()) {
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
	public CMsgSmsSendRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
