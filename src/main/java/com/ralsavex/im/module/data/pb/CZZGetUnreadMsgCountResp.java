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
 * Reply to the get-unread-count command: one CZZContactUnreadCountInfo per contact in
 * unread_info (repeated, tag 1). Other tags are kept as unknown fields.
 */
public final class CZZGetUnreadMsgCountResp extends AndroidMessage<CZZGetUnreadMsgCountResp, CZZGetUnreadMsgCountResp.Builder> {
    public static final ProtoAdapter<CZZGetUnreadMsgCountResp> ADAPTER = new ProtoAdapter_CZZGetUnreadMsgCountResp();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<CZZGetUnreadMsgCountResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ralsavex.im.module.data.pb.CZZContactUnreadCountInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CZZContactUnreadCountInfo> unread_info;

    public CZZGetUnreadMsgCountResp(List<CZZContactUnreadCountInfo> unread_info) {
        this(unread_info, ByteString.EMPTY);
    }

    public CZZGetUnreadMsgCountResp(List<CZZContactUnreadCountInfo> unread_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.unread_info = Internal.immutableCopyOf("unread_info", unread_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.unread_info = Internal.copyOf("unread_info", unread_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CZZGetUnreadMsgCountResp)) return false;
        CZZGetUnreadMsgCountResp o = (CZZGetUnreadMsgCountResp) other;
        return unknownFields().equals(o.unknownFields()) && unread_info.equals(o.unread_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode() * 37 + unread_info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CZZGetUnreadMsgCountResp{");
        if (!unread_info.isEmpty()) builder.append("unread_info=").append(unread_info);
        return builder.append('}').toString();
    }

    public static final class Builder extends Message.Builder<CZZGetUnreadMsgCountResp, Builder> {
        public List<CZZContactUnreadCountInfo> unread_info = Internal.newMutableList();

        public Builder() {
        }

        public Builder unread_info(List<CZZContactUnreadCountInfo> unread_info) {
            Internal.checkElementsNotNull(unread_info);
            this.unread_info = unread_info;
            return this;
        }

        @Override
        public CZZGetUnreadMsgCountResp build() {
            return new CZZGetUnreadMsgCountResp(unread_info, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZGetUnreadMsgCountResp extends ProtoAdapter<CZZGetUnreadMsgCountResp> {
        public ProtoAdapter_CZZGetUnreadMsgCountResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZGetUnreadMsgCountResp.class);
        }

        @Override
        public int encodedSize(CZZGetUnreadMsgCountResp value) {
            return CZZContactUnreadCountInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unread_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZGetUnreadMsgCountResp value) throws IOException {
            CZZContactUnreadCountInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unread_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZGetUnreadMsgCountResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    builder.unread_info.add(CZZContactUnreadCountInfo.ADAPTER.decode(reader));
                } else {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CZZGetUnreadMsgCountResp redact(CZZGetUnreadMsgCountResp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.unread_info, CZZContactUnreadCountInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
