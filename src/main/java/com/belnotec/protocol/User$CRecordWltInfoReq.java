/*
 * Models a request message that declares no fields: writing it emits nothing and its computed size
 * is always 0. Parsing from a ByteString, byte array, InputStream or CodedInputStream, with or
 * without an extension registry, goes through a new RecordWltInfoReqBuilder via mergeFrom and then
 * buildParsed. A single default instance, built at class load with the private no-init
 * constructor, is what getDefaultInstance and getDefaultInstanceForType hand out. Validation and
 * size results are cached after the first call using -1 as the not-yet-computed marker.
 */
package com.belnotec.protocol;

public final class User$CRecordWltInfoReq extends LegacyMessageLite<User$CRecordWltInfoReq, RecordWltInfoReqBuilder>
    implements RecordWltInfoReqOrBuilder {
  // Use newBuilder() to construct.
  User$CRecordWltInfoReq(RecordWltInfoReqBuilder builder) {
    super(builder);
  }
  /**
   * The boolean only selects this constructor; it avoids super(builder) and is used only for the
   * default instance.
   */
  private User$CRecordWltInfoReq(boolean noInit) {}
  
  private static final User$CRecordWltInfoReq defaultInstance;
  public static User$CRecordWltInfoReq getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CRecordWltInfoReq getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private void initFields() {
  }
  /**
   * Holds -1 until isInitialized runs, then 1; with no required fields there is nothing that could
   * make it false.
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
    // Called only to populate memoizedSerializedSize; there are no fields to write to the output
    // stream.
    getSerializedSize();
  }
  
  /**
   * Sentinel -1 marks the size as not computed; a real size is never negative, so the check cannot
   * be confused.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // No fields contribute bytes, so the stored size is 0 and an empty byte array is the full
    // encoding.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    // Defers to the superclass for the object that Java serialization writes in place of this one.
    return super.writeReplace();
  }
  
  public static User$CRecordWltInfoReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CRecordWltInfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordWltInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CRecordWltInfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordWltInfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CRecordWltInfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  public static User$CRecordWltInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    RecordWltInfoReqBuilder builder = newBuilder();
    // When mergeDelimitedFrom returns false, null is returned instead of a message, letting a
    // stream reader detect the end without catching an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CRecordWltInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    RecordWltInfoReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CRecordWltInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CRecordWltInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
    .buildParsed();
  }
  
  public static RecordWltInfoReqBuilder newBuilder() { return RecordWltInfoReqBuilder.create(); }
  public RecordWltInfoReqBuilder newBuilderForType() { return newBuilder(); }
  public static RecordWltInfoReqBuilder newBuilder(User$CRecordWltInfoReq prototype) {
    // Builds an empty builder and merges the prototype into it; toBuilder below passes this
    // instance as the prototype.
    return newBuilder().mergeFrom(prototype);
  }
  public RecordWltInfoReqBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Executed once when the class loads; the empty initFields call keeps setup uniform with
    // classes that have fields.
    defaultInstance = new User$CRecordWltInfoReq(true);
    defaultInstance.initFields();
  }
}
