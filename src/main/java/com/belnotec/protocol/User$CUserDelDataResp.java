/*
 * Represents a response message that declares no fields, so getSerializedSize is always 0 and
 * writeTo emits no bytes. Instances are made by a UserDelDataRespBuilder, either directly or
 * through the parseFrom and parseDelimitedFrom overloads. Each overload merges the input into a
 * fresh builder and then calls buildParsed. A single default instance is created in the static
 * block, and both default-instance getters return it.
 */
package com.belnotec.protocol;

/**
 * Protobuf type {@code CUserDelDataResp}
 */
public final class User$CUserDelDataResp extends LegacyMessageLite<User$CUserDelDataResp, UserDelDataRespBuilder>
        implements UserDelDataRespOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use User$CUserDelDataResp.newBuilder() to construct.
  User$CUserDelDataResp(UserDelDataRespBuilder builder) {
    super(builder);

  }
  private User$CUserDelDataResp(boolean noInit) {}

  /**
   * Created by the static block through the private noInit constructor; getDefaultInstance and
   * getDefaultInstanceForType both hand out this same object.
   */
  private static final User$CUserDelDataResp defaultInstance;
  public static User$CUserDelDataResp getDefaultInstance() {
    return defaultInstance;
  }

  public User$CUserDelDataResp getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Empty because the message declares no fields; the static block still calls it on the default
   * instance.
   */
  private void initFields() {
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // -1 marks an unchecked state; without required fields the first call stores 1, and every call
    // returns true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only primes the size cache; with no fields there is nothing to write to output.
    getSerializedSize();
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // No fields contribute, so the size is always 0; storing it replaces the -1 marker, and later
    // calls return at the first check.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    UserDelDataRespBuilder builder = newBuilder();
    // Returns null when mergeDelimitedFrom reports false, so a caller looping over a stream of
    // delimited responses must check for null before using the result.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    UserDelDataRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static UserDelDataRespBuilder newBuilder() { return UserDelDataRespBuilder.create(); }
  public UserDelDataRespBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Merges the prototype into a new builder; toBuilder relies on this to return an editable copy
   * of the current message.
   */
  public static UserDelDataRespBuilder newBuilder(com.belnotec.protocol.User$CUserDelDataResp prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public UserDelDataRespBuilder toBuilder() { return newBuilder(this); }

  static {
    defaultInstance = new User$CUserDelDataResp(true);
    defaultInstance.initFields();
  }
}
