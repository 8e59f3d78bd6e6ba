/*
 * Defines an immutable protobuf message holding three unsigned 64-bit values for the Wire runtime:
 * from_uid (tag 1), to_uid (tag 2) and msg_id (tag 3). Callers fill a Builder and call build(), or
 * use a constructor. The nested adapter is published once as ADAPTER from the static block. It
 * encodes the fields in tag order followed by any unknown fields, and decodes them back through a
 * fresh Builder. Every method except the setters and constructors first asks the patch hook in
 * changeQuickRedirect whether it handles the call, and if so returns that result instead of
 * running its own body.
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

public final class CZZAckMsgReq extends Message<CZZAckMsgReq, CZZAckMsgReq.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<CZZAckMsgReq> ADAPTER;
    /**
     * All three DEFAULT_ constants hold 0; the other two are assigned in the static block below,
     * which shares one boxed zero between them.
     */
    public static final Long DEFAULT_FROM_UID = 0L;
    public static final Long DEFAULT_MSG_ID;
    public static final Long DEFAULT_TO_UID;
    private static final long serialVersionUID = 0;
    /**
     * Tags set the wire order and differ from declaration order: to_uid is tag 2 and msg_id tag 3,
     * so the constructor, encoder and decoder all go from_uid, to_uid, msg_id.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from_uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long msg_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long to_uid;

    /**
     * Mutable staging for a message, whose fields stay null until set. Each setter returns this so
     * calls chain, e.g. new Builder().from_uid(1L).to_uid(2L).msg_id(3L).build().
     */
    public static final class Builder extends Message.Builder<CZZAckMsgReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long from_uid;
        public Long msg_id;
        public Long to_uid;

        public Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public Builder msg_id(Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public CZZAckMsgReq build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46836, new Class[0], CZZAckMsgReq.class);
            if (result.isSupported) {
                return (CZZAckMsgReq) result.result;
            }
            // Unknown fields collected by addUnknownField during decode, or copied in by
            // newBuilder, are carried into the new message alongside the three values.
            return new CZZAckMsgReq(this.from_uid, this.to_uid, this.msg_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZAckMsgReq extends ProtoAdapter<CZZAckMsgReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZAckMsgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZAckMsgReq.class);
        }

        public void encode(ProtoWriter protoWriter, CZZAckMsgReq req) throws IOException {
            if (PatchProxy.proxy(new Object[]{protoWriter, req}, this, changeQuickRedirect, false, 46839, new Class[]{ProtoWriter.class, CZZAckMsgReq.class}, Void.TYPE).isSupported) {
                return;
            }
            // encodeWithTag writes nothing for a null value, so a message with only msg_id set
            // emits just tag 3 and its varint.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, req.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, req.to_uid);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, req.msg_id);
            // Unknown fields are written raw after the known ones, so fields this schema does not
            // know survive a decode and re-encode.
            protoWriter.writeBytes(req.unknownFields());
        }

        public int encodedSize(CZZAckMsgReq req) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 46838, new Class[]{CZZAckMsgReq.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Must match encode byte for byte: each tag's size, which is 0 for a null field, plus
            // the raw unknown-field bytes. E.g. from_uid=1 alone costs one tag byte plus one
            // varint byte, 2 in total.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, req.from_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, req.to_uid)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, req.msg_id) + req.unknownFields().size();
        }

        public CZZAckMsgReq decode(ProtoReader protoReader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 46840, new Class[]{ProtoReader.class}, CZZAckMsgReq.class);
            if (result.isSupported) {
                return (CZZAckMsgReq) result.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once nextTag returns -1,
            // the end of this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.from_uid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.to_uid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.msg_id(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        /**
         * Copies the three values but drops all unknown fields.
         */
        public CZZAckMsgReq redact(CZZAckMsgReq req) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 46841, new Class[]{CZZAckMsgReq.class}, CZZAckMsgReq.class);
            if (result.isSupported) {
                return (CZZAckMsgReq) result.result;
            }
            Builder newBuilder = req.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public CZZAckMsgReq(Long from_uid, Long to_uid, Long msg_id) {
        this(from_uid, to_uid, msg_id, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, nulls included; ADAPTER is assigned by the static block when the
     * class loads.
     */
    public CZZAckMsgReq(Long from_uid, Long to_uid, Long msg_id, ByteString byteString) {
        super(ADAPTER, byteString);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.msg_id = msg_id;
    }

    public Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46831, new Class[0], Builder.class);
        if (result.isSupported) {
            return (Builder) result.result;
        }
        Builder builder = new Builder();
        builder.from_uid = this.from_uid;
        builder.to_uid = this.to_uid;
        builder.msg_id = this.msg_id;
        // Unknown fields are copied too, so newBuilder().build() yields a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 46832, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CZZAckMsgReq)) {
                return false;
            }
            CZZAckMsgReq req = (CZZAckMsgReq) obj;
            // Unknown fields must match as well as the three values; Internal.equals counts two
            // nulls as equal.
            if (unknownFields().equals(req.unknownFields()) && Internal.equals(this.from_uid, req.from_uid) && Internal.equals(this.to_uid, req.to_uid) && Internal.equals(this.msg_id, req.msg_id)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46833, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The result is cached in the inherited hashCode field. A hash of exactly 0 looks the same
        // as "not yet computed" and is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds in the unknown fields, then from_uid, to_uid and msg_id with multiplier 37,
        // counting a null field as 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.from_uid != null ? this.from_uid.hashCode() : 0);
        int i2 = (hashCode * 37) + (this.to_uid != null ? this.to_uid.hashCode() : 0);
        int i3 = (i2 * 37) + (this.msg_id != null ? this.msg_id.hashCode() : 0);
        this.hashCode = i3;
        return i3;
    }

    static {
        Long zero = Long.valueOf(0);
        DEFAULT_TO_UID = zero;
        DEFAULT_MSG_ID = zero;
        ADAPTER = new ProtoAdapter_CZZAckMsgReq();
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46834, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only non-null fields are appended, each prefixed with ", ". The call below gets offsets
        // 0 and 2, the width of that leading separator, along with the class-name prefix and
        // closing brace.
        StringBuilder sb = new StringBuilder();
        if (this.from_uid != null) {
            sb.append(", from_uid=");
            sb.append(this.from_uid);
        }
        if (this.to_uid != null) {
            sb.append(", to_uid=");
            sb.append(this.to_uid);
        }
        if (this.msg_id != null) {
            sb.append(", msg_id=");
            sb.append(this.msg_id);
        }
        return StringUtils2.replaceAndAppend(sb, 0, 2, "CZZAckMsgReq{", '}');
    }
}
