/*
 * Models the response that carries a user's recent contacts as a Wire protobuf message holding one
 * repeated field, tag 1, of CZZContactInfo entries. Messages are built through the nested Builder,
 * and the nested adapter encodes, decodes, sizes and redacts them, with every decode and redact
 * ending in Builder.buildMessage. Fields on the wire that this message does not know are kept as
 * unknownFields, compared in equals, hashed, and written back on encode. Every method first offers
 * its call to PatchProxy.proxy and returns the proxy's result in place of its own body whenever
 * that result reports isSupported.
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

import app.util.text.StringUtils2;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Immutable value type: equality and hash cover both the contact list and the unknown-field bytes,
 * so two messages with the same contacts but different unknown bytes are not equal.
 */
public final class CZZUserRecentContactsResp extends Message<CZZUserRecentContactsResp, CZZUserRecentContactsResp.Builder> {
    /**
     * 最近联系人信息
     */
    @WireField(
            tag = 1,
            adapter = "CZZContactInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CZZContactInfo> contact_infos;

    /**
     * Kept at zero since the serialized form is defined by the protobuf adapter rather than by
     * Java field layout.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Single shared adapter, also passed to the superclass by every constructor so the message can
     * serialize itself.
     */
    public static final ProtoAdapter<CZZUserRecentContactsResp> ADAPTER = new ProtoAdapter_CZZUserRecentContactsResp();
    /**
     * Handed to each PatchProxy.proxy call in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Convenience constructor for messages with no unknown fields.
     */
    public CZZUserRecentContactsResp(List<CZZContactInfo> contact_infos) {
        this(contact_infos, ByteString.EMPTY);
    }

    public CZZUserRecentContactsResp(List<CZZContactInfo> contact_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contact_infos = Internal.immutableCopyOf("contact_infos", contact_infos);
    }

    /**
     * Returns a builder whose list is a mutable copy, so callers (and redact) can add or alter
     * contacts without touching this message.
     */
    public CZZUserRecentContactsResp.Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47477, new Class[0], CZZUserRecentContactsResp.Builder.class);
        if (proxyResult.isSupported) {
            return (CZZUserRecentContactsResp.Builder) proxyResult.result;
        }
        CZZUserRecentContactsResp.Builder builder = new CZZUserRecentContactsResp.Builder();
        builder.contact_infos = Internal.copyOf("contact_infos", contact_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47478, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CZZUserRecentContactsResp)) {
            return false;
        }
        CZZUserRecentContactsResp o = (CZZUserRecentContactsResp) other;
        return unknownFields().equals(o.unknownFields())
                && contact_infos.equals(o.contact_infos);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47479, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Uses the inherited cached hash; zero means not yet computed, so a hash that truly works
        // out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Combines as unknownFields.hashCode() * 37 + list hash; e.g. 2 and 5 give 2 * 37 + 5
            // = 79.
            result = result * 37 + contact_infos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47480, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        // An empty list adds nothing, so only the class-name wrapping supplied by
        // StringUtils2.replaceAndAppend remains.
        if (!contact_infos.isEmpty()) builder.append(", contact_infos=").append(contact_infos);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZUserRecentContactsResp{", '}');
    }

    /**
     * Satisfies the Message contract by delegating to the typed builder.
     */
    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47481, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        return newTypedBuilder();
    }

    public static final class Builder extends Message.Builder<CZZUserRecentContactsResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Starts as a mutable list because decodeMessage appends to it element by element.
         */
        public List<CZZContactInfo> contact_infos = Internal.<CZZContactInfo>newMutableList();

        /**
         * Rejects null elements, then keeps the caller's list object itself, so later changes the
         * caller makes to it still show up at build time.
         */
        public Builder contact_infos(List<CZZContactInfo> contact_infos) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contact_infos}, this, changeQuickRedirect, false, 47482, new Class[]{List.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            Internal.checkElementsNotNull(contact_infos);
            this.contact_infos = contact_infos;
            return this;
        }

        @Override
        public CZZUserRecentContactsResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47484, new Class[0], Message.class);
            return proxyResult.isSupported ? (CZZUserRecentContactsResp) proxyResult.result : buildMessage();
        }

        public CZZUserRecentContactsResp buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47483, new Class[0], CZZUserRecentContactsResp.class);
            return proxyResult.isSupported ? (CZZUserRecentContactsResp) proxyResult.result : new CZZUserRecentContactsResp(contact_infos, super.buildUnknownFields());
        }
    }

    /**
     * Raw-typed adapter: the Object overloads cast and forward to the typed overloads below, which
     * hold the real logic.
     */
    public static final class ProtoAdapter_CZZUserRecentContactsResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserRecentContactsResp() {
            // LENGTH_DELIMITED is how this message is framed when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserRecentContactsResp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47489, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47490, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            encode(writer, (CZZUserRecentContactsResp) value);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47491, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return encodedSize((CZZUserRecentContactsResp) value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47492, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return redact((CZZUserRecentContactsResp) value);
        }

        /**
         * Must agree byte for byte with encode: size of every tag-1 entry plus the raw
         * unknown-field bytes.
         */
        public int encodedSize(CZZUserRecentContactsResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47485, new Class[]{CZZUserRecentContactsResp.class}, Integer.TYPE);
            return proxyResult.isSupported ? (int) proxyResult.result : (CZZContactInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contact_infos)
                    + value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, CZZUserRecentContactsResp value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47486, new Class[]{ProtoWriter.class, CZZUserRecentContactsResp.class}, Void.TYPE).isSupported) {
                return;
            }
            // Writes one tag-1 record per contact, in list order; an empty list writes nothing.
            CZZContactInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contact_infos);
            // Unknown fields go after the known ones, copied verbatim from what was decoded.
            writer.writeBytes(value.unknownFields());
        }

        public CZZUserRecentContactsResp decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47487, new Class[]{ProtoReader.class}, CZZUserRecentContactsResp.class);
            if (proxyResult.isSupported) {
                return (CZZUserRecentContactsResp) proxyResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message; each tag-1 occurrence appends one
            // contact, so tags 1, 1, 5 give two contacts and field 5 saved as unknown.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.contact_infos.add(CZZContactInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Reads an unrecognised field by its wire encoding so its value can be
                        // kept and re-encoded unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        /**
         * Builds a copy where each contact is redacted through CZZContactInfo.ADAPTER and all
         * unknown fields are dropped, since their content cannot be inspected.
         */
        public CZZUserRecentContactsResp redact(CZZUserRecentContactsResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47488, new Class[]{CZZUserRecentContactsResp.class}, CZZUserRecentContactsResp.class);
            if (proxyResult.isSupported) {
                return (CZZUserRecentContactsResp) proxyResult.result;
            }
            Builder builder = value.newTypedBuilder();
            Internal.redactElements(builder.contact_infos, CZZContactInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
