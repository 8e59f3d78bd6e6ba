package com.ralsavex.im.module.conversation.dp;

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
 * Wire message for the ConversationResetUnreadCountResp command. No caller reads a field of it, so no field is declared:
 * every tag is kept as an unknown field and written out again unchanged.
 */
public final class ConversationResetUnreadCountResp extends AndroidMessage<ConversationResetUnreadCountResp, ConversationResetUnreadCountResp.Builder> {
    public static final ProtoAdapter<ConversationResetUnreadCountResp> ADAPTER = new ProtoAdapter_ConversationResetUnreadCountResp();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<ConversationResetUnreadCountResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public ConversationResetUnreadCountResp() {
        this(ByteString.EMPTY);
    }

    public ConversationResetUnreadCountResp(ByteString unknownFields) {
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
        if (!(other instanceof ConversationResetUnreadCountResp)) return false;
        return unknownFields().equals(((ConversationResetUnreadCountResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "ConversationResetUnreadCountResp{}";
    }

    public static final class Builder extends Message.Builder<ConversationResetUnreadCountResp, Builder> {
        public Builder() {
        }

        @Override
        public ConversationResetUnreadCountResp build() {
            return new ConversationResetUnreadCountResp(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ConversationResetUnreadCountResp extends ProtoAdapter<ConversationResetUnreadCountResp> {
        public ProtoAdapter_ConversationResetUnreadCountResp() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationResetUnreadCountResp.class);
        }

        @Override
        public int encodedSize(ConversationResetUnreadCountResp value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationResetUnreadCountResp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationResetUnreadCountResp decode(ProtoReader reader) throws IOException {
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
        public ConversationResetUnreadCountResp redact(ConversationResetUnreadCountResp value) {
            return new ConversationResetUnreadCountResp(ByteString.EMPTY);
        }
    }
}
