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
 * Wire message for one entry of ConversationListResp. No caller reads a field of it, so no field is declared:
 * every tag is kept as an unknown field and written out again unchanged.
 */
public final class ConversationListInfo extends AndroidMessage<ConversationListInfo, ConversationListInfo.Builder> {
    public static final ProtoAdapter<ConversationListInfo> ADAPTER = new ProtoAdapter_ConversationListInfo();
    /**
     * Must stay after ADAPTER: newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<ConversationListInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public ConversationListInfo() {
        this(ByteString.EMPTY);
    }

    public ConversationListInfo(ByteString unknownFields) {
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
        if (!(other instanceof ConversationListInfo)) return false;
        return unknownFields().equals(((ConversationListInfo) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "ConversationListInfo{}";
    }

    public static final class Builder extends Message.Builder<ConversationListInfo, Builder> {
        public Builder() {
        }

        @Override
        public ConversationListInfo build() {
            return new ConversationListInfo(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ConversationListInfo extends ProtoAdapter<ConversationListInfo> {
        public ProtoAdapter_ConversationListInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationListInfo.class);
        }

        @Override
        public int encodedSize(ConversationListInfo value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationListInfo value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationListInfo decode(ProtoReader reader) throws IOException {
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
        public ConversationListInfo redact(ConversationListInfo value) {
            return new ConversationListInfo(ByteString.EMPTY);
        }
    }
}
