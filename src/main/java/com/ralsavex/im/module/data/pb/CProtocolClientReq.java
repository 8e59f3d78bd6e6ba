/*
 * Defines an immutable protobuf message for the Square Wire runtime that carries the cmd, sub_cmd
 * and version strings, a uid, a seq, a source_type, an opaque protocol_content payload, a
 * source_detail string and a repeated sub_source_type list, plus any fields the schema does not
 * name. Instances come from the nested Builder, either filled in directly or by the adapter's
 * decode, and newBuilder copies a message back into a Builder for edits. The nested adapter turns
 * messages into wire bytes and back, and equals, hashCode and toString cover every field,
 * including the unknown ones. newBuilder, equals, hashCode, toString, build, the list setter and
 * every adapter method except its constructor first pass their arguments to PatchProxy with
 * changeQuickRedirect; when the result reports isSupported, they return that result and skip their
 * own body.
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

public final class CProtocolClientReq extends Message<CProtocolClientReq, CProtocolClientReq.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One shared adapter instance; each constructor passes it to the Message superclass, which
     * uses it for serialization.
     */
    public static final ProtoAdapter<CProtocolClientReq> ADAPTER = new ProtoAdapter_CProtocolClientReq();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_CMD = "";
    public static final String DEFAULT_SUB_CMD = "";
    public static final String DEFAULT_VERSION = "";
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_SEQ = 0;
    public static final Integer DEFAULT_SOURCE_TYPE = 0;
    public static final ByteString DEFAULT_PROTOCOL_CONTENT = ByteString.EMPTY;
    public static final String DEFAULT_SOURCE_DETAIL = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String cmd;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String sub_cmd;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String version;
    /**
     * A UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative
     * numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long uid;
    /**
     * A UINT32 is held in a signed Integer, so a wire value of 4294967295 reads back as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer seq;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer source_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 7
    )
    public final ByteString protocol_content;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String source_detail;
    /**
     * Repeated and never null in a built message, because the constructor always stores a list
     * through Internal.immutableCopyOf.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11,
            label = WireField.Label.REPEATED
    )
    public final List<Integer> sub_source_type;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public CProtocolClientReq(String cmd, String sub_cmd, String version, Long uid, Integer seq, Integer source_type, ByteString protocol_content, String source_detail, List<Integer> sub_source_type) {
        this(cmd, sub_cmd, version, uid, seq, source_type, protocol_content, source_detail, sub_source_type, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields that decode did not recognise, so re-encoding
     * writes them out again.
     */
    public CProtocolClientReq(String cmd, String sub_cmd, String version, Long uid, Integer seq, Integer source_type, ByteString protocol_content, String source_detail, List<Integer> sub_source_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.sub_cmd = sub_cmd;
        this.version = version;
        this.uid = uid;
        this.seq = seq;
        this.source_type = source_type;
        this.protocol_content = protocol_content;
        this.source_detail = source_detail;
        // Wire's immutableCopyOf rejects a null list or null elements, and the stored list cannot
        // be modified afterwards.
        this.sub_source_type = Internal.immutableCopyOf("sub_source_type", sub_source_type);
    }

    public Builder newBuilder() {
        // The number passed here is a per-method constant that each PatchProxy call site uses with
        // its own value; if no result is supported, the normal body below runs.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46799, new Class[0], Builder.class);
        if (patchProxyResult.isSupported) {
            return (Builder) patchProxyResult.result;
        } else {
            Builder builder = new Builder();
            builder.cmd = this.cmd;
            builder.sub_cmd = this.sub_cmd;
            builder.version = this.version;
            builder.uid = this.uid;
            builder.seq = this.seq;
            builder.source_type = this.source_type;
            builder.protocol_content = this.protocol_content;
            builder.source_detail = this.source_detail;
            // Internal.copyOf gives the builder a mutable list of its own, so adding to it does
            // not touch this message's unmodifiable list.
            builder.sub_source_type = Internal.copyOf("sub_source_type", this.sub_source_type);
            // Carries the unknown bytes over, so a copy re-encodes the same unrecognised fields.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46800, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CProtocolClientReq)) {
            return false;
        } else {
            CProtocolClientReq o = (CProtocolClientReq) other;
            // Unknown fields are compared first, so two messages with equal known fields but
            // different unrecognised bytes are unequal. Internal.equals treats two nulls as equal,
            // and sub_source_type is compared directly because it is never null.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.cmd, o.cmd) ? false : (!Internal.equals(this.sub_cmd, o.sub_cmd) ? false : (!Internal.equals(this.version, o.version) ? false : (!Internal.equals(this.uid, o.uid) ? false : (!Internal.equals(this.seq, o.seq) ? false : (!Internal.equals(this.source_type, o.source_type) ? false : (!Internal.equals(this.protocol_content, o.protocol_content) ? false : (!Internal.equals(this.source_detail, o.source_detail) ? false : this.sub_source_type.equals(o.sub_source_type)))))))));
        }
    }

    public int hashCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46801, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        } else {
            // The hash is cached in the superclass's hashCode field, where 0 means not yet
            // computed; a message whose real hash is 0 is therefore recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each step multiplies by 37 and adds the next field's hash, with 0 for null. With
                // unknown-field hash U and only cmd set to "a" (hash 97), this gives U*37+97, and
                // each later null field just multiplies by 37 again.
                result = result * 37 + (this.cmd != null ? this.cmd.hashCode() : 0);
                result = result * 37 + (this.sub_cmd != null ? this.sub_cmd.hashCode() : 0);
                result = result * 37 + (this.version != null ? this.version.hashCode() : 0);
                result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
                result = result * 37 + (this.seq != null ? this.seq.hashCode() : 0);
                result = result * 37 + (this.source_type != null ? this.source_type.hashCode() : 0);
                result = result * 37 + (this.protocol_content != null ? this.protocol_content.hashCode() : 0);
                result = result * 37 + (this.source_detail != null ? this.source_detail.hashCode() : 0);
                result = result * 37 + this.sub_source_type.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46802, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        } else {
            // Every present field is appended with a leading ", ", and null fields and an empty
            // list are left out.
            StringBuilder builder = new StringBuilder();
            if (this.cmd != null) {
                builder.append(", cmd=");
                builder.append(this.cmd);
            }

            if (this.sub_cmd != null) {
                builder.append(", sub_cmd=");
                builder.append(this.sub_cmd);
            }

            if (this.version != null) {
                builder.append(", version=");
                builder.append(this.version);
            }

            if (this.uid != null) {
                builder.append(", uid=");
                builder.append(this.uid);
            }

            if (this.seq != null) {
                builder.append(", seq=");
                builder.append(this.seq);
            }

            if (this.source_type != null) {
                builder.append(", source_type=");
                builder.append(this.source_type);
            }

            if (this.protocol_content != null) {
                builder.append(", protocol_content=");
                builder.append(this.protocol_content);
            }

            if (this.source_detail != null) {
                builder.append(", source_detail=");
                builder.append(this.source_detail);
            }

            if (!this.sub_source_type.isEmpty()) {
                builder.append(", sub_source_type=");
                builder.append(this.sub_source_type);
            }

            // Passes the builder, the range 0 to 2 that covers the first leading ", ", the
            // class-name prefix and the closing brace to StringUtils2 to form the final text.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CProtocolClientReq{", '}');
        }
    }

    public static final class Builder extends Message.Builder<CProtocolClientReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String cmd;
        public String sub_cmd;
        public String version;
        public Long uid;
        public Integer seq;
        public Integer source_type;
        public ByteString protocol_content;
        public String source_detail;
        /**
         * Starts as a mutable empty list, so decode can append each element to it in turn.
         */
        public List<Integer> sub_source_type = Internal.newMutableList();

        public Builder() {
        }

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder sub_cmd(String sub_cmd) {
            this.sub_cmd = sub_cmd;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder seq(Integer seq) {
            this.seq = seq;
            return this;
        }

        public Builder source_type(Integer source_type) {
            this.source_type = source_type;
            return this;
        }

        public Builder protocol_content(ByteString protocol_content) {
            this.protocol_content = protocol_content;
            return this;
        }

        public Builder source_detail(String source_detail) {
            this.source_detail = source_detail;
            return this;
        }

        public Builder sub_source_type(List<Integer> sub_source_type) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{sub_source_type}, this, changeQuickRedirect, false, 46804, new Class[]{List.class}, Builder.class);
            if (patchProxyResult.isSupported) {
                return (Builder) patchProxyResult.result;
            } else {
                // Rejects a list that holds a null element. The list itself is stored as given, so
                // changes the caller makes to it afterwards still show up when build runs.
                Internal.checkElementsNotNull(sub_source_type);
                this.sub_source_type = sub_source_type;
                return this;
            }
        }

        public CProtocolClientReq build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46805, new Class[0], CProtocolClientReq.class);
            if (patchProxyResult.isSupported) {
                return (CProtocolClientReq) patchProxyResult.result;
            } else {
                // The constructor makes an immutable copy of the list, so this builder can be
                // changed or reused after build without affecting the message.
                return new CProtocolClientReq(this.cmd, this.sub_cmd, this.version, this.uid, this.seq, this.source_type, this.protocol_content, this.source_detail, this.sub_source_type, super.buildUnknownFields());
            }
        }
    }

    public static final class ProtoAdapter_CProtocolClientReq extends ProtoAdapter<CProtocolClientReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CProtocolClientReq() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, CProtocolClientReq.class);
        }

        public int encodedSize(CProtocolClientReq value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46807, new Class[]{CProtocolClientReq.class}, Integer.TYPE);
            // Must add up to exactly the number of bytes encode writes, because a caller may write
            // this size as a length prefix. Null fields contribute 0, and unknown fields are
            // counted as their raw byte length.
            return patchProxyResult.isSupported ? (Integer) patchProxyResult.result : STRING.encodedSizeWithTag(1, value.cmd) + STRING.encodedSizeWithTag(2, value.sub_cmd) + STRING.encodedSizeWithTag(3, value.version) + UINT64.encodedSizeWithTag(4, value.uid) + UINT32.encodedSizeWithTag(5, value.seq) + UINT32.encodedSizeWithTag(6, value.source_type) + BYTES.encodedSizeWithTag(7, value.protocol_content) + STRING.encodedSizeWithTag(10, value.source_detail) + UINT32.asRepeated().encodedSizeWithTag(11, value.sub_source_type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CProtocolClientReq value) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46808, new Class[]{ProtoWriter.class, CProtocolClientReq.class}, Void.TYPE);
            if (!patchProxyResult.isSupported) {
                // Wire writes nothing for a null field, so only the fields that are set appear, in
                // ascending tag order.
                STRING.encodeWithTag(writer, 1, value.cmd);
                STRING.encodeWithTag(writer, 2, value.sub_cmd);
                STRING.encodeWithTag(writer, 3, value.version);
                UINT64.encodeWithTag(writer, 4, value.uid);
                UINT32.encodeWithTag(writer, 5, value.seq);
                UINT32.encodeWithTag(writer, 6, value.source_type);
                BYTES.encodeWithTag(writer, 7, value.protocol_content);
                STRING.encodeWithTag(writer, 10, value.source_detail);
                // asRepeated writes each element with its own tag rather than packed. For example,
                // [1, 2] becomes the bytes 0x58 0x01 0x58 0x02, where 0x58 is tag 11 shifted left
                // by 3 with varint wire type 0.
                UINT32.asRepeated().encodeWithTag(writer, 11, value.sub_source_type);
                // Unknown fields go last as raw bytes, so on re-encoding, an unrecognised field
                // such as tag 8 comes after tag 11, even if the input had it earlier.
                writer.writeBytes(value.unknownFields());
            }
        }

        public CProtocolClientReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46809, new Class[]{ProtoReader.class}, CProtocolClientReq.class);
            if (patchProxyResult.isSupported) {
                return (CProtocolClientReq) patchProxyResult.result;
            } else {
                Builder builder = new Builder();
                // The token marks where this message's bytes end, and endMessage must be given the
                // same token once the fields are read.
                long token = reader.beginMessage();

                while (true) {
                    int tag;
                    // nextTag returns -1 at the end of this message's bytes. A scalar tag that
                    // appears twice keeps its last value, because each setter overwrites the one
                    // before.
                    while ((tag = reader.nextTag()) != -1) {
                        switch (tag) {
                            case 1:
                                builder.cmd(STRING.decode(reader));
                                break;
                            case 2:
                                builder.sub_cmd(STRING.decode(reader));
                                break;
                            case 3:
                                builder.version(STRING.decode(reader));
                                break;
                            case 4:
                                builder.uid(UINT64.decode(reader));
                                break;
                            case 5:
                                builder.seq(UINT32.decode(reader));
                                break;
                            case 6:
                                builder.source_type(UINT32.decode(reader));
                                break;
                            case 7:
                                builder.protocol_content(BYTES.decode(reader));
                                break;
                            // No field uses tags 8 or 9, so they fall through to default together
                            // with any other unmatched tag.
                            case 8:
                            case 9:
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                // The value is read with the raw adapter for its wire type and
                                // kept as an unknown field, so it is not lost when the message is
                                // re-encoded.
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                                break;
                            case 10:
                                builder.source_detail(STRING.decode(reader));
                                break;
                            case 11:
                                // Each occurrence of tag 11 appends one element, so elements keep
                                // their arrival order.
                                builder.sub_source_type.add(UINT32.decode(reader));
                        }
                    }

                    // Checks that reading ended at the message boundary before the builder is
                    // turned into a message.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public CProtocolClientReq redact(CProtocolClientReq value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46810, new Class[]{CProtocolClientReq.class}, CProtocolClientReq.class);
            if (patchProxyResult.isSupported) {
                return (CProtocolClientReq) patchProxyResult.result;
            } else {
                Builder builder = value.newBuilder();
                // Only the unknown fields are dropped; every known field, including
                // protocol_content, stays as it was, since no field is marked for redaction.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
