package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserData (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserDataBuilder extends AbstractMessageLite.Builder<User$CUserData, UserDataBuilder> implements UserDataOrBuilder {
	private int bitField0_;
	private Object value_ = "";
	private User$UserDataIdType idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
	private long id_ = 0L;

	private UserDataBuilder() {
	}

	static UserDataBuilder create() {
		return new UserDataBuilder();
	}

	@Override
	public UserDataBuilder clear() {
		value_ = "";
		idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
		id_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserDataBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserData getDefaultInstanceForType() {
		return User$CUserData.getDefaultInstance();
	}

	@Override
	public User$CUserData build() {
		User$CUserData result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserData buildParsed() throws InvalidProtocolBufferException {
		User$CUserData result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserData buildPartial() {
		User$CUserData result = new User$CUserData(this);
		result.value_ = value_;
		result.idtype_ = idtype_;
		result.id_ = id_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected UserDataBuilder internalMergeFrom(User$CUserData message) {
		return mergeFrom(message);
	}

	public UserDataBuilder mergeFrom(User$CUserData other) {
		if (other == User$CUserData.getDefaultInstance()) {
			return this;
		}
		if (other.hasValue()) {
			setValue(other.getValue());
		}
		if (other.hasIdtype()) {
			setIdtype(other.getIdtype());
		}
		if (other.hasId()) {
			setId(other.getId());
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
	public User$CUserData buildMessage() {
		return build();
	}

	@Override
	public UserDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				bitField0_ |= 0x1;
				value_ = input.readBytes();
				break;
			}
			case 16: {
				int rawValue = input.readEnum();
				User$UserDataIdType value = User$UserDataIdType.valueOf(rawValue);
				if (value != null) {
					setIdtype(value);
				}
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				id_ = input.readUInt64();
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

	public boolean hasValue() {
		return (bitField0_ & 0x1) != 0;
	}

	public String getValue() {
		Object ref = value_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		value_ = s;
		return s;
	}

	public ByteString getValueBytes() {
		Object ref = value_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			value_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserDataBuilder setValue(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		value_ = value;
		return this;
	}

	public UserDataBuilder setValueBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		value_ = value;
		return this;
	}

	public UserDataBuilder clearValue() {
		bitField0_ &= ~0x1;
		value_ = "";
		return this;
	}

	public boolean hasIdtype() {
		return (bitField0_ & 0x2) != 0;
	}

	public User$UserDataIdType getIdtype() {
		return idtype_;
	}

	public UserDataBuilder setIdtype(User$UserDataIdType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		idtype_ = value;
		return this;
	}

	public UserDataBuilder clearIdtype() {
		bitField0_ &= ~0x2;
		idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
		return this;
	}

	public boolean hasId() {
		return (bitField0_ & 0x4) != 0;
	}

	public long getId() {
		return id_;
	}

	public UserDataBuilder setId(long value) {
		bitField0_ |= 0x4;
		id_ = value;
		return this;
	}

	public UserDataBuilder clearId() {
		bitField0_ &= ~0x4;
		id_ = 0L;
		return this;
	}
}
