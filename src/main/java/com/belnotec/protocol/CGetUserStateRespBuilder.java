package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CGetUserStateResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetUserStateRespBuilder extends AbstractMessageLite.Builder<User$CGetUserStateResp, CGetUserStateRespBuilder> implements CGetUserStateRespOrBuilder {
	private int bitField0_;
	private boolean vipstate_ = false;
	private boolean brokerstate_ = false;
	private int remaincounts_ = 0;
	private int maxcounts_ = 0;
	private int timestep_ = 0;
	private long timestamp_ = 0L;

	private CGetUserStateRespBuilder() {
	}

	static CGetUserStateRespBuilder create() {
		return new CGetUserStateRespBuilder();
	}

	@Override
	public CGetUserStateRespBuilder clear() {
		vipstate_ = false;
		brokerstate_ = false;
		remaincounts_ = 0;
		maxcounts_ = 0;
		timestep_ = 0;
		timestamp_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetUserStateRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CGetUserStateResp getDefaultInstanceForType() {
		return User$CGetUserStateResp.getDefaultInstance();
	}

	@Override
	public User$CGetUserStateResp build() {
		User$CGetUserStateResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CGetUserStateResp buildParsed() throws InvalidProtocolBufferException {
		User$CGetUserStateResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CGetUserStateResp buildPartial() {
		User$CGetUserStateResp result = new User$CGetUserStateResp(this);
		result.vipstate_ = vipstate_;
		result.brokerstate_ = brokerstate_;
		result.remaincounts_ = remaincounts_;
		result.maxcounts_ = maxcounts_;
		result.timestep_ = timestep_;
		result.timestamp_ = timestamp_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected CGetUserStateRespBuilder internalMergeFrom(User$CGetUserStateResp message) {
		return mergeFrom(message);
	}

	public CGetUserStateRespBuilder mergeFrom(User$CGetUserStateResp other) {
		if (other == User$CGetUserStateResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasVipstate()) {
			setVipstate(other.getVipstate());
		}
		if (other.hasBrokerstate()) {
			setBrokerstate(other.getBrokerstate());
		}
		if (other.hasRemaincounts()) {
			setRemaincounts(other.getRemaincounts());
		}
		if (other.hasMaxcounts()) {
			setMaxcounts(other.getMaxcounts());
		}
		if (other.hasTimestep()) {
			setTimestep(other.getTimestep());
		}
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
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
	CGetUserStateRespBuilder mergeFromMessage(User$CGetUserStateResp prototype) {
		return mergeFrom(prototype);
	}

	/**
	 * The message as build() makes it; the logic classes call it by this name.
	 */
	public User$CGetUserStateResp buildMessage() {
		return build();
	}

	@Override
	public CGetUserStateRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				vipstate_ = input.readBool();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				brokerstate_ = input.readBool();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				remaincounts_ = input.readUInt32();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				maxcounts_ = input.readUInt32();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				timestep_ = input.readUInt32();
				break;
			}
			case 48: {
				bitField0_ |= 0x20;
				timestamp_ = input.readUInt64();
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

	public boolean hasVipstate() {
		return (bitField0_ & 0x1) != 0;
	}

	public boolean getVipstate() {
		return vipstate_;
	}

	public CGetUserStateRespBuilder setVipstate(boolean value) {
		bitField0_ |= 0x1;
		vipstate_ = value;
		return this;
	}

	public CGetUserStateRespBuilder clearVipstate() {
		bitField0_ &= ~0x1;
		vipstate_ = false;
		return this;
	}

	public boolean hasBrokerstate() {
		return (bitField0_ & 0x2) != 0;
	}

	public boolean getBrokerstate() {
		return brokerstate_;
	}

	public CGetUserStateRespBuilder setBrokerstate(boolean value) {
		bitField0_ |= 0x2;
		brokerstate_ = value;
		return this;
	}

	public CGetUserStateRespBuilder clearBrokerstate() {
		bitField0_ &= ~0x2;
		brokerstate_ = false;
		return this;
	}

	public boolean hasRemaincounts() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getRemaincounts() {
		return remaincounts_;
	}

	public CGetUserStateRespBuilder setRemaincounts(int value) {
		bitField0_ |= 0x4;
		remaincounts_ = value;
		return this;
	}

	public CGetUserStateRespBuilder clearRemaincounts() {
		bitField0_ &= ~0x4;
		remaincounts_ = 0;
		return this;
	}

	public boolean hasMaxcounts() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getMaxcounts() {
		return maxcounts_;
	}

	public CGetUserStateRespBuilder setMaxcounts(int value) {
		bitField0_ |= 0x8;
		maxcounts_ = value;
		return this;
	}

	public CGetUserStateRespBuilder clearMaxcounts() {
		bitField0_ &= ~0x8;
		maxcounts_ = 0;
		return this;
	}

	public boolean hasTimestep() {
		return (bitField0_ & 0x10) != 0;
	}

	public int getTimestep() {
		return timestep_;
	}

	public CGetUserStateRespBuilder setTimestep(int value) {
		bitField0_ |= 0x10;
		timestep_ = value;
		return this;
	}

	public CGetUserStateRespBuilder clearTimestep() {
		bitField0_ &= ~0x10;
		timestep_ = 0;
		return this;
	}

	public boolean hasTimestamp() {
		return (bitField0_ & 0x20) != 0;
	}

	public long getTimestamp() {
		return timestamp_;
	}

	public CGetUserStateRespBuilder setTimestamp(long value) {
		bitField0_ |= 0x20;
		timestamp_ = value;
		return this;
	}

	public CGetUserStateRespBuilder clearTimestamp() {
		bitField0_ &= ~0x20;
		timestamp_ = 0L;
		return this;
	}
}
