/*
 * Defines an immutable protobuf request message with three optional unsigned 64-bit ids and one
 * optional unsigned 32-bit value, plus a mutable Builder and a ProtoAdapter that encodes, decodes,
 * sizes and redacts it. Every field is a nullable boxed value in which null means absent. Encoding
 * writes only the fields that are set, in tag order, followed by the saved unknown bytes. Decoding
 * fills a Builder tag by tag and keeps tags it does not know as unknown fields. Every method with
 * a PatchProxy.proxy call returns the proxy's result instead of its own body when that result
 * reports isSupported; the plain Builder setters have no such call.
 */
package com.ralsavex.im.module.data.pb.zzsm;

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

import app.util.text.StringUtils2;

import java.io.IOException;

import okio.ByteString;

/**
 * The fields are final, and nothing checks them, so a message may be built with all four left
 * null.
 */
public final class CSMGetMsgReadedReq extends AndroidMessage<CSMGetMsgReadedReq, CSMGetMsgReadedReq.Builder> {
  /**
   * Used in each PatchProxy.proxy call of this class together with a per-method numeric id.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final ProtoAdapter<CSMGetMsgReadedReq> ADAPTER = new ProtoAdapter_CSMGetMsgReadedReq();

  public static final Parcelable.Creator<CSMGetMsgReadedReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not used when encoding or decoding here, so a missing field decodes as null
   * rather than 0. DEFAULT_M_UID and DEFAULT_S_UID point to the same boxed object as
   * DEFAULT_USER_UID.
   */
  public static final Long DEFAULT_USER_UID = 0L;

  public static final Long DEFAULT_M_UID = DEFAULT_USER_UID;

  public static final Long DEFAULT_S_UID = DEFAULT_M_UID;

  public static final Integer DEFAULT_FROM_USER = 0;

  /**
   * UINT64 maps an unsigned wire value onto a signed Java long, so ids above Long.MAX_VALUE read
   * back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long user_uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long m_uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long s_uid;

  /**
   * UINT32 likewise maps onto a signed int, so values above Integer.MAX_VALUE appear negative.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer from_user;

  public CSMGetMsgReadedReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid,
      @Nullable Integer from_user) {
    // Supplies an empty unknown-field buffer for messages built in code rather than decoded.
    this(user_uid, m_uid, s_uid, from_user, ByteString.EMPTY);
  }

  public CSMGetMsgReadedReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid,
      @Nullable Integer from_user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_uid = user_uid;
    this.m_uid = m_uid;
    this.s_uid = s_uid;
    this.from_user = from_user;
  }

  /**
   * Copies all four values and the unknown fields into a fresh Builder; it is the body behind
   * newBuilder().
   */
  public Builder newBuilder_2() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47866, new Class[0], Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    Builder builder = new Builder();
    builder.user_uid = user_uid;
    builder.m_uid = m_uid;
    builder.s_uid = s_uid;
    builder.from_user = from_user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47867, new Class[]{Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }
    if (other == this) return true;
    if (!(other instanceof CSMGetMsgReadedReq)) return false;
    CSMGetMsgReadedReq o = (CSMGetMsgReadedReq) other;
    // Internal.equals treats two nulls as equal, so an unset field equals only another unset
    // field, never a field set to 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_uid, o.user_uid)
        && Internal.equals(m_uid, o.m_uid)
        && Internal.equals(s_uid, o.s_uid)
        && Internal.equals(from_user, o.from_user);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47868, new Class[0], Integer.TYPE);
    if (proxy.isSupported) {
      return (Integer) proxy.result;
    }
    // The hash is cached in the inherited field, where 0 means not yet computed. Each null field
    // adds 0, so with all four unset the result is u * 37^4, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_uid != null ? user_uid.hashCode() : 0);
      result = result * 37 + (m_uid != null ? m_uid.hashCode() : 0);
      result = result * 37 + (s_uid != null ? s_uid.hashCode() : 0);
      result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47869, new Class[0], String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    // Null fields are left out. For example, user_uid 5 and from_user 1 give ", user_uid=5,
    // from_user=1" before the helper puts the class prefix over the first two characters and adds
    // the closing brace.
    StringBuilder builder = new StringBuilder();
    if (user_uid != null) builder.append(", user_uid=").append(user_uid);
    if (m_uid != null) builder.append(", m_uid=").append(m_uid);
    if (s_uid != null) builder.append(", s_uid=").append(s_uid);
    if (from_user != null) builder.append(", from_user=").append(from_user);
    return StringUtils2.replaceRangeAndAppend(builder, 0, 2, "CSMGetMsgReadedReq{", '}');
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47870, new Class[0], Message.Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    return newBuilder_2();
  }

  /**
   * The setters take nulls as well, and null means the field is not sent; a Builder reused after
   * build() keeps its values.
   */
  public static final class Builder extends Message.Builder<CSMGetMsgReadedReq, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long user_uid;

    public Long m_uid;

    public Long s_uid;

    public Integer from_user;

    public Builder() {
    }

    public Builder user_uid(Long user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public Builder m_uid(Long m_uid) {
      this.m_uid = m_uid;
      return this;
    }

    public Builder s_uid(Long s_uid) {
      this.s_uid = s_uid;
      return this;
    }

    public Builder from_user(Integer from_user) {
      this.from_user = from_user;
      return this;
    }

    public CSMGetMsgReadedReq build_2() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47871, new Class[0], CSMGetMsgReadedReq.class);
      if (proxy.isSupported) {
        return (CSMGetMsgReadedReq) proxy.result;
      }
      // Unknown fields added to the Builder are carried into the message.
      return new CSMGetMsgReadedReq(user_uid, m_uid, s_uid, from_user, super.buildUnknownFields());
    }

    @Override
    public CSMGetMsgReadedReq build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47872, new Class[0], Message.class);
      if (proxy.isSupported) {
        return (CSMGetMsgReadedReq) proxy.result;
      }
      return build_2();
    }
  }

  /**
   * The raw overrides cast their Object argument to this message type, so passing any other type
   * throws ClassCastException.
   */
  public static final class ProtoAdapter_CSMGetMsgReadedReq extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CSMGetMsgReadedReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CSMGetMsgReadedReq.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47877, new Class[]{ProtoReader.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return decode_2(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47878, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
        return;
      }
      encode(writer, (CSMGetMsgReadedReq) value);
    }

    @Override
    public int encodedSize(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47879, new Class[]{Object.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (Integer) proxy.result;
      }
      return encodedSize((CSMGetMsgReadedReq) value);
    }

    @Override
    public Object redact(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47880, new Class[]{Object.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return redact((CSMGetMsgReadedReq) value);
    }

    public int encodedSize(CSMGetMsgReadedReq value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47873, new Class[]{CSMGetMsgReadedReq.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (Integer) proxy.result;
      }
      // A null field adds 0 bytes. The sum must match what encode writes exactly, because a parent
      // message uses it for its length prefix.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.m_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.s_uid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.from_user)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, CSMGetMsgReadedReq value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47874, new Class[]{ProtoWriter.class, CSMGetMsgReadedReq.class}, Void.TYPE).isSupported) {
        return;
      }
      // A null field writes nothing, so an unset field and a field explicitly set to 0 produce
      // different bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.m_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.s_uid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.from_user);
      // Unknown bytes go last, after tags 1 to 4, no matter where they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    public CSMGetMsgReadedReq decode_2(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47875, new Class[]{ProtoReader.class}, CSMGetMsgReadedReq.class);
      if (proxy.isSupported) {
        return (CSMGetMsgReadedReq) proxy.result;
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A tag that appears twice
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.m_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.s_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.from_user(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
            // a later encode writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage; the loop must run to -1 before this
      // call.
      reader.endMessage(token);
      return builder.build();
    }

    public CSMGetMsgReadedReq redact(CSMGetMsgReadedReq value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47876, new Class[]{CSMGetMsgReadedReq.class}, CSMGetMsgReadedReq.class);
      if (proxy.isSupported) {
        return (CSMGetMsgReadedReq) proxy.result;
      }
      // No field here is marked for redaction, so only the unknown fields are dropped and the four
      // values are kept.
      Builder builder = value.newBuilder_2();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
