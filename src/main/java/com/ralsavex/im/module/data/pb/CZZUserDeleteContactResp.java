/*
 * Defines a Wire protobuf message with no declared fields, which serves as an empty reply that
 * still carries any bytes it receives. Its ProtoAdapter decodes every tag into unknown fields
 * through a Builder. encode writes those bytes back unchanged, so encodedSize is simply their
 * length. newTypedBuilder copies the unknown bytes into a Builder, and buildMessage wraps them
 * into a new instance. All methods except the constructors and equals first ask PatchProxy,
 * through the static changeQuickRedirect, for a replacement result and return it when supported.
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

public final class CZZUserDeleteContactResp
        extends Message<CZZUserDeleteContactResp, CZZUserDeleteContactResp.Builder> {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class. A call that reports
     * isSupported has its result returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * One adapter shared by all instances and handed to the Message superclass by the constructor.
     */
    public static final ProtoAdapter<CZZUserDeleteContactResp> ADAPTER = new ProtoAdapter_CZZUserDeleteContactResp();



    public CZZUserDeleteContactResp() {
        // With an empty ByteString, a freshly made reply encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public CZZUserDeleteContactResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47343, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        Builder builder = new Builder();
        // Unknown bytes are the only state to copy, so buildMessage on this builder yields an
        // equal reply.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the other methods, this one has no PatchProxy check. Two replies are equal
        // exactly when their preserved bytes match, and a null argument fails the instanceof test
        // and yields false.
        return other instanceof CZZUserDeleteContactResp
                && unknownFields().equals(((CZZUserDeleteContactResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47344, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Recomputed from the unknown bytes on every call rather than cached in the inherited
        // hashCode field.
        return unknownFields().hashCode();
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47346, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        return newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47345, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // StringBuilder.replace on an empty builder clamps the end index 2 to length 0 and inserts
        // the prefix. The unpatched result is therefore CZZUserDeleteContactResp{}, whatever
        // unknown bytes are held.
        return new StringBuilder().replace(0, 2, "CZZUserDeleteContactResp{").append('}').toString();
    }

    public static final class ProtoAdapter_CZZUserDeleteContactResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserDeleteContactResp() {
            // LENGTH_DELIMITED makes the reply nest as a length-prefixed field inside an enclosing
            // message.
            super(FieldEncoding.LENGTH_DELIMITED,
                    CZZUserDeleteContactResp.class);
        }

        // Untyped entry points that delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47353, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47354, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            encode(writer, (CZZUserDeleteContactResp) value);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47355, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            return encodedSize((CZZUserDeleteContactResp) value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47356, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return redact((CZZUserDeleteContactResp) value);
        }

        public int encodedSize(CZZUserDeleteContactResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47349, new Class[]{CZZUserDeleteContactResp.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            // With no declared fields, the size is just the length of the unknown bytes, which is
            // 0 for an empty reply.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZUserDeleteContactResp value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47350, new Class[]{ProtoWriter.class, CZZUserDeleteContactResp.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            // Writes the preserved bytes verbatim, matching encodedSize byte for byte.
            writer.writeBytes(value.unknownFields());
        }

        public CZZUserDeleteContactResp decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47351, new Class[]{ProtoReader.class}, CZZUserDeleteContactResp.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactResp) proxyResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage after the loop. nextTag
            // gives -1 once the message's bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag lands here because no field is declared. Each is decoded raw by
                    // its wire encoding and stored, so encode reproduces it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public CZZUserDeleteContactResp redact(CZZUserDeleteContactResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47352, new Class[]{CZZUserDeleteContactResp.class}, CZZUserDeleteContactResp.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactResp) proxyResult.result;
            }
            // Clearing the unknown fields leaves nothing behind, so the unpatched result equals
            // new CZZUserDeleteContactResp().
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CZZUserDeleteContactResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;


        @Override
        public CZZUserDeleteContactResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47348, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactResp) proxyResult.result;
            }
            return buildMessage();
        }

        public CZZUserDeleteContactResp buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47347, new Class[0], CZZUserDeleteContactResp.class);
            if (proxyResult.isSupported) {
                return (CZZUserDeleteContactResp) proxyResult.result;
            }
            // buildUnknownFields joins the bytes added while decoding or copying into one
            // ByteString.
            return new CZZUserDeleteContactResp(super.buildUnknownFields());
        }
    }
}
