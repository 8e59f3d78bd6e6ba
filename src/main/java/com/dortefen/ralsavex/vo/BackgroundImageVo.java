/*
 * Holds background and foreground image addresses in two variants each; both getters return the V2
 * variant whenever AbTestConfig reports local caching enabled, else the plain one.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.vo.jump.UrlVo;

public class BackgroundImageVo extends UrlVo {

    // 背景图片地址
    private String bgImage;
    private String bgImageV2;

    public String getBgImage() {
        return AbTestConfig.isLocalCacheEnabled() ? bgImageV2 : bgImage;
    }

    public String getForegroundImage() {
        return AbTestConfig.isLocalCacheEnabled() ? foregroundImageV2 : foregroundImage;
    }

    // 前景图片地址
    private String foregroundImage;
    private String foregroundImageV2;
}
