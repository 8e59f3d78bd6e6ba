/*
 * Defines a request message with eleven optional fields: old and new city, area and biz ids, a new
 * business name, minimum and maximum prices, a broker-type enum and a VIP flag. bitField0_ holds
 * one presence bit per field. The has-methods test that bit, and writeTo and getSerializedSize
 * emit only fields whose bit is set, in field-number order. The business name is stored as a
 * String or a ByteString and converted lazily in either direction. Instances come from a builder,
 * directly or through the parse methods, with a shared default instance set up in the static
 * block.
 */
package com.belnotec.protocol;

public  final class User$CSetBrokerParamReq extends LegacyMessageLite<User$CSetBrokerParamReq, User$CSetBrokerParamReqBuilder>
    implements User$CSetBrokerParamReqOrBuilder {
  // Use User$CSetBrokerParamReq.newBuilder() to construct.
  User$CSetBrokerParamReq(User$CSetBrokerParamReqBuilder builder) {
    // Passes the builder on to LegacyMessageLite; the fields below are package-private, so code in
    // the same package can fill them.
    super(builder);
  }
  /**
   * Only the static block calls this, making the default instance, whose fields are then set by
   * initFields.
   */
  private User$CSetBrokerParamReq(boolean noInit) {}
  
  /**
   * Assigned once, in the static block at the end of the class.
   */
  private static final User$CSetBrokerParamReq defaultInstance;
  public static User$CSetBrokerParamReq getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CSetBrokerParamReq getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Bit n-1 marks field number n as present. For example, 0x00000400 (1 << 10) is isvip, field 11.
   * A getter can still return a value while its has-method is false, because the serialization
   * methods check this bit, not the value.
   */
  int bitField0_;
  // optional uint32 oldcityid = 1;
  public  static final int OLDCITYID_FIELD_NUMBER = 1;
  /**
   * A uint32 kept in a signed int, so values from 2^31 upward read back as negative from
   * getOldcityid; the same holds for the other uint32 fields.
   */
  int oldcityid_;
  public boolean hasOldcityid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getOldcityid() {
    return oldcityid_;
  }
  
  // optional uint32 oldareaid = 2;
  public  static final int OLDAREAID_FIELD_NUMBER = 2;
  int oldareaid_;
  public boolean hasOldareaid() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getOldareaid() {
    return oldareaid_;
  }
  
  // optional uint32 oldbizid = 3;
  public  static final int OLDBIZID_FIELD_NUMBER = 3;
  int oldbizid_;
  public boolean hasOldbizid() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getOldbizid() {
    return oldbizid_;
  }
  
  // optional uint32 newcityid = 4;
  public  static final int NEWCITYID_FIELD_NUMBER = 4;
  int newcityid_;
  public boolean hasNewcityid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getNewcityid() {
    return newcityid_;
  }
  
  // optional uint32 newareaid = 5;
  public  static final int NEWAREAID_FIELD_NUMBER = 5;
  int newareaid_;
  public boolean hasNewareaid() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getNewareaid() {
    return newareaid_;
  }
  
  // optional uint32 newbizid = 6;
  public  static final int NEWBIZID_FIELD_NUMBER = 6;
  int newbizid_;
  public boolean hasNewbizid() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public int getNewbizid() {
    return newbizid_;
  }
  
  // optional string newbusinessname = 7;
  public  static final int NEWBUSINESSNAME_FIELD_NUMBER = 7;
  /**
   * Holds either a String or a ByteString. Each accessor below swaps in the form it produces, so
   * later calls skip the conversion.
   */
  java.lang.Object newbusinessname_;
  public boolean hasNewbusinessname() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public String getNewbusinessname() {
    java.lang.Object ref = newbusinessname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
      // ByteString stays, so writeTo still emits the exact bytes received, and every call decodes
      // again.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        newbusinessname_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getNewbusinessnameBytes() {
    java.lang.Object ref = newbusinessname_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      // Replaces the String with its UTF-8 bytes. getSerializedSize triggers this before writeTo,
      // which then reuses the stored bytes.
      newbusinessname_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional uint32 pricemin = 8;
  public  static final int PRICEMIN_FIELD_NUMBER = 8;
  int pricemin_;
  public boolean hasPricemin() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public int getPricemin() {
    return pricemin_;
  }
  
  // optional uint32 pricemax = 9;
  public  static final int PRICEMAX_FIELD_NUMBER = 9;
  int pricemax_;
  public boolean hasPricemax() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public int getPricemax() {
    return pricemax_;
  }
  
  // optional EConstUserBrokerType usertype = 10;
  public  static final int USERTYPE_FIELD_NUMBER = 10;
  /**
   * Serialized by its getNumber(), so the wire carries the enum's numeric value, not its name.
   */
  User$EConstUserBrokerType usertype_;
  public boolean hasUsertype() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public User$EConstUserBrokerType getUsertype() {
    return usertype_;
  }
  
  // optional bool isvip = 11;
  public  static final int ISVIP_FIELD_NUMBER = 11;
  boolean isvip_;
  public boolean hasIsvip() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public boolean getIsvip() {
    return isvip_;
  }
  
  /**
   * Sets zeros, an empty name, false and BROKER_TYPE_ZUFANG; in this class only the static block
   * calls it.
   */
  private void initFields() {
    oldcityid_ = 0;
    oldareaid_ = 0;
    oldbizid_ = 0;
    newcityid_ = 0;
    newareaid_ = 0;
    newbizid_ = 0;
    newbusinessname_ = "";
    pricemin_ = 0;
    pricemax_ = 0;
    usertype_ = User$EConstUserBrokerType.BROKER_TYPE_ZUFANG;
    isvip_ = false;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // No field is required, so the check always succeeds, and the byte only caches that answer.
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // The size pass runs first. Besides caching the size, it turns a String business name into
    // bytes, which the write of field 7 then reuses.
    getSerializedSize();
    // Fields go out in ascending field-number order, each guarded by its bit. For example,
    // bitField0_ = 0x41 writes only fields 1 and 7.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, oldcityid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, oldareaid_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt32(3, oldbizid_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt32(4, newcityid_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt32(5, newareaid_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeUInt32(6, newbizid_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // Written from the cached ByteString, so a name that arrived as invalid UTF-8 goes back out
      // byte for byte.
      output.writeBytes(7, getNewbusinessnameBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeUInt32(8, pricemin_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeUInt32(9, pricemax_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      // Only the enum's number is written, as a varint.
      output.writeEnum(10, usertype_.getNumber());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeBool(11, isvip_);
    }
  }
  
  /**
   * -1 means not yet computed; after the first computation, every call returns the stored value.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Worked case: with only oldcityid_ = 150 present, the field-1 tag takes one byte and 150
    // takes two varint bytes, so size is 3.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, oldcityid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, oldareaid_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(3, oldbizid_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(4, newcityid_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(5, newareaid_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(6, newbizid_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // Counts the tag, a varint length and the UTF-8 bytes; an empty name still costs 2 bytes
      // when its bit is set.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getNewbusinessnameBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(8, pricemin_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(9, pricemax_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      // The cost depends on the enum's numeric value, because that number is encoded as a varint.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(10, usertype_.getNumber());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      // Adds 2 bytes: a one-byte tag for field 11 plus one byte for the bool.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(11, isvip_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  
  public static User$CSetBrokerParamReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload merges the given ByteString, array or stream into a fresh builder
    // and returns build(); read and parse errors surface as the declared exceptions.
    return newBuilder().mergeFrom(data).build();
  }
  public static User$CSetBrokerParamReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .build();
  }
  public static User$CSetBrokerParamReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).build();
  }
  public static User$CSetBrokerParamReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .build();
  }
  public static User$CSetBrokerParamReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).build();
  }
  public static User$CSetBrokerParamReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .build();
  }
  public static User$CSetBrokerParamReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {    
    User$CSetBrokerParamReqBuilder builder = newBuilder();
    // Returns null when the builder's mergeDelimitedFrom reports false, so a caller reading
    // several messages from one stream must check for null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.build();
    } else {
      return null;
    }
  }
  public static User$CSetBrokerParamReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {    
    User$CSetBrokerParamReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.build();
    } else {
      return null;
    }
  }
  public static User$CSetBrokerParamReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).build();
  }
  public static User$CSetBrokerParamReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .build();
  }
  
  /**
   * All builder creation goes through this factory, including newBuilderForType and toBuilder.
   */
  public static User$CSetBrokerParamReqBuilder newBuilder() { return User$CSetBrokerParamReqBuilder.create(); }
  public User$CSetBrokerParamReqBuilder newBuilderForType() { return newBuilder(); }
  public static User$CSetBrokerParamReqBuilder newBuilder(User$CSetBrokerParamReq prototype) {
    // Starts from an empty builder and merges in the prototype's fields.
    return newBuilder().mergeFrom(prototype);
  }
  public User$CSetBrokerParamReqBuilder toBuilder() { return newBuilder(this); }
  
  
  static {
    // Made with the private constructor and then filled by initFields, so the default holds every
    // field default with no presence bits set.
    defaultInstance = new User$CSetBrokerParamReq(true);
    defaultInstance.initFields();
  }
}
