package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Sign$CRankInfo, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class RankInfoBuilder extends GeneratedMessage.Builder<RankInfoBuilder> implements RankInfoOrBuilder {
	private int bitField0_;
	private int rank_ = 0;
	private int signCount_ = 0;
	private Object name_ = "";
	private Object company_ = "";
	private long uid_ = 0L;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CRankInfo.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CRankInfo.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private RankInfoBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	RankInfoBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static RankInfoBuilder create() {
		return new RankInfoBuilder();
	}

	@Override
	public RankInfoBuilder clear() {
		super.clear();
		rank_ = 0;
		signCount_ = 0;
		name_ = "";
		company_ = "";
		uid_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public RankInfoBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CRankInfo.getDescriptor();
	}

	@Override
	public Sign$CRankInfo getDefaultInstanceForType() {
		return Sign$CRankInfo.getDefaultInstance();
	}

	@Override
	public Sign$CRankInfo build() {
		Sign$CRankInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CRankInfo buildParsed() throws InvalidProtocolBufferException {
		Sign$CRankInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CRankInfo buildPartial() {
		Sign$CRankInfo result = new Sign$CRankInfo(this);
		result.rank_ = rank_;
		result.signCount_ = signCount_;
		result.name_ = name_;
		result.company_ = company_;
		result.uid_ = uid_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public RankInfoBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CRankInfo) {
			return mergeFrom((Sign$CRankInfo) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public RankInfoBuilder mergeFrom(Sign$CRankInfo other) {
		if (other == Sign$CRankInfo.getDefaultInstance()) {
			return this;
		}
		if (other.hasRank()) {
			setRank(other.getRank());
		}
		if (other.hasSignCount()) {
			setSignCount(other.getSignCount());
		}
		if (other.hasName()) {
			setName(other.getName());
		}
		if (other.hasCompany()) {
			setCompany(other.getCompany());
		}
		if (other.hasUid()) {
			setUid(other.getUid());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public RankInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 8: {
				bitField0_ |= 0x1;
				rank_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				signCount_ = input.readUInt32();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				name_ = input.readBytes();
				break;
			}
			case 34: {
				bitField0_ |= 0x8;
				company_ = input.readBytes();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				uid_ = input.readUInt64();
				break;
			}
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
		}
	}

	public boolean hasRank() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getRank() {
		return rank_;
	}

	public RankInfoBuilder setRank(int value) {
		bitField0_ |= 0x1;
		rank_ = value;
		onChanged();
		return this;
	}

	public RankInfoBuilder clearRank() {
		bitField0_ &= ~0x1;
		rank_ = 0;
		onChanged();
		return this;
	}

	public boolean hasSignCount() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getSignCount() {
		return signCount_;
	}

	public RankInfoBuilder setSignCount(int value) {
		bitField0_ |= 0x2;
		signCount_ = value;
		onChanged();
		return this;
	}

	public RankInfoBuilder clearSignCount() {
		bitField0_ &= ~0x2;
		signCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasName() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getName() {
		Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		name_ = s;
		return s;
	}

	public ByteString getNameBytes() {
		Object ref = name_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public RankInfoBuilder setName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		name_ = value;
		onChanged();
		return this;
	}

	public RankInfoBuilder setNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		name_ = value;
		onChanged();
		return this;
	}

	public RankInfoBuilder clearName() {
		bitField0_ &= ~0x4;
		name_ = "";
		onChanged();
		return this;
	}

	public boolean hasCompany() {
		return (bitField0_ & 0x8) != 0;
	}

	public String getCompany() {
		Object ref = company_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		company_ = s;
		return s;
	}

	public ByteString getCompanyBytes() {
		Object ref = company_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			company_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public RankInfoBuilder setCompany(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		company_ = value;
		onChanged();
		return this;
	}

	public RankInfoBuilder setCompanyBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		company_ = value;
		onChanged();
		return this;
	}

	public RankInfoBuilder clearCompany() {
		bitField0_ &= ~0x8;
		company_ = "";
		onChanged();
		return this;
	}

	public boolean hasUid() {
		return (bitField0_ & 0x10) != 0;
	}

	public long getUid() {
		return uid_;
	}

	public RankInfoBuilder setUid(long value) {
		bitField0_ |= 0x10;
		uid_ = value;
		onChanged();
		return this;
	}

	public RankInfoBuilder clearUid() {
		bitField0_ &= ~0x10;
		uid_ = 0L;
		onChanged();
		return this;
	}
}
