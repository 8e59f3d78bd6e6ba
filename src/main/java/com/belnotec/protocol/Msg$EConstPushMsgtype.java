/*
 * Maps the four PUSH constants to wire numbers 1 through 4 and converts between those numbers, the
 * constants and their protobuf enum value descriptors. Each constant holds a zero-based index into
 * the descriptor's value list and its wire value. The descriptor is entry 4 of Msg's file
 * descriptor enum list.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Msg$EConstPushMsgtype implements ProtocolMessageEnum {
    PUSH_SYS_MSG(0, 1),
    PUSH_PERSONAL_MSG(1, 2),
    PUSH_RESUME_MSG(2, 3),
    PUSH_PAY_RESULT_MSG(3, 4);

    public static final int PUSH_SYS_MSG_VALUE = 1;
    public static final int PUSH_PERSONAL_MSG_VALUE = 2;
    public static final int PUSH_RESUME_MSG_VALUE = 3;
    public static final int PUSH_PAY_RESULT_MSG_VALUE = 4;

    private static Internal.EnumLiteMap<Msg$EConstPushMsgtype> internalValueMap =
            new EConstPushMsgtypeValueMap();
    private static final Msg$EConstPushMsgtype[] VALUES;
    /**
     * Zero-based slot used for descriptor and VALUES lookups; PUSH_PAY_RESULT_MSG has index 3 and
     * value 4.
     */
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 1..4 return null instead of throwing, so decoded input needs a null check.
     */
    public static Msg$EConstPushMsgtype valueOf(int number) {
        switch(number) {
            case 1:
                return PUSH_SYS_MSG;
            case 2:
                return PUSH_PERSONAL_MSG;
            case 3:
                return PUSH_RESUME_MSG;
            case 4:
                return PUSH_PAY_RESULT_MSG;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Msg$EConstPushMsgtype> internalGetValueMap() {
        return internalValueMap;
    }

    public final EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.index);
    }

    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final EnumDescriptor getDescriptor() {
        // Entry 4 in the file's enum list; this index has to agree with Msg's file descriptor or
        // the wrong enum's values would be returned.
        return Msg.getFileDescriptor().getEnumTypes().get(4);
    }

    public static Msg$EConstPushMsgtype valueOf(EnumValueDescriptor descriptor) {
        // Rejects a descriptor from another enum type before its index is used on VALUES.
        if(descriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            return VALUES[descriptor.getIndex()];
        }
    }

    private Msg$EConstPushMsgtype(int index, int value) {
        this.index = index;
        this.value = value;
    }

    static {
        // Listed in index order 0..3 to match the constructor arguments that
        // valueOf(EnumValueDescriptor) relies on.
        VALUES = new Msg$EConstPushMsgtype[]{PUSH_SYS_MSG, PUSH_PERSONAL_MSG, PUSH_RESUME_MSG, PUSH_PAY_RESULT_MSG};
    }
}
