/*
 * Holds a response carrying a repeated list of nested user-data messages and converts it to and
 * from the protocol-buffers wire format. The list has no presence bit: each element is written in
 * list order as a length-delimited nested message under field 1, and an empty list writes nothing.
 * getSerializedSize sums the sizes of the nested messages and caches the total, and writeTo calls
 * it before writing. Instances come from a builder, from the shared default instance, or from the
 * static parse methods, which merge the input into a new builder and call buildParsed.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class User$CUserQueryDataResp extends LegacyMessageLite<User$CUserQueryDataResp, User$CUserQueryDataRespBuilder> implements
    User$CUserQueryDataRespOrBuilder {
  // Use CUserQueryDataResp.newBuilder() to construct.
  User$CUserQueryDataResp(User$CUserQueryDataRespBuilder builder) {
    super(builder);
  }
  private User$CUserQueryDataResp(boolean noInit) {}
  
  private static final User$CUserQueryDataResp defaultInstance;
  public static User$CUserQueryDataResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CUserQueryDataResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  // repeated .CUserData user_data = 1;
  public static final int USER_DATA_FIELD_NUMBER = 1;
  /**
   * Every list getter returns this field itself, not a copy; after initFields it is the immutable
   * empty list from Collections.
   */
  List<User$CUserData> userData_;
  public List<User$CUserData> getUserDataList() {
    return userData_;
  }
  /**
   * Returns the same list under a wider element type; this compiles only because User$CUserData is
   * assignable to UserDataOrBuilder.
   */
  public List<? extends UserDataOrBuilder> 
      getUserDataOrBuilderList() {
    return userData_;
  }
  public int getUserDataCount() {
    return userData_.size();
  }
  /**
   * Both index getters read the same list; an index outside 0 to getUserDataCount() - 1 throws
   * from the list.
   */
  public User$CUserData getUserData(int index) {
    return userData_.get(index);
  }
  public UserDataOrBuilder getUserDataOrBuilder(
      int index) {
    return userData_.get(index);
  }
  
  /**
   * Sets the empty-list default; the static block applies it to the default instance.
   */
  private void initFields() {
    userData_ = Collections.emptyList();
  }
  /**
   * Always ends as true; the nested messages are not checked here.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
      throws IOException {
    getSerializedSize();
    for (int i = 0; i < userData_.size(); i++) {
      // Each element goes out as tag 1, then its length, then its own encoded bytes.
      output.writeMessage(1, userData_.get(i));
    }
  }
  
  /**
   * -1 until first computed; later calls return the cached total without visiting the nested
   * messages again.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < userData_.size(); i++) {
      // computeMessageSize counts tag, length prefix and body: a nested message of 10 bytes adds 1
      // + 1 + 10 = 12.
      size += CodedOutputStream
        .computeMessageSize(1, userData_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }
  
  public static User$CUserQueryDataResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload merges the input into a fresh builder and calls buildParsed; malformed
    // input surfaces as the declared exception.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserQueryDataResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserQueryDataResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserQueryDataResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserQueryDataResp parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserQueryDataResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserQueryDataResp parseDelimitedFrom(InputStream input)
      throws IOException {
    User$CUserQueryDataRespBuilder builder = newBuilder();
    // When mergeDelimitedFrom returns false, null is returned instead of a message, so stream
    // readers must check for it.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserQueryDataResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    User$CUserQueryDataRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserQueryDataResp parseFrom(CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserQueryDataResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static User$CUserQueryDataRespBuilder newBuilder() { return User$CUserQueryDataRespBuilder.create(); }
  public User$CUserQueryDataRespBuilder newBuilderForType() { return newBuilder(); }
  public static User$CUserQueryDataRespBuilder newBuilder(User$CUserQueryDataResp prototype) {
    // Merges the prototype into an empty builder, so the builder starts with the prototype's
    // user-data list.
    return newBuilder().mergeFrom(prototype);
  }
  public User$CUserQueryDataRespBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load, creating the default instance and then setting its empty list.
    defaultInstance = new User$CUserQueryDataResp(true);
    defaultInstance.initFields();
  }
}
