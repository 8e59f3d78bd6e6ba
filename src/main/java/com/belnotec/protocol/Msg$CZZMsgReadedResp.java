package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * zzmsg/msg_readed reply (lite): a message with no fields, as the zzmsg schema declares it
 * (com.ralsavex.im.module.data.pb.CZZMsgReadedResp is the same message). Parsing skips whatever
 * fields arrive.
 */
public final class Msg$CZZMsgReadedResp extends LegacyMessageLite<Msg$CZZMsgReadedResp, Msg$CZZMsgReadedResp.Builder> {
    private static final Msg$CZZMsgReadedResp defaultInstance = new Msg$CZZMsgReadedResp();

    private Msg$CZZMsgReadedResp() {
    }

    Msg$CZZMsgReadedResp(Builder builder) {
        super(builder);
    }

    public static Msg$CZZMsgReadedResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CZZMsgReadedResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    public static Msg$CZZMsgReadedResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildPartial();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder();
    }

    public static final class Builder extends AbstractMessageLite.Builder<Msg$CZZMsgReadedResp, Builder> {

        private Builder() {
        }

        @Override
        public Builder clear() {
            return this;
        }

        @Override
        public Builder clone() {
            return newBuilder();
        }

        @Override
        public Msg$CZZMsgReadedResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Msg$CZZMsgReadedResp build() {
            return buildPartial();
        }

        @Override
        public Msg$CZZMsgReadedResp buildPartial() {
            return new Msg$CZZMsgReadedResp(this);
        }

        @Override
        protected Builder internalMergeFrom(Msg$CZZMsgReadedResp message) {
            return this;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !input.skipField(tag)) {
                    return this;
                }
            }
        }
    }
}
