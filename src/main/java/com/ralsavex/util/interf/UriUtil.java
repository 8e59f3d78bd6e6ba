package com.ralsavex.util.interf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * appendGetParams comes in three forms: a Map, alternating key/value varargs, or a string like
 * "k1=v&k2=v". The varargs form pairs items two by two, so it needs an even count.
 */
@Deprecated
public interface UriUtil {
    /**
     * 路径参数编码
     */
    String encode(@Nullable final String param);

    /**
     * 是否是网络链接
     */
    boolean isNetWorkUrl(final String url);

    /**
     * 是否为url 比isNetWorkUrl宽泛些
     */
    boolean isUrl(final String str);

    /**
     * @param url 待判断的url
     * @return 是否是本地url
     */
    boolean isLocalUrlWeak(final String url);

    boolean isUri(String uri);

    /**
     * 两个url的host是否相同
     *
     * @param url 目标url
     * @return 是否相同
     */
    boolean isTheSameHost(String base, String url);

    /**
     * 获取主机名
     */
    @Nullable
    String getHost(@Nullable final String url);

    /**
     * This adds one name/value pair. The deprecated overload below takes a prebuilt params string
     * instead.
     */
    String addUrlParams(String oldUrl,String name,String value);

    @Deprecated
    String addUrlParams(String oldUrl,String params);

    /**
     * 在url后面添加get参数
     *
     * @param url    url
     * @param params 键为属性名，值为属性值
     * @return 拼接后的url
     */
    String appendGetParams(@NonNull String url, @Nullable Map<String, String> params);

    /**
     * 在url后面添加get参数
     *
     * @param url          url
     * @param encodeParams 每两项构成键值对
     * @return 拼接后的url
     */
    String appendGetParamsByKeyValue(String url, String... encodeParams);

    /**
     * 在url后面添加get参数
     *
     * @param url    url
     * @param params 格式为 k1=v&k2=v
     * @return 拼接后的url
     */
    String appendGetParams(@NonNull String url, @Nullable String params);
}
