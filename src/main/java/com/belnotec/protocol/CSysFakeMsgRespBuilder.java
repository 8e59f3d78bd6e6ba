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
 * Builder of Msg$CSysFakeMsgResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CSysFakeMsgRespBuilder extends GeneratedMessage.Builder<CSysFakeMsgRespBuilder> implements CSysFakeMsgRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CSysFakeMsgResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CSysFakeMsgResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CSysFakeMsgRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CSysFakeMsgRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CSysFakeMsgRespBuilder create() {
		return new CSysFakeMsgRespBuilder();
	}

	@Override
	public CSysFakeMsgRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CSysFakeMsgRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CSysFakeMsgResp.getDescriptor();
	}

	@Override
	public Msg$CSysFakeMsgResp getDefaultInstanceForType() {
		return Msg$CSysFakeMsgResp.getDefaultInstance();
	}

	@Override
	public Msg$CSysFakeMsgResp build() {
		Msg$CSysFakeMsgResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CSysFakeMsgResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CSysFakeMsgResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CSysFakeMsgResp buildPartial() {
		Msg$CSysFakeMsgResp result = new Msg$CSysFakeMsgResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CSysFakeMsgRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CSysFakeMsgResp) {
			return mergeFrom((Msg$CSysFakeMsgResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CSysFakeMsgRespBuilder mergeFrom(Msg$CSysFakeMsgResp other) {
		if (other == Msg$CSysFakeMsgResp.getDefaultInstance()) {
			return this;
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Reads the next message from input; the message's parseFrom(CodedInputStream, ...) calls it.
	 */
	CSysFakeMsgRespBuilder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public CSysFakeMsgRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
