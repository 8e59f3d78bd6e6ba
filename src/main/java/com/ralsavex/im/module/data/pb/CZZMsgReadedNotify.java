/*
 * Defines an immutable protobuf message carrying two optional unsigned 64-bit values: from_uid
 * (tag 1) and read_time (tag 2). It comes with the Wire adapter that converts it to and from bytes
 * and a Builder for assembling it. Decoding runs through the adapter, which fills a Builder field
 * by field and then calls buildMessage; encoding reads the final fields back out in tag order.
 * Bytes for tags this class does not know are kept as unknown fields, so they survive a decode and
 * re-encode. Every non-trivial method first asks PatchProxy for a replacement registered under
 * changeQuickRedirect; if isSupported is true, it returns that result instead of running its own
 * body.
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

public final class CZZMsgReadedNotify extends Message<CZZMsgReadedNotify, CZZMsgReadedNotify.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single shared adapter instance. The constructors hand it to the Message superclass, so every
     * instance encodes through this object.
     */
    public static final ProtoAdapter<CZZMsgReadedNotify> ADAPTER = new ProtoAdapter_CZZMsgReadedNotify();
    public static final Long DEFAULT_FROM_UID = 0L;
    public static final Long DEFAULT_READ_TIME = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Null means the field is absent, and the adapter then neither counts nor writes it. Values
     * above Long.MAX_VALUE arrive as negative Longs because UINT64 is held in a signed Java long.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from_uid;
    /**
     * Same null-means-absent rule as from_uid. It is written after from_uid because the adapter
     * emits fields in tag order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long read_time;

    /**
     * Convenience form for messages built in code, with no unknown fields attached.
     */
    public CZZMsgReadedNotify(Long from_uid, Long read_time) {
        this(from_uid, read_time, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw encoded bytes of unrecognised tags; they take part in equals,
     * hashCode and re-encoding.
     */
    public CZZMsgReadedNotify(Long from_uid, Long read_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.read_time = read_time;
    }

    /**
     * Copies both fields and the unknown bytes, so building the result again yields an equal
     * message. redact relies on this copy before stripping the unknown fields.
     */
    public CZZMsgReadedNotify.Builder toBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47163, new Class[0], CZZMsgReadedNotify.Builder.class);
        if (proxyResult.isSupported) {
            return (CZZMsgReadedNotify.Builder) proxyResult.result;
        } else {
            Builder builder = new Builder();
            builder.from_uid = this.from_uid;
            builder.read_time = this.read_time;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47164, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZMsgReadedNotify)) {
            return false;
        } else {
            CZZMsgReadedNotify o = (CZZMsgReadedNotify) other;
            // Unknown fields are compared first, so two messages with identical from_uid and
            // read_time but different unrecognised bytes are not equal. Internal.equals treats two
            // nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from_uid, o.from_uid) && Internal.equals(this.read_time, o.read_time);
        }
    }

    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47165, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed,
            // so a message whose real hash is 0 recomputes it on every call.
            int result = this.hashCode;
            if (result == 0) {
                // Example: with unknown-field hash u, from_uid 5 and read_time 7 (Long hashes 5
                // and 7), the result is (u*37+5)*37+7 = u*1369+192. A null field contributes 0.
                result = ((this.unknownFields().hashCode() * 37 + (this.from_uid != null ? this.from_uid.hashCode() : 0)) * 37 + (this.read_time != null ? this.read_time.hashCode() : 0));
                this.hashCode = result;
            }

            return result;
        }
    }

    public Message.Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47167, new Class[0], Message.Builder.class);
        // Returns the typed toBuilder result through the raw Message.Builder signature.
        return proxyResult.isSupported ? (Message.Builder) proxyResult.result : this.toBuilder();
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47166, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Each present field is appended with a leading ", ", so the offsets 0 and 2 passed
            // below span the separator in front of the first field. Null fields are left out of
            // the text entirely.
            StringBuilder builder = new StringBuilder();
            if (this.from_uid != null) {
                builder.append(", from_uid=");
                builder.append(this.from_uid);
            }

            if (this.read_time != null) {
                builder.append(", read_time=");
                builder.append(this.read_time);
            }

            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZMsgReadedNotify{", '}');
        }
    }

    /**
     * Raw ProtoAdapter subclass: the Object-typed overloads cast and forward to the typed ones,
     * which do the actual work.
     */
    public static final class ProtoAdapter_CZZMsgReadedNotify extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgReadedNotify() {
            // The message is length-delimited when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZMsgReadedNotify.class);
        }

        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47176, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                return encodedSize((CZZMsgReadedNotify) value);
            }
        }

        public int encodedSize(CZZMsgReadedNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47170, new Class[]{CZZMsgReadedNotify.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // Each UINT64 term is 0 for a null field; otherwise it is one tag byte plus the
                // varint length. For example, from_uid 5 takes 2 bytes and read_time 300 takes 3,
                // giving 5 plus the unknown bytes.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.read_time) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47175, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            encode(writer, (CZZMsgReadedNotify) value);
        }

        /**
         * When this message is nested, its length prefix comes from encodedSize, so the two
         * methods must count and write exactly the same bytes.
         */
        public void encode(ProtoWriter writer, CZZMsgReadedNotify value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47171, new Class[]{ProtoWriter.class, CZZMsgReadedNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.read_time);
            // Unknown bytes go last, after the known tags, preserving whatever the decoder
            // collected.
            writer.writeBytes(value.unknownFields());
        }

        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47174, new Class[]{ProtoReader.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : decodeMessage(reader);
        }

        public CZZMsgReadedNotify decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47172, new Class[]{ProtoReader.class}, CZZMsgReadedNotify.class);
            if (proxyResult.isSupported) {
                return (CZZMsgReadedNotify) proxyResult.result;
            } else {
                Builder builder = new Builder();
                // The token from beginMessage marks this message's bounds in the reader and must
                // be handed back to endMessage below.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up; only then is the
                    // builder turned into a message. An empty input therefore yields a message
                    // with both fields null.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildMessage();
                    }

                    // A tag that appears twice overwrites the earlier value, so the last
                    // occurrence wins.
                    switch (tag) {
                        case 1:
                            builder.from_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.read_time(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire
                            // encoding and stored, keeping their bytes for encode instead of
                            // dropping them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47177, new Class[]{Object.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : redact((CZZMsgReadedNotify) value);
        }

        /**
         * Drops only the unknown fields; from_uid and read_time are kept unchanged.
         */
        public CZZMsgReadedNotify redact(CZZMsgReadedNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47173, new Class[]{CZZMsgReadedNotify.class}, CZZMsgReadedNotify.class);
            if (proxyResult.isSupported) {
                return (CZZMsgReadedNotify) proxyResult.result;
            } else {
                Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    /**
     * Mutable builder with public fields, filled by decodeMessage and toBuilder. No field is
     * required, so building never fails for missing values.
     */
    public static final class Builder extends Message.Builder<CZZMsgReadedNotify, CZZMsgReadedNotify.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long from_uid;
        public Long read_time;

        public Builder() {
        }

        public CZZMsgReadedNotify.Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public CZZMsgReadedNotify.Builder read_time(Long read_time) {
            this.read_time = read_time;
            return this;
        }

        public CZZMsgReadedNotify build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47169, new Class[0], Message.class);
            // build and buildMessage produce the same message; decodeMessage and redact call
            // buildMessage directly.
            return proxyResult.isSupported ? (CZZMsgReadedNotify) proxyResult.result : this.buildMessage();
        }

        public CZZMsgReadedNotify buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47168, new Class[0], CZZMsgReadedNotify.class);
            // buildUnknownFields gathers any bytes added through addUnknownFields or
            // addUnknownField into the new message.
            return proxyResult.isSupported ? (CZZMsgReadedNotify) proxyResult.result : new CZZMsgReadedNotify(this.from_uid, this.read_time, super.buildUnknownFields());
        }
    }
}
