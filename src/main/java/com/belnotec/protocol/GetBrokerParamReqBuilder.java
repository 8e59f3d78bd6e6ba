package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CGetBrokerParamReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetBrokerParamReqBuilder extends AbstractMessageLite.Builder<User$CGetBrokerParamReq, GetBrokerParamReqBuilder> implements GetBrokerParamReqOrBuilder {
	private int bitField0_;

	private GetBrokerParamReqBuilder() {
	}

	static GetBrokerParamReqBuilder create() {
		return new GetBrokerParamReqBuilder();
	}

	@Override
	public GetBrokerParamReqBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetBrokerParamReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CGetBrokerParamReq getDefaultInstanceForType() {
		return User$CGetBrokerParamReq.getDefaultInstance();
	}

	@Override
	public User$CGetBrokerParamReq build() {
		User$CGetBrokerParamReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CGetBrokerParamReq buildParsed() throws InvalidProtocolBufferException {
		User$CGetBrokerParamReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CGetBrokerParamReq buildPartial() {
		User$CGetBrokerParamReq result = new User$CGetBrokerParamReq(this);
		return result;
	}

	@Override
	protected GetBrokerParamReqBuilder internalMergeFrom(User$CGetBrokerParamReq message) {
		return mergeFrom(message);
	}

	public GetBrokerParamReqBuilder mergeFrom(User$CGetBrokerParamReq other) {
		if (other == User$CGetBrokerParamReq.getDefaultInstance()) {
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
	public User$CGetBrokerParamReq buildMessage() {
		return build();
	}

	@Override
	public GetBrokerParamReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
