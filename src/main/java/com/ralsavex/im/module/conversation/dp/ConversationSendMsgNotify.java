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
 * Wire message for the ConversationSendMsgNotify command. No caller reads a field of it, so no field is declared:
 * every tag is kept as an unknown field and written out again unchanged.
 */
public final class ConversationSendMsgNotify extends AndroidMessage<ConversationSendMsgNotify, ConversationSendMsgNotify.Builder> {
    public static final ProtoAdapter<ConversationSendMsgNotify> ADAPTER = new ProtoAdapter_ConversationSendMsgNotify();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<ConversationSendMsgNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public ConversationSendMsgNotify() {
        this(ByteString.EMPTY);
    }

    public ConversationSendMsgNotify(ByteString unknownFields) {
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
        if (!(other instanceof ConversationSendMsgNotify)) return false;
        return unknownFields().equals(((ConversationSendMsgNotify) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "ConversationSendMsgNotify{}";
    }

    public static final class Builder extends Message.Builder<ConversationSendMsgNotify, Builder> {
        public Builder() {
        }

        @Override
        public ConversationSendMsgNotify build() {
            return new ConversationSendMsgNotify(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ConversationSendMsgNotify extends ProtoAdapter<ConversationSendMsgNotify> {
        public ProtoAdapter_ConversationSendMsgNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationSendMsgNotify.class);
        }

        @Override
        public int encodedSize(ConversationSendMsgNotify value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationSendMsgNotify value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationSendMsgNotify decode(ProtoReader reader) throws IOException {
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
        public ConversationSendMsgNotify redact(ConversationSendMsgNotify value) {
            return new ConversationSendMsgNotify(ByteString.EMPTY);
        }
    }
}
