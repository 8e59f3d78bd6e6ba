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
 * Builder of Msg$CMsgSmsResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSmsRespBuilder extends GeneratedMessage.Builder<CMsgSmsRespBuilder> implements CMsgSmsRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSmsResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSmsResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSmsRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSmsRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSmsRespBuilder create() {
		return new CMsgSmsRespBuilder();
	}

	@Override
	public CMsgSmsRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSmsRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSmsResp.getDescriptor();
	}

	@Override
	public Msg$CMsgSmsResp getDefaultInstanceForType() {
		return Msg$CMsgSmsResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSmsResp build() {
		Msg$CMsgSmsResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSmsResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSmsResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSmsResp buildPartial() {
		Msg$CMsgSmsResp result = new Msg$CMsgSmsResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CMsgSmsRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSmsResp) {
			return mergeFrom((Msg$CMsgSmsResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSmsRespBuilder mergeFrom(Msg$CMsgSmsResp other) {
		if (other == Msg$CMsgSmsResp.getDefaultInstance()) {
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
	public CMsgSmsRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
