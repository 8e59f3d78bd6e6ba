/*
 * Builds share links by adding a zzsharetype parameter through UriUtil, and for goods detail and
 * personal pages also a zzpage parameter naming the page. A zzpage parameter is added only when
 * the text "zzpage" appears nowhere in the link, so an existing one is never replaced by these
 * methods.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 用于生成分享链接的工具类
 */
public class ShareLinkUtil {
    /**
     * 获得详情分享链接的工具方法
     * 
     * @param link
     * @return
     */
    public static String getGoodsInfoShareLink(String link) {
        String backUrl = appendShareType(link, "goodsdetail");
        if (!TextUtils.isEmpty(backUrl) && !backUrl.contains("zzpage")) {
            backUrl = UriUtil.addUrlParams(backUrl, "zzpage=goodsDetail");
        }
        return backUrl;
    }

    /**
     * 获得详情转转帖分享链接
     * 
     * @param link
     * @return
     */
    public static String getGoodsShareLink(String link) {
        return appendShareType(link, "goodsdetail");
    }

    /**
     * 获得商品分享分页信息
     * 
     * @param link
     * @return
     */
    public static String getMSharePageLink(String link, String pageName) {
        // A null link comes back as an empty string without changes. pageName must be non-empty
        // and letters only, so "goods" is appended as zzpage=goods, while "goods2" or "my-page"
        // leaves the link as it is.
        String backUrl = link == null ? "" : link;
        if (link != null && !TextUtils.isEmpty(pageName) && Pattern.matches("[a-zA-Z]*", pageName)
                && !backUrl.contains("zzpage")) {
            backUrl = UriUtil.addUrlParams(backUrl, "zzpage=" + pageName);
        }
        return backUrl;
    }

    /**
     * 获得个人分享链接的工具方法
     * 
     * @param link
     * @return
     */
    public static String getUserShareLink(String link) {
        String backUrl = appendShareType(link, "userpage");
        if (!TextUtils.isEmpty(backUrl) && !backUrl.contains("zzpage")) {
            backUrl = UriUtil.addUrlParams(backUrl, "zzpage=personalPage");
        }
        return backUrl;
    }

    /**
     * 获得群聊转转帖分享链接
     * 
     * @param link
     * @return
     */
    public static String getLanrotixShareLink(String link) {
        return appendShareType(link, "coteriepage");
    }

    private static String appendShareType(String link, String type) {
        return UriUtil.addUrlParams(link, "zzsharetype", type);
    }
}
