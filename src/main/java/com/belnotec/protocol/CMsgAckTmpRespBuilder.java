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
 * Builder of Msg$CMsgAckTmpResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgAckTmpRespBuilder extends GeneratedMessage.Builder<CMsgAckTmpRespBuilder> implements CMsgAckTmpRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgAckTmpResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgAckTmpResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgAckTmpRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgAckTmpRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgAckTmpRespBuilder create() {
		return new CMsgAckTmpRespBuilder();
	}

	@Override
	public CMsgAckTmpRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgAckTmpRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgAckTmpResp.getDescriptor();
	}

	@Override
	public Msg$CMsgAckTmpResp getDefaultInstanceForType() {
		return Msg$CMsgAckTmpResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgAckTmpResp build() {
		Msg$CMsgAckTmpResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgAckTmpResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgAckTmpResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgAckTmpResp buildPartial() {
		Msg$CMsgAckTmpResp result = new Msg$CMsgAckTmpResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CMsgAckTmpRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgAckTmpResp) {
			return mergeFrom((Msg$CMsgAckTmpResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgAckTmpRespBuilder mergeFrom(Msg$CMsgAckTmpResp other) {
		if (other == Msg$CMsgAckTmpResp.getDefaultInstance()) {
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
	public CMsgAckTmpRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
