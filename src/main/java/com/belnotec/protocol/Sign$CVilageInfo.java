/*
 * Holds one protobuf message with three unsigned 32-bit integer fields and one string field, and
 * converts it to and from the wire format. Each field's presence is tracked by one bit in
 * bitField0_. The has-methods, writeTo and getSerializedSize all read those bits, so an unset
 * field is never written. Every parse method goes through a fresh builder's merge call followed by
 * buildParsed. The string field is stored as either a String or a ByteString and converted on
 * demand, while serialized size and initialization status are computed once and cached.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Sign$CVilageInfo extends LegacyGeneratedMessage
  implements VilageInfoOrBuilder
{
  /**
   * Shared empty instance built with the no-op constructor; the static block below sets its field
   * defaults, and since bitField0_ stays 0, every has-method on it returns false.
   */
  private static final Sign$CVilageInfo defaultInstance = new Sign$CVilageInfo(true);
  public static final int VILAGE_ID_FIELD_NUMBER = 1;
  public static final int RANK_FIELD_NUMBER = 2;
  public static final int SIGN_COUNT_FIELD_NUMBER = 3;
  public static final int VILAGE_NAME_FIELD_NUMBER = 4;
  /**
   * Presence bits are 0x1 for vilageId, 0x2 for rank, 0x4 for signCount and 0x8 for vilageName;
   * for example, 5 (binary 0101) means only vilageId and signCount are set and written.
   */
  int bitField0_;
  int vilageId_;
  int rank_;
  int signCount_;
  /**
   * Holds either a String or a ByteString, and the two name getters swap the cached form to
   * whichever was requested last.
   */
  Object vilageName_;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the first getSerializedSize call stores its result, so a field
   * changed afterwards would not be reflected in the cached size.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  static
  {
    defaultInstance.initFields();
  }

  Sign$CVilageInfo(VilageInfoBuilder builder)
  {
    super(builder);
  }

  /**
   * Called only for the default instance; fields stay unset until initFields runs from the static
   * block.
   */
  private Sign$CVilageInfo(boolean noInit)
  {
  }

  public static Sign$CVilageInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  public Sign$CVilageInfo getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Sign.internal_static_VilageInfo_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Sign.internal_static_VilageInfo_fieldAccessorTable;
  }

  public boolean hasVilageId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getVilageId()
  {
    return this.vilageId_;
  }

  public boolean hasRank()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public int getRank()
  {
    return this.rank_;
  }

  public boolean hasSignCount()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public int getSignCount()
  {
    return this.signCount_;
  }

  public boolean hasVilageName()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  /**
   * When the field holds bytes, they are decoded as UTF-8; malformed bytes still yield a string,
   * but the raw bytes are kept so a later write re-emits them unchanged.
   */
  public String getVilageName()
  {
    Object ref = this.vilageName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Cache the decoded string only when the bytes are valid UTF-8
    if (Internal.isValidUtf8(bs))
      this.vilageName_ = s;
    return s;
  }

  /**
   * Encodes a String as UTF-8 and caches the ByteString, so writeTo and getSerializedSize reuse
   * the same bytes; for example, "abc" becomes 3 bytes and takes 5 on the wire with its tag and
   * length byte.
   */
  public ByteString getVilageNameBytes()
  {
    Object ref = this.vilageName_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.vilageName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    this.vilageId_ = 0;
    this.rank_ = 0;
    this.signCount_ = 0;
    this.vilageName_ = "";
  }

  /**
   * The message declares no required field, so the check always ends true; the cache only saves
   * the work on later calls.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size before any bytes are written; the returned value itself is not
    // used here.
    getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeUInt32(1, this.vilageId_);
    if ((this.bitField0_ & 0x2) == 2)
      output.writeUInt32(2, this.rank_);
    if ((this.bitField0_ & 0x4) == 4)
      output.writeUInt32(3, this.signCount_);
    if ((this.bitField0_ & 0x8) == 8)
      output.writeBytes(4, getVilageNameBytes());
    // Unknown fields kept from parsing are re-emitted after the known ones, so they survive a
    // round trip.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeUInt32Size(1, this.vilageId_);
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeUInt32Size(2, this.rank_);
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.computeUInt32Size(3, this.signCount_);
    if ((this.bitField0_ & 0x8) == 8)
      size += CodedOutputStream.computeBytesSize(4, getVilageNameBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static Sign$CVilageInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Every parse overload starts from an empty builder, merges the input and finishes with
    // buildParsed.
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static Sign$CVilageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static Sign$CVilageInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static Sign$CVilageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static Sign$CVilageInfo parseFrom(InputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static Sign$CVilageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static Sign$CVilageInfo parseDelimitedFrom(InputStream input)
    throws IOException
  {
    VilageInfoBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom yields null instead of a message, so callers reading
    // a stream must check for null.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static Sign$CVilageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    VilageInfoBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static Sign$CVilageInfo parseFrom(CodedInputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static Sign$CVilageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    // Among the parse methods here, only this overload calls mergeFromCodedStream instead of
    // mergeFrom.
    return newBuilder().mergeFromCodedStream(input, extensionRegistry).buildParsed();
  }

  public static VilageInfoBuilder newBuilder()
  {
    return VilageInfoBuilder.create();
  }

  public VilageInfoBuilder newBuilderForType() {
    return newBuilder();
  }
  public static VilageInfoBuilder newBuilder(Sign$CVilageInfo prototype) {
    // Starts from an empty builder and merges the prototype into it; toBuilder relies on this to
    // copy the current message.
    return newBuilder().mergeFrom(prototype);
  }
  public VilageInfoBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Creates a builder tied to a parent builder, for editing this message as a nested field of
   * another message.
   */
  protected VilageInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    VilageInfoBuilder builder = new VilageInfoBuilder(parent);
    return builder;
  }
}
