/*
 * Represents a reply carrying a list of COfflineMsgData entries plus two optional unsigned 64-bit
 * values, lastMsgTime and lastMsgId, and converts it to and from the protobuf wire format.
 * Instances come from a CMsgGetOfflineMsgRespBuilder, either through newBuilder and toBuilder or
 * through the parse factories, which merge input into a fresh builder and finish with buildParsed.
 * Presence of the two scalars is tracked in bitField0_, while the list has no presence bit and is
 * written entry by entry. getSerializedSize caches its result, and writeTo calls it before
 * emitting fields in field-number order.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class Msg$CMsgGetOfflineMsgResp extends LegacyGeneratedMessage
        implements CMsgGetOfflineMsgRespOrBuilder {
    /**
     * Shared instance with an empty list and zero scalars, set up once in the static block; both
     * default-instance getters hand out this same object.
     */
    private static final Msg$CMsgGetOfflineMsgResp defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Wire field numbers are msgs 1, last_msg_time 2 and last_msg_id 3; they must match the
     * literal numbers used in writeTo and getSerializedSize.
     */
    public static final int LAST_MSG_ID_FIELD_NUMBER = 3;
    public static final int LAST_MSG_TIME_FIELD_NUMBER = 2;
    public static final int MSGS_FIELD_NUMBER = 1;
    /**
     * Bit 0x1 marks lastMsgTime_ (field 2) and bit 0x2 marks lastMsgId_ (field 3), so the bits
     * follow field number rather than the declaration order of the constants above.
     */
    int bitField0_;
    long lastMsgId_;
    long lastMsgTime_;
    /**
     * Repeated field with no presence bit; an empty list writes nothing and adds nothing to the
     * size.
     */
    List<Msg$COfflineMsgData> msgs_;
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; once getSerializedSize stores a value it is returned on every
     * later call, so field changes made after that call would not be reflected.
     */
    private int memoizedSerializedSize;

    static {
        // The noInit constructor skips the builder, so initFields must run right after it; without
        // it msgs_ would stay null and getMsgsCount would throw NullPointerException.
        defaultInstance = new Msg$CMsgGetOfflineMsgResp(true);
        defaultInstance.initFields();
    }

    Msg$CMsgGetOfflineMsgResp(
            CMsgGetOfflineMsgRespBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private Msg$CMsgGetOfflineMsgResp(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Msg$CMsgGetOfflineMsgResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Msg$CMsgGetOfflineMsgResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Msg.CMsgGetOfflineMsgRespDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Msg.CMsgGetOfflineMsgRespFieldAccessorTable;
    }

    /**
     * Hands out the held list object itself; on the default instance that is
     * Collections.emptyList(), which rejects changes.
     */
    public List<Msg$COfflineMsgData> getMsgsList() {
        return this.msgs_;
    }

    public List<? extends COfflineMsgDataOrBuilder> getMsgsOrBuilderList() {
        return this.msgs_;
    }

    public int getMsgsCount() {
        return this.msgs_.size();
    }

    /**
     * Index must lie in 0..getMsgsCount()-1, otherwise List.get throws IndexOutOfBoundsException;
     * on the default instance every index throws.
     */
    public Msg$COfflineMsgData getMsgs(int index) {
        return this.msgs_.get(index);
    }

    public COfflineMsgDataOrBuilder getMsgsOrBuilder(int index) {
        return this.msgs_.get(index);
    }

    /**
     * Only the presence bit answers this; when the bit is clear, getLastMsgTime still returns the
     * stored value, which is 0 on the default instance.
     */
    public boolean hasLastMsgTime() {
        return (this.bitField0_ & 0x1) == 1;
    }

    public long getLastMsgTime() {
        return this.lastMsgTime_;
    }

    public boolean hasLastMsgId() {
        return (this.bitField0_ & 0x2) == 2;
    }

    public long getLastMsgId() {
        return this.lastMsgId_;
    }

    private void initFields() {
        this.msgs_ = Collections.emptyList();
        this.lastMsgTime_ = 0L;
        this.lastMsgId_ = 0L;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked: the first call records 1 and returns true, and later calls read
        // that 1 back, so the result is true every time.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fills the size cache first; the writes below then go in field order 1, 2, 3, with one
        // length-prefixed record per list entry.
        getSerializedSize();
        for (int i = 0; i < this.msgs_.size(); i++) {
            output.writeMessage(1, this.msgs_.get(i));
        }
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeUInt64(2, this.lastMsgTime_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            output.writeUInt64(3, this.lastMsgId_);
        }
        // Unknown fields kept with the message are written after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry costs a tag, a varint length and its own bytes: a 10-byte entry adds 1 + 1 +
        // 10 = 12.
        for (int i = 0; i < this.msgs_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, this.msgs_.get(i));
        }
        // Tag plus unsigned varint: lastMsgTime_ = 300 needs two varint bytes after a one-byte
        // tag, so it adds 3; a negative long is taken as unsigned and needs 10 varint bytes.
        if ((this.bitField0_ & 0x1) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2,
                    this.lastMsgTime_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3,
                    this.lastMsgId_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload follows this pattern: merge the input into a new builder, then finish
     * with buildParsed.
     */
    public static Msg$CMsgGetOfflineMsgResp parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }

    public static Msg$CMsgGetOfflineMsgResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (newBuilder()
                .mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Msg$CMsgGetOfflineMsgResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }

    public static Msg$CMsgGetOfflineMsgResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (newBuilder()
                .mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Msg$CMsgGetOfflineMsgResp parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }

    public static Msg$CMsgGetOfflineMsgResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (newBuilder()
                .mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Reads one length-prefixed message; when the builder's mergeDelimitedFrom returns false the
     * result is null, so callers looping over a stream must check for it.
     */
    public static Msg$CMsgGetOfflineMsgResp parseDelimitedFrom(InputStream input)
            throws IOException {
        CMsgGetOfflineMsgRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgGetOfflineMsgResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        CMsgGetOfflineMsgRespBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static Msg$CMsgGetOfflineMsgResp parseFrom(CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }

    public static Msg$CMsgGetOfflineMsgResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder()
                .mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static CMsgGetOfflineMsgRespBuilder newBuilder() {
        return CMsgGetOfflineMsgRespBuilder.create();
    }

    @Override
    public CMsgGetOfflineMsgRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it; toBuilder uses this to get a
     * builder holding the current message's values.
     */
    public static CMsgGetOfflineMsgRespBuilder newBuilder(Msg$CMsgGetOfflineMsgResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CMsgGetOfflineMsgRespBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected CMsgGetOfflineMsgRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Passes the parent to the builder's constructor instead of going through create().
        CMsgGetOfflineMsgRespBuilder builder = new CMsgGetOfflineMsgRespBuilder(parent);
        return builder;
    }
}
