/*
 * Carries a user-state reply of six optional fields: two flags, three unsigned 32-bit counters and
 * one unsigned 64-bit value. Each field owns one bit of bitField0_ that marks it as present, and
 * writeTo and getSerializedSize emit only fields whose bit is set, in field-number order. Every
 * static parse overload goes through a fresh builder, and a default instance with all values
 * cleared and no presence bits is built once at class load.
 */
package com.belnotec.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class User$CGetUserStateResp extends LegacyMessageLite<User$CGetUserStateResp, CGetUserStateRespBuilder> implements
		CGetUserStateRespOrBuilder {
// Use User$CGetUserStateResp.newBuilder() to construct.
 User$CGetUserStateResp(CGetUserStateRespBuilder builder) {
  super(builder);
}
private User$CGetUserStateResp(boolean noInit) {}

private static final User$CGetUserStateResp defaultInstance;
public static User$CGetUserStateResp getDefaultInstance() {
  return defaultInstance;
}

public User$CGetUserStateResp getDefaultInstanceForType() {
  return defaultInstance;
}

/**
 * Presence mask: 0x01 vipstate, 0x02 brokerstate, 0x04 remaincounts, 0x08 maxcounts, 0x10
 * timestep, 0x20 timestamp. For example 0x05 means only vipstate and remaincounts are present; the
 * getter of an absent field still returns whatever value is stored.
 */
int bitField0_;
// optional bool vipstate = 1;
public static final int VIPSTATE_FIELD_NUMBER = 1;
boolean vipstate_;
public boolean hasVipstate() {
  return ((bitField0_ & 0x00000001) == 0x00000001);
}
public boolean getVipstate() {
  return vipstate_;
}

// optional bool brokerstate = 2;
public static final int BROKERSTATE_FIELD_NUMBER = 2;
boolean brokerstate_;
public boolean hasBrokerstate() {
  return ((bitField0_ & 0x00000002) == 0x00000002);
}
public boolean getBrokerstate() {
  return brokerstate_;
}

// optional uint32 remaincounts = 3;
public static final int REMAINCOUNTS_FIELD_NUMBER = 3;
/**
 * Holds an unsigned 32-bit wire value in a signed int, so values above 2147483647 read back as
 * negative; maxcounts_ and timestep_ behave the same way.
 */
int remaincounts_;
public boolean hasRemaincounts() {
  return ((bitField0_ & 0x00000004) == 0x00000004);
}
public int getRemaincounts() {
  return remaincounts_;
}

// optional uint32 maxcounts = 4;
public static final int MAXCOUNTS_FIELD_NUMBER = 4;
int maxcounts_;
public boolean hasMaxcounts() {
  return ((bitField0_ & 0x00000008) == 0x00000008);
}
public int getMaxcounts() {
  return maxcounts_;
}

// optional uint32 timestep = 5;
public static final int TIMESTEP_FIELD_NUMBER = 5;
int timestep_;
public boolean hasTimestep() {
  return ((bitField0_ & 0x00000010) == 0x00000010);
}
public int getTimestep() {
  return timestep_;
}

// optional uint64 timestamp = 6;
public static final int TIMESTAMP_FIELD_NUMBER = 6;
/**
 * Holds an unsigned 64-bit wire value in a signed long, so values at or above 2^63 read back as
 * negative.
 */
long timestamp_;
public boolean hasTimestamp() {
  return ((bitField0_ & 0x00000020) == 0x00000020);
}
public long getTimestamp() {
  return timestamp_;
}

/**
 * Sets the values getters return for absent fields; presence comes only from bitField0_, which
 * this method leaves at its current value.
 */
private void initFields() {
  vipstate_ = false;
  brokerstate_ = false;
  remaincounts_ = 0;
  maxcounts_ = 0;
  timestep_ = 0;
  timestamp_ = 0L;
}
/**
 * No field is required, so the first call caches 1 and every call returns true.
 */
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
  // Called first so the size cache is filled before writing; the writes below use the same bit
  // checks and field order as getSerializedSize, which keeps the bytes written equal to the size
  // reported.
  getSerializedSize();
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    output.writeBool(1, vipstate_);
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    output.writeBool(2, brokerstate_);
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    output.writeUInt32(3, remaincounts_);
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
    output.writeUInt32(4, maxcounts_);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
    output.writeUInt32(5, timestep_);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
    output.writeUInt64(6, timestamp_);
  }
}

/**
 * Computed once and kept; nothing here resets it, so it stays accurate only while the fields and
 * bitField0_ keep the values they had at the first call.
 */
private int memoizedSerializedSize = -1;
@Override
public int getSerializedSize() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  // Example: with only vipstate (true) and remaincounts (300) present, the bool costs one tag byte
  // plus one value byte and the uint32 costs one tag byte plus two varint bytes, giving 5.
  size = 0;
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    size += CodedOutputStream.computeBoolSize(1, vipstate_);
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    size += CodedOutputStream.computeBoolSize(2, brokerstate_);
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    size += CodedOutputStream.computeUInt32Size(3, remaincounts_);
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
    size += CodedOutputStream.computeUInt32Size(4, maxcounts_);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
    size += CodedOutputStream.computeUInt32Size(5, timestep_);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
    size += CodedOutputStream.computeUInt64Size(6, timestamp_);
  }
  memoizedSerializedSize = size;
  return size;
}

@Override
protected Object writeReplace()
		throws java.io.ObjectStreamException {
	return super.writeReplace();
}

public static User$CGetUserStateResp parseFrom(com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data).buildParsed();
}
public static User$CGetUserStateResp parseFrom(com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
}
public static User$CGetUserStateResp parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data).buildParsed();
}
public static User$CGetUserStateResp parseFrom(byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
}
public static User$CGetUserStateResp parseFrom(InputStream input)
    throws IOException {
  return newBuilder().mergeFrom(input).buildParsed();
}
public static User$CGetUserStateResp parseFrom(InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
}
/**
 * Gives null rather than a message when mergeDelimitedFrom returns false; the plain parse
 * overloads instead return buildParsed's result directly.
 */
public static User$CGetUserStateResp parseDelimitedFrom(InputStream input)
    throws IOException {
	CGetUserStateRespBuilder builder = newBuilder();
  if (builder.mergeDelimitedFrom(input)) {
    return builder.buildParsed();
  } else {
    return null;
  }
}
public static User$CGetUserStateResp parseDelimitedFrom(
    InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  CGetUserStateRespBuilder builder = newBuilder();
  if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
    return builder.buildParsed();
  } else {
    return null;
  }
}
public static User$CGetUserStateResp parseFrom(com.google.protobuf.CodedInputStream input)
    throws IOException {
  return newBuilder().mergeFrom(input).buildParsed();
}
public static User$CGetUserStateResp parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return newBuilder().mergeFrom(input, extensionRegistry)
           .buildParsed();
}

public static CGetUserStateRespBuilder newBuilder() { return CGetUserStateRespBuilder.create(); }
public CGetUserStateRespBuilder newBuilderForType() { return newBuilder(); }
/**
 * Copies the prototype's state into a new builder; toBuilder uses this to start from the current
 * message.
 */
public static CGetUserStateRespBuilder newBuilder(User$CGetUserStateResp prototype) {
  return newBuilder().mergeFromMessage(prototype);
}
@Override
public CGetUserStateRespBuilder toBuilder() { return newBuilder(this); }

static {
  // Built with the no-init constructor, so every presence bit is zero and initFields supplies the
  // stored defaults.
  defaultInstance = new User$CGetUserStateResp(true);
  defaultInstance.initFields();
}

private static final long serialVersionUID = 0L;

}
