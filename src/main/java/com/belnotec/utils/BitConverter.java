/*
 * Packs ints and shorts into byte arrays and reads them back, joins arrays, gzips and un-gzips
 * byte data, AES-encrypts with a key derived from a string, and splits or builds numeric command
 * codes. The byte helpers use two orders. getBytes, getShort, getUshort, getInt and getUnInt are
 * little-endian (lowest byte first), while appendIntToBytes and byte2int are big-endian, so a
 * value must be read with the partner of the method that wrote it. The array versions of compress
 * and decompress wrap the stream versions in memory streams, and Encrypt and Decrypt share the key
 * derivation in shortmd5. All members are static and keep no state.
 */
package com.belnotec.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本类的主要功能：字节与基本类型的转换存取
 */
public class BitConverter {

    /**
     * Chunk size, in bytes, for each read in the gzip copy loops.
     */
    private static final int BUFFER = 1024;

    /**
     * Little-endian: the value 0x01020304 gives {0x04, 0x03, 0x02, 0x01}, which getInt reads back
     * as the same value.
     */
    public static byte[] getBytes(int value) {
        byte[] values = new byte[4];
        values[3] = (byte) ((value >> 24) & 0XFF);
        values[2] = (byte) ((value >> 16) & 0XFF);
        values[1] = (byte) ((value >> 8) & 0XFF);
        values[0] = (byte) (value & 0XFF);

        return values;
    }


    /**
     * Writes each int big-endian (high byte first) from position onward and returns the index just
     * past the last byte written, so calls can be chained; e.g. position 0 with two ints returns
     * 8. The array needs room for 4 bytes per value, otherwise an ArrayIndexOutOfBoundsException
     * is thrown after the earlier values are already written.
     */
    public static int appendIntToBytes(byte[] values, int position, int... value) {
        for (int tmp : value) {
            values[position + 0] = (byte) ((tmp >> 24) & 0XFF);
            values[position + 1] = (byte) ((tmp >> 16) & 0XFF);
            values[position + 2] = (byte) ((tmp >> 8) & 0XFF);
            values[position + 3] = (byte) (tmp & 0XFF);
            position = position + 4;
        }

        return position;
    }

    /**
     * Copies the bytes one by one and returns the next free index, the same way appendIntToBytes
     * does.
     */
    public static int appendByteToBytes(byte[] values, int position, byte... value) {
        for (byte tmp : value) {
            values[position] = tmp;
            ++position;
        }
        return position;
    }

    /**
     * Returns a new array holding value1 followed by value2, and leaves both inputs unchanged; a
     * null input throws NullPointerException.
     */
    public static byte[] wapperBytes(byte[] value1, byte[] value2) {
        byte[] values = new byte[value1.length + value2.length];
        int i;
        for (i = 0; i < value1.length; i++)
            values[i] = value1[i];

        for (i = 0; i < value2.length; i++)
            values[value1.length + i] = value2[i];

        return values;
    }

    /**
     * Little-endian, with the low byte at index 0, matching getShort and getUshort.
     */
    public static byte[] getBytes(short value) {
        byte[] values = new byte[2];
        values[1] = (byte) ((value >> 8) & 0XFF);
        values[0] = (byte) (value & 0XFF);

        return values;
    }

    /**
     * Reads two little-endian bytes at pos as a signed short. The sum of the sign test and the low
     * seven bits equals the byte's unsigned value (0 to 255). For example, bytes {0x34, 0x92} give
     * 0x9234, which is negative because the compound |= narrows the int result back to short.
     */
    static short getShort(byte[] b, int pos) {
        short n = 0;
        // 和短整形类似，依次移位相加
        for (int i = 0; i < 2; i++)
            n |= (((short) ((b[ pos + i] < 0 ? (short) 0x80 : (short) 0x00) + (b[ pos + i] & 0x7F)) << (8 * i)));
        return n;
    }

    /**
     * Same little-endian read as getShort but kept in an int, so the result ranges from 0 to
     * 65535; bytes {0xFF, 0xFF} give 65535 instead of -1.
     */
    static int getUshort(byte[] b, int pos) {
        int value = 0;
        for (int i = 0; i < 2; i++)
            value |= ((b[pos + i] < 0 ? 0x80 : 0x00) + (b[pos + i] & 0x7F)) << (8 * i);
        return value;
    }

    /**
     * 无符号的int 范围在 0 + 4294967295(= 2的32次方 -1)，转换的话使用 long
     *
     * @param b
     *            待转换的字节数组
     * @param pos
     *            起始位置
     * @return long
     */
    public static long getUnInt(byte[] b, int pos) {
        // The cast to long before the shift keeps the top byte away from the sign bit, so {0xFF,
        // 0xFF, 0xFF, 0xFF} gives 4294967295 rather than -1.
        long n = 0;
        for (int i = 0; i < 4; i++)
            n |= ((long) (b[ pos + i] < 0 ? 0x80 : 0x00) + (b[ pos + i] & 0x7F)) << (8 * i);
        return n;
    }

    /**
     * <p>
     * byte数组转成int
     * <p>
     * 适用于无符号的转换，范围是int(-2147483648到2147483647)的正数部分
     *  @param b
     *            字节数组
     * @param pos
     *            起始位置
     * @return int
     */
    public static int getInt(byte[] b, int pos) {
        // 逆过程
        int n = 0;
        // Little-endian assembly into an int. A top byte of 0x80 or more makes the result
        // negative, so only values up to 2147483647 come back unchanged.
        for (int i = 0; i < 4; i++)
            n |= ((b[ pos + i] < 0 ? 0x80 : 0x00) + (b[ pos + i] & 0x7F)) << (8 * i);
        return n;
    }

    /**
     * byte转成int
     *
     */
    public static int byte2int(byte[] ab, int offset) {
        // Big-endian, with ab[offset] as the high byte, matching appendIntToBytes. Shifting left
        // by 24 and then unsigned right by 8 puts byte offset+1 into bits 16 to 23 without sign
        // extension, and the masks do the same for the lower bytes; {0x01, 0x02, 0x03, 0x04} gives
        // 0x01020304.
        return ab[offset + 3] & 0xff | ab[offset + 2] << 8 & 0xff00 | ab[offset + 1] << 24 >>> 8 | ab[offset] << 24;
    }

    /**
     * 解压缩
     *
     * @param data
     * @return byte[]
     * @throws Exception
     */
    public static byte[] decompress(byte[] data) throws Exception {
        // Input that is not in gzip format makes the stream version throw before anything is
        // returned.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // 解压缩
        decompress(bais, baos);
        data = baos.toByteArray();

        baos.flush();
        baos.close();

        bais.close();

        return data;
    }

    /**
     * 解压缩
     *
     * @param is
     * @param os
     * @throws Exception
     */
    public static void decompress(InputStream is, OutputStream os) throws Exception {

        // Reads the gzip header when it is constructed, then copies decompressed bytes to os in
        // chunks of up to BUFFER until end of stream. Closing gis also closes is, while os is left
        // open.
        GZIPInputStream gis = new GZIPInputStream(is);

        int count;
        byte data[] = new byte[BUFFER];
        while ((count = gis.read(data, 0, BUFFER)) != -1) {
            os.write(data, 0, count);
        }

        gis.close();
    }

    /**
     * 压缩
     *
     * @param data
     * @return byte[]
     * @throws Exception
     */
    public static byte[] compress(byte[] data) throws Exception {
        // The result holds complete gzip data, header and trailer included, because the stream
        // version finishes the gzip stream before it returns.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // 压缩
        compress(bais, baos);

        data = baos.toByteArray();

        baos.flush();
        baos.close();

        bais.close();

        return data;
    }

    /**
     * 压缩
     *
     * @param is
     * @param os
     * @throws Exception
     */
    public static void compress(InputStream is, OutputStream os) throws Exception {

        // Copies is into os through the gzip stream in chunks of up to BUFFER bytes; is is not
        // closed here.
        GZIPOutputStream gos = new GZIPOutputStream(os);

        int count;
        byte data[] = new byte[BUFFER];
        while ((count = is.read(data, 0, BUFFER)) != -1) {
            gos.write(data, 0, count);
        }

        // finish writes the last compressed block and the gzip trailer, and the close below also
        // closes os.
        gos.finish();

        gos.flush();
        gos.close();
    }

    /**
     * 解密
     *
     * @param data
     * @param privateKey
     * @return byte[]
     * @throws Exception
     */
    public static byte[] Decrypt(byte[] data, String privateKey) throws Exception {
        // A null key yields null rather than an exception. The key string must match the one given
        // to Encrypt.
        if (privateKey == null) {
            return null;
        }

        // The 16-byte MD5 digest of the key string becomes a 128-bit AES key.
        byte[] md5 = shortmd5(privateKey);
        SecretKeySpec k = new SecretKeySpec(md5, "AES");

        // Only the algorithm name is given, so mode and padding are the provider's defaults, and
        // both sides must resolve them the same way.
        Cipher cp = Cipher.getInstance("AES");
        cp.init(Cipher.DECRYPT_MODE, k);
        byte[] ret = cp.doFinal(data);
        return ret;
    }

    /**
     * 加密
     *
     * @param data
     * @param privateKey
     * @return byte[]
     * @throws Exception
     */
    public static byte[] Encrypt(byte[] data, String privateKey) throws Exception {
        // Uses the same key derivation as Decrypt, so Decrypt(Encrypt(d, k), k) returns d; a null
        // key returns null.
        if (privateKey == null) {
            return null;
        }

        byte[] md5 = shortmd5(privateKey);
        SecretKeySpec k = new SecretKeySpec(md5, "AES");

        Cipher cp = Cipher.getInstance("AES");
        cp.init(Cipher.ENCRYPT_MODE, k);
        byte[] ret = cp.doFinal(data);
        return ret;
    }

    /**
     * 取密钥字符串的MD5摘要，用作AES密钥
     *
     * @param key
     * @return byte[]
     * @throws Exception
     */
    private static byte[] shortmd5(String key) throws Exception {

        MessageDigest dgt = MessageDigest.getInstance("MD5");

        // The key is hashed as UTF-8 bytes, so a given string yields the same key whatever the
        // platform charset.
        dgt.update(key.getBytes("UTF-8"));

        return dgt.digest();
    }

    /**
     * 获取cmd的逻辑位
     *
     * @param cmd
     * @return int
     */
    public static int getLogicId(int cmd) {
        // cmd is read as logic*10000 + version*100 + action, so 20305 gives logic 2. Values of
        // 10000 or below give 0 for every part.
        int logicId = 0;
        if (cmd > 10000) {
            logicId = cmd / 10000;
        }
        return logicId;
    }

    /**
     * 获取cmd的版本号位
     *
     * @param cmd
     * @return int
     */
    public static int getVersionId(int cmd) {
        int versonId = 0;
        if (cmd > 10000) {
            int logicId = getLogicId(cmd);
            // Drops the action digits, then subtracts the logic part: 20305/100 = 203, and 203 -
            // 2*100 gives version 3.
            versonId = cmd / 100 - logicId * 100;
        }
        return versonId;
    }

    /**
     * 获取cmd的操作位
     *
     * @param cmd
     * @return int
     */
    public static int getActionId(int cmd) {
        int actionId = 0;
        if (cmd > 10000) {
            int logicId = getLogicId(cmd);
            int versionId = getVersionId(cmd);
            // Takes what remains after removing the logic and version parts: 20305 - 20000 - 300 =
            // 5.
            actionId = cmd - logicId * 10000 - versionId * 100;
        }
        return actionId;
    }

    /**
     * 工具方法，拼合出来 cmd
     *
     * @param logic   逻辑ID
     * @param version 版本号
     * @param action  操作ID
     * @return cmd，任一参数不大于0时为0
     */
    public static int getCmd(int logic, int version, int action) {
        int cmd = 0;
        // Acts as the inverse of the three getters only when version and action are each below
        // 100. For example, getCmd(1, 1, 150) gives 10250, which decodes as version 2 and action
        // 50.
        if (logic > 0 && version > 0 && action > 0) {
            cmd = logic * 10000 + version * 100 + action;
        }
        return cmd;
    }
}
