package com.ralsavex.module.coreutils.interf;

import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.ClickableLinkSpan;

/**
 * 功能描述：主要提供与字符串相关的操作函数，例如字符串切割，字符串是否为空等等。
 */

public interface StringUtil {

    /**
     * 验证是否为网页链接
     *
     * @param url 待验证链接
     * @return [true 通过； false 没通过]
     */
    boolean isNetUrl(String url);

    /**
     * 验证url链接是否为相同链接
     *
     * @param url1
     * @param url2
     * @return [true 是； false 不是]
     */
    boolean checkMatch(String url1, String url2);

    /**
     * 判断是否包含Emoji表情
     *
     * @param str
     * @return [true：包含；false：不包含]
     */
    boolean checkEmoji(@Nullable String str);

    /**
     * 比较两个文本是否相同
     */
    boolean isEqual(@Nullable String one, @Nullable String two);

    /**
     * 判断是否为电话号码
     *
     * @param str 待判断字符串
     * @return [true 确实是电话号码； false 不是电话号码]
     */
    boolean isTelNumber(String str);

    /**
     * 判断是否为邮编
     *
     * @param s
     * @return
     */
    boolean isZipNo(@Nullable String s);

    /**
     * 全角转半角
     */
    @NonNull
    String toDBC(@Nullable String input);

    /**
     * 字符串转换小写，以解决空指针问题
     */
    @NonNull
    String toLowerCase(@Nullable String str);

    /**
     * 字符串转换大写，以解决空指针问题
     */
    @NonNull
    String toUpperCase(@Nullable String str);

    /**
     * 字符串转换，以解决空指针问题
     */
    @NonNull
    String toString(@Nullable String str);

    /**
     * 获取指定文本的md5字符串。
     */
    public String getMd5(String str);

    /* ==============================Html标签============================== */

    /**
     * 将HTML字符串转换为可显示的富文本。
     */
    @Nullable
    Spanned fromHtml(@Nullable String source);

    /**
     * 按指定flags、图片获取器和标签处理器，将HTML字符串转换为可显示的富文本。
     */
    @Nullable
    Spanned fromHtml(
            @Nullable String source, int flags, @Nullable Html.ImageGetter imageGetter,
            @Nullable Html.TagHandler tagHandler);

    /**
     * 查找第一个匹配的字符串。
     *
     * @return 第一个匹配的字符串，可能为空
     */
    @Nullable
    String findFirstMatchString(String requyestStr, String localString);

    /**
     * 给字符串设置span
     *
     * @param str  要处理的字符串
     * @param span 颜色或者字体大小
     * @return 返回处理好的字符串
     */
    SpannableString getSpanString(String str, int textSize, int colorString, CharacterStyle span);

    /***
     * 字符串中加span  不打断原字符串中原有的span
     * @param str 原字符串
     * @param beginIndex span开始位置
     * @param endIndex span结束位置
     * @param span 颜色或者字体大小
     * @return
     */
    SpannableString addSpan(SpannableString str, int beginIndex, int endIndex, CharacterStyle span);

    /**
     * 设置字体大小
     */
    CharacterStyle getSizeSpan(int size);

    /**
     * 设置字体颜色
     */
    CharacterStyle getColorSpan(@ColorInt int color);

    /**
     * 将十六进制字符串转换为int值
     * @param value 十六进制字符串
     * @return 转换后的int值
     */
    int hexStringToInt(String value);

    /**
     * 将字节数组转换为十六进制字符串
     */
    String bytesToHexString(byte[] src);

    /**
     * 对字节数组字符串进行Base64解码
     */
    @Nullable
    byte[] decodeStringByBase64(String str);

    /**
     * 字节数组Base64编码成字符串
     */
    String encodeStringByBase64(byte[] bytes);

    /**
     * 按指定编码将字节数组转换成字符串
     */
    String decodeByte(@Nullable byte[] bytes, @Nullable String code) ;

    /**
     * 按指定编码将字符串转换成字节数组
     */
    byte[] encodeString(String bytes, @Nullable String code) ;
    ///////////////////////////////////////////////////////////////////////////
    // aes加密
    ///////////////////////////////////////////////////////////////////////////
    byte[] encryptAES(String key, String initVector);
    /**
     * Unlike encryptAES, this takes no initialization vector, so callers cannot supply one here.
     */
    byte[] decryptAES(byte[] data, String key);

    /**
     * 功能描述：判断是否是数字
     *
     * @param str 需要判断的String
     * @return 如果是一个数字则返回 true, 反之 false
     */
    boolean isNumber(String str);

    /**
     * isEmpty
     *
     * @param cs
     * @return
     */
    boolean isEmpty(CharSequence cs);

    /**
     * 判断集合中任意字符串是否为空
     *
     * @param cs 需要判断的文字序列，可以是多个
     * @return true 有；false 没有
     */
    boolean containsEmpty(CharSequence... cs);

    /**
     * 判断字符串是否为空
     *
     * @param result         待判定字符串
     * @param isNullOrEmpty  为空时默认返回值
     * @return               为空字符串或者内容，空格则返回true
     */
    boolean isNullOrEmpty(@Nullable String result, boolean isNullOrEmpty);

    /**
     * isEmpty
     *
     * @param cs
     * @param isNull
     * @return
     */
    boolean isEmpty(CharSequence cs, boolean isNull);

    /**
     * 字符串的占位符替换
     *
     * @param source     字符串源
     * @param target     替换前的字符
     * @param replace    替换后的字符
     * @param replaceMax 替换次数
     * @return
     */
    @NonNull String replace(@NonNull String source, @NonNull String target, @NonNull String replace, int replaceMax);

    /**
     * 格式化传参信息。
     *
     * @param source 原始字符串
     * @param args   需要格式化的表达式
     * @return 格式化后的字符串
     */
    @NonNull
    String format(@Nullable String source, @NonNull Object... args);

    /**
     * 复制内容到剪切板
     * @param text 字符串
     */
    boolean addStringToClipboard(@Nullable String text);

    /**
     * 转换字符串为@ColorInt
     *
     * @param colorString 颜色字符串，例如 "#ff507f" 或 "#ffff507f"
     * @param defLimit    转型异常之后的默认值
     */
    @ColorInt
    int parseColor(String colorString, @ColorInt int defLimit);

    /**
     * Returns a SpannableStringBuilder, unlike getSpanString and addSpan, so the caller can keep
     * appending text after the clickable part.
     */
    SpannableStringBuilder getPartClickableString(String prefixContent, ClickableLinkSpan clickableLinkSpan, int endIndex);
}
