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
 * Builder of Msg$CMsgAckResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgAckRespBuilder extends GeneratedMessage.Builder<CMsgAckRespBuilder> implements CMsgAckRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgAckResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgAckResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgAckRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgAckRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgAckRespBuilder create() {
		return new CMsgAckRespBuilder();
	}

	@Override
	public CMsgAckRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgAckRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgAckResp.getDescriptor();
	}

	@Override
	public Msg$CMsgAckResp getDefaultInstanceForType() {
		return Msg$CMsgAckResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgAckResp build() {
		Msg$CMsgAckResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgAckResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgAckResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgAckResp buildPartial() {
		Msg$CMsgAckResp result = new Msg$CMsgAckResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CMsgAckRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgAckResp) {
			return mergeFrom((Msg$CMsgAckResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgAckRespBuilder mergeFrom(Msg$CMsgAckResp other) {
		if (other == Msg$CMsgAckResp.getDefaultInstance()) {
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
	public CMsgAckRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
