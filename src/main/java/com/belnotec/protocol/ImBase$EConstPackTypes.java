/*
 * Maps the three pack types to wire numbers 1, 2 and 3, with indexes 0 to 2 into VALUES and into
 * enum type 1 of the ImBase file descriptor. Number lookups return null for anything else, while
 * descriptor lookups go through the index.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ImBase$EConstPackTypes implements ProtocolMessageEnum {
	/**
	 * Index first, wire number second; each number is its index plus one.
	 */
	PACK_TYPE_REQ(0, 1), PACK_TYPE_RESP(1, 2), PACK_TYPE_NOTIFY(2, 3);

	@Override
	public final int getNumber() {
		return this.value;
	}

	/**
	 * Returns null for any number other than 1, 2 or 3, including 0.
	 */
	public static ImBase$EConstPackTypes valueOf(int value) {
		switch (value) {
		case 1:
			return PACK_TYPE_REQ;
		case 2:
			return PACK_TYPE_RESP;
		case 3:
			return PACK_TYPE_NOTIFY;
		}
		return null;
	}

	public static Internal.EnumLiteMap<ImBase$EConstPackTypes> internalGetValueMap() {
		return internalValueMap;
	}

	private static Internal.EnumLiteMap<ImBase$EConstPackTypes> internalValueMap = 
			new Internal.EnumLiteMap<ImBase$EConstPackTypes>() {
				public ImBase$EConstPackTypes findValueByNumber(
						int number) {
					return ImBase$EConstPackTypes.valueOf(number);
				}
			};

	/**
	 * Looks up by index, so PACK_TYPE_NOTIFY reads descriptor value 2 though its number is 3.
	 */
	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		return getDescriptor().getValues().get(this.index);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public static final Descriptors.EnumDescriptor getDescriptor() {
		return ImBase.getDescriptor().getEnumTypes()
				.get(1);
	}

	public static ImBase$EConstPackTypes valueOf(
			Descriptors.EnumValueDescriptor desc) {
		// A descriptor from any other enum type is rejected by identity comparison.
		if (desc.getType() != getDescriptor()) {
			throw new IllegalArgumentException(
					"EnumValueDescriptor is not for this type.");
		}
		return VALUES[desc.getIndex()];
	}

	private final int index;
	private final int value;
	/**
	 * Order must match the index arguments, because valueOf(descriptor) reads VALUES[index].
	 */
	private static final ImBase$EConstPackTypes[] VALUES = {
			PACK_TYPE_REQ, PACK_TYPE_RESP, PACK_TYPE_NOTIFY };

	public static final int PACK_TYPE_REQ_VALUE = 1;
	public static final int PACK_TYPE_RESP_VALUE = 2;
	public static final int PACK_TYPE_NOTIFY_VALUE = 3;

	private ImBase$EConstPackTypes(int index, int value) {
		this.index = index;
		this.value = value;
	}
}
