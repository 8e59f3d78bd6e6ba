/*
 * Models a protobuf message with no declared fields on the Wire runtime, so any bytes it receives
 * are kept only as unknown fields. The adapter's decode routes every tag into the Builder as an
 * unknown field, and encode writes those bytes back unchanged. Equality and the hash depend on
 * those bytes alone. Most methods first call PatchProxy.proxy and return its result when
 * isSupported is true; equals does not.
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

public final class CZZDeleteSysMsgResp extends Message<CZZDeleteSysMsgResp, CZZDeleteSysMsgResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<CZZDeleteSysMsgResp> ADAPTER = new ProtoAdapter_CZZDeleteSysMsgResp();
    private static final long serialVersionUID = 0L;

    /**
     * An instance built this way carries no bytes and encodes to an empty message.
     */
    public CZZDeleteSysMsgResp() {
        this(ByteString.EMPTY);
    }

    public boolean equals(Object other) {
        // Instances are equal exactly when their unknown bytes match; a null argument fails
        // instanceof and gives false.
        return other instanceof CZZDeleteSysMsgResp
                && unknownFields().equals(((CZZDeleteSysMsgResp) other).unknownFields());
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46937, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Not cached in the inherited hashCode field: with no declared fields, the hash is just
        // the unknown bytes' hash.
        return unknownFields().hashCode();
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46938, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // No fields are printed, so the replace on the still-empty builder only inserts the
        // prefix. The unpatched result is 'CZZDeleteSysMsgResp{}' whatever unknown fields are
        // held.
        StringBuilder builder = new StringBuilder();
        builder.replace(0, 2, "CZZDeleteSysMsgResp{");
        builder.append('}');
        return builder.toString();
    }

    public static final class ProtoAdapter_CZZDeleteSysMsgResp extends ProtoAdapter<CZZDeleteSysMsgResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZDeleteSysMsgResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZDeleteSysMsgResp.class);
        }

        public int encodedSize(CZZDeleteSysMsgResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46942, new Class[]{CZZDeleteSysMsgResp.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // The size equals the raw unknown bytes because nothing else is written; an empty
            // message reports 0.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZDeleteSysMsgResp value) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46943, new Class[]{ProtoWriter.class, CZZDeleteSysMsgResp.class}, Void.TYPE);
            if (!proxy.isSupported) {
                // Writes the preserved bytes unchanged, so fields read from the wire are passed on
                // again.
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZDeleteSysMsgResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46944, new Class[]{ProtoReader.class}, CZZDeleteSysMsgResp.class);
            if (proxy.isSupported) {
                return (CZZDeleteSysMsgResp) proxy.result;
            }
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 ends the message. Until then every tag, whatever its number, becomes an
                // unknown field decoded by the raw adapter for its encoding.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public CZZDeleteSysMsgResp redact(CZZDeleteSysMsgResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46945, new Class[]{CZZDeleteSysMsgResp.class}, CZZDeleteSysMsgResp.class);
            if (proxy.isSupported) {
                return (CZZDeleteSysMsgResp) proxy.result;
            }
            // Dropping unknown fields leaves nothing, so the redacted copy equals one made by the
            // no-argument constructor.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CZZDeleteSysMsgResp(ByteString unknownFields) {
        // The base stores these bytes; they are the message's only content.
        super(ADAPTER, unknownFields);
    }

    public static final class Builder extends Message.Builder<CZZDeleteSysMsgResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CZZDeleteSysMsgResp build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46940, new Class[0], CZZDeleteSysMsgResp.class);
            if (proxy.isSupported) {
                return (CZZDeleteSysMsgResp) proxy.result;
            }
            // buildUnknownFields gathers the fields added during decode or copied by newBuilder.
            return new CZZDeleteSysMsgResp(super.buildUnknownFields());
        }
    }

    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46936, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        // Copying the unknown bytes lets build reproduce an equal response.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
