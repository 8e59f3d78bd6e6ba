/*
 * Holds an immutable message of four optional fields, an int id, a text name, a 64-bit time value
 * and an int flag, and converts it to and from the protocol buffer wire format. Parsing runs
 * through a fresh CSignInfoBuilder. Serialization writes only the fields whose bitField0_ bit is
 * set, in field number order, followed by the unknown fields. The size is cached once and
 * vilageName_ changes form on access, so an instance must stay unchanged after construction.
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

public final class Sign$CSignInfo extends LegacyGeneratedMessage
    implements SignInfoOrBuilder {
  // Use Sign$CSignInfo.newBuilder() to construct.
  Sign$CSignInfo(CSignInfoBuilder builder) {
    super(builder);
  }
  /**
   * Serves only the static default instance. The fields get their values from initFields in the
   * static block, and bitField0_ stays 0, so no has method reports a field there.
   */
  private Sign$CSignInfo(boolean noInit) {}
  
  private static final long serialVersionUID = 0L;
  private static final Sign$CSignInfo defaultInstance = new Sign$CSignInfo(true);
  static {
    defaultInstance.initFields();
  }
  public static Sign$CSignInfo getDefaultInstance() {
    return defaultInstance;
  }
  
  public Sign$CSignInfo getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sign.internal_static_SignInfo_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sign.internal_static_SignInfo_fieldAccessorTable;
  }
  
  // One presence bit per field, in field number order.
  int bitField0_;
  public static final int VILAGE_ID_FIELD_NUMBER = 1;
  int vilageId_;
  /**
   * The getters return 0 or "" for unset fields, so only the has methods show whether a value was
   * really sent.
   */
  public boolean hasVilageId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getVilageId() {
    return vilageId_;
  }
  
  public static final int VILAGE_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString, and the getters below convert and cache between the
   * two.
   */
  Object vilageName_;
  public boolean hasVilageName() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getVilageName() {
    Object ref = vilageName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // The String replaces the bytes only when the bytes are valid UTF-8. Otherwise the raw bytes
      // are kept for reserialization and are decoded again on every call.
      if (Internal.isValidUtf8(bs)) {
        vilageName_ = s;
      }
      return s;
    }
  }
  public ByteString getVilageNameBytes() {
    Object ref = vilageName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      // Caching the encoding lets writeTo and getSerializedSize, which both call this method,
      // share one conversion.
      vilageName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int SIGN_TIME_FIELD_NUMBER = 3;
  long signTime_;
  public boolean hasSignTime() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public long getSignTime() {
    return signTime_;
  }
  
  public static final int SIGNED_FIELD_NUMBER = 4;
  int signed_;
  public boolean hasSigned() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getSigned() {
    return signed_;
  }
  
  private void initFields() {
    vilageId_ = 0;
    vilageName_ = "";
    signTime_ = 0L;
    signed_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Always true, because no field is required. The result is kept in memoizedIsInitialized, where
   * -1 means not yet checked.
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
    // Fills memoizedSerializedSize before writing, so later length queries reuse the cached value.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, vilageId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getVilageNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // signTime_ is written as a signed 64-bit varint: a value of 1 takes 1 byte after its tag,
      // while a negative value takes 10.
      output.writeInt64(3, signTime_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt32(4, signed_);
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The cache has no reset, so any change to a field or to bitField0_ after this point makes the
    // cached size wrong.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeUInt32Size(1, vilageId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Counts tag, length prefix and UTF-8 bytes: a two-byte name adds 1 + 1 + 2 = 4.
      size += CodedOutputStream.computeBytesSize(2, getVilageNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeInt64Size(3, signTime_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeUInt32Size(4, signed_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static Sign$CSignInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload merges into a new builder and then calls buildParsed. Only the input
    // type and registry differ between them.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Sign$CSignInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Sign$CSignInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignInfo parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
             .buildParsed();
  }
  public static Sign$CSignInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    CSignInfoBuilder builder = newBuilder();
    // Returns null instead of throwing when mergeDelimitedFrom reports false, so stream readers
    // test for null at the end.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Sign$CSignInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    CSignInfoBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Sign$CSignInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Sign$CSignInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFromCodedInput(input, extensionRegistry)
             .buildParsed();
  }
  
  public static CSignInfoBuilder newBuilder() { return CSignInfoBuilder.create(); }
  public CSignInfoBuilder newBuilderForType() { return newBuilder(); }
  public static CSignInfoBuilder newBuilder(Sign$CSignInfo prototype) {
    // Starts the builder from the prototype's values by merging them into an empty builder.
    return newBuilder().mergeFrom(prototype);
  }
  public CSignInfoBuilder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  protected CSignInfoBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    CSignInfoBuilder builder = new CSignInfoBuilder(parent);
    return builder;
  }
}
