/*
 * Holds the four optional fields of a send-message response (msg_time, resp_message, msg_id,
 * s_uid) as an immutable Wire message that can also travel through an Android Parcel.
 * ProtoAdapter_CSMSendMsgResp reads bytes tag by tag into a Builder and then builds an instance.
 * Its encode writes the fields back by tag, followed by any unrecognized bytes kept from decoding.
 * toBuilder and Builder.buildMessage copy values in both directions, so a changed copy is made by
 * calling toBuilder, then the setters, then build. Each method other than the constructors and the
 * Builder setters first asks PatchProxy for a replacement result and returns it when supported.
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

public final class CSMSendMsgResp extends AndroidMessage<CSMSendMsgResp, CSMSendMsgResp.Builder> {
  /**
   * Static hook passed to each PatchProxy.proxy call in the outer class. When a call reports
   * isSupported, the method returns the proxy's result and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * One adapter is shared by every instance: the constructor hands it to the superclass and
   * CREATOR is built from it, so a parcel round-trip uses the same encoding as encode and
   * decodeMessage.
   */
  public static final ProtoAdapter<CSMSendMsgResp> ADAPTER = new ProtoAdapter_CSMSendMsgResp();

  public static final Parcelable.Creator<CSMSendMsgResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults, so a field missing from decoded bytes or never
   * set on the Builder stays null rather than becoming 0 or an empty string.
   */
  public static final Long DEFAULT_MSG_TIME = 0L;

  public static final String DEFAULT_RESP_MESSAGE = "";

  public static final Long DEFAULT_MSG_ID = 0L;

  public static final Long DEFAULT_S_UID = 0L;

  /**
   * Tag 1 is decoded as an unsigned 64-bit value into a signed Long, so values above
   * Long.MAX_VALUE show up as negative. Null means the field is absent, and it is skipped when
   * encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long msg_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String resp_message;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long msg_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long s_uid;

  public CSMSendMsgResp(@Nullable Long msg_time, @Nullable String resp_message,
      @Nullable Long msg_id, @Nullable Long s_uid) {
    this(msg_time, resp_message, msg_id, s_uid, ByteString.EMPTY);
  }

  /**
   * Keeps unknownFields so tags this class does not recognize survive a decode followed by a
   * re-encode. The shorter constructor passes ByteString.EMPTY here.
   */
  public CSMSendMsgResp(@Nullable Long msg_time, @Nullable String resp_message,
      @Nullable Long msg_id, @Nullable Long s_uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_time = msg_time;
    this.resp_message = resp_message;
    this.msg_id = msg_id;
    this.s_uid = s_uid;
  }

  /**
   * Encodes as a length-delimited message. The typed overloads do the work, while the Object
   * overloads below only cast and forward, so a value of any other type raises ClassCastException.
   */
  public static final class ProtoAdapter_CSMSendMsgResp extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CSMSendMsgResp() {
      super(FieldEncoding.LENGTH_DELIMITED, CSMSendMsgResp.class);
    }

    public int encodedSize(CSMSendMsgResp value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48036, new Class[]{CSMSendMsgResp.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (int) proxyResult.result;
      }
      // Sums the per-field sizes, where a null field contributes 0, plus the raw unknown bytes.
      // For example, msg_time=300 alone costs 1 key byte plus 2 varint bytes, giving 3.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.msg_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resp_message)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.msg_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.s_uid) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, CSMSendMsgResp value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 48037, new Class[]{ProtoWriter.class, CSMSendMsgResp.class}, Void.TYPE).isSupported) return;
      // Writes in the same tag order that encodedSize counts. Unknown bytes go last, so data read
      // from unrecognized tags is written back as it was read.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.msg_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resp_message);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.msg_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.s_uid);
      writer.writeBytes(value.unknownFields());
    }

    public CSMSendMsgResp decodeMessage(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48038, new Class[]{ProtoReader.class}, CSMSendMsgResp.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgResp) proxyResult.result;
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_time(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.resp_message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.s_uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder, which buildMessage later turns into unknownFields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token from beginMessage to close this message's frame before the
      // instance is built.
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public CSMSendMsgResp redact(CSMSendMsgResp value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48039, new Class[]{CSMSendMsgResp.class}, CSMSendMsgResp.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgResp) proxyResult.result;
      }
      // Redacting keeps all four declared fields and only clears the unknown fields.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48040, new Class[]{ProtoReader.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 48041, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) return;
      encode(writer, (CSMSendMsgResp) value);
    }

    @Override
    public int encodedSize(Object value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48042, new Class[]{Object.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (int) proxyResult.result;
      }
      return encodedSize((CSMSendMsgResp) value);
    }

    @Override
    public Object redact(Object value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48043, new Class[]{Object.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return redact((CSMSendMsgResp) value);
    }
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 48030, new Class[]{Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    if (other == this) return true;
    if (!(other instanceof CSMSendMsgResp)) return false;
    CSMSendMsgResp o = (CSMSendMsgResp) other;
    // Unknown bytes take part in equality, so two responses with the same four fields but
    // different unrecognized data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_time, o.msg_time)
        && Internal.equals(resp_message, o.resp_message)
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(s_uid, o.s_uid);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48031, new Class[]{}, Integer.TYPE);
    if (proxyResult.isSupported) {
      return (int) proxyResult.result;
    }
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call. Each step is result*37 plus the field's
    // hash, with 0 for null. For example, if the unknown fields hashed to 2 and msg_time were 5,
    // the first step gives 2*37+5=79.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_time != null ? msg_time.hashCode() : 0);
      result = result * 37 + (resp_message != null ? resp_message.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (s_uid != null ? s_uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48032, new Class[]{}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // Only non-null fields are appended, and each part starts with ", ". The call below is given
    // the range 0 to 2, which covers the first part's separator, together with the type-name
    // prefix and the closing brace.
    StringBuilder builder = new StringBuilder();
    if (msg_time != null) builder.append(", msg_time=").append(msg_time);
    if (resp_message != null) builder.append(", resp_message=").append(resp_message);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (s_uid != null) builder.append(", s_uid=").append(s_uid);
    return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMSendMsgResp{", '}');
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48033, new Class[]{}, Message.Builder.class);
    if (proxyResult.isSupported) {
      return (Builder) proxyResult.result;
    }
    return toBuilder();
  }
  public Builder toBuilder() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48029, new Class[]{}, Builder.class);
    if (proxyResult.isSupported) {
      return (Builder) proxyResult.result;
    }
    // Copies the four field values and the unknown bytes into a fresh Builder, so later changes to
    // the builder never touch this immutable instance.
    Builder builder = new Builder();
    builder.msg_time = msg_time;
    builder.resp_message = resp_message;
    builder.msg_id = msg_id;
    builder.s_uid = s_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable counterpart of the message. Public fields and chaining setters collect values, and
   * build or buildMessage freeze them together with the unknown fields gathered by addUnknownField
   * or addUnknownFields.
   */
  public static final class Builder extends Message.Builder<CSMSendMsgResp, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long msg_time;

    public String resp_message;

    public Long msg_id;

    public Long s_uid;

    @Override
    public CSMSendMsgResp build() {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48035, new Class[]{}, Message.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgResp) proxyResult.result;
      }
      return buildMessage();
    }
    public CSMSendMsgResp buildMessage() {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48034, new Class[]{}, CSMSendMsgResp.class);
      if (proxyResult.isSupported) {
        return (CSMSendMsgResp) proxyResult.result;
      }
      // Fields that were never set stay null in the new message, since no default is filled in
      // here.
      return new CSMSendMsgResp(msg_time, resp_message, msg_id, s_uid, super.buildUnknownFields());
    }

    public Builder msg_time(Long msg_time) {
      this.msg_time = msg_time;
      return this;
    }

    public Builder resp_message(String resp_message) {
      this.resp_message = resp_message;
      return this;
    }

    public Builder msg_id(Long msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder s_uid(Long s_uid) {
      this.s_uid = s_uid;
      return this;
    }
  }
}
