package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CCustomerPostInfoReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CustomerPostInfoReqBuilder extends AbstractMessageLite.Builder<User$CCustomerPostInfoReq, CustomerPostInfoReqBuilder> implements CustomerPostInfoReqOrBuilder {
	private int bitField0_;
	private long infoid_ = 0L;

	private CustomerPostInfoReqBuilder() {
	}

	static CustomerPostInfoReqBuilder create() {
		return new CustomerPostInfoReqBuilder();
	}

	@Override
	public CustomerPostInfoReqBuilder clear() {
		infoid_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CustomerPostInfoReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CCustomerPostInfoReq getDefaultInstanceForType() {
		return User$CCustomerPostInfoReq.getDefaultInstance();
	}

	@Override
	public User$CCustomerPostInfoReq build() {
		User$CCustomerPostInfoReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CCustomerPostInfoReq buildParsed() throws InvalidProtocolBufferException {
		User$CCustomerPostInfoReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CCustomerPostInfoReq buildPartial() {
		User$CCustomerPostInfoReq result = new User$CCustomerPostInfoReq(this);
		result.infoid_ = infoid_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected CustomerPostInfoReqBuilder internalMergeFrom(User$CCustomerPostInfoReq message) {
		return mergeFrom(message);
	}

	public CustomerPostInfoReqBuilder mergeFrom(User$CCustomerPostInfoReq other) {
		if (other == User$CCustomerPostInfoReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasInfoid()) {
			setInfoid(other.getInfoid());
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
	public User$CCustomerPostInfoReq buildMessage() {
		return build();
	}

	@Override
	public CustomerPostInfoReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				infoid_ = input.readUInt64();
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

	public boolean hasInfoid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getInfoid() {
		return infoid_;
	}

	public CustomerPostInfoReqBuilder setInfoid(long value) {
		bitField0_ |= 0x1;
		infoid_ = value;
		return this;
	}

	public CustomerPostInfoReqBuilder clearInfoid() {
		bitField0_ &= ~0x1;
		infoid_ = 0L;
		return this;
	}
}
