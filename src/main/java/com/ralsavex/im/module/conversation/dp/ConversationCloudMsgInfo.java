/*
 * Holds one conversation message record as an immutable protobuf message with seven optional
 * fields, six unsigned 64-bit numbers and one string, together with a builder and a binary
 * adapter. The adapter's decode reads tagged fields into a builder and calls buildInfo, while
 * encode and encodedSize write or measure the same seven tags plus any unknown fields kept from
 * decoding. toBuilder copies a message back into a builder for edits, and redact uses it to drop
 * unknown fields. Nearly every method first asks PatchProxy whether a patch replaces it and
 * returns that result if so.
 */
package com.ralsavex.im.module.conversation.dp;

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

public final class ConversationCloudMsgInfo extends AndroidMessage<ConversationCloudMsgInfo, ConversationCloudMsgInfo.ConversationCloudMsgInfoBuilder> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The single adapter instance shared by encoding, decoding, the Parcelable creator and every
   * message's super constructor.
   */
  public static final ProtoAdapter<ConversationCloudMsgInfo> ADAPTER = new ConversationCloudMsgInfoAdapter();

  /**
   * Parceling goes through ADAPTER, so a message is written to and read from a Parcel as its
   * protobuf bytes.
   */
  public static final Parcelable.Creator<ConversationCloudMsgInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FROM_UID = 0L;

  public static final Long DEFAULT_TO_UID = 0L;

  public static final Long DEFAULT_CONVERSATION_ID = 0L;

  public static final String DEFAULT_MSG_CONTENT = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Long DEFAULT_MSG_ID = 0L;

  public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

  /**
   * Every field is nullable; a null field is left out of the encoding and its size, and is skipped
   * in toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long from_uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long to_uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long conversation_id;

  /**
   * The only string field; it is encoded under tag 4 with the STRING adapter, which writes UTF-8
   * bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String msg_content;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long timestamp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long msg_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long client_msg_id;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public ConversationCloudMsgInfo(@Nullable Long from_uid, @Nullable Long to_uid,
      @Nullable Long conversation_id, @Nullable String msg_content, @Nullable Long timestamp,
      @Nullable Long msg_id, @Nullable Long client_msg_id) {
    this(from_uid, to_uid, conversation_id, msg_content, timestamp, msg_id, client_msg_id, ByteString.EMPTY);
  }

  public ConversationCloudMsgInfo(@Nullable Long from_uid, @Nullable Long to_uid,
      @Nullable Long conversation_id, @Nullable String msg_content, @Nullable Long timestamp,
      @Nullable Long msg_id, @Nullable Long client_msg_id, ByteString unknownFields) {
    // The super constructor gets ADAPTER and the unknown fields, which unknownFields() later
    // returns for encoding, equality and hashing.
    super(ADAPTER, unknownFields);
    this.from_uid = from_uid;
    this.to_uid = to_uid;
    this.conversation_id = conversation_id;
    this.msg_content = msg_content;
    this.timestamp = timestamp;
    this.msg_id = msg_id;
    this.client_msg_id = client_msg_id;
  }

  @Override
  public ConversationCloudMsgInfoBuilder newBuilder() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46482, new Class[0], Message.Builder.class);
    if (result.isSupported) {
      return (ConversationCloudMsgInfoBuilder) result.result;
    }
    // Delegates to toBuilder, so both give an independent builder prefilled with this message's
    // values.
    return toBuilder();
  }

  // Copies all fields, including unknown ones, into a new builder.
  public ConversationCloudMsgInfoBuilder toBuilder() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46478, new Class[0], ConversationCloudMsgInfoBuilder.class);
    if (result.isSupported) {
      return (ConversationCloudMsgInfoBuilder) result.result;
    }
    ConversationCloudMsgInfoBuilder builder = new ConversationCloudMsgInfoBuilder();
    builder.fromUid = from_uid;
    builder.toUid = to_uid;
    builder.conversationId = conversation_id;
    builder.msgContent = msg_content;
    builder.timestamp = timestamp;
    builder.msgId = msg_id;
    builder.clientMsgId = client_msg_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46479, new Class[]{Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    if (other == this) return true;
    if (!(other instanceof ConversationCloudMsgInfo)) return false;
    ConversationCloudMsgInfo o = (ConversationCloudMsgInfo) other;
    // Two messages are equal only when their unknown fields and all seven fields match, with two
    // nulls counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(from_uid, o.from_uid)
        && Internal.equals(to_uid, o.to_uid)
        && Internal.equals(conversation_id, o.conversation_id)
        && Internal.equals(msg_content, o.msg_content)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(client_msg_id, o.client_msg_id);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46480, new Class[0], Integer.TYPE);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose real hash is zero is recomputed on every call, which still yields the same
    // value because the fields are final.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash and folds each field in with factor 37, a null field
      // adding 0; for example, with only from_uid set to 5 and an unknown-field hash h, the result
      // is (h*37 + 5) times 37 to the sixth power, wrapping on int overflow.
      result = unknownFields().hashCode();
      result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
      result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
      result = result * 37 + (conversation_id != null ? conversation_id.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (client_msg_id != null ? client_msg_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46481, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Appends ", name=value" for each non-null field; for example, from_uid 5 and msg_id 9 give ",
    // from_uid=5, msg_id=9", and the helper is then given the range 0 to 2 covering that leading
    // ", " along with the class-name prefix and a closing brace.
    StringBuilder builder = new StringBuilder();
    if (from_uid != null) builder.append(", from_uid=").append(from_uid);
    if (to_uid != null) builder.append(", to_uid=").append(to_uid);
    if (conversation_id != null) builder.append(", conversation_id=").append(conversation_id);
    if (msg_content != null) builder.append(", msg_content=").append(msg_content);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (client_msg_id != null) builder.append(", client_msg_id=").append(client_msg_id);
    return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationCloudMsgInfo{", '}');
  }

  /**
   * Mutable counterpart used by decode and toBuilder; its public fields map one-to-one to the
   * message fields and start out null.
   */
  public static final class ConversationCloudMsgInfoBuilder extends Message.Builder<ConversationCloudMsgInfo, ConversationCloudMsgInfoBuilder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long fromUid;

    public Long toUid;

    public Long conversationId;

    public String msgContent;

    public Long timestamp;

    public Long msgId;

    public Long clientMsgId;

    public ConversationCloudMsgInfoBuilder() {
    }

    /**
     * Creates the immutable message from the current field values plus the unknown fields gathered
     * through addUnknownField or addUnknownFields.
     */
    public ConversationCloudMsgInfo buildInfo() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46483, new Class[0], ConversationCloudMsgInfo.class);
      if (result.isSupported) {
        return (ConversationCloudMsgInfo) result.result;
      }
      return new ConversationCloudMsgInfo(fromUid, toUid, conversationId, msgContent, timestamp, msgId, clientMsgId, super.buildUnknownFields());
    }

    @Override
    public ConversationCloudMsgInfo build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46484, new Class[0], Message.class);
      if (result.isSupported) {
        return (ConversationCloudMsgInfo) result.result;
      }
      // Simply forwards to buildInfo, so both produce identical messages.
      return buildInfo();
    }
  }

  /**
   * Registered as length-delimited, so when this message is nested in another it is written as a
   * length-prefixed block of bytes.
   */
  public static final class ConversationCloudMsgInfoAdapter extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ConversationCloudMsgInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ConversationCloudMsgInfo.class);
    }

    @Override
    public int encodedSize(Object object) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 46491, new Class[]{Object.class}, Integer.TYPE);
      if (result.isSupported) {
        return (Integer) result.result;
      }
      ConversationCloudMsgInfo value = (ConversationCloudMsgInfo) object;
      // Each override asks PatchProxy twice, once with the untyped argument and once after the
      // cast to the message type, and returns early if either call is patched.
      PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46485, new Class[]{ConversationCloudMsgInfo.class}, Integer.TYPE);
      if (typedResult.isSupported) {
        return (Integer) typedResult.result;
      }
      // Sums tag plus value bytes for each set field and the raw size of the unknown fields; for
      // example, from_uid = 5 alone costs 2 bytes, one key byte for tag 1 and one varint byte for
      // 5.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.conversation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_content)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.msg_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.client_msg_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object object) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, object}, this, changeQuickRedirect, false, 46490, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
        return;
      }
      ConversationCloudMsgInfo value = (ConversationCloudMsgInfo) object;
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46486, new Class[]{ProtoWriter.class, ConversationCloudMsgInfo.class}, Void.TYPE).isSupported) {
        return;
      }
      // Fields are written in tag order 1 to 7, then the kept unknown-field bytes are appended
      // unchanged, matching what encodedSize counts.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.conversation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_content);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msg_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.client_msg_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46489, new Class[]{ProtoReader.class}, Object.class);
      if (result.isSupported) {
        return result.result;
      }
      PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46487, new Class[]{ProtoReader.class}, ConversationCloudMsgInfo.class);
      if (typedResult.isSupported) {
        return (ConversationCloudMsgInfo) typedResult.result;
      }
      ConversationCloudMsgInfoBuilder builder = new ConversationCloudMsgInfoBuilder();
      // beginMessage and endMessage must be paired with the returned token so the reader knows
      // where this message's bytes end.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message is exhausted; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fromUid = ProtoAdapter.UINT64.decode(reader); break;
          case 2: builder.toUid = ProtoAdapter.UINT64.decode(reader); break;
          case 3: builder.conversationId = ProtoAdapter.UINT64.decode(reader); break;
          case 4: builder.msgContent = ProtoAdapter.STRING.decode(reader); break;
          case 5: builder.timestamp = ProtoAdapter.UINT64.decode(reader); break;
          case 6: builder.msgId = ProtoAdapter.UINT64.decode(reader); break;
          case 7: builder.clientMsgId = ProtoAdapter.UINT64.decode(reader); break;
          default: {
            // Tags outside 1 to 7 are read with the raw adapter for their wire encoding and kept
            // as unknown fields, so re-encoding the message writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildInfo();
    }

    @Override
    public Object redact(Object object) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 46492, new Class[]{Object.class}, Object.class);
      if (result.isSupported) {
        return result.result;
      }
      ConversationCloudMsgInfo value = (ConversationCloudMsgInfo) object;
      PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46488, new Class[]{ConversationCloudMsgInfo.class}, ConversationCloudMsgInfo.class);
      if (typedResult.isSupported) {
        return (ConversationCloudMsgInfo) typedResult.result;
      }
      // Redaction here only strips unknown fields; all seven known fields are copied unchanged,
      // since none of them is marked redacted.
      ConversationCloudMsgInfoBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildInfo();
    }
  }
}
