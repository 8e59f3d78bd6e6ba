/*
 * Holds a request with an optional id-type enum, an optional subtype enum and a repeated list of
 * unsigned 64-bit ids, and converts it to and from the protobuf wire format. Instances come from a
 * UserDelDataReqBuilder, either directly or through the parseFrom and parseDelimitedFrom
 * overloads. Each overload merges the input into a fresh builder and then calls buildParsed; the
 * delimited ones do so only when the merge succeeds. Bits 0 and 1 of bitField0_ record whether the
 * two enums are present, and both getSerializedSize and writeTo check them, so unset enums are
 * neither counted nor written.
 */
package com.belnotec.protocol;

/**
 * Protobuf type {@code CUserDelDataReq}
 */
public final class User$CUserDelDataReq extends LegacyMessageLite<User$CUserDelDataReq, UserDelDataReqBuilder>
        implements UserDelDataReqOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use User$CUserDelDataReq.newBuilder() to construct.
  User$CUserDelDataReq(UserDelDataReqBuilder builder) {
    super(builder);

  }
  private User$CUserDelDataReq(boolean noInit) {}

  /**
   * Shared instance built by the static block through the noInit constructor; its presence bits
   * are all clear, so hasIdtype and hasSubtype return false while the getters return the
   * initFields defaults and the id list is empty.
   */
  private static final User$CUserDelDataReq defaultInstance;
  public static User$CUserDelDataReq getDefaultInstance() {
    return defaultInstance;
  }

  public User$CUserDelDataReq getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Presence bits: 0x1 marks idtype as set and 0x2 marks subtype, while the repeated id field has
   * no bit and is judged by list size; being package-private, this and the value fields can be
   * assigned by any code in the same package.
   */
  int bitField0_;
  // optional UserDataIdType idtype = 1;
  public static final int IDTYPE_FIELD_NUMBER = 1;
  com.belnotec.protocol.User$UserDataIdType idtype_;
  /**
   * <code>optional UserDataIdType idtype = 1;</code>
   */
  public boolean hasIdtype() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional UserDataIdType idtype = 1;</code>
   */
  public com.belnotec.protocol.User$UserDataIdType getIdtype() {
    return idtype_;
  }

  // optional UserDataSubType subtype = 2;
  public static final int SUBTYPE_FIELD_NUMBER = 2;
  com.belnotec.protocol.User$UserDataSubType subtype_;
  /**
   * <code>optional UserDataSubType subtype = 2;</code>
   */
  public boolean hasSubtype() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional UserDataSubType subtype = 2;</code>
   */
  public com.belnotec.protocol.User$UserDataSubType getSubtype() {
    return subtype_;
  }

  // repeated uint64 id = 3;
  public static final int ID_FIELD_NUMBER = 3;
  /**
   * Each element is encoded as a uint64 varint, so a negative Java long is written as its unsigned
   * 64-bit value and takes ten bytes.
   */
  java.util.List<java.lang.Long> id_;
  /**
   * <code>repeated uint64 id = 3;</code>
   */
  public java.util.List<java.lang.Long>
      getIdList() {
    return id_;
  }
  /**
   * <code>repeated uint64 id = 3;</code>
   */
  public int getIdCount() {
    return id_.size();
  }
  /**
   * <code>repeated uint64 id = 3;</code>
   */
  public long getId(int index) {
    return id_.get(index);
  }

  private void initFields() {
    // Defaults that the getters return while the matching presence bit is clear; they are never
    // serialized, because writeTo tests the bits rather than the values.
    idtype_ = com.belnotec.protocol.User$UserDataIdType.USERDATA_ID_TYPE_UID;
    subtype_ = com.belnotec.protocol.User$UserDataSubType.USERDATA_Sub_TYPE_CARD;
    id_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // -1 means not yet checked; with no required fields the check always ends in true, which is
    // cached as 1.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before any output is written; the returned value itself is not used
    // here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, idtype_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, subtype_.getNumber());
    }
    // Ids are written unpacked, one tag and one varint per element in list order; an empty list
    // writes nothing.
    for (int i = 0; i < id_.size(); i++) {
      output.writeUInt64(3, id_.get(i));
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached value of 0 or more is returned without recounting, so the fields must not change
    // once the size has been computed.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // An enum whose number is below 128 costs two bytes here: one for the tag and one for the
      // varint.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, idtype_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, subtype_.getNumber());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < id_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt64SizeNoTag(id_.get(i));
      }
      size += dataSize;
      // Field 3 with the varint wire type has a one-byte tag, which is added once per element; for
      // ids [1, 300] the varints take 1 and 2 bytes, so dataSize is 3 and the field adds 5 bytes
      // in all.
      size += 1 * getIdList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    UserDelDataReqBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom yields null instead of a message, so a caller reading
    // a stream must test for null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    UserDelDataReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.belnotec.protocol.User$CUserDelDataReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static UserDelDataReqBuilder newBuilder() { return UserDelDataReqBuilder.create(); }
  public UserDelDataReqBuilder newBuilderForType() { return newBuilder(); }
  public static UserDelDataReqBuilder newBuilder(com.belnotec.protocol.User$CUserDelDataReq prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public UserDelDataReqBuilder toBuilder() { return newBuilder(this); }

  static {
    // Runs when the class is loaded; initFields must follow the constructor, because the noInit
    // constructor leaves idtype_, subtype_ and id_ null.
    defaultInstance = new User$CUserDelDataReq(true);
    defaultInstance.initFields();
  }
}
