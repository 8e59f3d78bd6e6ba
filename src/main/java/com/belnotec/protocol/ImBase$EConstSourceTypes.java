/*
 * Maps twelve client source types to wire numbers 1 through 12. index selects the entry in VALUES
 * and in enum type 0 of the ImBase file descriptor, while value is what getNumber returns and what
 * valueOf(int) and the EnumLiteMap accept.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ImBase$EConstSourceTypes implements ProtocolMessageEnum {
	/**
	 * Each pair is index then number, and the number is always index plus one; CLIENT_TYPE_SMS,
	 * for example, is index 9 and number 10.
	 */
	CLIENT_TYPE_UNLOGIN(0, 1), CLIENT_TYPE_AIR(1, 2), CLIENT_TYPE_WEB(2, 3), CLIENT_TYPE_SCF(
			3, 4), CLIENT_TYPE_WEB_TINY(4, 5), CLIENT_TYPE_MOBILE_WEB(5, 6), CLIENT_TYPE_MOBILE(
			6, 7), CLIENT_TYPE_MOBILE_IOS(7, 8), CLIENT_TYPE_MOBILE_M(8, 9), CLIENT_TYPE_SMS(
			9, 10), CLIENT_TYPE_MOBILE_BANGBANG_IOS(10, 11), CLIENT_TYPE_XIAOMI(
			11, 12);

	@Override
	public final int getNumber() {
		return this.value;
	}

	/**
	 * Returns null for 0, for negatives and for anything above 12.
	 */
	public static ImBase$EConstSourceTypes valueOf(int value) {
		switch (value) {
		case 1:
			return CLIENT_TYPE_UNLOGIN;
		case 2:
			return CLIENT_TYPE_AIR;
		case 3:
			return CLIENT_TYPE_WEB;
		case 4:
			return CLIENT_TYPE_SCF;
		case 5:
			return CLIENT_TYPE_WEB_TINY;
		case 6:
			return CLIENT_TYPE_MOBILE_WEB;
		case 7:
			return CLIENT_TYPE_MOBILE;
		case 8:
			return CLIENT_TYPE_MOBILE_IOS;
		case 9:
			return CLIENT_TYPE_MOBILE_M;
		case 10:
			return CLIENT_TYPE_SMS;
		case 11:
			return CLIENT_TYPE_MOBILE_BANGBANG_IOS;
		case 12:
			return CLIENT_TYPE_XIAOMI;
		}
		return null;
	}

	public static Internal.EnumLiteMap<ImBase$EConstSourceTypes> internalGetValueMap() {
		return internalValueMap;
	}

	/**
	 * Delegates to valueOf(int), so numbers outside 1 to 12 map to null here as well.
	 */
	private static Internal.EnumLiteMap<ImBase$EConstSourceTypes> internalValueMap = 
			new Internal.EnumLiteMap<ImBase$EConstSourceTypes>() {
				public ImBase$EConstSourceTypes findValueByNumber(
						int number) {
					return ImBase$EConstSourceTypes.valueOf(number);
				}
			};

	/**
	 * Uses index: CLIENT_TYPE_XIAOMI reads descriptor value 11, while its number is 12.
	 */
	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		return getDescriptor().getValues().get(this.index);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public static final Descriptors.EnumDescriptor getDescriptor() {
		// Position 0 among the enum types of the ImBase file descriptor.
		return ImBase.getDescriptor().getEnumTypes()
				.get(0);
	}

	public static ImBase$EConstSourceTypes valueOf(
			Descriptors.EnumValueDescriptor desc) {
		// Rejects descriptors that belong to another enum type.
		if (desc.getType() != getDescriptor()) {
			throw new IllegalArgumentException(
					"EnumValueDescriptor is not for this type.");
		}
		return VALUES[desc.getIndex()];
	}

	private final int index;
	private final int value;
	/**
	 * Order must match the index arguments above, since valueOf(descriptor) reads VALUES[index].
	 */
	private static final ImBase$EConstSourceTypes[] VALUES = {
			CLIENT_TYPE_UNLOGIN, CLIENT_TYPE_AIR, CLIENT_TYPE_WEB,
			CLIENT_TYPE_SCF, CLIENT_TYPE_WEB_TINY, CLIENT_TYPE_MOBILE_WEB,
			CLIENT_TYPE_MOBILE, CLIENT_TYPE_MOBILE_IOS,
			CLIENT_TYPE_MOBILE_M, CLIENT_TYPE_SMS,
			CLIENT_TYPE_MOBILE_BANGBANG_IOS, CLIENT_TYPE_XIAOMI };
	/**
	 * Int copies of the wire numbers, each equal to getNumber of the matching constant.
	 */
	public static final int CLIENT_TYPE_UNLOGIN_VALUE = 1;
	public static final int CLIENT_TYPE_AIR_VALUE = 2;
	public static final int CLIENT_TYPE_WEB_VALUE = 3;
	public static final int CLIENT_TYPE_SCF_VALUE = 4;
	public static final int CLIENT_TYPE_WEB_TINY_VALUE = 5;
	public static final int CLIENT_TYPE_MOBILE_WEB_VALUE = 6;
	public static int CLIENT_TYPE_MOBILE_VALUE = 7;
	public static final int CLIENT_TYPE_MOBILE_IOS_VALUE = 8;
	public static final int CLIENT_TYPE_MOBILE_M_VALUE = 9;
	public static final int CLIENT_TYPE_SMS_VALUE = 10;
	public static final int CLIENT_TYPE_MOBILE_BANGBANG_IOS_VALUE = 11;
	public static final int CLIENT_TYPE_XIAOMI_VALUE = 12;

	private ImBase$EConstSourceTypes(int index, int value) {
		this.index = index;
		this.value = value;
	}
}
