/*
 * Defines a Wire protocol-buffer message that carries the reply to a sent conversation message: a
 * conversation id, a timestamp, a response text and a message id, each optional and nullable. The
 * nested adapter reads bytes by filling the nested builder's public fields tag by tag and then
 * calling buildResponse. It writes instances back out in tag order 1 to 4, followed by any unknown
 * fields kept from decoding. toBuilder, redact and the Parcelable creator all go through this same
 * adapter and builder, so a new field must be added to the constructor, builder, decode, encode,
 * encodedSize, equals, hashCode and toString together. Each public method first asks the Robust
 * PatchProxy whether a patch handles it, and if so returns that result instead of running its own
 * body.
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

import java.io.IOException;

import app.util.text.StringUtils2;
import okio.ByteString;

public final class ConversationSendMsgResp extends AndroidMessage<ConversationSendMsgResp, ConversationSendMsgResp.ConversationSendMsgRespBuilder> {
    public static final String DEFAULT_RESP_MESSAGE = "";

    /**
     * Static hook read by every PatchProxy.proxy call in this outer class; the nested classes each
     * hold their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Version tag used for Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * One adapter shared by all instances; the constructor passes it to the superclass and CREATOR
     * is built from it, so it must be declared before CREATOR, as it is here.
     */
    public static final ProtoAdapter<ConversationSendMsgResp> ADAPTER = new ConversationSendMsgRespAdapter();

    /**
     * Parcels are written and read through ADAPTER's protobuf encoding, not field by field.
     */
    public static final Parcelable.Creator<ConversationSendMsgResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * These zero defaults are not applied anywhere in this class: a field missing from the wire
     * stays null in the decoded message.
     */
    public static final Long DEFAULT_CONVERSATION_ID = 0L;

    public static final Long DEFAULT_MSG_TIMESTAMP = 0L;

    public static final Long DEFAULT_MSG_ID = 0L;

    /**
     * Tag 1 is an unsigned 64-bit value on the wire held in a signed Long, so values above
     * Long.MAX_VALUE read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long conversation_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_timestamp;

    /**
     * Tag 3 is a UTF-8 string; null means the field is absent, and nothing is written for it.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String resp_message;

    /**
     * Tag 4 uses the same unsigned-into-signed mapping as tag 1.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_id;

    /**
     * For code that builds a message from scratch, so no unknown fields are carried.
     */
    public ConversationSendMsgResp(@Nullable Long conversationId, @Nullable Long msgTimestamp, @Nullable String respMessage, @Nullable Long msgId) {
        this(conversationId, msgTimestamp, respMessage, msgId, ByteString.EMPTY);
    }

    public ConversationSendMsgResp(@Nullable Long conversation_id, @Nullable Long msg_timestamp, @Nullable String resp_message, @Nullable Long msg_id, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which equals, hashCode,
        // encode and redact read back later.
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.msg_timestamp = msg_timestamp;
        this.resp_message = resp_message;
        this.msg_id = msg_id;
    }

    /**
     * Copies all four fields and the kept unknown fields into a new builder, so building the copy
     * gives an equal message; redact relies on this copy before it strips unknown fields.
     */
    public ConversationSendMsgRespBuilder toBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46749, new Class[0], ConversationSendMsgRespBuilder.class);
        if (proxyResult.isSupported) {
            return (ConversationSendMsgRespBuilder) proxyResult.result;
        }
        ConversationSendMsgResp.ConversationSendMsgRespBuilder builder = new ConversationSendMsgResp.ConversationSendMsgRespBuilder();
        builder.conversationId = this.conversation_id;
        builder.msgTimestamp = this.msg_timestamp;
        builder.respMessage = this.resp_message;
        builder.msgId = this.msg_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 46750, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (this == o) {
            return true;
        } else {
            if (!(o instanceof ConversationSendMsgResp)) {
                return false;
            } else {
                ConversationSendMsgResp other = (ConversationSendMsgResp) o;
                // Unknown fields take part in equality, so two messages with the same known fields
                // but different extra tags from the wire are not equal; Internal.equals treats two
                // nulls as equal.
                return this.unknownFields().equals(other.unknownFields()) && Internal.equals(this.conversation_id, other.conversation_id) && Internal.equals(this.msg_timestamp, other.msg_timestamp) && Internal.equals(this.resp_message, other.resp_message) && Internal.equals(this.msg_id, other.msg_id);
            }
        }
    }

    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46751, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed;
            // a message whose real hash is 0 is therefore recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each step multiplies by 37 and adds the next field's hash, with null adding 0:
                // for unknown-field hash u, conversation id hash a and all other fields null, the
                // result is (u*37+a)*37*37*37, which is (u*37+a)*50653.
                result = result * 37 + (this.conversation_id != null ? this.conversation_id.hashCode() : 0);
                result = result * 37 + (this.msg_timestamp != null ? this.msg_timestamp.hashCode() : 0);
                result = result * 37 + (this.resp_message != null ? this.resp_message.hashCode() : 0);
                result = result * 37 + (this.msg_id != null ? this.msg_id.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46752, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            StringBuilder builder = new StringBuilder();
            // Only non-null fields appear, and each entry starts with the two-character ", "
            // separator.
            if (this.conversation_id != null) {
                builder.append(", conversation_id=");
                builder.append(this.conversation_id);
            }

            if (this.msg_timestamp != null) {
                builder.append(", msg_timestamp=");
                builder.append(this.msg_timestamp);
            }

            if (this.resp_message != null) {
                builder.append(", resp_message=");
                builder.append(this.resp_message);
            }

            if (this.msg_id != null) {
                builder.append(", msg_id=");
                builder.append(this.msg_id);
            }

            // The span 0 to 2 passed here matches the length of the first entry's leading
            // separator; the class-name prefix and closing brace go with it.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationSendMsgResp{", '}');
        }
    }

    /**
     * Gives the same result as toBuilder; only the patch hook here is looked up with the generic
     * Message.Builder return type.
     */
    public ConversationSendMsgRespBuilder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46753, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (ConversationSendMsgRespBuilder) proxyResult.result;
        } else {
            return this.toBuilder();
        }
    }

    /**
     * Raw ProtoAdapter that takes and returns Object, so each override casts to
     * ConversationSendMsgResp, and a value of any other type fails with ClassCastException.
     */
    public static final class ConversationSendMsgRespAdapter extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ConversationSendMsgRespAdapter() {
            // Length-delimited encoding is how this message is framed when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ConversationSendMsgResp.class);
        }

        public Object decode(ProtoReader reader) throws IOException {
            // Patch hook for the untyped entry point, then for the typed one
            PatchProxyResult outerResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46760, new Class[]{ProtoReader.class}, Object.class);
            if (outerResult.isSupported) {
                return outerResult.result;
            }
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46758, new Class[]{ProtoReader.class}, ConversationSendMsgResp.class);
            if (proxyResult.isSupported) {
                return (ConversationSendMsgResp) proxyResult.result;
            } else {
                ConversationSendMsgResp.ConversationSendMsgRespBuilder builder = new ConversationSendMsgResp.ConversationSendMsgRespBuilder();
                // beginMessage returns a token that must be handed to endMessage once nextTag
                // reports the end with -1.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // If a tag appears twice, its last value wins, since each case just overwrites
                    // the builder field.
                    switch(tag) {
                        case 1:
                            builder.conversationId = ProtoAdapter.UINT64.decode(reader);
                            break;
                        case 2:
                            builder.msgTimestamp = ProtoAdapter.UINT64.decode(reader);
                            break;
                        case 3:
                            builder.respMessage = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 4:
                            builder.msgId = ProtoAdapter.UINT64.decode(reader);
                            break;
                        default:
                            // Unrecognized tags are decoded raw by their wire encoding and kept,
                            // so encoding the result again writes them back after the known
                            // fields.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public void encode(ProtoWriter writer, Object o) throws IOException {
            // If either hook reports support, this method writes nothing at all.
            if (PatchProxy.proxy(new Object[]{writer, o}, this, changeQuickRedirect, false, 46761, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            ConversationSendMsgResp value = (ConversationSendMsgResp) o;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46757, new Class[]{ProtoWriter.class, ConversationSendMsgResp.class}, Void.TYPE);
            if (!proxyResult.isSupported) {
                // encodeWithTag writes nothing for a null value, so absent fields stay absent
                // after a round trip; the output order of tags 1 to 4 and then the unknown fields
                // is fixed here.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.conversation_id);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.msg_timestamp);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.resp_message);
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.msg_id);
                writer.writeBytes(value.unknownFields());
            }
        }

        public int encodedSize(Object o) {
            PatchProxyResult outerResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 46762, new Class[]{Object.class}, Integer.TYPE);
            if (outerResult.isSupported) {
                return (Integer) outerResult.result;
            }
            ConversationSendMsgResp value = (ConversationSendMsgResp) o;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46756, new Class[]{ConversationSendMsgResp.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // Must add up to exactly the bytes encode writes, using the same tags field by
                // field, or the length prefix of a nested message would not match its body.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.conversation_id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.msg_timestamp) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.resp_message) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.msg_id) + value.unknownFields().size();
            }
        }

        public Object redact(Object o) {
            PatchProxyResult outerResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 46763, new Class[]{Object.class}, Object.class);
            if (outerResult.isSupported) {
                return outerResult.result;
            }
            ConversationSendMsgResp value = (ConversationSendMsgResp) o;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46759, new Class[]{ConversationSendMsgResp.class}, ConversationSendMsgResp.class);
            if (proxyResult.isSupported) {
                return (ConversationSendMsgResp) proxyResult.result;
            } else {
                // Only unknown fields are removed; none of the four known fields is cleared, so
                // the redacted copy still shows all of them.
                ConversationSendMsgResp.ConversationSendMsgRespBuilder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * The fields are public and are set directly by the adapter's decode loop and by toBuilder.
     */
    public static final class ConversationSendMsgRespBuilder extends Message.Builder<ConversationSendMsgResp, ConversationSendMsgRespBuilder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Stays null unless set, and is passed unchanged to the message constructor.
         */
        public Long conversationId;

        public Long msgTimestamp;

        public String respMessage;

        public Long msgId;

        public ConversationSendMsgResp buildResponse() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46754, new Class[0], ConversationSendMsgResp.class);
            // buildResponse does no required-field check: any mix of nulls becomes a message, with
            // unknown fields taken from whatever addUnknownField collected.
            return proxyResult.isSupported ? (ConversationSendMsgResp) proxyResult.result : new ConversationSendMsgResp(this.conversationId, this.msgTimestamp, this.respMessage, this.msgId, super.buildUnknownFields());
        }

        public ConversationSendMsgResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46755, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (ConversationSendMsgResp) proxyResult.result;
            } else {
                // The standard Message.Builder entry point; it yields the same message as
                // buildResponse.
                return buildResponse();
            }
        }
    }
}
