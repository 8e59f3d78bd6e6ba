/*
 * Defines an immutable protobuf message for a message-send notification, carrying sender and
 * target ids, time, client and server message ids, text content, type codes and a notice string,
 * together with its Wire adapter and builder. Decoding reads tagged fields into a Builder, which
 * creates the message through buildMessage; encoding writes tags 1 to 9 in order, then any unknown
 * fields kept from decoding. toBuilder, equals, hashCode and toString all work over the same nine
 * fields plus the unknown-field bytes. Each public method first asks the Robust patch proxy
 * whether a replacement is installed and returns its result if so.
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

/**
 * 发布消息通知
 */
public final class CZZSendMsgNotify extends Message<CZZSendMsgNotify, CZZSendMsgNotify.Builder> {
    /**
     * Robust patch hook shared by the message's methods; when a redirect reports a call as
     * supported, the patched result is returned and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Single adapter instance, created at class initialization and handed to every constructed
     * message through the super constructor.
     */
    public static final ProtoAdapter<CZZSendMsgNotify> ADAPTER = new ProtoAdapter_CZZSendMsgNotify();

    private static final long serialVersionUID = 0L;

    /**
     * Zero-valued per-field defaults; buildMessage and decode leave an absent field null rather
     * than filling in these values.
     */
    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_TO_UID = 0L;

    public static final Long DEFAULT_TIME = 0L;

    public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

    public static final String DEFAULT_MSG_DATA = "";

    public static final Integer DEFAULT_MSG_TYPE = 0;

    public static final String DEFAULT_NOTICE_MSG = "";

    public static final Integer DEFAULT_REQ_USER_TYPE = 0;

    public static final Long DEFAULT_MSG_ID = 0L;

    /**
     * 来源用户
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from_uid;

    /**
     * 目标用户
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long to_uid;

    /**
     * 消息时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long time;

    /**
     * 客户端消息ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long client_msg_id;

    /**
     * 消息内容
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String msg_data;

    /**
     * 消息类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer msg_type;

    /**
     * 通知消息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String notice_msg;

    /**
     * 请求用户终端类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer req_user_type;

    /**
     * 消息ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 9
    )
    public final Long msg_id;

    /**
     * Convenience constructor for messages built in code, with no unknown fields to carry.
     */
    public CZZSendMsgNotify(Long from_uid, Long to_uid, Long time, Long client_msg_id, String msg_data, Integer msg_type, String notice_msg, Integer req_user_type, Long msg_id) {
        this(from_uid, to_uid, time, client_msg_id, msg_data, msg_type, notice_msg, req_user_type, msg_id, ByteString.EMPTY);
    }

    /**
     * Keeps unknown fields so that a decoded and re-encoded message still holds tags this class
     * does not model.
     */
    public CZZSendMsgNotify(Long from_uid, Long to_uid, Long time, Long client_msg_id, String msg_data, Integer msg_type, String notice_msg, Integer req_user_type, Long msg_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.time = time;
        this.client_msg_id = client_msg_id;
        this.msg_data = msg_data;
        this.msg_type = msg_type;
        this.notice_msg = notice_msg;
        this.req_user_type = req_user_type;
        this.msg_id = msg_id;
    }

    /**
     * Translates between the message and protobuf wire bytes; encodedSize and encode must visit
     * the same fields with the same adapters, or the declared length will not match the bytes
     * written.
     */
    public static final class ProtoAdapter_CZZSendMsgNotify extends ProtoAdapter<CZZSendMsgNotify> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZSendMsgNotify() {
            // Length-delimited encoding lets the message be embedded as a field of another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZSendMsgNotify.class);
        }

        /**
         * Sums the tagged size of each field plus the raw unknown-field bytes; Wire counts a null
         * field as zero bytes, so unset fields add nothing.
         */
        @Override
        public int encodedSize(CZZSendMsgNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,47275,new Class[]{CZZSendMsgNotify.class},Integer.TYPE);
            if(proxyResult.isSupported){
                return (int)proxyResult.result;
            }
            // UINT64 and UINT32 map onto signed Java Long and Integer, so a wire value above the
            // signed maximum reads as negative, for example uint32 4294967295 becomes -1.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid)
              + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid)
              + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.time)
              + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.client_msg_id)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_data)
              + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_type)
              + ProtoAdapter.STRING.encodedSizeWithTag(7, value.notice_msg)
              + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.req_user_type)
              + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.msg_id)
              + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1 to 9; Wire skips null fields, so only set values reach the
         * wire.
         */
        @Override
        public void encode(ProtoWriter writer, CZZSendMsgNotify value) throws IOException {
            if(PatchProxy.proxy(new Object[]{writer,value},this,changeQuickRedirect,false,47276,new Class[]{ProtoWriter.class,CZZSendMsgNotify.class},Void.TYPE).isSupported){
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
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.msg_id);
            // Unknown fields go after the known ones as already-encoded bytes, so they survive a
            // round trip unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message; when a tag repeats, the
         * later value overwrites the earlier one in the builder.
         */
        @Override
        public CZZSendMsgNotify decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader},this,changeQuickRedirect,false,47277,new Class[]{ProtoReader.class},CZZSendMsgNotify.class);
            if(proxyResult.isSupported){
                return (CZZSendMsgNotify)proxyResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // check it stopped at this message's boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.from_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.to_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.time(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.client_msg_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.msg_data(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.notice_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.req_user_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
                    // An unrecognized tag is decoded with the raw adapter for its wire encoding
                    // and stored, instead of being dropped, so encode can write it back.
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

        /**
         * Redaction here only drops unknown fields; all nine declared fields are copied unchanged,
         * since none is marked redacted.
         */
        @Override
        public CZZSendMsgNotify redact(CZZSendMsgNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,47278,new Class[]{CZZSendMsgNotify.class},CZZSendMsgNotify.class);
            if(proxyResult.isSupported){
                return (CZZSendMsgNotify)proxyResult.result;
            }
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Returns a fresh builder seeded from this message; the message's fields are final, so
     * changing the builder never alters it.
     */
    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,47272,new Class[0],Message.Builder.class);
        if(proxyResult.isSupported){
            return (Builder)proxyResult.result;
        }
        return toBuilder();
    }

    /**
     * Copies this message's fields and unknown fields into a new builder.
     */
    public Builder toBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,47268,new Class[0],Builder.class);
        if(proxyResult.isSupported){
            return (Builder)proxyResult.result;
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
        builder.msg_id = msg_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality, so two messages with the same declared fields but
     * different unknown bytes are not equal; Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other},this,changeQuickRedirect,false,47269,new Class[]{Object.class},Boolean.TYPE);
        if(proxyResult.isSupported){
            return (boolean)proxyResult.result;
        }
        if (other == this) return true;
        if (!(other instanceof CZZSendMsgNotify)) return false;
        CZZSendMsgNotify o = (CZZSendMsgNotify) other;
        return unknownFields().equals(o.unknownFields())
          && Internal.equals(from_uid, o.from_uid)
          && Internal.equals(to_uid, o.to_uid)
          && Internal.equals(time, o.time)
          && Internal.equals(client_msg_id, o.client_msg_id)
          && Internal.equals(msg_data, o.msg_data)
          && Internal.equals(msg_type, o.msg_type)
          && Internal.equals(notice_msg, o.notice_msg)
          && Internal.equals(req_user_type, o.req_user_type)
          && Internal.equals(msg_id, o.msg_id);
    }

    /**
     * Result is cached in the inherited hashCode field; 0 means not yet computed, so a hash that
     * really comes out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,47270,new Class[0],Integer.TYPE);
        if(proxyResult.isSupported){
            return (int)proxyResult.result;
        }
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-field hash and, for each field, multiplies by 37 and adds
            // that field's hash, with null adding 0, so field order affects the result.
            result = unknownFields().hashCode();
            result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
            result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (client_msg_id != null ? client_msg_id.hashCode() : 0);
            result = result * 37 + (msg_data != null ? msg_data.hashCode() : 0);
            result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
            result = result * 37 + (notice_msg != null ? notice_msg.hashCode() : 0);
            result = result * 37 + (req_user_type != null ? req_user_type.hashCode() : 0);
            result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only non-null fields, each prefixed with ", ".
     */
    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,47271,new Class[0],String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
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
        if (msg_id != null) builder.append(", msg_id=").append(msg_id);
        // Replacing the first two characters swaps the leading ", " for the class name; with
        // from_uid 5 as the only set field this yields CZZSendMsgNotify{from_uid=5}, and with no
        // fields set the empty buffer becomes CZZSendMsgNotify{}.
        return builder.replace(0, 2, "CZZSendMsgNotify{").append('}').toString();
    }

    /**
     * Mutable staging area used by decode and toBuilder; fields are public and may be set directly
     * or through the chainable setters below, and null means the field is absent.
     */
    public static final class Builder extends Message.Builder<CZZSendMsgNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Long from_uid;

        public Long to_uid;

        public Long time;

        public Long client_msg_id;

        public String msg_data;

        public Integer msg_type;

        public String notice_msg;

        public Integer req_user_type;

        public Long msg_id;

        public Builder() {
        }

        /**
         * 来源用户
         */
        public Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        /**
         * 目标用户
         */
        public Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        /**
         * 消息时间
         */
        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        /**
         * 客户端消息ID
         */
        public Builder client_msg_id(Long client_msg_id) {
            this.client_msg_id = client_msg_id;
            return this;
        }

        /**
         * 消息内容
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
         * 通知消息
         */
        public Builder notice_msg(String notice_msg) {
            this.notice_msg = notice_msg;
            return this;
        }

        /**
         * 请求用户终端类型
         */
        public Builder req_user_type(Integer req_user_type) {
            this.req_user_type = req_user_type;
            return this;
        }

        /**
         * 消息ID
         */
        public Builder msg_id(Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        /**
         * Performs no required-field check, because every field is optional; it only defers to
         * buildMessage.
         */
        @Override
        public CZZSendMsgNotify build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,47274,new Class[0],Message.class);
            if(proxyResult.isSupported){
                return (CZZSendMsgNotify)proxyResult.result;
            }
            return buildMessage();
        }

        /**
         * Creates the message from the builder's fields and unknown fields.
         */
        public CZZSendMsgNotify buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,47273,new Class[0],CZZSendMsgNotify.class);
            if(proxyResult.isSupported){
                return (CZZSendMsgNotify)proxyResult.result;
            }
            return new CZZSendMsgNotify(from_uid, to_uid, time, client_msg_id, msg_data, msg_type, notice_msg, req_user_type, msg_id, super.buildUnknownFields());
        }
    }
}
