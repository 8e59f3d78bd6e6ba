package com.ralsavex.util.interf;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Served by ServiceRegistry.getTextHelper() through a proxy over StringHelper.
 */
public interface TextHelper {

    /**
     * Async methods here deliver through Callback2 instead of returning a value.
     */
    void toStringAsync(Object obj, Callback2<String> callback);

    <T> void fromJsonAsync(String json, Type type, Callback2<T> callback);

    boolean isEmpty(CharSequence str);

    /** Whether str is null or empty, after trimming when trim is true. */
    boolean isEmpty(String str, boolean trim);

    boolean isDigits(String str);

    boolean isMatch(String regex, boolean errorIfEmpty);

    String bytesToHexString(byte[] digest);

    /** The MD5 of the text's UTF-8 bytes in lower-case hex. */
    String digest(String text);

    Spanned fromHtml(String html);

    Spanned fromHtml(String html, int style, Html.ImageGetter imageGetter, Html.TagHandler tagHandler);

    boolean isAllEmpty(CharSequence... strList);

    <T> T parseJson(String content, Type type);

    boolean isBlankOrIgnoreCase(CharSequence s1, boolean caseSensitive);

    boolean startsWithIgnoreCase(String s, String prefix);

    <T> T readJson(JsonReader reader, Type type);

    String trimText(String text);

    /** Whether the two strings are equal; two nulls are equal. */
    boolean isEqual(String s1, String s2);

    /** Whether str is null or empty, after trimming when trim is true. */
    boolean isNullOrEmpty(String str, boolean trim);

    /** Whether str is null, empty, or (when trim is true) only whitespace. */
    boolean isBlank(String str, boolean trim);

    /** Whether the two texts hold the same number ("1.50" and "1.5"); texts that are no numbers are compared as text. */
    boolean compareNumbers(String first, String second);
}
