package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of User$CUserQueryDataReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class User$CUserQueryDataReqBuilder extends AbstractMessageLite.Builder<User$CUserQueryDataReq, User$CUserQueryDataReqBuilder> implements User$CUserQueryDataReqOrBuilder {
	private int bitField0_;
	private User$UserDataIdType idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
	private List<Long> id_ = Collections.emptyList();
	private boolean idMutable;
	private User$UserDataSubType subtype_ = User$UserDataSubType.USERDATA_Sub_TYPE_CARD;

	private User$CUserQueryDataReqBuilder() {
	}

	static User$CUserQueryDataReqBuilder create() {
		return new User$CUserQueryDataReqBuilder();
	}

	@Override
	public User$CUserQueryDataReqBuilder clear() {
		idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
		id_ = Collections.emptyList();
		idMutable = false;
		subtype_ = User$UserDataSubType.USERDATA_Sub_TYPE_CARD;
		bitField0_ = 0;
		return this;
	}

	@Override
	public User$CUserQueryDataReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserQueryDataReq getDefaultInstanceForType() {
		return User$CUserQueryDataReq.getDefaultInstance();
	}

	@Override
	public User$CUserQueryDataReq build() {
		User$CUserQueryDataReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserQueryDataReq buildParsed() throws InvalidProtocolBufferException {
		User$CUserQueryDataReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserQueryDataReq buildPartial() {
		User$CUserQueryDataReq result = new User$CUserQueryDataReq(this);
		result.idtype_ = idtype_;
		result.id_ = Collections.unmodifiableList(id_);
		idMutable = false;
		result.subtype_ = subtype_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected User$CUserQueryDataReqBuilder internalMergeFrom(User$CUserQueryDataReq message) {
		return mergeFrom(message);
	}

	public User$CUserQueryDataReqBuilder mergeFrom(User$CUserQueryDataReq other) {
		if (other == User$CUserQueryDataReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasIdtype()) {
			setIdtype(other.getIdtype());
		}
		if (!other.id_.isEmpty()) {
			ensureIdIsMutable();
			id_.addAll(other.id_);
			// lite builders keep no change listener
		}
		if (other.hasSubtype()) {
			setSubtype(other.getSubtype());
		}
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * The message as build() makes it; the logic classes call it by this name.
	 */
	public User$CUserQueryDataReq buildMessage() {
		return build();
	}

	@Override
	public User$CUserQueryDataReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				int rawValue = input.readEnum();
				User$UserDataIdType value = User$UserDataIdType.valueOf(rawValue);
				if (value != null) {
					setIdtype(value);
				}
				break;
			}
			case 16: {
				ensureIdIsMutable();
				id_.add(input.readUInt64());
				break;
			}
			case 18: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureIdIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					id_.add(input.readUInt64());
				}
				input.popLimit(limit);
				break;
			}
			case 24: {
				int rawValue = input.readEnum();
				User$UserDataSubType value = User$UserDataSubType.valueOf(rawValue);
				if (value != null) {
					setSubtype(value);
				}
				break;
			}
			default:
				if (!input.skipField(tag)) {
					return this;
				}
				break;
			}
		}
	}

	public boolean hasIdtype() {
		return (bitField0_ & 0x1) != 0;
	}

	public User$UserDataIdType getIdtype() {
		return idtype_;
	}

	public User$CUserQueryDataReqBuilder setIdtype(User$UserDataIdType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		idtype_ = value;
		return this;
	}

	public User$CUserQueryDataReqBuilder clearIdtype() {
		bitField0_ &= ~0x1;
		idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
		return this;
	}

	private void ensureIdIsMutable() {
		if (!idMutable) {
			id_ = new ArrayList<Long>(id_);
			idMutable = true;
		}
	}

	public List<Long> getIdList() {
		return Collections.unmodifiableList(id_);
	}

	public int getIdCount() {
		return id_.size();
	}

	public long getId(int index) {
		return id_.get(index);
	}

	public User$CUserQueryDataReqBuilder setId(int index, long value) {
		ensureIdIsMutable();
		id_.set(index, value);
		return this;
	}

	public User$CUserQueryDataReqBuilder addId(long value) {
		ensureIdIsMutable();
		id_.add(value);
		return this;
	}

	public User$CUserQueryDataReqBuilder addAllId(Iterable<? extends Long> values) {
		ensureIdIsMutable();
		for (Long value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			id_.add(value);
		}
		return this;
	}

	public User$CUserQueryDataReqBuilder clearId() {
		id_ = Collections.emptyList();
		idMutable = false;
		return this;
	}

	public boolean hasSubtype() {
		return (bitField0_ & 0x2) != 0;
	}

	public User$UserDataSubType getSubtype() {
		return subtype_;
	}

	public User$CUserQueryDataReqBuilder setSubtype(User$UserDataSubType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		subtype_ = value;
		return this;
	}

	public User$CUserQueryDataReqBuilder clearSubtype() {
		bitField0_ &= ~0x2;
		subtype_ = User$UserDataSubType.USERDATA_Sub_TYPE_CARD;
		return this;
	}
}
