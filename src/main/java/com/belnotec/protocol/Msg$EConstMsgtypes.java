/*
 * Maps the seven MSG_TYPE constants to wire numbers 1 through 7 and converts between those
 * numbers, the constants and their protobuf enum value descriptors. Each constant keeps a
 * zero-based index into the descriptor's value list and a wire value. Wire lookups go through
 * getNumber and valueOf(int), and descriptor lookups go through the index. The descriptor is entry
 * 0 of Msg's file descriptor enum list.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Msg$EConstMsgtypes implements ProtocolMessageEnum {
    MSG_TYPE_NORMAL(0, 1),
    MSG_TYPE_AUTO(1, 2),
    MSG_TYPE_HELLO(2, 3),
    MSG_TYPE_REMIND(3, 4),
    MSG_TYPE_RECOMMEND(4, 5),
    MSG_TYPE_LAOXIANGSHUO(5, 6),
    MSG_TYPE_ZZ_HELLO(6, 7);

    public static final int MSG_TYPE_NORMAL_VALUE = 1;
    public static final int MSG_TYPE_AUTO_VALUE = 2;
    public static final int MSG_TYPE_HELLO_VALUE = 3;
    public static final int MSG_TYPE_REMIND_VALUE = 4;
    public static final int MSG_TYPE_RECOMMEND_VALUE = 5;
    public static final int MSG_TYPE_LAOXIANGSHUO_VALUE = 6;
    public static final int MSG_TYPE_ZZ_HELLO_VALUE = 7;

    private static Internal.EnumLiteMap<Msg$EConstMsgtypes> internalValueMap =
            new EConstMsgtypesValueMap();
    private static final Msg$EConstMsgtypes[] VALUES;
    /**
     * Position in the descriptor's value list, always one less than value here; for example,
     * MSG_TYPE_REMIND has index 3 and value 4.
     */
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown wire numbers such as 0 or 8 return null, so a caller decoding incoming data must
     * handle a missing constant.
     */
    public static Msg$EConstMsgtypes valueOf(int number) {
        switch(number) {
            case 1:
                return MSG_TYPE_NORMAL;
            case 2:
                return MSG_TYPE_AUTO;
            case 3:
                return MSG_TYPE_HELLO;
            case 4:
                return MSG_TYPE_REMIND;
            case 5:
                return MSG_TYPE_RECOMMEND;
            case 6:
                return MSG_TYPE_LAOXIANGSHUO;
            case 7:
                return MSG_TYPE_ZZ_HELLO;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Msg$EConstMsgtypes> internalGetValueMap() {
        return internalValueMap;
    }

    public final EnumValueDescriptor getValueDescriptor() {
        // Uses index, not value; looking up by value would overrun the list for MSG_TYPE_ZZ_HELLO,
        // whose value is 7 while the list holds seven entries.
        return getDescriptor().getValues().get(this.index);
    }

    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final EnumDescriptor getDescriptor() {
        return Msg.getFileDescriptor().getEnumTypes().get(0);
    }

    public static Msg$EConstMsgtypes valueOf(EnumValueDescriptor descriptor) {
        // The type check keeps a descriptor from another enum from indexing into this VALUES
        // array.
        if(descriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            return VALUES[descriptor.getIndex()];
        }
    }

    private Msg$EConstMsgtypes(int index, int value) {
        this.index = index;
        this.value = value;
    }

    static {
        // Must list the constants in index order 0..6 so that the descriptor index lookup in
        // valueOf returns the right constant.
        VALUES = new Msg$EConstMsgtypes[]{MSG_TYPE_NORMAL, MSG_TYPE_AUTO, MSG_TYPE_HELLO, MSG_TYPE_REMIND, MSG_TYPE_RECOMMEND, MSG_TYPE_LAOXIANGSHUO, MSG_TYPE_ZZ_HELLO};
    }
}
