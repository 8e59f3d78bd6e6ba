/*
 * Holds a protobuf request with an optional uid (tag 1, uint64) and an optional ttl (tag 2,
 * uint32), built on Wire's AndroidMessage so it can be encoded, decoded and parceled through
 * CREATOR. Both fields are nullable: null means absent and is neither written nor printed, while
 * an explicit 0 is written. Builder is the mutable side used by decodeMessage and
 * newMessageBuilder, and ProtoAdapter_CZZGetVoiceTokenReq does the wire work, keeping unrecognized
 * tags as unknownFields. Most methods first pass the call to PatchProxy through
 * changeQuickRedirect and return the proxied result when it reports the call supported.
 */
package com.ralsavex.im.module.data.pb.zzmedia;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CZZGetVoiceTokenReq extends AndroidMessage<CZZGetVoiceTokenReq, CZZGetVoiceTokenReq.Builder> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Declared before CREATOR because CREATOR is built from it during static initialization.
   */
  public static final ProtoAdapter<CZZGetVoiceTokenReq> ADAPTER = new ProtoAdapter_CZZGetVoiceTokenReq();

  public static final Parcelable.Creator<CZZGetVoiceTokenReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by this class's constructors, builder or decoder, so an absent
   * uid or ttl stays null rather than becoming 0.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Integer DEFAULT_TTL = 0;

  /**
   * UINT64 on the wire but held in a signed Long, so values above Long.MAX_VALUE read back as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long uid;

  /**
   * UINT32 held in a signed Integer; values above Integer.MAX_VALUE read back as negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer ttl;

  public CZZGetVoiceTokenReq(@Nullable Long uid, @Nullable Integer ttl) {
    this(uid, ttl, ByteString.EMPTY);
  }

  /**
   * Stores both values as given, null included, with no range check.
   */
  public CZZGetVoiceTokenReq(@Nullable Long uid, @Nullable Integer ttl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.ttl = ttl;
  }



  /**
   * Internal.equals counts two nulls as equal, so two requests both lacking uid match, while null
   * and 0 do not.
   */
  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47639, new Class[]{Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (boolean) proxy.result;
    }
    if (other == this) return true;
    if (!(other instanceof CZZGetVoiceTokenReq)) return false;
    CZZGetVoiceTokenReq o = (CZZGetVoiceTokenReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(ttl, o.ttl);
  }

  /**
   * Absent fields add 0, so null and 0 hash alike even though equals tells them apart. Example:
   * uid 5, ttl 60 and unknown-fields hash u give (u*37 + 5)*37 + 60. The result is cached in
   * hashCode, where 0 means not yet computed.
   */
  @Override
  public int hashCode() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47640, new Class[0], Integer.TYPE);
    if (proxy.isSupported) {
      return (int) proxy.result;
    }
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (ttl != null ? ttl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47642, new Class[0], Message.Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    return newMessageBuilder();
  }

  /**
   * Example: uid 7 and ttl null append ", uid=7", and replacing the first two characters gives
   * CZZGetVoiceTokenReq{uid=7}; with both null the output is CZZGetVoiceTokenReq{}.
   */
  @Override
  public String toString() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47641, new Class[0], String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (ttl != null) builder.append(", ttl=").append(ttl);
    return builder.replace(0, 2, "CZZGetVoiceTokenReq{").append('}').toString();
  }

  /**
   * Copies both values and the unknown fields, so building again with no changes yields an equal
   * message.
   */
  public Builder newMessageBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47638, new Class[0], Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    Builder builder = new Builder();
    builder.uid = uid;
    builder.ttl = ttl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CZZGetVoiceTokenReq, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long uid;

    public Integer ttl;

    public Builder() {
    }

    /**
     * Unlike the other methods here, these setters go straight to the field with no PatchProxy
     * check; passing null clears the field.
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder ttl(Integer ttl) {
      this.ttl = ttl;
      return this;
    }

    @Override
    public CZZGetVoiceTokenReq build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47644, new Class[0], Message.class);
      if (proxy.isSupported) {
        return (CZZGetVoiceTokenReq) proxy.result;
      }
      return buildMessage();
    }

    /**
     * No field is required: both may be null, which gives an empty request.
     */
    public CZZGetVoiceTokenReq buildMessage() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47643, new Class[0], CZZGetVoiceTokenReq.class);
      if (proxy.isSupported) {
        return (CZZGetVoiceTokenReq) proxy.result;
      }
      return new CZZGetVoiceTokenReq(uid, ttl, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED as for any message type; the untyped overrides cast and forward to the typed
   * overloads.
   */
  public static final class ProtoAdapter_CZZGetVoiceTokenReq extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ProtoAdapter_CZZGetVoiceTokenReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CZZGetVoiceTokenReq.class);
    }

    @Override
    public int encodedSize(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47651, new Class[]{Object.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (int) proxy.result;
      }
      return encodedSize((CZZGetVoiceTokenReq) value);
    }

    /**
     * Null fields add nothing, and the total must match what encode writes. Example: uid 1 and ttl
     * 60 with no unknown fields take one key byte and one varint byte each, 4 bytes in all.
     */
    public int encodedSize(CZZGetVoiceTokenReq value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47645, new Class[]{CZZGetVoiceTokenReq.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (int) proxy.result;
      }
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ttl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47650, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
        return;
      }
      encode(writer, (CZZGetVoiceTokenReq) value);
    }

    /**
     * Writes the fields in tag order, skipping nulls, and then the unknown bytes as they were
     * received.
     */
    public void encode(ProtoWriter writer, CZZGetVoiceTokenReq value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47646, new Class[]{ProtoWriter.class, CZZGetVoiceTokenReq.class}, Void.TYPE).isSupported) {
        return;
      }
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ttl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47649, new Class[]{ProtoReader.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return decodeMessage(reader);
    }

    /**
     * A tag seen twice keeps its last value because each setter overwrites; fields that never
     * appear stay null, and any other tag is kept as an unknown field.
     */
    public CZZGetVoiceTokenReq decodeMessage(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47647, new Class[]{ProtoReader.class}, CZZGetVoiceTokenReq.class);
      if (proxy.isSupported) {
        return (CZZGetVoiceTokenReq) proxy.result;
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ttl(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public Object redact(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47652, new Class[]{Object.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return redact((CZZGetVoiceTokenReq) value);
    }

    /**
     * Neither field is marked for redaction, so only the unknown fields are dropped while uid and
     * ttl pass through.
     */
    public CZZGetVoiceTokenReq redact(CZZGetVoiceTokenReq value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47648, new Class[]{CZZGetVoiceTokenReq.class}, CZZGetVoiceTokenReq.class);
      if (proxy.isSupported) {
        return (CZZGetVoiceTokenReq) proxy.result;
      }
      Builder builder = value.newMessageBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
