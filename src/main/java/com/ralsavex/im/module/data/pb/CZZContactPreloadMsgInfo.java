package com.ralsavex.im.module.data.pb;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * One contact's preload request: contact_uid (uint64, tag 1) and msg_count (uint32, tag 2), numbered
 * like the same two fields of the other contact messages, then the wanted msg_id list (repeated
 * uint64, tag 3). Other tags are kept as unknown fields.
 */
public final class CZZContactPreloadMsgInfo extends AndroidMessage<CZZContactPreloadMsgInfo, CZZContactPreloadMsgInfo.Builder> {
    public static final ProtoAdapter<CZZContactPreloadMsgInfo> ADAPTER = new ProtoAdapter_CZZContactPreloadMsgInfo();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<CZZContactPreloadMsgInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long contact_uid;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer msg_count;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED)
    public final List<Long> msg_id;

    public CZZContactPreloadMsgInfo(Long contact_uid, Integer msg_count, List<Long> msg_id) {
        this(contact_uid, msg_count, msg_id, ByteString.EMPTY);
    }

    public CZZContactPreloadMsgInfo(Long contact_uid, Integer msg_count, List<Long> msg_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contact_uid = contact_uid;
        this.msg_count = msg_count;
        this.msg_id = Internal.immutableCopyOf("msg_id", msg_id);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.contact_uid = contact_uid;
        builder.msg_count = msg_count;
        builder.msg_id = Internal.copyOf("msg_id", msg_id);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CZZContactPreloadMsgInfo)) return false;
        CZZContactPreloadMsgInfo o = (CZZContactPreloadMsgInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(contact_uid, o.contact_uid)
                && Internal.equals(msg_count, o.msg_count)
                && msg_id.equals(o.msg_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (contact_uid != null ? contact_uid.hashCode() : 0);
            result = result * 37 + (msg_count != null ? msg_count.hashCode() : 0);
            result = result * 37 + msg_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CZZContactPreloadMsgInfo{");
        if (contact_uid != null) builder.append("contact_uid=").append(contact_uid);
        if (msg_count != null) {
            if (contact_uid != null) builder.append(", ");
            builder.append("msg_count=").append(msg_count);
        }
        if (!msg_id.isEmpty()) {
            if (contact_uid != null || msg_count != null) builder.append(", ");
            builder.append("msg_id=").append(msg_id);
        }
        return builder.append('}').toString();
    }

    public static final class Builder extends Message.Builder<CZZContactPreloadMsgInfo, Builder> {
        public Long contact_uid;
        public Integer msg_count;
        public List<Long> msg_id = Internal.newMutableList();

        public Builder() {
        }

        public Builder contact_uid(Long contact_uid) {
            this.contact_uid = contact_uid;
            return this;
        }

        public Builder msg_count(Integer msg_count) {
            this.msg_count = msg_count;
            return this;
        }

        public Builder msg_id(List<Long> msg_id) {
            Internal.checkElementsNotNull(msg_id);
            this.msg_id = msg_id;
            return this;
        }

        @Override
        public CZZContactPreloadMsgInfo build() {
            return new CZZContactPreloadMsgInfo(contact_uid, msg_count, msg_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZContactPreloadMsgInfo extends ProtoAdapter<CZZContactPreloadMsgInfo> {
        public ProtoAdapter_CZZContactPreloadMsgInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZContactPreloadMsgInfo.class);
        }

        @Override
        public int encodedSize(CZZContactPreloadMsgInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.contact_uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.msg_count)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.msg_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZContactPreloadMsgInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.contact_uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.msg_count);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.msg_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZContactPreloadMsgInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.contact_uid = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 2:
                        builder.msg_count = ProtoAdapter.UINT32.decode(reader);
                        break;
                    case 3:
                        builder.msg_id.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CZZContactPreloadMsgInfo redact(CZZContactPreloadMsgInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
