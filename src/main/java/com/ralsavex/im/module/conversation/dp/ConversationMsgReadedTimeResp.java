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
 * Wire message for the ConversationMsgReadedTimeResp command. No caller reads a field of it, so no field is declared:
 * every tag is kept as an unknown field and written out again unchanged.
 */
public final class ConversationMsgReadedTimeResp extends AndroidMessage<ConversationMsgReadedTimeResp, ConversationMsgReadedTimeResp.Builder> {
    public static final ProtoAdapter<ConversationMsgReadedTimeResp> ADAPTER = new ProtoAdapter_ConversationMsgReadedTimeResp();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<ConversationMsgReadedTimeResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public ConversationMsgReadedTimeResp() {
        this(ByteString.EMPTY);
    }

    public ConversationMsgReadedTimeResp(ByteString unknownFields) {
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
        if (!(other instanceof ConversationMsgReadedTimeResp)) return false;
        return unknownFields().equals(((ConversationMsgReadedTimeResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "ConversationMsgReadedTimeResp{}";
    }

    public static final class Builder extends Message.Builder<ConversationMsgReadedTimeResp, Builder> {
        public Builder() {
        }

        @Override
        public ConversationMsgReadedTimeResp build() {
            return new ConversationMsgReadedTimeResp(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ConversationMsgReadedTimeResp extends ProtoAdapter<ConversationMsgReadedTimeResp> {
        public ProtoAdapter_ConversationMsgReadedTimeResp() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationMsgReadedTimeResp.class);
        }

        @Override
        public int encodedSize(ConversationMsgReadedTimeResp value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationMsgReadedTimeResp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationMsgReadedTimeResp decode(ProtoReader reader) throws IOException {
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
        public ConversationMsgReadedTimeResp redact(ConversationMsgReadedTimeResp value) {
            return new ConversationMsgReadedTimeResp(ByteString.EMPTY);
        }
    }
}
