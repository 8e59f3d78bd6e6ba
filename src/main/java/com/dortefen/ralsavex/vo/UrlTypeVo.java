package com.dortefen.ralsavex.vo;

/**
 * 分享截图链接
 * 所有浏览器链接都是处理为本页面内跳转，与 Uri 处理类型相反，方便添加后续类型
 */
public class UrlTypeVo {
    /**
     * 跳转类型
     * 0 未定义
     * 1 外部链接-H5自带返回
     * 2 外部链接-使用分享截图代理Activity
     */
    int type;
    /**
     * 跳转信息
     */
    String url;

    /**
     * An unset type reads as 0, the undefined case.
     */
    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
