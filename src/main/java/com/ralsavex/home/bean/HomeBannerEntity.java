/*
 * Holds one home-page banner's image, background and link addresses, and decides when two banners
 * count as equal. equals compares the plain address fields as text, but compares jump links
 * through isJumpUrlSame, which ignores the suMetric value inside each link's nested url parameter.
 * The getConvert* methods turn a raw image address into a converted one through UIImageUtils on
 * first call and cache the result in a matching convert field. Each patchable method first asks
 * PatchProxy and returns its result instead when the call is reported as supported.
 */
package com.ralsavex.home.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.TextSpanUtils;

/**
 * 首页banner实体
 */
public class HomeBannerEntity {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class, together with the instance,
     * the arguments and the expected return type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw image address; getImageUrl returns "" instead of null, and getConvertImageUrl derives
     * its converted form.
     */
    private String imageUrl;
    /** 特殊手机 例如iPhoneX 底部背景图路径 */
    private String iPhoneXBgImgUrl;
    private String bgImgUrl;
    private String goUrl;
    private String actBgImgUrl;
    private String postId;

    /**
     * Stored as given, but getJumpUrl returns "" when it is null, so equals never passes null to
     * isJumpUrlSame.
     */
    private String jumpUrl;

    private String imgUrl;

    /**
     * Caches for the converted forms of imageUrl, imgUrl and actBgImgUrl; null means not yet
     * computed, so a null result from UIImageUtils is recomputed on each call.
     */
    private String convertImageUrl;
    private String convertImgUrl;
    private String convertActBgImgUrl;


    /**
     * 比较两个跳转链接，均带suMetric时忽略内层url中的suMetric参数
     */
    private boolean isJumpUrlSame(String s1, String s2) {
        // When the proxy reports the call as supported, its boolean result replaces the comparison
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s1, s2}, this, changeQuickRedirect, false, 40314,
                new Class[]{String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (s1 != null && s2 != null) {
            // The check is on the whole string, so a suMetric inside the encoded nested url also
            // passes it.
            if (s1.contains("suMetric") && s2.contains("suMetric")) {
                // getQueryParameter already decodes the parameter, and the next lines decode it
                // once more before reading its own query.
                String url = Uri.parse(s1).getQueryParameter("url");
                String url1 = Uri.parse(s2).getQueryParameter("url");
                // If either link has no url parameter, control falls through to the plain string
                // comparison below.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url1)) {
                    url = Uri.decode(url);
                    url1 = Uri.decode(url1);
                    String suMetric = Uri.parse(url).getQueryParameter("suMetric");
                    String suMetric1 = Uri.parse(url1).getQueryParameter("suMetric");
                    if (suMetric != null && suMetric1 != null) {
                        url = url.replace("suMetric=" + suMetric, "");
                        url1 = url1.replace("suMetric=" + suMetric1, "");
                    }
                    return url.equals(url1);
                }
            }

            return s1.equals(s2);
        }

        // Reached only when at least one side is null, so it is true only when both are null.
        return s1 == s2;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 40313,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (obj == this) return true;
        if (obj instanceof HomeBannerEntity) {
            HomeBannerEntity entity = (HomeBannerEntity) obj;
            return TextSpanUtils.equalsText(imageUrl, entity.getImageUrl()) &&
                    TextSpanUtils.equalsText(goUrl, entity.getGoUrl()) &&
                    TextSpanUtils.equalsText(actBgImgUrl, entity.getActBgImgUrl()) &&
                    TextSpanUtils.equalsText(postId, entity.getPostId()) &&
                    isJumpUrlSame(getJumpUrl(), entity.getJumpUrl()) &&
                    TextSpanUtils.equalsText(iPhoneXBgImgUrl, entity.getiPhoneXBgImgUrl()) &&
                    TextSpanUtils.equalsText(bgImgUrl, entity.getBgImgUrl());
        }
        return false;
    }

    public String getActBgImgUrl() {
        return actBgImgUrl;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getConvertActBgImgUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40315,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Converts on first call with 0 as the second argument and reuses the cached value after
        // that.
        if (convertActBgImgUrl == null) {
            convertActBgImgUrl = UIImageUtils.getImageUrl(actBgImgUrl, 0);
        }
        return convertActBgImgUrl;
    }

    public String getConvertImageUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40316,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (convertImageUrl == null) {
            convertImageUrl = UIImageUtils.getImageUrl(imageUrl, 0);
        }
        return convertImageUrl;
    }

    public String getConvertImgUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40317,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (convertImgUrl == null) {
            convertImgUrl = UIImageUtils.getImageUrl(imgUrl, 0);
        }
        return convertImgUrl;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getImageUrl() {
        // Maps a null address to "", so callers and equals read an empty string instead of null.
        return imageUrl != null ? imageUrl : "";
    }

    public String getJumpUrl() {
        return jumpUrl != null ? jumpUrl : "";
    }

    public String getPostId() {
        return postId;
    }

    public String getiPhoneXBgImgUrl() {
        return iPhoneXBgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
