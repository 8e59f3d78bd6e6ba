/*
 * Carries a coordinate report with four optional doubles numbered 1 to 4 and a repeated unsigned
 * 32-bit list numbered 5, written and measured in protobuf wire format. Presence of each double is
 * a bit in bitField0_, which the has methods read and which writeTo and getSerializedSize test
 * before writing or counting that field; the list has no bit and counts as present when non-empty.
 * writeTo first calls getSerializedSize to fill the size cache, then writes fields in field-number
 * order. Parsing goes through a fresh ReportCoordinateReqBuilder, and the shared default instance
 * holds zeros and an empty list.
 */
package com.belnotec.protocol;

public final class User$CReportCoordinateReq extends LegacyMessageLite<User$CReportCoordinateReq, ReportCoordinateReqBuilder>
    implements ReportCoordinateReqOrBuilder {
  // Use newBuilder() to construct.
  User$CReportCoordinateReq(ReportCoordinateReqBuilder builder) {
    super(builder);
  }
  private User$CReportCoordinateReq(boolean noInit) {}
  
  private static final User$CReportCoordinateReq defaultInstance;
  public static User$CReportCoordinateReq getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CReportCoordinateReq getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Presence bits: 0x1 bdLat, 0x2 bdLon, 0x4 ggLat, 0x8 ggLon. It is package-private and not
   * assigned in this class, so it stays 0 unless same-package code sets it, and with 0 no double
   * is written.
   */
  int bitField0_;
  // optional double bdLat = 1;
  public static final int BD_LAT_FIELD_NUMBER = 1;
  double bdLat_;
  public boolean hasBdLat() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the stored value whether or not hasBdLat is true; an unset value reads 0.0, so only
   * hasBdLat separates an explicit 0.0 from absence. The other three getters follow the same rule.
   */
  public double getBdLat() {
    return bdLat_;
  }
  
  // optional double bdLon = 2;
  public static final int BD_LON_FIELD_NUMBER = 2;
  double bdLon_;
  public boolean hasBdLon() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public double getBdLon() {
    return bdLon_;
  }
  
  // optional double ggLat = 3;
  public static final int GG_LAT_FIELD_NUMBER = 3;
  double ggLat_;
  public boolean hasGgLat() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public double getGgLat() {
    return ggLat_;
  }
  
  // optional double ggLon = 4;
  public static final int GG_LON_FIELD_NUMBER = 4;
  double ggLon_;
  public boolean hasGgLon() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public double getGgLon() {
    return ggLon_;
  }
  
  // repeated uint32 userType = 5;
  public static final int USERTYPE_FIELD_NUMBER = 5;
  /**
   * No presence bit: an empty list means the field is absent and nothing is written. uint32 values
   * live in Java ints, so values above Integer.MAX_VALUE read back as negative numbers.
   */
  java.util.List<java.lang.Integer> userType_;
  public java.util.List<java.lang.Integer>
      getUserTypeList() {
    // Returns the internal list itself rather than a copy; on the default instance it is the
    // immutable empty list set in initFields.
    return userType_;
  }
  public int getUserTypeCount() {
    return userType_.size();
  }
  public int getUserType(int index) {
    // Unboxes the element; an index outside 0 to count minus 1 throws IndexOutOfBoundsException
    // from List.get.
    return userType_.get(index);
  }
  
  /**
   * Only the static initializer calls this, so these zeros and the empty list are the default
   * instance's field values.
   */
  private void initFields() {
    bdLat_ = 0D;
    bdLon_ = 0D;
    ggLat_ = 0D;
    ggLon_ = 0D;
    userType_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache first; the returned size is not needed here because each field is
    // written directly below.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeDouble(1, bdLat_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeDouble(2, bdLon_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeDouble(3, ggLat_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeDouble(4, ggLon_);
    }
    // Every element gets its own tag, unpacked, matching the one tag byte per element that
    // getSerializedSize counts.
    for (int i = 0; i < userType_.size(); i++) {
      output.writeUInt32(5, userType_.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each present double costs 9 bytes: one tag byte for fields 1 to 4 plus 8 fixed bytes, so
      // all four present gives 36.
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(1, bdLat_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(2, bdLon_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(3, ggLat_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(4, ggLon_);
    }
    {
      // Sums varint payload sizes: for userType [3, 300], 3 takes 1 byte and 300 takes 2, so
      // dataSize is 3.
      int dataSize = 0;
      for (int i = 0; i < userType_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(userType_.get(i));
      }
      size += dataSize;
      // Adds one tag byte per element, since field 5 with varint wire type fits in a one-byte tag;
      // the example above totals 3 + 2 = 5 bytes.
      size += 1 * getUserTypeList().size();
    }
    // The cached size assumes the fields do not change after the first call; a later change would
    // not update the stored value.
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static User$CReportCoordinateReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CReportCoordinateReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CReportCoordinateReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CReportCoordinateReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CReportCoordinateReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CReportCoordinateReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  public static User$CReportCoordinateReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    ReportCoordinateReqBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom returns null instead of throwing, so a reader of
    // length-prefixed messages can stop there.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CReportCoordinateReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    ReportCoordinateReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CReportCoordinateReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CReportCoordinateReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  
  public static ReportCoordinateReqBuilder newBuilder() { return ReportCoordinateReqBuilder.create(); }
  public ReportCoordinateReqBuilder newBuilderForType() { return newBuilder(); }
  public static ReportCoordinateReqBuilder newBuilder(User$CReportCoordinateReq prototype) {
    // Copies the prototype's fields and presence into a new builder through mergeFrom; toBuilder
    // uses this with the current instance.
    return newBuilder().mergeFrom(prototype);
  }
  public ReportCoordinateReqBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load; initFields must follow construction so the default instance has its
    // zeros and an empty, non-null list.
    defaultInstance = new User$CReportCoordinateReq(true);
    defaultInstance.initFields();
  }
}
