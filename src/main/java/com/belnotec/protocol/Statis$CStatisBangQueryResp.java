/*
 * Represents a response carrying one optional string field, data, and encodes or decodes it in
 * protobuf format. The data field is held as either a String or a ByteString and converted on
 * demand. Its presence bit in bitField0_ decides whether writeTo and getSerializedSize include it.
 * Parsing creates a builder, merges the input and calls buildParsed, and the descriptor comes from
 * a static field of Statis. Serialized size is computed once and cached.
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

public final class Statis$CStatisBangQueryResp extends LegacyGeneratedMessage
  implements StatisBangQueryRespOrBuilder
{
  /**
   * Shared empty instance; after the static block runs, its data is the empty string and hasData
   * is false.
   */
  private static final Statis$CStatisBangQueryResp defaultInstance = new Statis$CStatisBangQueryResp(true);
  public static final int DATA_FIELD_NUMBER = 1;
  /**
   * Only bit 0x1 is used, and it marks data as set.
   */
  int bitField0_;
  /**
   * Either a String or a ByteString, whichever form a getter last produced or the builder
   * supplied.
   */
  Object data_;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first getSerializedSize call caches the computed size.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  static
  {
    defaultInstance.initFields();
  }

  Statis$CStatisBangQueryResp(StatisBangQueryRespBuilder builder)
  {
    super(builder);
  }

  private Statis$CStatisBangQueryResp(boolean noInit)
  {
  }

  public static Statis$CStatisBangQueryResp getDefaultInstance()
  {
    return defaultInstance;
  }

  public Statis$CStatisBangQueryResp getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Statis.bangQueryRespDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Statis.bangQueryRespAccessorTable;
  }

  public boolean hasData()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Decodes stored bytes as UTF-8 on demand; malformed input still returns a string but keeps the
   * original bytes for writing.
   */
  public String getData()
  {
    Object ref = this.data_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Cache the decoded string only when the bytes are valid UTF-8
    if (Internal.isValidUtf8(bs))
      this.data_ = s;
    return s;
  }

  /**
   * Converts a String to UTF-8 bytes once and keeps them, so sizing and writing share one
   * encoding.
   */
  public ByteString getDataBytes()
  {
    Object ref = this.data_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.data_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    this.data_ = "";
  }

  /**
   * With no required field, this always ends true; the byte cache only skips repeat work.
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
    // Computes the size first so it is cached before output begins.
    getSerializedSize();
    // Writes data as a length-delimited field, only when its bit is set; an empty string that was
    // explicitly set is still written.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getDataBytes());
    // Appends unknown fields kept from parsing after data.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeBytesSize(1, getDataBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static Statis$CStatisBangQueryResp parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static Statis$CStatisBangQueryResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static Statis$CStatisBangQueryResp parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static Statis$CStatisBangQueryResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static Statis$CStatisBangQueryResp parseFrom(InputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static Statis$CStatisBangQueryResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Gives null, not an empty response, when mergeDelimitedFrom returns false.
   */
  public static Statis$CStatisBangQueryResp parseDelimitedFrom(InputStream input)
    throws IOException
  {
    StatisBangQueryRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static Statis$CStatisBangQueryResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    StatisBangQueryRespBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static Statis$CStatisBangQueryResp parseFrom(CodedInputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static Statis$CStatisBangQueryResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    // The only parse overload here that goes through mergeFromCodedStream.
    return newBuilder().mergeFromCodedStream(input, extensionRegistry).buildParsed();
  }

  public static StatisBangQueryRespBuilder newBuilder()
  {
    return StatisBangQueryRespBuilder.create();
  }

  public StatisBangQueryRespBuilder newBuilderForType() {
    return newBuilder();
  }
  public static StatisBangQueryRespBuilder newBuilder(Statis$CStatisBangQueryResp prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public StatisBangQueryRespBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Builder bound to a parent builder, for editing this response as a nested field.
   */
  protected StatisBangQueryRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    StatisBangQueryRespBuilder builder = new StatisBangQueryRespBuilder(parent);
    return builder;
  }
}
