package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserGetSessionReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserGetSessionReqBuilder extends AbstractMessageLite.Builder<User$CUserGetSessionReq, UserGetSessionReqBuilder> implements UserGetSessionReqOrBuilder {
	private int bitField0_;

	private UserGetSessionReqBuilder() {
	}

	static UserGetSessionReqBuilder create() {
		return new UserGetSessionReqBuilder();
	}

	@Override
	public UserGetSessionReqBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserGetSessionReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserGetSessionReq getDefaultInstanceForType() {
		return User$CUserGetSessionReq.getDefaultInstance();
	}

	@Override
	public User$CUserGetSessionReq build() {
		User$CUserGetSessionReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserGetSessionReq buildParsed() throws InvalidProtocolBufferException {
		User$CUserGetSessionReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserGetSessionReq buildPartial() {
		User$CUserGetSessionReq result = new User$CUserGetSessionReq(this);
		return result;
	}

	@Override
	protected UserGetSessionReqBuilder internalMergeFrom(User$CUserGetSessionReq message) {
		return mergeFrom(message);
	}

	public UserGetSessionReqBuilder mergeFrom(User$CUserGetSessionReq other) {
		if (other == User$CUserGetSessionReq.getDefaultInstance()) {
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
	public User$CUserGetSessionReq buildMessage() {
		return build();
	}

	@Override
	public UserGetSessionReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
