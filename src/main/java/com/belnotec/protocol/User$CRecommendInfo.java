package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * One entry of CCustomerPostInfoResp.infos (user.proto, lite). No file in the tree names this message's
 * fields or their numbers, so it declares none: the bytes read for an entry are kept whole and written
 * back unchanged, as protobuf does with fields it does not know.
 */
public final class User$CRecommendInfo extends LegacyMessageLite<User$CRecommendInfo, CRecommendInfoBuilder> implements RecommendInfoOrBuilder {
    private static final User$CRecommendInfo defaultInstance = new User$CRecommendInfo();
    /**
     * The entry's wire bytes, every field in the order read; empty for a new entry.
     */
    ByteString unknownFields_ = ByteString.EMPTY;

    private User$CRecommendInfo() {
    }

    User$CRecommendInfo(CRecommendInfoBuilder builder) {
        super(builder);
    }

    public static User$CRecommendInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public User$CRecommendInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        output.writeRawBytes(unknownFields_);
    }

    @Override
    public int getSerializedSize() {
        return unknownFields_.size();
    }

    public static CRecommendInfoBuilder newBuilder() {
        return CRecommendInfoBuilder.create();
    }

    @Override
    public CRecommendInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static CRecommendInfoBuilder newBuilder(User$CRecommendInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CRecommendInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
