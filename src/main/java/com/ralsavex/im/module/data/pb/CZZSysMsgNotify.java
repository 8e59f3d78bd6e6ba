/*
 * Defines an immutable protobuf message with eight optional fields, encoded with the Wire library,
 * together with its mutable Builder and the ProtoAdapter that reads and writes it. Decoding walks
 * tags into a Builder and calls build. Encoding writes the fields in tag order, then any unknown
 * fields kept from input, and newBuilderMessage copies a message back into a Builder. Each of
 * newBuilder, newBuilderMessage, equals, hashCode, toString, build and the adapter's four methods
 * first calls PatchProxy.proxy and returns its result when isSupported is set; otherwise the usual
 * body runs.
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

public final class CZZSysMsgNotify extends Message<CZZSysMsgNotify, CZZSysMsgNotify.Builder> {
  /**
   * Static handle passed to each PatchProxy.proxy call in the message's own methods; the Builder
   * and the adapter keep separate fields of the same name.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Single shared adapter handed to the superclass by the constructor, so encoding and decoding
   * through the message itself go through ProtoAdapter_CZZSysMsgNotify.
   */
  public static final ProtoAdapter<CZZSysMsgNotify> ADAPTER = new ProtoAdapter_CZZSysMsgNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor, the Builder nor decode applies these DEFAULT_ values; a field missing
   * from input stays null.
   */
  public static final Integer DEFAULT_PID = 0;

  public static final Integer DEFAULT_CID = 0;

  public static final Long DEFAULT_TIME = 0L;

  public static final Integer DEFAULT_MSG_TTL = 0;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  public static final Long DEFAULT_MSG_ID = 0L;

  public static final String DEFAULT_MSG_DATA = "";

  public static final Long DEFAULT_GROUP_ID = 0L;

  /**
   * UINT32 values are held in a signed Integer, so wire values of 2^31 or more read back as
   * negative numbers. These tag numbers must match the ones written out by hand in encodedSize,
   * encode and decode.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer pid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer cid;

  /**
   * UINT64 values are held in a signed Long, so wire values above 2^63-1 read back as negative
   * numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer msg_ttl;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer msg_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
  )
  public final Long msg_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String msg_data;

  /**
   * 群 ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 8
  )
  public final Long group_id;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public CZZSysMsgNotify(Integer pid, Integer cid, Long time, Integer msg_ttl, Integer msg_type,
      Long msg_id, String msg_data, Long group_id) {
    this(pid, cid, time, msg_ttl, msg_type, msg_id, msg_data, group_id, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, including null, which marks a field as absent so the adapter skips
   * it when encoding.
   */
  public CZZSysMsgNotify(Integer pid, Integer cid, Long time, Integer msg_ttl, Integer msg_type,
      Long msg_id, String msg_data, Long group_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pid = pid;
    this.cid = cid;
    this.time = time;
    this.msg_ttl = msg_ttl;
    this.msg_type = msg_type;
    this.msg_id = msg_id;
    this.msg_data = msg_data;
    this.group_id = group_id;
  }

  @Override
  public Message.Builder newBuilder() {
    // Delegates to newBuilderMessage, so callers of the generic Message API get the same copy as
    // callers that want the typed Builder.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47317, new Class[0], Message.Builder.class);
    if (proxyResult.isSupported) {
      return (Message.Builder) proxyResult.result;
    }
    return newBuilderMessage();
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so setting values on the
   * Builder leaves this message untouched.
   */
  public CZZSysMsgNotify.Builder newBuilderMessage() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47313, new Class[0], CZZSysMsgNotify.Builder.class);
    if (proxyResult.isSupported) {
      return (CZZSysMsgNotify.Builder) proxyResult.result;
    }
    Builder builder = new Builder();
    builder.pid = pid;
    builder.cid = cid;
    builder.time = time;
    builder.msg_ttl = msg_ttl;
    builder.msg_type = msg_type;
    builder.msg_id = msg_id;
    builder.msg_data = msg_data;
    builder.group_id = group_id;
    // Carrying the unknown fields over keeps data under unrecognised tags intact when the copy is
    // rebuilt and re-encoded; redact clears them after this call.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47314, new Class[]{Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    if (other == this) return true;
    if (!(other instanceof CZZSysMsgNotify)) return false;
    CZZSysMsgNotify o = (CZZSysMsgNotify) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unknown bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pid, o.pid)
        && Internal.equals(cid, o.cid)
        && Internal.equals(time, o.time)
        && Internal.equals(msg_ttl, o.msg_ttl)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(msg_data, o.msg_data)
        && Internal.equals(group_id, o.group_id);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47315, new Class[0], Integer.TYPE);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    // hashCode is the inherited cache, and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call. The hash starts from the unknown fields' hash and
    // folds in each field with a multiplier of 37, a null field adding 0. With unknown-field hash
    // h and only pid 5 set, the first step gives h*37+5 and each of the seven later steps
    // multiplies by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pid != null ? pid.hashCode() : 0);
      result = result * 37 + (cid != null ? cid.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (msg_ttl != null ? msg_ttl.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (msg_data != null ? msg_data.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      // The cached value stays valid because every field is final.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47316, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // Each set field is appended with a leading comma and space, and the replace below swaps the
    // first two characters for the class name and brace. With pid 1 and cid 2 the buffer holds ",
    // pid=1, cid=2" and the result is "CZZSysMsgNotify{pid=1, cid=2}". With no field set, the
    // empty buffer becomes "CZZSysMsgNotify{}".
    StringBuilder builder = new StringBuilder();
    if (pid != null) builder.append(", pid=").append(pid);
    if (cid != null) builder.append(", cid=").append(cid);
    if (time != null) builder.append(", time=").append(time);
    if (msg_ttl != null) builder.append(", msg_ttl=").append(msg_ttl);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (msg_data != null) builder.append(", msg_data=").append(msg_data);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    return builder.replace(0, 2, "CZZSysMsgNotify{").append('}').toString();
  }

  /**
   * Mutable collector used by decode and by callers; every field starts null, and each setter
   * accepts null, which leaves that field absent, and returns this for chaining.
   */
  public static final class Builder extends Message.Builder<CZZSysMsgNotify, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Integer pid;

    public Integer cid;

    public Long time;

    public Integer msg_ttl;

    public Integer msg_type;

    public Long msg_id;

    public String msg_data;

    public Long group_id;

    public Builder() {
    }

    public Builder pid(Integer pid) {
      this.pid = pid;
      return this;
    }

    public Builder cid(Integer cid) {
      this.cid = cid;
      return this;
    }

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    public Builder msg_ttl(Integer msg_ttl) {
      this.msg_ttl = msg_ttl;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder msg_id(Long msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder msg_data(String msg_data) {
      this.msg_data = msg_data;
      return this;
    }

    public Builder group_id(Long group_id) {
      this.group_id = group_id;
      return this;
    }

    @Override
    public CZZSysMsgNotify build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47318, new Class[0], CZZSysMsgNotify.class);
      if (proxyResult.isSupported) {
        return (CZZSysMsgNotify) proxyResult.result;
      }
      // Passes on the unknown fields gathered by the builder, so those added during decode survive
      // into the built message.
      return new CZZSysMsgNotify(pid, cid, time, msg_ttl, msg_type, msg_id, msg_data, group_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CZZSysMsgNotify extends ProtoAdapter<CZZSysMsgNotify> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CZZSysMsgNotify() {
      // LENGTH_DELIMITED tells Wire that this message is written as a length-prefixed field when
      // it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CZZSysMsgNotify.class);
    }

    @Override
    public int encodedSize(CZZSysMsgNotify value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47320, new Class[]{CZZSysMsgNotify.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (Integer) proxyResult.result;
      }
      // A null field adds 0 bytes here, just as encode writes nothing for it. This sum must stay
      // in step with encode, because the size serves as the length prefix when the message is
      // nested. Unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.msg_ttl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.msg_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.msg_data)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.group_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CZZSysMsgNotify value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47321, new Class[]{ProtoWriter.class, CZZSysMsgNotify.class}, void.class).isSupported) {
        return;
      }
      // Fields go out in ascending tag order, and the unknown fields are then written verbatim
      // after them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.msg_ttl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msg_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.msg_data);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CZZSysMsgNotify decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47322, new Class[]{ProtoReader.class}, CZZSysMsgNotify.class);
      if (proxyResult.isSupported) {
        return (CZZSysMsgNotify) proxyResult.result;
      }
      CZZSysMsgNotify.Builder builder = new CZZSysMsgNotify.Builder();
      // beginMessage returns a token that must be handed back to endMessage after the loop;
      // nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice goes through its setter again, so the later value replaces the
          // earlier one.
          case 1: builder.pid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.cid(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.time(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.msg_ttl(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.msg_data(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.group_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept on the
            // builder, so re-encoding the message reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CZZSysMsgNotify redact(CZZSysMsgNotify value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47323, new Class[]{CZZSysMsgNotify.class}, CZZSysMsgNotify.class);
      if (proxyResult.isSupported) {
        return (CZZSysMsgNotify) proxyResult.result;
      }
      // No field here is marked as redacted, so redaction copies every known field and drops only
      // the unknown fields.
      Builder builder = value.newBuilderMessage();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
