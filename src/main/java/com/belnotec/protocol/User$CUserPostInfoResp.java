/*
 * Represents a protocol-buffers message that declares no fields, so its serialised form is always
 * zero bytes long. writeTo only fills the size cache and emits nothing, and getSerializedSize
 * always yields 0. Each static parse method creates a new builder, merges the input into it and
 * calls buildParsed. The parseDelimitedFrom variants return null when the builder's
 * mergeDelimitedFrom returns false. Instances otherwise come from a builder, from toBuilder on an
 * existing instance, or from the shared default instance set up in the static block.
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

public final class User$CUserPostInfoResp extends LegacyMessageLite<User$CUserPostInfoResp, User$CUserPostInfoRespBuilder> implements
    User$CUserPostInfoRespOrBuilder {
  // Use CUserPostInfoResp.newBuilder() to construct.
  User$CUserPostInfoResp(User$CUserPostInfoRespBuilder builder) {
    super(builder);
  }
  /**
   * Builds an instance without running initFields; the static block uses it only for the default
   * instance.
   */
  private User$CUserPostInfoResp(boolean noInit) {}
  
  /**
   * Shared default instance, assigned once in the static block and returned by both
   * default-instance getters.
   */
  private static final User$CUserPostInfoResp defaultInstance;
  public static User$CUserPostInfoResp getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CUserPostInfoResp getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  
  /**
   * Has nothing to set; the static block still calls it after building the default instance.
   */
  private void initFields() {
  }
  /**
   * -1 means not yet computed, 1 true and 0 false; with no fields the answer is always true.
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
    // Only fills the size cache; with no fields nothing is written, so a serialised instance is
    // zero bytes long.
    getSerializedSize();
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * The size is always 0; it is still cached so that later calls return at the first check.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }
  
  public static User$CUserPostInfoResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Zero bytes is the full encoding of this message, since writeTo emits none; input goes into a
    // fresh builder and buildParsed returns the message.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserPostInfoResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserPostInfoResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserPostInfoResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserPostInfoResp parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserPostInfoResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserPostInfoResp parseDelimitedFrom(InputStream input)
      throws IOException {
    User$CUserPostInfoRespBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom makes this return null instead of a message; callers
    // must check for it.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserPostInfoResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    User$CUserPostInfoRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserPostInfoResp parseFrom(CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserPostInfoResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static User$CUserPostInfoRespBuilder newBuilder() { return User$CUserPostInfoRespBuilder.create(); }
  public User$CUserPostInfoRespBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Merges the prototype into a new empty builder; with no fields the resulting builder holds
   * nothing from it.
   */
  public static User$CUserPostInfoRespBuilder newBuilder(User$CUserPostInfoResp prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public User$CUserPostInfoRespBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load, creating the default instance and then calling initFields on it.
    defaultInstance = new User$CUserPostInfoResp(true);
    defaultInstance.initFields();
  }
}
