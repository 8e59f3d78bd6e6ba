/*
 * Carries four optional values (a conversation id, a message count, a start timestamp and a
 * business code) as an immutable Wire protobuf message that can also travel as a Parcelable. The
 * nested adapter writes tags 1 to 4 in order and then any unknown fields kept from decoding. When
 * decoding, it fills the nested builder tag by tag and builds once the reader reports the end of
 * the message. Every method first asks PatchProxy whether a patch replaces it, and returns the
 * patched result when one is supported.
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

public final class ConversationCloudMsgReq extends AndroidMessage<ConversationCloudMsgReq, ConversationCloudMsgReq.ConversationCloudMsgReqBuilder> {
    /**
     * Handed to each PatchProxy.proxy call of the outer class, together with that method's own
     * numeric id, argument types and return type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tag 1, unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE
     * read as negative numbers; null means absent and nothing is written for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long conversation_id;

    /**
     * Tag 2, unsigned 32-bit held in an Integer, so values above Integer.MAX_VALUE appear
     * negative; null leaves the field out of the encoding.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer msg_count;

    /**
     * Tag 3, unsigned 64-bit in a signed Long with the same sign caveat as the id; null is not
     * encoded.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long start_timestamp;

    /**
     * Tag 4, written as a UTF-8 length-delimited string; a null value takes no bytes.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String business_code;

    private static final long serialVersionUID = 0L;
    /**
     * Must stay above CREATOR, because static fields initialize in declaration order and CREATOR
     * is built from this adapter; placed below it, newCreator would receive null.
     */
    public static final ProtoAdapter<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq> ADAPTER = new ConversationCloudMsgReq.ConversationCloudMsgReqAdapter();
    public static final Parcelable.Creator<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Long DEFAULT_CONVERSATION_ID = 0L;

    public static final Integer DEFAULT_MSG_COUNT = 0;

    public static final Long DEFAULT_START_TIMESTAMP = 0L;

    public static final String DEFAULT_BUSINESS_CODE = "";

    /**
     * Starts with no unknown fields, for messages made in code rather than decoded.
     */
    public ConversationCloudMsgReq(@Nullable Long conversation_id, @Nullable Integer msg_count, @Nullable Long start_timestamp, @Nullable String business_code) {
        this(conversation_id, msg_count, start_timestamp, business_code, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, nulls included; unknownFields holds tags this class does not
     * define, so that encoding writes them back unchanged.
     */
    public ConversationCloudMsgReq(@Nullable Long conversation_id, @Nullable Integer msg_count, @Nullable Long start_timestamp, @Nullable String business_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.msg_count = msg_count;
        this.start_timestamp = start_timestamp;
        this.business_code = business_code;
    }
    
    /**
     * The builder gets the same field values and the unknown fields, so building it again without
     * changes yields a message equal to this one.
     */
    public ConversationCloudMsgReqBuilder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46493, new Class[]{}, ConversationCloudMsgReqBuilder.class);
        if (proxy.isSupported) {
            return (ConversationCloudMsgReqBuilder) proxy.result;
        }
        ConversationCloudMsgReq.ConversationCloudMsgReqBuilder builder = new ConversationCloudMsgReq.ConversationCloudMsgReqBuilder();
        builder.conversationId = this.conversation_id;
        builder.msgCount = this.msg_count;
        builder.startTimestamp = this.start_timestamp;
        builder.businessCode = this.business_code;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    
    /**
     * True only when the unknown-field bytes and all four fields match; Internal.equals treats two
     * nulls as equal, so two messages with the same fields absent compare equal.
     */
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46494, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (other == this) {
            return true;
        } else if (!(other instanceof ConversationCloudMsgReq)) {
            return false;
        } else {
            ConversationCloudMsgReq o = (ConversationCloudMsgReq) other;
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.conversation_id, o.conversation_id) || !Internal.equals(this.msg_count, o.msg_count) || !Internal.equals(this.start_timestamp, o.start_timestamp) || !Internal.equals(this.business_code, o.business_code) ? false : true;
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, with zero meaning not yet computed; a
     * message whose hash happens to be zero is therefore recomputed on every call.
     */
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46495, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running result by 37 and adds the next field's hash, with a
            // null field adding 0; from a running value r and a field hash h the next value is
            // r*37+h, so fields combine in tag order.
            result = result * 37 + (this.conversation_id != null ? this.conversation_id.hashCode() : 0);
            result = result * 37 + (this.msg_count != null ? this.msg_count.hashCode() : 0);
            result = result * 37 + (this.start_timestamp != null ? this.start_timestamp.hashCode() : 0);
            result = result * 37 + (this.business_code != null ? this.business_code.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Generic entry point required by Message; it delegates so callers still get the concrete
     * builder type.
     */
    @Override
    public ConversationCloudMsgReqBuilder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46497, new Class[]{}, Message.Builder.class);
        if (proxy.isSupported) {
            return (ConversationCloudMsgReqBuilder) proxy.result;
        }
        return newTypedBuilder();
    }

    /**
     * Only non-null fields are listed, each one preceded by a comma and a space.
     */
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46496, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder builder = new StringBuilder();
        if (this.conversation_id != null) {
            builder.append(", conversation_id=");
            builder.append(this.conversation_id);
        }

        if (this.msg_count != null) {
            builder.append(", msg_count=");
            builder.append(this.msg_count);
        }

        if (this.start_timestamp != null) {
            builder.append(", start_timestamp=");
            builder.append(this.start_timestamp);
        }

        if (this.business_code != null) {
            builder.append(", business_code=");
            builder.append(this.business_code);
        }

        // The range 0 to 2 passed here covers the ", " that begins the first appended field.
        return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationCloudMsgReq{", '}');
    }

    /**
     * Converts between the message and protobuf bytes. LENGTH_DELIMITED means that when this
     * message is nested in another, it is written as a length-prefixed block.
     */
    public static final class ConversationCloudMsgReqAdapter extends ProtoAdapter<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ConversationCloudMsgReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq.class);
        }

        @Override
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq redact(com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46503, new Class[]{com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq.class}, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq) proxy.result;
            }
            ConversationCloudMsgReq.ConversationCloudMsgReqBuilder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
        @Override
        public void encode(ProtoWriter writer, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq value) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46501, new Class[]{ProtoWriter.class, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.conversation_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.msg_count);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.business_code);
            writer.writeBytes(value.unknownFields());
        }
        @Override
        public int encodedSize(com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46500, new Class[]{com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.conversation_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.msg_count)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_timestamp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.business_code)
                    + value.unknownFields().size();
        }
        @Override
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46502, new Class[]{ProtoReader.class}, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq) proxy.result;
            }
            ConversationCloudMsgReq.ConversationCloudMsgReqBuilder builder = new ConversationCloudMsgReq.ConversationCloudMsgReqBuilder();
            // The token from beginMessage has to be given back to endMessage so that the reader
            // returns to the bounds of any enclosing message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag gives -1 once this message's bytes are used up; only then is the builder
                // turned into the result.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                    // If a tag occurs more than once, the later value overwrites the earlier one
                    // in the builder.
                    case 1:
                        builder.conversationId = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 2:
                        builder.msgCount = ProtoAdapter.UINT32.decode(reader);
                        break;
                    case 3:
                        builder.startTimestamp = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 4:
                        builder.businessCode = ProtoAdapter.STRING.decode(reader);
                        break;
                    // Tags other than 1 to 4 are read in their raw wire form and kept, so fields
                    // this class does not define are not lost when the message is encoded again.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }
    }

    public static final class ConversationCloudMsgReqBuilder extends Message.Builder<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq, ConversationCloudMsgReqBuilder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Builder fields start null, meaning absent; decode and newTypedBuilder assign them
         * directly rather than through setters.
         */
        public Long conversationId;

        public Integer msgCount;

        public Long startTimestamp;

        public String businessCode;

        /**
         * Entry point from Message.Builder; it shares its construction with buildMessage, which
         * the adapter calls directly.
         */
        @Override
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46499, new Class[]{}, Message.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq) proxy.result;
            }
            return buildMessage();
        }

        /**
         * Passes the builder's values and collected unknown fields to the full constructor; no
         * field is checked, so any mix of nulls builds.
         */
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46498, new Class[]{}, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgReq) proxy.result;
            }
            return new ConversationCloudMsgReq(this.conversationId, this.msgCount, this.startTimestamp, this.businessCode, super.buildUnknownFields());
        }
    }
}
