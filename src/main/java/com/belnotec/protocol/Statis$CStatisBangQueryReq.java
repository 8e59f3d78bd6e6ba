/*
 * Represents a request message with two optional unsigned integer fields, type and industryId, and
 * handles its protobuf encoding and decoding. Each field's presence lives in one bit of
 * bitField0_. The has-methods, writeTo and getSerializedSize all read those bits, so only fields
 * that were set reach the output. Parsing runs through a new builder and buildParsed, and the
 * descriptor and accessor table are read from static fields of Statis. Size and initialization
 * results are cached after first use.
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
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Statis$CStatisBangQueryReq extends LegacyGeneratedMessage
  implements StatisBangQueryReqOrBuilder
{
  /**
   * Shared empty instance built with the no-op constructor, whose defaults the static block sets;
   * with bitField0_ at 0, neither has-method reports a set field.
   */
  private static final Statis$CStatisBangQueryReq defaultInstance = new Statis$CStatisBangQueryReq(true);
  public static final int TYPE_FIELD_NUMBER = 1;
  public static final int INDUSTRY_ID_FIELD_NUMBER = 2;
  /**
   * Bit 0x1 marks type and 0x2 marks industryId; a value of 3 means both are set, and 2 means only
   * industryId is set.
   */
  int bitField0_;
  int type_;
  int industryId_;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  static
  {
    defaultInstance.initFields();
  }

  Statis$CStatisBangQueryReq(StatisBangQueryReqBuilder builder)
  {
    super(builder);
  }

  /**
   * Called only for the default instance, before initFields.
   */
  private Statis$CStatisBangQueryReq(boolean noInit)
  {
  }

  public static Statis$CStatisBangQueryReq getDefaultInstance()
  {
    return defaultInstance;
  }

  public Statis$CStatisBangQueryReq getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    // Reading this static field first runs the Statis static initializer if it has not run yet.
    return Statis.bangQueryReqDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Statis.bangQueryReqAccessorTable;
  }

  public boolean hasType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getType()
  {
    return this.type_;
  }

  public boolean hasIndustryId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public int getIndustryId()
  {
    return this.industryId_;
  }

  private void initFields()
  {
    this.type_ = 0;
    this.industryId_ = 0;
  }

  /**
   * No field is required, so this always ends true after the first computation.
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
    // Fills the size cache before writing; the return value is discarded.
    getSerializedSize();
    // Written in field-number order, skipping any field whose bit is clear.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeUInt32(1, this.type_);
    if ((this.bitField0_ & 0x2) == 2)
      output.writeUInt32(2, this.industryId_);
    // Re-emits unknown fields from parsing, so they are not lost on a round trip.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeUInt32Size(1, this.type_);
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeUInt32Size(2, this.industryId_);
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static Statis$CStatisBangQueryReq parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static Statis$CStatisBangQueryReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static Statis$CStatisBangQueryReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static Statis$CStatisBangQueryReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static Statis$CStatisBangQueryReq parseFrom(InputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static Statis$CStatisBangQueryReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Returns null when mergeDelimitedFrom returns false, instead of an empty message.
   */
  public static Statis$CStatisBangQueryReq parseDelimitedFrom(InputStream input)
    throws IOException
  {
    StatisBangQueryReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static Statis$CStatisBangQueryReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    StatisBangQueryReqBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static Statis$CStatisBangQueryReq parseFrom(CodedInputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static Statis$CStatisBangQueryReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    // Unlike the other parse methods, this one merges through mergeFromCodedStream.
    return newBuilder().mergeFromCodedStream(input, extensionRegistry).buildParsed();
  }

  public static StatisBangQueryReqBuilder newBuilder()
  {
    return StatisBangQueryReqBuilder.create();
  }

  public StatisBangQueryReqBuilder newBuilderForType() {
    return newBuilder();
  }
  public static StatisBangQueryReqBuilder newBuilder(Statis$CStatisBangQueryReq prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public StatisBangQueryReqBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Builder bound to a parent, used when this request is edited inside an enclosing message's
   * builder.
   */
  protected StatisBangQueryReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    StatisBangQueryReqBuilder builder = new StatisBangQueryReqBuilder(parent);
    return builder;
  }
}
