package com.ralsavex.util.impl;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.util.interf.TextHelper;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Text and JSON helpers behind ServiceRegistry.getTextHelper(). JSON goes through one shared Gson;
 * a text that can't be parsed gives null. The async methods work on a background thread and
 * deliver to the callback on the main thread.
 */
public class StringHelper implements TextHelper {

    private static final Gson GSON = new Gson();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static <T> void deliver(final Callback2<T> callback, final T result) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(result);
            }
        });
    }

    /** The object as JSON (a String as it is). */
    @Override
    public void toStringAsync(final Object obj, final Callback2<String> callback) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                String text;
                try {
                    text = obj instanceof String ? (String) obj : GSON.toJson(obj);
                } catch (RuntimeException e) {
                    text = null;
                }
                deliver(callback, text);
            }
        });
    }

    @Override
    public <T> void fromJsonAsync(final String json, final Type type, final Callback2<T> callback) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                T result = parseJson(json, type);
                deliver(callback, result);
            }
        });
    }

    @Override
    public boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    @Override
    public boolean isEmpty(String str, boolean trim) {
        return str == null || (trim ? str.trim().isEmpty() : str.isEmpty());
    }

    /** Whether str is non-empty and holds only the digits 0-9. */
    @Override
    public boolean isDigits(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /** Whether regex is a valid pattern; an empty regex gives errorIfEmpty. */
    @Override
    public boolean isMatch(String regex, boolean errorIfEmpty) {
        if (regex == null || regex.isEmpty()) {
            return errorIfEmpty;
        }
        try {
            Pattern.compile(regex);
            return true;
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /** Lower-case hex, two digits a byte; "" for null. */
    @Override
    public String bytesToHexString(byte[] digest) {
        if (digest == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /** The MD5 of the text's UTF-8 bytes in lower-case hex; "" for null. */
    @Override
    public String digest(String text) {
        if (text == null) {
            return "";
        }
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            return bytesToHexString(md.digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    @Override
    public Spanned fromHtml(String html) {
        return fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, null);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Spanned fromHtml(String html, int style, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, style, imageGetter, tagHandler);
        }
        return Html.fromHtml(source, imageGetter, tagHandler);
    }

    /** Whether every string is null or empty (true for none). */
    @Override
    public boolean isAllEmpty(CharSequence... strList) {
        if (strList == null) {
            return true;
        }
        for (CharSequence s : strList) {
            if (!isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public <T> T parseJson(String content, Type type) {
        if (content == null || content.isEmpty() || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(content, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Whether s1 is blank: null, empty or only whitespace. caseSensitive does not change the
     * result, since blankness has no case.
     */
    @Override
    public boolean isBlankOrIgnoreCase(CharSequence s1, boolean caseSensitive) {
        if (s1 == null) {
            return true;
        }
        for (int i = 0; i < s1.length(); i++) {
            if (!Character.isWhitespace(s1.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean startsWithIgnoreCase(String s, String prefix) {
        if (s == null || prefix == null) {
            return false;
        }
        return s.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    @Override
    public <T> T readJson(JsonReader reader, Type type) {
        if (reader == null || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(reader, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The text without leading and trailing whitespace; "" for null. */
    @Override
    public String trimText(String text) {
        return text == null ? "" : text.trim();
    }

    @Override
    public boolean isEqual(String s1, String s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    @Override
    public boolean isNullOrEmpty(String str, boolean trim) {
        return isEmpty(str, trim);
    }

    @Override
    public boolean isBlank(String str, boolean trim) {
        return trim ? isBlankOrIgnoreCase(str, true) : isEmpty(str, false);
    }

    @Override
    public boolean compareNumbers(String first, String second) {
        if (first == null || second == null) {
            return isEqual(first, second);
        }
        try {
            return new BigDecimal(first.trim()).compareTo(new BigDecimal(second.trim())) == 0;
        } catch (NumberFormatException e) {
            return first.equals(second);
        }
    }
}
