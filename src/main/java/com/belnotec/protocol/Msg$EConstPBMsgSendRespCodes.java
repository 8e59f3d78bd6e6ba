/*
 * Maps the six PB_MSG_SEND_RESP codes to the wire numbers 402011 through 402016 and converts
 * between those numbers, the constants and their protobuf enum value descriptors. Because the wire
 * values are large and not zero-based, each constant also keeps a separate index from 0 to 5. The
 * index is used for descriptor and array lookups, and the wire value is used by getNumber and
 * valueOf(int). The descriptor is entry 1 of Msg's file descriptor enum list.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Msg$EConstPBMsgSendRespCodes implements ProtocolMessageEnum {
    PB_MSG_SEND_RESP_USER_NOT_FRIEND(0, 402011),
    PB_MSG_SEND_RESP_BLOCK_UIDB(1, 402012),
    PB_MSG_SEND_RESP_FREQUENCY_EXCEEDED(2, 402013),
    PB_MSG_SEND_RESP_ADS(3, 402014),
    PB_MSG_SEND_RESP_FILTER(4, 402015),
    PB_MSG_SEND_RESP_SMS_SEND_FAIL(5, 402016);

    public static final int PB_MSG_SEND_RESP_USER_NOT_FRIEND_VALUE = 402011;
    public static final int PB_MSG_SEND_RESP_BLOCK_UIDB_VALUE = 402012;
    public static final int PB_MSG_SEND_RESP_FREQUENCY_EXCEEDED_VALUE = 402013;
    public static final int PB_MSG_SEND_RESP_ADS_VALUE = 402014;
    public static final int PB_MSG_SEND_RESP_FILTER_VALUE = 402015;
    public static final int PB_MSG_SEND_RESP_SMS_SEND_FAIL_VALUE = 402016;

    private static Internal.EnumLiteMap<Msg$EConstPBMsgSendRespCodes> internalValueMap =
            new EConstPBMsgSendRespCodesValueMap();
    private static final Msg$EConstPBMsgSendRespCodes[] VALUES;
    /**
     * Zero-based position, distinct from value; PB_MSG_SEND_RESP_ADS has index 3 but value 402014.
     */
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Switches on the exact wire codes; for example, 402013 returns
     * PB_MSG_SEND_RESP_FREQUENCY_EXCEEDED, while 402010 or 402017 returns null.
     */
    public static Msg$EConstPBMsgSendRespCodes valueOf(int number) {
        switch(number) {
            case 402011:
                return PB_MSG_SEND_RESP_USER_NOT_FRIEND;
            case 402012:
                return PB_MSG_SEND_RESP_BLOCK_UIDB;
            case 402013:
                return PB_MSG_SEND_RESP_FREQUENCY_EXCEEDED;
            case 402014:
                return PB_MSG_SEND_RESP_ADS;
            case 402015:
                return PB_MSG_SEND_RESP_FILTER;
            case 402016:
                return PB_MSG_SEND_RESP_SMS_SEND_FAIL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Msg$EConstPBMsgSendRespCodes> internalGetValueMap() {
        return internalValueMap;
    }

    public final EnumValueDescriptor getValueDescriptor() {
        // Must use index, because the wire value, such as 402011, is far beyond the six entries in
        // the value list.
        return getDescriptor().getValues().get(this.index);
    }

    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final EnumDescriptor getDescriptor() {
        return Msg.getFileDescriptor().getEnumTypes().get(1);
    }

    public static Msg$EConstPBMsgSendRespCodes valueOf(EnumValueDescriptor descriptor) {
        // A descriptor from another enum is refused, since its index would map onto an unrelated
        // constant here.
        if(descriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            return VALUES[descriptor.getIndex()];
        }
    }

    private Msg$EConstPBMsgSendRespCodes(int index, int value) {
        this.index = index;
        this.value = value;
    }

    static {
        // Kept in index order 0..5 so that valueOf(EnumValueDescriptor) can turn a descriptor
        // index straight into the matching constant.
        VALUES = new Msg$EConstPBMsgSendRespCodes[]{PB_MSG_SEND_RESP_USER_NOT_FRIEND, PB_MSG_SEND_RESP_BLOCK_UIDB, PB_MSG_SEND_RESP_FREQUENCY_EXCEEDED, PB_MSG_SEND_RESP_ADS, PB_MSG_SEND_RESP_FILTER, PB_MSG_SEND_RESP_SMS_SEND_FAIL};
    }
}
