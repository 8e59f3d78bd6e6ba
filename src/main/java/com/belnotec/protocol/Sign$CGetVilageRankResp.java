/*
 * Carries a repeated list of Sign$CRankInfo entries plus two optional unsigned numbers, self_rank
 * and sign_count. Instances come from Sign$CGetVilageRankRespBuilder, either directly or through
 * the parseFrom and parseDelimitedFrom overloads, which merge input into a new builder and finish
 * with buildParsed. The entry list has no presence bit, while self_rank and sign_count use bits
 * 0x01 and 0x02 of bitField0_. writeTo calls getSerializedSize first, so the total, including each
 * entry's size, is computed before any byte is written.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/*
 * 城镇签到排行榜
 */
public final class Sign$CGetVilageRankResp extends
        LegacyGeneratedMessage
        implements Sign$CGetVilageRankRespOrBuilder {
    // Use CGetVilageRankResp.newBuilder() to construct.
    Sign$CGetVilageRankResp(Sign$CGetVilageRankRespBuilder builder) {
        // No field is copied here; the list and numbers stay at Java defaults until code in this
        // package assigns them.
        super(builder);
    }

    /**
     * Used only by the static block; the flag is ignored, and initFields sets the defaults
     * afterwards.
     */
    private Sign$CGetVilageRankResp(boolean noInit) {
    }

    /**
     * Shared empty message: it has no entries and its bits are clear.
     */
    private static final Sign$CGetVilageRankResp defaultInstance;

    public static Sign$CGetVilageRankResp getDefaultInstance() {
        return defaultInstance;
    }

    public Sign$CGetVilageRankResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Reflective access to fields 1 to 3 works from this schema held by Sign.
        return Sign.internal_static_GetVilageRankResp_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Sign.internal_static_GetVilageRankResp_fieldAccessorTable;
    }

    /**
     * Bit 0x01 is self_rank and 0x02 is sign_count; the repeated field 1 takes no bit, which is
     * why self_rank gets bit 0x01 even though it is field 2.
     */
    int bitField0_;
    // repeated CRankInfo rank_infos = 1;
    public static final int RANK_INFOS_FIELD_NUMBER = 1;
    /**
     * An empty list means no entries were sent; the default instance holds
     * Collections.emptyList(), which rejects changes.
     */
    List<Sign$CRankInfo> rankInfos_;

    public List<Sign$CRankInfo> getRankInfosList() {
        return rankInfos_;
    }

    public List<? extends
            RankInfoOrBuilder>
    getRankInfosOrBuilderList() {
        // Returns the same list as getRankInfosList, typed through the wildcard so callers can
        // read entries as RankInfoOrBuilder.
        return rankInfos_;
    }

    public int getRankInfosCount() {
        return rankInfos_.size();
    }

    public Sign$CRankInfo getRankInfos(int index) {
        // An index outside 0 to count-1 makes List.get throw.
        return rankInfos_.get(index);
    }

    public RankInfoOrBuilder getRankInfosOrBuilder(
            int index) {
        return rankInfos_.get(index);
    }

    // optional uint32 self_rank = 2; //自己的排名
    public static final int SELF_RANK_FIELD_NUMBER = 2;
    /**
     * A uint32 held in a Java int, so wire values above 2,147,483,647 read back as negative;
     * sign_count behaves the same way.
     */
    int selfRank_;

    public boolean hasSelfRank() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getSelfRank() {
        return selfRank_;
    }

    // optional uint32 sign_count = 3;
    public static final int SIGN_COUNT_FIELD_NUMBER = 3;
    int signCount_;

    public boolean hasSignCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getSignCount() {
        return signCount_;
    }

    private void initFields() {
        // Defaults for the default instance, the only caller here.
        rankInfos_ = Collections.emptyList();
        selfRank_ = 0;
        signCount_ = 0;
    }

    /**
     * -1 means not yet checked; with no required fields, isInitialized always returns true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes first, because each entry written below needs its length
        // before its bytes.
        getSerializedSize();
        for (int i = 0; i < rankInfos_.size(); i++) {
            // Entries go out in list order, each as a length-delimited field 1.
            output.writeMessage(1, rankInfos_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(2, selfRank_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(3, signCount_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The cached total is returned without recomputing; nothing here clears it.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < rankInfos_.size(); i++) {
            // Each entry costs a tag, a varint length and its own bytes; an entry of 10 bytes
            // therefore adds 1 + 1 + 10 = 12.
            size += CodedOutputStream
                    .computeMessageSize(1, rankInfos_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: self_rank 150 needs a two-byte varint plus one tag byte, adding 3.
            size += CodedOutputStream
                    .computeUInt32Size(2, selfRank_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(3, signCount_);
        }
        // Bytes for unknown fields kept from parsed input are counted last, matching where writeTo
        // emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Sign$CGetVilageRankResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload merges the input into a fresh builder and then calls
        // buildParsed; malformed input surfaces as the declared exception.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Sign$CGetVilageRankResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Sign$CGetVilageRankResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankResp parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Sign$CGetVilageRankResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankResp parseDelimitedFrom(InputStream input)
            throws IOException {
        Sign$CGetVilageRankRespBuilder builder = newBuilder();
        // Returns null, not an empty message, when the stream ends before a length prefix.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Sign$CGetVilageRankResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Sign$CGetVilageRankRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Sign$CGetVilageRankResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Sign$CGetVilageRankResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetVilageRankRespBuilder newBuilder() {
        return Sign$CGetVilageRankRespBuilder.create();
    }

    public Sign$CGetVilageRankRespBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Sign$CGetVilageRankRespBuilder newBuilder(Sign$CGetVilageRankResp prototype) {
        // The builder starts as a copy of the prototype's entries and set fields; toBuilder goes
        // through this.
        return newBuilder().mergeFrom(prototype);
    }

    public Sign$CGetVilageRankRespBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Sign$CGetVilageRankRespBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The builder is tied to a parent, so edits can notify an enclosing builder when this
        // message is nested.
        Sign$CGetVilageRankRespBuilder builder = new Sign$CGetVilageRankRespBuilder(parent);
        return builder;
    }

    static {
        // Created by the private constructor and then given defaults by initFields.
        defaultInstance = new Sign$CGetVilageRankResp(true);
        defaultInstance.initFields();
    }
}
