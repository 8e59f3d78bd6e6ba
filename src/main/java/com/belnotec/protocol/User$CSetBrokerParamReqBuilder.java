package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CSetBrokerParamReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class User$CSetBrokerParamReqBuilder extends AbstractMessageLite.Builder<User$CSetBrokerParamReq, User$CSetBrokerParamReqBuilder> implements User$CSetBrokerParamReqOrBuilder {
	private int bitField0_;
	private int oldcityid_ = 0;
	private int oldareaid_ = 0;
	private int oldbizid_ = 0;
	private int newcityid_ = 0;
	private int newareaid_ = 0;
	private int newbizid_ = 0;
	private Object newbusinessname_ = "";
	private int pricemin_ = 0;
	private int pricemax_ = 0;
	private User$EConstUserBrokerType usertype_ = User$EConstUserBrokerType.BROKER_TYPE_ZUFANG;
	private boolean isvip_ = false;

	private User$CSetBrokerParamReqBuilder() {
	}

	static User$CSetBrokerParamReqBuilder create() {
		return new User$CSetBrokerParamReqBuilder();
	}

	@Override
	public User$CSetBrokerParamReqBuilder clear() {
		oldcityid_ = 0;
		oldareaid_ = 0;
		oldbizid_ = 0;
		newcityid_ = 0;
		newareaid_ = 0;
		newbizid_ = 0;
		newbusinessname_ = "";
		pricemin_ = 0;
		pricemax_ = 0;
		usertype_ = User$EConstUserBrokerType.BROKER_TYPE_ZUFANG;
		isvip_ = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public User$CSetBrokerParamReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CSetBrokerParamReq getDefaultInstanceForType() {
		return User$CSetBrokerParamReq.getDefaultInstance();
	}

	@Override
	public User$CSetBrokerParamReq build() {
		User$CSetBrokerParamReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CSetBrokerParamReq buildParsed() throws InvalidProtocolBufferException {
		User$CSetBrokerParamReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CSetBrokerParamReq buildPartial() {
		User$CSetBrokerParamReq result = new User$CSetBrokerParamReq(this);
		result.oldcityid_ = oldcityid_;
		result.oldareaid_ = oldareaid_;
		result.oldbizid_ = oldbizid_;
		result.newcityid_ = newcityid_;
		result.newareaid_ = newareaid_;
		result.newbizid_ = newbizid_;
		result.newbusinessname_ = newbusinessname_;
		result.pricemin_ = pricemin_;
		result.pricemax_ = pricemax_;
		result.usertype_ = usertype_;
		result.isvip_ = isvip_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected User$CSetBrokerParamReqBuilder internalMergeFrom(User$CSetBrokerParamReq message) {
		return mergeFrom(message);
	}

	public User$CSetBrokerParamReqBuilder mergeFrom(User$CSetBrokerParamReq other) {
		if (other == User$CSetBrokerParamReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasOldcityid()) {
			setOldcityid(other.getOldcityid());
		}
		if (other.hasOldareaid()) {
			setOldareaid(other.getOldareaid());
		}
		if (other.hasOldbizid()) {
			setOldbizid(other.getOldbizid());
		}
		if (other.hasNewcityid()) {
			setNewcityid(other.getNewcityid());
		}
		if (other.hasNewareaid()) {
			setNewareaid(other.getNewareaid());
		}
		if (other.hasNewbizid()) {
			setNewbizid(other.getNewbizid());
		}
		if (other.hasNewbusinessname()) {
			setNewbusinessname(other.getNewbusinessname());
		}
		if (other.hasPricemin()) {
			setPricemin(other.getPricemin());
		}
		if (other.hasPricemax()) {
			setPricemax(other.getPricemax());
		}
		if (other.hasUsertype()) {
			setUsertype(other.getUsertype());
		}
		if (other.hasIsvip()) {
			setIsvip(other.getIsvip());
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
	public User$CSetBrokerParamReq buildMessage() {
		return build();
	}

	@Override
	public User$CSetBrokerParamReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				oldcityid_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				oldareaid_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				oldbizid_ = input.readUInt32();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				newcityid_ = input.readUInt32();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				newareaid_ = input.readUInt32();
				break;
			}
			case 48: {
				bitField0_ |= 0x20;
				newbizid_ = input.readUInt32();
				break;
			}
			case 58: {
				bitField0_ |= 0x40;
				newbusinessname_ = input.readBytes();
				break;
			}
			case 64: {
				bitField0_ |= 0x80;
				pricemin_ = input.readUInt32();
				break;
			}
			case 72: {
				bitField0_ |= 0x100;
				pricemax_ = input.readUInt32();
				break;
			}
			case 80: {
				int rawValue = input.readEnum();
				User$EConstUserBrokerType value = User$EConstUserBrokerType.valueOf(rawValue);
				if (value != null) {
					setUsertype(value);
				}
				break;
			}
			case 88: {
				bitField0_ |= 0x400;
				isvip_ = input.readBool();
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

	public boolean hasOldcityid() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getOldcityid() {
		return oldcityid_;
	}

	public User$CSetBrokerParamReqBuilder setOldcityid(int value) {
		bitField0_ |= 0x1;
		oldcityid_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearOldcityid() {
		bitField0_ &= ~0x1;
		oldcityid_ = 0;
		return this;
	}

	public boolean hasOldareaid() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getOldareaid() {
		return oldareaid_;
	}

	public User$CSetBrokerParamReqBuilder setOldareaid(int value) {
		bitField0_ |= 0x2;
		oldareaid_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearOldareaid() {
		bitField0_ &= ~0x2;
		oldareaid_ = 0;
		return this;
	}

	public boolean hasOldbizid() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getOldbizid() {
		return oldbizid_;
	}

	public User$CSetBrokerParamReqBuilder setOldbizid(int value) {
		bitField0_ |= 0x4;
		oldbizid_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearOldbizid() {
		bitField0_ &= ~0x4;
		oldbizid_ = 0;
		return this;
	}

	public boolean hasNewcityid() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getNewcityid() {
		return newcityid_;
	}

	public User$CSetBrokerParamReqBuilder setNewcityid(int value) {
		bitField0_ |= 0x8;
		newcityid_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearNewcityid() {
		bitField0_ &= ~0x8;
		newcityid_ = 0;
		return this;
	}

	public boolean hasNewareaid() {
		return (bitField0_ & 0x10) != 0;
	}

	public int getNewareaid() {
		return newareaid_;
	}

	public User$CSetBrokerParamReqBuilder setNewareaid(int value) {
		bitField0_ |= 0x10;
		newareaid_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearNewareaid() {
		bitField0_ &= ~0x10;
		newareaid_ = 0;
		return this;
	}

	public boolean hasNewbizid() {
		return (bitField0_ & 0x20) != 0;
	}

	public int getNewbizid() {
		return newbizid_;
	}

	public User$CSetBrokerParamReqBuilder setNewbizid(int value) {
		bitField0_ |= 0x20;
		newbizid_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearNewbizid() {
		bitField0_ &= ~0x20;
		newbizid_ = 0;
		return this;
	}

	public boolean hasNewbusinessname() {
		return (bitField0_ & 0x40) != 0;
	}

	public String getNewbusinessname() {
		Object ref = newbusinessname_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		newbusinessname_ = s;
		return s;
	}

	public ByteString getNewbusinessnameBytes() {
		Object ref = newbusinessname_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			newbusinessname_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public User$CSetBrokerParamReqBuilder setNewbusinessname(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		newbusinessname_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder setNewbusinessnameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		newbusinessname_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearNewbusinessname() {
		bitField0_ &= ~0x40;
		newbusinessname_ = "";
		return this;
	}

	public boolean hasPricemin() {
		return (bitField0_ & 0x80) != 0;
	}

	public int getPricemin() {
		return pricemin_;
	}

	public User$CSetBrokerParamReqBuilder setPricemin(int value) {
		bitField0_ |= 0x80;
		pricemin_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearPricemin() {
		bitField0_ &= ~0x80;
		pricemin_ = 0;
		return this;
	}

	public boolean hasPricemax() {
		return (bitField0_ & 0x100) != 0;
	}

	public int getPricemax() {
		return pricemax_;
	}

	public User$CSetBrokerParamReqBuilder setPricemax(int value) {
		bitField0_ |= 0x100;
		pricemax_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearPricemax() {
		bitField0_ &= ~0x100;
		pricemax_ = 0;
		return this;
	}

	public boolean hasUsertype() {
		return (bitField0_ & 0x200) != 0;
	}

	public User$EConstUserBrokerType getUsertype() {
		return usertype_;
	}

	public User$CSetBrokerParamReqBuilder setUsertype(User$EConstUserBrokerType value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200;
		usertype_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearUsertype() {
		bitField0_ &= ~0x200;
		usertype_ = User$EConstUserBrokerType.BROKER_TYPE_ZUFANG;
		return this;
	}

	public boolean hasIsvip() {
		return (bitField0_ & 0x400) != 0;
	}

	public boolean getIsvip() {
		return isvip_;
	}

	public User$CSetBrokerParamReqBuilder setIsvip(boolean value) {
		bitField0_ |= 0x400;
		isvip_ = value;
		return this;
	}

	public User$CSetBrokerParamReqBuilder clearIsvip() {
		bitField0_ &= ~0x400;
		isvip_ = false;
		return this;
	}
}
