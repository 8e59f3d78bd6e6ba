package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CUserPostInfoReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class UserPostInfoReqBuilder extends AbstractMessageLite.Builder<User$CUserPostInfoReq, UserPostInfoReqBuilder> implements UserPostInfoReqOrBuilder {
	private int bitField0_;
	private int localId_ = 0;
	private int catentryId_ = 0;
	private int userType_ = 0;
	private Object uName_ = "";
	private long infoId_ = 0L;
	private int rootcatentryId_ = 0;
	private Object rootcatentryName_ = "";
	private Object rootcatentryCode_ = "";
	private Object catentryName_ = "";
	private Object catentryCode_ = "";
	private int cityId_ = 0;
	private Object cityName_ = "";
	private Object cityCode_ = "";
	private int regionId_ = 0;
	private Object regionName_ = "";
	private Object regionCode_ = "";
	private Object localName_ = "";
	private Object localCode_ = "";
	private Object xiaoqu_ = "";
	private Object houseType_ = "";
	private Object price_ = "";
	private Object time_ = "";
	private Object xiaoquId_ = "";

	private UserPostInfoReqBuilder() {
	}

	static UserPostInfoReqBuilder create() {
		return new UserPostInfoReqBuilder();
	}

	@Override
	public UserPostInfoReqBuilder clear() {
		localId_ = 0;
		catentryId_ = 0;
		userType_ = 0;
		uName_ = "";
		infoId_ = 0L;
		rootcatentryId_ = 0;
		rootcatentryName_ = "";
		rootcatentryCode_ = "";
		catentryName_ = "";
		catentryCode_ = "";
		cityId_ = 0;
		cityName_ = "";
		cityCode_ = "";
		regionId_ = 0;
		regionName_ = "";
		regionCode_ = "";
		localName_ = "";
		localCode_ = "";
		xiaoqu_ = "";
		houseType_ = "";
		price_ = "";
		time_ = "";
		xiaoquId_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public UserPostInfoReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserPostInfoReq getDefaultInstanceForType() {
		return User$CUserPostInfoReq.getDefaultInstance();
	}

	@Override
	public User$CUserPostInfoReq build() {
		User$CUserPostInfoReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserPostInfoReq buildParsed() throws InvalidProtocolBufferException {
		User$CUserPostInfoReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserPostInfoReq buildPartial() {
		User$CUserPostInfoReq result = new User$CUserPostInfoReq(this);
		result.localId_ = localId_;
		result.catentryId_ = catentryId_;
		result.userType_ = userType_;
		result.uName_ = uName_;
		result.infoId_ = infoId_;
		result.rootcatentryId_ = rootcatentryId_;
		result.rootcatentryName_ = rootcatentryName_;
		result.rootcatentryCode_ = rootcatentryCode_;
		result.catentryName_ = catentryName_;
		result.catentryCode_ = catentryCode_;
		result.cityId_ = cityId_;
		result.cityName_ = cityName_;
		result.cityCode_ = cityCode_;
		result.regionId_ = regionId_;
		result.regionName_ = regionName_;
		result.regionCode_ = regionCode_;
		result.localName_ = localName_;
		result.localCode_ = localCode_;
		result.xiaoqu_ = xiaoqu_;
		result.houseType_ = houseType_;
		result.price_ = price_;
		result.time_ = time_;
		result.xiaoquId_ = xiaoquId_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected UserPostInfoReqBuilder internalMergeFrom(User$CUserPostInfoReq message) {
		return mergeFrom(message);
	}

	public UserPostInfoReqBuilder mergeFrom(User$CUserPostInfoReq other) {
		if (other == User$CUserPostInfoReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasLocalId()) {
			setLocalId(other.getLocalId());
		}
		if (other.hasCatentryId()) {
			setCatentryId(other.getCatentryId());
		}
		if (other.hasUserType()) {
			setUserType(other.getUserType());
		}
		if (other.hasUName()) {
			setUName(other.getUName());
		}
		if (other.hasInfoId()) {
			setInfoId(other.getInfoId());
		}
		if (other.hasRootcatentryId()) {
			setRootcatentryId(other.getRootcatentryId());
		}
		if (other.hasRootcatentryName()) {
			setRootcatentryName(other.getRootcatentryName());
		}
		if (other.hasRootcatentryCode()) {
			setRootcatentryCode(other.getRootcatentryCode());
		}
		if (other.hasCatentryName()) {
			setCatentryName(other.getCatentryName());
		}
		if (other.hasCatentryCode()) {
			setCatentryCode(other.getCatentryCode());
		}
		if (other.hasCityId()) {
			setCityId(other.getCityId());
		}
		if (other.hasCityName()) {
			setCityName(other.getCityName());
		}
		if (other.hasCityCode()) {
			setCityCode(other.getCityCode());
		}
		if (other.hasRegionId()) {
			setRegionId(other.getRegionId());
		}
		if (other.hasRegionName()) {
			setRegionName(other.getRegionName());
		}
		if (other.hasRegionCode()) {
			setRegionCode(other.getRegionCode());
		}
		if (other.hasLocalName()) {
			setLocalName(other.getLocalName());
		}
		if (other.hasLocalCode()) {
			setLocalCode(other.getLocalCode());
		}
		if (other.hasXiaoqu()) {
			setXiaoqu(other.getXiaoqu());
		}
		if (other.hasHouseType()) {
			setHouseType(other.getHouseType());
		}
		if (other.hasPrice()) {
			setPrice(other.getPrice());
		}
		if (other.hasTime()) {
			setTime(other.getTime());
		}
		if (other.hasXiaoquId()) {
			setXiaoquId(other.getXiaoquId());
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
	public User$CUserPostInfoReq buildMessage() {
		return build();
	}

	@Override
	public UserPostInfoReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				localId_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				catentryId_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				userType_ = input.readUInt32();
				break;
			}
			case 34: {
				bitField0_ |= 0x8;
				uName_ = input.readBytes();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				infoId_ = input.readUInt64();
				break;
			}
			case 48: {
				bitField0_ |= 0x20;
				rootcatentryId_ = input.readUInt32();
				break;
			}
			case 58: {
				bitField0_ |= 0x40;
				rootcatentryName_ = input.readBytes();
				break;
			}
			case 66: {
				bitField0_ |= 0x80;
				rootcatentryCode_ = input.readBytes();
				break;
			}
			case 74: {
				bitField0_ |= 0x100;
				catentryName_ = input.readBytes();
				break;
			}
			case 82: {
				bitField0_ |= 0x200;
				catentryCode_ = input.readBytes();
				break;
			}
			case 88: {
				bitField0_ |= 0x400;
				cityId_ = input.readUInt32();
				break;
			}
			case 98: {
				bitField0_ |= 0x800;
				cityName_ = input.readBytes();
				break;
			}
			case 106: {
				bitField0_ |= 0x1000;
				cityCode_ = input.readBytes();
				break;
			}
			case 112: {
				bitField0_ |= 0x2000;
				regionId_ = input.readUInt32();
				break;
			}
			case 122: {
				bitField0_ |= 0x4000;
				regionName_ = input.readBytes();
				break;
			}
			case 130: {
				bitField0_ |= 0x8000;
				regionCode_ = input.readBytes();
				break;
			}
			case 138: {
				bitField0_ |= 0x10000;
				localName_ = input.readBytes();
				break;
			}
			case 146: {
				bitField0_ |= 0x20000;
				localCode_ = input.readBytes();
				break;
			}
			case 154: {
				bitField0_ |= 0x40000;
				xiaoqu_ = input.readBytes();
				break;
			}
			case 162: {
				bitField0_ |= 0x80000;
				houseType_ = input.readBytes();
				break;
			}
			case 170: {
				bitField0_ |= 0x100000;
				price_ = input.readBytes();
				break;
			}
			case 178: {
				bitField0_ |= 0x200000;
				time_ = input.readBytes();
				break;
			}
			case 186: {
				bitField0_ |= 0x400000;
				xiaoquId_ = input.readBytes();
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

	public boolean hasLocalId() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getLocalId() {
		return localId_;
	}

	public UserPostInfoReqBuilder setLocalId(int value) {
		bitField0_ |= 0x1;
		localId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearLocalId() {
		bitField0_ &= ~0x1;
		localId_ = 0;
		return this;
	}

	public boolean hasCatentryId() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getCatentryId() {
		return catentryId_;
	}

	public UserPostInfoReqBuilder setCatentryId(int value) {
		bitField0_ |= 0x2;
		catentryId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearCatentryId() {
		bitField0_ &= ~0x2;
		catentryId_ = 0;
		return this;
	}

	public boolean hasUserType() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getUserType() {
		return userType_;
	}

	public UserPostInfoReqBuilder setUserType(int value) {
		bitField0_ |= 0x4;
		userType_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearUserType() {
		bitField0_ &= ~0x4;
		userType_ = 0;
		return this;
	}

	public boolean hasUName() {
		return (bitField0_ & 0x8) != 0;
	}

	public String getUName() {
		Object ref = uName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		uName_ = s;
		return s;
	}

	public ByteString getUNameBytes() {
		Object ref = uName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			uName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setUName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		uName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setUNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8;
		uName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearUName() {
		bitField0_ &= ~0x8;
		uName_ = "";
		return this;
	}

	public boolean hasInfoId() {
		return (bitField0_ & 0x10) != 0;
	}

	public long getInfoId() {
		return infoId_;
	}

	public UserPostInfoReqBuilder setInfoId(long value) {
		bitField0_ |= 0x10;
		infoId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearInfoId() {
		bitField0_ &= ~0x10;
		infoId_ = 0L;
		return this;
	}

	public boolean hasRootcatentryId() {
		return (bitField0_ & 0x20) != 0;
	}

	public int getRootcatentryId() {
		return rootcatentryId_;
	}

	public UserPostInfoReqBuilder setRootcatentryId(int value) {
		bitField0_ |= 0x20;
		rootcatentryId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearRootcatentryId() {
		bitField0_ &= ~0x20;
		rootcatentryId_ = 0;
		return this;
	}

	public boolean hasRootcatentryName() {
		return (bitField0_ & 0x40) != 0;
	}

	public String getRootcatentryName() {
		Object ref = rootcatentryName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		rootcatentryName_ = s;
		return s;
	}

	public ByteString getRootcatentryNameBytes() {
		Object ref = rootcatentryName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			rootcatentryName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setRootcatentryName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		rootcatentryName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setRootcatentryNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		rootcatentryName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearRootcatentryName() {
		bitField0_ &= ~0x40;
		rootcatentryName_ = "";
		return this;
	}

	public boolean hasRootcatentryCode() {
		return (bitField0_ & 0x80) != 0;
	}

	public String getRootcatentryCode() {
		Object ref = rootcatentryCode_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		rootcatentryCode_ = s;
		return s;
	}

	public ByteString getRootcatentryCodeBytes() {
		Object ref = rootcatentryCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			rootcatentryCode_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setRootcatentryCode(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80;
		rootcatentryCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setRootcatentryCodeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80;
		rootcatentryCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearRootcatentryCode() {
		bitField0_ &= ~0x80;
		rootcatentryCode_ = "";
		return this;
	}

	public boolean hasCatentryName() {
		return (bitField0_ & 0x100) != 0;
	}

	public String getCatentryName() {
		Object ref = catentryName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		catentryName_ = s;
		return s;
	}

	public ByteString getCatentryNameBytes() {
		Object ref = catentryName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			catentryName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setCatentryName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		catentryName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setCatentryNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		catentryName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearCatentryName() {
		bitField0_ &= ~0x100;
		catentryName_ = "";
		return this;
	}

	public boolean hasCatentryCode() {
		return (bitField0_ & 0x200) != 0;
	}

	public String getCatentryCode() {
		Object ref = catentryCode_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		catentryCode_ = s;
		return s;
	}

	public ByteString getCatentryCodeBytes() {
		Object ref = catentryCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			catentryCode_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setCatentryCode(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200;
		catentryCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setCatentryCodeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200;
		catentryCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearCatentryCode() {
		bitField0_ &= ~0x200;
		catentryCode_ = "";
		return this;
	}

	public boolean hasCityId() {
		return (bitField0_ & 0x400) != 0;
	}

	public int getCityId() {
		return cityId_;
	}

	public UserPostInfoReqBuilder setCityId(int value) {
		bitField0_ |= 0x400;
		cityId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearCityId() {
		bitField0_ &= ~0x400;
		cityId_ = 0;
		return this;
	}

	public boolean hasCityName() {
		return (bitField0_ & 0x800) != 0;
	}

	public String getCityName() {
		Object ref = cityName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		cityName_ = s;
		return s;
	}

	public ByteString getCityNameBytes() {
		Object ref = cityName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			cityName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setCityName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x800;
		cityName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setCityNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x800;
		cityName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearCityName() {
		bitField0_ &= ~0x800;
		cityName_ = "";
		return this;
	}

	public boolean hasCityCode() {
		return (bitField0_ & 0x1000) != 0;
	}

	public String getCityCode() {
		Object ref = cityCode_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		cityCode_ = s;
		return s;
	}

	public ByteString getCityCodeBytes() {
		Object ref = cityCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			cityCode_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setCityCode(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1000;
		cityCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setCityCodeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1000;
		cityCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearCityCode() {
		bitField0_ &= ~0x1000;
		cityCode_ = "";
		return this;
	}

	public boolean hasRegionId() {
		return (bitField0_ & 0x2000) != 0;
	}

	public int getRegionId() {
		return regionId_;
	}

	public UserPostInfoReqBuilder setRegionId(int value) {
		bitField0_ |= 0x2000;
		regionId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearRegionId() {
		bitField0_ &= ~0x2000;
		regionId_ = 0;
		return this;
	}

	public boolean hasRegionName() {
		return (bitField0_ & 0x4000) != 0;
	}

	public String getRegionName() {
		Object ref = regionName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		regionName_ = s;
		return s;
	}

	public ByteString getRegionNameBytes() {
		Object ref = regionName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			regionName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setRegionName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4000;
		regionName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setRegionNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4000;
		regionName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearRegionName() {
		bitField0_ &= ~0x4000;
		regionName_ = "";
		return this;
	}

	public boolean hasRegionCode() {
		return (bitField0_ & 0x8000) != 0;
	}

	public String getRegionCode() {
		Object ref = regionCode_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		regionCode_ = s;
		return s;
	}

	public ByteString getRegionCodeBytes() {
		Object ref = regionCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			regionCode_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setRegionCode(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8000;
		regionCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setRegionCodeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x8000;
		regionCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearRegionCode() {
		bitField0_ &= ~0x8000;
		regionCode_ = "";
		return this;
	}

	public boolean hasLocalName() {
		return (bitField0_ & 0x10000) != 0;
	}

	public String getLocalName() {
		Object ref = localName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		localName_ = s;
		return s;
	}

	public ByteString getLocalNameBytes() {
		Object ref = localName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			localName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setLocalName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10000;
		localName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setLocalNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10000;
		localName_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearLocalName() {
		bitField0_ &= ~0x10000;
		localName_ = "";
		return this;
	}

	public boolean hasLocalCode() {
		return (bitField0_ & 0x20000) != 0;
	}

	public String getLocalCode() {
		Object ref = localCode_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		localCode_ = s;
		return s;
	}

	public ByteString getLocalCodeBytes() {
		Object ref = localCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			localCode_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setLocalCode(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x20000;
		localCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setLocalCodeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x20000;
		localCode_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearLocalCode() {
		bitField0_ &= ~0x20000;
		localCode_ = "";
		return this;
	}

	public boolean hasXiaoqu() {
		return (bitField0_ & 0x40000) != 0;
	}

	public String getXiaoqu() {
		Object ref = xiaoqu_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		xiaoqu_ = s;
		return s;
	}

	public ByteString getXiaoquBytes() {
		Object ref = xiaoqu_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			xiaoqu_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setXiaoqu(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40000;
		xiaoqu_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setXiaoquBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40000;
		xiaoqu_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearXiaoqu() {
		bitField0_ &= ~0x40000;
		xiaoqu_ = "";
		return this;
	}

	public boolean hasHouseType() {
		return (bitField0_ & 0x80000) != 0;
	}

	public String getHouseType() {
		Object ref = houseType_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		houseType_ = s;
		return s;
	}

	public ByteString getHouseTypeBytes() {
		Object ref = houseType_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			houseType_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setHouseType(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80000;
		houseType_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setHouseTypeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80000;
		houseType_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearHouseType() {
		bitField0_ &= ~0x80000;
		houseType_ = "";
		return this;
	}

	public boolean hasPrice() {
		return (bitField0_ & 0x100000) != 0;
	}

	public String getPrice() {
		Object ref = price_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		price_ = s;
		return s;
	}

	public ByteString getPriceBytes() {
		Object ref = price_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			price_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setPrice(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100000;
		price_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setPriceBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100000;
		price_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearPrice() {
		bitField0_ &= ~0x100000;
		price_ = "";
		return this;
	}

	public boolean hasTime() {
		return (bitField0_ & 0x200000) != 0;
	}

	public String getTime() {
		Object ref = time_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		time_ = s;
		return s;
	}

	public ByteString getTimeBytes() {
		Object ref = time_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			time_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setTime(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200000;
		time_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setTimeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200000;
		time_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearTime() {
		bitField0_ &= ~0x200000;
		time_ = "";
		return this;
	}

	public boolean hasXiaoquId() {
		return (bitField0_ & 0x400000) != 0;
	}

	public String getXiaoquId() {
		Object ref = xiaoquId_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		xiaoquId_ = s;
		return s;
	}

	public ByteString getXiaoquIdBytes() {
		Object ref = xiaoquId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			xiaoquId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public UserPostInfoReqBuilder setXiaoquId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x400000;
		xiaoquId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder setXiaoquIdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x400000;
		xiaoquId_ = value;
		return this;
	}

	public UserPostInfoReqBuilder clearXiaoquId() {
		bitField0_ &= ~0x400000;
		xiaoquId_ = "";
		return this;
	}
}
