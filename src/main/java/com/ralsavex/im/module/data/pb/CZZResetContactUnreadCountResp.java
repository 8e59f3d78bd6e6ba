package com.ralsavex.im.module.data.pb;

import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * A response message with no declared fields: every field that arrives is kept as an unknown
 * field, so re-encoding writes back the same field bytes.
 */
public final class CZZResetContactUnreadCountResp extends AndroidMessage<CZZResetContactUnreadCountResp, CZZResetContactUnreadCountResp.Builder> {
    /**
     * Left unassigned here, so it stays null until a patch sets it; the proxy calls read it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<CZZResetContactUnreadCountResp> ADAPTER = new ProtoAdapter_CZZResetContactUnreadCountResp();
    /**
     * Parceling goes through ADAPTER, so a parceled instance carries exactly its encoded proto
     * bytes.
     */
    public static final Parcelable.Creator<CZZResetContactUnreadCountResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public CZZResetContactUnreadCountResp() {
        this(ByteString.EMPTY);
    }

    public CZZResetContactUnreadCountResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newTypedBuilder() {
        // The patch proxy is consulted first in every method; if it reports the call as supported,
        // its result is returned and the body below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47254, new Class[]{}, Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        Builder builder = new Builder();
        // Unknown fields are copied so that rebuilding from this builder keeps all the received
        // data.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CZZResetContactUnreadCountResp
                && unknownFields().equals(((CZZResetContactUnreadCountResp) o).unknownFields());
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47255, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return unknownFields().hashCode();
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47257, new Class[]{}, Message.Builder.class);
        return proxyResult.isSupported ? (Builder) proxyResult.result : newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47256, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        // On an empty builder, replace clamps its end to the current length, so this acts as an
        // insert; the result is always "CZZResetContactUnreadCountResp{}".
        sb.replace(0, 2, "CZZResetContactUnreadCountResp{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_CZZResetContactUnreadCountResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZResetContactUnreadCountResp() {
            // Length-delimited because a message is written as a length-prefixed byte run when
            // nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZResetContactUnreadCountResp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47264, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47265, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // The Object overloads only cast and delegate; a value of any other type fails with
            // ClassCastException.
            encode(writer, (CZZResetContactUnreadCountResp) value);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47266, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            return encodedSize((CZZResetContactUnreadCountResp) value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47267, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return redact((CZZResetContactUnreadCountResp) value);
        }

        public int encodedSize(CZZResetContactUnreadCountResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47260, new Class[]{CZZResetContactUnreadCountResp.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            // Must match what encode writes: the size of the unknown-field bytes, 0 for an empty
            // message.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZResetContactUnreadCountResp value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47261, new Class[]{ProtoWriter.class, CZZResetContactUnreadCountResp.class}, Void.TYPE).isSupported) {
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZResetContactUnreadCountResp decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47262, new Class[]{ProtoReader.class}, CZZResetContactUnreadCountResp.class);
            if (proxyResult.isSupported) {
                return (CZZResetContactUnreadCountResp) proxyResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage before building.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Each field's value is read with the raw adapter for its wire encoding, so tag
                // and encoding are kept together for re-encoding.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public CZZResetContactUnreadCountResp redact(CZZResetContactUnreadCountResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47263, new Class[]{CZZResetContactUnreadCountResp.class}, CZZResetContactUnreadCountResp.class);
            if (proxyResult.isSupported) {
                return (CZZResetContactUnreadCountResp) proxyResult.result;
            }
            Builder builder = value.newTypedBuilder();
            // With no declared fields, redacting drops all unknown fields and leaves an empty
            // message.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<CZZResetContactUnreadCountResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public CZZResetContactUnreadCountResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47259, new Class[0], Message.class);
            // build and buildMessage both give the typed instance.
            return proxyResult.isSupported ? (CZZResetContactUnreadCountResp) proxyResult.result : buildMessage();
        }

        public CZZResetContactUnreadCountResp buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47258, new Class[0], CZZResetContactUnreadCountResp.class);
            return proxyResult.isSupported ? (CZZResetContactUnreadCountResp) proxyResult.result : new CZZResetContactUnreadCountResp(super.buildUnknownFields());
        }
    }
}
