/*
 * Models a protobuf message with no declared fields, whose serialized form and size come entirely
 * from the unknown fields it retains. Each parse method builds the instance through a newly
 * created builder that merges the input and then calls buildParsed; a shared default instance
 * covers the empty case. Because the initialization flag and the byte count are cached on first
 * use, the instance's content has to be final before getSerializedSize or writeTo first runs.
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

public final class Msg$CMsgAckTmpResp
    extends LegacyGeneratedMessage
    implements CMsgAckTmpRespOrBuilder
  {
    Msg$CMsgAckTmpResp(CMsgAckTmpRespBuilder builder)
    {
      super(builder);
    }
  
    // Only used to create the default instance.
    private Msg$CMsgAckTmpResp(boolean noInit)
    {
    }
  
    /**
     * Built by the private constructor that takes no builder, then finished by the static block;
     * the field initializer runs first because static initializers execute in source order.
     */
    private static final Msg$CMsgAckTmpResp defaultInstance = new Msg$CMsgAckTmpResp(true);
    static {
      defaultInstance.initFields();
    }
  
    public static Msg$CMsgAckTmpResp getDefaultInstance() {
      return defaultInstance;
    }
  
    public Msg$CMsgAckTmpResp getDefaultInstanceForType() {
      return defaultInstance;
    }
  
    /**
     * Resolves through Msg's static descriptor field, so Msg is initialized by the first call if
     * it was not already.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return Msg.CMsgAckTmpRespDescriptor;
    }
  
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Msg.CMsgAckTmpRespFieldAccessorTable;
    }
  
    private void initFields() {
    }
  
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte b = memoizedIsInitialized; if (b != -1) return b == 1;
  
      // No required fields exist, so nothing is checked, 1 is cached and the answer is always
      // true.
      memoizedIsInitialized = 1;
      return true;
    }
  
    public void writeTo(CodedOutputStream output)
                        throws IOException
    {
      // Runs only for its side effect of caching the size before output starts; the number it
      // returns is ignored.
      getSerializedSize();
      // The unknown-field set is the only content written; an empty set produces zero bytes.
      getUnknownFields().writeTo(output);
    }
  
    /**
     * Stays -1 until computed; once set, later calls return the cached value without looking at
     * the unknown fields again.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      // Example: with no unknown fields the total is 0, which is cached like any other result
      // because only -1 means uncomputed.
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
  
    private static final long serialVersionUID = 0L;
    /**
     * During Java serialization, the object returned by super.writeReplace is written instead of
     * this one.
     */
    @Override
    protected Object writeReplace()
                            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
  
    /**
     * All parseFrom variants share one shape: a fresh builder merges the bytes, string or stream,
     * passing the registry if supplied, and buildParsed produces the result.
     */
    public static Msg$CMsgAckTmpResp parseFrom(ByteString data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgAckTmpResp parseFrom(ByteString data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgAckTmpResp parseFrom(byte[] data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgAckTmpResp parseFrom(byte[] data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgAckTmpResp parseFrom(InputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgAckTmpResp parseFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgAckTmpResp parseDelimitedFrom(InputStream input)
                                                                  throws IOException {
      CMsgAckTmpRespBuilder builder = newBuilder();
      // A false result from mergeDelimitedFrom yields null rather than an instance, so callers
      // looping over delimited messages must test for null.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgAckTmpResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CMsgAckTmpRespBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgAckTmpResp parseFrom(CodedInputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgAckTmpResp parseFrom(CodedInputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
  
    public static CMsgAckTmpRespBuilder newBuilder() { return CMsgAckTmpRespBuilder.create(); }
    public CMsgAckTmpRespBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from create() and merges the prototype in; toBuilder passes the current instance
     * here.
     */
    public static CMsgAckTmpRespBuilder newBuilder(Msg$CMsgAckTmpResp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public CMsgAckTmpRespBuilder toBuilder() { return newBuilder(this); }
  
    @Override
    protected CMsgAckTmpRespBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      CMsgAckTmpRespBuilder builder = new CMsgAckTmpRespBuilder(parent);
      return builder;
    }
  }
