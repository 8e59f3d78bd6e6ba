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
 * Builder of Sign$CGetStateResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class Sign$CGetStateRespBuilder extends GeneratedMessage.Builder<Sign$CGetStateRespBuilder> implements Sign$CGetStateRespOrBuilder {
	private int bitField0_;
	private int signDayCount_ = 0;
	private int visitCount_ = 0;
	private List<Integer> signedVilageId_ = Collections.emptyList();
	private boolean signedVilageIdMutable;
	private int remainSignCount_ = 0;
	private boolean isInterrupt_ = false;
	private boolean isAward_ = false;
	private int day_ = 0;
	private int allSignCount_ = 0;
	private long allVisitCount_ = 0L;
	private Object showContent_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetStateResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetStateResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private Sign$CGetStateRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	Sign$CGetStateRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static Sign$CGetStateRespBuilder create() {
		return new Sign$CGetStateRespBuilder();
	}

	@Override
	public Sign$CGetStateRespBuilder clear() {
		super.clear();
		signDayCount_ = 0;
		visitCount_ = 0;
		signedVilageId_ = Collections.emptyList();
		signedVilageIdMutable = false;
		remainSignCount_ = 0;
		isInterrupt_ = false;
		isAward_ = false;
		day_ = 0;
		allSignCount_ = 0;
		allVisitCount_ = 0L;
		showContent_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public Sign$CGetStateRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetStateResp.getDescriptor();
	}

	@Override
	public Sign$CGetStateResp getDefaultInstanceForType() {
		return Sign$CGetStateResp.getDefaultInstance();
	}

	@Override
	public Sign$CGetStateResp build() {
		Sign$CGetStateResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetStateResp buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetStateResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetStateResp buildPartial() {
		Sign$CGetStateResp result = new Sign$CGetStateResp(this);
		result.signDayCount_ = signDayCount_;
		result.visitCount_ = visitCount_;
		result.signedVilageId_ = Collections.unmodifiableList(signedVilageId_);
		signedVilageIdMutable = false;
		result.remainSignCount_ = remainSignCount_;
		result.isInterrupt_ = isInterrupt_;
		result.isAward_ = isAward_;
		result.day_ = day_;
		result.allSignCount_ = allSignCount_;
		result.allVisitCount_ = allVisitCount_;
		result.showContent_ = showContent_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public Sign$CGetStateRespBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetStateResp) {
			return mergeFrom((Sign$CGetStateResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public Sign$CGetStateRespBuilder mergeFrom(Sign$CGetStateResp other) {
		if (other == Sign$CGetStateResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasSignDayCount()) {
			setSignDayCount(other.getSignDayCount());
		}
		if (other.hasVisitCount()) {
			setVisitCount(other.getVisitCount());
		}
		if (!other.signedVilageId_.isEmpty()) {
			ensureSignedVilageIdIsMutable();
			signedVilageId_.addAll(other.signedVilageId_);
			onChanged();
		}
		if (other.hasRemainSignCount()) {
			setRemainSignCount(other.getRemainSignCount());
		}
		if (other.hasIsInterrupt()) {
			setIsInterrupt(other.getIsInterrupt());
		}
		if (other.hasIsAward()) {
			setIsAward(other.getIsAward());
		}
		if (other.hasDay()) {
			setDay(other.getDay());
		}
		if (other.hasAllSignCount()) {
			setAllSignCount(other.getAllSignCount());
		}
		if (other.hasAllVisitCount()) {
			setAllVisitCount(other.getAllVisitCount());
		}
		if (other.hasShowContent()) {
			setShowContent(other.getShowContent());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public Sign$CGetStateRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				visitCount_ = input.readUInt32();
				break;
			}
			case 24: {
				ensureSignedVilageIdIsMutable();
				signedVilageId_.add(input.readUInt32());
				break;
			}
			case 26: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureSignedVilageIdIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					signedVilageId_.add(input.readUInt32());
				}
				input.popLimit(limit);
				break;
			}
			case 32: {
				bitField0_ |= 0x4;
				remainSignCount_ = input.readUInt32();
				break;
			}
			case 40: {
				bitField0_ |= 0x8;
				isInterrupt_ = input.readBool();
				break;
			}
			case 48: {
				bitField0_ |= 0x10;
				isAward_ = input.readBool();
				break;
			}
			case 56: {
				bitField0_ |= 0x20;
				day_ = input.readUInt32();
				break;
			}
			case 64: {
				bitField0_ |= 0x40;
				allSignCount_ = input.readUInt32();
				break;
			}
			case 72: {
				bitField0_ |= 0x80;
				allVisitCount_ = input.readUInt64();
				break;
			}
			case 82: {
				bitField0_ |= 0x100;
				showContent_ = input.readBytes();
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

	public Sign$CGetStateRespBuilder setSignDayCount(int value) {
		bitField0_ |= 0x1;
		signDayCount_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearSignDayCount() {
		bitField0_ &= ~0x1;
		signDayCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasVisitCount() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getVisitCount() {
		return visitCount_;
	}

	public Sign$CGetStateRespBuilder setVisitCount(int value) {
		bitField0_ |= 0x2;
		visitCount_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearVisitCount() {
		bitField0_ &= ~0x2;
		visitCount_ = 0;
		onChanged();
		return this;
	}

	private void ensureSignedVilageIdIsMutable() {
		if (!signedVilageIdMutable) {
			signedVilageId_ = new ArrayList<Integer>(signedVilageId_);
			signedVilageIdMutable = true;
		}
	}

	public List<Integer> getSignedVilageIdList() {
		return Collections.unmodifiableList(signedVilageId_);
	}

	public int getSignedVilageIdCount() {
		return signedVilageId_.size();
	}

	public int getSignedVilageId(int index) {
		return signedVilageId_.get(index);
	}

	public Sign$CGetStateRespBuilder setSignedVilageId(int index, int value) {
		ensureSignedVilageIdIsMutable();
		signedVilageId_.set(index, value);
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder addSignedVilageId(int value) {
		ensureSignedVilageIdIsMutable();
		signedVilageId_.add(value);
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder addAllSignedVilageId(Iterable<? extends Integer> values) {
		ensureSignedVilageIdIsMutable();
		for (Integer value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			signedVilageId_.add(value);
		}
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearSignedVilageId() {
		signedVilageId_ = Collections.emptyList();
		signedVilageIdMutable = false;
		onChanged();
		return this;
	}

	public boolean hasRemainSignCount() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getRemainSignCount() {
		return remainSignCount_;
	}

	public Sign$CGetStateRespBuilder setRemainSignCount(int value) {
		bitField0_ |= 0x4;
		remainSignCount_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearRemainSignCount() {
		bitField0_ &= ~0x4;
		remainSignCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasIsInterrupt() {
		return (bitField0_ & 0x8) != 0;
	}

	public boolean getIsInterrupt() {
		return isInterrupt_;
	}

	public Sign$CGetStateRespBuilder setIsInterrupt(boolean value) {
		bitField0_ |= 0x8;
		isInterrupt_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearIsInterrupt() {
		bitField0_ &= ~0x8;
		isInterrupt_ = false;
		onChanged();
		return this;
	}

	public boolean hasIsAward() {
		return (bitField0_ & 0x10) != 0;
	}

	public boolean getIsAward() {
		return isAward_;
	}

	public Sign$CGetStateRespBuilder setIsAward(boolean value) {
		bitField0_ |= 0x10;
		isAward_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearIsAward() {
		bitField0_ &= ~0x10;
		isAward_ = false;
		onChanged();
		return this;
	}

	public boolean hasDay() {
		return (bitField0_ & 0x20) != 0;
	}

	public int getDay() {
		return day_;
	}

	public Sign$CGetStateRespBuilder setDay(int value) {
		bitField0_ |= 0x20;
		day_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearDay() {
		bitField0_ &= ~0x20;
		day_ = 0;
		onChanged();
		return this;
	}

	public boolean hasAllSignCount() {
		return (bitField0_ & 0x40) != 0;
	}

	public int getAllSignCount() {
		return allSignCount_;
	}

	public Sign$CGetStateRespBuilder setAllSignCount(int value) {
		bitField0_ |= 0x40;
		allSignCount_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearAllSignCount() {
		bitField0_ &= ~0x40;
		allSignCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasAllVisitCount() {
		return (bitField0_ & 0x80) != 0;
	}

	public long getAllVisitCount() {
		return allVisitCount_;
	}

	public Sign$CGetStateRespBuilder setAllVisitCount(long value) {
		bitField0_ |= 0x80;
		allVisitCount_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearAllVisitCount() {
		bitField0_ &= ~0x80;
		allVisitCount_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasShowContent() {
		return (bitField0_ & 0x100) != 0;
	}

	public String getShowContent() {
		Object ref = showContent_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		showContent_ = s;
		return s;
	}

	public ByteString getShowContentBytes() {
		Object ref = showContent_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			showContent_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public Sign$CGetStateRespBuilder setShowContent(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		showContent_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder setShowContentBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		showContent_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetStateRespBuilder clearShowContent() {
		bitField0_ &= ~0x100;
		showContent_ = "";
		onChanged();
		return this;
	}
}
