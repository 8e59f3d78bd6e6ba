/*
 * Models a protobuf message with two optional unsigned 64-bit fields, tag 1 del_uid and tag 2
 * msg_id, on the Wire runtime. Instances are immutable. The nested Builder collects field values
 * and the bytes of unrecognised tags, and the nested adapter turns messages into wire bytes and
 * back, feeding decoded values through that Builder. Every method that calls PatchProxy.proxy
 * returns the supplied result when isSupported is true and runs its own body only otherwise.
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

import java.io.IOException;

import okio.ByteString;

public final class CZZDeleteSysMsgReq extends Message<CZZDeleteSysMsgReq, CZZDeleteSysMsgReq.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared codec handed to every instance through the full constructor, so the base Message can
     * encode itself with it.
     */
    public static final ProtoAdapter<CZZDeleteSysMsgReq> ADAPTER = new ProtoAdapter_CZZDeleteSysMsgReq();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_DEL_UID = 0L;
    public static final Long DEFAULT_MSG_ID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long del_uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long msg_id;

    /**
     * Constructor for messages built in code; it carries no unknown fields.
     */
    public CZZDeleteSysMsgReq(Long del_uid, Long msg_id) {
        this(del_uid, msg_id, ByteString.EMPTY);
    }

    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46922, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CZZDeleteSysMsgReq)) {
            return false;
        }
        CZZDeleteSysMsgReq o = (CZZDeleteSysMsgReq) other;
        // Unknown fields take part in equality, so two messages with the same del_uid and msg_id
        // but different unrecognised tags from the wire are not equal; Internal.equals treats two
        // nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.del_uid, o.del_uid) || !Internal.equals(this.msg_id, o.msg_id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46923, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // message whose hash works out to 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in unknown fields, then del_uid, then msg_id with multiplier 37, a null counting
        // as 0: result = (U*37 + D)*37 + M, where U, D and M are the parts' hashes.
        int result2 = unknownFields().hashCode() * 37;
        Long l = this.del_uid;
        int i = 0;
        int result3 = (result2 + (l != null ? l.hashCode() : 0)) * 37;
        Long l2 = this.msg_id;
        if (l2 != null) {
            i = l2.hashCode();
        }
        int result4 = result3 + i;
        this.hashCode = result4;
        return result4;
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46924, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Only non-null fields are printed, each prefixed with ', '. With del_uid=5 and msg_id
        // null the builder holds ', del_uid=5', which becomes 'CZZDeleteSysMsgReq{del_uid=5}';
        // with both null, the replace on the empty builder only inserts the prefix, giving
        // 'CZZDeleteSysMsgReq{}'.
        StringBuilder builder = new StringBuilder();
        if (this.del_uid != null) {
            builder.append(", del_uid=");
            builder.append(this.del_uid);
        }
        if (this.msg_id != null) {
            builder.append(", msg_id=");
            builder.append(this.msg_id);
        }
        // Replace the leading ", " with the type name and close the brace
        return builder.replace(0, 2, "CZZDeleteSysMsgReq{").append('}').toString();
    }

    public static final class ProtoAdapter_CZZDeleteSysMsgReq extends ProtoAdapter<CZZDeleteSysMsgReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZDeleteSysMsgReq() {
            // LENGTH_DELIMITED because the whole message is written as a length-prefixed field
            // when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZDeleteSysMsgReq.class);
        }

        public int encodedSize(CZZDeleteSysMsgReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46928, new Class[]{CZZDeleteSysMsgReq.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Must agree byte for byte with encode. A null field adds nothing, and a set field
            // adds a one-byte key plus its varint, so del_uid=5 alone with no unknown fields gives
            // 2.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.del_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.msg_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZDeleteSysMsgReq value) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46929, new Class[]{ProtoWriter.class, CZZDeleteSysMsgReq.class}, Void.TYPE);
            if (!proxy.isSupported) {
                // Declared fields are written in tag order, then the preserved unknown bytes are
                // appended unchanged, so fields this class does not know survive a decode-encode
                // round trip.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.del_uid);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.msg_id);
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZDeleteSysMsgReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46930, new Class[]{ProtoReader.class}, CZZDeleteSysMsgReq.class);
            if (proxy.isSupported) {
                return (CZZDeleteSysMsgReq) proxy.result;
            }
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes end when it is nested.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message's bytes. If a tag appears twice, the later
                // value overwrites the earlier one in the builder.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.del_uid(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 is kept, decoded with the raw adapter for its wire
                    // encoding, so encode can write it out again.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.msg_id(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public CZZDeleteSysMsgReq redact(CZZDeleteSysMsgReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46931, new Class[]{CZZDeleteSysMsgReq.class}, CZZDeleteSysMsgReq.class);
            if (proxy.isSupported) {
                return (CZZDeleteSysMsgReq) proxy.result;
            }
            // Neither declared field is treated as sensitive, so redaction only drops unknown
            // fields and keeps del_uid and msg_id.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CZZDeleteSysMsgReq(Long del_uid2, Long msg_id2, ByteString unknownFields) {
        // The base keeps the adapter and the unknownFields bytes that equals, hashCode and encode
        // read back.
        super(ADAPTER, unknownFields);
        this.del_uid = del_uid2;
        this.msg_id = msg_id2;
    }

    /**
     * Setters return this for chaining; fields left unset stay null in the built message.
     */
    public static final class Builder extends Message.Builder<CZZDeleteSysMsgReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long del_uid;
        public Long msg_id;

        public Builder del_uid(Long del_uid2) {
            this.del_uid = del_uid2;
            return this;
        }

        public Builder msg_id(Long msg_id2) {
            this.msg_id = msg_id2;
            return this;
        }

        public CZZDeleteSysMsgReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46926, new Class[0], CZZDeleteSysMsgReq.class);
            if (proxy.isSupported) {
                return (CZZDeleteSysMsgReq) proxy.result;
            }
            // Unknown fields added during decode, or copied by newBuilder, come from
            // buildUnknownFields.
            return new CZZDeleteSysMsgReq(this.del_uid, this.msg_id, super.buildUnknownFields());
        }
    }

    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46921, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        // Copies both fields and the unknown bytes, so calling build on the result without changes
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.del_uid = this.del_uid;
        builder.msg_id = this.msg_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
