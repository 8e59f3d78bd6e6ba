package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserSetInfoResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserSetInfoRespBuilder extends AbstractMessageLite.Builder<User$CUserSetInfoResp, UserSetInfoRespBuilder> implements UserSetInfoRespOrBuilder {
	private int bitField0_;

	private UserSetInfoRespBuilder() {
	}

	static UserSetInfoRespBuilder create() {
		return new UserSetInfoRespBuilder();
	}

	@Override
	public UserSetInfoRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserSetInfoRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserSetInfoResp getDefaultInstanceForType() {
		return User$CUserSetInfoResp.getDefaultInstance();
	}

	@Override
	public User$CUserSetInfoResp build() {
		User$CUserSetInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserSetInfoResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserSetInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserSetInfoResp buildPartial() {
		User$CUserSetInfoResp result = new User$CUserSetInfoResp(this);
		return result;
	}

	@Override
	protected UserSetInfoRespBuilder internalMergeFrom(User$CUserSetInfoResp message) {
		return mergeFrom(message);
	}

	public UserSetInfoRespBuilder mergeFrom(User$CUserSetInfoResp other) {
		if (other == User$CUserSetInfoResp.getDefaultInstance()) {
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
	public User$CUserSetInfoResp buildMessage() {
		return build();
	}

	@Override
	public UserSetInfoRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
