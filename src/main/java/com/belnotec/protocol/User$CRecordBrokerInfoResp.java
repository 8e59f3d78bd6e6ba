/*
 * Represents a message with no fields, so every instance serializes to zero bytes and carries no
 * data. Each parseFrom and parseDelimitedFrom overload creates a fresh
 * RecordBrokerInfoRespBuilder, lets its mergeFrom consume the input and returns what buildParsed
 * produces. One shared default instance is made in the static initializer through the private
 * no-init constructor, and both default accessors return it. isInitialized and getSerializedSize
 * each store their first answer in a field whose -1 sentinel means not yet computed.
 */
package com.belnotec.protocol;

public final class User$CRecordBrokerInfoResp extends LegacyMessageLite<User$CRecordBrokerInfoResp, RecordBrokerInfoRespBuilder>
    implements RecordBrokerInfoRespOrBuilder {
  // Use newBuilder() to construct.
  User$CRecordBrokerInfoResp(RecordBrokerInfoRespBuilder builder) {
    super(builder);
  }
  /**
   * Skips the builder path; only the static initializer calls it, to create the shared default
   * instance.
   */
  private User$CRecordBrokerInfoResp(boolean noInit) {}
  
  private static final User$CRecordBrokerInfoResp defaultInstance;
  public static User$CRecordBrokerInfoResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CRecordBrokerInfoResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private void initFields() {
  }
  /**
   * Cache for isInitialized: -1 means unknown and 1 means true; no code in this class ever stores
   * 0.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // No fields follow, so nothing is written; the call only fills the size cache, and later size
    // queries return the stored 0.
    getSerializedSize();
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // With no fields the size is always 0, so the -1 sentinel is replaced on the first call and
    // the early return is taken afterwards.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    // Delegates Java serialization to the superclass's replacement object instead of writing this
    // object's fields.
    return super.writeReplace();
  }
  
  public static User$CRecordBrokerInfoResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CRecordBrokerInfoResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordBrokerInfoResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CRecordBrokerInfoResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordBrokerInfoResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CRecordBrokerInfoResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordBrokerInfoResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    RecordBrokerInfoRespBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom becomes null rather than an exception, so a loop
    // reading length-prefixed messages can stop at null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CRecordBrokerInfoResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    RecordBrokerInfoRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CRecordBrokerInfoResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CRecordBrokerInfoResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  
  public static RecordBrokerInfoRespBuilder newBuilder() { return RecordBrokerInfoRespBuilder.create(); }
  public RecordBrokerInfoRespBuilder newBuilderForType() { return newBuilder(); }
  public static RecordBrokerInfoRespBuilder newBuilder(User$CRecordBrokerInfoResp prototype) {
    // Starts from an empty builder and merges the prototype in; toBuilder reuses this with the
    // current instance.
    return newBuilder().mergeFrom(prototype);
  }
  public RecordBrokerInfoRespBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load; initFields is empty here but is still called, as in message classes
    // that have fields.
    defaultInstance = new User$CRecordBrokerInfoResp(true);
    defaultInstance.initFields();
  }
}
