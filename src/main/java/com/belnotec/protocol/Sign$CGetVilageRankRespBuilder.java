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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Sign$CGetVilageRankResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class Sign$CGetVilageRankRespBuilder extends GeneratedMessage.Builder<Sign$CGetVilageRankRespBuilder> implements Sign$CGetVilageRankRespOrBuilder {
	private int bitField0_;
	private List<Sign$CRankInfo> rankInfos_ = Collections.emptyList();
	private boolean rankInfosMutable;
	private int selfRank_ = 0;
	private int signCount_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetVilageRankResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetVilageRankResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private Sign$CGetVilageRankRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	Sign$CGetVilageRankRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static Sign$CGetVilageRankRespBuilder create() {
		return new Sign$CGetVilageRankRespBuilder();
	}

	@Override
	public Sign$CGetVilageRankRespBuilder clear() {
		super.clear();
		rankInfos_ = Collections.emptyList();
		rankInfosMutable = false;
		selfRank_ = 0;
		signCount_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public Sign$CGetVilageRankRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetVilageRankResp.getDescriptor();
	}

	@Override
	public Sign$CGetVilageRankResp getDefaultInstanceForType() {
		return Sign$CGetVilageRankResp.getDefaultInstance();
	}

	@Override
	public Sign$CGetVilageRankResp build() {
		Sign$CGetVilageRankResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetVilageRankResp buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetVilageRankResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetVilageRankResp buildPartial() {
		Sign$CGetVilageRankResp result = new Sign$CGetVilageRankResp(this);
		result.rankInfos_ = Collections.unmodifiableList(rankInfos_);
		rankInfosMutable = false;
		result.selfRank_ = selfRank_;
		result.signCount_ = signCount_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public Sign$CGetVilageRankRespBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetVilageRankResp) {
			return mergeFrom((Sign$CGetVilageRankResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public Sign$CGetVilageRankRespBuilder mergeFrom(Sign$CGetVilageRankResp other) {
		if (other == Sign$CGetVilageRankResp.getDefaultInstance()) {
			return this;
		}
		if (!other.rankInfos_.isEmpty()) {
			ensureRankInfosIsMutable();
			rankInfos_.addAll(other.rankInfos_);
			onChanged();
		}
		if (other.hasSelfRank()) {
			setSelfRank(other.getSelfRank());
		}
		if (other.hasSignCount()) {
			setSignCount(other.getSignCount());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public Sign$CGetVilageRankRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				RankInfoBuilder subBuilder = Sign$CRankInfo.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addRankInfos(subBuilder.buildPartial());
				break;
			}
			case 16: {
				bitField0_ |= 0x1;
				selfRank_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x2;
				signCount_ = input.readUInt32();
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

	private void ensureRankInfosIsMutable() {
		if (!rankInfosMutable) {
			rankInfos_ = new ArrayList<Sign$CRankInfo>(rankInfos_);
			rankInfosMutable = true;
		}
	}

	public List<Sign$CRankInfo> getRankInfosList() {
		return Collections.unmodifiableList(rankInfos_);
	}

	public int getRankInfosCount() {
		return rankInfos_.size();
	}

	public Sign$CRankInfo getRankInfos(int index) {
		return rankInfos_.get(index);
	}

	public Sign$CGetVilageRankRespBuilder setRankInfos(int index, Sign$CRankInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureRankInfosIsMutable();
		rankInfos_.set(index, value);
		onChanged();
		return this;
	}

	public Sign$CGetVilageRankRespBuilder addRankInfos(Sign$CRankInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureRankInfosIsMutable();
		rankInfos_.add(value);
		onChanged();
		return this;
	}

	public Sign$CGetVilageRankRespBuilder addAllRankInfos(Iterable<? extends Sign$CRankInfo> values) {
		ensureRankInfosIsMutable();
		for (Sign$CRankInfo value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			rankInfos_.add(value);
		}
		onChanged();
		return this;
	}

	public Sign$CGetVilageRankRespBuilder clearRankInfos() {
		rankInfos_ = Collections.emptyList();
		rankInfosMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setRankInfos and addRankInfos here, so no nested builder is handed out.
	 */
	public Message.Builder getRankInfosBuilder(int index) {
		throw new UnsupportedOperationException("setRankInfos(index, value) instead");
	}

	public boolean hasSelfRank() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getSelfRank() {
		return selfRank_;
	}

	public Sign$CGetVilageRankRespBuilder setSelfRank(int value) {
		bitField0_ |= 0x1;
		selfRank_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetVilageRankRespBuilder clearSelfRank() {
		bitField0_ &= ~0x1;
		selfRank_ = 0;
		onChanged();
		return this;
	}

	public boolean hasSignCount() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getSignCount() {
		return signCount_;
	}

	public Sign$CGetVilageRankRespBuilder setSignCount(int value) {
		bitField0_ |= 0x2;
		signCount_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetVilageRankRespBuilder clearSignCount() {
		bitField0_ &= ~0x2;
		signCount_ = 0;
		onChanged();
		return this;
	}
}
