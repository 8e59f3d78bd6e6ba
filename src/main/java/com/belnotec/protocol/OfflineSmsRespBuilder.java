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
 * Builder of Msg$CMsgOfflineSmsResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class OfflineSmsRespBuilder extends GeneratedMessage.Builder<OfflineSmsRespBuilder> implements OfflineSmsRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgOfflineSmsResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgOfflineSmsResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private OfflineSmsRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	OfflineSmsRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static OfflineSmsRespBuilder create() {
		return new OfflineSmsRespBuilder();
	}

	@Override
	public OfflineSmsRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public OfflineSmsRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgOfflineSmsResp.getDescriptor();
	}

	@Override
	public Msg$CMsgOfflineSmsResp getDefaultInstanceForType() {
		return Msg$CMsgOfflineSmsResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgOfflineSmsResp build() {
		Msg$CMsgOfflineSmsResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgOfflineSmsResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgOfflineSmsResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgOfflineSmsResp buildPartial() {
		Msg$CMsgOfflineSmsResp result = new Msg$CMsgOfflineSmsResp(this);
		onBuilt();
		return result;
	}

	@Override
	public OfflineSmsRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgOfflineSmsResp) {
			return mergeFrom((Msg$CMsgOfflineSmsResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public OfflineSmsRespBuilder mergeFrom(Msg$CMsgOfflineSmsResp other) {
		if (other == Msg$CMsgOfflineSmsResp.getDefaultInstance()) {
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
	public OfflineSmsRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
