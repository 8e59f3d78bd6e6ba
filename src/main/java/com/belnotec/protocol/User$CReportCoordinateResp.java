/*
 * Represents a protocol message with no fields, so its encoded form is always zero bytes.
 * Instances come from a builder, either through newBuilder or through the parseFrom and
 * parseDelimitedFrom overloads, which merge input into a fresh builder and call build(). One
 * shared default instance is made in the static block. Size and initialization checks are cached
 * per instance, and both always give the empty, valid result.
 */
package com.belnotec.protocol;

public  final class User$CReportCoordinateResp extends LegacyMessageLite<User$CReportCoordinateResp, User$CReportCoordinateRespBuilder>
    implements User$CReportCoordinateRespOrBuilder {
  // Use User$CReportCoordinateResp.newBuilder() to construct.
  User$CReportCoordinateResp(User$CReportCoordinateRespBuilder builder) {
    // Passes the builder on to LegacyMessageLite; there are no fields here to copy out of it.
    super(builder);
  }
  /**
   * Only the static block calls this, so the default instance exists without a builder being
   * needed during class initialization.
   */
  private User$CReportCoordinateResp(boolean noInit) {}
  
  /**
   * Assigned exactly once, in the static block at the end of the class, and handed out by both
   * default-instance getters.
   */
  private static final User$CReportCoordinateResp defaultInstance;
  public static User$CReportCoordinateResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CReportCoordinateResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  
  /**
   * Empty because the message declares no fields, yet the static block still calls it on the
   * default instance.
   */
  private void initFields() {
  }
  /**
   * -1 means not yet checked; the only other value ever stored is 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // No field is required, so the first check caches success.
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Nothing is written because there is nothing to write; the call only fills the size cache
    // before returning.
    getSerializedSize();
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Zero is the whole size because the message declares no fields, and this value is cached for
    // every later call.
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
  
  
  public static User$CReportCoordinateResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload merges the given ByteString, array or stream into a fresh builder
    // and returns build(); read and parse failures come back as the declared exceptions.
    return newBuilder().mergeFrom(data).build();
  }
  public static User$CReportCoordinateResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .build();
  }
  public static User$CReportCoordinateResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).build();
  }
  public static User$CReportCoordinateResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .build();
  }
  public static User$CReportCoordinateResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).build();
  }
  public static User$CReportCoordinateResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .build();
  }
  public static User$CReportCoordinateResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {    
    User$CReportCoordinateRespBuilder builder = newBuilder();
    // A false result from the builder makes this method return null rather than a message, so a
    // caller reading repeated messages must test for null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.build();
    } else {
      return null;
    }
  }
  public static User$CReportCoordinateResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {    
    User$CReportCoordinateRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.build();
    } else {
      return null;
    }
  }
  public static User$CReportCoordinateResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).build();
  }
  public static User$CReportCoordinateResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .build();
  }
  
  /**
   * Every builder path starts here, including newBuilderForType and newBuilder(prototype).
   */
  public static User$CReportCoordinateRespBuilder newBuilder() { return User$CReportCoordinateRespBuilder.create(); }
  public User$CReportCoordinateRespBuilder newBuilderForType() { return newBuilder(); }
  public static User$CReportCoordinateRespBuilder newBuilder(User$CReportCoordinateResp prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  /**
   * Copies this message's state into a new builder by way of newBuilder(prototype).
   */
  public User$CReportCoordinateRespBuilder toBuilder() { return newBuilder(this); }
  
  
  static {
    defaultInstance = new User$CReportCoordinateResp(true);
    defaultInstance.initFields();
  }
}
