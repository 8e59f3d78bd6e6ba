package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserDelDataResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserDelDataRespBuilder extends AbstractMessageLite.Builder<User$CUserDelDataResp, UserDelDataRespBuilder> implements UserDelDataRespOrBuilder {
	private int bitField0_;

	private UserDelDataRespBuilder() {
	}

	static UserDelDataRespBuilder create() {
		return new UserDelDataRespBuilder();
	}

	@Override
	public UserDelDataRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserDelDataRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserDelDataResp getDefaultInstanceForType() {
		return User$CUserDelDataResp.getDefaultInstance();
	}

	@Override
	public User$CUserDelDataResp build() {
		User$CUserDelDataResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserDelDataResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserDelDataResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserDelDataResp buildPartial() {
		User$CUserDelDataResp result = new User$CUserDelDataResp(this);
		return result;
	}

	@Override
	protected UserDelDataRespBuilder internalMergeFrom(User$CUserDelDataResp message) {
		return mergeFrom(message);
	}

	public UserDelDataRespBuilder mergeFrom(User$CUserDelDataResp other) {
		if (other == User$CUserDelDataResp.getDefaultInstance()) {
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
	public User$CUserDelDataResp buildMessage() {
		return build();
	}

	@Override
	public UserDelDataRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
