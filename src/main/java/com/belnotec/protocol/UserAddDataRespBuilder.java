package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserAddDataResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserAddDataRespBuilder extends AbstractMessageLite.Builder<User$CUserAddDataResp, UserAddDataRespBuilder> implements UserAddDataRespOrBuilder {
	private int bitField0_;

	private UserAddDataRespBuilder() {
	}

	static UserAddDataRespBuilder create() {
		return new UserAddDataRespBuilder();
	}

	@Override
	public UserAddDataRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserAddDataRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserAddDataResp getDefaultInstanceForType() {
		return User$CUserAddDataResp.getDefaultInstance();
	}

	@Override
	public User$CUserAddDataResp build() {
		User$CUserAddDataResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserAddDataResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserAddDataResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserAddDataResp buildPartial() {
		User$CUserAddDataResp result = new User$CUserAddDataResp(this);
		return result;
	}

	@Override
	protected UserAddDataRespBuilder internalMergeFrom(User$CUserAddDataResp message) {
		return mergeFrom(message);
	}

	public UserAddDataRespBuilder mergeFrom(User$CUserAddDataResp other) {
		if (other == User$CUserAddDataResp.getDefaultInstance()) {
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
	public User$CUserAddDataResp buildMessage() {
		return build();
	}

	@Override
	public UserAddDataRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
