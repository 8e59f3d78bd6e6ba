/*
 * Models a request message that carries no fields: it serializes to zero bytes, and writing it
 * emits nothing. Parsing creates a new UserGetSessionReqBuilder, merges the input into it and then
 * calls buildParsed. newBuilder(prototype) and toBuilder start a builder from an existing message
 * instead. One default instance is built in the static block and is shared by both
 * default-instance getters.
 */
package com.belnotec.protocol;

/**
 * Protobuf type {@code CUserGetSessionReq}
 */
public final class User$CUserGetSessionReq extends LegacyMessageLite<User$CUserGetSessionReq, UserGetSessionReqBuilder>
        implements UserGetSessionReqOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use User$CUserGetSessionReq.newBuilder() to construct.
  User$CUserGetSessionReq(UserGetSessionReqBuilder builder) {
    super(builder);

  }
  /**
   * Private, so only this class can call it, and only the static block does; unlike the builder
   * constructor it passes no builder to the superclass.
   */
  private User$CUserGetSessionReq(boolean noInit) {}

  private static final User$CUserGetSessionReq defaultInstance;
  public static User$CUserGetSessionReq getDefaultInstance() {
    return defaultInstance;
  }

  public User$CUserGetSessionReq getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Cached tri-state where -1 means unchecked and 1 means valid; there are no required fields,
    // so the answer is true on every call.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computing the size here keeps the cache filled before any output; no bytes follow, because
    // the message has no fields.
    getSerializedSize();
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Returns the cached size once it has been set; the first call stores 0 in place of the -1
    // marker.
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    UserGetSessionReqBuilder builder = newBuilder();
    // When mergeDelimitedFrom returns false, no message is built and null is returned, so callers
    // must handle a null result.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    UserGetSessionReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static UserGetSessionReqBuilder newBuilder() { return UserGetSessionReqBuilder.create(); }
  public UserGetSessionReqBuilder newBuilderForType() { return newBuilder(); }
  public static UserGetSessionReqBuilder newBuilder(com.belnotec.protocol.User$CUserGetSessionReq prototype) {
    // Starts from a fresh builder and merges the prototype's state into it; toBuilder calls this
    // with the current message.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public UserGetSessionReqBuilder toBuilder() { return newBuilder(this); }

  static {
    // defaultInstance is final and must be assigned in this block, and that assignment comes
    // before initFields runs on the new object.
    defaultInstance = new User$CUserGetSessionReq(true);
    defaultInstance.initFields();
  }
}
