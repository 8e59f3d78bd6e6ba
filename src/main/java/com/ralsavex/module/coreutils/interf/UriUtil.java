package com.ralsavex.module.coreutils.interf;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 功能描述：主要是URL地址相关等处理，例如为URL地址添加参数
 */
public interface UriUtil {

    /**
     * 为指定的url添加GET请求参数。
     *
     * @param url   需要添加的URL地址
     * @param query 需要添加的参数，以及参数对应的值。不带?的
     * @return 返回添加管理参数之后的URL地址
     */
    String addUrlParams(String url, String query, String lineUse);

    /**
     * 为指定的url添加GET请求参数，建议使用 addUrlParams(url, query, lineUse)。
     *
     * @param url   需要添加的URL地址
     * @param query 需要添加的参数，以及参数对应的值。不带?的
     * @return 返回添加管理参数之后的URL地址
     */
    @Deprecated
    String addUrlParams(String url, String query);

    /**
     * 为指定的url添加GET请求参数。
     *
     * @param url    需要添加的URL请求
     * @param params 需要添加的参数，以及参数对应的值
     * @return 返回添加管理参数之后的URL
     */
    String appendGetParams(@NonNull String url, @Nullable Map<String, String> params);

    /**
     * 为指定的url添加GET请求参数。
     *
     * @param url    需要添加的URL请求
     * @param params 需要添加的参数，以及参数对应的值。
     * @return 返回添加管理参数之后的URL
     */
    String appendGetParams(@NonNull String url, @Nullable String params);

    /**
     * 给指定url动态添加参数，其中keyValuePairs为键值对。
     *
     * @param url           需要添加的URL请求
     * @param keyValuePairs 参数键值对
     * @return 返回添加管理参数之后的URL
     */
    String appendGetParamsByKeyValue(String url, String ... keyValuePairs);

    /**
     * 编码String
     *
     * @param str 需要编码的字符串
     * @return 返回编码之后的字符串
     */
    String encode(@Nullable String str);

    /**
     * 通过传入的验证链接是否是一个网页链接
     *
     * @param url 待验证链接
     * @return [true 方法输入的链接是网页链接； false 方法输入的链接不是网页链接]
     */
    boolean isUrl(String url);

    /**
     * 是否是网页链接
     *
     * @param url 待验证链接
     * @return [true 是网页； false 不是网页]
     */
    boolean isNetWorkUrl(String url);

    /**
     * 判断网址是否是内部链接。
     *
     * @param url 需要判定的URL地址
     * @return true 是内部链接 ；false 不是内部链接
     */
    boolean isLocalUrlWeak(String url);


    /**
     * 通过传入的验证链接是否是一个url地址
     *
     * @param path 待验证链接
     * @return 布尔类型 true说明是正常的地址 false说明不是，链接有问题
     */
    boolean isUri(String path);

    /**
     * 为指定的url添加GET请求参数。其中，若是存在url中，则会替换该参数
     *
     * @param url 需要添加的URL地址
     * @param map 需要添加的参数，以及参数对应的值
     * @return 返回添加管理参数之后的URL地址
     */
    String appendOrReplaceUrlQuery(@NonNull String url, Map<String, String> map);

    /**
     * 安全地获取Uri的查询参数。
     *
     * @param uri 待查询的Uri
     * @param key 需要获取的键名
     * @return Uri 对应的参数值
     */
    @Nullable
    String safeGetQueryParameter(@Nullable Uri uri, @Nullable String key);

    /**
     * 安全地无视大小写获取Uri的查询参数。
     *
     * @param uri 待查询的Uri
     * @param key 需要获取的键名
     * @return Uri 对应的参数值
     */
    @Nullable
    String safeGetQueryParameterIgnoreCase(@Nullable Uri uri, @Nullable String key);

    /**
     * 当uri有相同的host时返回true
     *
     * @param uri1
     * @param uri2
     * @return true 有相同的host
     */
    boolean isTheSameHost(String uri1, String uri2);

    /**
     * 获取一个uri的host
     *
     * @param uri
     * @return
     */
    @Nullable
    String getHost(@Nullable String uri);
}
