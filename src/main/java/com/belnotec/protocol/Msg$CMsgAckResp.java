/*
 * Represents a protobuf message that declares no fields of its own, so its whole content is its
 * unknown-field set, and both sizing and writing go through that set. Every parse entry point
 * creates a fresh builder, merges the input into it and finishes with buildParsed, while a single
 * shared default instance stands for the empty value. Initialization and size results are memoized
 * in instance fields, so an instance must not change after the first size query.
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

public final class Msg$CMsgAckResp
    extends LegacyGeneratedMessage
    implements CMsgAckRespOrBuilder
  {
    Msg$CMsgAckResp(CMsgAckRespBuilder builder)
    {
      super(builder);
    }
  
    // Only used to create the default instance.
    private Msg$CMsgAckResp(boolean noInit)
    {
    }
  
    /**
     * Created through the private flag constructor without a builder; static initializers run in
     * textual order, so this field is set before the block below calls initFields on it.
     */
    private static final Msg$CMsgAckResp defaultInstance = new Msg$CMsgAckResp(true);
    static {
      defaultInstance.initFields();
    }
  
    public static Msg$CMsgAckResp getDefaultInstance() {
      return defaultInstance;
    }
  
    public Msg$CMsgAckResp getDefaultInstanceForType() {
      return defaultInstance;
    }
  
    /**
     * Reads a static field of Msg, so that class is initialized by the first call if it was not
     * already.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return Msg.CMsgAckRespDescriptor;
    }
  
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Msg.CMsgAckRespFieldAccessorTable;
    }
  
    private void initFields() {
    }
  
    /**
     * Holds -1 until the first check, then 1; no other value is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte b = memoizedIsInitialized; if (b != -1) return b == 1;
  
      // With no required fields there is nothing to verify, so the first call records 1 and every
      // call answers true.
      memoizedIsInitialized = 1;
      return true;
    }
  
    public void writeTo(CodedOutputStream output)
                        throws IOException
    {
      // Called only to fill memoizedSerializedSize before any bytes go out; its return value is
      // dropped.
      getSerializedSize();
      // Writes the unknown fields alone; an instance whose set is empty emits no bytes.
      getUnknownFields().writeTo(output);
    }
  
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      // Example: an empty unknown-field set gives 0, and that 0 is cached too, since only -1 marks
      // a size not yet computed.
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
  
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization writes whatever super.writeReplace returns in place of this object.
     */
    @Override
    protected Object writeReplace()
                            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
  
    /**
     * Every parseFrom overload follows one path: a new builder, a merge of the input (with the
     * registry when one is given), then buildParsed.
     */
    public static Msg$CMsgAckResp parseFrom(ByteString data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgAckResp parseFrom(ByteString data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgAckResp parseFrom(byte[] data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgAckResp parseFrom(byte[] data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgAckResp parseFrom(InputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgAckResp parseFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgAckResp parseDelimitedFrom(InputStream input)
                                                                  throws IOException {
      CMsgAckRespBuilder builder = newBuilder();
      // When mergeDelimitedFrom returns false, null comes back instead of an instance, so callers
      // reading a sequence of these messages must check for it.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgAckResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CMsgAckRespBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgAckResp parseFrom(CodedInputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgAckResp parseFrom(CodedInputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
  
    public static CMsgAckRespBuilder newBuilder() { return CMsgAckRespBuilder.create(); }
    public CMsgAckRespBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a new builder by merging the prototype into it; toBuilder uses this with the current
     * instance.
     */
    public static CMsgAckRespBuilder newBuilder(Msg$CMsgAckResp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public CMsgAckRespBuilder toBuilder() { return newBuilder(this); }
  
    @Override
    protected CMsgAckRespBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      CMsgAckRespBuilder builder = new CMsgAckRespBuilder(parent);
      return builder;
    }
  }
