/*
 * Defines an immutable protobuf message with a single optional unsigned 64-bit field, to_uid (tag
 * 1), along with its Wire adapter and a Builder. The adapter decodes by filling a Builder and
 * calling buildMessage. It encodes by writing to_uid followed by any bytes kept from tags it did
 * not recognise, so such bytes survive a round trip. Before running its own body, each non-trivial
 * method asks PatchProxy for a replacement keyed on changeQuickRedirect and returns that result
 * instead when isSupported is true.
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

import okio.ByteString;

public final class CZZMsgReadedReq extends Message<CZZMsgReadedReq, CZZMsgReadedReq.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared adapter passed to the Message superclass by both constructors.
     */
    public static final ProtoAdapter<CZZMsgReadedReq> ADAPTER = new ProtoAdapter_CZZMsgReadedReq();
    public static final Long DEFAULT_TO_UID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * A null to_uid is treated as absent: encodedSize counts 0 for it and encode writes nothing.
     * Unsigned values past Long.MAX_VALUE show up as negative Longs.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long to_uid;

    /**
     * For messages assembled in code; attaches an empty unknown-field set.
     */
    public CZZMsgReadedReq(Long to_uid) {
        this(to_uid, ByteString.EMPTY);
    }

    /**
     * Decoded messages arrive here with the raw bytes of every tag other than 1.
     */
    public CZZMsgReadedReq(Long to_uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.to_uid = to_uid;
    }

    /**
     * Carries to_uid and the unknown bytes across, so buildMessage on the result gives an equal
     * message.
     */
    public CZZMsgReadedReq.Builder toBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47178, new Class[0], CZZMsgReadedReq.Builder.class);
        if (proxyResult.isSupported) {
            return (CZZMsgReadedReq.Builder) proxyResult.result;
        } else {
            Builder builder = new Builder();
            builder.to_uid = this.to_uid;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47179, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZMsgReadedReq)) {
            return false;
        } else {
            CZZMsgReadedReq o = (CZZMsgReadedReq) other;
            // Unknown bytes take part in equality, so two requests with the same to_uid but
            // different extra bytes differ. Two null to_uid values compare equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.to_uid, o.to_uid);
        }
    }

    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47180, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            // Zero marks the cached hash as not yet computed, so a genuine hash of 0 is recomputed
            // on each call.
            int result = this.hashCode;
            if (result == 0) {
                // Example: unknown-field hash u and to_uid 42 give u*37+42; a null to_uid adds 0.
                result = this.unknownFields().hashCode() * 37 + (this.to_uid != null ? this.to_uid.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    public Message.Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47182, new Class[0], Message.Builder.class);
        // Exposes the typed toBuilder result under the raw Message.Builder return type.
        return proxyResult.isSupported ? (Message.Builder) proxyResult.result : this.toBuilder();
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47181, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // With to_uid present, the text begins ", to_uid=", and the offsets 0 and 2 below
            // cover that leading separator. With to_uid null, no field text is added.
            StringBuilder builder = new StringBuilder();
            if (this.to_uid != null) {
                builder.append(", to_uid=");
                builder.append(this.to_uid);
            }

            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZMsgReadedReq{", '}');
        }
    }

    /**
     * The Object overloads here cast to CZZMsgReadedReq and forward to the typed methods, which
     * hold the encoding logic.
     */
    public static final class ProtoAdapter_CZZMsgReadedReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgReadedReq() {
            // Length-delimited framing applies when this message is nested in another.
            super(FieldEncoding.LENGTH_DELIMITED, CZZMsgReadedReq.class);
        }

        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47191, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                return encodedSize((CZZMsgReadedReq) value);
            }
        }

        public int encodedSize(CZZMsgReadedReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47185, new Class[]{CZZMsgReadedReq.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // Example: to_uid 42 takes one tag byte plus one varint byte, 2 in all, while 300
                // needs 3. A null to_uid adds nothing, so an empty request's size is just its
                // unknown bytes.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.to_uid) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47190, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            encode(writer, (CZZMsgReadedReq) value);
        }

        /**
         * encodedSize supplies the length prefix when this message is nested, so this method must
         * write exactly the bytes it counts.
         */
        public void encode(ProtoWriter writer, CZZMsgReadedReq value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47186, new Class[]{ProtoWriter.class, CZZMsgReadedReq.class}, Void.TYPE).isSupported) {
                return;
            }
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.to_uid);
            // Unknown bytes are written after to_uid, in the form decodeMessage collected them.
            writer.writeBytes(value.unknownFields());
        }

        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47189, new Class[]{ProtoReader.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : decodeMessage(reader);
        }

        public CZZMsgReadedReq decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47187, new Class[]{ProtoReader.class}, CZZMsgReadedReq.class);
            if (proxyResult.isSupported) {
                return (CZZMsgReadedReq) proxyResult.result;
            } else {
                Builder builder = new Builder();
                // The token from beginMessage is handed back to endMessage when the tags run out,
                // closing this message's bounds in the reader.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // -1 means no tags remain, so an input with no bytes builds a request with
                    // to_uid null.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildMessage();
                    }

                    switch (tag) {
                        case 1:
                            // If tag 1 repeats, each decode overwrites the last, so the final
                            // value is kept.
                            builder.to_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Any other tag is decoded with the raw adapter for its wire encoding
                            // and added as an unknown field rather than dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47192, new Class[]{Object.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : redact((CZZMsgReadedReq) value);
        }

        /**
         * Clears only the unknown fields; to_uid stays as it is.
         */
        public CZZMsgReadedReq redact(CZZMsgReadedReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47188, new Class[]{CZZMsgReadedReq.class}, CZZMsgReadedReq.class);
            if (proxyResult.isSupported) {
                return (CZZMsgReadedReq) proxyResult.result;
            } else {
                Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    /**
     * Builder with a public mutable to_uid. No field is required, so build succeeds even when
     * to_uid is never set.
     */
    public static final class Builder extends Message.Builder<CZZMsgReadedReq, CZZMsgReadedReq.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long to_uid;

        public Builder() {
        }

        public CZZMsgReadedReq.Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public CZZMsgReadedReq build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47184, new Class[0], Message.class);
            return proxyResult.isSupported ? (CZZMsgReadedReq) proxyResult.result : this.buildMessage();
        }

        /**
         * buildUnknownFields turns bytes added via addUnknownField into the ByteString stored on
         * the message; build delegates here.
         */
        public CZZMsgReadedReq buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47183, new Class[0], CZZMsgReadedReq.class);
            return proxyResult.isSupported ? (CZZMsgReadedReq) proxyResult.result : new CZZMsgReadedReq(this.to_uid, super.buildUnknownFields());
        }
    }
}
