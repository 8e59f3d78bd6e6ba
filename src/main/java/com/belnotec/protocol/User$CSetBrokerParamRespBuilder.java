package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CSetBrokerParamResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class User$CSetBrokerParamRespBuilder extends AbstractMessageLite.Builder<User$CSetBrokerParamResp, User$CSetBrokerParamRespBuilder> implements User$CSetBrokerParamRespOrBuilder {
	private int bitField0_;

	private User$CSetBrokerParamRespBuilder() {
	}

	static User$CSetBrokerParamRespBuilder create() {
		return new User$CSetBrokerParamRespBuilder();
	}

	@Override
	public User$CSetBrokerParamRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public User$CSetBrokerParamRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CSetBrokerParamResp getDefaultInstanceForType() {
		return User$CSetBrokerParamResp.getDefaultInstance();
	}

	@Override
	public User$CSetBrokerParamResp build() {
		User$CSetBrokerParamResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CSetBrokerParamResp buildParsed() throws InvalidProtocolBufferException {
		User$CSetBrokerParamResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CSetBrokerParamResp buildPartial() {
		User$CSetBrokerParamResp result = new User$CSetBrokerParamResp(this);
		return result;
	}

	@Override
	protected User$CSetBrokerParamRespBuilder internalMergeFrom(User$CSetBrokerParamResp message) {
		return mergeFrom(message);
	}

	public User$CSetBrokerParamRespBuilder mergeFrom(User$CSetBrokerParamResp other) {
		if (other == User$CSetBrokerParamResp.getDefaultInstance()) {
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
	public User$CSetBrokerParamResp buildMessage() {
		return build();
	}

	@Override
	public User$CSetBrokerParamRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
