/*
 * Holds a one-field protobuf response carrying a read time and converts it to and from the wire
 * format through the Wire library. Decoding goes through the nested adapter, which fills a fresh
 * Builder tag by tag and finishes with buildMessage; encoding writes tag 1 and then any retained
 * unknown bytes. toBuilder and buildMessage form the copy path between message and builder, and
 * redact reuses that path to drop unknown bytes. Each public method first calls PatchProxy with
 * its static hook and returns the patched result when it is supported, skipping its own body.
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

public final class ConversationGetReadedTimeResp
        extends AndroidMessage<ConversationGetReadedTimeResp, ConversationGetReadedTimeResp.Builder> {
    /**
     * Read only by the outer class's proxy calls; the Builder and the adapter declare separate
     * hooks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declared before CREATOR so that static initialization hands newCreator a non-null adapter.
     */
    public static final ProtoAdapter<ConversationGetReadedTimeResp> ADAPTER = new ProtoAdapter_ConversationGetReadedTimeResp();
    /**
     * Parcels are written and read through ADAPTER, so parcel contents follow the same tag layout
     * as the wire encoding.
     */
    public static final Parcelable.Creator<ConversationGetReadedTimeResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Decoding a message without tag 1 leaves read_time null rather than this value.
     */
    public static final Long DEFAULT_READ_TIME = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Stored in a signed Long while encoded as uint64, so values above Long.MAX_VALUE come back
     * negative, e.g. 2^64-1 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long read_time;

    /**
     * Shortcut with no unknown fields, for responses built in code.
     */
    public ConversationGetReadedTimeResp(@Nullable Long read_time) {
        this(read_time, ByteString.EMPTY);
    }

    public ConversationGetReadedTimeResp(@Nullable Long read_time, ByteString unknownFields) {
        // unknownFields is kept by the superclass and later read by encode, equals, hashCode and
        // toBuilder.
        super(ADAPTER, unknownFields);
        this.read_time = read_time;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46543, new Class[0], Message.Builder.class);
        return proxy.isSupported ? (Builder) proxy.result : this.toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46540, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        if (other == this) return true;
        if (!(other instanceof ConversationGetReadedTimeResp)) return false;
        ConversationGetReadedTimeResp o = (ConversationGetReadedTimeResp) other;
        // Unknown bytes count toward equality, so equal read times alone do not make two responses
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(read_time, o.read_time);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46541, new Class[0], Integer.TYPE);
        if (proxy.isSupported) return (Integer) proxy.result;
        // The inherited cache treats 0 as unset; a computed hash of exactly 0 is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Result is u * 37 + t with a null read time counting as 0; for example u = 5 and t =
            // 3 give 5 * 37 + 3 = 188.
            result = result * 37 + (read_time != null ? read_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46542, new Class[0], String.class);
        if (proxy.isSupported) return (String) proxy.result;
        StringBuilder builder = new StringBuilder();
        // The leading ", " is two characters long, matching the 0 and 2 passed with the class-name
        // prefix below.
        if (read_time != null) builder.append(", read_time=").append(read_time);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationGetReadedTimeResp{", '}');
    }

    public Builder toBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46539, new Class[0], Builder.class);
        if (proxy.isSupported) return (Builder) proxy.result;
        Builder builder = new Builder();
        // Copies the read time and unknown bytes so a later build reproduces an equal response.
        builder.readTime = read_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder
            extends Message.Builder<ConversationGetReadedTimeResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Public and unchecked; null omits tag 1 when the built message is encoded.
         */
        public Long readTime;

        public Builder() {
        }

        @Override
        public ConversationGetReadedTimeResp build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46545, new Class[0], Message.class);
            // Delegates to buildMessage, so both hooks can affect the result of build.
            return proxy.isSupported ? (ConversationGetReadedTimeResp) proxy.result : buildMessage();
        }

        public ConversationGetReadedTimeResp buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46544, new Class[0], ConversationGetReadedTimeResp.class);
            // buildUnknownFields carries over bytes added to the builder, keeping tags this class
            // does not model.
            return proxy.isSupported ? (ConversationGetReadedTimeResp) proxy.result : new ConversationGetReadedTimeResp(readTime, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ConversationGetReadedTimeResp extends ProtoAdapter<ConversationGetReadedTimeResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_ConversationGetReadedTimeResp() {
            // LENGTH_DELIMITED since a nested message travels as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, ConversationGetReadedTimeResp.class);
        }

        @Override
        public int encodedSize(ConversationGetReadedTimeResp value) {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46552, new Class[]{Object.class}, Integer.TYPE);
            if (bridgeProxy.isSupported) return (Integer) bridgeProxy.result;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46546, new Class[]{ConversationGetReadedTimeResp.class}, Integer.TYPE);
            // Has to agree with the bytes encode writes, because the enclosing field's length
            // prefix is sized from it; a null read time adds 0 bytes.
            return proxy.isSupported ? (Integer) proxy.result :
                    UINT64.encodedSizeWithTag(1, value.read_time)
                            + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationGetReadedTimeResp value) throws IOException {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46551, new Class[]{ProtoWriter.class, Object.class}, void.class);
            if (bridgeProxy.isSupported) return;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46547, new Class[]{ProtoWriter.class, ConversationGetReadedTimeResp.class}, void.class);
            if (proxy.isSupported) return;
            // Tag 1 is written first and the retained unknown bytes are appended after it
            // unchanged.
            UINT64.encodeWithTag(writer, 1, value.read_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationGetReadedTimeResp decode(ProtoReader reader) throws IOException {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46550, new Class[]{ProtoReader.class}, Object.class);
            if (bridgeProxy.isSupported) return (ConversationGetReadedTimeResp) bridgeProxy.result;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46548, new Class[]{ProtoReader.class}, ConversationGetReadedTimeResp.class);
            if (proxy.isSupported) return (ConversationGetReadedTimeResp) proxy.result;
            Builder builder = new Builder();
            // The token must be handed to endMessage once the loop finishes, pairing the two calls
            // around this message's bytes.
            long token = reader.beginMessage();
            // Stops when nextTag returns -1; a repeated tag 1 overwrites readTime, so the last
            // value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.readTime = UINT64.decode(reader);
                        break;

                    default:
                        // Other tags are decoded with the raw adapter for their wire encoding and
                        // stored, so a decode followed by encode keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Goes to buildMessage directly, bypassing the build hook but not the buildMessage
            // hook.
            return builder.buildMessage();
        }

        @Override
        public ConversationGetReadedTimeResp redact(
                ConversationGetReadedTimeResp value) {
            // Patch hook for the erased (Object) signature, then for the typed one
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46553, new Class[]{Object.class}, Object.class);
            if (bridgeProxy.isSupported) return (ConversationGetReadedTimeResp) bridgeProxy.result;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46549, new Class[]{ConversationGetReadedTimeResp.class}, ConversationGetReadedTimeResp.class);
            if (proxy.isSupported) return (ConversationGetReadedTimeResp) proxy.result;
            // read_time is not marked redacted, so it is kept and only the unknown fields are
            // removed.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
