package com.ralsavex.im.module.data.pb.zzsm;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message for the CSMGetUnreadMsgCountResp command. No caller reads a field of it, so no field is declared:
 * every tag is kept as an unknown field and written out again unchanged.
 */
public final class CSMGetUnreadMsgCountResp extends AndroidMessage<CSMGetUnreadMsgCountResp, CSMGetUnreadMsgCountResp.Builder> {
    public static final ProtoAdapter<CSMGetUnreadMsgCountResp> ADAPTER = new ProtoAdapter_CSMGetUnreadMsgCountResp();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<CSMGetUnreadMsgCountResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public CSMGetUnreadMsgCountResp() {
        this(ByteString.EMPTY);
    }

    public CSMGetUnreadMsgCountResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CSMGetUnreadMsgCountResp)) return false;
        return unknownFields().equals(((CSMGetUnreadMsgCountResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "CSMGetUnreadMsgCountResp{}";
    }

    public static final class Builder extends Message.Builder<CSMGetUnreadMsgCountResp, Builder> {
        public Builder() {
        }

        @Override
        public CSMGetUnreadMsgCountResp build() {
            return new CSMGetUnreadMsgCountResp(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CSMGetUnreadMsgCountResp extends ProtoAdapter<CSMGetUnreadMsgCountResp> {
        public ProtoAdapter_CSMGetUnreadMsgCountResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CSMGetUnreadMsgCountResp.class);
        }

        @Override
        public int encodedSize(CSMGetUnreadMsgCountResp value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CSMGetUnreadMsgCountResp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CSMGetUnreadMsgCountResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CSMGetUnreadMsgCountResp redact(CSMGetUnreadMsgCountResp value) {
            return new CSMGetUnreadMsgCountResp(ByteString.EMPTY);
        }
    }
}
