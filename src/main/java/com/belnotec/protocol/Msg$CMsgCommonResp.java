/*
 * Defines a protobuf message without declared fields; whatever it holds sits in its unknown-field
 * set, and that set alone determines both its byte size and its written output. Construction goes
 * through a builder: every parse method makes a fresh one, merges the input, then calls
 * buildParsed, and a single default instance serves as the empty value. The first size query
 * caches its result, as does the first isInitialized call, so an instance should not be altered
 * after either runs.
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

public final class Msg$CMsgCommonResp
    extends LegacyGeneratedMessage
    implements CMsgCommonRespOrBuilder
  {
    Msg$CMsgCommonResp(CMsgCommonRespBuilder builder)
    {
      super(builder);
    }
  
    // Only used to create the default instance.
    private Msg$CMsgCommonResp(boolean noInit)
    {
    }
  
    /**
     * Made by the builder-less private constructor; because static initializers run top to bottom,
     * it exists before the static block calls initFields.
     */
    private static final Msg$CMsgCommonResp defaultInstance = new Msg$CMsgCommonResp(true);
    static {
      defaultInstance.initFields();
    }
  
    public static Msg$CMsgCommonResp getDefaultInstance() {
      return defaultInstance;
    }
  
    public Msg$CMsgCommonResp getDefaultInstanceForType() {
      return defaultInstance;
    }
  
    /**
     * Answers from a static field in Msg, whose class initialization runs on first access if
     * needed.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return Msg.CMsgCommonRespDescriptor;
    }
  
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Msg.CMsgCommonRespFieldAccessorTable;
    }
  
    private void initFields() {
    }
  
    private byte memoizedIsInitialized = -1;
    /**
     * After the first call the cached byte short-circuits; since nothing is required, 1 is stored
     * and the result is always true.
     */
    public final boolean isInitialized() {
      byte b = memoizedIsInitialized; if (b != -1) return b == 1;
  
      memoizedIsInitialized = 1;
      return true;
    }
  
    public void writeTo(CodedOutputStream output)
                        throws IOException
    {
      // Invoked to make sure the size is cached before writing; the value returned is discarded.
      getSerializedSize();
      // Only the unknown fields are written; if there are none the output receives nothing.
      getUnknownFields().writeTo(output);
    }
  
    /**
     * -1 means not computed; any other value is returned as is, so the unknown fields must be
     * settled before the first call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      // Example: no unknown fields gives a size of 0, which is then cached; a later call returns 0
      // without recomputing.
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
  
    private static final long serialVersionUID = 0L;
    /**
     * The object from super.writeReplace is what Java serialization writes in place of this
     * instance.
     */
    @Override
    protected Object writeReplace()
                            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
  
    /**
     * The parseFrom overloads differ only in input type and the optional registry; each merges
     * into a new builder and finishes with buildParsed.
     */
    public static Msg$CMsgCommonResp parseFrom(ByteString data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgCommonResp parseFrom(ByteString data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgCommonResp parseFrom(byte[] data)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Msg$CMsgCommonResp parseFrom(byte[] data,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgCommonResp parseFrom(InputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgCommonResp parseFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static Msg$CMsgCommonResp parseDelimitedFrom(InputStream input)
                                                                  throws IOException {
      CMsgCommonRespBuilder builder = newBuilder();
      // A false return from mergeDelimitedFrom becomes null rather than a message, so callers
      // consuming a stream of these must handle null.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgCommonResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CMsgCommonRespBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Msg$CMsgCommonResp parseFrom(CodedInputStream input)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Msg$CMsgCommonResp parseFrom(CodedInputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                                                                  throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
  
    public static CMsgCommonRespBuilder newBuilder() { return CMsgCommonRespBuilder.create(); }
    public CMsgCommonRespBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies in the prototype by merging it into a builder from create(); toBuilder relies on this
     * with the current instance.
     */
    public static CMsgCommonRespBuilder newBuilder(Msg$CMsgCommonResp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public CMsgCommonRespBuilder toBuilder() { return newBuilder(this); }
  
    @Override
    protected CMsgCommonRespBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      CMsgCommonRespBuilder builder = new CMsgCommonRespBuilder(parent);
      return builder;
    }
  }
