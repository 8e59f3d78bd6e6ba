/*
 * Writes ints in big-endian order and raw bytes into a caller's array, and reads a big-endian int
 * back. Each write returns the next free index, so calls can be chained.
 */
package com.belnotec.util;

/**
 * 字节操作类
 */
public class ByteUtils {
	/**
	 * 写入一个或多个整形，返回源字节数组的下一次起始位置
	 * 
	 * @param result
	 *            源字节byte数组
	 * @param position
	 *            起始位置
	 * @param ints
	 *            一个或多个整形
	 * @return 偏移量
	 */
	public static int writeInts(byte[] result, int position, int... ints) {
		int i = position;
		for (int input : ints) {
			// Example: 0x01020304 written at position 0 stores 01 02 03 04 and returns 4; an index
			// past the array end throws.
			result[i++] = (byte) ((input >> 24) & 0xFF);
			result[i++] = (byte) ((input >> 16) & 0xFF);
			result[i++] = (byte) ((input >> 8) & 0xFF);
			result[i++] = (byte) (input & 0xFF);
		}

		return i;
	}

	/**
	 * 写入byte[]，返回源字节数组的下一次起始位置
	 */
	public static int writeBytes(byte[] result, int position, byte... input) {
		int i = position;

		for (byte inputItem : input) {
			result[i++] = inputItem;
		}
		return i;
	}

	/**
	 * 从index处读取一个大端序int
	 */
	public static int readInt(byte[] srcData, int index) {
		// Example: bytes 12 34 56 78 starting at index give 0x12345678; the masks and the unsigned
		// shift keep sign-extended bits of the middle bytes out of the higher positions.
		return ((srcData[index + 3] & 0xFF) | ((srcData[index + 2]) << 8 & 0xFF00)
				| ((srcData[index + 1]) << 24 >>> 8) | (srcData[index] << 24));
	}
}
