package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserPassportLoginResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class User$CUserPassportLoginRespBuilder extends AbstractMessageLite.Builder<User$CUserPassportLoginResp, User$CUserPassportLoginRespBuilder> implements User$CUserPassportLoginRespOrBuilder {
	private int bitField0_;
	private long uid_ = 0L;
	private ByteString cookie_ = ByteString.EMPTY;
	private Object respData_ = "";

	private User$CUserPassportLoginRespBuilder() {
	}

	static User$CUserPassportLoginRespBuilder create() {
		return new User$CUserPassportLoginRespBuilder();
	}

	@Override
	public User$CUserPassportLoginRespBuilder clear() {
		uid_ = 0L;
		cookie_ = ByteString.EMPTY;
		respData_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public User$CUserPassportLoginRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserPassportLoginResp getDefaultInstanceForType() {
		return User$CUserPassportLoginResp.getDefaultInstance();
	}

	@Override
	public User$CUserPassportLoginResp build() {
		User$CUserPassportLoginResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserPassportLoginResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserPassportLoginResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserPassportLoginResp buildPartial() {
		User$CUserPassportLoginResp result = new User$CUserPassportLoginResp(this);
		result.uid_ = uid_;
		result.cookie_ = cookie_;
		result.respData_ = respData_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected User$CUserPassportLoginRespBuilder internalMergeFrom(User$CUserPassportLoginResp message) {
		return mergeFrom(message);
	}

	public User$CUserPassportLoginRespBuilder mergeFrom(User$CUserPassportLoginResp other) {
		if (other == User$CUserPassportLoginResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasUid()) {
			setUid(other.getUid());
		}
		if (other.hasCookie()) {
			setCookie(other.getCookie());
		}
		if (other.hasRespData()) {
			setRespData(other.getRespData());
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
	public User$CUserPassportLoginResp buildMessage() {
		return build();
	}

	@Override
	public User$CUserPassportLoginRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				uid_ = input.readUInt64();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
				cookie_ = input.readBytes();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				respData_ = input.readBytes();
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

	public boolean hasUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getUid() {
		return uid_;
	}

	public User$CUserPassportLoginRespBuilder setUid(long value) {
		bitField0_ |= 0x1;
		uid_ = value;
		return this;
	}

	public User$CUserPassportLoginRespBuilder clearUid() {
		bitField0_ &= ~0x1;
		uid_ = 0L;
		return this;
	}

	public boolean hasCookie() {
		return (bitField0_ & 0x2) != 0;
	}

	public ByteString getCookie() {
		return cookie_;
	}

	public User$CUserPassportLoginRespBuilder setCookie(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		cookie_ = value;
		return this;
	}

	public User$CUserPassportLoginRespBuilder clearCookie() {
		bitField0_ &= ~0x2;
		cookie_ = ByteString.EMPTY;
		return this;
	}

	public boolean hasRespData() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getRespData() {
		Object ref = respData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		respData_ = s;
		return s;
	}

	public ByteString getRespDataBytes() {
		Object ref = respData_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			respData_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public User$CUserPassportLoginRespBuilder setRespData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		respData_ = value;
		return this;
	}

	public User$CUserPassportLoginRespBuilder setRespDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		respData_ = value;
		return this;
	}

	public User$CUserPassportLoginRespBuilder clearRespData() {
		bitField0_ &= ~0x4;
		respData_ = "";
		return this;
	}
}
