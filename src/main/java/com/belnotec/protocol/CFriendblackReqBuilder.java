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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Friend.CFriendblackReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CFriendblackReqBuilder extends GeneratedMessage.Builder<CFriendblackReqBuilder> implements CFriendblackReqOrBuilder {
	private int bitField0_;
	private List<Friend.BlackUnit> blackInfos_ = Collections.emptyList();
	private boolean blackInfosMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return Friend.CFriendblackReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Friend.CFriendblackReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CFriendblackReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CFriendblackReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CFriendblackReqBuilder create() {
		return new CFriendblackReqBuilder();
	}

	@Override
	public CFriendblackReqBuilder clear() {
		super.clear();
		blackInfos_ = Collections.emptyList();
		blackInfosMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CFriendblackReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Friend.CFriendblackReq.getDescriptor();
	}

	@Override
	public Friend.CFriendblackReq getDefaultInstanceForType() {
		return Friend.CFriendblackReq.getDefaultInstance();
	}

	@Override
	public Friend.CFriendblackReq build() {
		Friend.CFriendblackReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Friend.CFriendblackReq buildParsed() throws InvalidProtocolBufferException {
		Friend.CFriendblackReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Friend.CFriendblackReq buildPartial() {
		Friend.CFriendblackReq result = new Friend.CFriendblackReq(this);
		result.blackInfos_ = Collections.unmodifiableList(blackInfos_);
		blackInfosMutable = false;
		onBuilt();
		return result;
	}

	@Override
	public CFriendblackReqBuilder mergeFrom(Message other) {
		if (other instanceof Friend.CFriendblackReq) {
			return mergeFrom((Friend.CFriendblackReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CFriendblackReqBuilder mergeFrom(Friend.CFriendblackReq other) {
		if (other == Friend.CFriendblackReq.getDefaultInstance()) {
			return this;
		}
		if (!other.blackInfos_.isEmpty()) {
			ensureBlackInfosIsMutable();
			blackInfos_.addAll(other.blackInfos_);
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CFriendblackReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				BlackUnitBuilder subBuilder = Friend.BlackUnit.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addBlackInfos(subBuilder.buildPartial());
				break;
			}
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

	private void ensureBlackInfosIsMutable() {
		if (!blackInfosMutable) {
			blackInfos_ = new ArrayList<Friend.BlackUnit>(blackInfos_);
			blackInfosMutable = true;
		}
	}

	public List<Friend.BlackUnit> getBlackInfosList() {
		return Collections.unmodifiableList(blackInfos_);
	}

	public int getBlackInfosCount() {
		return blackInfos_.size();
	}

	public Friend.BlackUnit getBlackInfos(int index) {
		return blackInfos_.get(index);
	}

	public CFriendblackReqBuilder setBlackInfos(int index, Friend.BlackUnit value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureBlackInfosIsMutable();
		blackInfos_.set(index, value);
		onChanged();
		return this;
	}

	public CFriendblackReqBuilder addBlackInfos(Friend.BlackUnit value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureBlackInfosIsMutable();
		blackInfos_.add(value);
		onChanged();
		return this;
	}

	public CFriendblackReqBuilder addAllBlackInfos(Iterable<? extends Friend.BlackUnit> values) {
		ensureBlackInfosIsMutable();
		for (Friend.BlackUnit value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			blackInfos_.add(value);
		}
		onChanged();
		return this;
	}

	public CFriendblackReqBuilder clearBlackInfos() {
		blackInfos_ = Collections.emptyList();
		blackInfosMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setBlackInfos and addBlackInfos here, so no nested builder is handed out.
	 */
	public Message.Builder getBlackInfosBuilder(int index) {
		throw new UnsupportedOperationException("setBlackInfos(index, value) instead");
	}
}
