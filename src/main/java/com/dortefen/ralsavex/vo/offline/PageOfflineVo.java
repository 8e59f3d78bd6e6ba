package com.dortefen.ralsavex.vo.offline;

import android.support.annotation.Keep;

import java.util.Map;

/**
 * 网络接口请求返回的跳转页面小图标离线配置。
 */
@Keep
public class PageOfflineVo {
    /**
     * 正则匹配
     */
    public String rege = "";
    /**
     * 路由匹配
     */
    public Map<String, OfflineScreenIconVo> routes;
}
