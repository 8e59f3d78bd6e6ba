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
 * Builder of Friend.CFriendBlockResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CFriendBlockRespBuilder extends GeneratedMessage.Builder<CFriendBlockRespBuilder> implements CFriendBlockRespOrBuilder {
	private int bitField0_;

	public static final Descriptors.Descriptor getDescriptor() {
		return Friend.CFriendBlockResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Friend.CFriendBlockResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CFriendBlockRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CFriendBlockRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CFriendBlockRespBuilder create() {
		return new CFriendBlockRespBuilder();
	}

	@Override
	public CFriendBlockRespBuilder clear() {
		super.clear();
		bitField0_ = 0;
		return this;
	}

	@Override
	public CFriendBlockRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Friend.CFriendBlockResp.getDescriptor();
	}

	@Override
	public Friend.CFriendBlockResp getDefaultInstanceForType() {
		return Friend.CFriendBlockResp.getDefaultInstance();
	}

	@Override
	public Friend.CFriendBlockResp build() {
		Friend.CFriendBlockResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Friend.CFriendBlockResp buildParsed() throws InvalidProtocolBufferException {
		Friend.CFriendBlockResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Friend.CFriendBlockResp buildPartial() {
		Friend.CFriendBlockResp result = new Friend.CFriendBlockResp(this);
		onBuilt();
		return result;
	}

	@Override
	public CFriendBlockRespBuilder mergeFrom(Message other) {
		if (other instanceof Friend.CFriendBlockResp) {
			return mergeFrom((Friend.CFriendBlockResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CFriendBlockRespBuilder mergeFrom(Friend.CFriendBlockResp other) {
		if (other == Friend.CFriendBlockResp.getDefaultInstance()) {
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
	public CFriendBlockRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
