/*
 * Defines a Wire protobuf message that carries one optional uint64 contact_uid under tag 1, along
 * with its ProtoAdapter and a Builder. Decoding runs through the adapter's decodeMessage into a
 * Builder, and buildMessage then produces an immutable instance. newTypedBuilder goes the other
 * way, copying the field and the retained unknown bytes back into a Builder. Tags other than 1 are
 * kept as unknown fields and written back after contact_uid on encode. Every method except the
 * constructors and the Builder's contact_uid setter first asks PatchProxy for a replacement result
 * and returns it when supported.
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

public final class CZZUserDeleteContactReq
        extends com.squareup.wire.Message<CZZUserDeleteContactReq, CZZUserDeleteContactReq.Builder> {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class. When a call reports
     * isSupported, its result replaces the method body; otherwise the body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * One adapter shared by all instances. It is handed to the Message superclass in the
     * constructor, which is how an instance encodes itself.
     */
    public static final com.squareup.wire.ProtoAdapter<CZZUserDeleteContactReq> ADAPTER = new ProtoAdapter_CZZUserDeleteContactReq();

    /**
     * Holds 0L, but nothing in this class substitutes it for a null contact_uid. A request decoded
     * without tag 1 therefore keeps contact_uid as null.
     */
    public static final java.lang.Long DEFAULT_CONTACT_UID = 0L;


    /**
     * The uint64 is held in a signed Long, so values above Long.MAX_VALUE read as negative. Null
     * means the field is absent, and encoding skips it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final java.lang.Long contact_uid;


    public CZZUserDeleteContactReq(java.lang.Long contact_uid) {
        // Starts with no unknown fields, so encoding writes only tag 1.
        this(contact_uid, okio.ByteString.EMPTY);
    }

    public CZZUserDeleteContactReq(java.lang.Long contact_uid, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contact_uid = contact_uid;
    }

    public Builder newTypedBuilder() {
        // Each guarded method passes its arguments, the receiver, a per-method constant and its
        // parameter and return types. The same pattern repeats in every guarded method below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47328, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        // Copies contact_uid and the retained unknown bytes. Calling buildMessage on the unchanged
        // builder therefore yields an instance equal to this one.
        Builder builder = new Builder();
        builder.contact_uid = contact_uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47329, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (other == this) return true;
        if (!(other instanceof CZZUserDeleteContactReq)) return false;
        CZZUserDeleteContactReq o = (CZZUserDeleteContactReq) other;
        // Unknown fields count toward equality, so two requests with the same contact_uid but
        // different preserved tags are not equal. Internal.equals accepts a null contact_uid on
        // either side.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(contact_uid, o.contact_uid);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47330, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 gets recomputed on every call. For contact_uid 5 and an
        // unknown-field hash h, the result is h * 37 + 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (contact_uid != null ? contact_uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47332, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        // Delegates to newTypedBuilder, so both methods return an equivalent builder.
        return newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47331, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        // A part is appended only for a non-null contact_uid, and it is led by ", ". The 0 and 2
        // passed next span that two-character separator.
        if (contact_uid != null) builder.append(", contact_uid=").append(contact_uid);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZUserDeleteContactReq{", '}');
    }


    /**
     * LENGTH_DELIMITED makes the message nest as a length-prefixed field inside an enclosing
     * message.
     */
    public static final class ProtoAdapter_CZZUserDeleteContactReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserDeleteContactReq() {
            super(FieldEncoding.LENGTH_DELIMITED,
                    CZZUserDeleteContactReq.class);
        }

        // Untyped entry points that delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47339, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47340, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            encode(writer, (CZZUserDeleteContactReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47341, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            return encodedSize((CZZUserDeleteContactReq) value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47342, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return redact((CZZUserDeleteContactReq) value);
        }

        public int encodedSize(CZZUserDeleteContactReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47335, new Class[]{CZZUserDeleteContactReq.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            // Must stay in step with encode. Tag 1 adds nothing when contact_uid is null, and the
            // unknown bytes add their raw length. For contact_uid 300 that is one key byte plus a
            // two-byte varint, three bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.contact_uid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZUserDeleteContactReq value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47336, new Class[]{ProtoWriter.class, CZZUserDeleteContactReq.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            // Writes the known field first and then the preserved unknown bytes verbatim. Unknown
            // tags therefore follow tag 1 in the output, wherever they sat in the input.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.contact_uid);
            writer.writeBytes(value.unknownFields());
        }

        public CZZUserDeleteContactReq decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47337, new Class[]{ProtoReader.class}, CZZUserDeleteContactReq.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactReq) proxyResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop.
            // nextTag returns -1 once the message's bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.contact_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is decoded raw by its wire encoding and stored on the
                        // builder. Re-encoding then keeps fields this class does not declare.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public CZZUserDeleteContactReq redact(CZZUserDeleteContactReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47338, new Class[]{CZZUserDeleteContactReq.class}, CZZUserDeleteContactReq.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactReq) proxyResult.result;
            }
            // Redaction clears only the unknown fields and leaves contact_uid as it is.
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CZZUserDeleteContactReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public java.lang.Long contact_uid;


        /**
         * Fluent setter; passing null leaves the field absent in the built message.
         */
        public Builder contact_uid(java.lang.Long contact_uid) {
            this.contact_uid = contact_uid;
            return this;
        }

        @Override
        public CZZUserDeleteContactReq build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47334, new Class[0], com.squareup.wire.Message.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactReq) proxyResult.result;
            }
            // build and buildMessage give the same result; buildMessage is the typed entry that
            // the adapter calls.
            return buildMessage();
        }

        public CZZUserDeleteContactReq buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47333, new Class[0], CZZUserDeleteContactReq.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactReq) proxyResult.result;
            }
            // buildUnknownFields joins everything added through addUnknownFields or
            // addUnknownField into one ByteString.
            return new CZZUserDeleteContactReq(contact_uid,
                    super.buildUnknownFields());
        }
    }
}
