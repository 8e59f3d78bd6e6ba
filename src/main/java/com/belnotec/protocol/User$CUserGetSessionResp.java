/*
 * Carries a response with one optional bytes field holding a session value, and handles its
 * protobuf encoding and decoding. Bit 0 of bitField0_ records whether the field is present. A
 * session that was never set is neither counted in getSerializedSize nor written by writeTo,
 * although getSession still returns an empty ByteString for it. Messages are built by
 * UserGetSessionRespBuilder, directly or through the parse overloads. A default instance with no
 * field set is made in the static block.
 */
package com.belnotec.protocol;

/**
 * Protobuf type {@code CUserGetSessionResp}
 */
public final class User$CUserGetSessionResp extends LegacyMessageLite<User$CUserGetSessionResp, UserGetSessionRespBuilder>
        implements UserGetSessionRespOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use User$CUserGetSessionResp.newBuilder() to construct.
  User$CUserGetSessionResp(UserGetSessionRespBuilder builder) {
    super(builder);

  }
  private User$CUserGetSessionResp(boolean noInit) {}

  private static final User$CUserGetSessionResp defaultInstance;
  public static User$CUserGetSessionResp getDefaultInstance() {
    return defaultInstance;
  }

  public User$CUserGetSessionResp getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bit 0x1 records whether session was set; both this and session_ are package-private, so code
   * in the same package can assign them directly.
   */
  int bitField0_;
  // optional bytes session = 1;
  public static final int SESSION_FIELD_NUMBER = 1;
  com.google.protobuf.ByteString session_;
  /**
   * <code>optional bytes session = 1;</code>
   */
  public boolean hasSession() {
    // Distinguishes a session that was set, even to an empty value, from an absent field, which
    // getSession alone cannot do because both cases can return an empty ByteString.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes session = 1;</code>
   */
  public com.google.protobuf.ByteString getSession() {
    return session_;
  }

  private void initFields() {
    // Default for an unset session; getSession returns it, but it is never written, because
    // writeTo tests the presence bit.
    session_ = com.google.protobuf.ByteString.EMPTY;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // -1 until the first call; no required fields exist, so 1 is stored and true is returned.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect of filling memoizedSerializedSize before the field is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Writes the tag, a varint length and then the raw bytes; a session that is set but empty
      // still produces a tag and a zero length.
      output.writeBytes(1, session_);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Counts one tag byte, the length varint and the content; a 16-byte session gives 1 + 1 + 16
      // = 18 bytes, and one of 200 bytes gives 1 + 2 + 200 = 203.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, session_);
    }
    // Caching means the session and its presence bit must not change after the size has been
    // computed, or writeTo and the cached size would disagree.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    UserGetSessionRespBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom leads to a null return instead of a message.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    UserGetSessionRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserGetSessionResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static UserGetSessionRespBuilder newBuilder() { return UserGetSessionRespBuilder.create(); }
  public UserGetSessionRespBuilder newBuilderForType() { return newBuilder(); }
  public static UserGetSessionRespBuilder newBuilder(com.belnotec.protocol.User$CUserGetSessionResp prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public UserGetSessionRespBuilder toBuilder() { return newBuilder(this); }

  static {
    // Built with the noInit constructor, so session_ stays null until initFields sets it to
    // ByteString.EMPTY on the next line.
    defaultInstance = new User$CUserGetSessionResp(true);
    defaultInstance.initFields();
  }
}
