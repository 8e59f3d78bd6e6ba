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
 * Wire message for the CSMResetUnreadCountResp command. No caller reads a field of it, so no field is declared:
 * every tag is kept as an unknown field and written out again unchanged.
 */
public final class CSMResetUnreadCountResp extends AndroidMessage<CSMResetUnreadCountResp, CSMResetUnreadCountResp.Builder> {
    public static final ProtoAdapter<CSMResetUnreadCountResp> ADAPTER = new ProtoAdapter_CSMResetUnreadCountResp();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<CSMResetUnreadCountResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public CSMResetUnreadCountResp() {
        this(ByteString.EMPTY);
    }

    public CSMResetUnreadCountResp(ByteString unknownFields) {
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
        if (!(other instanceof CSMResetUnreadCountResp)) return false;
        return unknownFields().equals(((CSMResetUnreadCountResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "CSMResetUnreadCountResp{}";
    }

    public static final class Builder extends Message.Builder<CSMResetUnreadCountResp, Builder> {
        public Builder() {
        }

        @Override
        public CSMResetUnreadCountResp build() {
            return new CSMResetUnreadCountResp(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CSMResetUnreadCountResp extends ProtoAdapter<CSMResetUnreadCountResp> {
        public ProtoAdapter_CSMResetUnreadCountResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CSMResetUnreadCountResp.class);
        }

        @Override
        public int encodedSize(CSMResetUnreadCountResp value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CSMResetUnreadCountResp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CSMResetUnreadCountResp decode(ProtoReader reader) throws IOException {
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
        public CSMResetUnreadCountResp redact(CSMResetUnreadCountResp value) {
            return new CSMResetUnreadCountResp(ByteString.EMPTY);
        }
    }
}
