/*
 * Represents a request message with no fields, so it serializes to zero bytes and reports itself
 * initialized whenever asked. Each static parse overload feeds its input into a fresh builder and
 * returns what buildParsed yields, while newBuilder and toBuilder copy state through
 * mergeFromMessage. A shared default instance is made once in the static block, and the size and
 * initialization results are cached in per-instance fields after their first call.
 */
package com.belnotec.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class User$CGetUserStateReq extends LegacyMessageLite<User$CGetUserStateReq, CGetUserStateReqBuilder> implements
		CGetUserStateReqOrBuilder {
// Use User$CGetUserStateReq.newBuilder() to construct.
 User$CGetUserStateReq(CGetUserStateReqBuilder builder) {
  super(builder);
}
/**
 * Skips the builder path; the static block uses it to create the default instance and then calls
 * initFields on it.
 */
private User$CGetUserStateReq(boolean noInit) {}

/**
 * Assigned once in the static block when the class loads, so both default-instance getters return
 * the same object every time.
 */
private static final User$CGetUserStateReq defaultInstance;
public static User$CGetUserStateReq getDefaultInstance() {
  return defaultInstance;
}

public User$CGetUserStateReq getDefaultInstanceForType() {
  return defaultInstance;
}


/**
 * Empty because the message declares no fields; the static block still calls it after building the
 * default instance.
 */
private void initFields() {
}
/**
 * -1 means not yet checked and 1 means initialized; with no required fields the first call stores
 * 1, and later calls return that cached answer.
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
  // The size is computed only for its caching side effect; with no fields nothing is written, so
  // the output for this message is empty.
  getSerializedSize();
}

/**
 * -1 marks the size as not yet computed; after the first call it holds 0 for every instance of
 * this message.
 */
private int memoizedSerializedSize = -1;
@Override
public int getSerializedSize() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  memoizedSerializedSize = size;
  return size;
}

@Override
protected Object writeReplace()
		throws java.io.ObjectStreamException {
	return super.writeReplace();
}

/**
 * Each parse overload creates a fresh builder, merges the input into it and returns buildParsed's
 * result; exceptions thrown while merging propagate to the caller.
 */
public static User$CGetUserStateReq parseFrom(com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data).buildParsed();
}
public static User$CGetUserStateReq parseFrom(com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
}
public static User$CGetUserStateReq parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data).buildParsed();
}
public static User$CGetUserStateReq parseFrom(byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
}
public static User$CGetUserStateReq parseFrom(InputStream input)
    throws IOException {
  return newBuilder().mergeFrom(input).buildParsed();
}
public static User$CGetUserStateReq parseFrom(InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
}
/**
 * Returns null instead of a message when the builder's mergeDelimitedFrom returns false; the
 * extension-registry overload below follows the same rule.
 */
public static User$CGetUserStateReq parseDelimitedFrom(InputStream input)
    throws IOException {
	CGetUserStateReqBuilder builder = newBuilder();
  if (builder.mergeDelimitedFrom(input)) {
    return builder.buildParsed();
  } else {
    return null;
  }
}
public static User$CGetUserStateReq parseDelimitedFrom(
    InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  CGetUserStateReqBuilder builder = newBuilder();
  if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
    return builder.buildParsed();
  } else {
    return null;
  }
}
public static User$CGetUserStateReq parseFrom(com.google.protobuf.CodedInputStream input)
    throws IOException {
  return newBuilder().mergeFrom(input).buildParsed();
}
public static User$CGetUserStateReq parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return newBuilder().mergeFrom(input, extensionRegistry)
           .buildParsed();
}

public static CGetUserStateReqBuilder newBuilder() { return CGetUserStateReqBuilder.create(); }
public CGetUserStateReqBuilder newBuilderForType() { return newBuilder(); }
/**
 * Starts from an empty builder and merges the prototype's state into it; toBuilder relies on this
 * to copy the current message.
 */
public static CGetUserStateReqBuilder newBuilder(User$CGetUserStateReq prototype) {
  return newBuilder().mergeFromMessage(prototype);
}
@Override
public CGetUserStateReqBuilder toBuilder() { return newBuilder(this); }

static {
  defaultInstance = new User$CGetUserStateReq(true);
  defaultInstance.initFields();
}

private static final long serialVersionUID = 0L;

}
