package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CGetUserStateReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetUserStateReqBuilder extends AbstractMessageLite.Builder<User$CGetUserStateReq, CGetUserStateReqBuilder> implements CGetUserStateReqOrBuilder {
	private int bitField0_;

	private CGetUserStateReqBuilder() {
	}

	static CGetUserStateReqBuilder create() {
		return new CGetUserStateReqBuilder();
	}

	@Override
	public CGetUserStateReqBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetUserStateReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CGetUserStateReq getDefaultInstanceForType() {
		return User$CGetUserStateReq.getDefaultInstance();
	}

	@Override
	public User$CGetUserStateReq build() {
		User$CGetUserStateReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CGetUserStateReq buildParsed() throws InvalidProtocolBufferException {
		User$CGetUserStateReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CGetUserStateReq buildPartial() {
		User$CGetUserStateReq result = new User$CGetUserStateReq(this);
		return result;
	}

	@Override
	protected CGetUserStateReqBuilder internalMergeFrom(User$CGetUserStateReq message) {
		return mergeFrom(message);
	}

	public CGetUserStateReqBuilder mergeFrom(User$CGetUserStateReq other) {
		if (other == User$CGetUserStateReq.getDefaultInstance()) {
			return this;
		}
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Copies the set fields of prototype; the message's newBuilder(prototype) calls it.
	 */
	CGetUserStateReqBuilder mergeFromMessage(User$CGetUserStateReq prototype) {
		return mergeFrom(prototype);
	}

	/**
	 * The message as build() makes it; the logic classes call it by this name.
	 */
	public User$CGetUserStateReq buildMessage() {
		return build();
	}

	@Override
	public CGetUserStateReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
