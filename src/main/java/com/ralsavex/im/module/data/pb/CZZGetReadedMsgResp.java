/*
 * Immutable Wire protocol-buffer message with one optional unsigned 64-bit field, read_time at tag
 * 1, together with its Builder and ProtoAdapter. A message is created from a Builder via build(),
 * or copied and altered through newTypedBuilder(). On decode the adapter loops over tags until the
 * reader returns -1, fills read_time from tag 1 and keeps any other field as raw unknown bytes;
 * encode writes read_time and then those bytes unchanged. Most methods first ask PatchProxy.proxy,
 * passing their arguments and changeQuickRedirect, and return its result instead of their own body
 * when it reports isSupported.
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

/**
 * 获取对方读取到那条消息
 */
public final class CZZGetReadedMsgResp extends Message<CZZGetReadedMsgResp, CZZGetReadedMsgResp.Builder> {
  /**
   * The redirect passed into every PatchProxy.proxy call of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Shared by all instances through the two-argument constructor; Message uses it to serialize and
   * measure this type.
   */
  public static final ProtoAdapter<CZZGetReadedMsgResp> ADAPTER = new ProtoAdapter_CZZGetReadedMsgResp();

  private static final long serialVersionUID = 0L;

  /**
   * Zero default for read_time; decode and build leave an absent read_time null instead of
   * applying it.
   */
  public static final Long DEFAULT_READ_TIME = 0L;

  /**
   * 读取某条消息的时间戳
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long read_time;

  /**
   * Builds a message with no unknown fields.
   */
  public CZZGetReadedMsgResp(Long read_time) {
    this(read_time, ByteString.EMPTY);
  }

  public CZZGetReadedMsgResp(Long read_time, ByteString unknownFields) {
    // Keeps the raw bytes of undeclared fields so a decoded response re-encodes without losing
    // them.
    super(ADAPTER, unknownFields);
    this.read_time = read_time;
  }

  @Override
  public Message.Builder newBuilder() {
    // A supported proxy result short-circuits the body; the other proxied methods below follow the
    // same pattern.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47033, new Class[0], Message.Builder.class);
    if (proxyResult.isSupported) {
      return (Message.Builder)proxyResult.result;
    }
    // Meets Message's untyped return type by delegating to the typed builder.
    return this.newTypedBuilder();
  }

  public Builder newTypedBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47029, new Class[0], Builder.class);
    if (proxyResult.isSupported) {
      return (Builder)proxyResult.result;
    }
    // Copies read_time and the unknown bytes, so an unchanged rebuild equals this message.
    Builder builder = new Builder();
    builder.read_time = read_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }



  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47030, new Class[]{Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean)proxyResult.result).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof CZZGetReadedMsgResp)) return false;
    CZZGetReadedMsgResp o = (CZZGetReadedMsgResp) other;
    // Two responses with the same read_time still differ if their unrecognized bytes differ;
    // Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(read_time, o.read_time);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47031, new Class[0], Integer.TYPE);
    if (proxyResult.isSupported) {
      return ((Integer)proxyResult.result).intValue();
    }
    // Cached in the inherited hashCode field, where 0 means not computed, so a genuine 0 hash is
    // recomputed each time. Example: unknown-field hash h and read_time 300 give 37*h + 300,
    // because Long.hashCode(300) is 300.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (read_time != null ? read_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47032, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String)proxyResult.result;
    }
    StringBuilder builder = new StringBuilder();
    // A present field is appended after a ", " separator; the helper gets the 0..2 range covering
    // that separator, the class prefix and the closing brace.
    if (read_time != null) builder.append(", read_time=").append(read_time);
    return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetReadedMsgResp{", '}');
  }

  public static final class Builder extends Message.Builder<CZZGetReadedMsgResp, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long read_time;

    public Builder() {
    }

    /**
     * 读取某条消息的时间戳
     */
    public Builder read_time(Long read_time) {
      this.read_time = read_time;
      return this;
    }

    public CZZGetReadedMsgResp buildMessage() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47034, new Class[0], CZZGetReadedMsgResp.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgResp)proxyResult.result;
      }
      // No check that read_time was set: it may stay null, and buildUnknownFields returns the
      // bytes collected by addUnknownField.
      return new CZZGetReadedMsgResp(read_time, super.buildUnknownFields());
    }

    @Override
    public CZZGetReadedMsgResp build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47035, new Class[0], Message.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgResp)proxyResult.result;
      }
      // Same as buildMessage(); every call returns a new instance.
      return buildMessage();
    }
  }

  public static final class ProtoAdapter_CZZGetReadedMsgResp extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CZZGetReadedMsgResp() {
      // LENGTH_DELIMITED is the wire type of this message when it appears as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, CZZGetReadedMsgResp.class);
    }

    @Override
    public Object decode(ProtoReader protoReader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 47040, new Class[]{ProtoReader.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return decodeMessage(protoReader);
    }

    /**
     * The untyped overrides cast to CZZGetReadedMsgResp and forward to the typed versions; any
     * other object type throws ClassCastException.
     */
    @Override
    public void encode(ProtoWriter protoWriter, Object protoMessage) throws IOException {
      if (PatchProxy.proxy(new Object[]{protoWriter, protoMessage}, this, changeQuickRedirect, false, 47041, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) return;
      encode(protoWriter, (CZZGetReadedMsgResp)protoMessage);
    }

    @Override
    public int encodedSize(Object protoMessage) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoMessage}, this, changeQuickRedirect, false, 47042, new Class[]{Object.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return ((Integer)proxyResult.result).intValue();
      }
      return encodedSize((CZZGetReadedMsgResp)protoMessage);
    }

    @Override
    public Object redact(Object protoMessage) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoMessage}, this, changeQuickRedirect, false, 47043, new Class[]{Object.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return redact((CZZGetReadedMsgResp)protoMessage);
    }

    public CZZGetReadedMsgResp decodeMessage(ProtoReader protoReader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 47038, new Class[]{ProtoReader.class}, CZZGetReadedMsgResp.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgResp)proxyResult.result;
      }
      Builder builder = new Builder();
      // endMessage needs the token returned here to finish this same nested message, so the calls
      // must stay paired around the loop.
      long token = protoReader.beginMessage();
      for (int tag; (tag = protoReader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins: 10 followed by 20 yields
          // read_time 20.
          case 1:builder.read_time(ProtoAdapter.UINT64.decode(protoReader)); break;
          default: {
            // Unknown tags are decoded with their own wire encoding and saved instead of being
            // discarded.
            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            break;
          }
        }
      }
      protoReader.endMessage(token);
      return builder.buildMessage();
    }

    public void encode(ProtoWriter protoWriter, CZZGetReadedMsgResp value) throws IOException {
      if (PatchProxy.proxy(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 47037, new Class[]{ProtoWriter.class, CZZGetReadedMsgResp.class}, Void.TYPE).isSupported) return;
      // read_time goes first and the unknown bytes follow unchanged; when read_time is null Wire
      // emits nothing for tag 1.
      ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, value.read_time);
      protoWriter.writeBytes(value.unknownFields());
    }

    public int encodedSize(CZZGetReadedMsgResp value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47036, new Class[]{CZZGetReadedMsgResp.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return ((Integer)proxyResult.result).intValue();
      }
      // Has to match encode exactly. Example: read_time 300 needs one tag byte and two varint
      // bytes, since 300 exceeds 127, giving 3 with no unknown fields; null read_time contributes
      // 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.read_time)+value.unknownFields().size();
    }

    public CZZGetReadedMsgResp redact(CZZGetReadedMsgResp value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47039, new Class[]{CZZGetReadedMsgResp.class}, CZZGetReadedMsgResp.class);
      if (proxyResult.isSupported) {
        return (CZZGetReadedMsgResp)proxyResult.result;
      }
      // Only unknown fields are stripped; read_time survives because it is not marked redacted.
      Builder builder = value.newTypedBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
