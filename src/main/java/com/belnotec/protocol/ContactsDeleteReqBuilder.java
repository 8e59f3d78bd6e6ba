package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserContactsDeleteReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class ContactsDeleteReqBuilder extends AbstractMessageLite.Builder<User$CUserContactsDeleteReq, ContactsDeleteReqBuilder> implements UserContactsDeleteReqOrBuilder {
	private int bitField0_;
	private long delUid_ = 0L;

	private ContactsDeleteReqBuilder() {
	}

	static ContactsDeleteReqBuilder create() {
		return new ContactsDeleteReqBuilder();
	}

	@Override
	public ContactsDeleteReqBuilder clear() {
		delUid_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public ContactsDeleteReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserContactsDeleteReq getDefaultInstanceForType() {
		return User$CUserContactsDeleteReq.getDefaultInstance();
	}

	@Override
	public User$CUserContactsDeleteReq build() {
		User$CUserContactsDeleteReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserContactsDeleteReq buildParsed() throws InvalidProtocolBufferException {
		User$CUserContactsDeleteReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserContactsDeleteReq buildPartial() {
		User$CUserContactsDeleteReq result = new User$CUserContactsDeleteReq(this);
		result.delUid_ = delUid_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected ContactsDeleteReqBuilder internalMergeFrom(User$CUserContactsDeleteReq message) {
		return mergeFrom(message);
	}

	public ContactsDeleteReqBuilder mergeFrom(User$CUserContactsDeleteReq other) {
		if (other == User$CUserContactsDeleteReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasDelUid()) {
			setDelUid(other.getDelUid());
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
	public User$CUserContactsDeleteReq buildMessage() {
		return build();
	}

	@Override
	public ContactsDeleteReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				delUid_ = input.readUInt64();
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

	public boolean hasDelUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getDelUid() {
		return delUid_;
	}

	public ContactsDeleteReqBuilder setDelUid(long value) {
		bitField0_ |= 0x1;
		delUid_ = value;
		return this;
	}

	public ContactsDeleteReqBuilder clearDelUid() {
		bitField0_ &= ~0x1;
		delUid_ = 0L;
		return this;
	}
}
