/*
 * MD5 helpers for strings and files that produce lowercase hex. md5WithCharset and md5OfString
 * digest a string's bytes, bytesToHex and byteToHexString render a digest through the hexDigits
 * table, and md5OfFile streams a file through the digest. On failure md5WithCharset returns its
 * input unchanged, while md5OfFile and md5OfString return null.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.video.init.ShortVideoConfig;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import okio.BufferedSource;
import okio.ByteString;

public class Md5Utils {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 用来将字节转换成 16 进制表示的字符
    public static final String[] hexDigits = {"0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String md5WithCharset(String origin, String charsetName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{origin, charsetName}, null, changeQuickRedirect, true, 28543, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String resultString = origin;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // An empty charset name uses the platform default charset; an unknown name throws,
            // lands in the empty catch and leaves the original string as the result, unhashed.
            if ("".equals(charsetName)) {
                resultString = bytesToHex(md.digest(origin.getBytes()));
            } else {
                resultString = bytesToHex(md.digest(origin.getBytes(charsetName)));
            }
        } catch (Exception e) {
        }
        return resultString;
    }

    public static String bytesToHex(byte[] bytes) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes}, null, changeQuickRedirect, true, 28541, new Class[]{byte[].class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder ret = new StringBuilder();
        for (byte aByte : bytes) {
            ret.append(byteToHexString(aByte));
        }
        return ret.toString();
    }


    private static String byteToHexString(byte b) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(b)}, null, changeQuickRedirect, true, 28542, new Class[]{Byte.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Java bytes are signed, so negatives are shifted into 0..255 before splitting into two
        // nibbles: -1 becomes 255, giving d1 15 and d2 15, "ff"; 10 gives "0a".
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    /**
     * 计算文件的MD5
     */

    @Nullable
    public static String md5OfFile(File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28544, new Class[]{File.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        BufferedSource source = null;
        String digest = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            // Reading 16 KiB at a time until read returns -1 keeps memory use flat for large
            // files.
            byte[] buf = new byte[16 * 1024];
            source = new o.q_2(ShortVideoConfig.fileSource(file));
            int len = 0;
            while ((len = source.read(buf)) != -1) {
                digester.update(buf, 0, len);
            }
            source.close();
            // 已关闭，finally 中无需再关闭
            source = null;
            digest = ByteString.of(digester.digest()).hex();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil2.closeQuietly(source);
        }
        return digest;
    }

    /**
     * 计算字符串的MD5
     */
    @Nullable
    public static String md5OfString(@Nullable String s) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 28545, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        // Null and empty input return null here, unlike md5WithCharset.
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        byte[] data = s.getBytes();

        PatchProxyResult dataProxy = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 28546, new Class[]{byte[].class}, String.class);
        if (dataProxy.isSupported) {
            return (String) dataProxy.result;
        }

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(data);
            // Signum 1 makes BigInteger read the digest as unsigned, and %032x pads with leading
            // zeros, so a digest starting with byte 0x00 still gives 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
