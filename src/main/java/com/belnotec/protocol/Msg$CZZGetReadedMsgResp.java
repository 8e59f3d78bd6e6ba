package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * zzmsg/get_msg_readed reply (lite): one optional uint64 field, read_time, field number 1, as the zzmsg
 * schema declares it (com.ralsavex.im.module.data.pb.CZZGetReadedMsgResp is the same message).
 */
public final class Msg$CZZGetReadedMsgResp extends LegacyMessageLite<Msg$CZZGetReadedMsgResp, Msg$CZZGetReadedMsgResp.Builder> {
    public static final int READ_TIME_FIELD_NUMBER = 1;
    private static final Msg$CZZGetReadedMsgResp defaultInstance = new Msg$CZZGetReadedMsgResp();
    /**
     * Presence bit 1: readTime_ was set, so an explicitly set 0 is still written.
     */
    int bitField0_;
    long readTime_;
    private int memoizedSerializedSize = -1;

    private Msg$CZZGetReadedMsgResp() {
    }

    Msg$CZZGetReadedMsgResp(Builder builder) {
        super(builder);
    }

    public static Msg$CZZGetReadedMsgResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CZZGetReadedMsgResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasReadTime() {
        return (bitField0_ & 1) == 1;
    }

    public long getReadTime() {
        return readTime_;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeUInt64(1, readTime_);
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
            size += CodedOutputStream.computeUInt64Size(1, readTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Msg$CZZGetReadedMsgResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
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

    public static final class Builder extends AbstractMessageLite.Builder<Msg$CZZGetReadedMsgResp, Builder> {
        private int bitField0_;
        private long readTime_;

        private Builder() {
        }

        @Override
        public Builder clear() {
            readTime_ = 0L;
            bitField0_ = 0;
            return this;
        }

        @Override
        public Builder clone() {
            return newBuilder().mergeFrom(buildPartial());
        }

        @Override
        public Msg$CZZGetReadedMsgResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Msg$CZZGetReadedMsgResp build() {
            return buildPartial();
        }

        @Override
        public Msg$CZZGetReadedMsgResp buildPartial() {
            Msg$CZZGetReadedMsgResp result = new Msg$CZZGetReadedMsgResp(this);
            result.readTime_ = readTime_;
            result.bitField0_ = bitField0_;
            return result;
        }

        @Override
        protected Builder internalMergeFrom(Msg$CZZGetReadedMsgResp message) {
            return mergeFrom(message);
        }

        public Builder mergeFrom(Msg$CZZGetReadedMsgResp other) {
            if (other.hasReadTime()) {
                setReadTime(other.getReadTime());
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
                    readTime_ = input.readUInt64();
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public Builder setReadTime(long value) {
            bitField0_ |= 1;
            readTime_ = value;
            return this;
        }
    }
}
