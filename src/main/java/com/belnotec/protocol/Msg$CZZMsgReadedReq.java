package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * zzmsg/msg_readed request (lite): one optional uint64 field, to_uid, field number 1, as the zzmsg
 * schema declares it (com.ralsavex.im.module.data.pb.CZZMsgReadedReq is the same message).
 */
public final class Msg$CZZMsgReadedReq extends LegacyMessageLite<Msg$CZZMsgReadedReq, Msg$CZZMsgReadedReq.Builder> {
    public static final int TO_UID_FIELD_NUMBER = 1;
    private static final Msg$CZZMsgReadedReq defaultInstance = new Msg$CZZMsgReadedReq();
    /**
     * Presence bit 1: toUid_ was set, so an explicitly set 0 is still written.
     */
    int bitField0_;
    long toUid_;
    private int memoizedSerializedSize = -1;

    private Msg$CZZMsgReadedReq() {
    }

    Msg$CZZMsgReadedReq(Builder builder) {
        super(builder);
    }

    public static Msg$CZZMsgReadedReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CZZMsgReadedReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasToUid() {
        return (bitField0_ & 1) == 1;
    }

    public long getToUid() {
        return toUid_;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeUInt64(1, toUid_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeUInt64Size(1, toUid_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Msg$CZZMsgReadedReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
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
        return newBuilder().mergeFrom(this);
    }

    public static final class Builder extends AbstractMessageLite.Builder<Msg$CZZMsgReadedReq, Builder> {
        private int bitField0_;
        private long toUid_;

        private Builder() {
        }

        @Override
        public Builder clear() {
            toUid_ = 0L;
            bitField0_ = 0;
            return this;
        }

        @Override
        public Builder clone() {
            return newBuilder().mergeFrom(buildPartial());
        }

        @Override
        public Msg$CZZMsgReadedReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Msg$CZZMsgReadedReq build() {
            return buildPartial();
        }

        @Override
        public Msg$CZZMsgReadedReq buildPartial() {
            Msg$CZZMsgReadedReq result = new Msg$CZZMsgReadedReq(this);
            result.toUid_ = toUid_;
            result.bitField0_ = bitField0_;
            return result;
        }

        @Override
        protected Builder internalMergeFrom(Msg$CZZMsgReadedReq message) {
            return mergeFrom(message);
        }

        public Builder mergeFrom(Msg$CZZMsgReadedReq other) {
            if (other.hasToUid()) {
                setToUid(other.getToUid());
            }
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
                switch (tag) {
                case 0:
                    return this;
                case 8:
                    bitField0_ |= 1;
                    toUid_ = input.readUInt64();
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public Builder setToUid(long value) {
            bitField0_ |= 1;
            toUid_ = value;
            return this;
        }
    }
}
