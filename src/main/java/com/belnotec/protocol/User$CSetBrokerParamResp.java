/*
 * Represents a protocol message that declares no fields, so it always encodes to zero bytes.
 * Parsing and copying all go through a fresh builder: the parseFrom and parseDelimitedFrom
 * overloads merge input into it and call build(), while toBuilder merges an existing instance. The
 * static block creates one shared default instance. The validity check and the encoded size are
 * computed once per instance and then returned from cache.
 */
package com.belnotec.protocol;

public  final class User$CSetBrokerParamResp extends LegacyMessageLite<User$CSetBrokerParamResp, User$CSetBrokerParamRespBuilder>
    implements User$CSetBrokerParamRespOrBuilder {
  // Use User$CSetBrokerParamResp.newBuilder() to construct.
  User$CSetBrokerParamResp(User$CSetBrokerParamRespBuilder builder) {
    // Hands the builder to LegacyMessageLite; with no fields declared, nothing else is copied
    // here.
    super(builder);
  }
  /**
   * Only the static block at the end of the class calls this, to create the default instance.
   */
  private User$CSetBrokerParamResp(boolean noInit) {}
  
  /**
   * Set once, in the static block, and returned by both default-instance getters.
   */
  private static final User$CSetBrokerParamResp defaultInstance;
  public static User$CSetBrokerParamResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CSetBrokerParamResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  
  /**
   * Has nothing to reset, since no fields exist, though the static block still calls it.
   */
  private void initFields() {
  }
  /**
   * Starts at -1 for unchecked; isInitialized overwrites it with 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // With no required fields there is nothing to check, so success is cached at once.
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes no bytes; it only makes sure the size cache is filled.
    getSerializedSize();
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // An empty message encodes to zero bytes, and that value is cached for later calls.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  
  public static User$CSetBrokerParamResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each overload merges its ByteString, array or stream into a new builder and returns build(),
    // passing read and parse failures up as the declared exceptions.
    return newBuilder().mergeFrom(data).build();
  }
  public static User$CSetBrokerParamResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .build();
  }
  public static User$CSetBrokerParamResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).build();
  }
  public static User$CSetBrokerParamResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .build();
  }
  public static User$CSetBrokerParamResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).build();
  }
  public static User$CSetBrokerParamResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .build();
  }
  public static User$CSetBrokerParamResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {    
    User$CSetBrokerParamRespBuilder builder = newBuilder();
    // Yields null instead of a message when mergeDelimitedFrom on the builder reports false, so
    // callers must handle null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.build();
    } else {
      return null;
    }
  }
  public static User$CSetBrokerParamResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {    
    User$CSetBrokerParamRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.build();
    } else {
      return null;
    }
  }
  public static User$CSetBrokerParamResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).build();
  }
  public static User$CSetBrokerParamResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .build();
  }
  
  /**
   * Every builder comes from this factory, whether through newBuilderForType,
   * newBuilder(prototype) or toBuilder.
   */
  public static User$CSetBrokerParamRespBuilder newBuilder() { return User$CSetBrokerParamRespBuilder.create(); }
  public User$CSetBrokerParamRespBuilder newBuilderForType() { return newBuilder(); }
  public static User$CSetBrokerParamRespBuilder newBuilder(User$CSetBrokerParamResp prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public User$CSetBrokerParamRespBuilder toBuilder() { return newBuilder(this); }
  
  
  static {
    defaultInstance = new User$CSetBrokerParamResp(true);
    defaultInstance.initFields();
  }
}
