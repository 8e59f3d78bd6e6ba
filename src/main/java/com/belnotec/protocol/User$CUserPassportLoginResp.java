/*
 * Holds an immutable protocol-buffers message with three optional fields (an unsigned 64-bit uid,
 * raw cookie bytes and a UTF-8 response string) and converts it to and from the wire format. Each
 * field's presence is tracked by one bit in bitField0_, and both getSerializedSize and writeTo
 * test those bits, so unset fields are neither counted nor written. Every static parse method
 * creates a new builder, merges the input into it and calls buildParsed. Instances otherwise come
 * from a builder or from the shared default instance set up in the static block. The response
 * string is stored as either a String or a ByteString and is converted lazily between the two
 * forms.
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
import java.io.ObjectStreamException;

public final class User$CUserPassportLoginResp extends LegacyMessageLite<User$CUserPassportLoginResp, User$CUserPassportLoginRespBuilder> implements
    User$CUserPassportLoginRespOrBuilder {
  // Use CUserPassportLoginResp.newBuilder() to construct.
  User$CUserPassportLoginResp(User$CUserPassportLoginRespBuilder builder) {
    super(builder);
  }
  /**
   * Leaves every field at its Java zero value without calling initFields; the static block calls
   * initFields right after using this constructor.
   */
  private User$CUserPassportLoginResp(boolean noInit) {}
  
  /**
   * Shared instance with all fields at their defaults and no presence bits set; it is assigned
   * once, in the static block.
   */
  private static final User$CUserPassportLoginResp defaultInstance;
  public static User$CUserPassportLoginResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CUserPassportLoginResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Presence bits are 0x1 for uid, 0x2 for cookie and 0x4 for resp_data; the getters return the
   * stored value even when the bit is clear, so only the has methods tell an unset field from a
   * default.
   */
  int bitField0_;
  // optional uint64 uid = 1;
  public static final int UID_FIELD_NUMBER = 1;
  long uid_;
  public boolean hasUid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public long getUid() {
    return uid_;
  }
  
  // optional bytes cookie = 2;
  public static final int COOKIE_FIELD_NUMBER = 2;
  ByteString cookie_;
  public boolean hasCookie() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public ByteString getCookie() {
    return cookie_;
  }
  
  // optional string resp_data = 3;
  public static final int RESP_DATA_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString; getRespData and getRespDataBytes replace it with the
   * form they return, so repeated calls skip the conversion.
   */
  Object respData_;
  public boolean hasRespData() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getRespData() {
    Object ref = respData_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only for valid UTF-8; for invalid bytes the
      // replacement-character decoding is returned but the raw bytes stay stored, so serialising
      // writes the original bytes unchanged.
      if (Internal.isValidUtf8(bs)) {
        respData_ = s;
      }
      return s;
    }
  }
  /**
   * Supplies the encoded form used by getSerializedSize and writeTo; the first call on a String
   * value stores the encoded bytes in its place.
   */
  private ByteString getRespDataBytes() {
    Object ref = respData_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      respData_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  /**
   * Sets the defaults (zero, empty bytes, empty string) without touching bitField0_, so all three
   * has methods still report false.
   */
  private void initFields() {
    uid_ = 0L;
    cookie_ = ByteString.EMPTY;
    respData_ = "";
  }
  /**
   * -1 means not yet computed, 1 true and 0 false; with no required fields the check always ends
   * as true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before any bytes go out; the
    // returned value is not used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, uid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, cookie_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getRespDataBytes());
    }
  }
  
  /**
   * -1 until first computed; later calls return the cached value without reading the fields again.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A present uid adds its tag plus its varint: uid 300 under tag 1 takes 1 tag byte and 2
      // value bytes, 3 in all.
      size += CodedOutputStream
        .computeUInt64Size(1, uid_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // A bytes field adds its tag, a varint length and the payload: a 5-byte cookie costs 1 + 1 +
      // 5 = 7 bytes.
      size += CodedOutputStream
        .computeBytesSize(2, cookie_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getRespDataBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }
  
  public static User$CUserPassportLoginResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload follows this route: merge into a fresh builder, then buildParsed;
    // malformed input surfaces as the declared exception.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserPassportLoginResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserPassportLoginResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserPassportLoginResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserPassportLoginResp parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserPassportLoginResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserPassportLoginResp parseDelimitedFrom(InputStream input)
      throws IOException {
    User$CUserPassportLoginRespBuilder builder = newBuilder();
    // When mergeDelimitedFrom returns false, null is returned instead of a message, so callers
    // reading length-prefixed messages from a stream must check for null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserPassportLoginResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    User$CUserPassportLoginRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserPassportLoginResp parseFrom(CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserPassportLoginResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static User$CUserPassportLoginRespBuilder newBuilder() { return User$CUserPassportLoginRespBuilder.create(); }
  public User$CUserPassportLoginRespBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Copies a prototype by merging it into an empty builder, so the builder starts with the
   * prototype's field values.
   */
  public static User$CUserPassportLoginRespBuilder newBuilder(User$CUserPassportLoginResp prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public User$CUserPassportLoginRespBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load: builds the default instance with the no-init constructor, then
    // gives it its defaults.
    defaultInstance = new User$CUserPassportLoginResp(true);
    defaultInstance.initFields();
  }
}
