/*
 * Defines a protobuf message on the Wire runtime that declares no fields and carries only the
 * unknown fields it was given or read. The shared ADAPTER handles the wire format: decode gathers
 * every field from the reader into a Builder as unknown fields, build wraps them into a message,
 * and encode writes those same bytes back out unchanged. Each overriding method first calls
 * PatchProxy.proxy with the static changeQuickRedirect field and returns the proxy's result when
 * isSupported is true, running its local logic only otherwise.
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

import java.io.IOException;

import okio.ByteString;

public final class CZZUserKeepAliveReq extends Message<CZZUserKeepAliveReq, CZZUserKeepAliveReq.Builder> {
    /**
     * Read by every PatchProxy.proxy call in this class; the proxy decides per call whether its
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One adapter instance, handed to every message through the super constructor, so all
     * instances encode and decode the same way.
     */
    public static final ProtoAdapter<CZZUserKeepAliveReq> ADAPTER = new ProtoAdapter_CZZUserKeepAliveReq();
    private static final long serialVersionUID = 0;

    /**
     * Starts with no unknown fields, so this message encodes to zero bytes.
     */
    public CZZUserKeepAliveReq() {
        this(ByteString.EMPTY);
    }

    public CZZUserKeepAliveReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances compare equal when they hold the same unknown fields.
        return other instanceof CZZUserKeepAliveReq && unknownFields().equals(((CZZUserKeepAliveReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // When the proxy supports this call, its boxed Integer is unboxed and returned in place of
        // the local hash.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47390, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Hashes only the unknown fields, matching equals, which compares nothing else.
        return unknownFields().hashCode();
    }

    @Override
    public Message.Builder<CZZUserKeepAliveReq, Builder> newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47392, new Class[0], Message.Builder.class);
        if (proxy.isSupported) {
            return (Message.Builder<CZZUserKeepAliveReq, Builder>) proxy.result;
        }
        // Delegates so both builder methods return a Builder that already carries this message's
        // unknown fields.
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47389, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        // Copying the unknown fields here lets a message rebuilt from this builder keep every
        // field it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47391, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // On an empty StringBuilder, the end index 2 is clamped to the length 0, so replace just
        // inserts the prefix; the local path yields "CZZUserKeepAliveReq{}" because there are no
        // fields to list.
        sb.replace(0, 2, "CZZUserKeepAliveReq{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_CZZUserKeepAliveReq extends ProtoAdapter<CZZUserKeepAliveReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserKeepAliveReq() {
            // Length-delimited, because an embedded message is written as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserKeepAliveReq.class);
        }

        public int encodedSize(CZZUserKeepAliveReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47395, new Class[]{CZZUserKeepAliveReq.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // With no declared fields, the size is the byte length of the kept unknown fields,
            // which is exactly what encode writes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZUserKeepAliveReq value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47396, new Class[]{ProtoWriter.class, CZZUserKeepAliveReq.class}, Void.TYPE).isSupported) {
                // The unknown-field bytes already hold their own tags, so they are written raw
                // with nothing added.
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZUserKeepAliveReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47397, new Class[]{ProtoReader.class}, CZZUserKeepAliveReq.class);
            if (proxy.isSupported) {
                return (CZZUserKeepAliveReq) proxy.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // close this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // A tag of -1 means the reader has no more fields in this message, so the
                // collected fields are built.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Every tag is unknown to this type: its encoding is peeked, the value is read
                // with the matching raw adapter, and it is stored with its tag so re-encoding
                // reproduces it.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public CZZUserKeepAliveReq redact(CZZUserKeepAliveReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47398, new Class[]{CZZUserKeepAliveReq.class}, CZZUserKeepAliveReq.class);
            if (proxy.isSupported) {
                return (CZZUserKeepAliveReq) proxy.result;
            }
            Builder builder = value.newTypedBuilder();
            // Clearing the unknown fields leaves an empty message, since there are no known fields
            // to keep.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Holds only unknown fields, so build has no required fields to check.
     */
    public static final class Builder extends Message.Builder<CZZUserKeepAliveReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Builder() {
        }

        public CZZUserKeepAliveReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47393, new Class[0], CZZUserKeepAliveReq.class);
            if (proxy.isSupported) {
                return (CZZUserKeepAliveReq) proxy.result;
            }
            // Packs the collected unknown fields into a ByteString for the new message.
            return new CZZUserKeepAliveReq(super.buildUnknownFields());
        }
    }
}
