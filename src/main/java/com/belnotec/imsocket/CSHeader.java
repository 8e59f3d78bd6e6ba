/*
 * A fixed 48-byte message header: four ints, four single-byte flags sharing one 4-byte slot, then
 * seven ints. getBytes writes the fields in that order through BitConverter and wapper reads them
 * back at the same offsets, so both must change together if a field is added or moved. Both
 * constructors set every method flag to its NONE value and the connect status to OK; the
 * two-argument form also sets all three lengths to the given body length. The nested classes hold
 * the byte and int codes stored in the flag and cmd fields.
 */
package com.belnotec.imsocket;

import com.belnotec.utils.BitConverter;

import java.io.Serializable;

/***
 * 消息包头，长度为48(bytes)
 */
public class CSHeader implements Serializable {
	
	private static final long serialVersionUID = 8930511447685778601L;
	
	public final static int CS_HEADER_VERSION = 2;
	public final static int CS_HEADER_MAGIC = 0x20110708;
	
	/**
	 * Twelve 4-byte slots: 4 ints, one slot of four bytes, 7 ints.
	 */
	public final static int IMHEADER_LENGTH = 4 * 12;
	
	/**
	 * Outgoing defaults; wapper overwrites every field with what was received.
	 */
	public int version = CS_HEADER_VERSION;
	public int magic_num = CS_HEADER_MAGIC;
	public int cmd = -1;
	public int sub_cmd = 0;

	/**
	 * 4bytes里包含了4个 byte字段信息
	 */
	public byte connectStatus;
	public byte unsymMethod;
	public byte symMethod;
	public byte compactMethod;

	/**
	 * -1 marks an unset length; IMSocket.send replaces org_len with the real body size before
	 * writing.
	 */
	public int org_len = -1;
	public int zip_len = -1;
	public int enc_len = -1;

	/**
	 * Written as-is by getBytes and replaced by whatever wapper reads.
	 */
	public int reserved1 = 2;
	public int reserved2 = 0;
	public int reserved3 = 1;
	public int reserved4 = 4;

	/**
	 * The receive thread uses this form as an empty target for wapper.
	 */
	public CSHeader() {
		super();
		connectStatus = ConnectStatus.CONNECT_STATUS_OK;
		unsymMethod = UnsymMethod.UNSYM_METHOD_NONE;
		symMethod = SymMethod.SYM_METHOD_NONE;
		compactMethod = CompactMethod.COMPACT_METHOD_NONE;
	}

	public CSHeader(int cmd, int length) {
		connectStatus = ConnectStatus.CONNECT_STATUS_OK;
		unsymMethod = UnsymMethod.UNSYM_METHOD_NONE;
		symMethod = SymMethod.SYM_METHOD_NONE;
		compactMethod = CompactMethod.COMPACT_METHOD_NONE;

		this.cmd = cmd;

		this.org_len = length;
		this.zip_len = length;
		this.enc_len = length;
	}

	@Override
	public String toString() {
		return "IMHeader [version=" + version + ", magic_num=" + magic_num
				+ ", cmd=" + cmd + ", sub_cmd=" + sub_cmd + ", connectStatus="
				+ connectStatus + ", unsymMethod=" + unsymMethod
				+ ", symMethod=" + symMethod + ", compactMethod="
				+ compactMethod + ", org_len=" + org_len + ", zip_len="
				+ zip_len + ", enc_len=" + enc_len + ", reserved1=" + reserved1
				+ ", reserved2=" + reserved2 + ", reserved3=" + reserved3
				+ ", reserved4=" + reserved4 + "]";
	}

	/**
	 * 获取完整的二进制数据
	 */
	public byte[] getBytes() {
		// The three appends cover 16, 4 and 28 bytes, filling all 48.
		byte[] result = new byte[IMHEADER_LENGTH];
		int index = 0;
		index = BitConverter.appendIntToBytes(result, index, version,
				magic_num, cmd, sub_cmd);
		index = BitConverter.appendByteToBytes(result, index, connectStatus,
				unsymMethod, symMethod, compactMethod);
		index = BitConverter.appendIntToBytes(result, index, org_len, zip_len,
				enc_len, reserved1, reserved2, reserved3, reserved4);

		return result;
	}

	/**
	 * 解包
	 * 
	 * @return 0 成功 其他失败
	 */
	public int wapper(byte[] data) {
		int result = 0;

		// A null or short buffer returns -1 and leaves every field unchanged; a longer buffer is
		// accepted and only its first 48 bytes are read.
		if (data == null || data.length < IMHEADER_LENGTH) {
			return -1;
		}

		int index = 0;

		version = BitConverter.byte2int(data, index);
		index += 4;

		magic_num = BitConverter.byte2int(data, index);
		index += 4;

		cmd = BitConverter.byte2int(data, index);
		index += 4;

		sub_cmd = BitConverter.byte2int(data, index);
		index += 4;

		// Offsets 16 to 19 hold the four flags, one byte each.
		connectStatus = data[index];
		index += 1;

		unsymMethod = data[index];
		index += 1;

		symMethod = data[index];
		index += 1;

		compactMethod = data[index];
		index += 1;

		org_len = BitConverter.byte2int(data, index);
		index += 4;

		zip_len = BitConverter.byte2int(data, index);
		index += 4;

		enc_len = BitConverter.byte2int(data, index);
		index += 4;

		reserved1 = BitConverter.byte2int(data, index);
		index += 4;

		reserved2 = BitConverter.byte2int(data, index);
		index += 4;

		reserved3 = BitConverter.byte2int(data, index);
		index += 4;

		reserved4 = BitConverter.byte2int(data, index);
		index += 4;

		// Always 0 once the length check passes; magic_num is not validated here, so callers
		// compare it themselves.
		return result;
	}

	/**
	 * 压缩方式
	 */
	public class CompactMethod {
		public final static byte COMPACT_METHOD_NONE = 1; // 压缩方式：无
		public final static byte COMPACT_METHOD_ZIP = 2; // 压缩方式：zip算法
	}

	/**
	 * 对称加密算法
	 */
	public class SymMethod {
		public final static byte SYM_METHOD_NONE = 1; // 对称加密算法：无
		public final static byte SYM_METHOD_AES = 2; // 对称加密算法：AES
	}

	/**
	 * 非对称解密方法
	 */
	public class UnsymMethod {
		public final static byte UNSYM_METHOD_NONE = 1; // 非对称解密方法：无
		public final static byte UNSYM_METHOD_RSA = 2; // 非对称解密方法：RSA
	}

	/**
	 * 当前连接状态
	 */
	public class ConnectStatus {
		public final static byte CONNECT_STATUS_STEP_1 = 1;
		public final static byte CONNECT_STATUS_STEP_2 = 2;
		public final static byte CONNECT_STATUS_STEP_3 = 3;
		public final static byte CONNECT_STATUS_STEP_4 = 4;
		public final static byte CONNECT_STATUS_OK = 5; // 正常通信连接
	}

	/**
	 * 命令类型
	 */
	public class HeaderCmd {
		public final static int HEADER_CMD_HANDSHAKE = 0x1; // 握手
		public final static int HEADER_CMD_COMMON = 0x2; // 通用业务
		public final static int HEADER_CMD_KEEPALIVE = 0x3; // 心跳
		public final static int HEADER_CMD_LOGIN = 0x4; // 登录
		public final static int HEADER_CMD_LOGOUT = 0x5; // 注销
		public final static int HEADER_CMD_KICKOUT = 0x6; // 踢人
		public final static int HEADER_CMD_ANONYM_LOGIN = 0x7; // 匿名登录
		public final static int HEADER_CMD_QUICK_CONNECT = 0x8; // 快速连接
		public final static int HEADER_CMD_SET_BACKGROUND = 0x9; // 前后台切换设置
		public final static int HEADER_CMD_ECHO_TEST = 0xa; // 回显测试
	}

}
