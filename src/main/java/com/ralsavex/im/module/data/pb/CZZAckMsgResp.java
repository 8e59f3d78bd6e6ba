/*
 * Defines a protobuf message with no declared fields for the Wire runtime; its whole content is
 * the unknown fields it was built or decoded with. The Builder only gathers those unknown fields.
 * The adapter published as ADAPTER writes them back unchanged, reports their byte count as the
 * size, and on decode stores every tag it meets as unknown. Every method except equals and the
 * constructors first offers the call to the patch hook in changeQuickRedirect and returns that
 * result when the hook reports it as supported.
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

public final class CZZAckMsgResp extends Message<CZZAckMsgResp, CZZAckMsgResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<CZZAckMsgResp> ADAPTER;
    private static final long serialVersionUID = 0;

    public static final class Builder extends Message.Builder<CZZAckMsgResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CZZAckMsgResp build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46850, new Class[0], CZZAckMsgResp.class);
            if (result.isSupported) {
                return (CZZAckMsgResp) result.result;
            }
            // With nothing decoded or copied in, the unknown fields are empty and the result
            // equals new CZZAckMsgResp().
            return new CZZAckMsgResp(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZAckMsgResp extends ProtoAdapter<CZZAckMsgResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZAckMsgResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZAckMsgResp.class);
        }

        public void encode(ProtoWriter protoWriter, CZZAckMsgResp resp) throws IOException {
            if (PatchProxy.proxy(new Object[]{protoWriter, resp}, this, changeQuickRedirect, false, 46853, new Class[]{ProtoWriter.class, CZZAckMsgResp.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only the raw unknown-field bytes are written, so an empty instance encodes to zero
            // bytes.
            protoWriter.writeBytes(resp.unknownFields());
        }

        public int encodedSize(CZZAckMsgResp resp) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 46852, new Class[]{CZZAckMsgResp.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Kept in step with encode: the size is exactly the unknown-field byte count.
            return resp.unknownFields().size();
        }

        public CZZAckMsgResp decode(ProtoReader protoReader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 46854, new Class[]{ProtoReader.class}, CZZAckMsgResp.class);
            if (result.isSupported) {
                return (CZZAckMsgResp) result.result;
            }
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // This message knows no tags, so every field is read with the raw adapter for its
                // own wire encoding and kept for re-encoding.
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public CZZAckMsgResp redact(CZZAckMsgResp resp) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 46855, new Class[]{CZZAckMsgResp.class}, CZZAckMsgResp.class);
            if (result.isSupported) {
                return (CZZAckMsgResp) result.result;
            }
            // Clearing the unknown fields leaves nothing, so the redacted copy is always an empty
            // message.
            Builder newBuilder = resp.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public CZZAckMsgResp() {
        this(ByteString.EMPTY);
    }

    /**
     * Wraps the given bytes as the message's unknown fields; ADAPTER is assigned by the static
     * block at class load.
     */
    public CZZAckMsgResp(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46846, new Class[0], Builder.class);
        if (result.isSupported) {
            return (Builder) result.result;
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // Two instances compare equal when they carry the same unknown fields. Unlike the other
        // methods, this one has no patch-proxy guard.
        if (obj == this) {
            return true;
        }
        return obj instanceof CZZAckMsgResp && unknownFields().equals(((CZZAckMsgResp) obj).unknownFields());
    }

    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46847, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Matches equals, which likewise looks only at the unknown fields.
        return unknownFields().hashCode();
    }

    static {
        ADAPTER = new ProtoAdapter_CZZAckMsgResp();
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46848, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The builder starts empty, so replace(0, 2, ...) clamps its end index to length 0 and
        // just inserts the prefix. The body therefore always yields CZZAckMsgResp{}, whatever
        // unknown fields are held.
        return new StringBuilder().replace(0, 2, "CZZAckMsgResp{").append('}').toString();
    }
}
