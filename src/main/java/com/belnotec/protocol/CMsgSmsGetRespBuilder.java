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
 * Builder of Msg$CMsgSmsGetResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSmsGetRespBuilder extends GeneratedMessage.Builder<CMsgSmsGetRespBuilder> implements CMsgSmsGetRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSmsGetResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSmsGetResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSmsGetRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSmsGetRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSmsGetRespBuilder create() {
		return new CMsgSmsGetRespBuilder();
	}

	@Override
	public CMsgSmsGetRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSmsGetRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSmsGetResp.getDescriptor();
	}

	@Override
	public Msg$CMsgSmsGetResp getDefaultInstanceForType() {
		return Msg$CMsgSmsGetResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSmsGetResp build() {
		Msg$CMsgSmsGetResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSmsGetResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSmsGetResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSmsGetResp buildPartial() {
		Msg$CMsgSmsGetResp result = new Msg$CMsgSmsGetResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CMsgSmsGetRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSmsGetResp) {
			return mergeFrom((Msg$CMsgSmsGetResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSmsGetRespBuilder mergeFrom(Msg$CMsgSmsGetResp other) {
		if (other == Msg$CMsgSmsGetResp.getDefaultInstance()) {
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
	public CMsgSmsGetRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
