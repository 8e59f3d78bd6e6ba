/*
 * Immutable protobuf request carrying an optional unsigned 64-bit conversation id and an optional
 * business code string. The nested adapter decodes bytes into the nested builder and encodes
 * instances field by field. Unrecognized tags are preserved as unknown fields, so a round trip
 * through this class does not lose them. The builder's buildReq is the single point where
 * instances are assembled, used by decode, redact and build. Each method other than the
 * constructors first offers its call to PatchProxy and returns the patched result when a hot patch
 * supports it.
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
 * 会话已读时间请求
 */
public final class ConversationMsgReadedTimeReq extends AndroidMessage<ConversationMsgReadedTimeReq, ConversationMsgReadedTimeReq.ConversationMsgReadedTimeReqBuilder> {
    /**
     * Patch hook shared by all instances and passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared adapter used by the super constructor and by CREATOR; it has to be assigned first, as
     * it is here.
     */
    public static final ProtoAdapter<ConversationMsgReadedTimeReq> ADAPTER = new ConversationMsgReadedTimeReqAdapter();

    /**
     * Lets the request be put into a Parcel as its encoded protobuf bytes and rebuilt from them
     * through ADAPTER.
     */
    public static final Parcelable.Creator<ConversationMsgReadedTimeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Long DEFAULT_CONVERSATIONID = 0L;

    public static final String DEFAULT_BUSINESS_CODE = "";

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
     * 业务码
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String business_code;

    /**
     * Builds a request with no unknown fields; either argument may be null to leave that field off
     * the wire.
     */
    public ConversationMsgReadedTimeReq(@Nullable Long conversationId, @Nullable String business_code) {
        this(conversationId, business_code, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes of tags this class does not know; they are appended unchanged
     * whenever this request is encoded.
     */
    public ConversationMsgReadedTimeReq(@Nullable Long conversationId, @Nullable String business_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversationId = conversationId;
        this.business_code = business_code;
    }

    @Override public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46662, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (other == this) return true;
        if (!(other instanceof ConversationMsgReadedTimeReq)) return false;
        ConversationMsgReadedTimeReq o = (ConversationMsgReadedTimeReq) other;
        // Unrecognized bytes count toward equality as well as the two fields, and Internal.equals
        // lets two null values compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(conversationId, o.conversationId)
                && Internal.equals(business_code, o.business_code);
    }

    @Override public int hashCode() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46663, new Class[0], Integer.TYPE);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Example: with unknown-field hash h, conversationId 5 and business_code "ab" (String hash
        // 97*31+98 = 3105), the result is (h*37+5)*37+3105.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (conversationId != null ? conversationId.hashCode() : 0);
            result = result * 37 + (business_code != null ? business_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public ConversationMsgReadedTimeReqBuilder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46665, new Class[0], Message.Builder.class);
        if (result.isSupported) {
            return (ConversationMsgReadedTimeReqBuilder) result.result;
        }
        // Goes through toBuilder so both builder routes copy the same state.
        return toBuilder();
    }

    public ConversationMsgReadedTimeReqBuilder toBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46661, new Class[0], ConversationMsgReadedTimeReqBuilder.class);
        if (result.isSupported) {
            return (ConversationMsgReadedTimeReqBuilder) result.result;
        }
        // Copies both values and the unknown bytes, so building the copy unchanged yields an equal
        // request.
        ConversationMsgReadedTimeReqBuilder builder = new ConversationMsgReadedTimeReqBuilder();
        builder.conversationId = conversationId;
        builder.business_code = business_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46664, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Present fields each start with ", " and nulls are skipped; the 0 and 2 below cover the
        // leading separator's two characters.
        StringBuilder builder = new StringBuilder();
        if (conversationId != null) builder.append(", conversationId=").append(conversationId);
        if (business_code != null) builder.append(", business_code=").append(business_code);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationMsgReadedTimeReq{", '}');
    }

    public static final class ConversationMsgReadedTimeReqAdapter extends ProtoAdapter<ConversationMsgReadedTimeReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ConversationMsgReadedTimeReqAdapter() {
            // Length-delimited, since a nested request is written as a byte length followed by its
            // body.
            super(FieldEncoding.LENGTH_DELIMITED, ConversationMsgReadedTimeReq.class);
        }

        // Each adapter method has two patch hooks: one for the erased (Object) signature, one for the typed one.
        @Override
        public int encodedSize(ConversationMsgReadedTimeReq value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46674, new Class[]{Object.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46668, new Class[]{ConversationMsgReadedTimeReq.class}, Integer.TYPE);
            if (typedResult.isSupported) {
                return (Integer) typedResult.result;
            }
            // Null fields contribute 0, mirroring encode. Example: conversationId 5 is 1 tag byte
            // plus a 1-byte varint, and business_code "ab" is 1 tag byte, 1 length byte and 2
            // UTF-8 bytes, giving 6 plus the unknown-field bytes; non-ASCII text counts its UTF-8
            // length, not its char count.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.conversationId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.business_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationMsgReadedTimeReq value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46673, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46669, new Class[]{ProtoWriter.class, ConversationMsgReadedTimeReq.class}, Void.TYPE).isSupported) {
                return;
            }
            // Writes tag 1 then tag 2, then the unknown bytes unchanged; encodedSize must match
            // whatever is written here.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.conversationId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.business_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationMsgReadedTimeReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46672, new Class[]{ProtoReader.class}, Object.class);
            if (result.isSupported) {
                return (ConversationMsgReadedTimeReq) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46670, new Class[]{ProtoReader.class}, ConversationMsgReadedTimeReq.class);
            if (typedResult.isSupported) {
                return (ConversationMsgReadedTimeReq) typedResult.result;
            }
            ConversationMsgReadedTimeReqBuilder builder = new ConversationMsgReadedTimeReqBuilder();
            // The beginMessage token must be returned to endMessage after nextTag reports -1 at
            // the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the last value read replaces earlier ones; absent tags
                    // leave their field null.
                    case 1: builder.conversationId = ProtoAdapter.UINT64.decode(reader); break;
                    case 2: builder.business_code = ProtoAdapter.STRING.decode(reader); break;
                    default: {
                        // Any other tag is decoded raw for its wire encoding and kept on the
                        // builder, so it is written back if this request is re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Uses buildReq directly, bypassing the patch hook in build().
            return builder.buildReq();
        }

        @Override
        public ConversationMsgReadedTimeReq redact(ConversationMsgReadedTimeReq value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46675, new Class[]{Object.class}, Object.class);
            if (result.isSupported) {
                return (ConversationMsgReadedTimeReq) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46671, new Class[]{ConversationMsgReadedTimeReq.class}, ConversationMsgReadedTimeReq.class);
            if (typedResult.isSupported) {
                return (ConversationMsgReadedTimeReq) typedResult.result;
            }
            // Neither field is marked redacted, so only the unknown fields are removed and both
            // values are kept.
            ConversationMsgReadedTimeReqBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildReq();
        }
    }

    /**
     * Mutable holder filled directly through its public fields by callers, toBuilder and decode;
     * unset fields stay null.
     */
    public static final class ConversationMsgReadedTimeReqBuilder extends Message.Builder<ConversationMsgReadedTimeReq, ConversationMsgReadedTimeReqBuilder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 会话id
         */
        public Long conversationId;

        /**
         * 业务码
         */
        public String business_code;

        public ConversationMsgReadedTimeReqBuilder() {
        }

        @Override
        public ConversationMsgReadedTimeReq build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46667, new Class[0], Message.class);
            if (result.isSupported) {
                return (ConversationMsgReadedTimeReq) result.result;
            }
            // Message.Builder entry point, forwarding to buildReq.
            return buildReq();
        }

        public ConversationMsgReadedTimeReq buildReq() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46666, new Class[0], ConversationMsgReadedTimeReq.class);
            if (result.isSupported) {
                return (ConversationMsgReadedTimeReq) result.result;
            }
            // buildUnknownFields turns the unknown fields added to this builder into the bytes
            // carried by the new request.
            return new ConversationMsgReadedTimeReq(conversationId, business_code, super.buildUnknownFields());
        }
    }
}
