/*
 * Immutable Wire protocol-buffer message with one optional unsigned 64-bit field, to_uid at tag 1,
 * plus its Builder and ProtoAdapter. Callers fill a Builder and call build(), or copy an existing
 * message through newTypedBuilder() and change it. The adapter's decodeMessage reads tags until
 * the reader returns -1, sends tag 1 to the builder and keeps every other field as raw unknown
 * bytes, which encode writes back after to_uid. Most methods first call PatchProxy.proxy with
 * their arguments and changeQuickRedirect, and return the proxy's result instead of running their
 * body whenever it reports isSupported.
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

public final class CZZGetReadedMsgReq extends Message<CZZGetReadedMsgReq, CZZGetReadedMsgReq.Builder> {
  /**
   * Handed to every PatchProxy.proxy call in this class as the redirect to consult.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Single adapter shared by all instances; both constructors end in the one that passes it to
   * Message, which uses it to encode, size and decode this type.
   */
  public static final ProtoAdapter<CZZGetReadedMsgReq> ADAPTER = new ProtoAdapter_CZZGetReadedMsgReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TO_UID = 0L;

  /**
   * Field number 1, written as an unsigned varint; null means the field is absent, and no default
   * is filled in on decode or build.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long to_uid;

  public CZZGetReadedMsgReq(Long to_uid) {
    // A message built straight from a value carries no unknown fields.
    this(to_uid, ByteString.EMPTY);
  }

  public CZZGetReadedMsgReq(Long to_uid, ByteString unknownFields) {
    // unknownFields holds the raw bytes of fields this class does not declare, so they survive a
    // decode and re-encode round trip.
    super(ADAPTER, unknownFields);
    this.to_uid = to_uid;
  }

  @Override
  public Message.Builder newBuilder() {
    // When the proxy reports support, its result replaces the method body; the same guard opens
    // the other proxied methods below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47018, new Class[0], Message.Builder.class);
    if (proxyResult.isSupported) {
      return (Message.Builder)proxyResult.result;
    }
    // Satisfies Message's untyped signature by returning the typed builder.
    return this.newTypedBuilder();
  }

  public Builder newTypedBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47014, new Class[0], Builder.class);
    if (proxyResult.isSupported) {
      return (Builder)proxyResult.result;
    }
    // Copies to_uid and the unknown-field bytes, so building immediately yields a message equal to
    // this one.
    Builder builder = new Builder();
    builder.to_uid = to_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }



  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47015, new Class[]{Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean)proxyResult.result).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof CZZGetReadedMsgReq)) return false;
    CZZGetReadedMsgReq o = (CZZGetReadedMsgReq) other;
    // Unknown fields count toward equality, so equal to_uid values with different unrecognized
    // bytes compare unequal; Internal.equals treats two null to_uid values as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(to_uid, o.to_uid);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47016, new Class[0], Integer.TYPE);
    if (proxyResult.isSupported) {
      return ((Integer)proxyResult.result).intValue();
    }
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call. Example: with unknown-field hash h and to_uid
    // 5, the result is 37*h + 5, since Long.hashCode(5) is 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47017, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String)proxyResult.result;
    }
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator; the helper receives the 0..2
    // range covering that first separator, the class-name prefix and the closing brace.
    if (to_uid != null) builder.append(", to_uid=").append(to_uid);
    return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetReadedMsgReq{", '}');
  }

  public static final class Builder extends Message.Builder<CZZGetReadedMsgReq, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long to_uid;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder to_uid(Long to_uid) {
      this.to_uid = to_uid;
      return this;
    }

    public CZZGetReadedMsgReq buildMessage() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47019, new Class[0], CZZGetReadedMsgReq.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgReq)proxyResult.result;
      }
      // No required-field check here: to_uid may stay null, and buildUnknownFields gathers
      // whatever addUnknownField collected during decoding.
      return new CZZGetReadedMsgReq(to_uid, super.buildUnknownFields());
    }

    @Override
    public CZZGetReadedMsgReq build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47020, new Class[0], Message.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgReq)proxyResult.result;
      }
      // Adds nothing over buildMessage(); each call creates a new message from the builder's
      // current state.
      return buildMessage();
    }
  }

  public static final class ProtoAdapter_CZZGetReadedMsgReq extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CZZGetReadedMsgReq() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, CZZGetReadedMsgReq.class);
    }

    @Override
    public Object decode(ProtoReader protoReader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 47025, new Class[]{ProtoReader.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return decodeMessage(protoReader);
    }

    /**
     * The raw-typed overrides cast and forward to the typed overloads below; passing an object of
     * another type throws ClassCastException.
     */
    @Override
    public void encode(ProtoWriter protoWriter, Object protoMessage) throws IOException {
      if (PatchProxy.proxy(new Object[]{protoWriter, protoMessage}, this, changeQuickRedirect, false, 47026, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) return;
      encode(protoWriter, (CZZGetReadedMsgReq)protoMessage);
    }

    @Override
    public int encodedSize(Object protoMessage) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoMessage}, this, changeQuickRedirect, false, 47027, new Class[]{Object.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return ((Integer)proxyResult.result).intValue();
      }
      return encodedSize((CZZGetReadedMsgReq)protoMessage);
    }

    @Override
    public Object redact(Object protoMessage) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoMessage}, this, changeQuickRedirect, false, 47028, new Class[]{Object.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return redact((CZZGetReadedMsgReq)protoMessage);
    }

    public CZZGetReadedMsgReq decodeMessage(ProtoReader protoReader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 47023, new Class[]{ProtoReader.class}, CZZGetReadedMsgReq.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgReq)proxyResult.result;
      }
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this same message, so
      // the two calls stay paired around the loop.
      long token = protoReader.beginMessage();
      for (int tag; (tag = protoReader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so input carrying 3 and then 7 decodes
          // to to_uid 7.
          case 1:builder.to_uid(ProtoAdapter.UINT64.decode(protoReader)); break;
          default: {
            // Unrecognized tags are read with their own wire encoding and kept rather than
            // skipped.
            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            break;
          }
        }
      }
      protoReader.endMessage(token);
      return builder.buildMessage();
    }

    public void encode(ProtoWriter protoWriter, CZZGetReadedMsgReq value) throws IOException {
      if (PatchProxy.proxy(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 47022, new Class[]{ProtoWriter.class, CZZGetReadedMsgReq.class}, Void.TYPE).isSupported) return;
      // to_uid is written first, then the saved unknown bytes verbatim; Wire writes nothing for
      // tag 1 when to_uid is null.
      ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, value.to_uid);
      protoWriter.writeBytes(value.unknownFields());
    }

    public int encodedSize(CZZGetReadedMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47021, new Class[]{CZZGetReadedMsgReq.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return ((Integer)proxyResult.result).intValue();
      }
      // Must agree with encode byte for byte. Example: to_uid 5 takes one tag byte (field 1,
      // varint) and one value byte, so 2 with no unknown fields; a null to_uid adds 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.to_uid)+value.unknownFields().size();
    }

    public CZZGetReadedMsgReq redact(CZZGetReadedMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47024, new Class[]{CZZGetReadedMsgReq.class}, CZZGetReadedMsgReq.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgReq)proxyResult.result;
      }
      // Redaction keeps to_uid and drops only unknown fields, because no field here is marked
      // redacted.
      Builder builder = value.newTypedBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
