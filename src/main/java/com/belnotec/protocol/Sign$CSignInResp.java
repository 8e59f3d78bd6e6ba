/*
 * Holds an immutable response message of eight optional fields, seven integers and one text field,
 * and moves it to and from the protocol buffer wire format. The static parse methods feed bytes
 * into a fresh CSignInRespBuilder and build the result. writeTo and getSerializedSize walk the
 * fields in number order, emit only those whose bit in bitField0_ is set, then add the retained
 * unknown fields. The size is cached on first use and awardDay_ switches between String and
 * ByteString as it is read, so an instance must not change once built.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Sign$CSignInResp extends LegacyGeneratedMessage
    implements SignInRespOrBuilder {
  // Use Sign$CSignInResp.newBuilder() to construct.
  Sign$CSignInResp(CSignInRespBuilder builder) {
    super(builder);
  }
  /**
   * Used only for the shared default instance. It skips the builder, so the fields stay at Java
   * defaults until the static block runs initFields. bitField0_ stays 0, so every has method on
   * the default answers false.
   */
  private Sign$CSignInResp(boolean noInit) {}
  
  private static final long serialVersionUID = 0L;
  private static final Sign$CSignInResp defaultInstance = new Sign$CSignInResp(true);
  static {
    defaultInstance.initFields();
  }
  public static Sign$CSignInResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public Sign$CSignInResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sign.internal_static_SignInResp_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sign.internal_static_SignInResp_fieldAccessorTable;
  }
  
  // One presence bit per field, in field number order.
  int bitField0_;
  public static final int SIGN_DAY_COUNT_FIELD_NUMBER = 1;
  int signDayCount_;
  /**
   * Each getter returns the stored value even when the field was never set, giving the 0 from
   * initFields. A caller that must tell an explicit 0 from absence checks the matching has method
   * first.
   */
  public boolean hasSignDayCount() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getSignDayCount() {
    return signDayCount_;
  }
  
  public static final int RANK_FIELD_NUMBER = 2;
  int rank_;
  public boolean hasRank() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getRank() {
    return rank_;
  }
  
  public static final int REMAIN_SIGN_COUNT_FIELD_NUMBER = 3;
  int remainSignCount_;
  public boolean hasRemainSignCount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getRemainSignCount() {
    return remainSignCount_;
  }
  
  public static final int VILAGE_SIGN_COUNT_FIELD_NUMBER = 4;
  int vilageSignCount_;
  public boolean hasVilageSignCount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getVilageSignCount() {
    return vilageSignCount_;
  }
  
  public static final int AWARD_DAY_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a ByteString. The two getters below swap the cached form on demand,
   * so code that reads this field directly must handle both types.
   */
  Object awardDay_;
  public boolean hasAwardDay() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public String getAwardDay() {
    Object ref = awardDay_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
      // bytes stay in place, so reserializing writes them back unchanged, and each call decodes
      // them again.
      if (Internal.isValidUtf8(bs)) {
        awardDay_ = s;
      }
      return s;
    }
  }
  public ByteString getAwardDayBytes() {
    Object ref = awardDay_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      // writeTo and getSerializedSize both call this method, so caching the encoded bytes means
      // the string is encoded once. awardDay_ then holds a ByteString until getAwardDay converts
      // it back.
      awardDay_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int CUR_MONEY_FIELD_NUMBER = 6;
  int curMoney_;
  public boolean hasCurMoney() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public int getCurMoney() {
    return curMoney_;
  }
  
  public static final int TOTAL_MONEY_FIELD_NUMBER = 7;
  int totalMoney_;
  public boolean hasTotalMoney() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public int getTotalMoney() {
    return totalMoney_;
  }
  
  public static final int CATEID_FIELD_NUMBER = 8;
  int cateid_;
  public boolean hasCateid() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public int getCateid() {
    return cateid_;
  }
  
  private void initFields() {
    signDayCount_ = 0;
    rank_ = 0;
    remainSignCount_ = 0;
    vilageSignCount_ = 0;
    awardDay_ = "";
    curMoney_ = 0;
    totalMoney_ = 0;
    cateid_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is required, so the answer is always true. The memo byte uses -1 for not yet checked
   * and 1 for initialized.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    } else {
      memoizedIsInitialized = 1;
      return true;
    }
  }
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before any byte is written, so a later size request, such as a length
    // prefix in delimited output, reuses it. It also leaves awardDay_ in ByteString form when that
    // field is set.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, signDayCount_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, rank_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt32(3, remainSignCount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt32(4, vilageSignCount_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getAwardDayBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeUInt32(6, curMoney_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeUInt32(7, totalMoney_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      // cateid_ is written as signed int32, while the other integers use uint32. A negative value
      // such as -1 then takes a 10-byte varint instead of 5, and getSerializedSize makes the same
      // choice.
      output.writeInt32(8, cateid_);
    }
    // Fields that were read during parsing but are not declared here are written after the known
    // ones, so they survive a round trip.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The cache is never cleared, so the fields and bitField0_ must not change after the first
    // call, or this size and writeTo's output disagree.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each term counts a tag plus a varint. For signDayCount_ = 300 the field-1 tag takes 1 byte
      // and 300 takes 2, adding 3.
      size += CodedOutputStream.computeUInt32Size(1, signDayCount_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeUInt32Size(2, rank_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeUInt32Size(3, remainSignCount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeUInt32Size(4, vilageSignCount_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      // Adds tag, length prefix and bytes: an awardDay_ of "abc" adds 1 + 1 + 3 = 5.
      size += CodedOutputStream.computeBytesSize(5, getAwardDayBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream.computeUInt32Size(6, curMoney_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream.computeUInt32Size(7, totalMoney_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream.computeInt32Size(8, cateid_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static Sign$CSignInResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload merges its input into a fresh builder and finishes with
    // buildParsed. The overloads differ only in input source and extension registry.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Sign$CSignInResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignInResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Sign$CSignInResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignInResp parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
             .buildParsed();
  }
  public static Sign$CSignInResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignInResp parseDelimitedFrom(InputStream input)
      throws IOException {
    CSignInRespBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom yields null rather than an exception. Callers that
    // read a run of length-prefixed messages test for null to find the end.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Sign$CSignInResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    CSignInRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Sign$CSignInResp parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Sign$CSignInResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFromCodedInput(input, extensionRegistry)
             .buildParsed();
  }
  
  public static CSignInRespBuilder newBuilder() { return CSignInRespBuilder.create(); }
  public CSignInRespBuilder newBuilderForType() { return newBuilder(); }
  public static CSignInRespBuilder newBuilder(Sign$CSignInResp prototype) {
    // The new builder starts from the prototype's values by merging them into an empty builder.
    return newBuilder().mergeFrom(prototype);
  }
  public CSignInRespBuilder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  protected CSignInRespBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // Creates a builder tied to a parent, for when this message is edited as a nested field of
    // another builder.
    CSignInRespBuilder builder = new CSignInRespBuilder(parent);
    return builder;
  }
}
