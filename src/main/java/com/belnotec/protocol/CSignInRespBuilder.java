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
 * Builder of Sign$CSignInResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CSignInRespBuilder extends GeneratedMessage.Builder<CSignInRespBuilder> implements SignInRespOrBuilder {
	private int bitField0_;
	private int signDayCount_ = 0;
	private int rank_ = 0;
	private int remainSignCount_ = 0;
	private int vilageSignCount_ = 0;
	private Object awardDay_ = "";
	private int curMoney_ = 0;
	private int totalMoney_ = 0;
	private int cateid_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CSignInResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CSignInResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CSignInRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CSignInRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CSignInRespBuilder create() {
		return new CSignInRespBuilder();
	}

	@Override
	public CSignInRespBuilder clear() {
		super.clear();
		signDayCount_ = 0;
		rank_ = 0;
		remainSignCount_ = 0;
		vilageSignCount_ = 0;
		awardDay_ = "";
		curMoney_ = 0;
		totalMoney_ = 0;
		cateid_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CSignInRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CSignInResp.getDescriptor();
	}

	@Override
	public Sign$CSignInResp getDefaultInstanceForType() {
		return Sign$CSignInResp.getDefaultInstance();
	}

	@Override
	public Sign$CSignInResp build() {
		Sign$CSignInResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CSignInResp buildParsed() throws InvalidProtocolBufferException {
		Sign$CSignInResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CSignInResp buildPartial() {
		Sign$CSignInResp result = new Sign$CSignInResp(this);
		result.signDayCount_ = signDayCount_;
		result.rank_ = rank_;
		result.remainSignCount_ = remainSignCount_;
		result.vilageSignCount_ = vilageSignCount_;
		result.awardDay_ = awardDay_;
		result.curMoney_ = curMoney_;
		result.totalMoney_ = totalMoney_;
		result.cateid_ = cateid_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CSignInRespBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CSignInResp) {
			return mergeFrom((Sign$CSignInResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CSignInRespBuilder mergeFrom(Sign$CSignInResp other) {
		if (other == Sign$CSignInResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasSignDayCount()) {
			setSignDayCount(other.getSignDayCount());
		}
		if (other.hasRank()) {
			setRank(other.getRank());
		}
		if (other.hasRemainSignCount()) {
			setRemainSignCount(other.getRemainSignCount());
		}
		if (other.hasVilageSignCount()) {
			setVilageSignCount(other.getVilageSignCount());
		}
		if (other.hasAwardDay()) {
			setAwardDay(other.getAwardDay());
		}
		if (other.hasCurMoney()) {
			setCurMoney(other.getCurMoney());
		}
		if (other.hasTotalMoney()) {
			setTotalMoney(other.getTotalMoney());
		}
		if (other.hasCateid()) {
			setCateid(other.getCateid());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Reads the next message from input; the message's parseFrom(CodedInputStream, ...) calls it.
	 */
	CSignInRespBuilder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public CSignInRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				signDayCount_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				rank_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				remainSignCount_ = input.readUInt32();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				vilageSignCount_ = input.readUInt32();
				break;
			}
			case 42: {
				bitField0_ |= 0x10;
				awardDay_ = input.readBytes();
				break;
			}
			case 48: {
				bitField0_ |= 0x20;
				curMoney_ = input.readUInt32();
				break;
			}
			case 56: {
				bitField0_ |= 0x40;
				totalMoney_ = input.readUInt32();
				break;
			}
			case 64: {
				bitField0_ |= 0x80;
				cateid_ = input.readInt32();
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

	public boolean hasSignDayCount() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getSignDayCount() {
		return signDayCount_;
	}

	public CSignInRespBuilder setSignDayCount(int value) {
		bitField0_ |= 0x1;
		signDayCount_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearSignDayCount() {
		bitField0_ &= ~0x1;
		signDayCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasRank() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getRank() {
		return rank_;
	}

	public CSignInRespBuilder setRank(int value) {
		bitField0_ |= 0x2;
		rank_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearRank() {
		bitField0_ &= ~0x2;
		rank_ = 0;
		onChanged();
		return this;
	}

	public boolean hasRemainSignCount() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getRemainSignCount() {
		return remainSignCount_;
	}

	public CSignInRespBuilder setRemainSignCount(int value) {
		bitField0_ |= 0x4;
		remainSignCount_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearRemainSignCount() {
		bitField0_ &= ~0x4;
		remainSignCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasVilageSignCount() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getVilageSignCount() {
		return vilageSignCount_;
	}

	public CSignInRespBuilder setVilageSignCount(int value) {
		bitField0_ |= 0x8;
		vilageSignCount_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearVilageSignCount() {
		bitField0_ &= ~0x8;
		vilageSignCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasAwardDay() {
		return (bitField0_ & 0x10) != 0;
	}

	public String getAwardDay() {
		Object ref = awardDay_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		awardDay_ = s;
		return s;
	}

	public ByteString getAwardDayBytes() {
		Object ref = awardDay_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			awardDay_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CSignInRespBuilder setAwardDay(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		awardDay_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder setAwardDayBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		awardDay_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearAwardDay() {
		bitField0_ &= ~0x10;
		awardDay_ = "";
		onChanged();
		return this;
	}

	public boolean hasCurMoney() {
		return (bitField0_ & 0x20) != 0;
	}

	public int getCurMoney() {
		return curMoney_;
	}

	public CSignInRespBuilder setCurMoney(int value) {
		bitField0_ |= 0x20;
		curMoney_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearCurMoney() {
		bitField0_ &= ~0x20;
		curMoney_ = 0;
		onChanged();
		return this;
	}

	public boolean hasTotalMoney() {
		return (bitField0_ & 0x40) != 0;
	}

	public int getTotalMoney() {
		return totalMoney_;
	}

	public CSignInRespBuilder setTotalMoney(int value) {
		bitField0_ |= 0x40;
		totalMoney_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearTotalMoney() {
		bitField0_ &= ~0x40;
		totalMoney_ = 0;
		onChanged();
		return this;
	}

	public boolean hasCateid() {
		return (bitField0_ & 0x80) != 0;
	}

	public int getCateid() {
		return cateid_;
	}

	public CSignInRespBuilder setCateid(int value) {
		bitField0_ |= 0x80;
		cateid_ = value;
		onChanged();
		return this;
	}

	public CSignInRespBuilder clearCateid() {
		bitField0_ &= ~0x80;
		cateid_ = 0;
		onChanged();
		return this;
	}
}
