package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserContactsDeleteResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserContactsDeleteRespBuilder extends AbstractMessageLite.Builder<User$CUserContactsDeleteResp, UserContactsDeleteRespBuilder> implements UserContactsDeleteRespOrBuilder {
	private int bitField0_;

	private UserContactsDeleteRespBuilder() {
	}

	static UserContactsDeleteRespBuilder create() {
		return new UserContactsDeleteRespBuilder();
	}

	@Override
	public UserContactsDeleteRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserContactsDeleteRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserContactsDeleteResp getDefaultInstanceForType() {
		return User$CUserContactsDeleteResp.getDefaultInstance();
	}

	@Override
	public User$CUserContactsDeleteResp build() {
		User$CUserContactsDeleteResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserContactsDeleteResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserContactsDeleteResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserContactsDeleteResp buildPartial() {
		User$CUserContactsDeleteResp result = new User$CUserContactsDeleteResp(this);
		return result;
	}

	@Override
	protected UserContactsDeleteRespBuilder internalMergeFrom(User$CUserContactsDeleteResp message) {
		return mergeFrom(message);
	}

	public UserContactsDeleteRespBuilder mergeFrom(User$CUserContactsDeleteResp other) {
		if (other == User$CUserContactsDeleteResp.getDefaultInstance()) {
			return this;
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
	public User$CUserContactsDeleteResp buildMessage() {
		return build();
	}

	@Override
	public UserContactsDeleteRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			default:
				if (!input.skipField(tag)) {
					return this;
				}
				break;
			}
		}
	}
}
