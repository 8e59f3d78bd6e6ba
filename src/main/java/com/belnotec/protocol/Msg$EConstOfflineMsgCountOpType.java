/*
 * Maps the two offline message count operation constants, ADD_OFFLINE_MSG_COUNT and
 * SET_OFFLINE_MSG_COUNT, to wire numbers 1 and 2 and to their protobuf enum value descriptors.
 * Each constant keeps a zero-based index for descriptor lookups and a wire value for encoding. The
 * descriptor is entry 2 of Msg's file descriptor enum list.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Msg$EConstOfflineMsgCountOpType implements ProtocolMessageEnum {
    ADD_OFFLINE_MSG_COUNT(0, 1),
    SET_OFFLINE_MSG_COUNT(1, 2);

    public static final int ADD_OFFLINE_MSG_COUNT_VALUE = 1;
    public static final int SET_OFFLINE_MSG_COUNT_VALUE = 2;

    private static Internal.EnumLiteMap<Msg$EConstOfflineMsgCountOpType> internalValueMap =
            new EConstOfflineMsgCountOpTypeValueMap();
    private static final Msg$EConstOfflineMsgCountOpType[] VALUES;
    /**
     * Zero-based slot in both the descriptor's value list and VALUES; ADD is 0 and SET is 1.
     */
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Only 1 and 2 are recognised; any other number, including 0, yields null.
     */
    public static Msg$EConstOfflineMsgCountOpType valueOf(int number) {
        switch(number) {
            case 1:
                return ADD_OFFLINE_MSG_COUNT;
            case 2:
                return SET_OFFLINE_MSG_COUNT;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Msg$EConstOfflineMsgCountOpType> internalGetValueMap() {
        return internalValueMap;
    }

    public final EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.index);
    }

    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final EnumDescriptor getDescriptor() {
        // Fixed position 2 in the file's enum list; this position and the order of the constants
        // must stay in step with Msg's file descriptor.
        return Msg.getFileDescriptor().getEnumTypes().get(2);
    }

    public static Msg$EConstOfflineMsgCountOpType valueOf(EnumValueDescriptor descriptor) {
        // Guards against descriptors of a different enum, whose index would otherwise select a
        // constant from this array.
        if(descriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            return VALUES[descriptor.getIndex()];
        }
    }

    private Msg$EConstOfflineMsgCountOpType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    static {
        // Order must follow the index arguments so that VALUES[descriptor.getIndex()] lands on the
        // matching constant.
        VALUES = new Msg$EConstOfflineMsgCountOpType[]{ADD_OFFLINE_MSG_COUNT, SET_OFFLINE_MSG_COUNT};
    }
}
