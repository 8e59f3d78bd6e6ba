package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserPostInfoResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class User$CUserPostInfoRespBuilder extends AbstractMessageLite.Builder<User$CUserPostInfoResp, User$CUserPostInfoRespBuilder> implements User$CUserPostInfoRespOrBuilder {
	private int bitField0_;

	private User$CUserPostInfoRespBuilder() {
	}

	static User$CUserPostInfoRespBuilder create() {
		return new User$CUserPostInfoRespBuilder();
	}

	@Override
	public User$CUserPostInfoRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public User$CUserPostInfoRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserPostInfoResp getDefaultInstanceForType() {
		return User$CUserPostInfoResp.getDefaultInstance();
	}

	@Override
	public User$CUserPostInfoResp build() {
		User$CUserPostInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserPostInfoResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserPostInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserPostInfoResp buildPartial() {
		User$CUserPostInfoResp result = new User$CUserPostInfoResp(this);
		return result;
	}

	@Override
	protected User$CUserPostInfoRespBuilder internalMergeFrom(User$CUserPostInfoResp message) {
		return mergeFrom(message);
	}

	public User$CUserPostInfoRespBuilder mergeFrom(User$CUserPostInfoResp other) {
		if (other == User$CUserPostInfoResp.getDefaultInstance()) {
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
	public User$CUserPostInfoResp buildMessage() {
		return build();
	}

	@Override
	public User$CUserPostInfoRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
