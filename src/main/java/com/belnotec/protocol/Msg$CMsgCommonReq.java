/*
 * Carries a protobuf message with five optional fields, fromUid_, toUid_ and time_ as uint64,
 * type_ as uint32 and data_ as bytes, each with a presence bit in bitField0_. getSerializedSize
 * and writeTo test the same bits in the same field order, so a field is counted and written
 * exactly when its bit is set, with unknown fields appended last. Parsing goes through a fresh
 * builder and buildParsed, and the default instance holds zeros and an empty payload with no bits
 * set. The size is cached on first use, so fields and bits must be final before then.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Msg$CMsgCommonReq
    extends LegacyGeneratedMessage
    implements CMsgCommonReqOrBuilder
  {
    Msg$CMsgCommonReq(CMsgCommonReqBuilder builder)
    {
      super(builder);
    }
  
    // Only used to create the default instance.
    private Msg$CMsgCommonReq(boolean noInit)
    {
    }
  
    private static final Msg$CMsgCommonReq defaultInstance = new Msg$CMsgCommonReq(true);
    static {
      defaultInstance.initFields();
    }
  
    public static Msg$CMsgCommonReq getDefaultInstance() {
      return defaultInstance;
    }
  
    public Msg$CMsgCommonReq getDefaultInstanceForType() {
      return defaultInstance;
    }
  
    public static final Descriptors.Descriptor getDescriptor() {
      return Msg.CMsgCommonReqDescriptor;
    }
  
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Msg.CMsgCommonReqFieldAccessorTable;
    }
  
    /**
     * Presence bits: 0x01 fromUid_, 0x02 toUid_, 0x04 time_, 0x08 type_, 0x10 data_. Presence is
     * read only from these bits, never from the values, so a field set to 0 with its bit on is
     * still written.
     */
    int bitField0_;
  
    public static final int FROM_UID_FIELD_NUMBER = 1;
    long fromUid_;
    public boolean hasFromUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the stored value whatever the bit says; on the default instance that is 0, so use
     * hasFromUid to tell an unset field from an explicit 0.
     */
    public long getFromUid() {
      return fromUid_;
    }
  
    public static final int TO_UID_FIELD_NUMBER = 2;
    long toUid_;
    public boolean hasToUid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getToUid() {
      return toUid_;
    }
  
    public static final int TIME_FIELD_NUMBER = 3;
    long time_;
    public boolean hasTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTime() {
      return time_;
    }
  
    public static final int TYPE_FIELD_NUMBER = 4;
    int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * type_ is a Java int written as uint32, so a negative value is sent as a 5-byte varint.
     */
    public int getType() {
      return type_;
    }
  
    public static final int DATA_FIELD_NUMBER = 5;
    ByteString data_;
    public boolean hasData() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ByteString getData() {
      return data_;
    }
  
    /**
     * Called only from the static block, for the default instance; bitField0_ stays 0 there, so
     * every has method answers false while getters return these defaults.
     */
    private void initFields() {
      fromUid_ = 0L;
      toUid_ = 0L;
      time_ = 0L;
      type_ = 0;
      data_ = ByteString.EMPTY;
    }
  
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte b = memoizedIsInitialized; if (b != -1) return b == 1;
  
      memoizedIsInitialized = 1;
  
      return true;
    }
  
    public void writeTo(CodedOutputStream output)
                        throws IOException
    {
      // Fills memoizedSerializedSize before any output; the returned size is not used here.
      getSerializedSize();
      // Fields go out in ascending number, 1 to 5, and the unknown fields last.
      if (((bitField0_ & 0x00000001) == 0x00000001)
        ) {
        output.writeUInt64(1, fromUid_);
      }
  
      if (((bitField0_ & 0x00000002) == 0x00000002)
        ) {
        output.writeUInt64(2, toUid_);
      }
  
      if (((bitField0_ & 0x00000004) == 0x00000004)
        ) {
        output.writeUInt64(3, time_);
      }
  
      if (((bitField0_ & 0x00000008) == 0x00000008)
        ) {
        output.writeUInt32(4, type_);
      }
  
      if (((bitField0_ & 0x00000010) == 0x00000010)
        ) {
        // Writes tag, varint length and raw bytes; an empty data_ with bit 0x10 set still takes 2
        // bytes.
        output.writeBytes(5, data_);
      }
  
      getUnknownFields().writeTo(output);
    }
  
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Only -1 means uncomputed; 0, the size of a message with no bits set and no unknown fields,
      // is returned from the cache like any other value.
      if (size != -1) return size;
  
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)
        ) {
        // Example: fromUid_ = 5 adds 1 tag byte and 1 varint byte, 2 in all; fromUid_ = -1 is the
        // largest unsigned 64-bit value and needs 10 varint bytes, 11 in all.
        size += CodedOutputStream.computeUInt64Size(1, fromUid_);
      }
  
      if (((bitField0_ & 0x00000002) == 0x00000002)
        ) {
        size += CodedOutputStream.computeUInt64Size(2, toUid_);
      }
  
      if (((bitField0_ & 0x00000004) == 0x00000004)
        ) {
        size += CodedOutputStream.computeUInt64Size(3, time_);
      }
  
      if (((bitField0_ & 0x00000008) == 0x00000008)
        ) {
        // Example: type_ = 300 adds 1 tag byte and 2 varint bytes, 3 in all.
        size += CodedOutputStream.computeUInt32Size(4, type_);
      }
  
      if (((bitField0_ & 0x00000010) == 0x00000010)
        ) {
        // Example: a 3-byte data_ adds 1 tag byte, 1 length byte and 3 payload bytes, 5 in all;
        // together with fromUid_ = 5 and nothing else, the total is 7.
        size += CodedOutputStream.computeBytesSize(5, data_);
      }
  
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
  
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
                            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
  
    /**
     * Each parseFrom overload creates a new builder, merges the input into it, with the registry
     * when given, and returns the result of buildParsed.
     */
    public static Msg$CMsgCommonReq parseFrom(ByteString data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgCommonReq parseFrom(ByteString data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgCommonReq parseFrom(byte[] data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgCommonReq parseFrom(byte[] data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgCommonReq parseFrom(InputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgCommonReq parseFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgCommonReq parseDelimitedFrom(InputStream input)
                                                                  throws IOException {
      CMsgCommonReqBuilder builder = newBuilder();
      // If mergeDelimitedFrom returns false, null is returned rather than a message, so callers
      // must check for it.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgCommonReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CMsgCommonReqBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgCommonReq parseFrom(CodedInputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgCommonReq parseFrom(CodedInputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
  
    public static CMsgCommonReqBuilder newBuilder() { return CMsgCommonReqBuilder.create(); }
    public CMsgCommonReqBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into a builder from create(); toBuilder calls this with the current
     * instance.
     */
    public static CMsgCommonReqBuilder newBuilder(Msg$CMsgCommonReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public CMsgCommonReqBuilder toBuilder() { return newBuilder(this); }
  
    @Override
    protected CMsgCommonReqBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      CMsgCommonReqBuilder builder = new CMsgCommonReqBuilder(parent);
      return builder;
    }
  
  }
