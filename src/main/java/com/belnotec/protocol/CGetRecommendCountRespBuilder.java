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
 * Builder of Vip$CGetRecommendCountResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetRecommendCountRespBuilder extends GeneratedMessage.Builder<CGetRecommendCountRespBuilder> implements CGetRecommendCountRespOrBuilder {
	private int bitField0_;
	private int remindCount_ = 0;
	private int recommendCount_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Vip$CGetRecommendCountResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Vip$CGetRecommendCountResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CGetRecommendCountRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CGetRecommendCountRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CGetRecommendCountRespBuilder create() {
		return new CGetRecommendCountRespBuilder();
	}

	@Override
	public CGetRecommendCountRespBuilder clear() {
		super.clear();
		remindCount_ = 0;
		recommendCount_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetRecommendCountRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Vip$CGetRecommendCountResp.getDescriptor();
	}

	@Override
	public Vip$CGetRecommendCountResp getDefaultInstanceForType() {
		return Vip$CGetRecommendCountResp.getDefaultInstance();
	}

	@Override
	public Vip$CGetRecommendCountResp build() {
		Vip$CGetRecommendCountResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Vip$CGetRecommendCountResp buildParsed() throws InvalidProtocolBufferException {
		Vip$CGetRecommendCountResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Vip$CGetRecommendCountResp buildPartial() {
		Vip$CGetRecommendCountResp result = new Vip$CGetRecommendCountResp(this);
		result.remindCount_ = remindCount_;
		result.recommendCount_ = recommendCount_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CGetRecommendCountRespBuilder mergeFrom(Message other) {
		if (other instanceof Vip$CGetRecommendCountResp) {
			return mergeFrom((Vip$CGetRecommendCountResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CGetRecommendCountRespBuilder mergeFrom(Vip$CGetRecommendCountResp other) {
		if (other == Vip$CGetRecommendCountResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasRemindCount()) {
			setRemindCount(other.getRemindCount());
		}
		if (other.hasRecommendCount()) {
			setRecommendCount(other.getRecommendCount());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CGetRecommendCountRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				remindCount_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				recommendCount_ = input.readUInt32();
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

	public boolean hasRemindCount() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getRemindCount() {
		return remindCount_;
	}

	public CGetRecommendCountRespBuilder setRemindCount(int value) {
		bitField0_ |= 0x1;
		remindCount_ = value;
		onChanged();
		return this;
	}

	public CGetRecommendCountRespBuilder clearRemindCount() {
		bitField0_ &= ~0x1;
		remindCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasRecommendCount() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getRecommendCount() {
		return recommendCount_;
	}

	public CGetRecommendCountRespBuilder setRecommendCount(int value) {
		bitField0_ |= 0x2;
		recommendCount_ = value;
		onChanged();
		return this;
	}

	public CGetRecommendCountRespBuilder clearRecommendCount() {
		bitField0_ &= ~0x2;
		recommendCount_ = 0;
		onChanged();
		return this;
	}
}
