/*
 * Holds one request message of twenty-three optional fields (ints, one long and strings) and
 * converts it to and from protobuf wire bytes. Each field has a has/get pair. A presence bit in
 * bitField0_ decides whether the field counts as set, and getSerializedSize and writeTo emit only
 * fields whose bit is on, in ascending field-number order. String fields live in an Object slot
 * that switches lazily between String and UTF-8 ByteString, depending on which form was last asked
 * for. Parsing always goes through a fresh UserPostInfoReqBuilder. The byte size is memoized on
 * first computation and never recomputed, so field values must not change after it has been read.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Extends LegacyMessageLite, typed on itself and its builder. The field slots below are
 * package-private. Within this class they are assigned only by initFields and by the lazy string
 * conversions, so any other values come from code outside the class.
 */
public final class User$CUserPostInfoReq extends LegacyMessageLite<User$CUserPostInfoReq, UserPostInfoReqBuilder> implements UserPostInfoReqOrBuilder {
	/**
	 * Shared empty message, built once in the static block; getDefaultInstance and
	 * getDefaultInstanceForType both return this same object.
	 */
	private static final User$CUserPostInfoReq defaultInstance;
	/**
	 * Presence mask: field number n is set when bit 1 << (n - 1) is on, so field 1 uses 1, field 5
	 * uses 16 and field 23 uses 4194304. When a bit is zero, the has method returns false and the
	 * field is skipped on output, whatever value its slot holds.
	 */
	int bitField0_;
	/**
	 * Each FIELD_NUMBER constant equals the tag number that writeTo and getSerializedSize use for
	 * its field, so changing one changes the wire format.
	 */
	public static final int LOCALID_FIELD_NUMBER = 1;
	int localId_;

	public static final int CATENTRYID_FIELD_NUMBER = 2;
	int catentryId_;
	public static final int USERTYPE_FIELD_NUMBER = 3;
	int userType_;
	public static final int UNAME_FIELD_NUMBER = 4;
	/**
	 * Holds either a String or a UTF-8 ByteString; the getter and the private Bytes helper swap
	 * the form in place. Every Object field below follows the same scheme.
	 */
	Object uName_;
	public static final int INFOID_FIELD_NUMBER = 5;
	/**
	 * The only 64-bit field. It is written as uint64, so a negative value takes the full ten-byte
	 * varint.
	 */
	long infoId_;
	public static final int ROOTCATENTRYID_FIELD_NUMBER = 6;
	int rootcatentryId_;
	public static final int ROOTCATENTRYNAME_FIELD_NUMBER = 7;
	Object rootcatentryName_;
	public static final int ROOTCATENTRYCODE_FIELD_NUMBER = 8;
	Object rootcatentryCode_;
	public static final int CATENTRYNAME_FIELD_NUMBER = 9;
	Object catentryName_;
	public static final int CATENTRYCODE_FIELD_NUMBER = 10;
	Object catentryCode_;
	public static final int CITYID_FIELD_NUMBER = 11;
	int cityId_;
	public static final int CITYNAME_FIELD_NUMBER = 12;
	Object cityName_;
	public static final int CITYCODE_FIELD_NUMBER = 13;
	Object cityCode_;
	public static final int REGIONID_FIELD_NUMBER = 14;
	int regionId_;
	public static final int REGIONNAME_FIELD_NUMBER = 15;
	Object regionName_;
	public static final int REGIONCODE_FIELD_NUMBER = 16;
	Object regionCode_;
	public static final int LOCALNAME_FIELD_NUMBER = 17;
	Object localName_;
	public static final int LOCALCODE_FIELD_NUMBER = 18;
	Object localCode_;
	public static final int XIAOQU_FIELD_NUMBER = 19;
	Object xiaoqu_;
	public static final int HOUSETYPE_FIELD_NUMBER = 20;
	Object houseType_;
	public static final int PRICE_FIELD_NUMBER = 21;
	Object price_;
	public static final int TIME_FIELD_NUMBER = 22;
	Object time_;
	public static final int XIAOQUID_FIELD_NUMBER = 23;
	Object xiaoquId_;
	/**
	 * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * Cache for getSerializedSize, with -1 meaning not computed; 0 is a valid cached size for a
	 * message with no fields set.
	 */
	private int memoizedSerializedSize = -1;
	private static final long serialVersionUID = 0L;

	static {
		// The no-init constructor leaves every slot at its Java default, which is null for the
		// Object fields. initFields must therefore run before the instance is shared, or any
		// string getter would fail on the null cast.
		defaultInstance = new User$CUserPostInfoReq(true);
		defaultInstance.initFields();
	}

	/**
	 * Passes the builder to the superclass constructor; nothing in this class copies field values
	 * here.
	 */
	User$CUserPostInfoReq(UserPostInfoReqBuilder builder) {
		super(builder);
	}

	/**
	 * Called only from the static block. The flag is ignored and no fields are set, which leaves
	 * that work to initFields.
	 */
	private User$CUserPostInfoReq(boolean noInit) {
	}

	public static User$CUserPostInfoReq getDefaultInstance() {
		return defaultInstance;
	}

	public User$CUserPostInfoReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * getLocalId still returns the slot value (0 after initFields) when this bit is off, so
	 * callers check hasLocalId to tell an unset field from a zero one.
	 */
	public boolean hasLocalId() {
		return (bitField0_ & 1) == 1;
	}

	public int getLocalId() {
		return localId_;
	}

	public boolean hasCatentryId() {
		return (bitField0_ & 2) == 2;
	}

	public int getCatentryId() {
		return catentryId_;
	}

	public boolean hasUserType() {
		return (bitField0_ & 4) == 4;
	}

	public int getUserType() {
		return userType_;
	}

	public boolean hasUName() {
		return (bitField0_ & 8) == 8;
	}

	/**
	 * Returns the cached String when present. Otherwise it decodes the ByteString and keeps the
	 * decoded String in the slot only if the bytes are valid UTF-8. Invalid bytes stay as bytes,
	 * so a later write sends them unchanged rather than the decoded text, in which malformed
	 * sequences have been replaced.
	 */
	public String getUName() {
		Object ref = uName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			// The cast assumes the slot is never null; initFields guarantees that for the default
			// instance.
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				uName_ = s;
			}
			return s;
		}
	}

	/**
	 * Encodes a String slot to UTF-8 once and stores the ByteString back, so repeated size and
	 * write passes reuse the same bytes. A later getUName decodes them again and flips the slot
	 * back to a String.
	 */
	private ByteString getUNameBytes() {
		Object ref = uName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			uName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasInfoId() {
		return (bitField0_ & 16) == 16;
	}

	public long getInfoId() {
		return infoId_;
	}

	public boolean hasRootcatentryId() {
		return (bitField0_ & 32) == 32;
	}

	public int getRootcatentryId() {
		return rootcatentryId_;
	}

	public boolean hasRootcatentryName() {
		return (bitField0_ & 64) == 64;
	}

	public String getRootcatentryName() {
		Object ref = rootcatentryName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				rootcatentryName_ = s;
			}
			return s;
		}
	}

	private ByteString getRootcatentryNameBytes() {
		Object ref = rootcatentryName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			rootcatentryName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasRootcatentryCode() {
		return (bitField0_ & 128) == 128;
	}

	public String getRootcatentryCode() {
		Object ref = rootcatentryCode_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				rootcatentryCode_ = s;
			}
			return s;
		}
	}

	private ByteString getRootcatentryCodeBytes() {
		Object ref = rootcatentryCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			rootcatentryCode_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasCatentryName() {
		return (bitField0_ & 256) == 256;
	}

	public String getCatentryName() {
		Object ref = catentryName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				catentryName_ = s;
			}
			return s;
		}
	}

	private ByteString getCatentryNameBytes() {
		Object ref = catentryName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			catentryName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasCatentryCode() {
		return (bitField0_ & 512) == 512;
	}

	public String getCatentryCode() {
		Object ref = catentryCode_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				catentryCode_ = s;
			}
			return s;
		}
	}

	private ByteString getCatentryCodeBytes() {
		Object ref = catentryCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			catentryCode_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasCityId() {
		return (bitField0_ & 1024) == 1024;
	}

	public int getCityId() {
		return cityId_;
	}

	public boolean hasCityName() {
		return (bitField0_ & 2048) == 2048;
	}

	public String getCityName() {
		Object ref = cityName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				cityName_ = s;
			}
			return s;
		}
	}

	private ByteString getCityNameBytes() {
		Object ref = cityName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			cityName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasCityCode() {
		return (bitField0_ & 4096) == 4096;
	}

	public String getCityCode() {
		Object ref = cityCode_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				cityCode_ = s;
			}
			return s;
		}
	}

	private ByteString getCityCodeBytes() {
		Object ref = cityCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			cityCode_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasRegionId() {
		return (bitField0_ & 8192) == 8192;
	}

	public int getRegionId() {
		return regionId_;
	}

	public boolean hasRegionName() {
		return (bitField0_ & 16384) == 16384;
	}

	public String getRegionName() {
		Object ref = regionName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				regionName_ = s;
			}
			return s;
		}
	}

	private ByteString getRegionNameBytes() {
		Object ref = regionName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			regionName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasRegionCode() {
		return (bitField0_ & 32768) == 32768;
	}

	public String getRegionCode() {
		Object ref = regionCode_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				regionCode_ = s;
			}
			return s;
		}
	}

	private ByteString getRegionCodeBytes() {
		Object ref = regionCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			regionCode_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasLocalName() {
		return (bitField0_ & 65536) == 65536;
	}

	public String getLocalName() {
		Object ref = localName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				localName_ = s;
			}
			return s;
		}
	}

	private ByteString getLocalNameBytes() {
		Object ref = localName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			localName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasLocalCode() {
		return (bitField0_ & 131072) == 131072;
	}

	public String getLocalCode() {
		Object ref = localCode_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				localCode_ = s;
			}
			return s;
		}
	}

	private ByteString getLocalCodeBytes() {
		Object ref = localCode_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			localCode_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasXiaoqu() {
		return (bitField0_ & 262144) == 262144;
	}

	public String getXiaoqu() {
		Object ref = xiaoqu_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				xiaoqu_ = s;
			}
			return s;
		}
	}

	private ByteString getXiaoquBytes() {
		Object ref = xiaoqu_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			xiaoqu_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasHouseType() {
		return (bitField0_ & 524288) == 524288;
	}

	public String getHouseType() {
		Object ref = houseType_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				houseType_ = s;
			}
			return s;
		}
	}

	private ByteString getHouseTypeBytes() {
		Object ref = houseType_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			houseType_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasPrice() {
		return (bitField0_ & 1048576) == 1048576;
	}

	public String getPrice() {
		Object ref = price_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				price_ = s;
			}
			return s;
		}
	}

	private ByteString getPriceBytes() {
		Object ref = price_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			price_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasTime() {
		return (bitField0_ & 2097152) == 2097152;
	}

	/**
	 * Like the other string getters, returns the empty string both for an unset field and for one
	 * set to empty; only hasTime tells them apart.
	 */
	public String getTime() {
		Object ref = time_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				time_ = s;
			}
			return s;
		}
	}

	private ByteString getTimeBytes() {
		Object ref = time_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			time_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasXiaoquId() {
		// Tests bit 1 << 22, the highest bit in use. Field 23 is the last field, and no bit above
		// it is ever tested.
		return (bitField0_ & 4194304) == 4194304;
	}

	public String getXiaoquId() {
		Object ref = xiaoquId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				xiaoquId_ = s;
			}
			return s;
		}
	}

	private ByteString getXiaoquIdBytes() {
		Object ref = xiaoquId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			xiaoquId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Sets each slot to its proto default, zero or the empty string, but leaves bitField0_
	 * untouched. On the default instance every has method therefore still returns false, while the
	 * string getters return "" instead of failing on null.
	 */
	private void initFields() {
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
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		} else {
			memoizedIsInitialized = 1;
			return true;
		}
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Called for its side effects. It memoizes the size and, through the Bytes helpers, turns
		// each set string slot into its ByteString, so the writes below reuse those bytes instead
		// of encoding twice.
		getSerializedSize();
		// Fields go out in ascending number, each only if its presence bit is on. Int fields use
		// uint32 varints, so a negative int is treated as unsigned and takes five bytes.
		if ((bitField0_ & 1) == 1) {
			output.writeUInt32(1, localId_);
		}
		if ((bitField0_ & 2) == 2) {
			output.writeUInt32(2, catentryId_);
		}
		if ((bitField0_ & 4) == 4) {
			output.writeUInt32(3, userType_);
		}
		if ((bitField0_ & 8) == 8) {
			// String fields are written as length-delimited bytes, so a slot still holding invalid
			// UTF-8 bytes is sent exactly as received.
			output.writeBytes(4, getUNameBytes());
		}
		if ((bitField0_ & 16) == 16) {
			output.writeUInt64(5, infoId_);
		}
		if ((bitField0_ & 32) == 32) {
			output.writeUInt32(6, rootcatentryId_);
		}
		if ((bitField0_ & 64) == 64) {
			output.writeBytes(7, getRootcatentryNameBytes());
		}
		if ((bitField0_ & 128) == 128) {
			output.writeBytes(8, getRootcatentryCodeBytes());
		}
		if ((bitField0_ & 256) == 256) {
			output.writeBytes(9, getCatentryNameBytes());
		}
		if ((bitField0_ & 512) == 512) {
			output.writeBytes(10, getCatentryCodeBytes());
		}
		if ((bitField0_ & 1024) == 1024) {
			output.writeUInt32(11, cityId_);
		}
		if ((bitField0_ & 2048) == 2048) {
			output.writeBytes(12, getCityNameBytes());
		}
		if ((bitField0_ & 4096) == 4096) {
			output.writeBytes(13, getCityCodeBytes());
		}
		if ((bitField0_ & 8192) == 8192) {
			output.writeUInt32(14, regionId_);
		}
		if ((bitField0_ & 16384) == 16384) {
			output.writeBytes(15, getRegionNameBytes());
		}
		if ((bitField0_ & 32768) == 32768) {
			output.writeBytes(16, getRegionCodeBytes());
		}
		if ((bitField0_ & 65536) == 65536) {
			output.writeBytes(17, getLocalNameBytes());
		}
		if ((bitField0_ & 131072) == 131072) {
			output.writeBytes(18, getLocalCodeBytes());
		}
		if ((bitField0_ & 262144) == 262144) {
			output.writeBytes(19, getXiaoquBytes());
		}
		if ((bitField0_ & 524288) == 524288) {
			output.writeBytes(20, getHouseTypeBytes());
		}
		if ((bitField0_ & 1048576) == 1048576) {
			output.writeBytes(21, getPriceBytes());
		}
		if ((bitField0_ & 2097152) == 2097152) {
			output.writeBytes(22, getTimeBytes());
		}
		if ((bitField0_ & 4194304) == 4194304) {
			output.writeBytes(23, getXiaoquIdBytes());
		}
	}

	@Override
	public int getSerializedSize() {
		// Returns the memoized size when it has already been computed. The cache is never cleared
		// in this class, so it reflects the fields as they were on the first call.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Adds tag plus payload for each set field, mirroring writeTo bit for bit so the total
		// matches the bytes written. Example: localId 150 alone costs 1 tag byte plus 2 varint
		// bytes (0x96 0x01), giving 3. Adding uName "abc" costs 1 tag byte, 1 length byte and 3
		// data bytes, giving 5 more and 8 in all.
		size = 0;
		if ((bitField0_ & 1) == 1) {
			size += CodedOutputStream.computeUInt32Size(1, localId_);
		}
		if ((bitField0_ & 2) == 2) {
			size += CodedOutputStream.computeUInt32Size(2, catentryId_);
		}
		if ((bitField0_ & 4) == 4) {
			size += CodedOutputStream.computeUInt32Size(3, userType_);
		}
		if ((bitField0_ & 8) == 8) {
			size += CodedOutputStream.computeBytesSize(4, getUNameBytes());
		}
		if ((bitField0_ & 16) == 16) {
			size += CodedOutputStream.computeUInt64Size(5, infoId_);
		}
		if ((bitField0_ & 32) == 32) {
			size += CodedOutputStream.computeUInt32Size(6, rootcatentryId_);
		}
		if ((bitField0_ & 64) == 64) {
			size += CodedOutputStream.computeBytesSize(7, getRootcatentryNameBytes());
		}
		if ((bitField0_ & 128) == 128) {
			size += CodedOutputStream.computeBytesSize(8, getRootcatentryCodeBytes());
		}
		if ((bitField0_ & 256) == 256) {
			size += CodedOutputStream.computeBytesSize(9, getCatentryNameBytes());
		}
		if ((bitField0_ & 512) == 512) {
			size += CodedOutputStream.computeBytesSize(10, getCatentryCodeBytes());
		}
		if ((bitField0_ & 1024) == 1024) {
			size += CodedOutputStream.computeUInt32Size(11, cityId_);
		}
		if ((bitField0_ & 2048) == 2048) {
			size += CodedOutputStream.computeBytesSize(12, getCityNameBytes());
		}
		if ((bitField0_ & 4096) == 4096) {
			size += CodedOutputStream.computeBytesSize(13, getCityCodeBytes());
		}
		if ((bitField0_ & 8192) == 8192) {
			size += CodedOutputStream.computeUInt32Size(14, regionId_);
		}
		if ((bitField0_ & 16384) == 16384) {
			size += CodedOutputStream.computeBytesSize(15, getRegionNameBytes());
		}
		if ((bitField0_ & 32768) == 32768) {
			// Field numbers from 16 up need a two-byte tag, because 16 shifted left by 3 gives
			// 128. So regionCode "ab" costs 2 + 1 + 2 = 5 bytes, while regionName "ab" at field 15
			// (tag 122) costs 4.
			size += CodedOutputStream.computeBytesSize(16, getRegionCodeBytes());
		}
		if ((bitField0_ & 65536) == 65536) {
			size += CodedOutputStream.computeBytesSize(17, getLocalNameBytes());
		}
		if ((bitField0_ & 131072) == 131072) {
			size += CodedOutputStream.computeBytesSize(18, getLocalCodeBytes());
		}
		if ((bitField0_ & 262144) == 262144) {
			size += CodedOutputStream.computeBytesSize(19, getXiaoquBytes());
		}
		if ((bitField0_ & 524288) == 524288) {
			size += CodedOutputStream.computeBytesSize(20, getHouseTypeBytes());
		}
		if ((bitField0_ & 1048576) == 1048576) {
			size += CodedOutputStream.computeBytesSize(21, getPriceBytes());
		}
		if ((bitField0_ & 2097152) == 2097152) {
			size += CodedOutputStream.computeBytesSize(22, getTimeBytes());
		}
		if ((bitField0_ & 4194304) == 4194304) {
			size += CodedOutputStream.computeBytesSize(23, getXiaoquIdBytes());
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Every parseFrom overload starts from an empty builder, merges the whole input and finishes
	 * with buildParsed; errors from merging propagate as the declared exception types.
	 */
	public static User$CUserPostInfoReq parseFrom(ByteString input) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	/**
	 * The ExtensionRegistryLite overloads pass the registry through to the builder's mergeFrom and
	 * otherwise follow the same flow as the plain ones.
	 */
	public static User$CUserPostInfoReq parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static User$CUserPostInfoReq parseFrom(byte[] input) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static User$CUserPostInfoReq parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static User$CUserPostInfoReq parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static User$CUserPostInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Reads one length-prefixed message, so several can follow one another on a single stream. It
	 * returns null when mergeDelimitedFrom returns false, so a caller looping over a stream must
	 * treat null as the point to stop.
	 */
	public static User$CUserPostInfoReq parseDelimitedFrom(InputStream input) throws IOException {
		UserPostInfoReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static User$CUserPostInfoReq parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		UserPostInfoReqBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static User$CUserPostInfoReq parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static User$CUserPostInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Every parse and copy method in this class starts from a builder obtained here.
	 */
	public static UserPostInfoReqBuilder newBuilder() {  return UserPostInfoReqBuilder.create(); }

	/**
	 * Returns an empty builder; unlike toBuilder, it ignores this instance's field values.
	 */
	public UserPostInfoReqBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Seeds a new builder with the prototype's fields through mergeFrom; toBuilder uses it to copy
	 * this message.
	 */
	public static UserPostInfoReqBuilder newBuilder(User$CUserPostInfoReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public UserPostInfoReqBuilder toBuilder() {
		return newBuilder(this);
	}
}
