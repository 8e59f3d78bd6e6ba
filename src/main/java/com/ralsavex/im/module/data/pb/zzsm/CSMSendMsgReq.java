/*
 * Defines an immutable protocol-buffer message with ten optional scalar fields, encoded and
 * decoded through the Wire library. Decoding goes through the nested adapter, which reads tagged
 * fields into a mutable Builder and then calls buildReq. Encoding goes the other way: the adapter
 * writes each non-null field by tag, followed by any unknown bytes kept from an earlier decode.
 * Every method that consults PatchProxy does so first, passing the shared static
 * changeQuickRedirect. When the proxy reports the call as supported, that method returns the
 * proxy's result and skips its own body.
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

import java.io.IOException;

import okio.ByteString;

public final class CSMSendMsgReq extends AndroidMessage<CSMSendMsgReq, CSMSendMsgReq.Builder> {
  /**
   * Robust hot-fix redirect; when a patch is loaded, calls are dispatched through it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * ADAPTER must be declared before CREATOR, because Java runs static initializers in source
   * order. If the two were swapped, newCreator would receive a null adapter.
   */
  public static final ProtoAdapter<CSMSendMsgReq> ADAPTER = new ProtoAdapter_CSMSendMsgReq();

  /**
   * Parcels are written and read through ADAPTER, so a parcel carries the same protobuf bytes that
   * encode produces.
   */
  public static final Parcelable.Creator<CSMSendMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not apply these defaults. A field that is missing from the input stays null on
   * the decoded message.
   */
  public static final Integer DEFAULT_LOB = 0;

  public static final Long DEFAULT_USER_UID = 0L;

  public static final Long DEFAULT_M_UID = 0L;

  public static final Long DEFAULT_S_UID = 0L;

  public static final Integer DEFAULT_FROM_USER = 0;

  public static final Long DEFAULT_MSG_TIME = 0L;

  public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

  public static final String DEFAULT_MSG_DATA = "";

  public static final Integer DEFAULT_MSG_TYPE = 0;

  public static final String DEFAULT_NOTICE_MSG = "";

  /**
   * Wire's UINT32 maps to a signed Java Integer. A wire value above Integer.MAX_VALUE therefore
   * reads back as a negative number, and the UINT64 fields behave the same way with Long.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer lob;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long user_uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long m_uid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long s_uid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer from_user;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long msg_time;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long client_msg_id;

  /**
   * Decoded and encoded as UTF-8 text by Wire's STRING adapter.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String msg_data;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer msg_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String notice_msg;

  public CSMSendMsgReq(@Nullable Integer lob, @Nullable Long user_uid, @Nullable Long m_uid,
      @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_time,
      @Nullable Long client_msg_id, @Nullable String msg_data, @Nullable Integer msg_type,
      @Nullable String notice_msg) {
    // A message built with this constructor carries no unknown fields.
    this(lob, user_uid, m_uid, s_uid, from_user, msg_time, client_msg_id, msg_data, msg_type, notice_msg, ByteString.EMPTY);
  }

  public CSMSendMsgReq(@Nullable Integer lob, @Nullable Long user_uid, @Nullable Long m_uid,
      @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_time,
      @Nullable Long client_msg_id, @Nullable String msg_data, @Nullable Integer msg_type,
      @Nullable String notice_msg, ByteString unknownFields) {
    // The superclass stores ADAPTER, which the inherited serialization methods use, together with
    // the unknown bytes that encode appends after the known fields.
    super(ADAPTER, unknownFields);
    this.lob = lob;
    this.user_uid = user_uid;
    this.m_uid = m_uid;
    this.s_uid = s_uid;
    this.from_user = from_user;
    this.msg_time = msg_time;
    this.client_msg_id = client_msg_id;
    this.msg_data = msg_data;
    this.msg_type = msg_type;
    this.notice_msg = notice_msg;
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48018, new Class[0], Message.Builder.class);
    if (proxyResult.isSupported) {
      return (Builder) proxyResult.result;
    }
    // Overrides the generic builder hook by delegating to the typed copy in newReqBuilder.
    return newReqBuilder();
  }

  public CSMSendMsgReq.Builder newReqBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48014, new Class[0], CSMSendMsgReq.Builder.class);
    if (proxyResult.isSupported) {
      return (CSMSendMsgReq.Builder) proxyResult.result;
    }
    // The fresh builder receives every field value and the unknown bytes. Because this message's
    // fields are final, later changes made through the builder never reach this instance.
    Builder builder = new Builder();
    builder.lob = lob;
    builder.user_uid = user_uid;
    builder.m_uid = m_uid;
    builder.s_uid = s_uid;
    builder.from_user = from_user;
    builder.msg_time = msg_time;
    builder.client_msg_id = client_msg_id;
    builder.msg_data = msg_data;
    builder.msg_type = msg_type;
    builder.notice_msg = notice_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 48015, new Class[]{Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    // A null argument fails the instanceof check below, so equals returns false for it.
    if (other == this) return true;
    if (!(other instanceof CSMSendMsgReq)) return false;
    CSMSendMsgReq o = (CSMSendMsgReq) other;
    // Unknown bytes take part in equality. Two messages with identical known fields but different
    // retained unknown fields compare unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lob, o.lob)
        && Internal.equals(user_uid, o.user_uid)
        && Internal.equals(m_uid, o.m_uid)
        && Internal.equals(s_uid, o.s_uid)
        && Internal.equals(from_user, o.from_user)
        && Internal.equals(msg_time, o.msg_time)
        && Internal.equals(client_msg_id, o.client_msg_id)
        && Internal.equals(msg_data, o.msg_data)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(notice_msg, o.notice_msg);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48016, new Class[0], int.class);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    // The hash is cached in the inherited hashCode field, and zero means "not yet computed". A
    // message whose hash happens to equal zero is recomputed on every call, which returns the same
    // value each time.
    int result = hashCode;
    if (result == 0) {
      // The fields are folded in a fixed order with a multiplier of 37, and int overflow wraps
      // silently. For example, with unknown-field hash h and only msg_type = 2 set, the result is
      // h·37^10 + 2·37, with each null field contributing a zero term.
      result = unknownFields().hashCode();
      result = result * 37 + (lob != null ? lob.hashCode() : 0);
      result = result * 37 + (user_uid != null ? user_uid.hashCode() : 0);
      result = result * 37 + (m_uid != null ? m_uid.hashCode() : 0);
      result = result * 37 + (s_uid != null ? s_uid.hashCode() : 0);
      result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
      result = result * 37 + (msg_time != null ? msg_time.hashCode() : 0);
      result = result * 37 + (client_msg_id != null ? client_msg_id.hashCode() : 0);
      result = result * 37 + (msg_data != null ? msg_data.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (notice_msg != null ? notice_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48017, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // Every present field is appended with a leading ", ". The string therefore starts with a
    // separator that the final replace removes.
    StringBuilder builder = new StringBuilder();
    if (lob != null) builder.append(", lob=").append(lob);
    if (user_uid != null) builder.append(", user_uid=").append(user_uid);
    if (m_uid != null) builder.append(", m_uid=").append(m_uid);
    if (s_uid != null) builder.append(", s_uid=").append(s_uid);
    if (from_user != null) builder.append(", from_user=").append(from_user);
    if (msg_time != null) builder.append(", msg_time=").append(msg_time);
    if (client_msg_id != null) builder.append(", client_msg_id=").append(client_msg_id);
    if (msg_data != null) builder.append(", msg_data=").append(msg_data);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (notice_msg != null) builder.append(", notice_msg=").append(notice_msg);
    // Replacing the first two characters turns ", lob=1, msg_type=2" into "CSMSendMsgReq{lob=1,
    // msg_type=2}". When every field is null the buffer is empty, StringBuilder clamps the range,
    // and the result is "CSMSendMsgReq{}". The text of msg_data and notice_msg is printed in full.
    return builder.replace(0, 2, "CSMSendMsgReq{").append('}').toString();
  }

  /**
   * A mutable staging area with public fields and chained setters. It does no validation, so
   * passing null to any setter clears that field. A builder is not safe to share across threads
   * while it is being filled.
   */
  public static final class Builder extends Message.Builder<CSMSendMsgReq, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Integer lob;

    public Long user_uid;

    public Long m_uid;

    public Long s_uid;

    public Integer from_user;

    public Long msg_time;

    public Long client_msg_id;

    public String msg_data;

    public Integer msg_type;

    public String notice_msg;

    public CSMSendMsgReq.Builder lob(Integer lob) {
      this.lob = lob;
      return this;
    }

    public CSMSendMsgReq.Builder user_uid(Long user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public CSMSendMsgReq.Builder m_uid(Long m_uid) {
      this.m_uid = m_uid;
      return this;
    }

    public CSMSendMsgReq.Builder s_uid(Long s_uid) {
      this.s_uid = s_uid;
      return this;
    }

    public CSMSendMsgReq.Builder from_user(Integer from_user) {
      this.from_user = from_user;
      return this;
    }

    public CSMSendMsgReq.Builder msg_time(Long msg_time) {
      this.msg_time = msg_time;
      return this;
    }

    public CSMSendMsgReq.Builder client_msg_id(Long client_msg_id) {
      this.client_msg_id = client_msg_id;
      return this;
    }

    public CSMSendMsgReq.Builder msg_data(String msg_data) {
      this.msg_data = msg_data;
      return this;
    }

    public CSMSendMsgReq.Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public CSMSendMsgReq.Builder notice_msg(String notice_msg) {
      this.notice_msg = notice_msg;
      return this;
    }

    public CSMSendMsgReq buildReq() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48019, new Class[0], CSMSendMsgReq.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgReq) proxyResult.result;
      }
      // buildUnknownFields gathers whatever addUnknownField calls have collected, for example
      // during decodeReq. This keeps unrecognized tags in the new message.
      return new CSMSendMsgReq(lob, user_uid, m_uid, s_uid, from_user, msg_time, client_msg_id, msg_data, msg_type, notice_msg, super.buildUnknownFields());
    }

    @Override
    public CSMSendMsgReq build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48020, new Class[0], Message.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgReq) proxyResult.result;
      }
      // Satisfies the abstract build of Message.Builder by returning the same instance that
      // buildReq creates.
      return buildReq();
    }
  }

  public static final class ProtoAdapter_CSMSendMsgReq extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CSMSendMsgReq() {
      // LENGTH_DELIMITED is the encoding Wire uses when this message sits inside another one: the
      // message is written with its byte length in front.
      super(FieldEncoding.LENGTH_DELIMITED, CSMSendMsgReq.class);
    }

    /**
     * Must agree byte for byte with encode below, because a parent writer uses this size as the
     * length prefix. encodedSizeWithTag counts zero for a null field. For example, lob = 1 alone
     * costs two bytes: one key byte for tag 1 plus a one-byte varint.
     */
    public int encodedSize(CSMSendMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48021, new Class[]{CSMSendMsgReq.class}, int.class);
      if (proxyResult.isSupported) {
        return (Integer) proxyResult.result;
      }
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lob)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.user_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.m_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.s_uid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.from_user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.msg_time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.client_msg_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.msg_data)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.msg_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.notice_msg)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, CSMSendMsgReq value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 48022, new Class[]{ProtoWriter.class, CSMSendMsgReq.class}, Void.TYPE).isSupported) {
        return;
      }
      // Fields are written in ascending tag order and null fields are skipped. The retained
      // unknown bytes come last, unchanged, so a decode-then-encode round trip keeps tags this
      // class does not recognize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lob);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.user_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.m_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.s_uid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.from_user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msg_time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.client_msg_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.msg_data);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.msg_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.notice_msg);
      writer.writeBytes(value.unknownFields());
    }

    // Untyped entry points of the raw adapter; each delegates to its typed counterpart.
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48025, new Class[]{ProtoReader.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return decodeReq(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object obj) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, obj}, this, changeQuickRedirect, false, 48026, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
        return;
      }
      // An argument of any other type fails this cast with a ClassCastException before anything is
      // written.
      encode(writer, (CSMSendMsgReq) obj);
    }

    @Override
    public int encodedSize(Object obj) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 48027, new Class[]{Object.class}, int.class);
      if (proxyResult.isSupported) {
        return (Integer) proxyResult.result;
      }
      // As with encode, the cast routes the call to the typed size computation above.
      return encodedSize((CSMSendMsgReq) obj);
    }

    @Override
    public Object redact(Object obj) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 48028, new Class[]{Object.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      // The cast selects the typed overload below, so the redacted copy is built from this
      // message's own fields.
      return redact((CSMSendMsgReq) obj);
    }

    public CSMSendMsgReq redact(CSMSendMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48024, new Class[]{CSMSendMsgReq.class}, CSMSendMsgReq.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgReq) proxyResult.result;
      }
      // Only the unknown fields are dropped. All ten known fields, including msg_data and
      // notice_msg, are copied into the result unchanged.
      Builder builder = value.newReqBuilder();
      builder.clearUnknownFields();
      return builder.buildReq();
    }

    public CSMSendMsgReq decodeReq(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48023, new Class[]{ProtoReader.class}, CSMSendMsgReq.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgReq) proxyResult.result;
      }
      // Every field starts out null, so any tag missing from the input leaves its field null in
      // the result.
      Builder builder = new Builder();
      // The token returned by beginMessage marks this message's bounds in the reader. It has to be
      // handed back to endMessage after the loop, and only then is the message built.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If the same tag appears more
      // than once, each setter call overwrites the previous value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lob(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.m_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.s_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.from_user(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.msg_time(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.client_msg_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.msg_data(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.notice_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded by its wire encoding alone and kept on the builder,
            // so encode can write it back later instead of losing it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Reached only after endMessage, so the message is built from a fully consumed input.
      return builder.buildReq();
    }
  }
}
