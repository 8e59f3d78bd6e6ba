/*
 * Holds a query request message: an optional id-type enum, a repeated list of unsigned 64-bit ids
 * and an optional sub-type enum, and converts it to and from the protocol-buffers wire format. The
 * two enums each have a presence bit in bitField0_, while the id list has none and is written
 * element by element in list order. getSerializedSize computes and caches the byte length, and
 * writeTo calls it before writing fields in number order. Every static parse method merges the
 * input into a new builder and calls buildParsed.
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

public final class User$CUserQueryDataReq extends LegacyMessageLite<User$CUserQueryDataReq, User$CUserQueryDataReqBuilder> implements
    User$CUserQueryDataReqOrBuilder {
  // Use CUserQueryDataReq.newBuilder() to construct.
  User$CUserQueryDataReq(User$CUserQueryDataReqBuilder builder) {
    super(builder);
  }
  private User$CUserQueryDataReq(boolean noInit) {}
  
  private static final User$CUserQueryDataReq defaultInstance;
  public static User$CUserQueryDataReq getDefaultInstance() {
    return defaultInstance;
  }
  
  public User$CUserQueryDataReq getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Bit 0x1 marks idtype as set and 0x2 marks subtype; the id list needs no bit because an empty
   * list writes nothing.
   */
  int bitField0_;
  // optional .UserDataIdType idtype = 1;
  public static final int IDTYPE_FIELD_NUMBER = 1;
  User$UserDataIdType idtype_;
  public boolean hasIdtype() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the stored enum even when hasIdtype is false; after initFields that value is
   * USERDATA_ID_TYPE_UID.
   */
  public User$UserDataIdType getIdtype() {
    return idtype_;
  }
  
  // repeated uint64 id = 2;
  public static final int ID_FIELD_NUMBER = 2;
  /**
   * getIdList returns this field itself, not a copy; after initFields it is the immutable empty
   * list from Collections.
   */
  List<Long> id_;
  public List<Long>
      getIdList() {
    return id_;
  }
  public int getIdCount() {
    return id_.size();
  }
  /**
   * Unboxes the stored Long; an index outside 0 to getIdCount() - 1 throws from the list.
   */
  public long getId(int index) {
    return id_.get(index);
  }
  
  // optional .UserDataSubType subtype = 3;
  public static final int SUBTYPE_FIELD_NUMBER = 3;
  User$UserDataSubType subtype_;
  public boolean hasSubtype() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public User$UserDataSubType getSubtype() {
    // Returns the stored enum even when hasSubtype is false; after initFields that value is
    // USERDATA_Sub_TYPE_CARD.
    return subtype_;
  }
  
  /**
   * Sets the defaults only; bitField0_ is left untouched, so both has methods still report false.
   */
  private void initFields() {
    idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
    id_ = Collections.emptyList();
    subtype_ = User$UserDataSubType.USERDATA_Sub_TYPE_CARD;
  }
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
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // An enum goes on the wire as its numeric value from getNumber, not as its name.
      output.writeEnum(1, idtype_.getNumber());
    }
    // Each id gets its own tag 2 (not packed), so n ids produce n tag-value pairs, written in list
    // order.
    for (int i = 0; i < id_.size(); i++) {
      output.writeUInt64(2, id_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeEnum(3, subtype_.getNumber());
    }
  }
  
  /**
   * -1 until the first call computes the size; later calls return the cached value.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // An enum costs its tag plus the varint of its number; any number from 0 to 127 costs 2
      // bytes in all.
      size += CodedOutputStream
        .computeEnumSize(1, idtype_.getNumber());
    }
    {
      int dataSize = 0;
      // Sums the varint lengths of the ids alone, without tags.
      for (int i = 0; i < id_.size(); i++) {
        dataSize += CodedOutputStream
          .computeUInt64SizeNoTag(id_.get(i));
      }
      size += dataSize;
      // Adds one byte per element for tag 2, which fits in a single byte; for ids [1, 300] the
      // values take 1 + 2 = 3 bytes plus 2 tag bytes, 5 in all.
      size += 1 * getIdList().size();
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeEnumSize(3, subtype_.getNumber());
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
  
  public static User$CUserQueryDataReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload merges the input into a fresh builder and calls buildParsed; malformed
    // input surfaces as the declared exception.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserQueryDataReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserQueryDataReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static User$CUserQueryDataReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserQueryDataReq parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserQueryDataReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static User$CUserQueryDataReq parseDelimitedFrom(InputStream input)
      throws IOException {
    User$CUserQueryDataReqBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom makes this return null instead of a message, so
    // stream readers must check for null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserQueryDataReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    User$CUserQueryDataReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static User$CUserQueryDataReq parseFrom(CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static User$CUserQueryDataReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static User$CUserQueryDataReqBuilder newBuilder() { return User$CUserQueryDataReqBuilder.create(); }
  public User$CUserQueryDataReqBuilder newBuilderForType() { return newBuilder(); }
  public static User$CUserQueryDataReqBuilder newBuilder(User$CUserQueryDataReq prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public User$CUserQueryDataReqBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load: builds the default instance without initialisation, then applies
    // the defaults.
    defaultInstance = new User$CUserQueryDataReq(true);
    defaultInstance.initFields();
  }
}
