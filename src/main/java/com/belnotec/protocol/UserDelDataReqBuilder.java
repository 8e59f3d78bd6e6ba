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
 * Builder of User$CUserDelDataReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserDelDataReqBuilder extends AbstractMessageLite.Builder<User$CUserDelDataReq, UserDelDataReqBuilder> implements UserDelDataReqOrBuilder {
	private int bitField0_;
	private User$UserDataIdType idtype_ = com.belnotec.protocol.User$UserDataIdType.USERDATA_ID_TYPE_UID;
	private User$UserDataSubType subtype_ = com.belnotec.protocol.User$UserDataSubType.USERDATA_Sub_TYPE_CARD;
	private List<Long> id_ = Collections.emptyList();
	private boolean idMutable;

	private UserDelDataReqBuilder() {
	}

	static UserDelDataReqBuilder create() {
		return new UserDelDataReqBuilder();
	}

	@Override
	public UserDelDataReqBuilder clear() {
		idtype_ = com.belnotec.protocol.User$UserDataIdType.USERDATA_ID_TYPE_UID;
		subtype_ = com.belnotec.protocol.User$UserDataSubType.USERDATA_Sub_TYPE_CARD;
		id_ = Collections.emptyList();
		idMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserDelDataReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserDelDataReq getDefaultInstanceForType() {
		return User$CUserDelDataReq.getDefaultInstance();
	}

	@Override
	public User$CUserDelDataReq build() {
		User$CUserDelDataReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserDelDataReq buildParsed() throws InvalidProtocolBufferException {
		User$CUserDelDataReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserDelDataReq buildPartial() {
		User$CUserDelDataReq result = new User$CUserDelDataReq(this);
		result.idtype_ = idtype_;
		result.subtype_ = subtype_;
		result.id_ = Collections.unmodifiableList(id_);
		idMutable = false;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected UserDelDataReqBuilder internalMergeFrom(User$CUserDelDataReq message) {
		return mergeFrom(message);
	}

	public UserDelDataReqBuilder mergeFrom(User$CUserDelDataReq other) {
		if (other == User$CUserDelDataReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasIdtype()) {
			setIdtype(other.getIdtype());
		}
		if (other.hasSubtype()) {
			setSubtype(other.getSubtype());
		}
		if (!other.id_.isEmpty()) {
			ensureIdIsMutable();
			id_.addAll(other.id_);
			// lite builders keep no change listener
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
	public User$CUserDelDataReq buildMessage() {
		return build();
	}

	@Override
	public UserDelDataReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				int rawValue = input.readEnum();
				User$UserDataSubType value = User$UserDataSubType.valueOf(rawValue);
				if (value != null) {
					setSubtype(value);
				}
				break;
			}
			case 24: {
				ensureIdIsMutable();
				id_.add(input.readUInt64());
				break;
			}
			case 26: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureIdIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					id_.add(input.readUInt64());
				}
				input.popLimit(limit);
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

	public UserDelDataReqBuilder setIdtype(User$UserDataIdType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		idtype_ = value;
		return this;
	}

	public UserDelDataReqBuilder clearIdtype() {
		bitField0_ &= ~0x1;
		idtype_ = com.belnotec.protocol.User$UserDataIdType.USERDATA_ID_TYPE_UID;
		return this;
	}

	public boolean hasSubtype() {
		return (bitField0_ & 0x2) != 0;
	}

	public User$UserDataSubType getSubtype() {
		return subtype_;
	}

	public UserDelDataReqBuilder setSubtype(User$UserDataSubType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		subtype_ = value;
		return this;
	}

	public UserDelDataReqBuilder clearSubtype() {
		bitField0_ &= ~0x2;
		subtype_ = com.belnotec.protocol.User$UserDataSubType.USERDATA_Sub_TYPE_CARD;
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

	public UserDelDataReqBuilder setId(int index, long value) {
		ensureIdIsMutable();
		id_.set(index, value);
		return this;
	}

	public UserDelDataReqBuilder addId(long value) {
		ensureIdIsMutable();
		id_.add(value);
		return this;
	}

	public UserDelDataReqBuilder addAllId(Iterable<? extends Long> values) {
		ensureIdIsMutable();
		for (Long value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			id_.add(value);
		}
		return this;
	}

	public UserDelDataReqBuilder clearId() {
		id_ = Collections.emptyList();
		idMutable = false;
		return this;
	}
}
