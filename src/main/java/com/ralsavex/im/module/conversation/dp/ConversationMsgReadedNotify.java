/*
 * Immutable protobuf message, built on Wire, that carries three optional unsigned 64-bit values: a
 * conversation id, the uid of the reader and the read time. The nested adapter reads wire bytes
 * into the nested builder and writes instances back out tag by tag. Tags it does not recognize are
 * kept as unknown fields, so they survive a decode-then-encode round trip. The builder is the only
 * mutable step: decode, toBuilder and redact each fill one and then call buildNotify. Each method
 * other than the constructors first asks PatchProxy whether a hot patch replaces it, and returns
 * the patched result when one is supported.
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
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 已读消息通知
 */
public final class ConversationMsgReadedNotify extends AndroidMessage<ConversationMsgReadedNotify, ConversationMsgReadedNotify.ConversationMsgReadedNotifyBuilder> {
    /**
     * Patch hook shared by all instances; every PatchProxy.proxy call in this class passes it so a
     * loaded patch can intercept that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Single shared adapter; CREATOR and every instance (through the super constructor) depend on
     * it, so it must be initialized before CREATOR, which the field order here ensures.
     */
    public static final ProtoAdapter<ConversationMsgReadedNotify> ADAPTER = new ConversationMsgReadedNotifyAdapter();

    /**
     * Parcelable support: an instance crosses a Parcel as its protobuf bytes, encoded and decoded
     * through ADAPTER.
     */
    public static final Parcelable.Creator<ConversationMsgReadedNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Long DEFAULT_CONVERSATIONID = 0L;

    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_READ_TIME = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 会话id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long conversationId;

    /**
     * 已读人uid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long from_uid;

    /**
     * 已读时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long read_time;

    /**
     * Convenience constructor for messages created in code; no unknown fields are attached.
     */
    public ConversationMsgReadedNotify(@Nullable Long conversationId, @Nullable Long from_uid, @Nullable Long read_time) {
        this(conversationId, from_uid, read_time, ByteString.EMPTY);
    }

    /**
     * Any of the three values may be null, meaning the field is absent on the wire; unknownFields
     * holds the raw bytes of unrecognized tags and is written back out by encode.
     */
    public ConversationMsgReadedNotify(@Nullable Long conversationId, @Nullable Long from_uid, @Nullable Long read_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversationId = conversationId;
        this.from_uid = from_uid;
        this.read_time = read_time;
    }

    @Override public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46647, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (other == this) return true;
        if (!(other instanceof ConversationMsgReadedNotify)) return false;
        ConversationMsgReadedNotify o = (ConversationMsgReadedNotify) other;
        // Unknown fields take part in equality, so two messages with the same ids and time but
        // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(conversationId, o.conversationId)
                && Internal.equals(from_uid, o.from_uid)
                && Internal.equals(read_time, o.read_time);
    }

    @Override public int hashCode() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46648, new Class[0], Integer.TYPE);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a message whose hash really works out to 0 is recomputed on every call. Example: with
        // unknown-field hash h and fields 5, 7 and 9, the result is ((h*37+5)*37+7)*37+9.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (conversationId != null ? conversationId.hashCode() : 0);
            result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
            result = result * 37 + (read_time != null ? read_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public ConversationMsgReadedNotifyBuilder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46650, new Class[0], Message.Builder.class);
        if (result.isSupported) {
            return (ConversationMsgReadedNotifyBuilder) result.result;
        }
        // Delegates to toBuilder, so both ways of getting a builder yield the same copy.
        return toBuilder();
    }

    public ConversationMsgReadedNotifyBuilder toBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46646, new Class[0], ConversationMsgReadedNotifyBuilder.class);
        if (result.isSupported) {
            return (ConversationMsgReadedNotifyBuilder) result.result;
        }
        // The builder receives the same field values and unknown bytes, so building it unchanged
        // gives a message equal to this one.
        ConversationMsgReadedNotifyBuilder builder = new ConversationMsgReadedNotifyBuilder();
        builder.conversationId = conversationId;
        builder.from_uid = from_uid;
        builder.read_time = read_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46649, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each present field is written with a leading ", " and null fields are left out; the 0
        // and 2 passed below span the first separator's two characters.
        StringBuilder builder = new StringBuilder();
        if (conversationId != null) builder.append(", conversationId=").append(conversationId);
        if (from_uid != null) builder.append(", from_uid=").append(from_uid);
        if (read_time != null) builder.append(", read_time=").append(read_time);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationMsgReadedNotify{", '}');
    }

    public static final class ConversationMsgReadedNotifyAdapter extends ProtoAdapter<ConversationMsgReadedNotify> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ConversationMsgReadedNotifyAdapter() {
            // Length-delimited, because the message body is preceded by its byte length whenever
            // it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ConversationMsgReadedNotify.class);
        }

        // Each adapter method has two patch hooks: one for the erased (Object) signature, one for the typed one.
        @Override
        public int encodedSize(ConversationMsgReadedNotify value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46659, new Class[]{Object.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46653, new Class[]{ConversationMsgReadedNotify.class}, Integer.TYPE);
            if (typedResult.isSupported) {
                return (Integer) typedResult.result;
            }
            // encodedSizeWithTag counts 0 for a null field, matching encode, which writes nothing
            // for null. Example: conversationId 300 costs 1 tag byte plus a 2-byte varint,
            // from_uid 5 costs 2 bytes, and a null read_time adds nothing, so the total is 5 plus
            // the unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.conversationId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.from_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.read_time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationMsgReadedNotify value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46658, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46654, new Class[]{ProtoWriter.class, ConversationMsgReadedNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            // Fields go out in tag order 1, 2, 3, and the preserved unknown bytes are then
            // appended verbatim; encodedSize must stay in step with any change here.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.conversationId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.read_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationMsgReadedNotify decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46657, new Class[]{ProtoReader.class}, Object.class);
            if (result.isSupported) {
                return (ConversationMsgReadedNotify) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46655, new Class[]{ProtoReader.class}, ConversationMsgReadedNotify.class);
            if (typedResult.isSupported) {
                return (ConversationMsgReadedNotify) typedResult.result;
            }
            ConversationMsgReadedNotifyBuilder builder = new ConversationMsgReadedNotifyBuilder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins; a
                    // tag that never appears leaves its field null.
                    case 1: builder.conversationId = ProtoAdapter.UINT64.decode(reader); break;
                    case 2: builder.from_uid = ProtoAdapter.UINT64.decode(reader); break;
                    case 3: builder.read_time = ProtoAdapter.UINT64.decode(reader); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored on the builder, so re-encoding the result reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Calls buildNotify directly, so the patch hook in build() is not consulted on this
            // path.
            return builder.buildNotify();
        }

        @Override
        public ConversationMsgReadedNotify redact(ConversationMsgReadedNotify value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46660, new Class[]{Object.class}, Object.class);
            if (result.isSupported) {
                return (ConversationMsgReadedNotify) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46656, new Class[]{ConversationMsgReadedNotify.class}, ConversationMsgReadedNotify.class);
            if (typedResult.isSupported) {
                return (ConversationMsgReadedNotify) typedResult.result;
            }
            // No field here is marked redacted, so redaction only drops the unknown fields and
            // keeps all three values.
            ConversationMsgReadedNotifyBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildNotify();
        }
    }

    /**
     * Mutable counterpart of the message; callers, toBuilder and decode set its public fields
     * directly, and any of them may stay null.
     */
    public static final class ConversationMsgReadedNotifyBuilder extends Message.Builder<ConversationMsgReadedNotify, ConversationMsgReadedNotifyBuilder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 会话id
         */
        public Long conversationId;

        /**
         * 已读人uid
         */
        public Long from_uid;

        /**
         * 已读时间
         */
        public Long read_time;

        public ConversationMsgReadedNotifyBuilder() {
        }

        @Override
        public ConversationMsgReadedNotify build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46652, new Class[0], Message.class);
            if (result.isSupported) {
                return (ConversationMsgReadedNotify) result.result;
            }
            // Message.Builder entry point; it just forwards to buildNotify.
            return buildNotify();
        }

        public ConversationMsgReadedNotify buildNotify() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46651, new Class[0], ConversationMsgReadedNotify.class);
            if (result.isSupported) {
                return (ConversationMsgReadedNotify) result.result;
            }
            // buildUnknownFields gathers everything added through addUnknownFields or
            // addUnknownField into the bytes that the new message stores.
            return new ConversationMsgReadedNotify(conversationId, from_uid, read_time, super.buildUnknownFields());
        }
    }
}
