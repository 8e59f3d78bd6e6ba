/*
 * Represents a logout request message with no declared fields, which is encoded and decoded
 * through Wire. Its only content is the set of unknown fields it was built or decoded with. The
 * adapter's decode loop stores every tag as an unknown field, and encode writes those bytes back
 * out. Equality, hashing and encoded size all come from the same bytes. newTypedBuilder and
 * Builder pass the bytes between message and builder, and redact drops them. Most methods first
 * call PatchProxy.proxy and, when its result reports isSupported, return that result instead of
 * running their own body.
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

public final class CZZUserLogoutReq extends Message<CZZUserLogoutReq, CZZUserLogoutReq.Builder> {
    /**
     * Passed to the PatchProxy.proxy calls below; the result of each call decides whether the
     * method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This adapter is shared and reaches the superclass through every constructor, since the
     * no-argument constructor delegates to the ByteString one.
     */
    public static final ProtoAdapter<CZZUserLogoutReq> ADAPTER = new ProtoAdapter_CZZUserLogoutReq();
    private static final long serialVersionUID = 0;

    /**
     * Keeps the given bytes as this message's unknown fields; the no-argument constructor passes
     * an empty ByteString.
     */
    public CZZUserLogoutReq(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances compare equal when their unknown fields are equal.
        if (obj instanceof CZZUserLogoutReq) {
            return unknownFields().equals(((CZZUserLogoutReq) obj).unknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47448, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Hashing only the unknown-field bytes matches equals, so equal messages always get equal
        // hashes here.
        return unknownFields().hashCode();
    }

    @Override
    public Message.Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47450, new Class[0], Message.Builder.class);
        // Without a patch result this returns the typed builder, with the unknown fields already
        // copied in.
        return proxy.isSupported ? (Message.Builder) proxy.result : newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47449, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps its end index to length 0 and only
        // inserts the prefix, which gives "CZZUserLogoutReq{}" once the brace is appended.
        sb.replace(0, 2, "CZZUserLogoutReq{");
        sb.append('}');
        return sb.toString();
    }

    public CZZUserLogoutReq.Builder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47447, new Class[0], CZZUserLogoutReq.Builder.class);
        if (proxy.isSupported) {
            return (CZZUserLogoutReq.Builder) proxy.result;
        }
        CZZUserLogoutReq.Builder builder = new CZZUserLogoutReq.Builder();
        // Copying the unknown fields into the builder lets a message rebuilt from it re-encode the
        // same bytes it was decoded from.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public CZZUserLogoutReq() {
        this(ByteString.EMPTY);
    }

    public static final class Builder extends Message.Builder<CZZUserLogoutReq, CZZUserLogoutReq.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CZZUserLogoutReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47452, new Class[0], Message.class);
            return proxy.isSupported ? (CZZUserLogoutReq) proxy.result : buildMessage();
        }

        public CZZUserLogoutReq buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47451, new Class[0], CZZUserLogoutReq.class);
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected,
            // so a fresh builder yields a message equal to new CZZUserLogoutReq().
            return proxy.isSupported ? (CZZUserLogoutReq) proxy.result : new CZZUserLogoutReq(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZUserLogoutReq extends ProtoAdapter<CZZUserLogoutReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserLogoutReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserLogoutReq.class);
        }

        @Override
        public int encodedSize(CZZUserLogoutReq req) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 47453, new Class[]{CZZUserLogoutReq.class}, Integer.TYPE);
            // The size is only the byte count of the unknown fields, which matches encode because
            // encode writes those bytes and nothing else.
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : req.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, CZZUserLogoutReq req) throws IOException {
            if (!PatchProxy.proxy(new Object[]{protoWriter, req}, this, changeQuickRedirect, false, 47454, new Class[]{ProtoWriter.class, CZZUserLogoutReq.class}, Void.TYPE).isSupported) {
                protoWriter.writeBytes(req.unknownFields());
            }
        }

        @Override
        public CZZUserLogoutReq decode(ProtoReader protoReader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 47455, new Class[]{ProtoReader.class}, CZZUserLogoutReq.class);
            if (proxy.isSupported) {
                return (CZZUserLogoutReq) proxy.result;
            }
            CZZUserLogoutReq.Builder builder = new CZZUserLogoutReq.Builder();
            // beginMessage returns a token that must be passed back to endMessage once nextTag
            // reports -1, the end of this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.buildMessage();
                }
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                // Every tag is unknown to this message, so its value is read with the raw adapter
                // for its wire encoding and kept, which lets encode emit it again.
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override
        public CZZUserLogoutReq redact(CZZUserLogoutReq req) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 47456, new Class[]{CZZUserLogoutReq.class}, CZZUserLogoutReq.class);
            if (proxy.isSupported) {
                return (CZZUserLogoutReq) proxy.result;
            }
            // Clearing the unknown fields leaves nothing, so the redacted message equals an empty
            // CZZUserLogoutReq.
            CZZUserLogoutReq.Builder newBuilder = req.newTypedBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }
    }
}
