/*
 * Maps the two file send type numbers used on the wire, 1 and 2, to enum constants and to their
 * protobuf descriptors. Each constant stores an index, its position in the descriptor's value list
 * and in VALUES, and a value, the number written to the wire. getNumber returns the value and
 * getValueDescriptor uses the index. The static block fills internalValueMap and VALUES once the
 * constants exist, and VALUES must list the constants in index order for valueOf(descriptor) to
 * return the right one.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum File$EConstFileSendTypes implements ProtocolMessageEnum {
    FILE_SEND_ONLINE(0, 1),
    FILE_SEND_OFFLINE(1, 2);
    
    public static final int FILE_SEND_OFFLINE_VALUE = 2;
    public static final int FILE_SEND_ONLINE_VALUE = 1;
    private static Internal.EnumLiteMap<File$EConstFileSendTypes> internalValueMap;
    private static final File$EConstFileSendTypes[] VALUES;
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown numbers give null rather than an exception; for example, valueOf(3) returns null, so
     * callers must check the result.
     */
    public static File$EConstFileSendTypes valueOf(int value) {
        File$EConstFileSendTypes eConstFileSendTypes;
        switch (value) {
            case 1:
                eConstFileSendTypes = FILE_SEND_ONLINE;
                break;
            case 2:
                eConstFileSendTypes = FILE_SEND_OFFLINE;
                break;
            default:
                eConstFileSendTypes = null;
                break;
        }
        return eConstFileSendTypes;
    }

    public static Internal.EnumLiteMap<File$EConstFileSendTypes> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Takes the enum type at position 0 of the File descriptor, so this enum must be the first
        // top-level enum declared there.
        return (Descriptors.EnumDescriptor) File.getDescriptor().getEnumTypes().get(0);
    }

    public static File$EConstFileSendTypes valueOf(Descriptors.EnumValueDescriptor desc) {
        // Only descriptors of this enum type are accepted; the descriptor's index then selects the
        // constant from VALUES, for example index 1 gives FILE_SEND_OFFLINE.
        if (desc.getType() == getDescriptor()) {
            return VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private File$EConstFileSendTypes(int index, int value) {
        this.index = index;
        this.value = value;
    }

    static {
        internalValueMap = new EConstFileSendTypesValueMap();
        VALUES = new File$EConstFileSendTypes[]{FILE_SEND_ONLINE, FILE_SEND_OFFLINE};
    }
}
