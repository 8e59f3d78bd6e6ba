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
 * Wire message for the ConversationGetUnreadCountResp command. No caller reads a field of it, so no field is declared:
 * every tag is kept as an unknown field and written out again unchanged.
 */
public final class ConversationGetUnreadCountResp extends AndroidMessage<ConversationGetUnreadCountResp, ConversationGetUnreadCountResp.Builder> {
    public static final ProtoAdapter<ConversationGetUnreadCountResp> ADAPTER = new ProtoAdapter_ConversationGetUnreadCountResp();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<ConversationGetUnreadCountResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public ConversationGetUnreadCountResp() {
        this(ByteString.EMPTY);
    }

    public ConversationGetUnreadCountResp(ByteString unknownFields) {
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
        if (!(other instanceof ConversationGetUnreadCountResp)) return false;
        return unknownFields().equals(((ConversationGetUnreadCountResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "ConversationGetUnreadCountResp{}";
    }

    public static final class Builder extends Message.Builder<ConversationGetUnreadCountResp, Builder> {
        public Builder() {
        }

        @Override
        public ConversationGetUnreadCountResp build() {
            return new ConversationGetUnreadCountResp(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ConversationGetUnreadCountResp extends ProtoAdapter<ConversationGetUnreadCountResp> {
        public ProtoAdapter_ConversationGetUnreadCountResp() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationGetUnreadCountResp.class);
        }

        @Override
        public int encodedSize(ConversationGetUnreadCountResp value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationGetUnreadCountResp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationGetUnreadCountResp decode(ProtoReader reader) throws IOException {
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
        public ConversationGetUnreadCountResp redact(ConversationGetUnreadCountResp value) {
            return new ConversationGetUnreadCountResp(ByteString.EMPTY);
        }
    }
}
