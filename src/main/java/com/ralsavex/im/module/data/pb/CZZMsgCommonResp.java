/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields it carries. Decoding stores every tag it meets as an unknown field, and encoding writes
 * those bytes back unchanged, so any payload survives a round trip. Equality, hashing and size
 * depend only on those unknown-field bytes. As in the request message, most methods first ask
 * PatchProxy.proxy and return its result instead when isSupported is true.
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

public final class CZZMsgCommonResp extends Message<CZZMsgCommonResp, CZZMsgCommonResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<CZZMsgCommonResp> ADAPTER = new ProtoAdapter_CZZMsgCommonResp();
    private static final long serialVersionUID = 0;

    public CZZMsgCommonResp() {
        // With no unknown fields this instance encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public CZZMsgCommonResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * The new builder holds only a copy of the unknown fields, as there is nothing else to copy.
     */
    public CZZMsgCommonResp.Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47149, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        } else {
            Builder builder = new Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the other methods here, equality runs with no PatchProxy check; two instances are
        // equal exactly when their unknown-field bytes are equal.
        return other == this || other instanceof CZZMsgCommonResp && this.unknownFields().equals(((CZZMsgCommonResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47150, new Class[0], Integer.TYPE);
        // Computed from unknown fields each call rather than cached.
        return proxyResult.isSupported ? (int) proxyResult.result : this.unknownFields().hashCode();
    }

    @Override
    public Message.Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47152, new Class[0], Message.Builder.class);
        return proxyResult.isSupported ? (Message.Builder) proxyResult.result : this.newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47151, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            StringBuilder builder = new StringBuilder();
            // On an empty buffer replace clamps the end to the length, so the result is always
            // "CZZMsgCommonResp{}" whatever unknown fields exist.
            return builder.replace(0, 2, "CZZMsgCommonResp{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_CZZMsgCommonResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgCommonResp() {
            // LENGTH_DELIMITED means the message is length-prefixed when nested in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZMsgCommonResp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47159, new Class[]{ProtoReader.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : this.decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47160, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                // Casting a value of another type throws ClassCastException.
                this.encode(writer, (CZZMsgCommonResp) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47161, new Class[]{Object.class}, Integer.TYPE);
            return proxyResult.isSupported ? (int) proxyResult.result : this.encodedSize((CZZMsgCommonResp) value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47162, new Class[]{Object.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : this.redact((CZZMsgCommonResp) value);
        }

        public int encodedSize(CZZMsgCommonResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47155, new Class[]{CZZMsgCommonResp.class}, Integer.TYPE);
            // Size is just the unknown-field byte count, so a message with none encodes to 0
            // bytes.
            return proxyResult.isSupported ? (int) proxyResult.result : value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZMsgCommonResp value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47156, new Class[]{ProtoWriter.class, CZZMsgCommonResp.class}, Void.TYPE).isSupported) {
                // Writes the stored unknown-field bytes verbatim; this is the whole encoded form.
                writer.writeBytes(value.unknownFields());
            }

        }

        public CZZMsgCommonResp decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47157, new Class[]{ProtoReader.class}, CZZMsgCommonResp.class);
            if (proxyResult.isSupported) {
                return (CZZMsgCommonResp) proxyResult.result;
            } else {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while (true) {
                    // Loops until nextTag returns -1 at the end of this message, then closes the
                    // scope opened by beginMessage with its token.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildMessage();
                    }

                    // With no known tags, every field is read with the raw adapter for its wire
                    // type and kept as an unknown field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public CZZMsgCommonResp redact(CZZMsgCommonResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47158, new Class[]{CZZMsgCommonResp.class}, CZZMsgCommonResp.class);
            if (proxyResult.isSupported) {
                return (CZZMsgCommonResp) proxyResult.result;
            } else {
                // Clearing unknown fields removes all content, so a redacted instance always
                // encodes to zero bytes.
                Builder builder = value.newTypedBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CZZMsgCommonResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Builder() {
        }

        public CZZMsgCommonResp buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47153, new Class[0], CZZMsgCommonResp.class);
            // Builds a message holding only the unknown fields gathered in this builder.
            return proxyResult.isSupported ? (CZZMsgCommonResp) proxyResult.result : new CZZMsgCommonResp(super.buildUnknownFields());
        }

        @Override
        public CZZMsgCommonResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47154, new Class[0], Message.class);
            // Public build path that delegates to buildMessage unless a patch answers.
            return proxyResult.isSupported ? (CZZMsgCommonResp) proxyResult.result : this.buildMessage();
        }
    }
}
