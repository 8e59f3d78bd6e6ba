/*
 * Holds a two-field protobuf request, a conversation id and a business code, and converts it to
 * and from the wire format through the Wire library. Messages are made by the nested Builder,
 * whose buildMessage is where a message is put together from its parts. The nested adapter writes
 * both fields and any unknown bytes, and its decode reads tags into a fresh Builder. Each public
 * method first asks its static changeQuickRedirect hook through PatchProxy and, when the result is
 * supported, returns that result instead of running its own body. Fields are final, so the lazily
 * cached hash stays consistent.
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

public final class ConversationGetReadedTimeReq
        extends AndroidMessage<ConversationGetReadedTimeReq, ConversationGetReadedTimeReq.Builder> {
    /**
     * Read by the proxy calls of the outer class only; the Builder and the adapter each declare
     * their own static hook, so setting this one does not redirect them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must stay declared before CREATOR, because static fields initialize in textual order and
     * newCreator would otherwise receive a null adapter.
     */
    public static final ProtoAdapter<ConversationGetReadedTimeReq> ADAPTER = new ProtoAdapter_ConversationGetReadedTimeReq();

    public static final Parcelable.Creator<ConversationGetReadedTimeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decode and build leave an absent tag 1 as null rather than this value.
     */
    public static final Long DEFAULT_CONVERSATION_ID = 0L;

    public static final String DEFAULT_BUSINESS_CODE = "";

    /**
     * Encoded as protobuf uint64 but held in a signed Long, so a wire value above Long.MAX_VALUE
     * reads back negative, for example 2^64-1 becomes -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long conversation_id;

    /**
     * Null means tag 2 is omitted on encode; an empty string is still written as a zero-length
     * field, since encodeWithTag skips only null.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String business_code;

    /**
     * Form for messages created in code, with no retained unknown fields.
     */
    public ConversationGetReadedTimeReq(@Nullable Long conversation_id, @Nullable String business_code) {
        this(conversation_id, business_code, ByteString.EMPTY);
    }

    public ConversationGetReadedTimeReq(@Nullable Long conversation_id, @Nullable String business_code,
                                        ByteString unknownFields) {
        // The superclass keeps unknownFields, which encode, equals, hashCode and toBuilder all
        // read back.
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.business_code = business_code;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46528, new Class[0], Message.Builder.class);
        // Without a supported patch this is a fresh copy from toBuilder.
        return proxy.isSupported ? (Builder) proxy.result : this.toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46525, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        if (other == this) return true;
        if (!(other instanceof ConversationGetReadedTimeReq)) return false;
        ConversationGetReadedTimeReq o = (ConversationGetReadedTimeReq) other;
        // Unknown bytes take part in equality, so two requests with the same id and code but
        // different retained unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(conversation_id, o.conversation_id)
                && Internal.equals(business_code, o.business_code);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46526, new Class[0], Integer.TYPE);
        if (proxy.isSupported) return (Integer) proxy.result;
        // hashCode is the cached field from the superclass; 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Combines as (u * 37 + id) * 37 + code with null fields counting as 0; for example u
            // = 1, id hash 2 and a null code give (1 * 37 + 2) * 37 + 0 = 1443.
            result = result * 37 + (conversation_id != null ? conversation_id.hashCode() : 0);
            result = result * 37 + (business_code != null ? business_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46527, new Class[0], String.class);
        if (proxy.isSupported) return (String) proxy.result;
        StringBuilder builder = new StringBuilder();
        // Each present field starts with the two-character ", " separator, which is why the call
        // below passes 0 and 2 together with the class-name prefix.
        if (conversation_id != null) builder.append(", conversation_id=").append(conversation_id);
        if (business_code != null) builder.append(", business_code=").append(business_code);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationGetReadedTimeReq{", '}');
    }

    public Builder toBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46524, new Class[0], Builder.class);
        if (proxy.isSupported) return (Builder) proxy.result;
        // Copies both fields and the unknown bytes, so building straight away yields a message
        // equal to this one.
        Builder builder = new Builder();
        builder.conversationId = conversation_id;
        builder.businessCode = business_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder
            extends Message.Builder<ConversationGetReadedTimeReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Public and unchecked; leaving it null omits tag 1 from the built message.
         */
        public Long conversationId;

        public String businessCode;

        public Builder() {
        }

        @Override
        public ConversationGetReadedTimeReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46530, new Class[0], Message.class);
            // build delegates to buildMessage, so a patch on either hook can change what build
            // returns.
            return proxy.isSupported ? (ConversationGetReadedTimeReq) proxy.result : buildMessage();
        }

        public ConversationGetReadedTimeReq buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46529, new Class[0], ConversationGetReadedTimeReq.class);
            // buildUnknownFields gathers bytes added through addUnknownField or addUnknownFields,
            // so they survive into the new message.
            return proxy.isSupported ? (ConversationGetReadedTimeReq) proxy.result : new ConversationGetReadedTimeReq(conversationId, businessCode, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ConversationGetReadedTimeReq extends ProtoAdapter<ConversationGetReadedTimeReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_ConversationGetReadedTimeReq() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, ConversationGetReadedTimeReq.class);
        }

        @Override
        public int encodedSize(ConversationGetReadedTimeReq value) {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46537, new Class[]{Object.class}, Integer.TYPE);
            if (bridgeProxy.isSupported) return (Integer) bridgeProxy.result;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46531, new Class[]{ConversationGetReadedTimeReq.class}, Integer.TYPE);
            // Must equal the byte count encode writes for the same value, since the length prefix
            // of an enclosing field is sized from it; a null field adds 0 bytes.
            return proxy.isSupported ? (Integer) proxy.result :
                    UINT64.encodedSizeWithTag(1, value.conversation_id)
                            + STRING.encodedSizeWithTag(2, value.business_code)
                            + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationGetReadedTimeReq value) throws IOException {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46536, new Class[]{ProtoWriter.class, Object.class}, void.class);
            if (bridgeProxy.isSupported) return;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46532, new Class[]{ProtoWriter.class, ConversationGetReadedTimeReq.class}, void.class);
            if (proxy.isSupported) return;
            // Statement order fixes the wire order: tag 1, then tag 2, then the retained unknown
            // bytes copied unchanged.
            UINT64.encodeWithTag(writer, 1, value.conversation_id);
            STRING.encodeWithTag(writer, 2, value.business_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationGetReadedTimeReq decode(ProtoReader reader) throws IOException {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46535, new Class[]{ProtoReader.class}, Object.class);
            if (bridgeProxy.isSupported) return (ConversationGetReadedTimeReq) bridgeProxy.result;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46533, new Class[]{ProtoReader.class}, ConversationGetReadedTimeReq.class);
            if (proxy.isSupported) return (ConversationGetReadedTimeReq) proxy.result;
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop, pairing the
            // two calls around this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.conversationId = UINT64.decode(reader);
                        break;

                    case 2:
                        builder.businessCode = STRING.decode(reader);
                        break;

                    default:
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and kept, so re-encoding preserves fields this class does not model.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Calls buildMessage directly, which bypasses the build hook but still passes through
            // the buildMessage hook.
            return builder.buildMessage();
        }

        @Override
        public ConversationGetReadedTimeReq redact(
                ConversationGetReadedTimeReq value) {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46538, new Class[]{Object.class}, Object.class);
            if (bridgeProxy.isSupported) return (ConversationGetReadedTimeReq) bridgeProxy.result;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46534, new Class[]{ConversationGetReadedTimeReq.class}, ConversationGetReadedTimeReq.class);
            if (proxy.isSupported) return (ConversationGetReadedTimeReq) proxy.result;
            // Neither field is marked redacted, so only unknown fields are dropped while the id
            // and code pass through unchanged.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
