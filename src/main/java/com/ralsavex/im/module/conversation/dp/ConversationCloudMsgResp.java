/*
 * Carries a list of ConversationCloudMsgInfo entries as an immutable Wire protobuf message, with
 * each entry written as its own tag 1 record. The nested adapter encodes the list and then any
 * unknown fields. It decodes by appending every tag 1 occurrence to the builder's mutable list
 * before building. The message keeps an immutable copy of the list, and newTypedBuilder gives the
 * builder a separate mutable copy, so changes to a builder never reach an existing message. Every
 * method first asks PatchProxy whether a patch replaces it, and CREATOR reuses the adapter for
 * Parcelable transport.
 */
package com.ralsavex.im.module.conversation.dp;

import android.os.Parcelable;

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
import java.util.List;

import okio.ByteString;

public final class ConversationCloudMsgResp extends AndroidMessage<ConversationCloudMsgResp, ConversationCloudMsgResp.ConversationCloudMsgRespBuilder> {
    /**
     * Handed to each PatchProxy.proxy call of the outer class along with that method's numeric id
     * and signature types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Always holds the copy made by the constructor; when no tag 1 occurs during decoding, it is
     * an empty list rather than null.
     */
    @WireField(
            tag = 1,
            adapter = "ConversationCloudMsgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ConversationCloudMsgInfo> msg_data;

    private static final long serialVersionUID = 0L;
    /**
     * Declared before CREATOR because CREATOR is built from it and static fields initialize in
     * declaration order.
     */
    public static final ProtoAdapter<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp> ADAPTER = new ConversationCloudMsgResp.ConversationCloudMsgRespAdapter();
    public static final Parcelable.Creator<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public ConversationCloudMsgResp(List<ConversationCloudMsgInfo> msg_data) {
        // Starts with no unknown fields, for messages made in code rather than decoded.
        this(msg_data, ByteString.EMPTY);
    }

    /**
     * The immutable copy means later changes to the caller's list do not alter this message, and
     * code reading msg_data cannot modify it.
     */
    public ConversationCloudMsgResp(List<ConversationCloudMsgInfo> msg_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_data = Internal.immutableCopyOf("msg_data", msg_data);
    }

    /**
     * The builder gets a mutable copy, so adding to or clearing builder.msgData leaves this
     * message's list untouched.
     */
    public ConversationCloudMsgRespBuilder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46508, new Class[]{}, ConversationCloudMsgRespBuilder.class);
        if (proxy.isSupported) {
            return (ConversationCloudMsgRespBuilder) proxy.result;
        }
        ConversationCloudMsgResp.ConversationCloudMsgRespBuilder builder = new ConversationCloudMsgResp.ConversationCloudMsgRespBuilder();
        builder.msgData = Internal.copyOf("msg_data", this.msg_data);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    
    /**
     * True only when the unknown-field bytes match and both lists hold equal entries in the same
     * order.
     */
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46509, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (other == this) {
            return true;
        } else if (!(other instanceof ConversationCloudMsgResp)) {
            return false;
        } else {
            ConversationCloudMsgResp o = (ConversationCloudMsgResp)other;
            return !this.unknownFields().equals(o.unknownFields()) || !this.msg_data.equals(o.msg_data) ? false : true;
        }
    }

    /**
     * Cached in the inherited hashCode field with zero as not yet computed: the unknown-field hash
     * times 37 plus the list's hash.
     */
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46510, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.msg_data.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Generic entry point required by Message; it delegates so that callers get the concrete
     * builder type.
     */
    @Override
    public ConversationCloudMsgRespBuilder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46512, new Class[]{}, Message.Builder.class);
        if (proxy.isSupported) {
            return (ConversationCloudMsgRespBuilder) proxy.result;
        }
        return newTypedBuilder();
    }

    /**
     * An empty list is treated like an absent field and is not printed.
     */
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46511, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder builder = new StringBuilder();
        if (!this.msg_data.isEmpty()) {
            builder.append(", msg_data=");
            builder.append(this.msg_data);
        }

        // The range 0 to 2 covers the ", " in front of the first listed field.
        return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationCloudMsgResp{", '}');
    }

    /**
     * Converts between the message and protobuf bytes, written as a length-prefixed block when
     * nested in another message.
     */
    public static final class ConversationCloudMsgRespAdapter extends ProtoAdapter<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ConversationCloudMsgRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp.class);
        }

        @Override
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp redact(com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46519, new Class[]{com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp.class}, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp) proxy.result;
            }
            ConversationCloudMsgResp.ConversationCloudMsgRespBuilder builder = value.newTypedBuilder();
            Internal.redactElements(builder.msgData, ConversationCloudMsgInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        @Override
        public void encode(ProtoWriter writer, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp value) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46517, new Class[]{ProtoWriter.class, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            ConversationCloudMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msg_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46516, new Class[]{com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            return ConversationCloudMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg_data) + value.unknownFields().size();
        }

        @Override
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46518, new Class[]{ProtoReader.class}, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp) proxy.result;
            }
            ConversationCloudMsgResp.ConversationCloudMsgRespBuilder builder = new ConversationCloudMsgResp.ConversationCloudMsgRespBuilder();
            // The token from beginMessage has to go back to endMessage to restore the reader's
            // bounds for an enclosing message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 means this message's bytes are used up, so the collected list is built into
                // the result.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        // Each tag 1 occurrence holds one entry, so entries accumulate in the
                        // order they arrive instead of replacing one another.
                        builder.msgData.add(ConversationCloudMsgInfo.ADAPTER.decode(reader));
                        break;
                    // Other tags are kept in raw form so that encoding again writes them back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }
    }

    public static final class ConversationCloudMsgRespBuilder extends Message.Builder<com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp, ConversationCloudMsgResp.ConversationCloudMsgRespBuilder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Starts as an empty mutable list so that decode can append without a null check. Setting
         * it to null would make buildMessage fail at the constructor's immutable copy.
         */
        public List<ConversationCloudMsgInfo> msgData = Internal.newMutableList();

        /**
         * Entry point from Message.Builder; it shares its construction with buildMessage, which
         * the adapter calls directly.
         */
        @Override
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46515, new Class[]{}, Message.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp) proxy.result;
            }
            return buildMessage();
        }

        /**
         * The constructor copies this list, so the builder can keep changing after a build without
         * affecting the message already built.
         */
        public com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46514, new Class[]{}, com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp.class);
            if (proxy.isSupported) {
                return (com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp) proxy.result;
            }
            return new ConversationCloudMsgResp(this.msgData, super.buildUnknownFields());
        }
    }
}
