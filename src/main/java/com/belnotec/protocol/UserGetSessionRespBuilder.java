package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserGetSessionResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserGetSessionRespBuilder extends AbstractMessageLite.Builder<User$CUserGetSessionResp, UserGetSessionRespBuilder> implements UserGetSessionRespOrBuilder {
	private int bitField0_;
	private ByteString session_ = ByteString.EMPTY;

	private UserGetSessionRespBuilder() {
	}

	static UserGetSessionRespBuilder create() {
		return new UserGetSessionRespBuilder();
	}

	@Override
	public UserGetSessionRespBuilder clear() {
		session_ = ByteString.EMPTY;
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserGetSessionRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserGetSessionResp getDefaultInstanceForType() {
		return User$CUserGetSessionResp.getDefaultInstance();
	}

	@Override
	public User$CUserGetSessionResp build() {
		User$CUserGetSessionResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserGetSessionResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserGetSessionResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserGetSessionResp buildPartial() {
		User$CUserGetSessionResp result = new User$CUserGetSessionResp(this);
		result.session_ = session_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected UserGetSessionRespBuilder internalMergeFrom(User$CUserGetSessionResp message) {
		return mergeFrom(message);
	}

	public UserGetSessionRespBuilder mergeFrom(User$CUserGetSessionResp other) {
		if (other == User$CUserGetSessionResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasSession()) {
			setSession(other.getSession());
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
	public User$CUserGetSessionResp buildMessage() {
		return build();
	}

	@Override
	public UserGetSessionRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				bitField0_ |= 0x1;
				session_ = input.readBytes();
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

	public boolean hasSession() {
		return (bitField0_ & 0x1) != 0;
	}

	public ByteString getSession() {
		return session_;
	}

	public UserGetSessionRespBuilder setSession(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		session_ = value;
		return this;
	}

	public UserGetSessionRespBuilder clearSession() {
		bitField0_ &= ~0x1;
		session_ = ByteString.EMPTY;
		return this;
	}
}
