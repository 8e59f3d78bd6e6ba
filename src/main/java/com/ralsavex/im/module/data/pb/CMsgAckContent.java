/*
 * Defines an immutable protocol buffer message with three optional unsigned 64-bit fields,
 * from_uid, to_uid and ack_msgid, using the Wire library. Instances are made through the nested
 * Builder or decoded by ProtoAdapter_CMsgAckContent. The adapter reads tags 1 to 3 into the
 * builder and keeps any other tag as an unknown field, which is written back out on encode.
 * Equality, hashing and toString cover the three fields plus those unknown fields. Most methods
 * first give the patch proxy a chance to supply the result.
 */
package com.ralsavex.im.module.data.pb;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import app.util.text.StringUtils2;

import java.io.IOException;

import okio.ByteString;

public final class CMsgAckContent extends Message<CMsgAckContent, CMsgAckContent.Builder> {

  public static ChangeQuickRedirect changeQuickRedirect;

  private static final long serialVersionUID = 0L;


  /**
   * 用户id（uint64），用来唯一标示平台用户
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long from_uid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long to_uid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long ack_msgid;

  public CMsgAckContent(Long from_uid, Long to_uid, Long ack_msgid) {
    // Starts with no unknown fields.
    this(from_uid, to_uid, ack_msgid, ByteString.EMPTY);
  }

  public CMsgAckContent(Long from_uid, Long to_uid, Long ack_msgid, ByteString unknownFields) {
    // Passes the shared ADAPTER to the base message, along with the unknown fields to keep.
    super(ADAPTER, unknownFields);
    this.from_uid = from_uid;
    this.to_uid = to_uid;
    this.ack_msgid = ack_msgid;
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46773, new Class[]{}, Message.Builder.class);
    if (result.isSupported) {
      return (Builder) result.result;
    }
    
    // Returns a fresh builder preloaded with this message's values and unknown fields; changing it
    // never alters this immutable message.
    return newMutableBuilder();
    
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46770, new Class[]{Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    
    if (other == this) return true;
    if (!(other instanceof CMsgAckContent)) return false;
    CMsgAckContent o = (CMsgAckContent) other;
    // Two messages are equal only when their unknown fields match as well as all three values;
    // Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(from_uid, o.from_uid)
        && Internal.equals(to_uid, o.to_uid)
        && Internal.equals(ack_msgid, o.ack_msgid);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46771, new Class[]{}, Integer.TYPE);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
      result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
      result = result * 37 + (ack_msgid != null ? ack_msgid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46772, new Class[]{}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    
    // Only non-null fields appear, each as ", name=value". The helper receives the range 0 to 2,
    // which covers the separator in front of the first entry, together with the opening text and
    // the closing brace.
    StringBuilder builder = new StringBuilder();
    if (from_uid != null) builder.append(", from_uid=").append(from_uid);
    if (to_uid != null) builder.append(", to_uid=").append(to_uid);
    if (ack_msgid != null) builder.append(", ack_msgid=").append(ack_msgid);
    return StringUtils2.replaceAndAppend(builder, 0, 2, "CMsgAckContent{", '}');
    
  }

  public CMsgAckContent.Builder newMutableBuilder(){
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46769, new Class[]{}, CMsgAckContent.Builder.class);
    if (result.isSupported) {
      return (CMsgAckContent.Builder) result.result;
    }
    
    CMsgAckContent.Builder builder = new CMsgAckContent.Builder();
    builder.from_uid = from_uid;
    builder.to_uid = to_uid;
    builder.ack_msgid = ack_msgid;
    // Unknown fields are carried over so that a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
    
  }

  public static final ProtoAdapter<CMsgAckContent> ADAPTER = new ProtoAdapter_CMsgAckContent();

  /**
   * These zero defaults are published for callers; nothing in this class substitutes them for a
   * null field.
   */
  public static final Long DEFAULT_FROM_UID = 0L;

  public static final Long DEFAULT_TO_UID = 0L;

  public static final Long DEFAULT_ACK_MSGID = 0L;

  public static final class Builder extends Message.Builder<CMsgAckContent, CMsgAckContent.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long from_uid;

    public Long to_uid;

    public Long ack_msgid;

    public Builder() {
      
    }

    /**
     * 用户id（uint64），用来唯一标示平台用户
     */
    public CMsgAckContent.Builder from_uid(Long from_uid) {
      
      this.from_uid = from_uid;
      return this;
    }

    public CMsgAckContent.Builder to_uid(Long to_uid) {
      
      this.to_uid = to_uid;
      return this;
    }

    public CMsgAckContent.Builder ack_msgid(Long ack_msgid) {
      
      this.ack_msgid = ack_msgid;
      return this;
    }

    public CMsgAckContent buildContent() {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46774, new Class[]{}, CMsgAckContent.class);
      if (result.isSupported) {
        return (CMsgAckContent) result.result;
      }
      
      // Values set through the setters pass through unchanged, including nulls, together with the
      // unknown fields collected by addUnknownField.
      return new CMsgAckContent(from_uid, to_uid, ack_msgid, super.buildUnknownFields());
    }

    @Override
    public CMsgAckContent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46775, new Class[]{}, Message.class);
      if (result.isSupported) {
        return (CMsgAckContent) result.result;
      }
      
      // Delegates so that build and the adapter's decoding share one construction path.
      return buildContent();
    }
  }

  public static final class ProtoAdapter_CMsgAckContent extends ProtoAdapter<CMsgAckContent> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CMsgAckContent() {
      // LENGTH_DELIMITED tells Wire this message is written as a length-prefixed field when nested
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, CMsgAckContent.class);
    }

    @Override
    public int encodedSize(CMsgAckContent value) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46776, new Class[]{CMsgAckContent.class}, Integer.TYPE);
      if (result.isSupported) {
        return (Integer) result.result;
      }
      
      // Must agree with encode: Wire's UINT64 sizes and writes nothing for a null field, and the
      // unknown field bytes are added as they are. For example, a message with only ack_msgid set
      // to 5 takes one tag byte plus one varint byte, 2 in total.
      return UINT64.encodedSizeWithTag(1, value.from_uid)
          + UINT64.encodedSizeWithTag(2, value.to_uid)
          + UINT64.encodedSizeWithTag(3, value.ack_msgid)
          + value.unknownFields().size();
    }

    @Override
    public CMsgAckContent decode(ProtoReader decoder) throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{decoder}, this, changeQuickRedirect, false, 46780, new Class[]{ProtoReader.class}, Object.class);
      if (result.isSupported) {
        return (CMsgAckContent) result.result;
      }

      return decodeContent(decoder);
    }

    @Override
    public void encode(ProtoWriter writer, CMsgAckContent value) throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46777, new Class[]{ProtoWriter.class, CMsgAckContent.class}, void.class);
      if (result.isSupported) {
        return;
      }
      
      UINT64.encodeWithTag(writer, 1, value.from_uid);
      UINT64.encodeWithTag(writer, 2, value.to_uid);
      UINT64.encodeWithTag(writer, 3, value.ack_msgid);
      // Unknown fields go last, after the three known tags.
      writer.writeBytes(value.unknownFields());
    }

    public CMsgAckContent decodeContent(ProtoReader reader) throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46778, new Class[]{ProtoReader.class}, CMsgAckContent.class);
      if (result.isSupported) {
        return (CMsgAckContent) result.result;
      }

      CMsgAckContent.Builder builder = new CMsgAckContent.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; a repeated tag simply
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.from_uid(UINT64.decode(reader)); break;
          case 2: builder.to_uid(UINT64.decode(reader)); break;
          case 3: builder.ack_msgid(UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is decoded by the raw adapter for its wire encoding and kept, so
            // fields this class does not know survive a decode and re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must be called with the token from beginMessage to restore the reader to the
      // enclosing message.
      reader.endMessage(token);
      return builder.buildContent();
    }

    @Override
    public CMsgAckContent redact(CMsgAckContent value) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46779, new Class[]{CMsgAckContent.class}, CMsgAckContent.class);
      if (result.isSupported) {
        return (CMsgAckContent) result.result;
      }
      
      CMsgAckContent.Builder builder = value.newMutableBuilder();
      // No field is marked redacted, so only the unknown fields are dropped and the three values
      // are kept.
      builder.clearUnknownFields();
      return builder.buildContent();
    }
  }
}
