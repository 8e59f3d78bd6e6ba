/*
 * Holds one send-message request as an immutable Wire protobuf message with eight optional fields
 * (sender id, receiver id, time, client message id, text, type, notice text, requester type) plus
 * any unknown fields. Callers fill a Builder and call build, while newMessageBuilder copies an
 * instance back into a Builder for edits. ProtoAdapter_CZZSendMsgReq computes the encoded size,
 * writes fields 1 to 8 in tag order followed by the unknown bytes, and decodes by filling a
 * Builder. Apart from the constructors and the Builder setters, each method first asks PatchProxy
 * with the class's static changeQuickRedirect and returns that result when it reports isSupported.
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

import java.io.IOException;

import okio.ByteString;

public final class CZZSendMsgReq extends Message<CZZSendMsgReq, CZZSendMsgReq.Builder> {
  /**
   * Handed to PatchProxy by every proxied instance method. While it is null, the checks are
   * expected to fall through to the code below them.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Shared adapter passed to the Message superclass by every instance. Encoding, decoding, sizing
   * and redaction all go through it.
   */
  public static final ProtoAdapter<CZZSendMsgReq> ADAPTER = new ProtoAdapter_CZZSendMsgReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty defaults. Neither the Builder nor the decoder substitutes them, so a field that
   * was never set or never read stays null on the built message.
   */
  public static final Long DEFAULT_FROM_UID = 0L;

  public static final Long DEFAULT_TO_UID = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

  public static final String DEFAULT_MSG_DATA = "";

  public static final Integer DEFAULT_MSG_TYPE = 0;

  public static final String DEFAULT_NOTICE_MSG = "";

  public static final Integer DEFAULT_REQ_USER_TYPE = 0;

  /**
   * 发消息用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long from_uid;

  /**
   * 收消息用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long to_uid;

  /**
   * 发送时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long time;

  /**
   * 发送端生成的消息id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long client_msg_id;

  /**
   * 消息字符串
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_data;

  /**
   * 消息类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  /**
   * 消息通知信息
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String notice_msg;

  /**
   * 请求用户类型
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_user_type;

  /**
   * Builds a message with no unknown fields, by passing ByteString.EMPTY to the full constructor.
   */
  public CZZSendMsgReq(Long from_uid, Long to_uid, Long time, Long client_msg_id, String msg_data,
      Integer msg_type, String notice_msg, Integer req_user_type) {
    this(from_uid, to_uid, time, client_msg_id, msg_data, msg_type, notice_msg, req_user_type, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included. Unknown fields go to the superclass so they are
   * written back out unchanged on encode.
   */
  public CZZSendMsgReq(Long from_uid, Long to_uid, Long time, Long client_msg_id, String msg_data,
      Integer msg_type, String notice_msg, Integer req_user_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.from_uid = from_uid;
    this.to_uid = to_uid;
    this.time = time;
    this.client_msg_id = client_msg_id;
    this.msg_data = msg_data;
    this.msg_type = msg_type;
    this.notice_msg = notice_msg;
    this.req_user_type = req_user_type;
  }

  /**
   * Satisfies the generic Message contract by delegating to newMessageBuilder, which returns the
   * concrete Builder type.
   */
  @Override
  public Message.Builder newBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47287, new Class[0], Message.Builder.class);
    if (proxyResult.isSupported) {
      return (Message.Builder) proxyResult.result;
    }
    return newMessageBuilder();
  }

  /**
   * Builder field values are the same objects this message holds. Editing the Builder and building
   * again yields a new message and leaves this one unchanged.
   */
  public Builder newMessageBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47283, new Class[0], Builder.class);
    if (proxyResult.isSupported) {
      return (Builder) proxyResult.result;
    }
    Builder builder = new Builder();
    builder.from_uid = from_uid;
    builder.to_uid = to_uid;
    builder.time = time;
    builder.client_msg_id = client_msg_id;
    builder.msg_data = msg_data;
    builder.msg_type = msg_type;
    builder.notice_msg = notice_msg;
    builder.req_user_type = req_user_type;
    // Carries unknown fields over as well, so a round trip through the Builder keeps tags this
    // class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes match and all eight fields match
   * under Internal.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47284, new Class[]{Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    // Same-instance shortcut that skips the field-by-field comparison.
    if (other == this) return true;
    if (!(other instanceof CZZSendMsgReq)) return false;
    CZZSendMsgReq o = (CZZSendMsgReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(from_uid, o.from_uid)
        && Internal.equals(to_uid, o.to_uid)
        && Internal.equals(time, o.time)
        && Internal.equals(client_msg_id, o.client_msg_id)
        && Internal.equals(msg_data, o.msg_data)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(notice_msg, o.notice_msg)
        && Internal.equals(req_user_type, o.req_user_type);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47285, new Class[0], Integer.TYPE);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    // The result is cached in the superclass's hashCode field. A cached value of 0 means "not
    // computed yet", so a message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. Field
      // order therefore matters: swapping two equal-typed values changes the result.
      result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
      result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (client_msg_id != null ? client_msg_id.hashCode() : 0);
      result = result * 37 + (msg_data != null ? msg_data.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (notice_msg != null ? notice_msg.hashCode() : 0);
      result = result * 37 + (req_user_type != null ? req_user_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each prefixed with ", ", and leaves out unknown fields.
   */
  @Override
  public String toString() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47286, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    StringBuilder builder = new StringBuilder();
    if (from_uid != null) builder.append(", from_uid=").append(from_uid);
    if (to_uid != null) builder.append(", to_uid=").append(to_uid);
    if (time != null) builder.append(", time=").append(time);
    if (client_msg_id != null) builder.append(", client_msg_id=").append(client_msg_id);
    if (msg_data != null) builder.append(", msg_data=").append(msg_data);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (notice_msg != null) builder.append(", notice_msg=").append(notice_msg);
    if (req_user_type != null) builder.append(", req_user_type=").append(req_user_type);
    // Swaps the leading ", " for the class name and brace. For example, with only to_uid = 5 set,
    // ", to_uid=5" becomes "CZZSendMsgReq{to_uid=5}". With every field null, the empty buffer
    // becomes "CZZSendMsgReq{}".
    return builder.replace(0, 2, "CZZSendMsgReq{").append('}').toString();
  }

  /**
   * Mutable collector for the eight fields. Each setter overwrites the previous value and returns
   * the same Builder for chaining. No setter checks its value, so null is accepted.
   */
  public static final class Builder extends Message.Builder<CZZSendMsgReq, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long from_uid;

    public Long to_uid;

    public Long time;

    public Long client_msg_id;

    public String msg_data;

    public Integer msg_type;

    public String notice_msg;

    public Integer req_user_type;

    public Builder() {
    }

    /**
     * 发消息用户id
     */
    public Builder from_uid(Long from_uid) {
      this.from_uid = from_uid;
      return this;
    }

    /**
     * 收消息用户id
     */
    public Builder to_uid(Long to_uid) {
      this.to_uid = to_uid;
      return this;
    }

    /**
     * 发送时间
     */
    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    /**
     * 发送端生成的消息id
     */
    public Builder client_msg_id(Long client_msg_id) {
      this.client_msg_id = client_msg_id;
      return this;
    }

    /**
     * 消息字符串
     */
    public Builder msg_data(String msg_data) {
      this.msg_data = msg_data;
      return this;
    }

    /**
     * 消息类型
     */
    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    /**
     * 消息通知信息
     */
    public Builder notice_msg(String notice_msg) {
      this.notice_msg = notice_msg;
      return this;
    }

    /**
     * 请求用户类型
     */
    public Builder req_user_type(Integer req_user_type) {
      this.req_user_type = req_user_type;
      return this;
    }

    /**
     * Freezes the current values together with the unknown fields gathered by addUnknownField or
     * addUnknownFields. The decoder calls this directly.
     */
    public CZZSendMsgReq buildMessage() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47288, new Class[0], CZZSendMsgReq.class);
      if (proxyResult.isSupported) {
        return (CZZSendMsgReq) proxyResult.result;
      }
      return new CZZSendMsgReq(from_uid, to_uid, time, client_msg_id, msg_data, msg_type, notice_msg, req_user_type, super.buildUnknownFields());
    }

    /**
     * Public build entry point, which delegates to buildMessage.
     */
    @Override
    public CZZSendMsgReq build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47289, new Class[0], Message.class);
      if (proxyResult.isSupported) {
        return (CZZSendMsgReq) proxyResult.result;
      }
      return buildMessage();
    }
  }

  /**
   * Raw ProtoAdapter subclass. Each Object overload casts its argument to CZZSendMsgReq and
   * forwards to the typed overload, so passing any other type throws ClassCastException.
   */
  public static final class ProtoAdapter_CZZSendMsgReq extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CZZSendMsgReq() {
      // LENGTH_DELIMITED tells Wire that this message is written with a byte-length prefix when it
      // is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CZZSendMsgReq.class);
    }

    @Override
    public int encodedSize(Object value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47296, new Class[]{Object.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (Integer) proxyResult.result;
      }
      return encodedSize((CZZSendMsgReq) value);
    }

    /**
     * Sum of each field's tag-plus-value size. Wire counts a null field as 0 bytes. For example,
     * from_uid = 1 alone costs 2 bytes (one tag byte and a one-byte varint). The unknown-field
     * bytes are added as-is.
     */
    public int encodedSize(CZZSendMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47290, new Class[]{CZZSendMsgReq.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (Integer) proxyResult.result;
      }
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.client_msg_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_data)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.notice_msg)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.req_user_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47295, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
        return;
      }
      encode(writer, (CZZSendMsgReq) value);
    }

    /**
     * Must write exactly the bytes encodedSize predicts. Null fields are skipped by encodeWithTag,
     * so a message built with nothing set encodes to just its unknown bytes.
     */
    public void encode(ProtoWriter writer, CZZSendMsgReq value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47291, new Class[]{ProtoWriter.class, CZZSendMsgReq.class}, Void.TYPE).isSupported) {
        return;
      }
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.client_msg_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_data);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.msg_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.notice_msg);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.req_user_type);
      // Unknown fields are written last, in the raw form they were read in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47294, new Class[]{ProtoReader.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return decodeMessage(reader);
    }

    /**
     * Reads tags until nextTag returns -1, which marks the end of this message.
     */
    public CZZSendMsgReq decodeMessage(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47292, new Class[]{ProtoReader.class}, CZZSendMsgReq.class);
      if (proxyResult.isSupported) {
        return (CZZSendMsgReq) proxyResult.result;
      }
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once the loop finishes, so that
      // nested-message bounds line up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, its setter runs again and the last value wins.
          case 1: builder.from_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.to_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.time(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.client_msg_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.msg_data(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.notice_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.req_user_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire encoding and stored
          // as unknown fields, so re-encoding keeps them.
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
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47297, new Class[]{Object.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return redact((CZZSendMsgReq) value);
    }

    /**
     * No field here is marked redacted, so the only change is dropping the unknown fields. All
     * eight known values pass through untouched.
     */
    public CZZSendMsgReq redact(CZZSendMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47293, new Class[]{CZZSendMsgReq.class}, CZZSendMsgReq.class);
      if (proxyResult.isSupported) {
        return (CZZSendMsgReq) proxyResult.result;
      }
      Builder builder = value.newMessageBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
