/*
 * Holds a protobuf request with an unsigned 32-bit count (tag 1), an unsigned 64-bit timestamp
 * (tag 2) and repeated unsigned 64-bit ids (tag 3), plus any unknown fields read off the wire. The
 * fields are final, so changes go through newBuilder, the Builder's setters and build. The nested
 * adapter writes messages to bytes and reads them back, and decode fills a Builder tag by tag.
 * Each non-trivial method first calls PatchProxy.proxy with changeQuickRedirect, and it returns
 * the proxied result whenever isSupported is set.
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
import java.util.List;

import okio.ByteString;

public final class CZZGetPassSysMsgReq extends Message<CZZGetPassSysMsgReq, CZZGetPassSysMsgReq.Builder> {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the Builder and the adapter
     * each keep their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<CZZGetPassSysMsgReq> ADAPTER = new ProtoAdapter_CZZGetPassSysMsgReq();
    private static final long serialVersionUID = 0;
    /**
     * Zero defaults for the two scalar fields; nothing here applies them, so a field left unset in
     * the Builder stays null in the message.
     */
    public static final Integer DEFAULT_MSG_COUNT = 0;
    public static final Long DEFAULT_START_TIMESTAMP = 0L;

    /**
     * Read as uint32, so a wire value above 2147483647 shows up here as a negative Integer; null
     * when absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer msg_count;
    /**
     * uint64 on the wire, so values above Long.MAX_VALUE come out negative in Java; null when not
     * set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long start_timestamp;
    /**
     * toString, equals and hashCode call methods on this list without a null check, so it must
     * never be null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED,
            tag = 3
    )

    public final List<Long> msg_id;

    public CZZGetPassSysMsgReq(Integer msg_count, Long start_timestamp, List<Long> msg_id) {
        this(msg_count, start_timestamp, msg_id, ByteString.EMPTY);
    }

    public CZZGetPassSysMsgReq(Integer msg_count, Long start_timestamp, List<Long> msg_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_count = msg_count;
        this.start_timestamp = start_timestamp;
        this.msg_id = Internal.immutableCopyOf("msg_id", msg_id);
    }

    /**
     * Seeds a Builder with this message's values so that a changed copy can be built. The list is
     * passed through Internal.copyOf rather than shared directly, and the unknown fields are
     * carried over so that rebuilding keeps them.
     */
    public Builder newBuilder() {
        // When the proxy reports isSupported, its result replaces all of the code below; every
        // proxied method in this file opens the same way.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46982, new Class[0], Builder.class);
        if (patchProxyResult.isSupported) {
            return (Builder) patchProxyResult.result;
        } else {
            Builder builder = new Builder();
            builder.msg_count = this.msg_count;
            builder.start_timestamp = this.start_timestamp;
            builder.msg_id = Internal.copyOf("msg_id", this.msg_id);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46983, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZGetPassSysMsgReq)) {
            return false;
        } else {
            CZZGetPassSysMsgReq o = (CZZGetPassSysMsgReq) other;
            // Unknown fields count toward equality, so requests with the same count, timestamp and
            // ids but different unrecognised bytes compare unequal; Internal.equals lets either
            // scalar be null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.msg_count, o.msg_count) && Internal.equals(this.start_timestamp, o.start_timestamp) && this.msg_id.equals(o.msg_id);
        }
    }

    public int hashCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46984, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        } else {
            // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet,
            // so a hash that truly comes out as 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                // Computes ((u*37 + c)*37 + t)*37 + l, with a null scalar counting as 0 and int
                // overflow wrapping. For example, u=1, c=2, t=3, l=4 gives ((37+2)*37+3)*37+4 =
                // 53506.
                result = this.unknownFields().hashCode() * 37;
                int fieldHash = this.msg_count != null ? this.msg_count.hashCode() : 0;
                result = (result + fieldHash) * 37;
                fieldHash = this.start_timestamp != null ? this.start_timestamp.hashCode() : 0;
                result = (result + fieldHash) * 37 + this.msg_id.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    /**
     * Appends only the fields that are set, skipping null scalars and an empty id list, each
     * behind a ", " separator. The builder is then handed to StringUtils2.replaceAndAppend with 0,
     * 2, the class-name prefix and '}'.
     */
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46985, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        } else {
            StringBuilder builder = new StringBuilder();
            if (this.msg_count != null) {
                builder.append(", msg_count=");
                builder.append(this.msg_count);
            }

            if (this.start_timestamp != null) {
                builder.append(", start_timestamp=");
                builder.append(this.start_timestamp);
            }

            if (!this.msg_id.isEmpty()) {
                builder.append(", msg_id=");
                builder.append(this.msg_id);
            }

            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetPassSysMsgReq{", '}');
        }
    }

    /**
     * msg_id starts out as an empty mutable list, so decode can append to it at once.
     */
    public static final class Builder extends Message.Builder<CZZGetPassSysMsgReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Integer msg_count;
        public Long start_timestamp;
        public List<Long> msg_id = Internal.newMutableList();

        public Builder() {
        }

        public Builder msg_count(Integer msg_count) {
            this.msg_count = msg_count;
            return this;
        }

        public Builder start_timestamp(Long start_timestamp) {
            this.start_timestamp = start_timestamp;
            return this;
        }

        /**
         * Stores the caller's own list, not a copy, after passing it to
         * Internal.checkElementsNotNull; changes the caller later makes to that list show up in
         * the next build.
         */
        public Builder msg_id(List<Long> msg_id) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{msg_id}, this, changeQuickRedirect, false, 46987, new Class[]{List.class}, Builder.class);
            if (patchProxyResult.isSupported) {
                return (Builder) patchProxyResult.result;
            } else {
                Internal.checkElementsNotNull(msg_id);
                this.msg_id = msg_id;
                return this;
            }
        }

        public CZZGetPassSysMsgReq build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46988, new Class[0], CZZGetPassSysMsgReq.class);
            // Builds the message from the current fields plus the unknown fields collected through
            // addUnknownField or addUnknownFields.
            return patchProxyResult.isSupported ? (CZZGetPassSysMsgReq) patchProxyResult.result : new CZZGetPassSysMsgReq(this.msg_count, this.start_timestamp, this.msg_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZGetPassSysMsgReq extends ProtoAdapter<CZZGetPassSysMsgReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZGetPassSysMsgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZGetPassSysMsgReq.class);
        }

        public int encodedSize(CZZGetPassSysMsgReq value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46990, new Class[]{CZZGetPassSysMsgReq.class}, Integer.TYPE);
            // Adds the tagged size of each field to the raw unknown bytes, part for part as encode
            // writes them; if the two ever disagree, the length framing goes wrong.
            return patchProxyResult.isSupported ? (Integer) patchProxyResult.result : ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_count) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start_timestamp) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.msg_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZGetPassSysMsgReq value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46991, new Class[]{ProtoWriter.class, CZZGetPassSysMsgReq.class}, Void.TYPE).isSupported) {
                // Writes the known fields in tag order 1, 2, 3 and then the saved unknown bytes as
                // they are, so unrecognised fields survive a decode-and-encode round trip.
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_count);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start_timestamp);
                ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.msg_id);
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZGetPassSysMsgReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46992, new Class[]{ProtoReader.class}, CZZGetPassSysMsgReq.class);
            if (patchProxyResult.isSupported) {
                return (CZZGetPassSysMsgReq) patchProxyResult.result;
            } else {
                Builder builder = new Builder();
                // The token from beginMessage must be handed back to endMessage once the fields
                // run out.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // When nextTag returns -1, this message's fields are done, and only then is
                    // the Builder built.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.msg_count(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.start_timestamp(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            // Each tag-3 occurrence appends one id, so the ids pile up in wire
                            // order; if tag 1 or 2 appears twice, the last value wins.
                            builder.msg_id.add(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Reads an unknown tag with the raw adapter for its wire encoding and
                            // keeps it in the Builder, so it lands in unknownFields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Returns a copy without unknown fields and leaves all three known fields as they were.
         */
        public CZZGetPassSysMsgReq redact(CZZGetPassSysMsgReq value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46993, new Class[]{CZZGetPassSysMsgReq.class}, CZZGetPassSysMsgReq.class);
            if (patchProxyResult.isSupported) {
                return (CZZGetPassSysMsgReq) patchProxyResult.result;
            } else {
                com.ralsavex.im.module.data.pb.CZZGetPassSysMsgReq.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
