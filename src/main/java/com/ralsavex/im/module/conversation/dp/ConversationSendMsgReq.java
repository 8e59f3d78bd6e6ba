/*
 * Defines a protobuf request message with four unsigned 64-bit fields and two string fields, built
 * on Wire's AndroidMessage so it can be both serialized and sent through a Parcel.
 * ConversationSendMsgReqAdapter decodes bytes into a ConversationSendMsgReqBuilder, which produces
 * the immutable message through buildRequest. Encoding goes the other way: the message is written
 * field by field, followed by any unknown fields it was read with. toBuilder and newBuilder copy a
 * message back into a mutable builder. Each method first calls PatchProxy.proxy and, when the
 * returned result reports isSupported, returns that result instead of running its own body.
 */
package com.ralsavex.im.module.conversation.dp;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.util.text.StringUtils2;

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

import java.io.IOException;

import okio.ByteString;

public final class ConversationSendMsgReq extends
        AndroidMessage<ConversationSendMsgReq, ConversationSendMsgReq.ConversationSendMsgReqBuilder> {
    /**
     * Passed to each PatchProxy.proxy call of the outer class; the builder and the adapter each
     * have their own field of this name, so they are redirected separately.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One shared adapter serves the constructors (through super), CREATOR and all encoding. It
     * must be declared before CREATOR because static initializers run in text order and CREATOR
     * reads it.
     */
    public static final ProtoAdapter<ConversationSendMsgReq> ADAPTER = new ConversationSendMsgReqAdapter();

    /**
     * Parcel round trips go through ADAPTER's protobuf encoding, so whatever the adapter writes
     * and reads is exactly what survives being parcelled.
     */
    public static final Parcelable.Creator<ConversationSendMsgReq> CREATOR =
            AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_CONVERSATION_ID = 0L;

    public static final Long DEFAULT_TIME = 0L;

    public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

    public static final String DEFAULT_MSG_DATA = "";

    public static final String DEFAULT_BUSINESS_CODE = "";

    /**
     * 用户 ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long from_uid;

    /**
     * 会话 ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long conversation_id;

    /**
     * 发送时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long time;

    /**
     * 客户端的消息 Id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long client_msg_id;

    /**
     * 消息内容
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String msg_data;

    /**
     * 业务码
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String business_code;

    /**
     * Convenience form for messages built in code; it delegates with ByteString.EMPTY so such a
     * message carries no unknown fields.
     */
    public ConversationSendMsgReq(@Nullable Long from_uid, @Nullable Long conversation_id,
                                  @Nullable Long time, @Nullable Long client_msg_id,
                                  @Nullable String msg_data, @Nullable String business_code) {
        this(from_uid, conversation_id, time, client_msg_id, msg_data, business_code, ByteString.EMPTY);
    }

    /**
     * Stores each value as given without checks; a null field means the field is absent and will
     * not be written on encode.
     */
    public ConversationSendMsgReq(@Nullable Long from_uid, @Nullable Long conversation_id,
                                  @Nullable Long time, @Nullable Long client_msg_id,
                                  @Nullable String msg_data, @Nullable String business_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.conversation_id = conversation_id;
        this.time = time;
        this.client_msg_id = client_msg_id;
        this.msg_data = msg_data;
        this.business_code = business_code;
    }

    /**
     * Copies every field reference into a fresh builder, so editing the builder never changes this
     * immutable message.
     */
    public ConversationSendMsgReqBuilder toBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46734, new Class[0], ConversationSendMsgReqBuilder.class);
        if (proxyResult.isSupported) {
            return (ConversationSendMsgReqBuilder) proxyResult.result;
        }
        ConversationSendMsgReqBuilder builder = new ConversationSendMsgReqBuilder();
        builder.from_uid = from_uid;
        builder.conversation_id = conversation_id;
        builder.time = time;
        builder.client_msg_id = client_msg_id;
        builder.msg_data = msg_data;
        builder.business_code = business_code;
        // Carrying the unknown fields over keeps tags this class does not know when a decoded
        // message is edited and encoded again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46735, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (other == this) {
            return true;
        } else if (!(other instanceof ConversationSendMsgReq)) {
            return false;
        } else {
            ConversationSendMsgReq o = (ConversationSendMsgReq) other;
            // Two messages are equal only if their unknown fields match byte for byte and each of
            // the six fields matches, with two nulls counting as equal; a decoded message with
            // extra tags is therefore not equal to one built without them.
            return this.unknownFields().equals(o.unknownFields()) && com.squareup.wire.internal.Internal.equals(this.from_uid, o.from_uid) && com.squareup.wire.internal.Internal.equals(this.conversation_id, o.conversation_id) && com.squareup.wire.internal.Internal.equals(this.time, o.time) && com.squareup.wire.internal.Internal.equals(this.client_msg_id, o.client_msg_id) && com.squareup.wire.internal.Internal.equals(this.msg_data, o.msg_data) && com.squareup.wire.internal.Internal.equals(this.business_code, o.business_code);
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46736, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. This
        // is valid only because every field is final. A hash that happens to come out as 0 is
        // simply recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, or 0 for
            // null; for example, a running value of 1 followed by from_uid 2 gives 1 * 37 + 2 =
            // 39.
            result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
            result = result * 37 + (conversation_id != null ? conversation_id.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (client_msg_id != null ? client_msg_id.hashCode() : 0);
            result = result * 37 + (msg_data != null ? msg_data.hashCode() : 0);
            result = result * 37 + (business_code != null ? business_code.hashCode() : 0);

            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46737, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Only non-null fields are listed, each one starting with the two-character separator ",
        // ".
        StringBuilder builder = new StringBuilder();
        if (from_uid != null) builder.append(", from_uid=").append(from_uid);
        if (conversation_id != null) builder.append(", conversation_id=").append(conversation_id);
        if (time != null) builder.append(", time=").append(time);
        if (client_msg_id != null)
            builder.append(", client_msg_id=").append(client_msg_id);
        if (msg_data != null) builder.append(", msg_data=").append(msg_data);
        if (business_code != null)
            builder.append(", business_code=").append(business_code);
        // Passes the range 0 to 2, which covers the leading separator of the first part, together
        // with the type prefix and the closing brace.
        return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationSendMsgReq{", '}');
    }

    @Override
    public ConversationSendMsgReqBuilder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46738, new Class[0], ConversationSendMsgReqBuilder.class);
        if (proxyResult.isSupported) {
            return (ConversationSendMsgReqBuilder) proxyResult.result;
        }
        // Wire's generic builder entry point, delegating to toBuilder so both return the same
        // copy.
        return toBuilder();
    }

    public static final class ConversationSendMsgReqBuilder extends
            Message.Builder<ConversationSendMsgReq, ConversationSendMsgReqBuilder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The builder fields are public and unchecked; any of them may be left null, and
         * buildRequest passes them on unchanged.
         */
        public Long from_uid;

        public Long conversation_id;

        public Long time;

        public Long client_msg_id;

        public String msg_data;

        public String business_code;

        /**
         * The request that Message.Builder requires, the same as buildRequest.
         */
        @Override
        public ConversationSendMsgReq build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46740, new Class[0], ConversationSendMsgReq.class);
            if (proxyResult.isSupported) {
                return (ConversationSendMsgReq) proxyResult.result;
            }
            return buildRequest();
        }

        /**
         * Creates the message from the current field values plus the unknown fields collected by
         * addUnknownField during decoding or copied in by toBuilder.
         */
        public ConversationSendMsgReq buildRequest() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46739, new Class[0], ConversationSendMsgReq.class);
            if (proxyResult.isSupported) {
                return (ConversationSendMsgReq) proxyResult.result;
            }
            // buildUnknownFields supplies the unknown-field bytes; with none added it yields an
            // empty ByteString.
            return new ConversationSendMsgReq(from_uid, conversation_id, time, client_msg_id, msg_data, business_code, super.buildUnknownFields());
        }
    }

    /**
     * Declared with the raw ProtoAdapter type, so every method takes Object and casts; passing any
     * other object throws ClassCastException.
     */
    public static final class ConversationSendMsgReqAdapter extends
            ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ConversationSendMsgReqAdapter() {
            // LENGTH_DELIMITED means that, when nested in another message, the encoded form is
            // written as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, ConversationSendMsgReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46745, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            // A second redirect check keyed on the message type, tried only when the first one is
            // not supported.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46743, new Class[]{ProtoReader.class}, ConversationSendMsgReq.class);
            if (typedResult.isSupported) {
                return (ConversationSendMsgReq) typedResult.result;
            }
            // Fields whose tags never appear stay null in the builder, so absent and explicitly
            // null look the same after decoding.
            ConversationSendMsgReqBuilder builder = new ConversationSendMsgReqBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 when the message ends, so the loop reads every field until then,
            // in whatever order they were written.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag that repeats simply overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.from_uid = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 2:
                        builder.conversation_id = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 3:
                        builder.time = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 4:
                        builder.client_msg_id = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 5:
                        builder.msg_data = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 6:
                        builder.business_code = ProtoAdapter.STRING.decode(reader);
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire encoding and
                        // kept, so re-encoding this message does not drop them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage must receive the token from beginMessage so the reader can return to the
            // enclosing message's bounds.
            reader.endMessage(token);
            return builder.buildRequest();
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46746, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            ConversationSendMsgReq request = (ConversationSendMsgReq) value;
            if (PatchProxy.proxy(new Object[]{writer, request}, this, changeQuickRedirect, false, 46742, new Class[]{ProtoWriter.class, ConversationSendMsgReq.class}, Void.TYPE).isSupported) {
                return;
            }
            // Wire's encodeWithTag writes nothing for a null value. Known fields come out in tag
            // order 1 to 6.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, request.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, request.conversation_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, request.time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, request.client_msg_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, request.msg_data);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, request.business_code);
            // Unknown fields are appended as raw bytes after all known fields, matching how they
            // were collected.
            writer.writeBytes(request.unknownFields());
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46747, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult1.isSupported) {
                return (int) proxyResult1.result;
            }
            ConversationSendMsgReq request = (ConversationSendMsgReq) value;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 46741, new Class[]{ConversationSendMsgReq.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Must match exactly what encode writes, because callers size buffers from it. Null
            // fields add 0. For example, from_uid 5 costs one tag byte plus one varint byte, which
            // is 2, and msg_data "hi" costs a tag byte, a length byte and two bytes, which is 4.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, request.from_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, request.conversation_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, request.time) + ProtoAdapter.UINT64.encodedSizeWithTag(4, request.client_msg_id) + ProtoAdapter.STRING.encodedSizeWithTag(5, request.msg_data) + ProtoAdapter.STRING.encodedSizeWithTag(6, request.business_code) + request.unknownFields().size();
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46748, new Class[]{Object.class}, Object.class);
            if (proxyResult2.isSupported) {
                return proxyResult2.result;
            }
            ConversationSendMsgReq request = (ConversationSendMsgReq) value;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 46744, new Class[]{ConversationSendMsgReq.class}, ConversationSendMsgReq.class);
            if (proxyResult.isSupported) {
                return (ConversationSendMsgReq) proxyResult.result;
            }
            // All six known values are kept; only the unknown fields are removed, so msg_data and
            // the other fields stay as they were.
            ConversationSendMsgReqBuilder builder = request.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
