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
 * Builder of Sign$CBrokerInfo, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class BrokerInfoBuilder extends GeneratedMessage.Builder<BrokerInfoBuilder> implements BrokerInfoOrBuilder {
	private int bitField0_;
	private long uid_ = 0L;
	private Object name_ = "";
	private Object nickname_ = "";
	private Object headUrl_ = "";
	private Object enterprise_ = "";
	private Object phone_ = "";
	private int signCount_ = 0;
	private int distance_ = 0;
	private List<Sign$CSignPostCount> postCount_ = Collections.emptyList();
	private boolean postCountMutable;
	private int cateId_ = 0;
	private Object describle_ = "";
	private double latitude_ = 0D;
	private double longitude_ = 0D;
	private int defaultshow_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CBrokerInfo.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CBrokerInfo.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private BrokerInfoBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	BrokerInfoBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static BrokerInfoBuilder create() {
		return new BrokerInfoBuilder();
	}

	@Override
	public BrokerInfoBuilder clear() {
		super.clear();
		uid_ = 0L;
		name_ = "";
		nickname_ = "";
		headUrl_ = "";
		enterprise_ = "";
		phone_ = "";
		signCount_ = 0;
		distance_ = 0;
		postCount_ = Collections.emptyList();
		postCountMutable = false;
		cateId_ = 0;
		describle_ = "";
		latitude_ = 0D;
		longitude_ = 0D;
		defaultshow_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public BrokerInfoBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CBrokerInfo.getDescriptor();
	}

	@Override
	public Sign$CBrokerInfo getDefaultInstanceForType() {
		return Sign$CBrokerInfo.getDefaultInstance();
	}

	@Override
	public Sign$CBrokerInfo build() {
		Sign$CBrokerInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CBrokerInfo buildParsed() throws InvalidProtocolBufferException {
		Sign$CBrokerInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CBrokerInfo buildPartial() {
		Sign$CBrokerInfo result = new Sign$CBrokerInfo(this);
		result.uid_ = uid_;
		result.name_ = name_;
		result.nickname_ = nickname_;
		result.headUrl_ = headUrl_;
		result.enterprise_ = enterprise_;
		result.phone_ = phone_;
		result.signCount_ = signCount_;
		result.distance_ = distance_;
		result.postCount_ = Collections.unmodifiableList(postCount_);
		postCountMutable = false;
		result.cateId_ = cateId_;
		result.describle_ = describle_;
		result.latitude_ = latitude_;
		result.longitude_ = longitude_;
		result.defaultshow_ = defaultshow_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public BrokerInfoBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CBrokerInfo) {
			return mergeFrom((Sign$CBrokerInfo) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public BrokerInfoBuilder mergeFrom(Sign$CBrokerInfo other) {
		if (other == Sign$CBrokerInfo.getDefaultInstance()) {
			return this;
		}
		if (other.hasUid()) {
			setUid(other.getUid());
		}
		if (other.hasName()) {
			setName(other.getName());
		}
		if (other.hasNickname()) {
			setNickname(other.getNickname());
		}
		if (other.hasHeadUrl()) {
			setHeadUrl(other.getHeadUrl());
		}
		if (other.hasEnterprise()) {
			setEnterprise(other.getEnterprise());
		}
		if (other.hasPhone()) {
			setPhone(other.getPhone());
		}
		if (other.hasSignCount()) {
			setSignCount(other.getSignCount());
		}
		if (other.hasDistance()) {
			setDistance(other.getDistance());
		}
		if (!other.postCount_.isEmpty()) {
			ensurePostCountIsMutable();
			postCount_.addAll(other.postCount_);
			onChanged();
		}
		if (other.hasCateId()) {
			setCateId(other.getCateId());
		}
		if (other.hasDescrible()) {
			setDescrible(other.getDescrible());
		}
		if (other.hasLatitude()) {
			setLatitude(other.getLatitude());
		}
		if (other.hasLongitude()) {
			setLongitude(other.getLongitude());
		}
		if (other.hasDefaultshow()) {
			setDefaultshow(other.getDefaultshow());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public BrokerInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				uid_ = input.readUInt64();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
				name_ = input.readBytes();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				nickname_ = input.readBytes();
				break;
			}
			case 34: {
				bitField0_ |= 0x8;
				headUrl_ = input.readBytes();
				break;
			}
			case 42: {
				bitField0_ |= 0x10;
				enterprise_ = input.readBytes();
				break;
			}
			case 50: {
				bitField0_ |= 0x20;
				phone_ = input.readBytes();
				break;
			}
			case 56: {
				bitField0_ |= 0x40;
				signCount_ = input.readUInt32();
				break;
			}
			case 64: {
				bitField0_ |= 0x80;
				distance_ = input.readUInt32();
				break;
			}
			case 74: {
				CSignPostCountBuilder subBuilder = Sign$CSignPostCount.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addPostCount(subBuilder.buildPartial());
				break;
			}
			case 80: {
				bitField0_ |= 0x100;
				cateId_ = input.readUInt32();
				break;
			}
			case 90: {
				bitField0_ |= 0x200;
				describle_ = input.readBytes();
				break;
			}
			case 97: {
				bitField0_ |= 0x400;
				latitude_ = input.readDouble();
				break;
			}
			case 105: {
				bitField0_ |= 0x800;
				longitude_ = input.readDouble();
				break;
			}
			case 112: {
				bitField0_ |= 0x1000;
				defaultshow_ = input.readUInt32();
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

	public boolean hasUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getUid() {
		return uid_;
	}

	public BrokerInfoBuilder setUid(long value) {
		bitField0_ |= 0x1;
		uid_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearUid() {
		bitField0_ &= ~0x1;
		uid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasName() {
		return (bitField0_ & 0x2) != 0;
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

	public BrokerInfoBuilder setName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		name_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder setNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		name_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearName() {
		bitField0_ &= ~0x2;
		name_ = "";
		onChanged();
		return this;
	}

	public boolean hasNickname() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getNickname() {
		Object ref = nickname_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		nickname_ = s;
		return s;
	}

	public ByteString getNicknameBytes() {
		Object ref = nickname_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			nickname_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public BrokerInfoBuilder setNickname(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		nickname_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder setNicknameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		nickname_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearNickname() {
		bitField0_ &= ~0x4;
		nickname_ = "";
		onChanged();
		return this;
	}

	public boolean hasHeadUrl() {
		return (bitField0_ & 0x8) != 0;
	}

	public String getHeadUrl() {
		Object ref = headUrl_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		headUrl_ = s;
		return s;
	}

	public ByteString getHeadUrlBytes() {
		Object ref = headUrl_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			headUrl_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public BrokerInfoBuilder setHeadUrl(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		headUrl_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder setHeadUrlBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		headUrl_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearHeadUrl() {
		bitField0_ &= ~0x8;
		headUrl_ = "";
		onChanged();
		return this;
	}

	public boolean hasEnterprise() {
		return (bitField0_ & 0x10) != 0;
	}

	public String getEnterprise() {
		Object ref = enterprise_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		enterprise_ = s;
		return s;
	}

	public ByteString getEnterpriseBytes() {
		Object ref = enterprise_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			enterprise_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public BrokerInfoBuilder setEnterprise(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		enterprise_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder setEnterpriseBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		enterprise_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearEnterprise() {
		bitField0_ &= ~0x10;
		enterprise_ = "";
		onChanged();
		return this;
	}

	public boolean hasPhone() {
		return (bitField0_ & 0x20) != 0;
	}

	public String getPhone() {
		Object ref = phone_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		phone_ = s;
		return s;
	}

	public ByteString getPhoneBytes() {
		Object ref = phone_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			phone_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public BrokerInfoBuilder setPhone(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x20;
		phone_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder setPhoneBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x20;
		phone_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearPhone() {
		bitField0_ &= ~0x20;
		phone_ = "";
		onChanged();
		return this;
	}

	public boolean hasSignCount() {
		return (bitField0_ & 0x40) != 0;
	}

	public int getSignCount() {
		return signCount_;
	}

	public BrokerInfoBuilder setSignCount(int value) {
		bitField0_ |= 0x40;
		signCount_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearSignCount() {
		bitField0_ &= ~0x40;
		signCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasDistance() {
		return (bitField0_ & 0x80) != 0;
	}

	public int getDistance() {
		return distance_;
	}

	public BrokerInfoBuilder setDistance(int value) {
		bitField0_ |= 0x80;
		distance_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearDistance() {
		bitField0_ &= ~0x80;
		distance_ = 0;
		onChanged();
		return this;
	}

	private void ensurePostCountIsMutable() {
		if (!postCountMutable) {
			postCount_ = new ArrayList<Sign$CSignPostCount>(postCount_);
			postCountMutable = true;
		}
	}

	public List<Sign$CSignPostCount> getPostCountList() {
		return Collections.unmodifiableList(postCount_);
	}

	public int getPostCountCount() {
		return postCount_.size();
	}

	public Sign$CSignPostCount getPostCount(int index) {
		return postCount_.get(index);
	}

	public BrokerInfoBuilder setPostCount(int index, Sign$CSignPostCount value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensurePostCountIsMutable();
		postCount_.set(index, value);
		onChanged();
		return this;
	}

	public BrokerInfoBuilder addPostCount(Sign$CSignPostCount value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensurePostCountIsMutable();
		postCount_.add(value);
		onChanged();
		return this;
	}

	public BrokerInfoBuilder addAllPostCount(Iterable<? extends Sign$CSignPostCount> values) {
		ensurePostCountIsMutable();
		for (Sign$CSignPostCount value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			postCount_.add(value);
		}
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearPostCount() {
		postCount_ = Collections.emptyList();
		postCountMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setPostCount and addPostCount here, so no nested builder is handed out.
	 */
	public Message.Builder getPostCountBuilder(int index) {
		throw new UnsupportedOperationException("setPostCount(index, value) instead");
	}

	public boolean hasCateId() {
		return (bitField0_ & 0x100) != 0;
	}

	public int getCateId() {
		return cateId_;
	}

	public BrokerInfoBuilder setCateId(int value) {
		bitField0_ |= 0x100;
		cateId_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearCateId() {
		bitField0_ &= ~0x100;
		cateId_ = 0;
		onChanged();
		return this;
	}

	public boolean hasDescrible() {
		return (bitField0_ & 0x200) != 0;
	}

	public String getDescrible() {
		Object ref = describle_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		describle_ = s;
		return s;
	}

	public ByteString getDescribleBytes() {
		Object ref = describle_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			describle_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public BrokerInfoBuilder setDescrible(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200;
		describle_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder setDescribleBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200;
		describle_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearDescrible() {
		bitField0_ &= ~0x200;
		describle_ = "";
		onChanged();
		return this;
	}

	public boolean hasLatitude() {
		return (bitField0_ & 0x400) != 0;
	}

	public double getLatitude() {
		return latitude_;
	}

	public BrokerInfoBuilder setLatitude(double value) {
		bitField0_ |= 0x400;
		latitude_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearLatitude() {
		bitField0_ &= ~0x400;
		latitude_ = 0D;
		onChanged();
		return this;
	}

	public boolean hasLongitude() {
		return (bitField0_ & 0x800) != 0;
	}

	public double getLongitude() {
		return longitude_;
	}

	public BrokerInfoBuilder setLongitude(double value) {
		bitField0_ |= 0x800;
		longitude_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearLongitude() {
		bitField0_ &= ~0x800;
		longitude_ = 0D;
		onChanged();
		return this;
	}

	public boolean hasDefaultshow() {
		return (bitField0_ & 0x1000) != 0;
	}

	public int getDefaultshow() {
		return defaultshow_;
	}

	public BrokerInfoBuilder setDefaultshow(int value) {
		bitField0_ |= 0x1000;
		defaultshow_ = value;
		onChanged();
		return this;
	}

	public BrokerInfoBuilder clearDefaultshow() {
		bitField0_ &= ~0x1000;
		defaultshow_ = 0;
		onChanged();
		return this;
	}
}
