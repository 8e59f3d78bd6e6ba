package com.dortefen.ralsavex.vo.offline;

import android.support.annotation.Keep;

/**
 * 网络接口请求返回的离线小图标配置。
 */
@Keep
public class OfflineScreenIconVo {
    /**
     * "跳转页面类型"
     */
    public String type = "";
    /**
     * 下载页面下载地址
     */
    public String downloadUrl = "";
    /**
     * 小图标名称
     */
    public String imgName = "";
    /**
     * 下载页面id
     */
    public String id = "";
}
