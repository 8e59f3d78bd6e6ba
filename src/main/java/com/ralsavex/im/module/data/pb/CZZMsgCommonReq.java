/*
 * Defines a protobuf message with five optional fields (two UINT64 ids, a UINT64 time, a UINT32
 * type and a bytes payload), plus its Wire adapter and builder. Decoding reads tags into a
 * Builder, then buildMessage creates the immutable message; encoding and size writes fields in tag
 * order 1 to 5, then any unknown fields. Unknown tags are kept as raw unknown fields, so a decode
 * then encode round trip keeps them. Every non-trivial method first asks PatchProxy.proxy and
 * returns its result instead whenever isSupported is true.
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

public final class CZZMsgCommonReq extends Message<CZZMsgCommonReq, CZZMsgCommonReq.Builder> {
    /**
     * Passed to every PatchProxy.proxy call on the message; each caller returns the proxy's result
     * and skips its own body when isSupported comes back true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single shared adapter used by the super constructor, so encode, decode and encodedSize of
     * any instance go through this object.
     */
    public static final ProtoAdapter<CZZMsgCommonReq> ADAPTER = new ProtoAdapter_CZZMsgCommonReq();
    /**
     * These defaults are not applied anywhere here: an unset Builder field stays null in the built
     * message and the encoder omits it.
     */
    public static final Long DEFAULT_FROM_UID = 0L;
    public static final Long DEFAULT_TIME = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_TO_UID = 0L;
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers and adapters in these annotations must match the literal tags used in encode,
     * encodedSize and decodeMessage below.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from_uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long to_uid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long time;

    /**
     * Held as a signed Java Integer but written with the unsigned 32-bit varint adapter.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString data;

    public CZZMsgCommonReq(Long fromUid, Long toUid, Long time, Integer type, ByteString data) {
        // Convenience form with no unknown fields; the empty ByteString makes encoding emit only
        // the five known fields.
        this(fromUid, toUid, time, type, data, ByteString.EMPTY);
    }

    public CZZMsgCommonReq(Long from_uid, Long to_uid, Long time, Integer type, ByteString data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.time = time;
        this.type = type;
        this.data = data;
    }

    /**
     * Copies every field into a new Builder. Message fields are final, so changing the builder
     * later never alters this instance.
     */
    public CZZMsgCommonReq.Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47134, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        } else {
            CZZMsgCommonReq.Builder builder = new CZZMsgCommonReq.Builder();
            builder.from_uid = this.from_uid;
            builder.to_uid = this.to_uid;
            builder.time = this.time;
            builder.type = this.type;
            builder.data = this.data;
            // Carrying unknown fields over lets a message rebuilt from this builder re-encode them
            // unchanged.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47135, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZMsgCommonReq)) {
            return false;
        } else {
            CZZMsgCommonReq o = (CZZMsgCommonReq) other;
            // Unknown fields are compared first, then each field in tag order; Internal.equals
            // treats two nulls as equal, so an unset field equals only another unset field.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.from_uid, o.from_uid) ? false : (!Internal.equals(this.to_uid, o.to_uid) ? false : (!Internal.equals(this.time, o.time) ? false : (!Internal.equals(this.type, o.type) ? false : Internal.equals(this.data, o.data)))));
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47136, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        } else {
            // Caches the hash in the inherited hashCode field; a computed value of 0 cannot be
            // told from unset, so it is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each step multiplies by 37 and adds the field hash, with null as 0; for
                // unknown-fields hash h and from_uid 5L this step gives h*37+5.
                result = result * 37 + (this.from_uid != null ? this.from_uid.hashCode() : 0);
                result = result * 37 + (this.to_uid != null ? this.to_uid.hashCode() : 0);
                result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
                result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
                result = result * 37 + (this.data != null ? this.data.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public Message.Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47138, new Class[0], Message.Builder.class);
        // Generic entry point that forwards to newTypedBuilder unless a patch answers.
        return proxyResult.isSupported ? (Message.Builder) proxyResult.result : this.newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47137, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Each non-null field is appended with a leading ", "; null fields leave no text at
            // all.
            StringBuilder builder = new StringBuilder();
            if (this.from_uid != null) {
                builder.append(", from_uid=");
                builder.append(this.from_uid);
            }

            if (this.to_uid != null) {
                builder.append(", to_uid=");
                builder.append(this.to_uid);
            }

            if (this.time != null) {
                builder.append(", time=");
                builder.append(this.time);
            }

            if (this.type != null) {
                builder.append(", type=");
                builder.append(this.type);
            }

            if (this.data != null) {
                builder.append(", data=");
                builder.append(this.data);
            }

            // Hands the buffer, the range 0 to 2, the "CZZMsgCommonReq{" prefix and the closing
            // '}' to StringUtils2.replaceAndAppend for the final string.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZMsgCommonReq{", '}');
        }
    }

    /**
     * Raw ProtoAdapter, so the Object overloads cast their argument and forward to the typed
     * overloads further down.
     */
    public static final class ProtoAdapter_CZZMsgCommonReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgCommonReq() {
            // LENGTH_DELIMITED means the message is length-prefixed when nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZMsgCommonReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47145, new Class[]{ProtoReader.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : this.decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47146, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                // A value that is not a CZZMsgCommonReq fails here with ClassCastException.
                this.encode(writer, (CZZMsgCommonReq) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47147, new Class[]{Object.class}, Integer.TYPE);
            return proxyResult.isSupported ? (int) proxyResult.result : this.encodedSize((CZZMsgCommonReq) value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47148, new Class[]{Object.class}, Object.class);
            return proxyResult.isSupported ? proxyResult.result : this.redact((CZZMsgCommonReq) value);
        }

        public int encodedSize(CZZMsgCommonReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47141, new Class[]{CZZMsgCommonReq.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            } else {
                // Each null field adds 0; for from_uid 300 the tag-1 key is one byte and 300 needs
                // a two-byte varint, so it adds 3, and 4 bytes of data add 6 (key, length,
                // payload).
                int size = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid) +
                ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid) +
                ProtoAdapter.UINT64.encodedSizeWithTag(3, value.time) +
                ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type) +
                ProtoAdapter.BYTES.encodedSizeWithTag(5, value.data);
                // Unknown fields are counted by raw byte length because encode writes them back
                // verbatim.
                return size + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, CZZMsgCommonReq value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47142, new Class[]{ProtoWriter.class, CZZMsgCommonReq.class}, Void.TYPE).isSupported) {
                // Fields are written in ascending tag order; a null value is skipped, so unset
                // fields take no bytes.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.time);
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.data);
                // Unknown fields go last as the exact bytes captured at decode time.
                writer.writeBytes(value.unknownFields());
            }

        }

        public CZZMsgCommonReq decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47143, new Class[]{ProtoReader.class}, CZZMsgCommonReq.class);
            if (proxyResult.isSupported) {
                return (CZZMsgCommonReq) proxyResult.result;
            } else {
                CZZMsgCommonReq.Builder builder = new CZZMsgCommonReq.Builder();
                // The token from beginMessage must be handed back to endMessage so the reader
                // closes this message's length-delimited scope.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up, which is the only
                    // exit from the loop.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildMessage();
                    }

                    switch (tag) {
                        case 1:
                            // A tag seen twice overwrites the earlier value, since each setter
                            // simply assigns.
                            builder.from_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.to_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.time(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // stored as an unknown field instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public CZZMsgCommonReq redact(CZZMsgCommonReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47144, new Class[]{CZZMsgCommonReq.class}, CZZMsgCommonReq.class);
            if (proxyResult.isSupported) {
                return (CZZMsgCommonReq) proxyResult.result;
            } else {
                // Copies all five fields and drops only the unknown fields, because no field here
                // is marked as redacted.
                Builder builder = value.newTypedBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CZZMsgCommonReq, CZZMsgCommonReq.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * All builder fields start null; a setter passed null keeps the field unset.
         */
        public Long from_uid;
        public Long to_uid;
        public Long time;
        public Integer type;
        public ByteString data;

        public Builder() {
        }

        public Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder data(ByteString data) {
            this.data = data;
            return this;
        }

        /**
         * Performs no checks: any field left null is stored as null, and unknown fields collected
         * via addUnknownField are attached.
         */
        public CZZMsgCommonReq buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47139, new Class[0], CZZMsgCommonReq.class);
            return proxyResult.isSupported ? (CZZMsgCommonReq) proxyResult.result : new CZZMsgCommonReq(this.from_uid, this.to_uid, this.time, this.type, this.data, super.buildUnknownFields());
        }

        @Override
        public CZZMsgCommonReq build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47140, new Class[0], CZZMsgCommonReq.class);
            // Public build path; it delegates to buildMessage so decodeMessage and callers produce
            // identical results.
            return proxyResult.isSupported ? (CZZMsgCommonReq) proxyResult.result : this.buildMessage();
        }
    }
}
