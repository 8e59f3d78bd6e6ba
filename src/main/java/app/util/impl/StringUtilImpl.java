/*
 * Implements two StringUtil interfaces with helpers for null-tolerant string checks and case
 * changes, regex matching and replacement, HTML and span styling, charset and Base64 conversion,
 * hex and MD5 strings, password-based AES-GCM encryption, JSON through one shared Gson, colour
 * parsing and clipboard copy. Most public methods first pass their arguments, this object, the
 * static changeQuickRedirect and a per-method number to PatchProxy.proxy; when the returned result
 * reports isSupported, its value is returned and the method body is skipped. Several helpers reach
 * other utilities through UtilRegistry, such as the uri, app, collection and string utils. The
 * callback-based JSON methods wrap the Gson work in a FutureTask and hand it with the callback to
 * FutureRunner.runAndDeliver, while the Sync variants parse on the caller's thread and return the
 * value.
 */
package app.util.impl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.util.interf.StringUtil;

import app.log.ZLog;
import app.util.text.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字符串工具类
 */
@Deprecated
public final class StringUtilImpl implements StringUtil, com.ralsavex.module.coreutils.interf.StringUtil {

    /**
     * Static redirect handle that every PatchProxy.proxy call in this class receives; its value
     * decides nothing in the code shown here, it is only forwarded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One Gson instance shared by toJson, fromJson and both fromJsonSync overloads, including the
     * Callables that run inside FutureTasks.
     */
    public Gson gson = new Gson();

    @Override
    @NonNull
    public String toString(@Nullable String str) {
        // Null is mapped to an empty string, so callers can chain String calls on the result
        // without a null check.
        return str == null ? "" : str;
    }

    @Override
    public boolean isEqual(@Nullable String str1, @Nullable String str2) {
        // PatchProxy gate: if the proxy reports isSupported, its result replaces the comparison
        // below; otherwise control falls through to the plain logic.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str1,str2}, this, changeQuickRedirect, false, 93718, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Two nulls count as equal, exactly one null counts as unequal, and otherwise
        // String.equals decides; for example (null, null) gives true and ("a", null) gives false.
        return ((str1 == null && str2 == null) || (str1 != null && str1.equals(str2))) ? true : false;
    }

    @Override
    public boolean isNullOrEmpty(@Nullable String str, boolean trim) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str,(byte)(trim ? 1 : 0)}, this, changeQuickRedirect, false, 93717, new Class[]{String.class, boolean.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (str == null) return true;
        // With trim set, every ordinary space is removed, not just leading and trailing ones, so "
        // " becomes empty and yields true, while a string holding only a tab keeps length 1 and
        // yields false.
        str = trim ? str.replace(" ", "") : str;
        return str.length() == 0;
    }

    @Override
    @NonNull
    public String toLowerCase(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93719, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Null gives "" instead of throwing; toLowerCase without a Locale argument uses the
        // default locale.
        return str == null ? "" : str.toLowerCase();
    }

    @Override
    @NonNull
    public String toUpperCase(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93720, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return str == null ? "" : str.toUpperCase();
    }

    @Override
    @NonNull
    public String format(@Nullable String format, @NonNull Object... args) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{format,args}, this, changeQuickRedirect, false, 93722, new Class[]{String.class, Object[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (format == null) {
            return "";
        }
        // A null format returns "" above; otherwise String.format applies the default locale and
        // throws if the arguments do not fit the format.
        return String.format(format, args);
    }

    @Override
    public boolean checkEmoji(@Nullable String content) {
        return false;
    }

    @Override
    @NonNull
    public String replace(@NonNull String content, @NonNull String regex, @NonNull String replacement, int flags) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content,regex,replacement,flags}, this, changeQuickRedirect, false, 93721, new Class[]{String.class, String.class, String.class, Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A flags value of -1 means replace every match; any other value is treated as the maximum
        // number of matches to replace.
        if (flags == -1) return content.replaceAll(regex, replacement);
        Matcher matcher = Pattern.compile(regex).matcher(content);
        StringBuffer sb = new StringBuffer();
        // The loop stops at the first of two limits, flags replacements or no further match, so
        // replace("a-b-c", "-", "+", 1) rewrites only the first dash; flags 0 or a negative value
        // other than -1 replaces nothing.
        for (int i = 0; i < flags && matcher.find(); i++) matcher.appendReplacement(sb, replacement);
        // appendTail copies the text after the last replaced match, giving "a+b-c" in the example
        // above; as with replaceAll, '$' and '\\' in the replacement are treated as group
        // references and escapes.
        return matcher.appendTail(sb).toString();
    }

    @Override
    @Nullable
    public Spanned fromHtml(@Nullable String html) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{html}, this, changeQuickRedirect, false, 93752, new Class[]{String.class}, Spanned.class);
        if (proxyResult.isSupported) {
            return (Spanned) proxyResult.result;
        }
        // Null or empty input is still parsed as "" so a Spanned object comes back instead of
        // null.
        if (html != null && html.length() != 0) {
            return Html.fromHtml(html);
        } else {
            return Html.fromHtml("");
        }
    }

    @Override
    @Nullable
    public Spanned fromHtml(@Nullable String html, int flags, @Nullable Html.ImageGetter imageGetter, @Nullable Html.TagHandler tagHandler) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{html,flags,null,null}, this, changeQuickRedirect, false, 93753, new Class[]{String.class, Integer.TYPE, Html.ImageGetter.class, Html.TagHandler.class}, Spanned.class);
        if (proxyResult.isSupported) {
            return (Spanned) proxyResult.result;
        }
        if (html != null && html.length() != 0) {
            // The flag-taking Html.fromHtml overload exists only from API 24 (N); on older devices
            // the flags argument is ignored and the three-argument overload is used.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    Html.fromHtml(html, flags, imageGetter, tagHandler) :
                    Html.fromHtml(html, imageGetter, tagHandler);
        } else {
            return Html.fromHtml("");
        }
    }

    @Override
    public byte[] encryptAES(String content, String password) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content, password}, this, changeQuickRedirect, false, 93730, new Class[]{String.class, String.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        try {
            // The 28 random bytes serve twice: bytes 0-15 are the PBKDF2 salt and bytes 16-27 are
            // the GCM IV, and they stay at the front of the returned array so decryptAES can read
            // them back.
            byte[] result = new byte[28];// 随机盐(16字节)和IV(12字节)放在密文前面
            new SecureRandom().nextBytes(result);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");//获取一个密钥生成器
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 128-bit output turns the password and
            // the 16-byte salt into a 16-byte AES key.
            SecretKey secretKey = factory.generateSecret(new PBEKeySpec(password.toCharArray(), Arrays.copyOf(result, 16), 10000, 128));// 根据用户密码和盐，生成一个密钥
            byte[] enCodeFormat = secretKey.getEncoded();
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");// 转换为AES专用密钥
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");// 创建密码器
            byte[] byteContent = content.getBytes("utf-8");
            // The IV is read in place from result at offset 16, length 12, with a 128-bit
            // authentication tag, which GCM appends to the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, result, 16, 12));// 初始化为加密模式的密码器
            byte[] encrypted = cipher.doFinal(byteContent);// 加密
            // The array grows to 28 plus the ciphertext length, keeping salt and IV, and the
            // ciphertext with its tag is copied after them; a 5-byte UTF-8 text gives 28 + 5 + 16
            // = 49 bytes.
            result = Arrays.copyOf(result, 28 + encrypted.length);
            System.arraycopy(encrypted, 0, result, 28, encrypted.length);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] decryptAES(byte[] content, String password) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content, password}, this, changeQuickRedirect, false, 93731, new Class[]{byte[].class, String.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // The key is derived exactly as in encryptAES, taking the salt from the first 16 bytes
            // of the input, so the same password reproduces the same key.
            SecretKey secretKey = factory.generateSecret(new PBEKeySpec(password.toCharArray(), Arrays.copyOf(content, 16), 10000, 128));
            byte[] enCodeFormat = secretKey.getEncoded();
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");// 创建密码器
            // The IV comes from bytes 16-27 of the input, matching the layout written by
            // encryptAES.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, content, 16, 12));// 初始化
            // Everything after byte 28 is decrypted and its tag checked; a wrong password or
            // changed bytes make doFinal throw, which the catch below turns into a null return.
            byte[] result = cipher.doFinal(content, 28, content.length - 28);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] encodeString(String content, @Nullable String charset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content,charset}, this, changeQuickRedirect, false, 93733, new Class[]{String.class, String.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        try {
            // Null content gives an empty array and a null charset means UTF-8; an unknown charset
            // name is caught below and also yields an empty array.
            return content == null ? new byte[0] : content.getBytes(charset == null ? "utf-8" : charset);
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    @Override
    public String decodeByte(@Nullable byte[] content, @Nullable String charset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content,charset}, this, changeQuickRedirect, false, 93734, new Class[]{byte[].class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String decodeStr = "";
        try {
            if (content != null) {
                // Null content or an unknown charset name leaves decodeStr as "", so this method
                // returns "" rather than null for those cases.
                decodeStr = new String(content, charset == null ? "utf-8" : charset);
            }
        } catch (UnsupportedEncodingException e) {
        }
        return decodeStr;
    }

    @Override
    public String encodeStringByBase64(byte[] data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 93735, new Class[]{byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Null input is encoded as an empty array; Base64.DEFAULT wraps lines at 76 characters and
        // ends the output with a newline.
        return Base64.encodeToString(data == null ? new byte[0] : data, Base64.DEFAULT);
    }

    @Nullable
    @Override
    public byte[] decodeStringByBase64(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93736, new Class[]{String.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        // Null is decoded as ""; with Base64.DEFAULT, malformed input makes Base64.decode throw
        // IllegalArgumentException.
        return Base64.decode(str == null ? "" : str, Base64.DEFAULT);
    }

    @Override
    public boolean isTelNumber(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93737, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The pattern accepts 11 digits whose first three match one of the listed prefixes, such
        // as 13900000000, and rejects 15400000000 because 15 must not be followed by 4.
        return StringUtils2.regexMatches("^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$", str);
    }

    @Override
    public boolean isNetUrl(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93738, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return UtilRegistry.getUriUtil().isUrl(str);
    }

    @Override
    public boolean isNumber(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93739, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Delegates to StringUtils2.regexMatches with a pattern of one or more ASCII digits;
        // signs, decimal points and spaces do not match it.
        return StringUtils2.regexMatches("[0-9]+", str);
    }

    @Override
    public boolean isZipNo(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93740, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The anchors demand exactly six digits, so "100000" matches and "10000" or "1000000" do
        // not.
        return StringUtils2.regexMatches("(^[0-9][0-9]{5}$)", str);
    }

    @Override
    public boolean checkMatch(String source, String regex) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source, regex}, this, changeQuickRedirect, false, 93741, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Null source or regex returns false before StringUtils2.regexMatches is reached.
        if (regex == null || source == null) {
            return false;
        }
        return StringUtils2.regexMatches(regex, source);
    }

    @Nullable
    @Override
    public String findFirstMatchString(String source, String regex) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source,regex}, this, changeQuickRedirect, false, 93742, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (source != null && regex != null) {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                // The substring from start to end is the first match, so source "ab12cd34" with
                // regex "\\d+" returns "12".
                return source.substring(matcher.start(), matcher.end());
            }
        }
        // No match and null arguments both return "" instead of null, despite the @Nullable
        // annotation.
        return "";
    }

    @Override
    public void toJson(final Object jsonString, final IResult<String> callback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonString,callback}, this, changeQuickRedirect, false, 93729, new Class[]{Object.class, IResult.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        if (jsonString == null) {
            // A null object is answered at once on the caller's thread with "", skipping
            // FutureRunner; a null callback is tolerated only on this path.
            if(callback != null) callback.onComplete("");
            return;
        }
        // The serialisation runs inside a FutureTask handed with the callback to
        // FutureRunner.runAndDeliver.
        FutureRunner.runAndDeliver(new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return gson.toJson(jsonString);
            }
        }), callback);
    }

    @Override
    public <T> void fromJson(final String jsonString, final Type type, IResult<T> callback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonString,type,callback}, this, changeQuickRedirect, false, 93726, new Class[]{String.class, Type.class, IResult.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // A null string or type delivers null straight to the callback without creating a task.
        if(jsonString == null || type == null) {
            if(callback != null) callback.onComplete(null);
            return;
        }
        FutureRunner.runAndDeliver(new FutureTask<>(new Callable<T>() {
            @Override
            public T call() {
                try {
                    return gson.fromJson(jsonString, type);
                } catch (Throwable e) {
                    // Parse failures of any Throwable are logged with ZLog and turned into a null
                    // result, so the callback receives null instead of an exception.
                    ZLog.traceError("NetLib parseJsonError", e);
                    return null;
                }
            }
        }), callback);
    }

    @Override
    public <T> T fromJsonSync(String jsonString, Type type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonString,type}, this, changeQuickRedirect, false, 93727, new Class[]{String.class, Type.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Unlike fromJson, exceptions thrown by Gson here propagate to the caller; only a null
        // string or type short-circuits to null.
        if(jsonString == null || type == null) return null;
        return gson.fromJson(jsonString, type);
    }

    @Override
    public <T> T fromJsonSync(JsonReader reader, Type type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader,type}, this, changeQuickRedirect, false, 93728, new Class[]{JsonReader.class, Type.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Only type is checked for null; the reader goes straight to Gson, which consumes it from
        // its current position.
        if(type == null) return null;
        return gson.fromJson(reader, type);
    }

    @Override
    public String bytesToHexString(byte[] bytes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 93755, new Class[]{byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (bytes == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0-255, so (byte) -1 becomes 255 and
            // prints as "ff" rather than a sign-extended value.
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // A single hex digit gets a leading zero so every byte takes exactly two lower-case
            // characters; {0x0A, 0xFF} gives "0aff", an empty array gives "" and null gives null.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    @Override
    public int hexStringToInt(String hexString) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{hexString}, this, changeQuickRedirect, false, 93725, new Class[]{String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // The input must start with "0x" or "0X" and be at most 10 characters long, so at most 8
        // hex digits follow the prefix; anything else returns 0.
        if (hexString == null || !hexString.toLowerCase().startsWith("0x")
                || hexString.length() > 10) {
            return 0;
        }
        int result = 0;
        for (int i = 2; i < hexString.length(); i++) {
            if ((hexString.charAt(i) >= '0' && hexString.charAt(i) <= '9')
                    || (hexString.charAt(i) >= 'a' && hexString.charAt(i) <= 'f')
                    || (hexString.charAt(i) >= 'A' && hexString.charAt(i) <= 'F')) {
                int temp = Character.digit(hexString.charAt(i), 16);// 用于计算变量
                // Each digit shifts the result left by one hex place: "0x1A" gives 1 * 16 + 10 =
                // 26. Eight digits can overflow into the sign bit, so "0xFFFFFFFF" returns -1, and
                // "0x" alone returns 0.
                result = result * 16 + temp;
            } else {
                return 0;
            }
        }
        return result;
    }

    @Override
    public boolean addStringToClipboard(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93724, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Null and empty input are both normalised to "" through the registry's string util, so an
        // empty clip is still set.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(str,false)) {
            str = "";
        }
        // 将文本内容放到系统剪贴板里。
        ClipboardManager cm = (ClipboardManager) UtilRegistry.getAppUtil().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("zz", str);
        // The clipboard manager comes from the application context, so the caller needs no
        // Context; the method returns true once setPrimaryClip has been called.
        cm.setPrimaryClip(clip);
        return true;
    }

    @Override
    @NonNull
    public String toDBC(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93723, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Null or empty input returns "" through the registry's string util before any array is
        // allocated.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(str,false)) return "";
        char[] newString = new char[str.length()];
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Full-width characters become half-width: the ideographic space 12288 becomes a plain
            // space 32, and each char from 65281 to 65374 is shifted down by 65248, so 65313
            // becomes 65 ('A'); all other chars are copied as they are and the length never
            // changes.
            if (chars[i] == 12288) {
                newString[i] = 32;
            } else if (chars[i] > 65280 && chars[i] < 65375) {
                newString[i] = (char) (chars[i] - 65248);
            } else {
                newString[i] = chars[i];
            }
        }
        return new String(newString);
    }

    //=====================================Span操作==================================================//

    @Override
    public CharacterStyle getColorSpan(@ColorInt int color) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 93746, new Class[]{Integer.TYPE}, CharacterStyle.class);
        if (proxyResult.isSupported) {
            return (CharacterStyle) proxyResult.result;
        }
        return new ForegroundColorSpan(color);
    }

    @Override
    public CharacterStyle getSizeSpan(int size) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 93747, new Class[]{Integer.TYPE}, CharacterStyle.class);
        if (proxyResult.isSupported) {
            return (CharacterStyle) proxyResult.result;
        }
        // The single-argument AbsoluteSizeSpan constructor treats size as pixels, not sp or dp.
        return new AbsoluteSizeSpan(size);
    }

    @Override
    public SpannableString getSpanString(String content, int start, int end, CharacterStyle cs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content,start,end,cs}, this, changeQuickRedirect, false, 93744, new Class[]{String.class, Integer.TYPE, Integer.TYPE, CharacterStyle.class}, SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        SpannableString spanString = new SpannableString(content);
        // An out-of-range start or end returns the text unstyled instead of letting setSpan throw.
        if (!isValidRange(content, start, end)) {
            return spanString;
        }
        // SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either boundary take on the same
        // style.
        spanString.setSpan(cs, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    @Override
    public SpannableString addSpan(SpannableString content, int start, int end, CharacterStyle cs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content,start,end,cs}, this, changeQuickRedirect, false, 93745, new Class[]{SpannableString.class, Integer.TYPE, Integer.TYPE, CharacterStyle.class}, SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        // Null input yields a new empty SpannableString; otherwise the passed object itself is
        // styled and returned.
        if(content == null){
            return new SpannableString("");
        }
        if (!isValidRange(content.toString(), start, end)) {
            return content;
        }
        // The span is set on the caller's own instance, so the returned value and the argument are
        // the same object.
        content.setSpan(cs, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return content;
    }

    public final boolean isValidRange(String content, int start, int end) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content,start,end}, this, changeQuickRedirect, false, 93743, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A range is valid when 0 <= start <= end <= length: for "abc", (1, 3) and (2, 2) pass
        // while (2, 1) and (0, 4) fail.
        if (start < 0 || end < 0 || end > content.length() || start > end) {
            return false;
        }
        return true;
    }

    @Override
    public String getMd5(String string) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 93732, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5Result = messageDigest.digest(string.getBytes("utf-8"));
            // The 16-byte digest is turned into text by the collection util registered in
            // UtilRegistry.
            string = UtilRegistry.getCollectionUtil().byteArrayToHexString(md5Result);
        } catch (Exception localException) {
            //do nothing
        }
        // On any exception the input is returned unchanged, so a null string comes back as null
        // after its NullPointerException is caught.
        return string;
    }

    @Override
    public SpannableStringBuilder getPartClickableString(String refinedString
            , BaseClickSpan clickSender, int matchFlag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refinedString,clickSender,matchFlag}, this, changeQuickRedirect, false, 93751, new Class[]{String.class, BaseClickSpan.class, Integer.TYPE}, SpannableStringBuilder.class);
        if (proxyResult.isSupported) {
            return (SpannableStringBuilder) proxyResult.result;
        }
        // Shares replaceLinkSpans with the core-utils overload below; both click span types are
        // passed where a ClickableSpan is expected.
        return replaceLinkSpans(refinedString, clickSender, matchFlag);
    }

    /**
     * The same for the core-utils interface, whose click span is an app.login.ClickableLinkSpan.
     */
    @Override
    public SpannableStringBuilder getPartClickableString(String refinedString, app.login.ClickableLinkSpan clickSender, int matchFlag) {
        return replaceLinkSpans(refinedString, clickSender, matchFlag);
    }

    /**
     * Finds the links of the kinds in matchFlag (Linkify flags) and puts clickSender in place of
     * each link's own span.
     */
    private SpannableStringBuilder replaceLinkSpans(String refinedString, final ClickableSpan clickSender, int matchFlag) {
        // Null text returns null instead of an empty builder.
        if(refinedString == null) return null;
        SpannableStringBuilder style=new SpannableStringBuilder(refinedString);
        //设置部分文字点击事件
        Linkify.addLinks(style,matchFlag);
        // Collects every ClickableSpan over the whole text, which includes the URLSpans that
        // Linkify just added.
        ClickableSpan[] clickableSpanArray = style.getSpans(0,refinedString.length(),ClickableSpan.class);
        for(ClickableSpan span:clickableSpanArray){
            // A fresh wrapper is made for each link because Spannable.setSpan moves an already
            // attached span object, so attaching clickSender itself to several links would leave
            // it on the last one only.
            ClickableSpan linkSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    clickSender.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    clickSender.updateDrawState(ds);
                }
            };
            // The wrapper takes the original span's exact range and flags, then the original span
            // is removed so a click reaches only clickSender.
            style.setSpan(linkSpan,style.getSpanStart(span),style.getSpanEnd(span),style.getSpanFlags(span));
            style.removeSpan(span);
        }
        return style;
    }

    @Override
    public boolean isEmpty(CharSequence str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 93748, new Class[]{CharSequence.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Null or zero length counts as empty; text of spaces only does not.
        return str == null || str.length() == 0;
    }

    @Override
    public boolean isEmpty(CharSequence str, boolean trim) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str,(byte) (trim ? 1 : 0)}, this, changeQuickRedirect, false, 93750, new Class[]{CharSequence.class, boolean.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // With trim set, text that is whitespace only after String.trim also counts as empty, as
        // does a String equal to "null"; a non-String CharSequence holding "null" does not match,
        // because equals compares different classes.
        return str == null || str.length() == 0 || (trim && (str.toString().trim().length() == 0 || str.equals("null")));
    }

    @Override
    public boolean containsEmpty(CharSequence... strs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strs}, this, changeQuickRedirect, false, 93749, new Class[]{CharSequence[].class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returns true at the first null or zero-length element; an empty argument list returns
        // false.
        for (CharSequence str : strs) {
            if (str == null || str.length() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @ColorInt
    public int parseColor(String colorString, @ColorInt int defaultColor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{colorString,defaultColor}, this, changeQuickRedirect, false, 93754, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", so "#FF0000" gives
            // 0xFFFF0000.
            return Color.parseColor(colorString);
        } catch (Exception e) {
            ZLog.traceError("StringUtil", e);
        }
        // Any parse failure, including a null or malformed string, is logged and answered with the
        // caller's defaultColor.
        return defaultColor;
    }
}
