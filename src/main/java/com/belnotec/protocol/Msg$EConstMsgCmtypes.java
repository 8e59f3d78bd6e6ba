/*
 * Maps the five MSG_CM constants to wire numbers 1 through 5 and converts between those numbers,
 * the constants and their protobuf enum value descriptors. Each constant stores two numbers: its
 * position in the descriptor's value list (index) and its wire number (value). getNumber and
 * valueOf(int) work on the wire number, while getValueDescriptor and valueOf(EnumValueDescriptor)
 * work on the position. The enum's descriptor is entry 3 in Msg's file descriptor enum list.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Msg$EConstMsgCmtypes implements ProtocolMessageEnum {
    MSG_CM_TYPE_INPUT_STATE(0, 1),
    MSG_CM_TYPE_SEND_FILE_CMD(1, 2),
    MSG_CM_TYPE_SEND_PIC_ASSISTANT(2, 3),
    MSG_CM_TYPE_READ(3, 4),
    MSG_CM_INTERPHONE_READ(4, 5);

    public static final int MSG_CM_TYPE_INPUT_STATE_VALUE = 1;
    public static final int MSG_CM_TYPE_SEND_FILE_CMD_VALUE = 2;
    public static final int MSG_CM_TYPE_SEND_PIC_ASSISTANT_VALUE = 3;
    public static final int MSG_CM_TYPE_READ_VALUE = 4;
    public static final int MSG_CM_INTERPHONE_READ_VALUE = 5;

    private static Internal.EnumLiteMap<Msg$EConstMsgCmtypes> internalValueMap =
            new EConstMsgCmtypesValueMap();
    private static final Msg$EConstMsgCmtypes[] VALUES;
    /**
     * Zero-based position in the descriptor's value list; it must equal the constant's slot in
     * VALUES.
     */
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Turns a wire number back into a constant; any number outside 1..5, such as 0 or 6, gives
     * null rather than an exception, so callers must check the result.
     */
    public static Msg$EConstMsgCmtypes valueOf(int number) {
        switch(number) {
            case 1:
                return MSG_CM_TYPE_INPUT_STATE;
            case 2:
                return MSG_CM_TYPE_SEND_FILE_CMD;
            case 3:
                return MSG_CM_TYPE_SEND_PIC_ASSISTANT;
            case 4:
                return MSG_CM_TYPE_READ;
            case 5:
                return MSG_CM_INTERPHONE_READ;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Msg$EConstMsgCmtypes> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Looks up by position: MSG_CM_TYPE_READ has index 3, so it gets the fourth value descriptor.
     */
    public final EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.index);
    }

    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final EnumDescriptor getDescriptor() {
        return Msg.getFileDescriptor().getEnumTypes().get(3);
    }

    public static Msg$EConstMsgCmtypes valueOf(EnumValueDescriptor descriptor) {
        // Rejects descriptors of any other enum type, because their index would pick an unrelated
        // constant out of VALUES.
        if(descriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            return VALUES[descriptor.getIndex()];
        }
    }

    private Msg$EConstMsgCmtypes(int index, int value) {
        this.index = index;
        this.value = value;
    }

    static {
        // The order must match the index arguments 0..4 so that VALUES[descriptor.getIndex()]
        // returns the matching constant.
        VALUES = new Msg$EConstMsgCmtypes[]{MSG_CM_TYPE_INPUT_STATE, MSG_CM_TYPE_SEND_FILE_CMD, MSG_CM_TYPE_SEND_PIC_ASSISTANT, MSG_CM_TYPE_READ, MSG_CM_INTERPHONE_READ};
    }
}
