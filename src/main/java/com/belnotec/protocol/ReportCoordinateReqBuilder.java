package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of User$CReportCoordinateReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class ReportCoordinateReqBuilder extends AbstractMessageLite.Builder<User$CReportCoordinateReq, ReportCoordinateReqBuilder> implements ReportCoordinateReqOrBuilder {
	private int bitField0_;
	private double bdLat_ = 0D;
	private double bdLon_ = 0D;
	private double ggLat_ = 0D;
	private double ggLon_ = 0D;
	private List<Integer> userType_ = Collections.emptyList();
	private boolean userTypeMutable;

	private ReportCoordinateReqBuilder() {
	}

	static ReportCoordinateReqBuilder create() {
		return new ReportCoordinateReqBuilder();
	}

	@Override
	public ReportCoordinateReqBuilder clear() {
		bdLat_ = 0D;
		bdLon_ = 0D;
		ggLat_ = 0D;
		ggLon_ = 0D;
		userType_ = Collections.emptyList();
		userTypeMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public ReportCoordinateReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CReportCoordinateReq getDefaultInstanceForType() {
		return User$CReportCoordinateReq.getDefaultInstance();
	}

	@Override
	public User$CReportCoordinateReq build() {
		User$CReportCoordinateReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CReportCoordinateReq buildParsed() throws InvalidProtocolBufferException {
		User$CReportCoordinateReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CReportCoordinateReq buildPartial() {
		User$CReportCoordinateReq result = new User$CReportCoordinateReq(this);
		result.bdLat_ = bdLat_;
		result.bdLon_ = bdLon_;
		result.ggLat_ = ggLat_;
		result.ggLon_ = ggLon_;
		result.userType_ = Collections.unmodifiableList(userType_);
		userTypeMutable = false;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected ReportCoordinateReqBuilder internalMergeFrom(User$CReportCoordinateReq message) {
		return mergeFrom(message);
	}

	public ReportCoordinateReqBuilder mergeFrom(User$CReportCoordinateReq other) {
		if (other == User$CReportCoordinateReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasBdLat()) {
			setBdLat(other.getBdLat());
		}
		if (other.hasBdLon()) {
			setBdLon(other.getBdLon());
		}
		if (other.hasGgLat()) {
			setGgLat(other.getGgLat());
		}
		if (other.hasGgLon()) {
			setGgLon(other.getGgLon());
		}
		if (!other.userType_.isEmpty()) {
			ensureUserTypeIsMutable();
			userType_.addAll(other.userType_);
			// lite builders keep no change listener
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
	public User$CReportCoordinateReq buildMessage() {
		return build();
	}

	@Override
	public ReportCoordinateReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 9: {
				bitField0_ |= 0x1;
				bdLat_ = input.readDouble();
				break;
			}
			case 17: {
				bitField0_ |= 0x2;
				bdLon_ = input.readDouble();
				break;
			}
			case 25: {
				bitField0_ |= 0x4;
				ggLat_ = input.readDouble();
				break;
			}
			case 33: {
				bitField0_ |= 0x8;
				ggLon_ = input.readDouble();
				break;
			}
			case 40: {
				ensureUserTypeIsMutable();
				userType_.add(input.readUInt32());
				break;
			}
			case 42: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureUserTypeIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					userType_.add(input.readUInt32());
				}
				input.popLimit(limit);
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

	public boolean hasBdLat() {
		return (bitField0_ & 0x1) != 0;
	}

	public double getBdLat() {
		return bdLat_;
	}

	public ReportCoordinateReqBuilder setBdLat(double value) {
		bitField0_ |= 0x1;
		bdLat_ = value;
		return this;
	}

	public ReportCoordinateReqBuilder clearBdLat() {
		bitField0_ &= ~0x1;
		bdLat_ = 0D;
		return this;
	}

	public boolean hasBdLon() {
		return (bitField0_ & 0x2) != 0;
	}

	public double getBdLon() {
		return bdLon_;
	}

	public ReportCoordinateReqBuilder setBdLon(double value) {
		bitField0_ |= 0x2;
		bdLon_ = value;
		return this;
	}

	public ReportCoordinateReqBuilder clearBdLon() {
		bitField0_ &= ~0x2;
		bdLon_ = 0D;
		return this;
	}

	public boolean hasGgLat() {
		return (bitField0_ & 0x4) != 0;
	}

	public double getGgLat() {
		return ggLat_;
	}

	public ReportCoordinateReqBuilder setGgLat(double value) {
		bitField0_ |= 0x4;
		ggLat_ = value;
		return this;
	}

	public ReportCoordinateReqBuilder clearGgLat() {
		bitField0_ &= ~0x4;
		ggLat_ = 0D;
		return this;
	}

	public boolean hasGgLon() {
		return (bitField0_ & 0x8) != 0;
	}

	public double getGgLon() {
		return ggLon_;
	}

	public ReportCoordinateReqBuilder setGgLon(double value) {
		bitField0_ |= 0x8;
		ggLon_ = value;
		return this;
	}

	public ReportCoordinateReqBuilder clearGgLon() {
		bitField0_ &= ~0x8;
		ggLon_ = 0D;
		return this;
	}

	private void ensureUserTypeIsMutable() {
		if (!userTypeMutable) {
			userType_ = new ArrayList<Integer>(userType_);
			userTypeMutable = true;
		}
	}

	public List<Integer> getUserTypeList() {
		return Collections.unmodifiableList(userType_);
	}

	public int getUserTypeCount() {
		return userType_.size();
	}

	public int getUserType(int index) {
		return userType_.get(index);
	}

	public ReportCoordinateReqBuilder setUserType(int index, int value) {
		ensureUserTypeIsMutable();
		userType_.set(index, value);
		return this;
	}

	public ReportCoordinateReqBuilder addUserType(int value) {
		ensureUserTypeIsMutable();
		userType_.add(value);
		return this;
	}

	public ReportCoordinateReqBuilder addAllUserType(Iterable<? extends Integer> values) {
		ensureUserTypeIsMutable();
		for (Integer value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			userType_.add(value);
		}
		return this;
	}

	public ReportCoordinateReqBuilder clearUserType() {
		userType_ = Collections.emptyList();
		userTypeMutable = false;
		return this;
	}
}
