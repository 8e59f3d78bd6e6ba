/*
 * Holds an immutable message of two optional integers, cateid_ and count_, and moves it to and
 * from the protocol buffer wire format. The static parse methods merge bytes into a fresh
 * CSignPostCountBuilder and build the message. writeTo and getSerializedSize emit each field only
 * when its bit in bitField0_ is set, then the unknown fields. The size is cached on first use and
 * never recomputed, so the fields must stay fixed once the message exists.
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
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Sign$CSignPostCount extends LegacyGeneratedMessage
    implements SignPostCountOrBuilder {
  // Use Sign$CSignPostCount.newBuilder() to construct.
  Sign$CSignPostCount(CSignPostCountBuilder builder) {
    super(builder);
  }
  /**
   * Builds only the default instance, whose fields are then set by initFields in the static block.
   * With bitField0_ left at 0, hasCateid and hasCount both report false on it.
   */
  private Sign$CSignPostCount(boolean noInit) {}
  
  private static final long serialVersionUID = 0L;
  private static final Sign$CSignPostCount defaultInstance = new Sign$CSignPostCount(true);
  static {
    defaultInstance.initFields();
  }
  public static Sign$CSignPostCount getDefaultInstance() {
    return defaultInstance;
  }
  
  public Sign$CSignPostCount getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sign.internal_static_SignPostCount_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sign.internal_static_SignPostCount_fieldAccessorTable;
  }
  
  // One presence bit per field, in field number order.
  int bitField0_;
  public static final int CATEID_FIELD_NUMBER = 1;
  int cateid_;
  /**
   * getCateid and getCount return 0 when unset, so callers check the has method to tell a sent 0
   * from a missing field.
   */
  public boolean hasCateid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getCateid() {
    return cateid_;
  }
  
  public static final int COUNT_FIELD_NUMBER = 2;
  int count_;
  public boolean hasCount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getCount() {
    return count_;
  }
  
  private void initFields() {
    cateid_ = 0;
    count_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Nothing here is required, so this always returns true. The first call stores 1 in the memo
   * byte, which starts at -1.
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
    // Computing the size first caches it, so later length-prefix or size queries do not walk the
    // fields again.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Here cateid_ is written as uint32, so a negative int is sent as its unsigned 32-bit
      // pattern: -1 takes 5 varint bytes.
      output.writeUInt32(1, cateid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, count_);
    }
    // Unknown fields kept from parsing are appended, so data this message does not declare passes
    // through unchanged.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The cached value is never reset, so a change to cateid_, count_ or bitField0_ after the
    // first call leaves it out of step with writeTo.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeUInt32Size(1, cateid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // For count_ = 5 the tag and the value each take one byte, adding 2. A count of 300 would
      // add 3.
      size += CodedOutputStream.computeUInt32Size(2, count_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static Sign$CSignPostCount parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads share one path: merge into a new builder, then buildParsed. They
    // differ only by input source and extension registry.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Sign$CSignPostCount parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignPostCount parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Sign$CSignPostCount parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignPostCount parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
             .buildParsed();
  }
  public static Sign$CSignPostCount parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static Sign$CSignPostCount parseDelimitedFrom(InputStream input)
      throws IOException {
    CSignPostCountBuilder builder = newBuilder();
    // When mergeDelimitedFrom returns false, null is returned instead of a message, which stream
    // readers use to detect the end.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Sign$CSignPostCount parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    CSignPostCountBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Sign$CSignPostCount parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Sign$CSignPostCount parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFromCodedInput(input, extensionRegistry)
             .buildParsed();
  }
  
  public static CSignPostCountBuilder newBuilder() { return CSignPostCountBuilder.create(); }
  public CSignPostCountBuilder newBuilderForType() { return newBuilder(); }
  public static CSignPostCountBuilder newBuilder(Sign$CSignPostCount prototype) {
    // Copies the prototype's values into an empty builder through mergeFrom.
    return newBuilder().mergeFrom(prototype);
  }
  public CSignPostCountBuilder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  protected CSignPostCountBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // Creates a builder tied to a parent builder, for when this message is edited as a nested
    // field.
    CSignPostCountBuilder builder = new CSignPostCountBuilder(parent);
    return builder;
  }
}
