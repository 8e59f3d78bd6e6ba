/*
 * Defines a response message with no declared fields, whose encoded form is always empty. Any
 * parseFrom variant, whatever its input type or registry, creates a RecordWltInfoRespBuilder,
 * merges the input through it and returns buildParsed's result. parseDelimitedFrom differs by
 * reading a length prefix first and returning null when the builder reports nothing to merge. The
 * static initializer creates the one default instance through the no-init constructor, and
 * isInitialized and getSerializedSize each memoize their first result behind a -1 sentinel.
 */
package com.belnotec.protocol;

public final class User$CRecordWltInfoResp extends LegacyMessageLite<User$CRecordWltInfoResp, RecordWltInfoRespBuilder>
    implements RecordWltInfoRespOrBuilder {
  // Use newBuilder() to construct.
  User$CRecordWltInfoResp(RecordWltInfoRespBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static initializer; it does not go through a builder, so nothing is copied
   * in.
   */
  private User$CRecordWltInfoResp(boolean noInit) {}
  
  private static final User$CRecordWltInfoResp defaultInstance;
  public static User$CRecordWltInfoResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CRecordWltInfoResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private void initFields() {
  }
  /**
   * Memo for isInitialized: -1 before the first call, 1 afterwards, since there are no required
   * fields to check.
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
    // Only caches the size; an empty message writes no tags or values, so the output stream is
    // left untouched.
    getSerializedSize();
  }
  
  /**
   * Stays -1 until the first getSerializedSize call, which replaces it with 0 for this field-less
   * message.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Zero because there are no fields to measure; serializing an instance yields zero bytes.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    // Uses the superclass's replacement object for Java serialization rather than default
    // field-by-field writing.
    return super.writeReplace();
  }
  
  public static User$CRecordWltInfoResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CRecordWltInfoResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordWltInfoResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CRecordWltInfoResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordWltInfoResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CRecordWltInfoResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordWltInfoResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    RecordWltInfoRespBuilder builder = newBuilder();
    // A false return from mergeDelimitedFrom produces null, not an exception, so callers must
    // check for null before use.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CRecordWltInfoResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    RecordWltInfoRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CRecordWltInfoResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CRecordWltInfoResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  
  public static RecordWltInfoRespBuilder newBuilder() { return RecordWltInfoRespBuilder.create(); }
  public RecordWltInfoRespBuilder newBuilderForType() { return newBuilder(); }
  public static RecordWltInfoRespBuilder newBuilder(User$CRecordWltInfoResp prototype) {
    // Creates an empty builder and merges the given prototype into it; toBuilder passes the
    // current instance.
    return newBuilder().mergeFrom(prototype);
  }
  public RecordWltInfoRespBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load; initFields has no fields to set but is called in the same order as
    // elsewhere.
    defaultInstance = new User$CRecordWltInfoResp(true);
    defaultInstance.initFields();
  }
}
