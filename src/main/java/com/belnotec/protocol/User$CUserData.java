/*
 * Defines a user-data message with three optional fields: a string value (field 1), an id type
 * enum (field 2) and an unsigned 64-bit id (field 3). Bits 1, 2 and 4 of bitField0_ record which
 * fields are present. writeTo and getSerializedSize handle only present fields, in field-number
 * order. value_ holds either a String or a UTF-8 ByteString and switches form lazily, depending on
 * whether it is read as text or encoded. Parsing goes through a new builder, mergeFrom and
 * buildParsed.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class User$CUserData extends LegacyMessageLite<User$CUserData, UserDataBuilder> implements UserDataOrBuilder {
    /**
     * Field numbers for idtype_, id_ and value_; writeTo and getSerializedSize use the literals 2,
     * 3 and 1, so these constants must match them.
     */
    public static final int IDTYPE_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final User$CUserData defaultInstance = new User$CUserData(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for value_, 2 for idtype_ and 4 for id_.
     */
    int bitField0_;
    long id_;
    User$UserDataIdType idtype_;
    /**
     * Holds either a String or a ByteString; getValue and getValueBytes each replace it with the
     * other form once they have converted it.
     */
    Object value_;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    User$CUserData(UserDataBuilder builder) {
        super(builder);
    }

    private User$CUserData(boolean noInit) {
    }

    public static User$CUserData getDefaultInstance() {
        return defaultInstance;
    }

    public User$CUserData getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes a ByteString as UTF-8. The decoded String replaces the bytes only when they are
     * valid UTF-8, so invalid input keeps its original bytes for later encoding while callers
     * still get the decoded text.
     */
    public String getValue() {
        Object ref = this.value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.value_ = s;
        return s;
    }

    /**
     * Encodes a String value to UTF-8 once and caches the ByteString, so writeTo and
     * getSerializedSize share it; for "ab" that is 2 bytes.
     */
    private ByteString getValueBytes() {
        Object ref = this.value_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.value_ = b;
        return b;
    }

    public boolean hasIdtype() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Defaults to USERDATA_ID_TYPE_UID through initFields; it must be non-null whenever bit 2 is
     * set, since writeTo and getSerializedSize call getNumber on it.
     */
    public User$UserDataIdType getIdtype() {
        return this.idtype_;
    }

    public boolean hasId() {
        return (this.bitField0_ & 4) == 4;
    }

    public long getId() {
        return this.id_;
    }

    /**
     * Defaults applied to the shared default instance are an empty value, the UID id type and id
     * 0; the presence bits stay clear.
     */
    private void initFields() {
        this.value_ = "";
        this.idtype_ = User$UserDataIdType.USERDATA_ID_TYPE_UID;
        this.id_ = 0;
    }

    /**
     * There are no required fields, so the cache goes from -1 to 1 and the result is always true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            isInitialized = (byte) 1;
        }
        if (isInitialized == (byte) 1) {
            return true;
        }
        return false;
    }

    /**
     * Fills the size cache first, then writes present fields in number order: value as
     * length-delimited bytes, idtype as its enum number and id as a varint.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getValueBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.idtype_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeUInt64(3, this.id_);
        }
    }

    /**
     * Sums only the present fields and caches the total. Example with value "ab" and id 5 set and
     * idtype unset: computeBytesSize gives 1 tag + 1 length + 2 data = 4, and computeUInt64Size
     * gives 1 + 1 = 2, for a total of 6.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getValueBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.idtype_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt64Size(3, this.id_);
        }
        // Cached for later calls; the fields must not change afterwards, or callers would get a
        // stale size.
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static User$CUserData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static User$CUserData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static User$CUserData parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null instead of a message when mergeDelimitedFrom returns false.
     */
    public static User$CUserData parseDelimitedFrom(InputStream input) throws IOException {
        UserDataBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UserDataBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static User$CUserData parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static User$CUserData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static UserDataBuilder newBuilder() {
        return UserDataBuilder.create();
    }

    public UserDataBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder and merges prototype into it; toBuilder uses this to copy the current
     * message.
     */
    public static UserDataBuilder newBuilder(User$CUserData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public UserDataBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Runs after defaultInstance is assigned, so the default getters return an instance
        // holding the initFields defaults.
        defaultInstance.initFields();
    }
}
