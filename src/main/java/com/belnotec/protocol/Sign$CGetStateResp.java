/*
 * Holds a reply with the sign_day_count, visit_count, remain_sign_count, day, all_sign_count and
 * all_visit_count numbers, the is_interrupt and is_award flags, a repeated signed_vilage_id list
 * and a show_content text. Instances come from Sign$CGetStateRespBuilder, either directly or
 * through the parseFrom and parseDelimitedFrom overloads. Each of those overloads merges input
 * into a fresh builder and finishes with buildParsed. Optional fields record their presence in
 * bitField0_, and getSerializedSize and writeTo both test those bits, so unset fields never reach
 * the wire. writeTo calls getSerializedSize before writing any field, and getSerializedSize caches
 * its total.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Fields have package access and there are no setters here, so only code in this package, such as
 * the builder, assigns them.
 */
public final class Sign$CGetStateResp extends
        LegacyGeneratedMessage
        implements Sign$CGetStateRespOrBuilder {
    // Use CGetStateResp.newBuilder() to construct.
    Sign$CGetStateResp(Sign$CGetStateRespBuilder builder) {
        // No field values are copied here; the fields keep Java defaults until code in this
        // package assigns them.
        super(builder);
    }

    /**
     * Used only by the static block to make the default instance; the flag is ignored, and
     * initFields supplies the values afterwards.
     */
    private Sign$CGetStateResp(boolean noInit) {
    }

    /**
     * Shared empty message returned by both default-instance getters; its presence bits are all
     * clear, so only its unknown fields would be written.
     */
    private static final Sign$CGetStateResp defaultInstance;

    public static Sign$CGetStateResp getDefaultInstance() {
        return defaultInstance;
    }

    public Sign$CGetStateResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Reflective access to fields 1 to 10 works from this schema held by Sign, not from the
        // fields below.
        return Sign.internal_static_GetStateResp_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The base class uses this table from Sign to reach each field by its descriptor.
        return Sign.internal_static_GetStateResp_fieldAccessorTable;
    }

    /**
     * Presence bits for the nine optional fields: 0x01 sign_day_count, 0x02 visit_count, 0x04
     * remain_sign_count, then 0x08 up to 0x100 for fields 5 to 10. The repeated field 3 takes no
     * bit, which is why remain_sign_count gets 0x04.
     */
    int bitField0_;
    // optional uint32 sign_day_count = 1;
    public static final int SIGN_DAY_COUNT_FIELD_NUMBER = 1;
    /**
     * A uint32 is held in a Java int, so a wire value of 3,000,000,000 reads back as
     * -1,294,967,296; the same holds for every int count here and for the list elements.
     */
    int signDayCount_;

    public boolean hasSignDayCount() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getSignDayCount() {
        return signDayCount_;
    }

    // optional uint32 visit_count = 2;
    public static final int VISIT_COUNT_FIELD_NUMBER = 2;
    int visitCount_;

    public boolean hasVisitCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getVisitCount() {
        return visitCount_;
    }

    // repeated uint32 signed_vilage_id = 3;   //已经签到的城镇ID集合
    public static final int SIGNED_VILAGE_ID_FIELD_NUMBER = 3;
    /**
     * Has no presence bit, so an empty list means the field is absent. The default instance holds
     * Collections.emptyList(), which rejects changes.
     */
    List<Integer> signedVilageId_;

    public List<Integer>
    getSignedVilageIdList() {
        return signedVilageId_;
    }

    public int getSignedVilageIdCount() {
        return signedVilageId_.size();
    }

    public int getSignedVilageId(int index) {
        // Unboxes the stored Integer; an index outside 0 to count-1 makes List.get throw.
        return signedVilageId_.get(index);
    }

    // optional uint32 remain_sign_count = 4;
    public static final int REMAIN_SIGN_COUNT_FIELD_NUMBER = 4;
    int remainSignCount_;

    public boolean hasRemainSignCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getRemainSignCount() {
        return remainSignCount_;
    }

    // optional bool is_interrupt = 5;
    public static final int IS_INTERRUPT_FIELD_NUMBER = 5;
    boolean isInterrupt_;

    public boolean hasIsInterrupt() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public boolean getIsInterrupt() {
        return isInterrupt_;
    }

    // optional bool is_award = 6;
    public static final int IS_AWARD_FIELD_NUMBER = 6;
    boolean isAward_;

    public boolean hasIsAward() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public boolean getIsAward() {
        return isAward_;
    }

    // optional uint32 day = 7;
    public static final int DAY_FIELD_NUMBER = 7;
    int day_;

    public boolean hasDay() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getDay() {
        return day_;
    }

    // optional uint32 all_sign_count = 8;
    public static final int ALL_SIGN_COUNT_FIELD_NUMBER = 8;
    int allSignCount_;

    public boolean hasAllSignCount() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getAllSignCount() {
        return allSignCount_;
    }

    // optional uint64 all_visit_count = 9;
    public static final int ALL_VISIT_COUNT_FIELD_NUMBER = 9;
    /**
     * A uint64 is held in a long, so values above 2^63-1 read back as negative, while the size and
     * write paths still encode them as unsigned varints.
     */
    long allVisitCount_;

    public boolean hasAllVisitCount() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public long getAllVisitCount() {
        return allVisitCount_;
    }

    // optional string show_content = 10;
    public static final int SHOW_CONTENT_FIELD_NUMBER = 10;
    /**
     * Holds either a String or a ByteString, and the two getters below swap one form for the
     * other, so repeated calls to the same getter reuse the converted value.
     */
    Object showContent_;

    public boolean hasShowContent() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public String getShowContent() {
        // A cached String is returned as it is; otherwise the bytes are decoded as UTF-8.
        Object ref = showContent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The String replaces the bytes only when they are valid UTF-8. Malformed input keeps
            // its original bytes for getShowContentBytes and writeTo, while this call still
            // returns text in which the bad sequences are replaced.
            if (Internal.isValidUtf8(bs)) {
                showContent_ = s;
            }
            return s;
        }
    }

    public ByteString getShowContentBytes() {
        Object ref = showContent_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caches the encoding in place of the String, so getSerializedSize and writeTo, which
            // both call this getter, encode the text only once; for "abc" the cached value is 3
            // bytes.
            showContent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the field defaults: zeros, false, an empty list and empty text. Here only the static
     * block calls it, for the default instance.
     */
    private void initFields() {
        signDayCount_ = 0;
        visitCount_ = 0;
        signedVilageId_ = Collections.emptyList();
        remainSignCount_ = 0;
        isInterrupt_ = false;
        isAward_ = false;
        day_ = 0;
        allSignCount_ = 0;
        allVisitCount_ = 0L;
        showContent_ = "";
    }

    /**
     * -1 means not yet checked and 1 means initialized; with no required fields, isInitialized
     * always ends up returning true.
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
        // Fills the size cache before any byte is written, so later size queries report the same
        // count that this method writes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, signDayCount_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, visitCount_);
        }
        // Each element is written as its own tag-3 varint in list order, placed between fields 2
        // and 4. This matches the unpacked sizing in getSerializedSize.
        for (int i = 0; i < signedVilageId_.size(); i++) {
            output.writeUInt32(3, signedVilageId_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeUInt32(4, remainSignCount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBool(5, isInterrupt_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(6, isAward_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeUInt32(7, day_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeUInt32(8, allSignCount_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeUInt64(9, allVisitCount_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(10, getShowContentBytes());
        }
        // Fields that this class does not know, kept from parsed input, are written after all
        // known fields.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The cached total is returned without recomputing; nothing here clears it, so it reflects
        // the fields as they were on the first call.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, signDayCount_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, visitCount_);
        }
        {
            int dataSize = 0;
            // Example: IDs 5 and 300 take 1 and 2 varint bytes, so dataSize is 3, and with the two
            // tag bytes this block adds 5.
            for (int i = 0; i < signedVilageId_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(signedVilageId_.get(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getSignedVilageIdList().size();
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt32Size(4, remainSignCount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBoolSize(5, isInterrupt_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBoolSize(6, isAward_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeUInt32Size(7, day_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeUInt32Size(8, allSignCount_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeUInt64Size(9, allVisitCount_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getShowContentBytes());
        }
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

    public static Sign$CGetStateResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload has this shape: a fresh builder merges the whole input, then
        // buildParsed produces the message. Malformed input surfaces as the declared exception.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Sign$CGetStateResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetStateResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Sign$CGetStateResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetStateResp parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Sign$CGetStateResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetStateResp parseDelimitedFrom(InputStream input)
            throws IOException {
        Sign$CGetStateRespBuilder builder = newBuilder();
        // mergeDelimitedFrom reads a varint length and then that many bytes. It reports false when
        // the stream ends before a length, and this method then returns null rather than an empty
        // message.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Sign$CGetStateResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Sign$CGetStateRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Sign$CGetStateResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Sign$CGetStateResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Sign$CGetStateRespBuilder newBuilder() {
        return Sign$CGetStateRespBuilder.create();
    }

    public Sign$CGetStateRespBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Sign$CGetStateRespBuilder newBuilder(Sign$CGetStateResp prototype) {
        // Merges the prototype into a fresh builder, so the builder starts with a copy of its set
        // fields; toBuilder goes through this.
        return newBuilder().mergeFrom(prototype);
    }

    public Sign$CGetStateRespBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Sign$CGetStateRespBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The builder is tied to a parent, so when this message is nested its edits can notify the
        // enclosing builder.
        Sign$CGetStateRespBuilder builder = new Sign$CGetStateRespBuilder(parent);
        return builder;
    }

    static {
        // Built through the private constructor and then filled by initFields, before any getter
        // can return it.
        defaultInstance = new Sign$CGetStateResp(true);
        defaultInstance.initFields();
    }
}
