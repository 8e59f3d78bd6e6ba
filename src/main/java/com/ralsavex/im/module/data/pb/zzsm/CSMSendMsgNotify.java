/*
 * Holds one protobuf message of eleven optional fields, nine numeric and two text, and converts it
 * to and from the wire format and Android parcels. ProtoAdapter_CSMSendMsgNotify reads bytes into
 * a Builder and builds an immutable instance from it, and it writes an instance back out field by
 * field. The same Builder is the way to make a changed copy, through newBuilder. Tags the adapter
 * does not know are kept as raw unknown fields, so they survive a decode and re-encode and take
 * part in equality. Except for constructors and the Builder's field setters, each method first
 * offers the call to PatchProxy and returns the proxied result when it reports isSupported.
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

public final class CSMSendMsgNotify extends AndroidMessage<CSMSendMsgNotify, CSMSendMsgNotify.Builder> {
  /**
   * Static hook that PatchProxy.proxy reads in each guarded method of this class; the two nested
   * classes each carry their own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * One adapter serves the constructors, the parcel creator and all encoding and decoding. It is
   * declared before CREATOR because CREATOR reads it during class initialization, so this order
   * must stay.
   */
  public static final ProtoAdapter<CSMSendMsgNotify> ADAPTER = new ProtoAdapter_CSMSendMsgNotify();

  /**
   * Parcels carry the message in its protobuf encoding through ADAPTER, so the parcel form and the
   * wire form stay the same.
   */
  public static final Parcelable.Creator<CSMSendMsgNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The zero and empty-string constants below are the protobuf default values for each field. The
   * instance fields themselves hold null, not these values, when a value was never set or never
   * received.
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

  public static final Long DEFAULT_MSG_ID = 0L;

  /**
   * Unsigned 32-bit values arrive in a signed Integer, so anything above 2147483647 reads as
   * negative; for example, 4294967295 on the wire becomes -1 here. The same holds for from_user
   * and msg_type.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer lob;

  /**
   * Unsigned 64-bit values land in a signed Long, so values above 9223372036854775807 read as
   * negative. The fields m_uid, s_uid, msg_time, client_msg_id and msg_id behave the same way.
   */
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

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long msg_id;

  public CSMSendMsgNotify(@Nullable Integer lob, @Nullable Long user_uid, @Nullable Long m_uid,
      @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_time,
      @Nullable Long client_msg_id, @Nullable String msg_data, @Nullable Integer msg_type,
      @Nullable String notice_msg, @Nullable Long msg_id) {
    // Convenience form for messages with no unknown fields; it passes ByteString.EMPTY rather than
    // null.
    this(lob, user_uid, m_uid, s_uid, from_user, msg_time, client_msg_id, msg_data, msg_type, notice_msg, msg_id, ByteString.EMPTY);
  }

  public CSMSendMsgNotify(@Nullable Integer lob, @Nullable Long user_uid, @Nullable Long m_uid,
      @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_time,
      @Nullable Long client_msg_id, @Nullable String msg_data, @Nullable Integer msg_type,
      @Nullable String notice_msg, @Nullable Long msg_id, ByteString unknownFields) {
    // The base class keeps the adapter and the raw unknown-field bytes, which equals, hashCode,
    // encoding and newBuilder_2 read back.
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
    this.msg_id = msg_id;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build on it
   * unchanged yields an equal message. Both newBuilder and the adapter's redact go through here.
   */
  public Builder newBuilder_2() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,47999,new Class[0],Builder.class); 
                // When PatchProxy reports isSupported, its result replaces the body entirely and
                // nothing below runs; every guarded method follows this pattern.
                if (proxy.isSupported) {
                    return ((Builder) proxy.result);
                }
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
    builder.msg_id = msg_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other},this,changeQuickRedirect,false,48000,new Class[]{Object.class},Boolean.TYPE); 
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result);
                }
    // The unknown fields are compared first, so two messages with identical known fields but
    // different unrecognized tags are not equal. Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof CSMSendMsgNotify)) return false;
    CSMSendMsgNotify o = (CSMSendMsgNotify) other;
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
        && Internal.equals(notice_msg, o.notice_msg)
        && Internal.equals(msg_id, o.msg_id);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48001,new Class[0],Integer.TYPE); 
                if (proxy.isSupported) {
                    return ((Integer) proxy.result);
                }
    // The result is cached in the inherited hashCode field, where zero means not yet computed. A
    // message whose hash really is zero is recomputed on every call, which gives the same answer
    // each time because all inputs are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with a null field counting as 0, so
      // messages that are equal by equals always hash alike; int overflow simply wraps.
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
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48002,new Class[0],String.class); 
                if (proxy.isSupported) {
                    return ((String) proxy.result);
                }
    StringBuilder builder = new StringBuilder();
    // Only fields that are set are printed, each preceded by a comma and a space. For example,
    // lob=1 and msg_id=9 give ", lob=1, msg_id=9" before the final call.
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
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    // The call receives the buffer with the range 0 to 2, which is where the first ", " separator
    // sits, together with the class-name prefix and a closing brace.
    return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMSendMsgNotify{", '}');
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48003,new Class[0],Message.Builder.class); 
                if (proxy.isSupported) {
                    return ((Builder) proxy.result);
                }
    // Delegates to newBuilder_2, which holds the copying logic.
    return newBuilder_2();
  }

  public static final class ProtoAdapter_CSMSendMsgNotify extends ProtoAdapter<CSMSendMsgNotify> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CSMSendMsgNotify() {
      // Messages of this type are written as length-delimited fields when nested inside other
      // messages.
      super(FieldEncoding.LENGTH_DELIMITED, CSMSendMsgNotify.class);
    }

    @Override
    public int encodedSize(CSMSendMsgNotify value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,48006,new Class[]{CSMSendMsgNotify.class},Integer.TYPE); 
                          if (proxy.isSupported) {
                              return ((Integer) proxy.result);
                          }
      // Must agree byte for byte with encode, since an enclosing message writes this size as the
      // length prefix before these bytes. A null field contributes 0 because Wire skips null
      // values.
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
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.msg_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CSMSendMsgNotify value) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer,value},this,changeQuickRedirect,false,48007,new Class[]{ProtoWriter.class,CSMSendMsgNotify.class},Void.TYPE); 
                          if (proxy.isSupported) {
                              return;
                          }
      // Fields go out in ascending tag order, and null fields are not written at all. The
      // unknown-field bytes already carry their own tags and are appended raw at the end.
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
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.msg_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CSMSendMsgNotify decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader},this,changeQuickRedirect,false,48008,new Class[]{ProtoReader.class},CSMSendMsgNotify.class); 
                          if (proxy.isSupported) {
                              return ((CSMSendMsgNotify) proxy.result);
                          }
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites the stored value, so if a tag appears twice in the input the
          // later value wins.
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
          case 11: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and stored,
            // so encode can write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Tags never seen stay null in the result; no default value is filled in.
      return builder.build();
    }

    @Override
    public CSMSendMsgNotify redact(CSMSendMsgNotify value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,48009,new Class[]{CSMSendMsgNotify.class},CSMSendMsgNotify.class); 
                          if (proxy.isSupported) {
                              return ((CSMSendMsgNotify) proxy.result);
                          }
      // No field of this message is marked as redacted, so only the unknown fields are dropped and
      // every known value is kept.
      Builder builder = value.newBuilder_2();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chaining setters; build
   * takes a snapshot of them into an immutable message.
   */
  public static final class Builder extends Message.Builder<CSMSendMsgNotify, Builder> {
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

    public Long msg_id;

    public Builder() {
    }

    /**
     * Each setter replaces the stored value, accepts null to clear it, and returns this for
     * chaining.
     */
    public Builder lob(Integer lob) {
      this.lob = lob;
      return this;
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

    public Builder msg_time(Long msg_time) {
      this.msg_time = msg_time;
      return this;
    }

    public Builder client_msg_id(Long client_msg_id) {
      this.client_msg_id = client_msg_id;
      return this;
    }

    public Builder msg_data(String msg_data) {
      this.msg_data = msg_data;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder notice_msg(String notice_msg) {
      this.notice_msg = notice_msg;
      return this;
    }

    public Builder msg_id(Long msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    @Override
    public CSMSendMsgNotify build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48005,new Class[0],Message.class); 
                          if (proxy.isSupported) {
                              return ((CSMSendMsgNotify) proxy.result);
                          }
      // Delegates to build_2 so both entry points share one construction path.
      return build_2();
    }

    public CSMSendMsgNotify build_2() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48004,new Class[0],CSMSendMsgNotify.class); 
                          if (proxy.isSupported) {
                              return ((CSMSendMsgNotify) proxy.result);
                          }
      // Unset fields pass through as null. buildUnknownFields supplies whatever unknown-field
      // bytes were added, such as those copied by newBuilder_2 or collected in decode.
      return new CSMSendMsgNotify(lob, user_uid, m_uid, s_uid, from_user, msg_time, client_msg_id, msg_data, msg_type, notice_msg, msg_id, super.buildUnknownFields());
    }
  }
}
