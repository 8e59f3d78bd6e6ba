package com.ralsavex.util.interf;

import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.stream.JsonReader;

import app.util.impl.BaseClickSpan;

import java.lang.reflect.Type;

/**
 * 字符串相关的工具类
 */
@Deprecated
public interface StringUtil {

    /**
     * Both fromHtml overloads accept a null source and are declared able to return null, so check
     * the result.
     */
    @Nullable
    Spanned fromHtml(@Nullable String source);

    @Nullable
    Spanned fromHtml(@Nullable String source, int flags, @Nullable Html.ImageGetter imageGetter, @Nullable Html.TagHandler tagHandler);

    /**
     * 将对象转换为对应的json字符串（异步）
     *
     * @param object 需要转换的对象
     * @param closure 转换后的产物
     */
    void toJson(Object object, final IResult<String> closure);
    <T> T fromJsonSync(JsonReader jsonReader, final Type t);
    /**
     * 转换为对象（同步）
     */
    <T> T fromJsonSync(String json, final Type t);
    /**
     * 把 json 转为对象，通过回调返回
     *
     * @param json json串
     * @param t    类型
     */
    <T> void fromJson(String json, final Type t, final IResult<T> closure);
    @ColorInt
    int parseColor(String color, @ColorInt int errorColor);

    /**
     * 判断一个String是否为空
     */
    boolean isEmpty(final CharSequence text);

    /**
     * 判断一个String是否为空
     */
    boolean isEmpty(final CharSequence text, boolean needTrim);

    /**
     * hexStringToInt and bytesToHexString are not inverses: one yields an int from text, the other
     * text from bytes.
     */
    int hexStringToInt(final String hexString);

    String bytesToHexString(final byte[] bytes);

    /**
     * 判断emoji表情
     *
     * @param text 文字
     * @return 是否是emoji表情
     */
    boolean checkEmoji(@Nullable final String text);

    /**
     * 特殊字符判断
     *
     * @param content    内容
     * @param patternRes 表达式
     * @return 是否匹配上
     */
    boolean checkMatch(final String content, final String patternRes);

    /**
     * 根据正则表达式抽取字符串
     *
     * @param inputString   输入字符串
     * @param regexpPattern 正则表达式
     * @return 匹配到的字符串
     */
    @Nullable
    String findFirstMatchString(String inputString, String regexpPattern);

    /**
     * 是否包含空
     *
     * @param args 可多个
     * @return 是否包含空
     */
    boolean containsEmpty(CharSequence... args);

    /**
     * 转为半角字符串（全角字符转为半角）
     */
    @NonNull
    String toDBC(@Nullable final String str);

    /**
     * if 判定字符串是否为null or 空
     */
    boolean isNullOrEmpty(@Nullable final String text, boolean needTrim);

    /**
     * 判断输入是否符合邮编格式
     */
    boolean isZipNo(@Nullable final String orgText);

    boolean isNumber(final String str);

    /**
     * 复制某文字到剪切板
     *
     * @return 是否复制成功
     */
    boolean addStringToClipboard(@Nullable final String text);

    /**
     * 判定两字符串是否相等
     *
     * @param strOne 字符串 1
     * @param strTwo 字符串 2
     * @return 返回是否相同
     */
    boolean isEqual(@Nullable final String strOne, @Nullable final String strTwo);

    /**
     * 获取str的MD5值
     *
     * @param str str
     * @return str的MD5值
     */
    String getMd5(String str);

    /**
     * string转byte
     *
     * @param desiredCharset 指定编码
     */
    byte[] encodeString(String sourceString, @Nullable String desiredCharset);
    /**
     * byte转string
     */
    String decodeByte(@Nullable byte[] byteData, @Nullable String desiredCharset);
    /**
     * base64解码
     * @return 解码结果
     */
    @Nullable
    byte[] decodeStringByBase64(String base64Source);
    /**
     * base64编码
     */
    String encodeStringByBase64(byte[] sourceBytes);

    /**
     * 将文本中的特定字符串替换为需要替换的字符串
     *
     * @param source     待转换的文本
     * @param findStr    比对的字符串
     * @param replaceStr 替换的字符串
     * @return 返回替换结果
     */
    @NonNull
    String replace(@NonNull String source, @NonNull String findStr, @NonNull String replaceStr, int flag);
    /**
     * format accepts a null format string yet is declared never to return null.
     */
    @NonNull
    String format(@Nullable String format, @NonNull Object... args);

    //AES加密
    byte[] encryptAES(String source, String aesKey);
    //AES解密
    byte[] decryptAES(byte[] buffer, String aesKey);
    // 获取字号样式
    CharacterStyle getSizeSpan(int textSize);
    CharacterStyle getColorSpan(@ColorInt int color);
    /**
     * start and end are indices into s. addSpan below takes a length instead of an end index, so
     * the two calls are not interchangeable.
     */
    SpannableString getSpanString(final String s, int start, int end, CharacterStyle what);

    @NonNull
    String toString(@Nullable final String original);

    @NonNull
    String toUpperCase(@Nullable final String original);

    @NonNull
    String toLowerCase(@Nullable final String original);

    boolean isTelNumber(String num);

    /**
     * isNetUrl is separate from UriUtil.isNetWorkUrl and UriUtil.isUrl. Check which test a caller
     * depends on before swapping one for another.
     */
    boolean isNetUrl(final String text);

    SpannableStringBuilder getPartClickableString(String text, BaseClickSpan span, int color);

    /**
     * This takes start plus length, not an end index. For example, start 2 with length 3 covers
     * indices 2 to 4.
     */
    SpannableString addSpan(SpannableString spannableText, int start, int length, CharacterStyle what);
}
