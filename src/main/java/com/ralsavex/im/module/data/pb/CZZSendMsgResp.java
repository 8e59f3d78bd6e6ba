/*
 * Immutable Wire protobuf message for a send-message response, carrying four nullable values: a
 * timestamp, a result text, an id and a status code, under tags 1 to 4. The Builder collects
 * values and build() creates an instance, while newMessageBuilder copies an instance back into a
 * Builder. The nested adapter writes the fields by tag and decodes by filling a Builder, keeping
 * unrecognized tags as unknownFields so they survive a round trip. CREATOR lets instances travel
 * through a Parcel using the same adapter. Methods that open with a PatchProxy.proxy call return
 * the proxy's result instead of running their own body whenever it reports isSupported.
 */
package com.ralsavex.im.module.data.pb;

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

public final class CZZSendMsgResp extends AndroidMessage<CZZSendMsgResp, CZZSendMsgResp.Builder> {
    /**
     * Static hook passed to the PatchProxy.proxy call at the top of each proxied method in the
     * outer class; the nested classes keep their own hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared before CREATOR because static initializers run in textual order; swapping them
     * would hand newCreator a null adapter.
     */
    public static final ProtoAdapter<CZZSendMsgResp> ADAPTER = new ProtoAdapter_CZZSendMsgResp();
    public static final Parcelable.Creator<CZZSendMsgResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MSG_TIMESTAMP = 0L;

    public static final String DEFAULT_RESP_MESSAGE = "";

    /**
     * Reuses the same boxed zero as DEFAULT_MSG_TIMESTAMP, so both defaults equal 0L.
     */
    public static final Long DEFAULT_MSG_ID = DEFAULT_MSG_TIMESTAMP;

    public static final Integer DEFAULT_UI_CODE = 0;

    /**
     * 消息的时间戳
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_timestamp;

    /**
     * 聊天服务返回的处理结果
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String resp_message;

    /**
     * Unsigned 64-bit value carried in tag 3; like the other fields it stays null when the tag is
     * absent from decoded bytes, because Builder fields start null.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_id;

    /**
     * 聊天服务返回的状态码
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer ui_code;

    /**
     * Convenience constructor for new messages that have no unknown fields, supplying
     * ByteString.EMPTY.
     */
    public CZZSendMsgResp(@Nullable Long msg_timestamp, @Nullable String resp_message, @Nullable Long msg_id, @Nullable Integer ui_code) {
        this(msg_timestamp, resp_message, msg_id, ui_code, ByteString.EMPTY);
    }

    /**
     * Stores values exactly as given without applying the DEFAULT_ constants, so absent fields
     * remain null; unknownFields holds the raw bytes of unrecognized tags.
     */
    public CZZSendMsgResp(@Nullable Long msg_timestamp, @Nullable String resp_message, @Nullable Long msg_id, @Nullable Integer ui_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_timestamp = msg_timestamp;
        this.resp_message = resp_message;
        this.msg_id = msg_id;
        this.ui_code = ui_code;
    }

    /**
     * Returns a fresh mutable Builder preloaded with this message's values and unknown fields;
     * changing the builder never alters this immutable instance.
     */
    public Builder newMessageBuilder() {
        // If PatchProxy reports isSupported, its result replaces the copy built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47298, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        Builder builder = new Builder();
        builder.msg_timestamp = msg_timestamp;
        builder.resp_message = resp_message;
        builder.msg_id = msg_id;
        builder.ui_code = ui_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47299, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Messages with equal known values but different unknown-field bytes are unequal, since
        // unknownFields is compared first; Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof CZZSendMsgResp)) return false;
        CZZSendMsgResp o = (CZZSendMsgResp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(msg_timestamp, o.msg_timestamp)
                && Internal.equals(resp_message, o.resp_message)
                && Internal.equals(msg_id, o.msg_id)
                && Internal.equals(ui_code, o.ui_code);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47300, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Uses the inherited hashCode cache, where 0 means not yet computed; a genuine result of 0
        // is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // and int overflow wraps silently; with unknown hash u and only ui_code=5 set, the
            // result is u*37^4+5.
            result = result * 37 + (msg_timestamp != null ? msg_timestamp.hashCode() : 0);
            result = result * 37 + (resp_message != null ? resp_message.hashCode() : 0);
            result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
            result = result * 37 + (ui_code != null ? ui_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47301, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Each non-null field is appended with a leading comma-space, so null fields never appear;
        // the text then goes to StringUtils2.replaceAndAppend with the class-name prefix and
        // closing brace.
        StringBuilder builder = new StringBuilder();
        if (msg_timestamp != null) builder.append(", msg_timestamp=").append(msg_timestamp);
        if (resp_message != null) builder.append(", resp_message=").append(resp_message);
        if (msg_id != null) builder.append(", msg_id=").append(msg_id);
        if (ui_code != null) builder.append(", ui_code=").append(ui_code);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZSendMsgResp{", '}');
    }

    @Override
    public Message.Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47302, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Message.Builder) proxyResult.result;
        }
        // Delegates to newMessageBuilder, exposing the typed Builder through the generic
        // Message.Builder return type.
        return newMessageBuilder();
    }

    /**
     * Mutable, unsynchronized holder whose public fields start null; each setter returns this so
     * calls can be chained before build.
     */
    public static final class Builder extends Message.Builder<CZZSendMsgResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Long msg_timestamp;
        public String resp_message;
        public Long msg_id;
        public Integer ui_code;

        public Builder() {
        }

        /**
         * 消息的时间戳
         */
        public Builder msg_timestamp(Long msg_timestamp) {
            this.msg_timestamp = msg_timestamp;
            return this;
        }

        /**
         * 聊天服务返回的处理结果
         */
        public Builder resp_message(String resp_message) {
            this.resp_message = resp_message;
            return this;
        }

        public Builder msg_id(Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        /**
         * 聊天服务返回的状态码
         */
        public Builder ui_code(Integer ui_code) {
            this.ui_code = ui_code;
            return this;
        }

        @Override
        public CZZSendMsgResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47303, new Class[0], CZZSendMsgResp.class);
            if (proxyResult.isSupported) {
                return (CZZSendMsgResp) proxyResult.result;
            }
            // Passes the accumulated unknown fields, so tags collected during decode survive into
            // the built message.
            return new CZZSendMsgResp(msg_timestamp, resp_message, msg_id, ui_code, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZSendMsgResp extends ProtoAdapter<CZZSendMsgResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZSendMsgResp() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed block
            // of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CZZSendMsgResp.class);
        }

        @Override
        public int encodedSize(CZZSendMsgResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47305, new Class[]{CZZSendMsgResp.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }

            // Must count exactly what encode writes: the same four adapters with the same tags,
            // plus the raw byte count of the unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.msg_timestamp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resp_message)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.msg_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ui_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZSendMsgResp value) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47306, new Class[]{ProtoWriter.class, CZZSendMsgResp.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                // When the proxy handles encoding, nothing is written to the writer here.
                return;
            }
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.msg_timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resp_message);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.msg_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ui_code);
            // Unknown fields are appended after the known tags as stored bytes, so decoding and
            // then re-encoding keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZSendMsgResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47307, new Class[]{ProtoReader.class}, CZZSendMsgResp.class);
            if (proxyResult.isSupported) {
                return (CZZSendMsgResp) proxyResult.result;
            }

            Builder builder = new Builder();
            // The token from beginMessage must be given to endMessage once the loop ends; nextTag
            // returns -1 when this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value through the setter, so the last
                    // occurrence wins.
                    case 1: builder.msg_timestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.resp_message(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.ui_code(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter that matches their wire
                        // encoding and kept in the builder rather than dropped.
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
        public CZZSendMsgResp redact(CZZSendMsgResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47308, new Class[]{CZZSendMsgResp.class}, CZZSendMsgResp.class);
            if (proxyResult.isSupported) {
                return (CZZSendMsgResp) proxyResult.result;
            }

            // Copies all four known fields unchanged and discards only the unknown fields, since
            // no field's annotation marks it for redaction.
            Builder builder = value.newMessageBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
