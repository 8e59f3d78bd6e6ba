/*
 * Holds one optional unsigned number and two optional strings, with presence tracked by bits 0x01,
 * 0x02 and 0x04 of bitField0_. Each string field is stored as either a String or a protobuf
 * ByteString and switches lazily: the public getter decodes UTF-8 bytes into text, the private
 * bytes getter encodes text into bytes, and each caches its result back into the field.
 * Serialization sends both strings as length-delimited bytes taken from the bytes getters. Parsing
 * and copying go through the builder, and a default instance with empty strings and no presence
 * bits is created at class load.
 */
package com.belnotec.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class User$CInfoValue extends LegacyMessageLite<User$CInfoValue, CInfoValueBuilder> implements
		CInfoValueOrBuilder {
// Use User$CInfoValue.newBuilder() to construct.
 User$CInfoValue(CInfoValueBuilder builder) {
  super(builder);
}
private User$CInfoValue(boolean noInit) {}

private static final User$CInfoValue defaultInstance;
public static User$CInfoValue getDefaultInstance() {
  return defaultInstance;
}

public User$CInfoValue getDefaultInstanceForType() {
  return defaultInstance;
}

int bitField0_;
// optional uint32 field = 1;
public static final int FIELD_FIELD_NUMBER = 1;
int field_;
public boolean hasField() {
  return ((bitField0_ & 0x00000001) == 0x00000001);
}
public int getField() {
  return field_;
}

// optional string info_value = 2;
public static final int INFO_VALUE_FIELD_NUMBER = 2;
/**
 * Holds either a String or a ByteString; any code reading it must handle both, and the getters
 * below may replace one form with the other.
 */
Object infoValue_;
public boolean hasInfoValue() {
  return ((bitField0_ & 0x00000002) == 0x00000002);
}
/**
 * Returns a stored String directly; otherwise decodes the bytes as UTF-8 and caches the String
 * only when the bytes are valid UTF-8, so invalid input keeps its original bytes for writing out
 * and is decoded again on each call.
 */
public String getInfoValue() {
  Object ref = infoValue_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    com.google.protobuf.ByteString bs = 
        (com.google.protobuf.ByteString) ref;
    String s = bs.toStringUtf8();
    if (com.google.protobuf.Internal.isValidUtf8(bs)) {
      infoValue_ = s;
    }
    return s;
  }
}
/**
 * Encodes a stored String as UTF-8 and keeps the ByteString in its place, so a later getInfoValue
 * decodes it again; writeTo and getSerializedSize take the bytes they need from here.
 */
private com.google.protobuf.ByteString getInfoValueBytes() {
  Object ref = infoValue_;
  if (ref instanceof String) {
    com.google.protobuf.ByteString b = 
        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
    infoValue_ = b;
    return b;
  } else {
    return (com.google.protobuf.ByteString) ref;
  }
}

// optional string old_info_value = 3;
public static final int OLD_INFO_VALUE_FIELD_NUMBER = 3;
Object oldInfoValue_;
public boolean hasOldInfoValue() {
  return ((bitField0_ & 0x00000004) == 0x00000004);
}
/**
 * Same lazy decoding and validity check as getInfoValue, applied to oldInfoValue_.
 */
public String getOldInfoValue() {
  Object ref = oldInfoValue_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    com.google.protobuf.ByteString bs = 
        (com.google.protobuf.ByteString) ref;
    String s = bs.toStringUtf8();
    if (com.google.protobuf.Internal.isValidUtf8(bs)) {
      oldInfoValue_ = s;
    }
    return s;
  }
}
/**
 * Same String-to-ByteString conversion as getInfoValueBytes, used for field 3 when sizing and
 * writing.
 */
private com.google.protobuf.ByteString getOldInfoValueBytes() {
  Object ref = oldInfoValue_;
  if (ref instanceof String) {
    com.google.protobuf.ByteString b = 
        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
    oldInfoValue_ = b;
    return b;
  } else {
    return (com.google.protobuf.ByteString) ref;
  }
}

/**
 * Empty strings and zero are what the getters return for absent fields; bitField0_ is left at
 * zero.
 */
private void initFields() {
  field_ = 0;
  infoValue_ = "";
  oldInfoValue_ = "";
}
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1) return isInitialized == 1;

  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // When the size is first computed here, the bytes getters turn any present String fields into
  // ByteString, so the writes below reuse those encoded bytes instead of encoding again.
  getSerializedSize();
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    output.writeUInt32(1, field_);
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    output.writeBytes(2, getInfoValueBytes());
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    output.writeBytes(3, getOldInfoValueBytes());
  }
}

/**
 * Computed once and never reset, so it matches the output only while the field values and presence
 * bits stay as they were at the first call.
 */
private int memoizedSerializedSize = -1;
@Override
public int getSerializedSize() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  // Example: with field set to 7 and info value "abc" present, the uint32 takes one tag byte plus
  // one value byte and the string takes one tag byte, one length byte and three data bytes, for 7
  // in total.
  size = 0;
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    size += CodedOutputStream.computeUInt32Size(1, field_);
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    size += CodedOutputStream.computeBytesSize(2, getInfoValueBytes());
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    size += CodedOutputStream.computeBytesSize(3, getOldInfoValueBytes());
  }
  memoizedSerializedSize = size;
  return size;
}

@Override
protected Object writeReplace()
		throws java.io.ObjectStreamException {
	return super.writeReplace();
}

public static User$CInfoValue parseFrom(com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data).buildParsed();
}
public static User$CInfoValue parseFrom(com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
}
public static User$CInfoValue parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data).buildParsed();
}
public static User$CInfoValue parseFrom(byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
}
public static User$CInfoValue parseFrom(InputStream input)
    throws IOException {
  return newBuilder().mergeFrom(input).buildParsed();
}
public static User$CInfoValue parseFrom(InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
}
/**
 * Returns null instead of a message when the builder's mergeDelimitedFrom returns false; the
 * registry overload below behaves the same.
 */
public static User$CInfoValue parseDelimitedFrom(InputStream input)
    throws IOException {
	CInfoValueBuilder builder = newBuilder();
  if (builder.mergeDelimitedFrom(input)) {
    return builder.buildParsed();
  } else {
    return null;
  }
}
public static User$CInfoValue parseDelimitedFrom(
    InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  CInfoValueBuilder builder = newBuilder();
  if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
    return builder.buildParsed();
  } else {
    return null;
  }
}
public static User$CInfoValue parseFrom(com.google.protobuf.CodedInputStream input)
    throws IOException {
  return newBuilder().mergeFrom(input).buildParsed();
}
public static User$CInfoValue parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return newBuilder().mergeFrom(input, extensionRegistry)
           .buildParsed();
}

public static CInfoValueBuilder newBuilder() { return CInfoValueBuilder.create(); }
public CInfoValueBuilder newBuilderForType() { return newBuilder(); }
/**
 * Fills a new builder from the prototype through mergeFromMessage; toBuilder passes the current
 * message here.
 */
public static CInfoValueBuilder newBuilder(User$CInfoValue prototype) {
  return newBuilder().mergeFromMessage(prototype);
}
@Override
public CInfoValueBuilder toBuilder() { return newBuilder(this); }

static {
  // Uses the no-init constructor, so initFields must run to give the string fields their empty
  // defaults rather than null.
  defaultInstance = new User$CInfoValue(true);
  defaultInstance.initFields();
}

private static final long serialVersionUID = 0L;

}
