package com.ralsavex.im.module.data.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Request of the "zzmsg reset_contact_unread" command: resets the unread count of the
 * conversation with contact_uid up to msg_id (info_id names the goods of the conversation). All
 * three are optional uint64 fields, tags 1 to 3 in that order; the answer is
 * CZZResetContactUnreadCountResp.
 */
public final class CZZResetContactUnreadCountReq extends Message<CZZResetContactUnreadCountReq, CZZResetContactUnreadCountReq.Builder> {
    public static final ProtoAdapter<CZZResetContactUnreadCountReq> ADAPTER = new ProtoAdapter_CZZResetContactUnreadCountReq();
    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long contact_uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long msg_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long info_id;

    public CZZResetContactUnreadCountReq(Long contact_uid, Long msg_id, Long info_id) {
        this(contact_uid, msg_id, info_id, ByteString.EMPTY);
    }

    public CZZResetContactUnreadCountReq(Long contact_uid, Long msg_id, Long info_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contact_uid = contact_uid;
        this.msg_id = msg_id;
        this.info_id = info_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.contact_uid = contact_uid;
        builder.msg_id = msg_id;
        builder.info_id = info_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CZZResetContactUnreadCountReq)) {
            return false;
        }
        CZZResetContactUnreadCountReq o = (CZZResetContactUnreadCountReq) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(contact_uid, o.contact_uid)
                && Internal.equals(msg_id, o.msg_id) && Internal.equals(info_id, o.info_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (contact_uid != null ? contact_uid.hashCode() : 0);
            result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
            result = result * 37 + (info_id != null ? info_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "CZZResetContactUnreadCountReq{contact_uid=" + contact_uid + ", msg_id=" + msg_id + ", info_id=" + info_id + '}';
    }

    public static final class Builder extends Message.Builder<CZZResetContactUnreadCountReq, Builder> {
        public Long contact_uid;
        public Long msg_id;
        public Long info_id;

        public Builder contact_uid(Long contact_uid) {
            this.contact_uid = contact_uid;
            return this;
        }

        public Builder msg_id(Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder info_id(Long info_id) {
            this.info_id = info_id;
            return this;
        }

        @Override
        public CZZResetContactUnreadCountReq build() {
            return new CZZResetContactUnreadCountReq(contact_uid, msg_id, info_id, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CZZResetContactUnreadCountReq extends ProtoAdapter<CZZResetContactUnreadCountReq> {
        ProtoAdapter_CZZResetContactUnreadCountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZResetContactUnreadCountReq.class);
        }

        @Override
        public int encodedSize(CZZResetContactUnreadCountReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.contact_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.msg_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.info_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZResetContactUnreadCountReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.contact_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.msg_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.info_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZResetContactUnreadCountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.contact_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.msg_id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.info_id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CZZResetContactUnreadCountReq redact(CZZResetContactUnreadCountReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
