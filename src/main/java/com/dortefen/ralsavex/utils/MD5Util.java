/*
 * Computes MD5 digests as lowercase hex strings. MD5Encode and getMd5ByString share
 * byteArrayToHexString and its per-byte lookup in hexDigits. getMd5ByFile streams a file through
 * okio and hexes the digest with ByteString. Failures yield null.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import java.io.File;
import java.security.MessageDigest;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * MD5加密、对比工具类
 */
public class MD5Util {

    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * MD5加密
     *
     * @param origin  需要加密的字符串
     * @param charsetname 加密编码
     * @return
     */
    public static String MD5Encode(String origin, String charsetname) {
        String resultString = null;
        try {
            // A null origin throws NullPointerException here, which the catch turns into a null
            // result.
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name hashes the default-charset bytes; an unsupported name
            // throws and yields null.
            if (charsetname == null || "".equals(charsetname))
                resultString = byteArrayToHexString(md.digest(resultString.getBytes()));
            else
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes(charsetname)));
        } catch (Exception exception) {
            resultString = null;
        }
        return resultString;
    }

    private static String byteArrayToHexString(byte[] b) {
        StringBuilder resultSb = new StringBuilder();
        for (byte aB : b) {
            resultSb.append(byteToHexString(aB));
        }
        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        // A byte is signed, so negatives are shifted into 0–255 before splitting into two nibbles.
        // For example, -1 becomes 255, giving 15 and 15, so "ff"; 26 gives 1 and 10, so "1a".
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    /**
     * 获取文件的MD5值
     *
     * @param file 文件
     * @return 文件的MD5值
     */
    public static String getMd5ByFile(File file) {
        String value = null;
        BufferedSource in = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            // The file is hashed in 16 KiB reads, so the whole file never has to fit in memory.
            byte[] bytes = new byte[8192 * 2];// 16k
            int byteCount;
            in = Okio.buffer(Okio.source(file));
            while ((byteCount = in.read(bytes)) != -1) {
                digester.update(bytes, 0, byteCount);
            }
            in.close();
            value = ByteString.of(digester.digest()).hex();
        } catch (Exception e) {
            // Any read or digest error leaves value null; closeQuietly in finally closes the
            // source on every path.
            e.printStackTrace();
        } finally {
            FileUtil.closeQuietly(in);
        }
        return value;
    }

    /**
     * 获取文本的MD5值
     *
     * @param str 文本
     * @return 字符串MD5值
     */
    public static String getMd5ByString(String str) {
        // Null or empty input returns null rather than the digest of empty text; the bytes use the
        // platform default charset.
        if (!TextUtils.isEmpty(str)) {
            try {
                // Create MD5 Hash
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(str.getBytes());
                byte messageDigest[] = digest.digest();

                // Create Hex String
                return byteArrayToHexString(messageDigest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
