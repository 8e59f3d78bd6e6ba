/*
 * Maps response codes between enum constants and the six-digit numbers on the wire: 200000 for
 * success, 4000xx for the client group and 5xxxxx for the server group. Each constant keeps an
 * index, its position in VALUES and in the descriptor's value list, and a value, the wire number
 * returned by getNumber. valueOf(int) and the EnumLiteMap go from number to constant,
 * valueOf(descriptor) goes through the index, and getValueDescriptor goes from constant to
 * descriptor.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ImBase$EConstPBRespCodes implements ProtocolMessageEnum {
	/**
	 * Each pair is index then wire number. Server codes hold indices 1 to 12 and client codes 13
	 * to 20, so index order differs from numeric order; for example PB_RESP_CLIENT_ERROR is index
	 * 13, number 400000.
	 */
	PB_RESP_SUCCESS(0, 200000), PB_RESP_SERVER_ERROR(1, 500000), PB_RESP_SERVER_DAS_ERRROR(
			2, 500100), PB_RESP_SERVER_DAS_TIMEOUT(3, 500101), PB_RESP_SERVER_DAS_CREATE_ANONYMSESSION(
			4, 500102), PB_RESP_SERVER_DAS_CHECK_ANONYMSESSION(5, 500103), PB_RESP_SERVER_UMC_ERROR(
			6, 500200), PB_RESP_SERVER_UMC_TIMEOUT(7, 500201), PB_RESP_SERVER_ANTISPAM_ERROR(
			8, 500300), PB_RESP_SERVER_ANTISPAM_TIMEOUT(9, 500301), PB_RESP_SERVER_ROUTER_ERROR(
			10, 500400), PB_RESP_SERVER_ROUTER_TIMEOUT(11, 500401), PB_RESP_SERVER_CPC_ERROR(
			12, 500500), PB_RESP_CLIENT_ERROR(13, 400000), PB_RESP_CLIENT_OP_NOT_PERMIT(
			14, 400001), PB_RESP_CLIENT_LACK_PARAM(15, 400002), PB_RESP_CLIENT_NEED_VCODE(
			16, 400003), PB_RESP_CLIENT_VCODE_WRONG(17, 400004), PB_RESP_CLIENT_REQ_FORBID(
			18, 400005), PB_RESP_CLIENT_BLOCKED(19, 400006), PB_RESP_SMS_CODE(
			20, 400007);

	@Override
	public final int getNumber() {
		return this.value;
	}

	/**
	 * Returns null for any number not listed, such as 0 or 400008, so callers must check the
	 * result; the cases run in numeric order, not in VALUES order.
	 */
	public static ImBase$EConstPBRespCodes valueOf(int value) {
		switch (value) {
		case 200000:
			return PB_RESP_SUCCESS;
		case 400000:
			return PB_RESP_CLIENT_ERROR;
		case 400001:
			return PB_RESP_CLIENT_OP_NOT_PERMIT;
		case 400002:
			return PB_RESP_CLIENT_LACK_PARAM;
		case 400003:
			return PB_RESP_CLIENT_NEED_VCODE;
		case 400004:
			return PB_RESP_CLIENT_VCODE_WRONG;
		case 400005:
			return PB_RESP_CLIENT_REQ_FORBID;
		case 400006:
			return PB_RESP_CLIENT_BLOCKED;
		case 400007:
			return PB_RESP_SMS_CODE;
		case 500000:
			return PB_RESP_SERVER_ERROR;
		case 500100:
			return PB_RESP_SERVER_DAS_ERRROR;
		case 500101:
			return PB_RESP_SERVER_DAS_TIMEOUT;
		case 500102:
			return PB_RESP_SERVER_DAS_CREATE_ANONYMSESSION;
		case 500103:
			return PB_RESP_SERVER_DAS_CHECK_ANONYMSESSION;
		case 500200:
			return PB_RESP_SERVER_UMC_ERROR;
		case 500201:
			return PB_RESP_SERVER_UMC_TIMEOUT;
		case 500300:
			return PB_RESP_SERVER_ANTISPAM_ERROR;
		case 500301:
			return PB_RESP_SERVER_ANTISPAM_TIMEOUT;
		case 500400:
			return PB_RESP_SERVER_ROUTER_ERROR;
		case 500401:
			return PB_RESP_SERVER_ROUTER_TIMEOUT;
		case 500500:
			return PB_RESP_SERVER_CPC_ERROR;
		}
		return null;
	}

	public static Internal.EnumLiteMap<ImBase$EConstPBRespCodes> internalGetValueMap() {
		return internalValueMap;
	}

	/**
	 * Calls valueOf(int), so an unknown number also resolves to null through this map.
	 */
	private static Internal.EnumLiteMap<ImBase$EConstPBRespCodes> internalValueMap = 
			new Internal.EnumLiteMap<ImBase$EConstPBRespCodes>() {
				public ImBase$EConstPBRespCodes findValueByNumber(
						int number) {
					return ImBase$EConstPBRespCodes.valueOf(number);
				}
			};

	/**
	 * Looks up by index, not value: PB_RESP_SMS_CODE reads entry 20 of the descriptor's values,
	 * not 400007.
	 */
	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		return getDescriptor().getValues().get(this.index);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	/**
	 * Position 2 among the enum types of the ImBase file descriptor, after EConstSourceTypes at 0
	 * and EConstPackTypes at 1.
	 */
	public static final Descriptors.EnumDescriptor getDescriptor() {
		return ImBase.getDescriptor().getEnumTypes()
				.get(2);
	}

	public static ImBase$EConstPBRespCodes valueOf(
			Descriptors.EnumValueDescriptor desc) {
		// Compared by identity, so a descriptor from another enum type is rejected even if its
		// index would fit.
		if (desc.getType() != getDescriptor()) {
			throw new IllegalArgumentException(
					"EnumValueDescriptor is not for this type.");
		}
		return VALUES[desc.getIndex()];
	}

	private final int index;
	private final int value;
	/**
	 * Must list the constants in index order, since valueOf(descriptor) returns VALUES[index].
	 */
	private static final ImBase$EConstPBRespCodes[] VALUES = {
			PB_RESP_SUCCESS, PB_RESP_SERVER_ERROR,
			PB_RESP_SERVER_DAS_ERRROR, PB_RESP_SERVER_DAS_TIMEOUT,
			PB_RESP_SERVER_DAS_CREATE_ANONYMSESSION,
			PB_RESP_SERVER_DAS_CHECK_ANONYMSESSION,
			PB_RESP_SERVER_UMC_ERROR, PB_RESP_SERVER_UMC_TIMEOUT,
			PB_RESP_SERVER_ANTISPAM_ERROR,
			PB_RESP_SERVER_ANTISPAM_TIMEOUT,
			PB_RESP_SERVER_ROUTER_ERROR,
			PB_RESP_SERVER_ROUTER_TIMEOUT, PB_RESP_SERVER_CPC_ERROR,
			PB_RESP_CLIENT_ERROR, PB_RESP_CLIENT_OP_NOT_PERMIT,
			PB_RESP_CLIENT_LACK_PARAM, PB_RESP_CLIENT_NEED_VCODE,
			PB_RESP_CLIENT_VCODE_WRONG, PB_RESP_CLIENT_REQ_FORBID,
			PB_RESP_CLIENT_BLOCKED, PB_RESP_SMS_CODE };

	/**
	 * Plain int copies of each wire number, usable as switch labels and in constant expressions.
	 */
	public static final int PB_RESP_SUCCESS_VALUE = 200000;
	public static final int PB_RESP_SERVER_ERROR_VALUE = 500000;
	public static final int PB_RESP_SERVER_DAS_ERRROR_VALUE = 500100;
	public static final int PB_RESP_SERVER_DAS_TIMEOUT_VALUE = 500101;
	public static final int PB_RESP_SERVER_DAS_CREATE_ANONYMSESSION_VALUE = 500102;

	public static final int PB_RESP_SERVER_DAS_CHECK_ANONYMSESSION_VALUE = 500103;
	public static final int PB_RESP_SERVER_UMC_ERROR_VALUE = 500200;
	public static final int PB_RESP_SERVER_UMC_TIMEOUT_VALUE = 500201;
	public static final int PB_RESP_SERVER_ANTISPAM_ERROR_VALUE = 500300;
	public static final int PB_RESP_SERVER_ANTISPAM_TIMEOUT_VALUE = 500301;
	public static final int PB_RESP_SERVER_ROUTER_ERROR_VALUE = 500400;
	public static final int PB_RESP_SERVER_ROUTER_TIMEOUT_VALUE = 500401;
	public static final int PB_RESP_SERVER_CPC_ERROR_VALUE = 500500;
	public static final int PB_RESP_CLIENT_ERROR_VALUE = 400000;
	public static final int PB_RESP_CLIENT_OP_NOT_PERMIT_VALUE = 400001;
	public static final int PB_RESP_CLIENT_LACK_PARAM_VALUE = 400002;
	public static final int PB_RESP_CLIENT_NEED_VCODE_VALUE = 400003;
	public static final int PB_RESP_CLIENT_VCODE_WRONG_VALUE = 400004;
	public static final int PB_RESP_CLIENT_REQ_FORBID_VALUE = 400005;
	public static final int PB_RESP_CLIENT_BLOCKED_VALUE = 400006;
	public static final int PB_RESP_SMS_CODE_VALUE = 400007;

	private ImBase$EConstPBRespCodes(int index, int value) {
		this.index = index;
		this.value = value;
	}
}
