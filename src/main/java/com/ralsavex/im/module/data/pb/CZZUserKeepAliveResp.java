/*
 * Defines a protobuf message on the Wire runtime with no declared fields, so its whole content is
 * the unknown fields it holds. The static ADAPTER drives serialization: decode reads each incoming
 * field into a Builder as an unknown field, build turns them into a message, and encode writes
 * those bytes back as they were read. Every overriding method except equals first asks
 * PatchProxy.proxy, using the shared changeQuickRedirect field, and returns the proxy's result
 * when isSupported is set; otherwise the local body runs.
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

public final class CZZUserKeepAliveResp extends Message<CZZUserKeepAliveResp, CZZUserKeepAliveResp.Builder> {
    /**
     * Shared by all proxy calls in this class; the proxy decides for each call whether the local
     * code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single adapter instance passed through super to every message of this type, so all of them
     * serialize the same way.
     */
    public static final ProtoAdapter<CZZUserKeepAliveResp> ADAPTER = new ProtoAdapter_CZZMsgReadedResp();
    private static final long serialVersionUID = 0;

    /**
     * No unknown fields, so the encoded form is empty.
     */
    public CZZUserKeepAliveResp() {
        this(ByteString.EMPTY);
    }

    public CZZUserKeepAliveResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances compare equal when their unknown fields match.
        return other instanceof CZZUserKeepAliveResp && unknownFields().equals(((CZZUserKeepAliveResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // A supported proxy result is unboxed and returned instead of the local hash.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47404, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Consistent with equals: both look only at the unknown fields.
        return unknownFields().hashCode();
    }

    @Override
    public Message.Builder<CZZUserKeepAliveResp, Builder> newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47406, new Class[0], Message.Builder.class);
        if (proxy.isSupported) {
            return (Message.Builder<CZZUserKeepAliveResp, Builder>) proxy.result;
        }
        // Both builder methods thus return a Builder seeded with this message's unknown fields.
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47403, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        // Seeding the builder with the unknown fields keeps them in any message built from it.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47405, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // replace clamps end index 2 to the empty builder's length 0, so it acts as an insert; the
        // local result is "CZZUserKeepAliveResp{}" because no fields are listed.
        sb.replace(0, 2, "CZZUserKeepAliveResp{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_CZZMsgReadedResp extends ProtoAdapter<CZZUserKeepAliveResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgReadedResp() {
            // Length-delimited, as an embedded message is written as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserKeepAliveResp.class);
        }

        public int encodedSize(CZZUserKeepAliveResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47409, new Class[]{CZZUserKeepAliveResp.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Only unknown fields exist, so their byte count is the full encoded size and matches
            // what encode emits.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZUserKeepAliveResp value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47410, new Class[]{ProtoWriter.class, CZZUserKeepAliveResp.class}, Void.TYPE).isSupported) {
                // The stored bytes include their own tags, so they are copied to the writer
                // without adding any.
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZUserKeepAliveResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47411, new Class[]{ProtoReader.class}, CZZUserKeepAliveResp.class);
            if (proxy.isSupported) {
                return (CZZUserKeepAliveResp) proxy.result;
            }
            Builder builder = new Builder();
            // endMessage needs this token back to finish reading within the message's length.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once this message's fields are used up; the builder then
                // makes the result.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // No tag is declared here, so each field's encoding is peeked, its value read with
                // that encoding's raw adapter, and it is kept with its tag for exact re-encoding.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public CZZUserKeepAliveResp redact(CZZUserKeepAliveResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47412, new Class[]{CZZUserKeepAliveResp.class}, CZZUserKeepAliveResp.class);
            if (proxy.isSupported) {
                return (CZZUserKeepAliveResp) proxy.result;
            }
            Builder builder = value.newTypedBuilder();
            // With every unknown field dropped, the redacted copy is an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Collects unknown fields only; there is nothing required for build to check.
     */
    public static final class Builder extends Message.Builder<CZZUserKeepAliveResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Builder() {
        }

        public CZZUserKeepAliveResp build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47407, new Class[0], CZZUserKeepAliveResp.class);
            if (proxy.isSupported) {
                return (CZZUserKeepAliveResp) proxy.result;
            }
            // Turns the collected unknown fields into one ByteString for the new message.
            return new CZZUserKeepAliveResp(super.buildUnknownFields());
        }
    }
}
