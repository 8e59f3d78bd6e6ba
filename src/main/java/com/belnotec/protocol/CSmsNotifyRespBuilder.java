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
 * Builder of Msg$CSmsNotifyResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CSmsNotifyRespBuilder extends GeneratedMessage.Builder<CSmsNotifyRespBuilder> implements CSmsNotifyRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CSmsNotifyResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CSmsNotifyResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CSmsNotifyRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CSmsNotifyRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CSmsNotifyRespBuilder create() {
		return new CSmsNotifyRespBuilder();
	}

	@Override
	public CSmsNotifyRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CSmsNotifyRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CSmsNotifyResp.getDescriptor();
	}

	@Override
	public Msg$CSmsNotifyResp getDefaultInstanceForType() {
		return Msg$CSmsNotifyResp.getDefaultInstance();
	}

	@Override
	public Msg$CSmsNotifyResp build() {
		Msg$CSmsNotifyResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CSmsNotifyResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CSmsNotifyResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CSmsNotifyResp buildPartial() {
		Msg$CSmsNotifyResp result = new Msg$CSmsNotifyResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CSmsNotifyRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CSmsNotifyResp) {
			return mergeFrom((Msg$CSmsNotifyResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CSmsNotifyRespBuilder mergeFrom(Msg$CSmsNotifyResp other) {
		if (other == Msg$CSmsNotifyResp.getDefaultInstance()) {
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
	public CSmsNotifyRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
